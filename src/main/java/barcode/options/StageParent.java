package barcode.options;

/**
 * Empty abstract type that serves only as the StageBuilder constructor's parameter type.
 */
public abstract class StageParent {}
