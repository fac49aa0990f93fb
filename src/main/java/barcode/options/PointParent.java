package barcode.options;

/**
 * Empty abstract type that serves only as the PointBuilder constructor's parameter type.
 */
public abstract class PointParent {}
