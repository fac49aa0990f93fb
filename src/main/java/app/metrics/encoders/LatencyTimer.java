/*
 * Measures elapsed time in microseconds using SystemClock.elapsedRealtimeNanos and keeps a running
 * count, total, minimum and maximum. get() returns a NoOpLatencyTimer instance unless dev
 * profiling is enabled; otherwise it returns a timer cached in a static map. start() stamps the
 * begin time, and close() records the span since then, so the timer fits try-with-resources.
 * Statistics reset after every 500 samples and whenever a second or more passes between samples.
 */
package app.metrics.encoders;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LatencyTimer implements Closeable {
    /**
     * Cache of timers keyed by tag, filled lazily by get().
     */
    public static final Map timers;
    public final String tag;
    public int count;
    public double totalMicros;
    public long minMicros;
    public long maxMicros;
    public long startMicros;
    public long lastMicros;

    static {
        timers = new HashMap();
    }

    public LatencyTimer(final String tag) {
        // Min starts at Integer.MAX_VALUE and max at Integer.MIN_VALUE, so the first recorded
        // sample replaces both.
        this.minMicros = 2147483647L;
        this.maxMicros = -2147483648L;
        this.tag = tag;
    }

    public static LatencyTimer get(final String name) {
        ProfilingConfig.getInstance();
        if (!ProfilingConfig.isDevProfilingEnabled()) {
            return NoOpLatencyTimer.getInstance();
        }
        // The name is ignored: all callers share the detector task timer.
        if (LatencyTimer.timers.get("detectorTaskWithResource#run") == null) {
            LatencyTimer.timers.put("detectorTaskWithResource#run", new LatencyTimer("detectorTaskWithResource#run"));
        }
        return (LatencyTimer) LatencyTimer.timers.get("detectorTaskWithResource#run");
    }

    public final void reset() {
        this.count = 0;
        this.totalMicros = 0.0;
        this.startMicros = 0L;
        this.minMicros = 2147483647L;
        this.maxMicros = -2147483648L;
    }

    public LatencyTimer start() {
        this.startMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
        return this;
    }

    /**
     * n is a start stamp in microseconds, not a duration; the recorded span is the current time
     * minus n.
     */
    public void stop(final long n) {
        this.record(SystemClock.elapsedRealtimeNanos() / 1000L - n);
    }

    public void record(final long n) {
        final long n2 = SystemClock.elapsedRealtimeNanos() / 1000L;
        final long lastMicros = this.lastMicros;
        // A lastMicros of 0 means no earlier sample. Otherwise a gap of at least 1,000,000 us (one
        // second) clears the old statistics before this sample counts.
        if (lastMicros != 0L && n2 - lastMicros >= 1000000L) {
            this.reset();
        }
        this.lastMicros = n2;
        ++this.count;
        this.totalMicros += n;
        this.minMicros = Math.min(this.minMicros, n);
        this.maxMicros = Math.max(this.maxMicros, n);
        if (this.count % 50 == 0) {
            String.format(Locale.US, "[%s] cur=%dus, counts=%d, min=%dus, max=%dus, avg=%dus", this.tag, n, this.count, this.minMicros, this.maxMicros, (int)(this.totalMicros / this.count));
            ProfilingConfig.getInstance();
        }
        // After every 500th sample the statistics are cleared, so min, max and average cover at
        // most 500 samples.
        if (this.count % 500 == 0) {
            this.reset();
        }
    }

    @Override
    public void close() {
        // startMicros is 0 when start() was never called or reset() has cleared it; closing in
        // that state throws IllegalStateException.
        if (this.startMicros != 0L) {
            this.stop(this.startMicros);
            return;
        }
        throw new IllegalStateException("Did you forget to call start()?");
    }

    /**
     * Both arguments are ignored, and construction delegates with a fixed tag.
     */
    public LatencyTimer(final String s, final PlaceholderBaseP1 marker) {
        this("unusedTag");
    }
}
