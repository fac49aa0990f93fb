package app.nativelib;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Finds lib/<abi>/<name> in the app's APK and its split APKs, ABIs in the given order, and copies
 * it to the target file.
 */
public class ApkNativeInstaller implements NativeLoader.NativeInstaller {
  @Override
  public void installTo(Context context, String[] sourceDirs, String libName, File libDir, FileSource nativeSource) {
    ApplicationInfo info = context.getApplicationInfo();
    List<String> apks = new ArrayList<>();
    apks.add(info.sourceDir);
    if (info.splitSourceDirs != null) {
      for (String split : info.splitSourceDirs)
        apks.add(split);
    }
    Set<String> abisInApk = new LinkedHashSet<>();
    for (String apk : apks) {
      try (ZipFile zip = new ZipFile(apk)) {
        for (String abi : sourceDirs) {
          ZipEntry entry = zip.getEntry("lib/" + abi + "/" + libName);
          if (entry != null) {
            try {
              copy(zip, entry, libDir);
            } catch (IOException copyError) {
              // Reported as a library that can't be linked, the copy error as its cause.
              UnsatisfiedLinkError error = new UnsatisfiedLinkError("Could not copy " + entry.getName() + " to " + libDir);
              error.initCause(copyError);
              throw error;
            }
            return;
          }
        }
        for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
          String[] parts = e.nextElement().getName().split("/");
          if (parts.length == 3 && parts[0].equals("lib"))
            abisInApk.add(parts[1]);
        }
      } catch (IOException e) {
        // An APK that cannot be read holds nothing to install; the others are still searched.
      }
    }
    throw new MissingLibraryException(libName, sourceDirs, abisInApk.toArray(new String[0]));
  }

  private static void copy(ZipFile zip, ZipEntry entry, File target) throws IOException {
    File parent = target.getParentFile();
    if (parent != null)
      parent.mkdirs();
    try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) != -1; )
        out.write(buffer, 0, n);
    } catch (IOException e) {
      // A partial copy would be taken for an installed library next time.
      target.delete();
      throw e;
    }
    target.setReadable(true, false);
    target.setExecutable(true, false);
  }
}
