package client;

import android.os.IInterface;

/** The sign-in callbacks binder handed to the sign-in service. */
public interface SignInResult extends IInterface {
}
