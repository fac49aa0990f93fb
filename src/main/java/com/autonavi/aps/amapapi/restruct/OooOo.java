/*
 * Declares an empty abstract type with no members.
 */
package com.autonavi.aps.amapapi.restruct;

public abstract class OooOo {
}
