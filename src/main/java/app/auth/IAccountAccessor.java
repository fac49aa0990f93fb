/*
 * Binder interface for getting an Account from another process. asInterface maps a null binder to
 * null. It returns the local object directly when the binder lives in this process, and otherwise
 * wraps the binder in AccountAccessorProxy.
 */
package app.auth;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.internal.common.zzb;

public interface IAccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    public
    abstract class IAccountAccessorStub extends zzb implements IAccountAccessor {
        public static IAccountAccessor asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface localinterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (localinterface instanceof IAccountAccessor) return (IAccountAccessor) localinterface;
            return new AccountAccessorProxy(binder);
        }

        protected IAccountAccessorStub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }
    }
}
