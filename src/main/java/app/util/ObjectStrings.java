/*
 * Appends a short identity tag for an object to a StringBuilder: its unqualified class name, a
 * '{', and then its identity hash in hex, or "null" for a null object.
 */
package app.util;

public abstract class ObjectStrings {

    public static void appendObjectDescription(Object object, StringBuilder buffer) {
        if (object == null) {
            buffer.append("null");
            return;
        }

        String className = object.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the binary name is used instead, with
        // its package stripped; "app.util.Foo$1" becomes "Foo$1".
        if (className.length() <= 0) {
            className = object.getClass().getName();
            int index = className.lastIndexOf('.');
            if (index > 0) {
                className = className.substring(index + 1);
            }
        }

        buffer.append(className)
                .append('{')
                .append(Integer.toHexString(System.identityHashCode(object)));
    }

}
