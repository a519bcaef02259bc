package patternmatch;

import v6.s_2;

/**
 * Two points share the row y, spanning x1 to x2.
 */
public final class PatternResult {

  public final s_2[] points;
  public final int[] pattern;
  public final int startPos;

  public PatternResult(int startPos, int[] pattern, int x1, int x2, int y) {
    this.startPos = startPos;
    this.pattern = pattern;
    final float y2 = y;
    this.points = new s_2[] { new s_2(x1, y2), new s_2(x2, y2), };
  }

  public s_2[] getPoints() {
    return points;
  }

  public int[] getPattern() {
    return pattern;
  }

  public int getStartPos() {
    return startPos;
  }

  /**
   * Only startPos decides equality, so results with different patterns or points but the same
   * start are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PatternResult)) {
      return false;
    }
    PatternResult that = (PatternResult) o;
    return startPos == that.startPos;
  }

  @Override
  public int hashCode() {
    // Consistent with equals, which also uses only startPos.
    return startPos;
  }

}
