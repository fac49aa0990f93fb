package barcode.options;

/**
 * Empty abstract type that serves only as the RegionBuilder constructor's parameter type.
 */
public abstract class RegionParent {}
