package barcode.options;

/**
 * Empty abstract type that serves only as the DetectorSettingsBuilder constructor's parameter
 * type.
 */
public abstract class DetectorSettingsParent {}
