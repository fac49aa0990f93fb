/*
 * Value key made of an Api, its options object and a tag. equals compares all three fields with
 * ObjectUtils.equal, and hashCode hashes the same three, so keys built from equal parts find the
 * same map entry.
 */
package api.manager;

import java.util.Arrays;

import app.auth.ObjectUtils;
import client.api.Api;

/** Identifies one API with its options: the API manager keeps one connection per key. */
public final class ApiKey {
    public final Api api;
    public final Object options;
    public final String tag;

    public ApiKey(Api api, Object options, String tag) {
        this.api = api;
        this.options = options;
        this.tag = tag;
    }

    /**
     * Delegates to the Api, so a key built with a null api throws NullPointerException here.
     */
    public String getName() {
        return api.getName();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey key = (ApiKey) other;
        return ObjectUtils.equal(api, key.api) && ObjectUtils.equal(options, key.options)
                && ObjectUtils.equal(tag, key.tag);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {api, options, tag});
    }
}
