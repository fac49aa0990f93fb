/*
 * Represents one input frame in one of two forms: a Bitmap (format -1) or a media Image (format
 * 35). Each frame also carries its size, a rotation of 0, 90, 180 or 270 degrees and an optional
 * transform matrix. The static factories load a bitmap from a content Uri or accept a camera
 * Image, check their inputs through Preconditions, and log size and timing through MetricsLogger.
 * JPEG media images are decoded to a bitmap when the frame is created, so only YUV images keep
 * their Image. The plane and media-image accessors return null for bitmap-backed frames.
 */
package app.vision.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import android.net.Uri;
import android.os.SystemClock;

import java.io.FileNotFoundException;
import java.nio.ByteBuffer;

import com.google.android.gms.common.internal.Preconditions;

import app.metrics.encoders.MetricsLogger;
import app.metrics.encoders.VisionLoggerHolder;

import app.task.TaskSource;

import app.vision.util.ImageConverter;
import app.vision.util.ImageUtils;

public class VisionImage implements TaskSource {
   public final int format;
   public final Matrix transform;
   public final int width;
   public final int height;
   /**
    * The two constructors set bitmap or imageWrapper, never both; data is only read, through
    * getByteBuffer, and these fields are volatile so a write on one thread is visible to readers
    * on another.
    */
   public volatile Bitmap bitmap;
   public volatile ByteBuffer data;
   public volatile MediaImageWrapper imageWrapper;
   public final int rotation;

   /**
    * The bitmap arrives with its EXIF orientation already applied, so the frame is stored with
    * rotation 0. A Uri that cannot be opened raises FileNotFoundException, and a null argument
    * fails with NullPointerException carrying the given message.
    */
   public static VisionImage fromContentUri(Context context, Uri imageUri) throws FileNotFoundException {
      Preconditions.checkNotNull(context, "Please provide a valid Context");
      Preconditions.checkNotNull(imageUri, "Please provide a valid imageUri");
      long startTime = SystemClock.elapsedRealtime();
      Bitmap bitmap = ImageUtils.getInstance().loadBitmap(context.getContentResolver(), imageUri);
      VisionImage visionImage = new VisionImage(bitmap, 0);
      logEvent(-1, 4, startTime, bitmap.getHeight(), bitmap.getWidth(), bitmap.getAllocationByteCount(), 0);
      return visionImage;
   }

   /**
    * Same as fromMediaImageWithMatrix with no transform matrix.
    */
   public static VisionImage fromMediaImage(Image image, int rotation) {
      return fromMediaImageWithMatrix(image, rotation, (Matrix)null);
   }

   /**
    * Width and height are read from the bitmap itself; an unsupported rotation throws
    * IllegalArgumentException only after the bitmap has passed its null check.
    */
   public VisionImage(Bitmap bitmap, int rotation) {
      this.bitmap = (Bitmap)Preconditions.checkNotNull(bitmap);
      this.width = this.bitmap.getWidth();
      this.height = this.bitmap.getHeight();
      validateRotation(rotation);
      this.rotation = rotation;
      this.format = -1;
      this.transform = null;
   }

   /**
    * The caller supplies the dimensions, which are not checked against the Image, and transform
    * may be null.
    */
   public VisionImage(Image image, int width, int height, int rotation, Matrix transform) {
      this.imageWrapper = new MediaImageWrapper((Image)Preconditions.checkNotNull(image));
      this.width = width;
      this.height = height;
      validateRotation(rotation);
      this.rotation = rotation;
      this.format = 35;
      this.transform = transform;
   }

   public Image.Plane[] getPlanes() {
      return this.imageWrapper == null ? null : this.imageWrapper.getPlanes();
   }

   public Bitmap getBitmap() {
      return this.bitmap;
   }

   public ByteBuffer getByteBuffer() {
      return this.data;
   }

   public int getImageFormat() {
      return this.format;
   }

   public Matrix getTransform() {
      return this.transform;
   }

   public int getHeight() {
      return this.height;
   }

   public Image getMediaImage() {
      return this.imageWrapper == null ? null : this.imageWrapper.getImage();
   }

   public int getRotation() {
      return this.rotation;
   }

   public int getWidth() {
      return this.width;
   }

   /**
    * Returns its argument unchanged so it can be used inline; any other angle, such as 45 or -90,
    * makes checkArgument throw IllegalArgumentException.
    */
   public static int validateRotation(int rotation) {
      boolean isValid = true;
      if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
         isValid = false;
      }

      Preconditions.checkArgument(isValid, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
      return rotation;
   }

   public static void logEvent(int imageFormat, int durationMs, long startTimeMs, int height, int width, int byteSize, int rotation) {
      MetricsLogger.logImageInfo(VisionLoggerHolder.getDefaultLogger("vision-common"), imageFormat, durationMs, startTimeMs, height, width, byteSize, rotation);
   }

   /**
    * For JPEG (256) the image is decoded and rotated now, so the result has rotation 0, the matrix
    * is dropped and the logged size is the compressed byte count. For YUV (35) the Image is kept,
    * and the logged size is the first plane's limit times 3/2, so 307200 becomes 460800. The
    * logged rotation is always the requested one, even when the stored frame has rotation 0.
    */
   public static VisionImage fromMediaImageWithMatrix(Image image, int rotation, Matrix matrix) {
      long startTime = SystemClock.elapsedRealtime();
      Preconditions.checkNotNull(image, "Please provide a valid image");
      validateRotation(rotation);
      Preconditions.checkArgument(image.getFormat() == 256 || image.getFormat() == 35, "Only JPEG and YUV_420_888 are supported now");
      Image.Plane[] planes = image.getPlanes();
      VisionImage vImage;
      int byteSize;
      if (image.getFormat() == 256) {
         ByteBuffer byteBuffer = image.getPlanes()[0].getBuffer();
         byteSize = byteBuffer.limit();
         Bitmap bitmap = ImageConverter.getInstance().jpegToBitmap(image, rotation);
         vImage = new VisionImage(bitmap, 0);
      } else {
         // Rewinding every plane makes later readers, such as planesToNv21's fast path, start at
         // byte 0.
         for (Image.Plane plane : planes) {
            if (plane.getBuffer() != null) {
               plane.getBuffer().rewind();
            }
         }

         vImage = new VisionImage(image, image.getWidth(), image.getHeight(), rotation, matrix);
         byteSize = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
      }

      logEvent(image.getFormat(), 5, startTime, image.getHeight(), image.getWidth(), byteSize, rotation);
      return vImage;
   }
}
