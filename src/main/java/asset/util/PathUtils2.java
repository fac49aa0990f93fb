package asset.util;

import java.io.File;
import java.io.IOException;

import o00oOOoO.xa;

import o00oOoo0.o0O000;

public abstract class PathUtils2 {

    /**
     * Delegates to the canonical comparison, so both methods behave the same.
     */
    public static final boolean isWithinDir(File file, File dir) {
        return isWithinDirCanonical(file, dir);
    }

    public static final boolean isWithinDirCanonical(File file, File dir) {
        try {
            // Canonical paths resolve "." and ".." segments and symbolic links before comparison.
            String filePath = file.getCanonicalPath();
            String dirPath = dir.getCanonicalPath();
            xa.OooO0Oo(filePath, "filePath");
            xa.OooO0Oo(dirPath, "dirPath");
            return o0O000.OooOoOO(filePath, dirPath, false, 2, null);
        } catch (IOException ignored) {
            return false;
        }
    }
}
