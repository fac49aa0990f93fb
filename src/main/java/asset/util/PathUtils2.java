/*
 * Checks whether a file lies inside a directory by comparing canonical paths, so links and ".."
 * segments are resolved before the prefix test.
 */
package asset.util;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PathUtils2 {

    public static final boolean isWithinDir(File file, File dir) {
        return isWithinDirCanonical(file, dir);
    }

    public static final boolean isWithinDirCanonical(File file, File dir) {
        try {
            String filePath = file.getCanonicalPath();
            String dirPath = dir.getCanonicalPath();
            Intrinsics.checkNotNullExpressionValue(filePath, "filePath");
            Intrinsics.checkNotNullExpressionValue(dirPath, "dirPath");
            // The separator is appended so a sibling such as /data/app2 does not match /data/app;
            // the equals test covers the directory itself.
            String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
            return filePath.equals(dirPath) || StringsKt.startsWith(filePath, prefix, false);
        } catch (IOException ignored) {
            // Any failure to canonicalize counts as outside.
            return false;
        }
    }
}
