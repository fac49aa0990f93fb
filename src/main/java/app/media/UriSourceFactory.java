/*
 * Supplies media3 with extractors built by SourceLoader.createSources from a loader and a Format
 * that are fixed at construction. createExtractors() is the only override with its own logic; the
 * subtitle, transcoding and Uri-based overrides pass straight to the interface defaults.
 */
package app.media;

import android.net.Uri;

import java.util.Map;

import androidx.media3.common.Format;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

/**
 * Only createExtractors() builds sources itself; the other overrides keep ExtractorsFactory's
 * defaults.
 */
public final class UriSourceFactory implements ExtractorsFactory {

    public final Format listener;
    public final SourceLoader loaderFactory;

    /**
     * Both fields are final, so every later createExtractors() call uses this same loader and
     * listener pair.
     */
    public UriSourceFactory(SourceLoader loader, Format listener) {
        this.loaderFactory = loader;
        this.listener = listener;
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactory.super.setSubtitleParserFactory(factory);
    }

    @Override
    public final Extractor[] createExtractors() {
        // Both stored fields are passed as they are, so a null loader or listener reaches
        // createSources unchanged.
        return SourceLoader.createSources(loaderFactory, listener);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return ExtractorsFactory.super.experimentalSetTextTrackTranscodingEnabled(enabled);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The interface default decides how the uri and the raw Map are used.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
