package barcode.options;

/**
 * Empty abstract type that serves only as the KernelBuilder constructor's parameter type.
 */
public abstract class KernelParent {}
