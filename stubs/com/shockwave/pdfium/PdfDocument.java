// Stand-in for Pdfium's Android binding (com.github.mhiew:pdfium-android, whose native renderer does not load
// on this JVM): an open document, here held by PDFBox, and the links of its pages.
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    final PDDocument document;
    final ParcelFileDescriptor file;

    PdfDocument(PDDocument document, ParcelFileDescriptor file) {
        this.document = document;
        this.file = file;
    }

    /** A link on a page: its bounds in page coordinates, and the page index or the URI it leads to. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
