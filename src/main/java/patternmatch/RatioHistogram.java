/*
 * ZXing one-dimensional reader base holding per-instance count and score arrays and static helpers
 * for bar-width counts. decrementAtMin and incrementAtMax adjust one count chosen by its score,
 * isPlausibleRatio screens four counts, and findBestMatch maps counts to a pattern index. The
 * getters return the arrays themselves, so writes through them change this reader's state.
 */
package patternmatch;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.OneDReader;

public abstract class RatioHistogram extends OneDReader {

  public final int[] smallCounts = new int[4];

  public final int[] counts = new int[8];

  public final float[] centers = new float[4];

  public final float[] weights = new float[4];

  public final int[] lowCounts = new int[counts.length / 2];

  public final int[] highCounts = new int[counts.length / 2];

  /**
   * Only the first array.length scores are scanned, and ties go to the lowest index because the
   * comparison is strict; incrementAtMax does the same for the largest score.
   */
  public static void decrementAtMin(int[] array, float[] scores) {
    int minPos = 0;
    float min = scores[0];
    for (int i = 1; i < array.length; i++) {
      if (scores[i] < min) {
        min = scores[i];
        minPos = i;
      }
    }
    array[minPos]--;
  }

  public static void incrementAtMax(int[] array, float[] scores) {
    int maxPos = 0;
    float max = scores[0];
    for (int i = 1; i < array.length; i++) {
      if (scores[i] > max) {
        max = scores[i];
        maxPos = i;
      }
    }
    array[maxPos]++;
  }

  /**
   * The band test uses the first four counts, and the min/max test uses all of them. For
   * {4,4,1,1}, left is 8 of 10, giving 0.8, which is inside the band, and 4 < 10, so the result is
   * true. All zeros give 0/0 = NaN, which fails the band test and returns false.
   */
  public static boolean isPlausibleRatio(int[] counts) {
    int left = counts[0] + counts[1];
    int right = counts[2] + counts[3];
    float sum = left + right;
    float leftRatio = left / sum;
    if (!(leftRatio >= 0.7916667f && leftRatio <= 0.89285713f)) {
      return false;
    }
    int countMin = Integer.MAX_VALUE;
    int countMax = Integer.MIN_VALUE;
    for (int c : counts) {
      if (c > countMax) {
        countMax = c;
      }
      if (c < countMin) {
        countMin = c;
      }
    }
    return countMax < 10 * countMin;
  }

  /**
   * Returns the first pattern scoring under 0.2, not the lowest-scoring one, so the order of
   * patterns matters. If none match, throws NotFoundException.getNotFoundInstance().
   */
  public static int findBestMatch(int[] counts, int[][] patterns) throws NotFoundException {
    for (int i = 0; i < patterns.length; i++) {
      if (OneDReader.patternMatchVariance(counts, patterns[i], 0.45f) < 0.2f) {
        return i;
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

  public final int[] getCounts() {
    return counts;
  }

  public final int[] getSmallCounts() {
    return smallCounts;
  }

  public final int[] getHighCounts() {
    return highCounts;
  }

  public final float[] getWeights() {
    return weights;
  }

  public final int[] getLowCounts() {
    return lowCounts;
  }

  public final float[] getCenters() {
    return centers;
  }

}
