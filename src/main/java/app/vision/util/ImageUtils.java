/*
 * Converts between VisionImage and other forms. It builds a matrix that turns a frame by quarter
 * turns about its center and wraps the image's backing object in an ObjectWrapper. It also
 * estimates a frame's byte size and decodes a content or file Uri into a bitmap with its EXIF
 * orientation applied. One shared instance is reached through getInstance, and it holds no
 * instance state.
 */
package app.vision.util;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.auth.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import androidx.exifinterface.media.ExifInterface;

import com.google.mlkit.common.MlKitException;

import app.vision.frame.VisionImage;

public class ImageUtils {
   public static final GmsLogger LOGGER = new GmsLogger("MLKitImageUtils", "");
   public static final ImageUtils instance = new ImageUtils();

   /**
    * Here rotation counts quarter turns, since it is multiplied by 90, and is not in degrees; 0
    * returns null rather than an identity matrix, so callers must treat null as no transform.
    */
   public Matrix createRotationMatrix(int width, int height, int rotation) {
      if (rotation == 0) {
         return null;
      } else {
         Matrix matrix = new Matrix();
         // The center is moved to the origin, the frame is rotated, then it is moved by half the
         // swapped size. For 640x480 and rotation 1, corners (-320,-240) and (320,240) rotate to
         // (240,-320) and (-240,320), and adding (240,320) places them inside a 480x640 frame.
         matrix.postTranslate(-((float)width) / 2.0F, -((float)height) / 2.0F);
         matrix.postRotate((float)(90 * rotation));
         float size;
         if (rotation % 2 != 0) {
            size = (float)height;
         } else {
            size = (float)width;
         }

         float translateX = size / 2.0F;
         if (rotation % 2 != 0) {
            size = (float)width;
         } else {
            size = (float)height;
         }

         float translateY = size / 2.0F;
         matrix.postTranslate(translateX, translateY);
         return matrix;
      }
   }

   public static ImageUtils getInstance() {
      return instance;
   }

   /**
    * Wraps whichever object backs the image: the bitmap, the byte buffer or the media Image. An
    * unknown format throws MlKitException with code 3.
    */
   public IObjectWrapper toMlImage(VisionImage image) throws MlKitException {
      switch(image.getImageFormat()) {
         case -1:
            Bitmap bitmap = (Bitmap)Preconditions.checkNotNull(image.getBitmap());
            return ObjectWrapper.wrap(bitmap);
         case 17:
         case 842094169:
            ByteBuffer buffer = (ByteBuffer)Preconditions.checkNotNull(image.getByteBuffer());
            return ObjectWrapper.wrap(buffer);
         case 35:
            Image mediaImage = image.getMediaImage();
            return ObjectWrapper.wrap(mediaImage);
         default:
            StringBuilder message = new StringBuilder(40);
            message.append("Unsupported image format: ");
            message.append(image.getImageFormat());
            throw new MlKitException(message.toString(), 3);
      }
   }

   /**
    * Gives the bitmap's allocation size, the full limit of the buffer for formats 17 and
    * 842094169, or for format 35 the first plane's limit times 3/2, so 307200 becomes 460800. Any
    * other format yields 0 rather than failing.
    */
   public int getByteCount(VisionImage image) {
      int byteCount;
      if (image.getImageFormat() == -1) {
         byteCount = ((Bitmap)Preconditions.checkNotNull(image.getBitmap())).getAllocationByteCount();
      } else if (image.getImageFormat() != 17 && image.getImageFormat() != 842094169) {
         if (image.getImageFormat() == 35) {
            byteCount = ((Image.Plane[])Preconditions.checkNotNull(image.getPlanes()))[0].getBuffer().limit() * 3 / 2;
         } else {
            byteCount = 0;
         }
      } else {
         byteCount = ((ByteBuffer)Preconditions.checkNotNull(image.getByteBuffer())).limit();
      }

      return byteCount;
   }

   /**
    * FileNotFoundException is logged and rethrown as is. Other IOExceptions, including a null
    * decode, escape unchecked through rethrow even though only FileNotFoundException is declared.
    */
   public final Bitmap loadBitmap(ContentResolver resolver, Uri uri) throws FileNotFoundException {
      try {
         Bitmap bitmap;
         try {
            bitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
         } catch (FileNotFoundException e) {
            LOGGER.errorWithThrowable("MLKitImageUtils", "Could not open file: ".concat(String.valueOf(uri)), e);
            throw e;
         }

         if (bitmap == null) {
            throw new IOException("The image Uri could not be resolved.");
         }

         int orientation = 0;
         if ("content".equals(uri.getScheme()) || "file".equals(uri.getScheme())) {
            ExifInterface exif = null;
            // A failure to read EXIF is logged and is not fatal; orientation then stays 0 and the
            // bitmap is returned as decoded.
            try (InputStream inputStream = resolver.openInputStream(uri)) {
               if (inputStream != null) {
                  exif = new ExifInterface(inputStream);
               }
            } catch (IOException e) {
               LOGGER.errorWithThrowable("MLKitImageUtils", "failed to open file to read rotation meta data: ".concat(String.valueOf(uri)), e);
            }

            if (exif != null) {
               // A missing tag reads as 1, which, like 0, falls to the default branch and leaves
               // the bitmap unchanged.
               orientation = exif.getAttributeInt("Orientation", 1);
            }
         }

         // Undo the rotation or mirroring recorded in the EXIF orientation.
         Matrix transform = null;
         Matrix matrix = new Matrix();
         int width = bitmap.getWidth();
         int height = bitmap.getHeight();
         switch(orientation) {
            case 2:
               transform = new Matrix();
               transform.postScale(-1.0F, 1.0F);
               break;
            case 3:
               matrix.postRotate(180.0F);
               transform = matrix;
               break;
            case 4:
               matrix.postScale(1.0F, -1.0F);
               transform = matrix;
               break;
            // Post-operations apply in call order, so the mirrored-and-turned cases 5 and 7 rotate
            // first and then flip horizontally.
            case 5:
               matrix.postRotate(90.0F);
               matrix.postScale(-1.0F, 1.0F);
               transform = matrix;
               break;
            case 6:
               matrix.postRotate(90.0F);
               transform = matrix;
               break;
            case 7:
               matrix.postRotate(-90.0F);
               matrix.postScale(-1.0F, 1.0F);
               transform = matrix;
               break;
            case 8:
               matrix.postRotate(-90.0F);
               transform = matrix;
               break;
            default:
               break;
         }

         // createBitmap can hand back its source, so the original is recycled only when a
         // different bitmap came back; otherwise the returned bitmap would itself be recycled.
         if (transform != null) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, width, height, transform, true);
            if (bitmap != transformed) {
               bitmap.recycle();
               bitmap = transformed;
            }
         }

         return bitmap;
      } catch (IOException e) {
         throw rethrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so a checked IOException passes the
      // declared throws clause. The RuntimeException return type only lets callers write throw
      // rethrow(e).
      throw (T) thrown;
   }
}
