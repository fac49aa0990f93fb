/*
 * A fragment with no UI keeps tagged LifecycleCallbacks for one activity and passes its own
 * lifecycle events on to them. getOrCreate finds or adds the single instance under FRAGMENT_TAG
 * and caches it weakly per activity. Each lifecycle override calls super first, records a state
 * number, then loops over callbacksByTag. onSaveInstanceState stores each callback's output under
 * its tag, and onCreate hands that bundle back by the same tag. addCallback rejects duplicate
 * tags, and a callback added after creation is posted to the main looper in a
 * LifecycleStateRunnable.
 */
package api.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import android.os.Handler;

/**
 * The platform-fragment twin of SupportLifecycleFragment, for activities that are not
 * FragmentActivity: a fragment without a UI that forwards its lifecycle events to registered
 * callbacks.
 */
public final class LifecycleFragment extends android.app.Fragment
        implements com.google.android.gms.common.api.internal.LifecycleFragment {

    /**
     * The constant FRAGMENT_TAG.
     */
    private static final String FRAGMENT_TAG = "LifecycleFragmentImpl";

    /**
     * The Fragments by activity.
     */
    public static final WeakHashMap fragmentsByActivity = new WeakHashMap();

    /**
     * The Callbacks by tag.
     */
    public final Map callbacksByTag = Collections.synchronizedMap(new ArrayMap());

    /**
     * Lifecycle state: 0 initial, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed.
     */
    public int state = 0;

    /**
     * The Saved bundle.
     */
    public Bundle savedBundle;

    @Override
    public final void addCallback(String string,
                                  LifecycleCallback lifecycleCallback) {
        // Tags are unique per fragment: adding the same tag again throws and does not replace the
        // earlier callback.
        if (this.callbacksByTag.containsKey(string)) {
            throw new IllegalArgumentException("LifecycleCallback with tag "
                    + string + " already added to this fragment.");
        } else {
            this.callbacksByTag.put(string, lifecycleCallback);
            // Once onCreate has run, the new callback missed the events already sent, so it goes
            // to a LifecycleStateRunnable on the main thread. Before creation, onCreate's own loop
            // will reach it.
            if (this.state > 0) {
                (new Handler(Looper.getMainLooper())).post(
                        new LifecycleStateRunnable(this, lifecycleCallback,
                                string));
            }

        }
    }

    @Override
    public final LifecycleCallback getCallbackOrNull(String tag, Class clazz) {
        // A missing tag yields null, because casting null succeeds. A callback stored under the
        // tag with another class makes clazz.cast throw ClassCastException.
        return (LifecycleCallback) clazz.cast(this.callbacksByTag.get(tag));
    }

    @Override
    public final Activity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public final boolean isCreated() {
        return this.state > 0;
    }

    @Override
    public final boolean isStarted() {
        return this.state >= 2;
    }

    public final void dump(String prefix,
                           FileDescriptor fileDescriptor, PrintWriter printWriter,
                           String[] args) {
        super.dump(prefix, fileDescriptor, printWriter, args);
        // Each callback writes its dump after the fragment's own output, with the same prefix.
        Collection itr = (Collection) this.callbacksByTag.values();
        for (Object aAfter : itr) {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) aAfter;
            lifecycleCallback.dump(prefix, fileDescriptor, printWriter, args);
        }

    }

    public final void onActivityResult(int requestCode, int resultCode,
                                       Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Collection itr = (Collection) this.callbacksByTag.values();
        for (Object aAfter : itr) {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) aAfter;
            lifecycleCallback.onActivityResult(requestCode, resultCode,
                    intent);
        }

    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The state is set before the loop, so a callback that queries isCreated during its own
        // onCreate already sees true.
        this.state = 1;
        this.savedBundle = savedInstanceState;
        Iterator itr = this.callbacksByTag.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry entry = (Map.Entry) itr.next();
            LifecycleCallback lifecycleCallback = (LifecycleCallback) entry
                    .getValue();

            // Each callback gets only the sub-bundle saved under its tag. It gets null on a first
            // creation or when nothing was stored for that tag.
            lifecycleCallback.onCreate(savedInstanceState != null ? savedInstanceState
                    .getBundle((String) entry.getKey())
                    : null);
        }

    }

    public final void onDestroy() {
        super.onDestroy();
        // The state becomes 5 before any callback's onDestroy runs.
        this.state = 5;
        Collection itr = (Collection) this.callbacksByTag.values();

        for (Object aAfter : itr) {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) aAfter;
            lifecycleCallback.onDestroy();
        }

    }

    public final void onResume() {
        super.onResume();
        this.state = 3;
        Collection itr = (Collection) this.callbacksByTag.values();

        for (Object aAfter : itr) {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) aAfter;
            lifecycleCallback.onResume();
        }

    }

    public final void onSaveInstanceState(Bundle outBundle) {
        super.onSaveInstanceState(outBundle);
        // With no bundle to write into, none of the callbacks is asked to save.
        if (outBundle != null) {
            Iterator itr = this.callbacksByTag.entrySet().iterator();
            while (itr.hasNext()) {
                Map.Entry entry = (Map.Entry) itr.next();
                LifecycleCallback lifecycleCallback = (LifecycleCallback) entry
                        .getValue();

                // Each callback writes into its own fresh bundle, so equal keys from different
                // callbacks cannot collide. It is stored under the tag, which is the key onCreate
                // reads back.
                Bundle bundle = new Bundle();
                lifecycleCallback.onSaveInstanceState(bundle);
                outBundle.putBundle((String) entry.getKey(), bundle);
            }
        }

    }

    public final void onStart() {
        super.onStart();
        this.state = 2;
        Collection itr = (Collection) this.callbacksByTag.values();

        for (Object aAfter : itr) {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) aAfter;
            lifecycleCallback.onStart();
        }

    }

    public final void onStop() {
        super.onStop();
        this.state = 4;
        Collection itr = (Collection) this.callbacksByTag.values();

        for (Object aAfter : itr) {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) aAfter;
            lifecycleCallback.onStop();
        }

    }

    public static int getState(LifecycleFragment fragment) {
        return fragment.state;
    }

    public static Bundle getSavedBundle(LifecycleFragment fragment) {
        return fragment.savedBundle;
    }

    /** Gets the activity's LifecycleFragmentImpl, adding one if it has none. */
    public static LifecycleFragment getOrCreate(Activity activity) {
        // The WeakHashMap lets a finished activity be collected. The value is a WeakReference
        // because the fragment refers to its activity, so a strong value would keep the key alive.
        WeakReference ref = (WeakReference) fragmentsByActivity.get(activity);
        LifecycleFragment fragment = ref == null ? null : (LifecycleFragment) ref.get();
        if (fragment != null) {
            return fragment;
        }
        try {
            // After recreation the activity's fragment manager may already hold a fragment under
            // this tag. If another class uses the tag, the cast fails and becomes
            // IllegalStateException.
            fragment = (LifecycleFragment) activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        } catch (ClassCastException e) {
            throw new IllegalStateException("Fragment with tag " + FRAGMENT_TAG + " is not a LifecycleFragmentImpl", e);
        }
        // A fragment that is being removed is not reused, and a new one takes its place.
        if (fragment == null || fragment.isRemoving()) {
            fragment = new LifecycleFragment();
            // commitAllowingStateLoss lets the add happen even after the activity saved its state.
            // The commit is asynchronous, so findFragmentByTag may not see it yet, and the cache
            // below is what returns this same instance on the next call.
            activity.getFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        }
        fragmentsByActivity.put(activity, new WeakReference(fragment));
        return fragment;
    }
}
