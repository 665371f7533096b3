/*
 * Geometry and list helpers: transformList wraps a list in a mapped view, boundingRect folds a
 * point list into the Rect that encloses it, and rotatedCorners turns a RotatedBox into four
 * corner points that can be passed straight to boundingRect.
 */
package proto;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

import support.RotatedBox;

public final class CollectionUtils {
    public static <F, T> List<T> transformList(List<F> list, MappingFunction<? super F, ? extends T> function) {
        // Chooses the view class by whether the source list implements RandomAccess.
        return list instanceof RandomAccess ? new RandomAccessTransformingList<>(list, function) : new TransformingList<>(list, function);
    }

    public static Rect boundingRect(List<Point> list) {
        int MIN_VALUE = Integer.MIN_VALUE;
        int MAX_VALUE = Integer.MAX_VALUE;
        int i = 0;
        int i2 = MIN_VALUE;
        int i3 = MAX_VALUE;
        int i4 = MAX_VALUE;
        int i5 = MIN_VALUE;
        while (true) {
            // Left and top start at Integer.MAX_VALUE and right and bottom at Integer.MIN_VALUE,
            // so an empty list returns the inverted Rect(MAX, MAX, MIN, MIN). For points (1,5) and
            // (4,2) the result is Rect(1, 2, 4, 5).
            if (i >= list.size()) {
                return new Rect(i3, i4, i5, i2);
            }
            Point point = list.get(i);
            i3 = Math.min(i3, point.x);
            i5 = Math.max(i5, point.x);
            i4 = Math.min(i4, point.y);
            i2 = Math.max(i2, point.y);
            i++;
        }
    }

    // Corners of the box rotated about its first corner by its angle in degrees.
    public static List<Point> rotatedCorners(RotatedBox tileRange) {
        Point[] pointArr = new Point[4];
        double sin = Math.sin(Math.toRadians((double) tileRange.angle));
        double cos = Math.cos(Math.toRadians((double) tileRange.angle));
        pointArr[0] = new Point(tileRange.left, tileRange.top);
        // Corner 1 lies width along the angle from corner 0, corner 2 lies height along the
        // perpendicular from corner 1, and corner 3 closes the shape as corner 0 plus (corner 2
        // minus corner 1). The int casts truncate toward zero: angle 90 at (0,0) with width 10 and
        // height 5 gives (0,0), (0,10), (-5,10), (-5,0).
        pointArr[1] = new Point((int) (((double) tileRange.left) + (((double) tileRange.width) * cos)), (int) (((double) tileRange.top) + (((double) tileRange.width) * sin)));
        pointArr[2] = new Point((int) (((double) pointArr[1].x) - (((double) tileRange.height) * sin)), (int) (((double) pointArr[1].y) + (((double) tileRange.height) * cos)));
        pointArr[3] = new Point(pointArr[0].x + (pointArr[2].x - pointArr[1].x), pointArr[0].y + (pointArr[2].y - pointArr[1].y));
        // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or
        // remove corners.
        return Arrays.asList(pointArr);
    }
}
