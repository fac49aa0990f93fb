package moduleinstall.internal;

import android.os.IInterface;

/** The install service's progress listener binder, written as the third argument of installModules. */
public interface InstallStatusListener extends IInterface {
}
