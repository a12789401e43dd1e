/*
 * Wraps the BannerRuntimeConfig from the shared Config holder in a RuntimeValue and builds a
 * BannerRecorder from it. It then stores, under "proxykey32" in the StartupContext, the supplier
 * that provideBannerSupplier returns for the fixed multi-line banner text.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class BannerProcessor$recordBanner921118789 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {

        startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");

        Object[] parameters = $quarkus$createArray();

        deploy_0(startupContext, parameters);
    }

    public void deploy_0(StartupContext __startupContext, Object[] parameters) {
        final io.quarkus.runtime.BannerRuntimeConfig config = io.quarkus.runtime.generated.Config.BannerRuntimeConfig;

        io.quarkus.runtime.RuntimeValue __runtimeConfig = new io.quarkus.runtime.RuntimeValue(config);
        final io.quarkus.runtime.BannerRecorder __recorder = new io.quarkus.runtime.BannerRecorder(__runtimeConfig);

        // The banner is one Java string literal, with \n ending each of its four rows and doubled
        // backslashes standing for single ones; any edit must keep that escaping.
        __startupContext.putValue("proxykey32",
                __recorder.provideBannerSupplier(
                        "__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n"));

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
