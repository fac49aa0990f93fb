package moduleinstall.api;

/**
 * Marker type for install listeners; it declares no methods.
 */
public interface ModuleInstallListener {
}
