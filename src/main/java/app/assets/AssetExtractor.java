/*
 * Copies a zip chosen by content Uri into the app data directory and unpacks it into a
 * flutter_assets folder there, replacing the folder's earlier contents. extractFromUri drives the
 * flow: it streams the Uri into a timestamped temp zip from createTempZipFile, empties the old
 * folder with clearFlutterAssets, then calls unzip, which deletes the temp zip afterwards.
 * getDataDirectory gives the single base path all steps share, and unzip can also be called on its
 * own.
 */
package app.assets;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import io.flutter.util.PathUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AssetExtractor extends ContextWrapper {

  public AssetExtractor(Context base) {
    super(base);
  }

  /**
   * Extract a zip file to a destination. Files are written flat into the destination directory.
   *
   * @param zipFile      The zip file to extract
   * @param targetDir    The destination directory; a trailing ".zip" is stripped
   * @param deleteOnDone Whether to delete the zip file after it is extracted
   * @throws IOException Generic IO failure
   */
  public static void unzip(String zipFile, String targetDir, boolean deleteOnDone) throws IOException {
    // Entry names are joined to targetDir for directory entries, but file entries keep only their
    // last path segment, so "img/a/logo.png" is written as targetDir/logo.png and a later entry
    // with the same base name replaces it.
    ZipFile zf = new ZipFile(zipFile);
    try {
      Enumeration zfe = zf.entries();
      while (zfe.hasMoreElements()) {
        ZipEntry ze = (ZipEntry) zfe.nextElement();
        String entryName = ze.getName();
        String outputPath = targetDir + "/" + entryName;
        if (ze.isDirectory()) {
          File file = new File(outputPath);
          // Directory entries whose canonical path falls outside targetDir are skipped rather than
          // created.
          if (!isInsideDirectory(new File(targetDir), file))
            continue;
          if (!file.exists())
            file.mkdirs();
          continue;
        }
        if (targetDir.endsWith(".zip"))
          targetDir = targetDir.substring(0, targetDir.lastIndexOf(".zip"));
        File dir = new File(targetDir);
        if (!dir.exists())
          dir.mkdirs();
        String fileName = entryName.substring(entryName.lastIndexOf("/") + 1, entryName.length());
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(targetDir + "/" + fileName));
        try {
          BufferedInputStream bis = new BufferedInputStream(zf.getInputStream(ze));
          // Copies in 1024-byte chunks until read returns -1; bos is closed in finally even if
          // reading fails, while zf is closed by the outer finally.
          byte readContent[] = new byte[1024];
          int readCount = bis.read(readContent);
          while (readCount != -1) {
            bos.write(readContent, 0, readCount);
            readCount = bis.read(readContent);
          }
        } finally {
          bos.close();
        }
      }
    } finally {
      zf.close();
    }
    if (deleteOnDone) {
      File fileToDel = new File(zipFile);
      // Only a file whose name ends in ".zip" is removed, and the delete result is ignored.
      if (fileToDel.exists() && fileToDel.getName().endsWith(".zip"))
        fileToDel.delete();
    }
  }

  private static boolean isInsideDirectory(File base, File file) throws IOException {
    String basePath = base.getCanonicalPath();
    String path = file.getCanonicalPath();
    // The separator is appended before the prefix test so "/data/app2" does not count as inside
    // "/data/app"; both paths are canonical, so ".." segments are resolved first.
    return path.equals(basePath) || path.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
  }

  public final void clearFlutterAssets() {
    File dir = new File(getDataDirectory(), "flutter_assets");

    if (dir.exists()) {
      if (dir.isDirectory()) {
        // Removes only direct children, one level deep, then the folder itself; delete results are
        // not checked.
        File[] children = dir.listFiles();
        for (File child : children) {
          if (child.exists())
            //noinspection ResultOfMethodCallIgnored
            child.delete();
        }
      }
      //noinspection ResultOfMethodCallIgnored
      dir.delete();
    }
  }

  public final File getDataDirectory() {
    return new File(PathUtils.getDataDirectory(this));
  }

  public final File createTempZipFile() {
    // Named by the current time in milliseconds, e.g. "1700000000000.zip". Returns null only if
    // createNewFile reports the file already exists; after an IOException the File is still
    // returned.
    File tempUpload = new File(getDataDirectory(), System.currentTimeMillis() + ".zip");

    if (!tempUpload.exists()) {
      try {
        if (!tempUpload.createNewFile())
          return null;
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }

    return tempUpload;
  }

  public Boolean extractFromUri(Uri sourceUri) {
    ParcelFileDescriptor parcelFileDescriptor = null;
    FileInputStream fileInputStream = null;
    FileOutputStream fileOutputStream = null;
    try {
      parcelFileDescriptor = getContentResolver().openFileDescriptor(sourceUri, "r");
      FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();

      // The finally block still closes the descriptor on this early return.
      if (null == fileDescriptor)
        return false;

      fileInputStream = new FileInputStream(fileDescriptor);
      File tempUpload = createTempZipFile();
      fileOutputStream = new FileOutputStream(tempUpload);
      byte[] buffer = new byte[1024];
      int content;

      while ((content = fileInputStream.read(buffer)) != -1) {
        fileOutputStream.write(buffer, 0, content);
      }

      // Closed here so the temp zip is complete before unzip reads it; the finally block closes
      // them again to cover failure paths.
      fileInputStream.close();
      fileOutputStream.flush();
      fileOutputStream.close();

      // Old assets are cleared only after the copy succeeds, so a failed read leaves the previous
      // folder untouched.
      clearFlutterAssets();
      unzip(tempUpload.getPath(), getDataDirectory().getPath() + File.separator + "flutter_assets", true);

      return true;
    } catch (FileNotFoundException ex) {
      ex.printStackTrace();
    } catch (IOException ex) {
      ex.printStackTrace();
    } finally {
      closeQuietly(fileInputStream);
      closeQuietly(fileOutputStream);
      closeQuietly(parcelFileDescriptor);
    }

    return false;
  }

  /**
   * Ignores null so the finally block can pass streams that were never opened.
   */
  private static void closeQuietly(Closeable closeable) {
    if (closeable == null)
      return;
    try {
      closeable.close();
    } catch (IOException ex) {
      ex.printStackTrace();
    }
  }
}
