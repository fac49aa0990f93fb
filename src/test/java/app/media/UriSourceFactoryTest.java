/*
 * Checks which extractor UriSourceFactory builds for a subtitle Format, using a SourceLoader
 * backed by DefaultSubtitleParserFactory. A format that factory supports gets one
 * SubtitleExtractor. An unsupported one gets a single extractor that, on init, declares a track
 * whose format has TEXT_UNKNOWN as sample MIME type and keeps the original type in codecs.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleExtractor;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UriSourceFactoryTest {
    private final SourceLoader loader = new SourceLoader(new DefaultSubtitleParserFactory());

    @Test
    public void aSubtitleFormatTheParserFactorySupportsGetsItsParsersExtractor() {
        Format srt = new Format.Builder().setSampleMimeType(MimeTypes.APPLICATION_SUBRIP).build();
        Extractor[] extractors = new UriSourceFactory(loader, srt).createExtractors();
        assertEquals(1, extractors.length);
        assertTrue(extractors[0] instanceof SubtitleExtractor);
    }

    @Test
    public void anUnsupportedSubtitleFormatIsDeclaredAsOneUnknownTextTrack() {
        Format[] declared = new Format[1];
        // Keeps only the Format passed to format; every other call returns null, which is enough
        // because no samples are fed.
        TrackOutput track = (TrackOutput) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{TrackOutput.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("format")) declared[0] = (Format) args[0];
                    return null;
                });
        // Every track call gets the same TrackOutput, whatever id or type is asked for.
        ExtractorOutput output = (ExtractorOutput) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ExtractorOutput.class},
                (proxy, method, args) -> method.getName().equals("track") ? track : null);
        Format unknown = new Format.Builder().setSampleMimeType("text/x-made-up").build();
        Extractor[] extractors = new UriSourceFactory(loader, unknown).createExtractors();
        assertEquals(1, extractors.length);
        // The track is declared during init, so the format is read only afterwards.
        extractors[0].init(output);
        assertEquals(MimeTypes.TEXT_UNKNOWN, declared[0].sampleMimeType);
        // The unknown MIME type survives in codecs.
        assertEquals("text/x-made-up", declared[0].codecs);
    }
}
