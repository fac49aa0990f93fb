/*
 * Contract for installing a request's modules or checking whether given APIs are available, each
 * returning a Task.
 */
package moduleinstall.api;

import client.api.FeatureProvider;

import app.dispatch.Task;

public interface ModuleInstallClient {
   Task installModules(ModuleInstallRequest request);

   Task areModulesAvailable(FeatureProvider... apis);
}
