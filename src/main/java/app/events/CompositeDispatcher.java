/*
 * Forwards each scan result to every listener in its list; the constructor adds one session
 * listener only when the options report enabled.
 */
package app.events;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDispatcher implements ResultListener {
    public final List<ResultListener> listeners = new ArrayList();

    public CompositeDispatcher(Context context, Options options) {
        if (options.isEnabled()) {
            this.listeners.add(new ScannerSession(context, options));
        }
    }

    @Override // app.events.ResultListener
    public final void onResult(ScanResult scanResult) {
        // With options disabled the list stays empty, so this loop does nothing.
        for (ResultListener resultListener : this.listeners) {
            resultListener.onResult(scanResult);
        }
    }
}
