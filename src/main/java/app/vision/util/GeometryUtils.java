/*
 * Provides static helpers that map a rotation in degrees to a quarter-turn index and apply an
 * android.graphics.Matrix in place to integer points and rectangles.
 */
package app.vision.util;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

public abstract class GeometryUtils {
   /**
    * Maps 0, 90, 180 and 270 to 0 through 3, so 270 gives 3; any other value throws
    * IllegalArgumentException naming the bad value.
    */
   public static int toRotationIndex(int rotation) {
      byte index;
      switch(rotation) {
         case 0:
            index = 0;
            break;
         case 90:
            index = 1;
            break;
         case 180:
            index = 2;
            break;
         case 270:
            index = 3;
            break;
         default:
            StringBuilder message = new StringBuilder(29);
            message.append("Invalid rotation: ");
            message.append(rotation);
            throw new IllegalArgumentException(message.toString());
      }

      return index;
   }

   public static void transformPoints(Point[] points, Matrix matrix) {
      float[] coordinates = new float[points.length * 2];

      int i;
      for(i = 0; i < points.length; ++i) {
         Point point = points[i];
         coordinates[i * 2] = (float)point.x;
         coordinates[i * 2 + 1] = (float)point.y;
      }

      // All points are packed as x,y pairs into one array so the matrix maps them in a single
      // call.
      matrix.mapPoints(coordinates);

      for(i = 0; i < points.length; ++i) {
         Point point = points[i];
         // The cast truncates toward zero, so a mapped 12.9 becomes 12 and -0.5 becomes 0.
         point.set((int)coordinates[i * 2], (int)coordinates[i * 2 + 1]);
      }

   }

   public static void transformRect(Rect rect, Matrix matrix) {
      RectF mapped = new RectF(rect);
      // mapRect keeps the bounding box of the four transformed corners, so a rotated rectangle
      // comes back axis-aligned, with its edges truncated as for points.
      matrix.mapRect(mapped);
      rect.set((int)mapped.left, (int)mapped.top, (int)mapped.right, (int)mapped.bottom);
   }
}
