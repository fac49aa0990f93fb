/*
 * Serves a Flutter method channel that turns a video path or URI into one still frame. The frame
 * is returned either as encoded image bytes for "data" or as a written image file whose path is
 * returned for "file". onAttachedToEngine creates the channel and a cached thread pool;
 * onMethodCall reads the arguments and runs the work on that pool; replyResult posts the outcome
 * back to the main thread. getThumbnailBitmap grabs and optionally scales the frame,
 * getThumbnailBytes encodes it, and buildThumbnailFile2 also derives a target path and writes the
 * file.
 */
package thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** ThumbnailPlugin */
public class ThumbnailPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
  public static String TAG = "ThumbnailPlugin";
  public MethodChannel channel;
  public Context context;
  /**
   * Created on attach, then shut down and set to null on detach. Every call's extraction and
   * encoding runs on it, not on the thread that delivered the call.
   */
  public ExecutorService executor;

  // Static entry points used by the worker runnable
  public static String callBuildThumbnailFile(ThumbnailPlugin plugin, String path, HashMap headers,
                                              String outPath, int format, int maxh, int maxw,
                                              int timeMs, int quality) {
    return plugin.buildThumbnailFile2(path, headers, outPath, format, maxh, maxw, timeMs, quality);
  }

  public static byte[] callGetThumbnailBytes(ThumbnailPlugin plugin, String path, HashMap headers,
                                             int format, int maxh, int maxw, int timeMs, int quality) {
    return plugin.getThumbnailBytes(path, headers, format, maxh, maxw, timeMs, quality);
  }

  public static void callReplyResult(ThumbnailPlugin plugin, MethodChannel.Result result, Object value,
                                     boolean success, Exception error) {
    plugin.replyResult(result, value, success, error);
  }

  /**
   * Maps the same codes as compressFormatFor to a file extension. 1 gives png, 2 gives webp, and
   * every other value, 0 or an out-of-range code such as 7, gives jpg. As a result, a file's
   * extension always matches the encoding compressFormatFor chooses for the same code.
   */
  public static String formatExtension(int format2) {
    // Bitmap.CompressFormat
    switch (format2){
      case 1: return "png";
      case 2: return "webp";
      default: return "jpg";//case 0:CompressFormat.JPEG
    }
  }
  public static Bitmap.CompressFormat compressFormatFor(int format) {
    switch (format){
      case 1: return Bitmap.CompressFormat.PNG;
      case 2: return Bitmap.CompressFormat.WEBP;
      default: return  Bitmap.CompressFormat.JPEG;//case 0
    }
  }

  /**
   * Opens the file by absolute path and hands the retriever its file descriptor. A missing or
   * unreadable file throws from the FileInputStream constructor as an IOException, which
   * getThumbnailBitmap catches.
   */
  public static void setRetrieverDataSource(String path, MediaMetadataRetriever retriever)
      throws IOException {
    File videoFile = new File(path);
    FileInputStream inputStream = new FileInputStream(videoFile.getAbsolutePath());
    FileDescriptor fileDescriptor = inputStream.getFD();
    retriever.setDataSource(fileDescriptor);
  }

  /**
   * Posts to the main looper, because channel replies must be sent on the main thread while the
   * work runs on executor threads.
   */
  private static void runOnMainThread(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }

  public final void replyResult(final MethodChannel.Result result, final Object value, final boolean success, final Exception error) {
    ThumbnailPlugin.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        // Checks run in order. An exception wins and is reported with code "exception" and its
        // message. Otherwise, in onMethodCall's flow, success false means the method matched
        // neither "file" nor "data", so the call is reported as not implemented. Only after both
        // checks is the value sent.
        if(error!=null) {
          error.printStackTrace();
          result.error("exception", error.getMessage(), null);
        } else if (!success) {
          result.notImplemented();
        } else {
          result.success(value);
        }
      }
    });
  }
  /**
   * path, headers, format, maxh, maxw, timeMs, quality
   */
  public final byte[] getThumbnailBytes(String path,
                                  HashMap headers, int format,
                                  int maxh, int maxw, int timeMs, int quality) {
    Bitmap bitmap = getThumbnailBitmap(path, headers, maxh, maxw, timeMs);
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    // quality goes straight to Bitmap.compress, which expects 0 to 100 and ignores it for PNG.
    bitmap.compress(compressFormatFor(format), quality, stream);
    // Recycling frees the frame's pixels once encoded, so only the byte copy leaves this method.
    bitmap.recycle();
    return stream.toByteArray();
  }

  public Bitmap getThumbnailBitmap(String path, HashMap headers, int maxh, int maxw, int timeMs) {
    final MediaMetadataRetriever mmr = new MediaMetadataRetriever();
    Bitmap bitmap = null;
    try {
      if (path.startsWith("/")) {
        setRetrieverDataSource(path, mmr);
      } else if (path.startsWith("file://")) {
        setRetrieverDataSource(path.substring(7), mmr);
      } else {
        HashMap h = headers != null ? headers : new HashMap();
        mmr.setDataSource(path, h);
      }

      // There are three sizing cases: both limits 0 keeps the decoded size; both nonzero on O_MR1
      // or later lets the retriever scale; anything else decodes full size and scales below.
      // timeMs becomes microseconds through a long multiply, so 3,000,000 ms gives 3,000,000,000
      // µs without int overflow.
      if (maxw == 0 && maxh == 0) { // both width and height are not specified
        // use original size
        bitmap = mmr.getFrameAtTime(timeMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST);
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && maxw!=0 && maxh!=0) {
        // use scaled size
        bitmap = mmr.getScaledFrameAtTime(timeMs * 1000L,
            MediaMetadataRetriever.OPTION_CLOSEST, maxw, maxh);
      } else {
        // Scale manually
        bitmap = mmr.getFrameAtTime(timeMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST);
        // A null frame skips scaling and is returned as null.
        if (bitmap != null) {
          int w = bitmap.getWidth();
          int h = bitmap.getHeight();
          // wH receives the width and wM the height. A zero limit is derived from the other one to
          // keep the aspect ratio: a 1920x1080 frame with maxh 360 and maxw 0 gives width
          // round(360 / 1080 * 1920) = 640 and height 360. When both are nonzero, as on devices
          // before O_MR1, the frame is stretched to exactly maxw by maxh.
          int wH = maxw!=0? maxw : Math.round(((float) maxh) / h * w);
          int wM = maxh!=0? maxh : Math.round(((float) maxw) / w * h);
          Log.d(TAG, String.format("original w:%d, h:%d => %d, %d", w, h, wH, wM));

          bitmap = Bitmap.createScaledBitmap(bitmap, wH, wM, true);
        }
      }
    } catch (IllegalArgumentException ex) {
      // Failures are only logged, and bitmap keeps its last assigned value, which is null if no
      // frame was obtained.
      ex.printStackTrace();
    } catch (RuntimeException ex) {
      ex.printStackTrace();
    } catch (IOException ex) {
      ex.printStackTrace();
    } finally {
      try {
        // release runs on every path so the retriever's resources are freed. The multi-catch
        // covers the IOException that release declares as well as runtime failures.
        mmr.release();
      } catch (RuntimeException | IOException ex) {
        ex.printStackTrace();
      }
    }
    return bitmap;
  }

  public final String buildThumbnailFile2(String path, HashMap headers,
                                    String outPath, int format,
                                    int maxh, int maxw, int timeMs, int quality) {
    // Encoding comes first, so a failure there throws before any path is computed or any file is
    // written.
    byte[] bytes = getThumbnailBytes(path, headers,  format, maxh, maxw, timeMs, quality);
    String ext = formatExtension(format);
    // By default the target sits beside the input with its extension replaced: /sdcard/v/clip.mp4
    // with format 1 gives /sdcard/v/clip.png. With no dot in path, lastIndexOf gives -1 and the
    // prefix is empty, leaving just the extension.
    String targetPath = path.substring(0, path.lastIndexOf(".")+1) + ext;

    // toCache is true for local inputs. Only a non-local URI with no outPath defaults to the app
    // cache directory; a local input with no outPath is written beside its source.
    boolean toCache = path.startsWith("/") || path.startsWith("file://");
    if (outPath == null && !toCache) {// Save to cacheDir if input is URI
      outPath = context.getCacheDir().getAbsolutePath();
    }

    if (outPath != null) {
      // An outPath ending in the extension is taken as the full file path. Otherwise it is treated
      // as a directory and targetPath's file name is appended, keeping targetPath's slash only
      // when outPath lacks one. For example, /data/cache with a URI ending in b.mp4 and format 0
      // gives /data/cache/b.jpg.
      if (outPath.endsWith(ext)) {
        targetPath = outPath;
      } else{
        int idx = targetPath.lastIndexOf("/");
        String name;
        if (!outPath.endsWith("/")) {
          name = targetPath.substring(idx);
        } else {
          name = targetPath.substring(idx + 1);
        }
        targetPath = outPath + name;
      }
    }

    try {
      FileOutputStream fileOutputStream = new FileOutputStream(targetPath);
      fileOutputStream.write(bytes);
      fileOutputStream.close();
      Log.d(TAG, String.format("buildThumbnailFile( written:%d )", bytes.length));
    } catch (IOException e) {
      e.printStackTrace();
      // The write failure is rethrown unchecked; the worker in onMethodCall catches it and replies
      // with an error.
      throw new RuntimeException(e);
    }
    return targetPath;
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
    context = flutterPluginBinding.getApplicationContext();
    // A cached pool starts threads as needed, so concurrent requests run in parallel rather than
    // queueing.
    executor = Executors.newCachedThreadPool();

    channel =
        new MethodChannel(flutterPluginBinding.getBinaryMessenger(),
            "plugins.justsoft.xyz/video_thumbnail");
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // The handler is cleared first so no new calls arrive; shutdown lets already submitted tasks
    // finish but rejects new ones.
    channel.setMethodCallHandler(null);
    channel = null;
    executor.shutdown();
    executor = null;
  }

  @Override
  public void onMethodCall(final MethodCall call, final MethodChannel.Result result2) {
    // Arguments are cast and unboxed on the calling thread before the method name is checked, so
    // every call, an unknown one included, reads video, headers, format, maxh, maxw, timeMs and
    // quality.
    final Map args = (Map) call.arguments();
    final String video = (String) args.get("video");
    final HashMap headers = (HashMap) args.get("headers");
    final int format = (int)  args.get("format");
    final int maxh = (int)  args.get("maxh");
    final int maxw = (int)  args.get("maxw");
    final int timeMs = (int)  args.get("timeMs");
    final int quality = (int)  args.get("quality");

    final String method = call.method;
    // Only the work and the reply move off this thread; result2 is answered later through
    // replyResult.
    executor.execute(new Runnable() {
      @Override
      public void run() {
        Object value = null;
        Exception exception = null;
        boolean success = false;
        try {
          if (method.equals("file")) {
            // Save image to file
            String outPath = (String) args.get("path");
            // outPath may be null, in which case buildThumbnailFile2 chooses the location itself.
            value = callBuildThumbnailFile(ThumbnailPlugin.this, video, headers, outPath, format, maxh, maxw, timeMs, quality);
            success = true;
          } else if (method.equals("data")) {
            // Get bytes of image
            value = callGetThumbnailBytes(ThumbnailPlugin.this, video, headers,  format, maxh, maxw, timeMs, quality);
            success = true;
          }
        }catch (Exception e){
          // Any exception, including the unchecked wrapper around a failed file write, is passed
          // on to be reported as a channel error rather than escaping the executor thread.
          exception = e;
        }
        callReplyResult(ThumbnailPlugin.this, result2, value, success, exception);
      }
    });
  }
}
