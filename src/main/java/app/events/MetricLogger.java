/*
 * Sends at most one connection record per 30-minute window through a RequestFactory client that
 * the constructor builds once. maybeLog checks lastLogTime, wraps its arguments in a one-item
 * ItemBundle and sends it, and the success listener stores the call's time, which starts the next
 * window.
 */
package app.events;

import android.content.Context;
import android.os.SystemClock;
import app.auth.ConnectionClients;
import app.auth.ConnectionData;
import app.auth.ConnectionOptions;
import app.auth.ItemBundle;
import app.auth.RequestFactory;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class MetricLogger {
    public final RequestFactory logger;
    /**
     * -1 means no send has succeeded yet, so the first call is always let through.
     */
    public final AtomicLong lastLogTime = new AtomicLong(-1L);

    public MetricLogger(Context context, String logSource) {
        // The given source is not used; the client always logs under "mlkit:vision".
        ConnectionOptions options = ConnectionOptions.builder().setName("mlkit:vision").build();
        logger = ConnectionClients.getClient(context, options);
    }

    public static MetricLogger create(Context context) {
        return new MetricLogger(context, "mlkit:vision");
    }

    public final synchronized void maybeLog(int serviceId, int status, long now, long elapsedTime) {
        long currentTime = SystemClock.elapsedRealtime();
        // Only log if nothing was recorded yet or the last record is older than 30 minutes.
        if (lastLogTime.get() == -1 || currentTime - lastLogTime.get() > TimeUnit.MINUTES.toMillis(30L)) {
            RequestFactory requestFactory = logger;
            ConnectionData data = new ConnectionData(serviceId, status, 0, now, elapsedTime, null, null, 0, -1);
            List<ConnectionData> dataList = Arrays.asList(data);
            ItemBundle bundle = new ItemBundle(0, dataList);
            // The stored value is the time of the call, captured before sending; a failed request
            // never updates it, so the next call tries again.
            requestFactory.buildRequest(bundle).addOnSuccessListener(result -> {
                lastLogTime.set(currentTime);
            });
        }
    }
}
