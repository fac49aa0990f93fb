/*
 * Holds a single layout resource ID as a public static, non-final int.
 */
package app.resources;

public abstract class LayoutResIds {
    public static int layoutMain = 2131230962;
}
