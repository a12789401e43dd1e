/*
 * Runs the application's build steps in two phases against one StartupContext. The static
 * initializer deploys the data source, Hibernate ORM and Arc steps once per class load and keeps
 * the context in STARTUP_CONTEXT. doStart then reads the runtime config and deploys the executor,
 * banner, logging and config-check steps into that same context before printing the startup time.
 * Steps pass values to later ones through string keys in the context, so their order matters. A
 * failure in either phase closes the context and rethrows it wrapped; doStop closes it on a normal
 * stop.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceSupportBean1262883253;
import io.quarkus.deployment.steps.ArcProcessor$generateResources844392269;
import io.quarkus.deployment.steps.ArcProcessor$setupExecutor1831044820;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner921118789;
import io.quarkus.deployment.steps.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938;
import io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateDataSourceBeans560149093;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.logging.Handler;

/**
 * The application class that a Quarkus build generates: the static-init steps run once when the
 * class is loaded, the runtime-init steps at each start. Values that the steps read and no step
 * stores are made here by the recorders that make them in a Quarkus application.
 */
public class ApplicationImpl extends Application {

    private static final String NAME = "web-service";
    private static final String VERSION = "1.0.0-SNAPSHOT";
    private static final String QUARKUS_VERSION = "2.13.9.Final";
    private static final String FEATURES = "agroal, cdi, hibernate-orm";

    /**
     * Public and static so that doStart, doStop and the tests reach the context the static
     * initializer filled.
     */
    public static StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        try {
            new AgroalProcessor$generateDataSourceSupportBean1262883253().deploy(context);
            new HibernateOrmCdiProcessor$generateDataSourceBeans560149093().deploy(context);
            // This project defines no persistence unit.
            context.putValue("proxykey77",
                    new HibernateOrmRecorder(new PreGeneratedProxies()).initMetadata(List.of(), null, List.of()));
            new ArcProcessor$generateResources844392269().deploy(context);
        } catch (Throwable t) {
            context.close();
            // A RuntimeException leaving a static initializer surfaces as
            // ExceptionInInitializerError, and later uses of the class then fail with
            // NoClassDefFoundError.
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void doStart(String[] args) {
        Timing.mainStarted();
        StartupContext context = STARTUP_CONTEXT;
        try {
            context.setCommandLineArguments(args);
            // Must run before the recorders below, which read the static Config fields; those
            // fields stay null until this call fills them.
            Config.readConfig();
            new ShutdownRecorder(Config.ShutdownConfig).setListeners(List.of());
            // The executor gets the context's shutdown context, so closing the context shuts it
            // down, as both start tests check; the executor is stored under proxykey47.
            context.putValue("proxykey47", new ExecutorRecorder(Config.ThreadPoolConfig).setupRunTime(
                    (ShutdownContext) context.getValue(ShutdownContext.class.getName()), LaunchMode.NORMAL, null, null));
            new ArcProcessor$setupExecutor1831044820().deploy(context);
            // Stores the banner under proxykey32, which the logging call below reads, so this step
            // has to come first.
            new BannerProcessor$recordBanner921118789().deploy(context);
            new LoggingSetupRecorder(new RuntimeValue<>(Config.ConsoleRuntimeConfig)).initializeLogging(Config.LogConfig,
                    Config.LogBuildTimeConfig, DiscoveredLogComponents.ofEmpty(), Map.of(), false, null, List.of(),
                    List.of(), List.of(), List.of(),
                    (RuntimeValue<Optional<Supplier<String>>>) context.getValue("proxykey32"), LaunchMode.NORMAL, false);
            // Throws IllegalStateException when a build-time property differs at runtime and
            // quarkus.configuration.build-time-mismatch-at-runtime is fail; the catch below wraps
            // it.
            new ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938().deploy(context);
            Timing.printStartupTime(NAME, VERSION, QUARKUS_VERSION, FEATURES, ProfileManager.getActiveProfile(), false,
                    false);
        } catch (Throwable t) {
            // Logging is not set up yet: without a handler, the delayed handler would drop what was logged.
            if (!InitialConfigurator.DELAYED_HANDLER.isActivated()) {
                InitialConfigurator.DELAYED_HANDLER
                        .setHandlers(new Handler[] { InitialConfigurator.createDefaultHandler() });
            }
            // Runs the shutdown tasks registered so far, so a failed start still stops Arc and
            // shuts the executor down.
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return NAME;
    }
}
