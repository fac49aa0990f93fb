/*
 * Holds a single dimension resource ID as a public static, non-final int.
 */
package app.resources;

public abstract class DimenResIds {
    public static int dimenMain = 2131427379;
}
