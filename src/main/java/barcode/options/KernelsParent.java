package barcode.options;

/**
 * Empty abstract type that serves only as the KernelsBuilder constructor's parameter type.
 */
public abstract class KernelsParent {}
