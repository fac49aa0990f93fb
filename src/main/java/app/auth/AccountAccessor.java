/*
 * Asks a possibly remote IAccountAccessor for its account under this process's identity instead of
 * the binder caller's. It answers null when the accessor is null or the remote call fails.
 */
package app.auth;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

/** Reads the account from an accessor handed over by the sign-in service. */
public abstract class AccountAccessor {
    public static Account readAccount(IAccountAccessor accessor) {
        if (accessor == null) {
            return null;
        }
        long identity = Binder.clearCallingIdentity();
        try {
            return accessor.getAccount();
        } catch (RemoteException e) {
            Log.w("AccountAccessor", "Remote account accessor probably died");
            return null;
        } finally {
            Binder.restoreCallingIdentity(identity);
        }
    }
}
