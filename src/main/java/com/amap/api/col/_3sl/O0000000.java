package com.amap.api.col._3sl;

/**
 * The context a location strategy runs in, handed to {@link oOOo0000}; the strategies here read
 * none of its members.
 */
public class O0000000 {
}
