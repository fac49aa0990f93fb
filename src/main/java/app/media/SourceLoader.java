/*
 * Chooses how a side-loaded subtitle file is read. createSources asks the parser factory whether
 * it supports the format and answers a one-element extractor array. That extractor is either a
 * SubtitleExtractor around a fresh parser, or a fallback that exposes the file as a text track of
 * unknown type and discards its bytes.
 */
package app.media;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.io.IOException;

/**
 * Builds the extractor for a side-loaded subtitle file: its parser when the subtitle parser
 * factory supports the format, else one that only declares an unknown text track.
 */
public final class SourceLoader {
    public final SubtitleParser.Factory subtitleParserFactory;

    public SourceLoader(SubtitleParser.Factory subtitleParserFactory) {
        this.subtitleParserFactory = subtitleParserFactory;
    }

    public static Extractor[] createSources(SourceLoader loader, Format format) {
        if (loader.subtitleParserFactory.supportsFormat(format)) {
            // A new parser is made on each call, so no two extractors share parser state.
            return new Extractor[]{new SubtitleExtractor(loader.subtitleParserFactory.create(format), format)};
        }
        return new Extractor[]{new UnknownTextExtractor(format)};
    }

    /** Declares the format as one text track of unknown type and consumes the input unread. */
    private static final class UnknownTextExtractor implements Extractor {
        private final Format format;

        UnknownTextExtractor(Format format) {
            this.format = format;
        }

        @Override
        public boolean sniff(ExtractorInput input) {
            // Accepts any input, so the fallback takes every file it is given.
            return true;
        }

        @Override
        public void init(ExtractorOutput output) {
            // Opens track 0 as a text track; endTracks then tells the output that no more tracks
            // will come, and the track's format is set after that.
            TrackOutput track = output.track(0, C.TRACK_TYPE_TEXT);
            // Marked unseekable with an unset duration, since this extractor reads no timeline
            // from the file.
            output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
            output.endTracks();
            // The sample type becomes unknown text, while codecs keeps the file's own sample MIME
            // type, so later stages can still see which type the file had.
            track.format(format.buildUpon().setSampleMimeType(MimeTypes.TEXT_UNKNOWN).setCodecs(format.sampleMimeType).build());
        }

        @Override
        public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
            // Skips up to Integer.MAX_VALUE bytes per call without writing any samples, and keeps
            // answering continue until skip reports the end of input.
            return input.skip(Integer.MAX_VALUE) == C.RESULT_END_OF_INPUT ? RESULT_END_OF_INPUT : RESULT_CONTINUE;
        }

        /**
         * No read position is kept, so a seek has nothing to reset, and release has nothing to
         * free.
         */
        @Override
        public void seek(long position, long timeUs) {
        }

        @Override
        public void release() {
        }
    }
}
