package app.auth;

import android.content.Context;
import android.util.SparseIntArray;

import client.api.Api;
import availability.AssetSource;
import com.google.android.gms.common.internal.Preconditions;

/** Caches availability status codes by minimum APK version. */
public final class AvailabilityCache {
    /**
     * Keys are minimum APK versions and values are status codes. A missing key reads as -1.
     */
    public final SparseIntArray cache = new SparseIntArray();
    public AssetSource resolver;

    public AvailabilityCache(AssetSource resolver) {
        Preconditions.checkNotNull(resolver);
        this.resolver = resolver;
    }

    /**
     * Returns -1 when the version has no entry.
     */
    public final int getCachedStatus(Context context, int apiVersion) {
        return cache.get(apiVersion, -1);
    }

    /**
     * Returns the status code for the given client. Clients that do not require sign-in always get
     * 0; otherwise the status is looked up in the cache, taken as 0 when a higher cached version
     * already had status 0, or else queried from the resolver and cached.
     */
    public final int getStatusCode(Context context, Api.Client client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);

        if (!client.requiresSignIn()) {
            return 0;
        }

        int minApkVersion = client.getMinApkVersion();
        // Try to get an answer from the cache.
        int cachedStatus = getCachedStatus(context, minApkVersion);
        if (cachedStatus != -1) {
            return cachedStatus;
        }
        int status = -1;
        // A higher version already cached with status 0 also covers this one.

        for (int i = 0; i < cache.size(); i++) {
            int key = cache.keyAt(i);
            if (key > minApkVersion && cache.get(key) == 0) {
                status = 0;
                break;
            }
        }
        if (status == -1) {
            status = resolver.getAvailability(context, minApkVersion);
        }
        // Non-zero results are cached too, so they are returned again until clear() is called.
        cache.put(minApkVersion, status);
        return status;
    }

    public final void clear() {
        cache.clear();
    }
}
