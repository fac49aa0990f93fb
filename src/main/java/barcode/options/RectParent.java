package barcode.options;

/**
 * Empty abstract type that serves only as the RectBuilder constructor's parameter type.
 */
public abstract class RectParent {}
