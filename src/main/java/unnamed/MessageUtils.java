/*
 * Provides content-based equality for decoded message values and a three-part error list built
 * from a Throwable. areEqual and wrapError are thin entry points over deepEquals and
 * buildErrorList. The message classes call areEqual on their list forms, so nested arrays, lists
 * and maps inside a message compare by content rather than by identity.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageUtils {

    public static final boolean areEqual(Object a, Object b) {
        return deepEquals(a, b);
    }

    public static final List<?> wrapError(Throwable exception) {
        return buildErrorList(exception);
    }

    /**
     * Compares by content: same-typed primitive arrays, Object arrays, Lists and Maps are walked
     * recursively. Any other pair, including an array against a List, falls to Intrinsics.areEqual.
     */
    public static final boolean deepEquals(Object a, Object b) {
        // Only byte, int, long and double arrays get the content comparison below; other primitive
        // arrays reach the final Intrinsics.areEqual.
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        if (a instanceof int[] && b instanceof int[]) {
            return Arrays.equals((int[]) a, (int[]) b);
        }
        if (a instanceof long[] && b instanceof long[]) {
            return Arrays.equals((long[]) a, (long[]) b);
        }
        if (a instanceof double[] && b instanceof double[]) {
            return Arrays.equals((double[]) a, (double[]) b);
        }
        if (a instanceof Object[] && b instanceof Object[]) {
            Object[] array = (Object[]) a;
            int length = array.length;
            Object[] otherArray = (Object[]) b;
            // Lengths are checked first. Equal-length empty arrays skip the loop and compare
            // equal, and the first mismatching element ends the walk with false.
            if (length == otherArray.length) {
                Iterable<Integer> indices = ArraysKt.getIndices(array);
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    Iterator<Integer> iterator = indices.iterator();
                    while (iterator.hasNext()) {
                        int index = ((IntIterator) iterator).nextInt();
                        if (!deepEquals(array[index], otherArray[index])) {
                            return false;
                        }
                    }
                    return true;
                }
                return true;
            }
            return false;
        }
        // Lists follow the same rule as Object arrays: equal size, then element-wise deepEquals by
        // index, so [1, [2]] equals a separately built [1, [2]].
        if (a instanceof List && b instanceof List) {
            List<Object> list = (List) a;
            int size = list.size();
            List<Object> otherList = (List) b;
            if (size == otherList.size()) {
                Iterable<Integer> indices = CollectionsKt.getIndices((Collection) a);
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    Iterator<Integer> iterator = indices.iterator();
                    while (iterator.hasNext()) {
                        int index = ((IntIterator) iterator).nextInt();
                        if (!deepEquals(list.get(index), otherList.get(index))) {
                            return false;
                        }
                    }
                    return true;
                }
                return true;
            }
            return false;
        }
        if (a instanceof Map && b instanceof Map) {
            Map<Object, Object> map = (Map) a;
            int size = map.size();
            Map<Object, Object> otherMap = (Map) b;
            // With equal sizes, checking that every key of a exists in b with a deep-equal value
            // is enough to show that both maps hold the same entries.
            if (size == otherMap.size()) {
                if (!map.isEmpty()) {
                    for (Map.Entry entry : map.entrySet()) {
                        // Keys are looked up with the map's own equality, not deepEquals, so only
                        // the values compare by content.
                        if (otherMap.containsKey(entry.getKey())) {
                            if (!deepEquals(entry.getValue(), otherMap.get(entry.getKey()))) {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                }
                return true;
            }
            return false;
        }
        // Covers mismatched types, scalars and nulls: two nulls are equal, and a null against a
        // value is not.
        return Intrinsics.areEqual(a, b);
    }

    /**
     * Builds [simple class name, toString, details]. For new IllegalStateException("x") with no
     * cause, that gives ["IllegalStateException", "java.lang.IllegalStateException: x", "Cause:
     * null, Stacktrace: ..."].
     */
    public static final List<?> buildErrorList(Throwable error) {
        String simpleName = error.getClass().getSimpleName();
        String message = error.toString();
        return CollectionsKt.listOf(simpleName, message, "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
    }
}
