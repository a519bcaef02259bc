/*
 * Locates a square or rectangular code in a binary image and samples it into a grid of modules.
 * detect takes four corners from WhiteRectangleDetector, counts colour transitions along the four
 * sides with countTransitions, and treats the two sides with the fewest transitions as the solid
 * L. The corner those sides share, the two other corners they touch and the one leftover corner
 * are named, and transition counts toward the leftover corner give the grid dimensions. That
 * corner is then moved by findAlignmentEstimate or findAlignmentEstimateFromCounts, and sampleGrid
 * maps the four corners onto the grid. The image and finder fields are set once in the constructor
 * and shared by the instance methods.
 */
package app.qr.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.common.detector.WhiteRectangleDetector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QrDetector {

    public final BitMatrix image;
    /**
     * Built in the constructor, which passes on any NotFoundException from WhiteRectangleDetector.
     */
    public final WhiteRectangleDetector finder;

    public QrDetector(BitMatrix image) throws NotFoundException {
        this.image = image;
        finder = new WhiteRectangleDetector(image);
    }

    /**
     * Returns the rounded Euclidean distance between the two points, not a size per module: (0,0)
     * and (3,4) give 5.
     */
    public static int calculateModuleSize(ResultPoint topLeft, ResultPoint topRight) {
        return MathUtils.round(ResultPoint.distance(topLeft, topRight));
    }

    /**
     * Counts how often each point has been seen: 1 on first sight, then one more each time. In
     * detect the shared corner of two sides is passed twice and so reaches 2.
     */
    public static void incrementCount(Map<ResultPoint, Integer> stateCountMap, ResultPoint foundPoint) {
        Integer count = stateCountMap.get(foundPoint);
        stateCountMap.put(foundPoint, count == null ? 1 : 1 + count);
    }

    /**
     * Maps the cell centres of a dimX by dimY grid (hence the 0.5 offsets) onto four image points.
     * The grid's top-left, top-right, bottom-right and bottom-left pair with the topLeft,
     * controlPoint, bottomLeft and topRight arguments in that order. Any NotFoundException from
     * the sampler is passed on.
     */
    public static BitMatrix sampleGrid(BitMatrix image,
                                       ResultPoint topLeft,
                                       ResultPoint topRight,
                                       ResultPoint bottomLeft,
                                       ResultPoint controlPoint,
                                       int dimX,
                                       int dimY) throws NotFoundException {

        GridSampler sampler = GridSampler.getInstance();

        return sampler.sampleGrid(image,
                dimX,
                dimY,
                0.5f,
                0.5f,
                dimX - 0.5f,
                0.5f,
                dimX - 0.5f,
                dimY - 0.5f,
                0.5f,
                dimY - 0.5f,
                topLeft.getX(),
                topLeft.getY(),
                controlPoint.getX(),
                controlPoint.getY(),
                bottomLeft.getX(),
                bottomLeft.getY(),
                topRight.getX(),
                topRight.getY());
    }

    /**
     * Extends the corner along both adjacent sides and keeps the candidate whose
     * transition counts towards the two neighbouring corners are closest to each other.
     */
    public final ResultPoint findAlignmentEstimate(final ResultPoint topLeft,
                                                   final ResultPoint topRight,
                                                   final ResultPoint bottomLeft,
                                                   final ResultPoint alignment,
                                                   int modulesBetweenFPCenters) {

        // First candidate: step from the alignment point further along the direction from
        // bottomLeft, by the topLeft-topRight distance divided by modulesBetweenFPCenters. With
        // those points 100 px apart and 20 modules the step is 5 px; alignment (100,100) and
        // bottomLeft (100,0) give distance 100, direction (0,1) and estimate (100,105).
        float correctionToTopLeft = (float) calculateModuleSize(topLeft, topRight) / modulesBetweenFPCenters;
        // If the two points coincide, the float division gives NaN or infinity, and that candidate
        // then fails isInImage.
        int distance = calculateModuleSize(bottomLeft, alignment);
        float dx = alignment.getX() - bottomLeft.getX();
        float dy = alignment.getY() - bottomLeft.getY();
        ResultPoint alignmentEstimate =
                new ResultPoint(alignment.getX() + correctionToTopLeft * (dx / distance), alignment.getY() + correctionToTopLeft * (dy / distance));

        // Second candidate: the same step, taken from topRight and scaled by the
        // topLeft-bottomLeft side.
        correctionToTopLeft = (float) calculateModuleSize(topLeft, bottomLeft) / modulesBetweenFPCenters;
        distance = calculateModuleSize(topRight, alignment);
        dx = alignment.getX() - topRight.getX();
        dy = alignment.getY() - topRight.getY();
        ResultPoint alignmentEstimate2 =
                new ResultPoint(alignment.getX() + correctionToTopLeft * (dx / distance), alignment.getY() + correctionToTopLeft * (dy / distance));

        // Candidates outside the image are dropped; null when both are, and detect then keeps its
        // original corner.
        if (!isInImage(alignmentEstimate)) {
            if (isInImage(alignmentEstimate2)) {
                return alignmentEstimate2;
            }
            return null;
        }
        if (!isInImage(alignmentEstimate2)) {
            return alignmentEstimate;
        }

        // With both inside, the estimate whose transition counts toward bottomLeft and topRight
        // are closer to each other wins; a tie keeps the first.
        int diff1 = Math.abs(countTransitions(bottomLeft, alignmentEstimate).getTransitions() -
                countTransitions(topRight, alignmentEstimate).getTransitions());

        int diff2 = Math.abs(countTransitions(bottomLeft, alignmentEstimate2).getTransitions() -
                countTransitions(topRight, alignmentEstimate2).getTransitions());

        return diff1 <= diff2 ? alignmentEstimate : alignmentEstimate2;
    }

    /**
     * Rectangular variant: keeps the candidate whose transition counts are closest
     * to the expected dimensions of both sides.
     */
    public final ResultPoint findAlignmentEstimateFromCounts(final ResultPoint topLeft,
                                                             final ResultPoint topRight,
                                                             final ResultPoint bottomLeft,
                                                             final ResultPoint alignment,
                                                             int modulesBetweenFPCenters,
                                                             int dimension) {

        float correctionToTopLeft = (float) calculateModuleSize(topLeft, topRight) / modulesBetweenFPCenters;
        int distance = calculateModuleSize(bottomLeft, alignment);
        float dx = alignment.getX() - bottomLeft.getX();
        float dy = alignment.getY() - bottomLeft.getY();
        ResultPoint alignmentEstimate =
                new ResultPoint(alignment.getX() + correctionToTopLeft * (dx / distance), alignment.getY() + correctionToTopLeft * (dy / distance));

        // Unlike the square variant, the second step divides by dimension rather than
        // modulesBetweenFPCenters.
        correctionToTopLeft = (float) calculateModuleSize(topLeft, bottomLeft) / dimension;
        distance = calculateModuleSize(topRight, alignment);
        dx = alignment.getX() - topRight.getX();
        dy = alignment.getY() - topRight.getY();
        ResultPoint alignmentEstimate2 =
                new ResultPoint(alignment.getX() + correctionToTopLeft * (dx / distance), alignment.getY() + correctionToTopLeft * (dy / distance));

        if (!isInImage(alignmentEstimate)) {
            if (isInImage(alignmentEstimate2)) {
                return alignmentEstimate2;
            }
            return null;
        }
        if (!isInImage(alignmentEstimate2)) {
            return alignmentEstimate;
        }

        // Score is the total deviation from the expected counts: the bottomLeft side against
        // modulesBetweenFPCenters, the topRight side against dimension. Counts 18 and 24 against
        // 20 and 24 score 2; the lower score wins, and a tie keeps the first.
        int diff1 = Math.abs(modulesBetweenFPCenters - countTransitions(bottomLeft, alignmentEstimate).getTransitions())
                + Math.abs(dimension - countTransitions(topRight, alignmentEstimate).getTransitions());

        int diff2 = Math.abs(modulesBetweenFPCenters - countTransitions(bottomLeft, alignmentEstimate2).getTransitions())
                + Math.abs(dimension - countTransitions(topRight, alignmentEstimate2).getTransitions());

        return diff1 <= diff2 ? alignmentEstimate : alignmentEstimate2;
    }

    /**
     * Accepts 0 ≤ x < width and 0 < y < height; a NaN coordinate fails every comparison and is
     * rejected.
     */
    public final boolean isInImage(ResultPoint point) {

        return point.getX() >= 0 &&
                point.getX() < image.getWidth() &&
                point.getY() > 0 &&
                point.getY() < image.getHeight();
    }

    public DetectorResult detect() throws NotFoundException {

        // Four corner points; the finder throws NotFoundException when it cannot find them.
        ResultPoint[] qrPP = finder.detect();
        ResultPoint patternA = qrPP[0],
        patternB = qrPP[1],
        patternC = qrPP[2],
        patternD = qrPP[3];

        // The pairs A-B, A-C, B-D and C-D are treated as the four sides, so A and D, and B and C,
        // are taken as opposite corners.
        List<Transition> transitions = new ArrayList<>(4);
        transitions.add(countTransitions(patternA, patternB));
        transitions.add(countTransitions(patternA, patternC));
        transitions.add(countTransitions(patternB, patternD));
        transitions.add(countTransitions(patternC, patternD));

        // Ascending by transition count; Collections.sort is stable, so equal counts keep the
        // order in which they were added.
        Collections.sort(transitions, new TransitionComparator());

        Transition lSideOne = transitions.get(0);
        Transition lSideTwo = transitions.get(1);

        // The two sides with the fewest transitions form the solid "L"; their shared corner is counted twice.
        Map<ResultPoint, Integer> pointA = new HashMap<>();
        // Two adjacent sides share one corner, which reaches 2. If the two lowest sides are
        // opposite (A-B and C-D), every count is 1, pointBC stays null and detect throws below.
        incrementCount(pointA, lSideOne.getFrom());
        incrementCount(pointA, lSideOne.getTo());
        incrementCount(pointA, lSideTwo.getFrom());
        incrementCount(pointA, lSideTwo.getTo());

        ResultPoint pointD = null;
        ResultPoint pointBC = null;
        ResultPoint pointE = null;
        // HashMap order is unspecified, so which single-count corner becomes pointD or pointE can
        // vary; orderBestPatterns reorders them below.
        for (Map.Entry<ResultPoint, Integer> entry : pointA.entrySet()) {
            ResultPoint point = entry.getKey();
            if (entry.getValue() == 2) {
                pointBC = point;
            } else if (pointD == null) {
                pointD = point;
            } else {
                pointE = point;
            }
        }

        if (pointD == null || pointBC == null || pointE == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint[] patterns = {pointD, pointBC, pointE};
        // orderBestPatterns reorders the array in place, and the names are assigned by the
        // resulting position.
        ResultPoint.orderBestPatterns(patterns);
        ResultPoint topRight = patterns[0],bottomLeft = patterns[1],topLeft = patterns[2];

        // The corner not on the "L" is the remaining one.
        ResultPoint bottomRight;
        // Once past the check, pointA holds exactly three corners, so exactly one of the four is
        // missing; patternD is taken when A, B and C are all present.
        if (!pointA.containsKey(patternA)) {
            bottomRight = patternA;
        } else if (!pointA.containsKey(patternB)) {
            bottomRight = patternB;
        } else if (!pointA.containsKey(patternC)) {
            bottomRight = patternC;
        } else {
            bottomRight = patternD;
        }

        int dimensionBottom = countTransitions(topLeft, bottomRight).getTransitions();
        int dimensionRight = countTransitions(topRight, bottomRight).getTransitions();

        // Odd counts are rounded up to even, then 2 is added: 17 becomes 20 and 20 becomes 22.
        if ((dimensionBottom & 0x01) == 1) {
            dimensionBottom++;
        }
        dimensionBottom += 2;

        if ((dimensionRight & 0x01) == 1) {
            dimensionRight++;
        }
        dimensionRight += 2;

        BitMatrix bits;
        ResultPoint correctionToTopLeft;

        // Treated as square when each dimension is under 7/4 of the other. 20 and 34 pass (80 <
        // 238, 136 < 140); 20 and 36 fail (144 < 140 is false) and take the rectangular path.
        if ((4 * dimensionBottom < 7 * dimensionRight && 4 * dimensionRight < 7 * dimensionBottom)) {

            // Arguments go by position, so the callee's topLeft, topRight, bottomLeft and
            // alignment receive this method's bottomLeft, topRight, topLeft and bottomRight; the
            // smaller dimension is the module count.
            correctionToTopLeft = findAlignmentEstimate(bottomLeft, topRight, topLeft, bottomRight, Math.min(dimensionRight, dimensionBottom));

            if (correctionToTopLeft != null) {
                bottomRight = correctionToTopLeft;
            }
            // Recounted after the corner moves: the larger count plus one, then made even, so a
            // maximum of 20 gives 22.
            int dimension = Math.max(countTransitions(topLeft, bottomRight).getTransitions(),
                    countTransitions(topRight, bottomRight).getTransitions()) + 1;

            if ((dimension & 0x01) == 1) {
                dimension++;
            }
            bits = sampleGrid(image,
                    topLeft,
                    bottomLeft,
                    topRight,
                    bottomRight,
                    dimension,
                    dimension);

        } else {
            // dimensionBottom is the expected count for the side from the callee's bottomLeft
            // (this method's topLeft), and dimensionRight for the side from topRight.
            correctionToTopLeft = findAlignmentEstimateFromCounts(bottomLeft, topRight, topLeft, bottomRight, dimensionBottom, dimensionRight);

            if (correctionToTopLeft != null) {
                bottomRight = correctionToTopLeft;
            }
            // Each recount is only made even, with no +1 or +2: 21 becomes 22 and 20 stays 20.
            int dimensionRight2 = countTransitions(topRight, bottomRight).getTransitions();
            int dimensionBottom2 = countTransitions(topLeft, bottomRight).getTransitions();
            if ((dimensionRight2 & 0x01) == 1) {
                dimensionRight2++;
            }

            if ((dimensionBottom2 & 0x01) == 1) {
                dimensionBottom2++;
            }
            // dimensionBottom2 becomes the grid width and dimensionRight2 its height.
            bits = sampleGrid(image, topLeft, bottomLeft, topRight, bottomRight, dimensionBottom2, dimensionRight2);
        }

        return new DetectorResult(bits, new ResultPoint[]{topLeft, bottomLeft, topRight, bottomRight});
    }

    /**
     * Walks a Bresenham line between the two points and counts the colour changes along it.
     */
    public final Transition countTransitions(ResultPoint from, ResultPoint to) {

        // Coordinates are truncated to whole pixels before walking the line.
        int startX = (int) from.getX();
        int startY = (int) from.getY();
        int endX = (int) to.getX();
        int endY = (int) to.getY();

        int distance;

        // For steep lines the axes are swapped so the loop steps one pixel along the longer axis;
        // each image.get swaps them back.
        boolean steep = Math.abs(endY - startY) > Math.abs(endX - startX);
        if (steep) {
            int temp = startX;
            startX = startY;
            startY = temp;
            temp = endX;
            endX = endY;
            endY = temp;
        }

        int dx = Math.abs(endX - startX);
        int dy = Math.abs(endY - startY);

        // Error term starts at -dx/2, so y steps once the accumulated dy passes half a pixel.
        distance = -dx / 2;
        int yStep = startY < endY ? 1 : -1;
        int xStep = startX < endX ? 1 : -1;
        int transitions = 0;
        // The start pixel is read first, so the first loop pass sees the same colour and counts
        // nothing.
        boolean inBlack = image.get(steep ? startY : startX, steep ? startX : startY);
        // The loop stops before endX, so the end pixel is not sampled and equal start and end give
        // 0; a black, white, black run counts 2.
        for (int x = startX, y = startY; x != endX; x += xStep) {

            boolean color = image.get(steep ? y : x, steep ? x : y);

            if (color != inBlack) {
                transitions++;
                inBlack = color;
            }
            distance += dy;
            if (distance > 0) {
                // Stops the walk rather than stepping y past endY.
                if (y == endY) {
                    break;
                }
                y += yStep;
                distance -= dx;
            }
        }

        return new Transition(from,to,transitions);
    }

    /**
     * An immutable side from one point to another with the number of colour changes counted along
     * it.
     */
    public static final class Transition {
        public final ResultPoint from;
        public final ResultPoint to;
        public final int transitions;

        public Transition(ResultPoint from, ResultPoint to, int transitions) {
            this.from = from;
            this.to = to;
            this.transitions = transitions;
        }

        public ResultPoint getFrom() {
            return from;
        }

        public ResultPoint getTo() {
            return to;
        }

        public int getTransitions() {
            return transitions;
        }

        @Override
        public String toString() {
            return from + "/" + to + '/' + transitions;
        }
    }

    /**
     * Orders sides by ascending transition count; the subtraction cannot overflow because counts
     * are non-negative and bounded by the pixel length of a line.
     */
    public static final class TransitionComparator implements Serializable, Comparator<Transition> {

        @Override
        public int compare(Transition o1, Transition o2) {
            return o1.getTransitions() - o2.getTransitions();
        }
    }
}
