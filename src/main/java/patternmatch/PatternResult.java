/*
 * Records where a matched bar pattern starts and its horizontal span on one row: x1 and x2 become
 * two ResultPoints that share the row's y.
 */
package patternmatch;

import com.google.zxing.ResultPoint;

public final class PatternResult {

  public final ResultPoint[] points;
  public final int[] pattern;
  public final int startPos;

  public PatternResult(int startPos, int[] pattern, int x1, int x2, int y) {
    this.startPos = startPos;
    this.pattern = pattern;
    final float y2 = y;
    this.points = new ResultPoint[] { new ResultPoint(x1, y2), new ResultPoint(x2, y2), };
  }

  public ResultPoint[] getPoints() {
    return points;
  }

  public int[] getPattern() {
    return pattern;
  }

  public int getStartPos() {
    return startPos;
  }

  /**
   * Equality and hashCode use only startPos, so results with different patterns or points but the
   * same start count as equal, for example in a HashSet.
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
    return startPos;
  }

}
