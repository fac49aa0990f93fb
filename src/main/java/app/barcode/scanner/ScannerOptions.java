/*
 * Immutable scanner settings, built through the nested Builder and handed to
 * BarcodeScanning.getClient. The format bit mask, auto-zoom flag and executor are stored, and
 * equality and hashing are derived from those three.
 */
package app.barcode.scanner;

import java.util.concurrent.Executor;

import app.auth.ObjectUtils;

public class ScannerOptions {
    public final int format;

    public final boolean autoZoom;

    public final Executor executor;

    /**
     * Only format, autoZoom and executor are kept; the two config arguments are not stored.
     */
    public ScannerOptions(int format, boolean autoZoom, Executor executor, DetectorConfig detectorOptions, ScanConfig scanConfig) {
        this.format = format;
        this.autoZoom = autoZoom;
        this.executor = executor;
    }

    public final int getFormat() {
        return this.format;
    }

    public final DetectorConfig getDetectorOptions() {
        return null;
    }

    public final Executor getExecutor() {
        return this.executor;
    }

    public final boolean isAutoZoom() {
        return this.autoZoom;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScannerOptions)) {
            return false;
        }
        ScannerOptions scannerOptions = (ScannerOptions) obj;
        // Two options are equal when the format masks match exactly, the auto-zoom flags match and
        // the executors compare equal through ObjectUtils.equal.
        return (this.format == scannerOptions.format && this.autoZoom == scannerOptions.autoZoom && ObjectUtils.equal(this.executor, scannerOptions.executor) && ObjectUtils.equal(null, null));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hash(format, autoZoom, executor, null);
    }

    public static class Builder {
        /**
         * Defaults when a setter is not called: format 0, autoZoom false, executor null.
         */
        public int format = 0;

        public boolean autoZoom;

        public Executor executor;

        // Combines the given format flags into a single bit mask.
        public Builder setFormats(int format, int... moreFormats) {
            // Example: setFormats(1, 2, 16) starts at 1 and ORs in 2 and 16, giving 19. An
            // explicit null varargs array keeps just the first format, and repeated flags change
            // nothing.
            this.format = format;
            if (moreFormats != null)
                for (int i = 0; i < moreFormats.length; i++)
                    this.format = moreFormats[i] | this.format;
            return this;
        }

        public ScannerOptions build() {
            return new ScannerOptions(this.format, this.autoZoom, this.executor, null, null);
        }
    }
}
