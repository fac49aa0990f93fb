/*
 * Turns a VisionImage of any supported format into one ByteBuffer, and decodes JPEG media images
 * into rotated bitmaps. toByteBuffer dispatches on the image format. Bitmaps are converted pixel
 * by pixel, format 17 buffers pass through or are copied to the heap, and format 35 planes are
 * packed by planesToNv21, which uses copyPlane for strided planes. Format 842094169 buffers are
 * re-laid out by convertYuvLayout. The copyToHeap flag chooses between an array-backed and a
 * direct buffer in the branches that honour it.
 */
package app.vision.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.Build;

import java.nio.ByteBuffer;

import com.google.android.gms.common.internal.Preconditions;

import com.google.mlkit.common.MlKitException;

import app.vision.frame.VisionImage;

public class ImageConverter {
   public static final ImageConverter instance = new ImageConverter();

   /**
    * The row count is inferred as ceil(limit / rowStride) and the row width as width scaled by
    * that count. For the chroma plane of a 640x480 frame with rowStride 640 and limit 153599, that
    * gives 240 rows of 320 samples, read every plane.getPixelStride() bytes and written every
    * pixelStride bytes of nv21. An empty buffer copies nothing.
    */
   public static final void copyPlane(Image.Plane plane, int width, int height, byte[] nv21, int offset, int pixelStride) {
      ByteBuffer buffer = plane.getBuffer();
      buffer.rewind();
      int planeHeight = (buffer.limit() + plane.getRowStride() - 1) / plane.getRowStride();
      if (planeHeight != 0) {
         int planeWidth = width / (height / planeHeight);
         int bufferOffset = 0;

         for(int y = 0; y < planeHeight; ++y) {
            int position = bufferOffset;
            int x = 0;

            int nv21Index;
            for(nv21Index = offset; x < planeWidth; position += plane.getPixelStride()) {
               nv21[nv21Index] = buffer.get(position);
               nv21Index += pixelStride;
               ++x;
            }

            // The offset parameter carries the write position into the next row, so rows pack back
            // to back while any row padding in the source is skipped by stepping rowStride.
            offset = nv21Index;
            bufferOffset += plane.getRowStride();
         }

      }
   }

   public static ImageConverter getInstance() {
      return instance;
   }

   /**
    * The bitmap case always allocates a new buffer. Format 17 returns the caller's own buffer
    * unless copyToHeap asks for an array-backed one. Format 35 always returns a new heap buffer,
    * whatever copyToHeap says. Any other format throws MlKitException with code 13.
    */
   public ByteBuffer toByteBuffer(VisionImage visionImage, boolean copyToHeap) throws MlKitException {
      int[] rgbaBytes;
      switch(visionImage.getImageFormat()) {
         case -1:
            // Converts the bitmap's ARGB pixels to NV21.
            Bitmap bitmap = (Bitmap)Preconditions.checkNotNull(visionImage.getBitmap());
            Bitmap bmp;
            // Pixels of a HARDWARE bitmap cannot be read with getPixels, so on API 26 and above
            // such a bitmap is first copied to ARGB_8888.
            if (Build.VERSION.SDK_INT >= 26 && bitmap.getConfig() == Bitmap.Config.HARDWARE) {
               bmp = bitmap.copy(Bitmap.Config.ARGB_8888, bitmap.isMutable());
            } else {
               bmp = bitmap;
            }

            int bmpWidth = bmp.getWidth();
            int bmpHeight = bmp.getHeight();
            rgbaBytes = new int[bmpWidth * bmpHeight];
            bmp.getPixels(rgbaBytes, 0, bmpWidth, 0, 0, bmpWidth, bmpHeight);
            // There is one chroma pair per 2x2 block, rounded up, so a 5x3 bitmap needs 3*2=6
            // pairs: 15 luma bytes plus 12 chroma bytes, 27 in all.
            int chromaSize = (int)Math.ceil((double)bmpWidth / 2.0D) * (int)Math.ceil((double)bmpHeight / 2.0D);
            int requiredSize = bmpWidth * bmpHeight + chromaSize * 2;
            ByteBuffer yuvNv21 = copyToHeap ? ByteBuffer.allocate(requiredSize) : ByteBuffer.allocateDirect(requiredSize);
            int yIndex = 0;
            int chromaUIndex = bmpWidth * bmpHeight;
            int rgbasIndex = 0;

            for(int j = 0; j < bmpHeight; ++j) {
               for(int i = 0; i < bmpWidth; ++i) {
                  int rgba = rgbaBytes[rgbasIndex];
                  int b = rgba & 255;
                  int g = rgba >> 8 & 255;
                  int r = rgba >> 16 & 255;
                  // Fixed-point luma: for white (255,255,255) this is (220*255+128)>>8 = 219, plus
                  // 16 gives 235; results are clamped only at 255.
                  int yIn = (25 * b + 129 * g + 66 * r + 128 >> 8) + 16;
                  yuvNv21.put(yIndex++, (byte)Math.min(255, yIn));
                  // A chroma pair is written for pixels on even rows whose running pixel index is
                  // even. Absolute puts leave the buffer position at 0. For white, both values
                  // come out as 128.
                  if (j % 2 == 0 && rgbasIndex % 2 == 0) {
                     int uIn = (112 * r - 94 * g - 18 * b + 128 >> 8) + 128;
                     yuvNv21.put(chromaUIndex++, (byte)Math.min(255, uIn));
                     int vIn = (112 * b - 74 * g - 38 * r + 128 >> 8) + 128;
                     yuvNv21.put(chromaUIndex++, (byte)Math.min(255, vIn));
                  }

                  ++rgbasIndex;
               }
            }

            return yuvNv21;
         case 17:
            return copyToHeap ? toArrayBuffer((ByteBuffer)Preconditions.checkNotNull(visionImage.getByteBuffer())) : (ByteBuffer)Preconditions.checkNotNull(visionImage.getByteBuffer());
         case 35:
            Image.Plane[] planes = (Image.Plane[])Preconditions.checkNotNull(visionImage.getPlanes());
            int width = visionImage.getWidth();
            int height = visionImage.getHeight();
            return planesToNv21(planes, width, height);
         case 842094169:
            return convertYuvLayout((ByteBuffer)Preconditions.checkNotNull(visionImage.getByteBuffer()), copyToHeap);
         default:
            throw new MlKitException("Unsupported image format", 13);
      }
   }

   /**
    * Requires format 256 and exactly one plane, reads the whole plane from its start, decodes it
    * and returns it turned by rotation degrees through rotateBitmap.
    */
   public Bitmap jpegToBitmap(Image imageJpeg, int rotation) {
      boolean isJpeg = imageJpeg.getFormat() == 256;
      Preconditions.checkArgument(isJpeg, "Only JPEG is supported now");
      Image.Plane[] planes = imageJpeg.getPlanes();
      if (planes != null && planes.length == 1) {
         ByteBuffer jpegBuffer = imageJpeg.getPlanes()[0].getBuffer();
         // Rewinding makes the copy start at byte 0 even if the buffer was read before; afterwards
         // the plane buffer's position sits at its end.
         jpegBuffer.rewind();
         byte[] jpegBytes = new byte[jpegBuffer.remaining()];
         jpegBuffer.get(jpegBytes);
         Bitmap decoded = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
         return rotateBitmap(decoded, rotation, decoded.getWidth(), decoded.getHeight());
      } else {
         throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
      }
   }

   /**
    * Here rotation is in degrees and goes straight into postRotate; with 90 or 270 the output
    * dimensions swap, so 640x480 becomes 480x640.
    */
   public static Bitmap rotateBitmap(Bitmap bitmap, int rotation, int width, int height) {
      Bitmap rotated;
      if (rotation == 0) {
         rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height);
      } else {
         Matrix matrix = new Matrix();
         matrix.postRotate((float)rotation);
         rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
      }

      return rotated;
   }

   /**
    * Output size is ySize + 2*(ySize/4), so 640x480 gives 307200 + 2*76800 = 460800 bytes.
    * Otherwise copyPlane writes Y at stride 1, then V at even offsets and U at odd offsets after
    * Y.
    */
   public ByteBuffer planesToNv21(Image.Plane[] planes, int imageWidth, int imageHeight) {
      int ySize = imageWidth * imageHeight;
      int uvSize = ySize / 4;
      byte[] nv21Buffer = new byte[ySize + uvSize + uvSize];
      ByteBuffer uBuffer = planes[1].getBuffer();
      ByteBuffer vBuffer = planes[2].getBuffer();
      int vBufferPosition = vBuffer.position();
      int uBufferLimit = uBuffer.limit();
      // The shift is undone right after the comparison so later reads see each buffer's original
      // position and limit; for 640x480 the test expects 153598 remaining bytes.
      vBuffer.position(vBufferPosition + 1);
      uBuffer.limit(uBufferLimit - 1);
      // The chroma planes already share NV21-interleaved memory when they overlap shifted by one byte.
      boolean isSwapped = vBuffer.remaining() == ySize * 2 / 4 - 2 && vBuffer.compareTo(uBuffer) == 0;
      vBuffer.position(vBufferPosition);
      uBuffer.limit(uBufferLimit);
      if (isSwapped) {
         planes[0].getBuffer().get(nv21Buffer, 0, ySize);
         ByteBuffer planeBuffer = planes[1].getBuffer();
         // For 640x480, one V byte plus 153599 U bytes fill the 153600 chroma bytes, giving the
         // same V-first order as the copyPlane path. These relative reads start at each buffer's
         // current position.
         planes[2].getBuffer().get(nv21Buffer, ySize, 1);
         planeBuffer.get(nv21Buffer, ySize + 1, 2 * ySize / 4 - 1);
      } else {
         copyPlane(planes[0], imageWidth, imageHeight, nv21Buffer, 0, 1);
         copyPlane(planes[1], imageWidth, imageHeight, nv21Buffer, ySize + 1, 2);
         copyPlane(planes[2], imageWidth, imageHeight, nv21Buffer, ySize, 2);
      }

      return ByteBuffer.wrap(nv21Buffer);
   }

   /**
    * An array-backed buffer is returned as the same object; any other is rewound and copied in
    * full up to its limit, leaving its position at the limit.
    */
   public static ByteBuffer toArrayBuffer(ByteBuffer src) {
      if (src.hasArray()) {
         return src;
      } else {
         src.rewind();
         byte[] byteArray = new byte[src.limit()];
         src.get(byteArray);
         return ByteBuffer.wrap(byteArray);
      }
   }

   // Copies the luma plane and interleaves the two chroma planes that follow it.
   public static ByteBuffer convertYuvLayout(ByteBuffer yuv420888, boolean copyToHeap) {
      // The input is treated as four sixths luma and two sixths chroma. A 24-byte 4x4 frame gives
      // planeLength 4 and 16 luma bytes, then output bytes 16 to 23 read input bytes 16, 20, 17,
      // 21, 18, 22, 19 and 23. Absolute gets and puts leave both positions at 0, and any bytes
      // past 6*planeLength stay zero.
      yuv420888.rewind();
      int limit = yuv420888.limit();
      byte capacity = 6;
      int planeLength = limit / capacity;
      ByteBuffer yuv420sp;
      if (copyToHeap) {
         yuv420sp = ByteBuffer.allocate(limit);
      } else {
         yuv420sp = ByteBuffer.allocateDirect(limit);
      }

      int i;
      for(i = 0; i < planeLength * 4; ++i) {
         yuv420sp.put(i, yuv420888.get(i));
      }

      for(i = 0; i < planeLength + planeLength; ++i) {
         int yColorComponentLength = i % 2;
         yuv420sp.put(i + planeLength * 4, yuv420888.get(i / 2 + planeLength * 4 + yColorComponentLength * planeLength));
      }

      return yuv420sp;
   }
}
