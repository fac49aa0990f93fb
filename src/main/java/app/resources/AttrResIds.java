/*
 * Holds ten attribute resource IDs as public static non-final ints, so any code can reassign them;
 * all ten also appear, in the same ascending order, inside StyleableResIds.styleArray12.
 */
package app.resources;

import androidx.annotation.AttrRes;

public abstract class AttrResIds {
    @AttrRes public static int attrValue01 = 2130903120;
    @AttrRes public static int attrValue02 = 2130903162;
    @AttrRes public static int attrValue03 = 2130903184;
    @AttrRes public static int attrValue04 = 2130903187;
    @AttrRes public static int attrValue05 = 2130903298;
    @AttrRes public static int attrValue06 = 2130903305;
    @AttrRes public static int attrValue07 = 2130903306;
    @AttrRes public static int attrValue08 = 2130903331;
    @AttrRes public static int attrValue09 = 2130903375;
    @AttrRes public static int attrValue10 = 2130903376;
}
