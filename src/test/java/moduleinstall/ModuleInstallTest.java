/*
 * Exercises the module-install and telemetry clients against Play services bound through
 * Robolectric. Each test resets the client singletons and registers a Play services package. It
 * then uses reachable to route binds of chosen actions to binders from the PlayServicesStandIn
 * object, whose module set and received telemetry bundles the tests inspect. Calls answer with
 * Task objects that complete off the test thread, so await and the other polling loops idle the
 * main looper until the outcome shows.
 */
package moduleinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.manager.ApiManager;
import app.auth.ConfigManager;
import app.auth.ConnectionClients;
import app.auth.ConnectionData;
import app.auth.ConnectionOptions;
import app.auth.ItemBundle;
import app.auth.ServiceConnector;
import app.dispatch.Task;
import app.dispatch.TaskExecutors;
import app.events.MetricLogger;
import availability.FeatureInfo;
import client.api.ApiException;
import client.api.FeatureProvider;
import moduleinstall.api.ModuleAvailabilityResponse;
import moduleinstall.api.ModuleInstall;
import moduleinstall.api.ModuleInstallRequest;
import moduleinstall.api.ModuleInstallStatusResponse;
import playservices.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class ModuleInstallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Constructed holding the module barcode, so the first availability check answers true; the
     * install test later finds face added to its modules.
     */
    private final PlayServicesStandIn playServices = new PlayServicesStandIn("barcode");

    @Before
    public void freshPlayServicesLayer() {
        // The API manager and the binding supervisor are process singletons; each test starts them anew.
        ApiManager.instance = null;
        ServiceConnector.instance = null;
        ServiceConnector.handlerThread = null;
        ConfigManager.instance = null;
        // Registering this package lets lookups of the Play services package find it installed,
        // with this version code, in every test.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.versionCode = 250000000;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Routes a bind of an intent for this action, aimed at the Play services package, to the
     * binder that playServices.brokerFor gives. An action never passed here has nothing to bind
     * to, which is what the unreachable test relies on.
     */
    private void reachable(String action) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(action).setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", action), playServices.brokerFor(action));
    }

    private static FeatureProvider api(String module) {
        return () -> new FeatureInfo[] {new FeatureInfo(module, 1L)};
    }

    /**
     * Polls at most 1000 times, about 10 s in all: it idles the main looper so posted callbacks
     * run, then sleeps 10 ms. It fails the test if the task still has not completed.
     */
    private static Task await(Task task) throws InterruptedException {
        for (int i = 0; i < 1000 && !task.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("task completes", task.isComplete());
        return task;
    }

    @Test
    public void availabilityAnswersFromTheModulesPlayServicesHolds() throws Exception {
        reachable(PlayServicesStandIn.MODULE_INSTALL_ACTION);
        ModuleAvailabilityResponse held = (ModuleAvailabilityResponse)
                await(ModuleInstall.getClient(app).areModulesAvailable(api("barcode"))).getResult();
        assertTrue(held.getAvailable());
        ModuleAvailabilityResponse lacking = (ModuleAvailabilityResponse)
                await(ModuleInstall.getClient(app).areModulesAvailable(api("barcode"), api("face"))).getResult();
        assertFalse(lacking.getAvailable());
        assertEquals(1, lacking.getAvailabilityCode());
    }

    @Test
    public void installCompletesAndItsListenerHearsTheProgressAndTelemetry() throws Exception {
        reachable(PlayServicesStandIn.MODULE_INSTALL_ACTION);
        // Telemetry is bound too, because the install's outcome is later sent to the telemetry
        // service and checked at the end.
        reachable(PlayServicesStandIn.TELEMETRY_ACTION);
        List<Integer> progress = Collections.synchronizedList(new ArrayList<>());
        ModuleInstallRequest request = ModuleInstallRequest.builder().addApi(api("face"))
                .setListener(update -> progress.add(update.getStatusCode()), TaskExecutors.directExecutor)
                .build();
        Task install = await(ModuleInstall.getClient(app).installModules(request));
        assertEquals(0, ((ModuleInstallStatusResponse) install.getResult()).getStatusCode());
        // The listener must hear status 2 and then 4, in that order, and the final response
        // carries status code 0.
        assertEquals(List.of(2, 4), progress);
        assertTrue(playServices.modules.contains("face"));
        // The API manager batches the call's outcome for 1 s, then sends it to the telemetry service.
        for (int i = 0; i < 1000 && playServices.telemetry.isEmpty(); i++) {
            // Each pass moves the looper clock 100 ms, so the 1 s batching delay has elapsed after
            // about ten passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        ConnectionData call = (ConnectionData) playServices.telemetry.get(0).getItems().get(0);
        assertEquals(27304, call.version);
        assertEquals(0, call.minVersion);
    }

    @Test
    public void unreachablePlayServicesFailsEachCallAsUnavailableUntilItIsBound() throws Exception {
        // Two rounds show that the failure is reported for each call while the service is
        // unreachable, not only for the first bind.
        for (int call = 0; call < 2; call++) {
            Task task = await(ModuleInstall.getClient(app).areModulesAvailable(api("barcode")));
            ApiException failure = (ApiException) task.getException();
            assertTrue(failure.getMessage(), failure.getMessage().contains("ModuleInstall.API is not available on this device"));
            assertEquals(16, failure.getStatus().getConnectionResult().getErrorCode());
        }
        // The binding supervisor lets go of the unanswered binding 5 s after its last client.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        reachable(PlayServicesStandIn.MODULE_INSTALL_ACTION);
        Task bound = await(ModuleInstall.getClient(app).areModulesAvailable(api("barcode")));
        assertTrue(String.valueOf(bound.getException()), bound.isSuccessful());
    }

    @Test
    public void telemetryBatchReachesPlayServices() throws Exception {
        reachable(PlayServicesStandIn.TELEMETRY_ACTION);
        ConnectionData record = new ConnectionData(27301, 0, 0, 0L, 0L, null, null, 1, -1);
        // Sends a version-3 bundle holding one record straight through the connection client; the
        // service must receive the same version and record.
        Task sent = await(ConnectionClients.getClient(app, ConnectionOptions.DEFAULT)
                .buildRequest(new ItemBundle(3, List.of(record))));
        assertTrue(sent.isSuccessful());
        ItemBundle received = playServices.telemetry.get(0);
        assertEquals(3, received.getVersion());
        assertEquals(27301, ((ConnectionData) received.getItems().get(0)).version);
    }

    @Test
    public void metricLoggerLogsThroughPlayServicesTelemetryThenHoldsBack() throws Exception {
        reachable(PlayServicesStandIn.TELEMETRY_ACTION);
        MetricLogger logger = MetricLogger.create(app);
        logger.maybeLog(24301, 0, 1000L, 1100L);
        // The loop waits on lastLogTime, which stays at -1 until the first call has been logged.
        for (int i = 0; i < 1000 && logger.lastLogTime.get() == -1; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, playServices.telemetry.size());
        assertEquals(24301, ((ConnectionData) playServices.telemetry.get(0).getItems().get(0)).version);

        // Within 30 minutes of a logged call, the next is not sent.
        logger.maybeLog(24302, 0, 2000L, 2100L);
        // A call that is not sent leaves nothing to wait on, so the loop idles a fixed 50 passes,
        // about half a second, before checking that no second bundle arrived.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, playServices.telemetry.size());
    }
}
