/*
 * Empty abstract base type that declares no fields or methods.
 */
package com.amap.api.col.misc;

public abstract class BaseHttpConfig {
}
