package app.media;

import android.net.Uri;

import java.util.Map;

import events.Listener;

import o000O000.o00Oo0_2;
import o000O000.o0OOO0o_2;
import o000O000.o0Oo0oo_2;

import o000Oo0O.o000000_2;

/**
 * Only OooO0O0 builds sources itself; the other overrides pass this instance to static helpers on
 * o0OOO0o_2.
 */
public final class UriSourceFactory implements o0Oo0oo_2 {

    public final Listener listener;
    public final SourceLoader loaderFactory;

    public UriSourceFactory(SourceLoader loader, Listener listener) {
        this.loaderFactory = loader;
        this.listener = listener;
    }

    @Override
    public o0Oo0oo_2 OooO00o(o000000_2.OooO00o_2 factory) {
        return o0OOO0o_2.OooO0OO(this, factory);
    }

    @Override
    public final o00Oo0_2[] OooO0O0() {
        // Uses the loader and listener given at construction, with no null check here.
        return SourceLoader.createSources(loaderFactory, listener);
    }

    @Override
    public o0Oo0oo_2 OooO0OO(boolean enabled) {
        return o0OOO0o_2.OooO0O0(this, enabled);
    }

    @Override
    public o00Oo0_2[] OooO0Oo(Uri uri, Map map) {
        return o0OOO0o_2.OooO00o(this, uri, map);
    }
}
