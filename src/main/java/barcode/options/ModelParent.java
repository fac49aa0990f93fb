package barcode.options;

/**
 * Empty abstract type that serves only as the ModelBuilder constructor's parameter type.
 */
public abstract class ModelParent {}
