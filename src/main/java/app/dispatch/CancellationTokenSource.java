/*
 * Owns one cancellation token and hands it out, typed without the cancel trigger.
 */
package app.dispatch;

public class CancellationTokenSource {
    public final CancellationTokenImpl token = new CancellationTokenImpl();

    public void cancel() {
        token.cancel();
    }

    public CancellationToken getToken() {
        return token;
    }
}
