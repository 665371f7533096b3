/*
 * Static helpers that compute an integer bounding box of points, optionally mapped through a
 * matrix, and derive four rotated corners from a StyleConfig. They also classify single UTF-8
 * bytes and fetch a Logger2 from a lazily created registry guarded by the class lock.
 */
package app.collections;

import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import proto.StyleConfig;

public final class RectUtils {
  public static LoggerRegistry cache;

  /**
   * Takes the min and max of the coordinates, maps that box through imageMatrix if given, then
   * rounds. Points (0,0) and (10,5) with no matrix give 0,0,10,5. An empty list leaves left at
   * MAX_VALUE and right at MIN_VALUE.
   */
  public static android.graphics.Rect boundingRect(
      List<android.graphics.Point> originalCornerPoints,
      android.graphics.Matrix imageMatrix) {
    int minX = Integer.MAX_VALUE;
    int minY = Integer.MAX_VALUE;
    int maxX = Integer.MIN_VALUE;
    int maxY = Integer.MIN_VALUE;
    for (android.graphics.Point cornerPoint : originalCornerPoints) {
      minX = Math.min(minX, cornerPoint.x);
      maxX = Math.max(maxX, cornerPoint.x);
      minY = Math.min(minY, cornerPoint.y);
      maxY = Math.max(maxY, cornerPoint.y);
    }
    RectF boundingRectF = new RectF(minX, minY, maxX, maxY);
    if (imageMatrix != null) {
      imageMatrix.mapRect(boundingRectF);
    }
    android.graphics.Rect boundingRect = new android.graphics.Rect();
    boundingRectF.round(boundingRect);
    return boundingRect;
  }

  // Four corners of a rectangle rotated about its first corner.
  public static List<android.graphics.Point> cornerPoints(StyleConfig styleConfig) {
    android.graphics.Point[] cornerPoints = new android.graphics.Point[4];
    // getOpacity is the angle in degrees, getRed and getGreen the first corner, getBlue the side
    // along the angle and getAlpha the perpendicular side. Casts truncate toward zero. At 90
    // degrees from (0,0) with 10 and 5: (0,0), (0,10), (-5,10), (-5,0).
    double sin = Math.sin(Math.toRadians((double) styleConfig.getOpacity()));
    double cos = Math.cos(Math.toRadians((double) styleConfig.getOpacity()));
    cornerPoints[0] = new android.graphics.Point(styleConfig.getRed(), styleConfig.getGreen());
    cornerPoints[1] = new android.graphics.Point((int) (((double) styleConfig.getRed()) + (((double) styleConfig.getBlue()) * cos)), (int) (((double) styleConfig.getGreen()) + (((double) styleConfig.getBlue()) * sin)));
    cornerPoints[2] = new android.graphics.Point((int) (((double) cornerPoints[1].x) - (((double) styleConfig.getAlpha()) * sin)), (int) (((double) cornerPoints[1].y) + (((double) styleConfig.getAlpha()) * cos)));
    cornerPoints[3] = new android.graphics.Point(cornerPoints[0].x + (cornerPoints[2].x - cornerPoints[1].x), cornerPoints[0].y + (cornerPoints[2].y - cornerPoints[1].y));
    return Arrays.asList(cornerPoints);
  }

  /**
   * Signed bytes -128 to -65 are 0x80 to 0xBF, the UTF-8 continuation range, so true means any
   * other byte.
   */
  public static boolean isNotContinuation(byte b) {
    return b > -65;
  }

  /**
   * True for 0x00 to 0x7F, the bytes with the high bit clear.
   */
  public static boolean isAscii(byte b) {
    return b >= 0;
  }

  /**
   * A null name throws NullPointerException. Under the class lock the registry is created on first
   * use, then queried with options built from the name, TRUE and 1. The inner lock re-enters the
   * same monitor.
   */
  public static Logger2 getLogger(String libraryName) {
    Logger2 logger2;
    synchronized (RectUtils.class) {
      Objects.requireNonNull(libraryName, "Null libraryName");
      LoggingOptions loggingOptions = new LoggingOptions(libraryName, Boolean.TRUE, 1);
      synchronized (RectUtils.class) {
        LoggerRegistry loggerRegistry = cache;
        if (loggerRegistry == null) {
          cache = new LoggerRegistry();
        }
        logger2 = (Logger2) cache.get(loggingOptions);
      }
    }
    return logger2;
  }
}
