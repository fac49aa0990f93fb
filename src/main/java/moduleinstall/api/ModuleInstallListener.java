package moduleinstall.api;

/**
 * Hears an install's progress: each update from the install service, on the request's executor.
 */
public interface ModuleInstallListener {
   void onInstallStatusUpdated(ModuleInstallStatusResponse update);
}
