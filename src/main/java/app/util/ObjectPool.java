/*
 * Declares a pool contract in which acquire hands out an instance and release takes one back,
 * reporting the outcome as a boolean.
 */
package app.util;

public interface ObjectPool {
    Object acquire();
    boolean release(Object instance);
}
