/*
 * Tests how RatioHistogram matches run counts against three patterns, each summing to 14, and how
 * PatternResult places and compares a found pattern.
 */
package patternmatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import org.junit.Test;

public class PatternMatchTest {

    private static final int[][] PATTERNS = {{3, 8, 2, 1}, {3, 5, 5, 1}, {3, 3, 7, 1}};

    @Test
    public void findsThePatternThatScaledCountsFollow() throws Exception {
        // {6,10,10,2} is twice pattern 1, and {9,9,21,3} is three times pattern 2.
        assertEquals(1, RatioHistogram.findBestMatch(new int[] {6, 10, 10, 2}, PATTERNS));
        assertEquals(2, RatioHistogram.findBestMatch(new int[] {9, 9, 21, 3}, PATTERNS));
    }

    @Test
    public void findsNoPatternForCountsFollowingNone() {
        assertThrows(NotFoundException.class, () -> RatioHistogram.findBestMatch(new int[] {1, 1, 1, 9}, PATTERNS));
    }

    @Test
    public void acceptsOnlyAPlausibleRatioWithinTenfoldSpread() {
        assertTrue(RatioHistogram.isPlausibleRatio(new int[] {4, 4, 1, 1}));
        assertFalse(RatioHistogram.isPlausibleRatio(new int[] {1, 1, 4, 4}));
        assertFalse(RatioHistogram.isPlausibleRatio(new int[] {11, 6, 3, 1}));
        assertFalse(RatioHistogram.isPlausibleRatio(new int[] {0, 0, 0, 0}));
    }

    @Test
    public void movesTheCountWithTheLowestOrHighestScore() {
        int[] counts = {5, 5, 5};
        // The lowest score, 0.1, is at index 1, so that count drops to 4; the highest, 0.9, is at
        // index 2, so that count rises to 6.
        RatioHistogram.decrementAtMin(counts, new float[] {0.5f, 0.1f, 0.9f});
        RatioHistogram.incrementAtMax(counts, new float[] {0.5f, 0.1f, 0.9f});
        assertArrayEquals(new int[] {5, 4, 6}, counts);
    }

    @Test
    public void placesAFoundPatternOnItsRowAndKnowsItByItsStart() {
        PatternResult found = new PatternResult(2, new int[] {3, 8, 2, 1}, 40, 54, 17);
        // The two points are the start and end x, both on the row's y.
        assertArrayEquals(new ResultPoint[] {new ResultPoint(40, 17), new ResultPoint(54, 17)}, found.getPoints());
        // The results are equal although their counts and coordinates differ, and unequal when
        // only the first argument changes, so equality follows that first argument.
        assertEquals(found, new PatternResult(2, new int[] {3, 5, 5, 1}, 10, 20, 30));
        assertNotEquals(found, new PatternResult(1, new int[] {3, 8, 2, 1}, 40, 54, 17));
    }
}
