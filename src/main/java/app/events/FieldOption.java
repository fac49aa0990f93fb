/*
 * Annotation with a required int tag and an IntegerEncoding defaulting to DEFAULT.
 */
package app.events;

public @interface FieldOption {
    IntegerEncoding encoding() default IntegerEncoding.DEFAULT;

    int tag();
}
