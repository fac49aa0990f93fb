/*
 * Checks how NativeLoader finds a native library that only the APK holds. Before each test, a zip
 * in the cache folder becomes the application's sourceDir; it has one lib/ entry, for the first
 * ABI that DefaultNativeLibraryOps reports. The load helper calls installWithListener and blocks
 * on a latch until the listener answers, returning the Throwable given to failure, or null after
 * success. One test expects the entry to be copied into the private lib folder and then loaded by
 * path. The other expects MissingLibraryException both through the listener and thrown by install.
 */
package app.nativelib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeLoaderTest {
    /**
     * Not a real library, so the copy can be compared byte for byte while loading it must fail.
     */
    private static final byte[] LIBRARY = "not really ELF".getBytes(StandardCharsets.UTF_8);
    private final Context context = RuntimeEnvironment.getApplication();

    /** The app's APK holds lib/<first ABI>/libceramonly.so and nothing else. */
    @Before
    public void installApk() throws Exception {
        File apk = new File(context.getCacheDir(), "app.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // Only the first ABI's folder holds the library.
            zip.putNextEntry(new ZipEntry("lib/" + new DefaultNativeLibraryOps().getAbis()[0] + "/libceramonly.so"));
            zip.write(LIBRARY);
        }
        // The loader reads the APK at sourceDir, so this points it at the zip.
        context.getApplicationInfo().sourceDir = apk.getPath();
    }

    @Test
    public void aLibraryOnlyTheApkHoldsIsCopiedToTheLibFolderAndLoadedByItsPath() throws Exception {
        Throwable failure = load("ceramonly");
        File copy = new File(context.getDir("lib", Context.MODE_PRIVATE), "libceramonly.so");
        assertArrayEquals(LIBRARY, Files.readAllBytes(copy.toPath()));
        // The copy is no real library, so loading it by its path fails, naming that path.
        assertTrue(failure instanceof UnsatisfiedLinkError);
        assertTrue(failure.getMessage(), failure.getMessage().contains(copy.getAbsolutePath()));
    }

    @Test
    public void aLibraryFoundNowhereReachesTheListenerAsMissingAndIsThrownWithoutOne() throws Exception {
        assertTrue(load("ceramnowhere") instanceof MissingLibraryException);
        assertThrows(MissingLibraryException.class, () -> NativeLoader.install(context, "ceramnowhere"));
    }

    private Throwable load(String lib) throws InterruptedException {
        Throwable[] outcome = new Throwable[1];
        CountDownLatch done = new CountDownLatch(1);
        NativeLoader.installWithListener(context, lib, null, new NativeLoader.NativeLoadListener() {
            @Override
            public void success() {
                done.countDown();
            }

            @Override
            public void failure(Throwable t) {
                outcome[0] = t;
                done.countDown();
            }
        });
        // The 10 s bound turns a listener that never answers into a failed assertion instead of a
        // hang.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return outcome[0];
    }
}
