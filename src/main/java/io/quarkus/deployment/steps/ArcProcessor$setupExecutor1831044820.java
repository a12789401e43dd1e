/*
 * Fetches the ExecutorService stored under "proxykey47" in the StartupContext and passes it to
 * ArcRecorder.initExecutor; nothing is stored back. The cast fails with a ClassCastException if
 * that key holds some other type.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {

        startupContext.setCurrentBuildStepName("ArcProcessor.setupExecutor");

        Object[] parameters = $quarkus$createArray();

        deploy_0(startupContext, parameters);
    }

    /**
     * Runs with an empty parameters array, which it does not read.
     */
    public void deploy_0(StartupContext __startupContext, Object[] parameters) {
        final ArcRecorder __recorder = new ArcRecorder();
        final java.util.concurrent.ExecutorService executor = (java.util.concurrent.ExecutorService) __startupContext
                .getValue("proxykey47");

        __recorder.initExecutor(executor);

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
