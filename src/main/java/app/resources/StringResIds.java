/*
 * Holds a single string resource ID as a public static, non-final int.
 */
package app.resources;

public abstract class StringResIds {
    public static int stringMain = 2131624022;
}
