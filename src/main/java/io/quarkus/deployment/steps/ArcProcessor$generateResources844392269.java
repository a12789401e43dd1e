/*
 * Starts the Arc container and then the bean container, passing values between them through the
 * StartupContext. deploy_0 reads the shutdown context and the value under "proxykey36", stores
 * initContainer's result under "proxykey101", and reads it back as an ArcContainer. It passes that
 * container, with a one-element listener list, to initBeanContainer, whose result goes under
 * "proxykey103". deploy wraps any checked exception from deploy_0 in a RuntimeException, since
 * deploy itself declares none.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$generateResources844392269 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {

        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");

        Object[] parameters = $quarkus$createArray();

        try {
            deploy_0(startupContext, parameters);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext __startupContext, Object[] parameters) throws Exception {
        final ArcRecorder __recorder = new ArcRecorder();
        final io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) __startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        final io.quarkus.runtime.RuntimeValue currentContextFactory = (io.quarkus.runtime.RuntimeValue) __startupContext
                .getValue("proxykey36");

        // This put must run before the read below, which takes the initContainer result back from
        // "proxykey101".
        __startupContext.putValue("proxykey101",
                __recorder.initContainer(shutdownContext, currentContextFactory));

        // Sized for the single listener read from "proxykey77"; ArrayList accepts that value as
        // is, even if it is null.
        java.util.List listeners = new java.util.ArrayList(1);
        final Object listener = __startupContext.getValue("proxykey77");

        listeners.add(listener);
        final io.quarkus.arc.ArcContainer container = (io.quarkus.arc.ArcContainer) __startupContext.getValue("proxykey101");

        __startupContext.putValue("proxykey103",
                __recorder.initBeanContainer(container, listeners));

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
