package barcode.options;

/**
 * Empty abstract type that serves only as the PipelineBuilder constructor's parameter type.
 */
public abstract class PipelineParent {}
