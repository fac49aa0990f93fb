/*
 * Immutable key built from a KeyFactory that compares and hashes by four fields, so it can serve
 * as a map or set key. The constructor fills keyValue and primaryValue from static KeyFactory
 * accessors and leaves secondaryValue and flag null.
 */
package app.events;

import app.auth.ObjectUtils;

public final class ResultKey {
    public final ResultKeyValue keyValue;
    public final Integer primaryValue;
    public final Integer secondaryValue;
    public final Boolean flag;

    /**
     * keyOptions is not read, so two keys from factories giving equal key and primary values
     * compare equal.
     */
    public ResultKey(KeyFactory keyFactory, KeyOptions keyOptions) {
        this.keyValue = KeyFactory.keyValueOf(keyFactory);
        this.primaryValue = KeyFactory.primaryValueOf(keyFactory);
        this.secondaryValue = null;
        this.flag = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Subclasses cannot exist because the class is final, so instanceof here means an exact
        // type match.
        if (!(obj instanceof ResultKey)) {
            return false;
        }
        ResultKey resultKey = (ResultKey) obj;
        return ObjectUtils.equal(this.keyValue, resultKey.keyValue) && ObjectUtils.equal(this.primaryValue, resultKey.primaryValue) && ObjectUtils.equal(this.secondaryValue, resultKey.secondaryValue) && ObjectUtils.equal(this.flag, resultKey.flag);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal keys always land in the same
        // hash bucket.
        return ObjectUtils.hash(this.keyValue, this.primaryValue, this.secondaryValue, this.flag);
    }

    public final ResultKeyValue getKeyValue() {
        return this.keyValue;
    }

    public final Integer getPrimaryValue() {
        return this.primaryValue;
    }
}
