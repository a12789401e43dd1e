/*
 * Builds a DataSourceSupport that describes one default H2 data source. It hands that object to
 * AgroalRecorder.dataSourceSupportSupplier and stores the result in the StartupContext under
 * "proxykey24", where other startup tasks can fetch it by that key. deploy names the current build
 * step, then calls deploy_0 with an empty parameter array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {

        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");

        Object[] parameters = $quarkus$createArray();

        deploy_0(startupContext, parameters);
    }

    public void deploy_0(StartupContext __startupContext, Object[] parameters) {
        final AgroalRecorder __recorder = new AgroalRecorder();
        final io.quarkus.agroal.runtime.DataSourceSupport dataSourceSupport = new io.quarkus.agroal.runtime.DataSourceSupport();
        dataSourceSupport.disableSslSupport = (false);
        dataSourceSupport.mpMetricsPresent = (false);
        // Keyed by data source name; the single entry uses the same "<default>" string as its
        // dataSourceName, so the key and the entry field match.
        java.util.Map __entries1 = new java.util.HashMap();
        {
            final io.quarkus.agroal.runtime.DataSourceSupport.Entry __entries1Entry = new io.quarkus.agroal.runtime.DataSourceSupport.Entry();
            __entries1Entry.dataSourceName = ("<default>");
            __entries1Entry.resolvedDbKind = ("h2");
            __entries1Entry.resolvedDriverClass = ("org.h2.Driver");
            __entries1Entry.isDefault = (true);
            __entries1.put("<default>", __entries1Entry);
        }
        dataSourceSupport.entries = (__entries1);

        __startupContext.putValue("proxykey24", __recorder.dataSourceSupportSupplier(dataSourceSupport));

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
