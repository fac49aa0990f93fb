/*
 * Client-side proxy that asks a remote binder for an account with transaction 2 and an empty
 * request parcel, then reads the reply.
 */
package app.auth;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.events.BaseRemoteProxy;

/** IAccountAccessor over a remote binder: transaction 2 answers the account. */
public final class AccountAccessorProxy extends BaseRemoteProxy implements IAccountAccessor {
    public AccountAccessorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public Account getAccount() throws RemoteException {
        Parcel reply = transactForReply(2, obtainRequestParcel());
        try {
            // A leading int of 0 marks a null account; otherwise an Account parcel follows. The
            // reply is recycled on every path.
            return reply.readInt() != 0 ? Account.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
        }
    }
}
