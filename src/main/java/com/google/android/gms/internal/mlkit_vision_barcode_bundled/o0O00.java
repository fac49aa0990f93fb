/*
 * Implements a growable list of primitive floats. OooO0oo holds the backing array and OooO holds
 * the number of live slots at its front. Slots from OooO up to the array length are spare
 * capacity. Each mutator first calls the inherited OooO0Oo, then bounds-checks against OooO rather
 * than the array length. Object-based List methods box and unbox through Float.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class o0O00 extends o00O0OO0_2 implements RandomAccess, o0O0O0o0 {
    /**
     * This shared empty instance is built with the flag false and a zero-length array.
     */
    public static final o0O00 OooOO0 = new o0O00(new float[0], 0, false);
    public float[] OooO0oo;
    /**
     * Live element count. It stays at or below OooO0oo.length.
     */
    public int OooO;

    public o0O00(float[] values, int count, boolean mutable) {
        super(mutable);
        this.OooO0oo = values;
        this.OooO = count;
    }

    public static o0O00 OooOO0() {
        return OooOO0;
    }

    /**
     * Returns the primitive value without boxing, after the same count-based bounds check that get
     * uses.
     */
    public final float OooO(int i) {
        OooOO0o(i);
        return this.OooO0oo[i];
    }

    @Override
    public final o0O0O0o0 OooO0O0(int i) {
        // i is the new capacity and must be at least the current count. For example, with 3
        // elements and i = 10, the result is a new list whose array has length 10: the first 3
        // slots are copied, the rest are zero, and the flag is true.
        if (i >= this.OooO) {
            return new o0O00(Arrays.copyOf(this.OooO0oo, i), this.OooO, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void OooO0oO(float f) {
        OooO0Oo();
        int count = this.OooO;
        float[] values = this.OooO0oo;
        // When the array is full, the capacity grows to count*3/2+1. So 0 becomes 1, 4 becomes 7,
        // and 10 becomes 16, which lets the zero-length empty instance still grow.
        if (count == values.length) {
            float[] grown = new float[(((count * 3) / 2) + 1)];
            System.arraycopy(values, 0, grown, 0, count);
            this.OooO0oo = grown;
        }
        float[] target = this.OooO0oo;
        int index = this.OooO;
        this.OooO = index + 1;
        target[index] = f;
    }

    public final String OooOO0O(int i) {
        return "Index:" + i + ", Size:" + this.OooO;
    }

    public final void OooOO0o(int i) {
        if (i < 0 || i >= this.OooO) {
            throw new IndexOutOfBoundsException(OooOO0O(i));
        }
    }

    @Override
    public final void add(int i, Object o) {
        int count;
        float floatValue = ((Float) o).floatValue();
        OooO0Oo();
        // An index equal to the count is allowed and appends at the end.
        if (i < 0 || i > (count = this.OooO)) {
            throw new IndexOutOfBoundsException(OooOO0O(i));
        }
        float[] values = this.OooO0oo;
        // If there is spare room, the tail shifts one place right inside the same array.
        if (count < values.length) {
            System.arraycopy(values, i, values, i + 1, count - i);
        } else {
            // Otherwise, a larger array is filled in two copies that leave slot i open. With count
            // 4 and i = 1, element 0 goes to 0, elements 1 to 3 go to 2 to 4, and the new length
            // is 7.
            float[] grown = new float[(((count * 3) / 2) + 1)];
            System.arraycopy(values, 0, grown, 0, i);
            System.arraycopy(this.OooO0oo, i, grown, i + 1, this.OooO - i);
            this.OooO0oo = grown;
        }
        this.OooO0oo[i] = floatValue;
        this.OooO++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        OooO0Oo();
        Charset charset = o0O0OOOo.OooO00o;
        // Calling getClass makes a null collection fail with NullPointerException before anything
        // is added.
        collection.getClass();
        // Any other collection type goes through the superclass's element-by-element addAll.
        if (!(collection instanceof o0O00)) {
            return super.addAll(collection);
        }
        o0O00 other = (o0O00) collection;
        int otherCount = other.OooO;
        // Adding an empty list of this type changes nothing and reports false.
        if (otherCount == 0) {
            return false;
        }
        int count = this.OooO;
        // This tests for int overflow without computing the sum. With count = Integer.MAX_VALUE -
        // 2, adding 3 elements throws.
        if (Integer.MAX_VALUE - count < otherCount) {
            throw new OutOfMemoryError();
        }
        int newCount = count + otherCount;
        float[] values = this.OooO0oo;
        // Growth here is to exactly newCount, with no extra headroom.
        if (newCount > values.length) {
            this.OooO0oo = Arrays.copyOf(values, newCount);
        }
        // Only the other list's live slots are copied, placed right after this list's last live
        // slot.
        System.arraycopy(other.OooO0oo, 0, this.OooO0oo, this.OooO, other.OooO);
        this.OooO = newCount;
        // Bumps the inherited modCount, the counter of structural changes.
        modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A list that is not of this type is compared by the superclass.
        if (!(obj instanceof o0O00)) {
            return super.equals(obj);
        }
        o0O00 other = (o0O00) obj;
        if (this.OooO != other.OooO) {
            return false;
        }
        float[] otherValues = other.OooO0oo;
        for (int i = 0; i < this.OooO; i++) {
            // Comparing bit patterns makes NaN equal NaN and keeps 0.0f apart from -0.0f, which
            // matches the bits hashed in hashCode.
            if (Float.floatToIntBits(this.OooO0oo[i]) != Float.floatToIntBits(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        OooOO0o(i);
        return Float.valueOf(this.OooO0oo[i]);
    }

    @Override
    public final int hashCode() {
        // An empty list hashes to 1, and each element folds in as result*31 plus its float bits.
        int result = 1;
        for (int i = 0; i < this.OooO; i++) {
            result = (result * 31) + Float.floatToIntBits(this.OooO0oo[i]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        // Anything other than a Float, including null, is not found.
        if (!(obj instanceof Float)) {
            return -1;
        }
        float floatValue = ((Float) obj).floatValue();
        int count = this.OooO;
        for (int i = 0; i < count; i++) {
            // This uses primitive ==, so NaN is never found and -0.0f matches 0.0f, which differs
            // from the bitwise rule in equals.
            if (this.OooO0oo[i] == floatValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        OooO0Oo();
        OooOO0o(i);
        float[] values = this.OooO0oo;
        float f = values[i];
        int count = this.OooO;
        // Removing the last element needs no shift. The old slot keeps its value but now lies
        // beyond the count.
        if (i < count - 1) {
            System.arraycopy(values, i + 1, values, i, (count - i) - 1);
        }
        this.OooO--;
        modCount++;
        return Float.valueOf(f);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        OooO0Oo();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        float[] values = this.OooO0oo;
        // With count 5, removeRange(1, 3) moves elements 3 and 4 into slots 1 and 2, and the count
        // becomes 3.
        System.arraycopy(values, toIndex, values, fromIndex, this.OooO - toIndex);
        this.OooO -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        // The value is unboxed before the OooO0Oo check, so a non-Float fails with
        // ClassCastException first.
        float floatValue = ((Float) obj).floatValue();
        OooO0Oo();
        OooOO0o(i);
        float[] values = this.OooO0oo;
        float f = values[i];
        values[i] = floatValue;
        return Float.valueOf(f);
    }

    @Override
    public final boolean add(Object obj) {
        // Delegates to the primitive append and always returns true.
        OooO0oO(((Float) obj).floatValue());
        return true;
    }

    @Override
    public final int size() {
        return this.OooO;
    }
}
