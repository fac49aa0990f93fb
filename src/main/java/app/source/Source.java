/*
 * Builds a Source from a loosely typed params map, where the schema entry picks the kind, the
 * source entry gives the payload and the suffix entry tags the result. Asset sources resolve their
 * name through the caller's loader function before construction, while the other kinds wrap the
 * value directly.
 */
package app.source;

import android.content.res.AssetFileDescriptor;

import java.io.File;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * An image source, created from a params map by {@link Factory}.
 * Schema 0: String, 1: asset, 2: file, 3: ByteArray; any other schema is read as a String source.
 */
public interface Source {

    Factory FACTORY = Factory.INSTANCE;

    String getSuffix();

    Object fetch(Continuation options);

    /**
     * create source by schema
     */
    final class Factory {

        public static final Factory INSTANCE = new Factory();

        public Source create(Map<String, ?> params, Function1<String, AssetFileDescriptor> assetLoader) {
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(assetLoader, "assetFileDescriptor");

            // A missing suffix falls back to .jpeg, while a suffix of another type fails this cast
            // with ClassCastException.
            String suffix = (String) params.get("suffix");
            if (suffix == null) {
                suffix = ".jpeg";
            }
            Object schemaValue = params.get("schema");
            // A missing or non-Integer schema, such as a Long 1L, becomes 0 and so yields a String
            // source.
            int schema = schemaValue instanceof Integer ? (Integer) schemaValue : 0;
            Object rawSource;
            String source;
            Source ret;
            switch (schema) {
                case 1:
                    rawSource = params.get("source");
                    // A missing or non-String source becomes an empty name, which is still passed
                    // to the loader.
                    source = rawSource instanceof String ? (String) rawSource : "";
                    ret = new AssetSource(
                            assetLoader.invoke(source),
                            suffix
                    );
                    break;
                case 2:
                    rawSource = params.get("source");
                    // A non-String path becomes empty, giving a File built from the empty path.
                    String path = rawSource instanceof String ? (String) rawSource : "";
                    File f = new File(path);
                    ret = new FileSource(f, suffix);
                    break;
                case 3:
                    rawSource = params.get("source");
                    ret = new ByteArraySource(
                            rawSource instanceof byte[] ? rawSource : new byte[0],
                            suffix
                    );
                    break;
                case 0:
                default:
                    // unknown schemas are treated as a plain String source
                    rawSource = params.get("source");
                    source = rawSource instanceof String ? (String) rawSource : "";
                    ret = new StringSource(source, suffix);
                    break;
            }
            return ret;
        }

    }
}
