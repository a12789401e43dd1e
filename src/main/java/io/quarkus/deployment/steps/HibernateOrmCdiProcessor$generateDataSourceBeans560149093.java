/*
 * Describes, for a set of entity classes, the proxy class to use for each, then builds a
 * HibernateOrmRecorder from that description. The proxy map is keyed by each entity's fully
 * qualified class name; each value holds the proxy class name and the set of interfaces it
 * implements. The recorder then yields a session factory supplier and a session supplier for the
 * name "<default>". They are stored under separate keys, "proxykey75" and "proxykey78", for later
 * tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {

        startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");

        Object[] parameters = $quarkus$createArray();

        deploy_0(startupContext, parameters);
    }

    public void deploy_0(StartupContext __startupContext, Object[] parameters) {
        final io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies proxies = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        {
            // Six entries are added, each in its own block so the local names __proxyDetails and
            // proxyInterfaces can be reused. HashMap.put replaces an earlier entry when a key
            // repeats, so each entity class name must appear only once.
            java.util.Map __proxies0 = new java.util.HashMap();
            {
                final io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder __proxyDetails = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
                {
                    // A TreeSet keeps interface names sorted and drops duplicates, so adding the
                    // same name twice still leaves one element.
                    java.util.Set proxyInterfaces = new java.util.TreeSet();
                    proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
                    __proxyDetails.setProxyInterfaces(proxyInterfaces);
                    // The proxy class name is the entity name followed by $HibernateProxy$ and a
                    // suffix; the map key below must be the entity name without that tail.
                    __proxyDetails.setClassName("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity$HibernateProxy$G2A1KYT1");
                }
                __proxies0.put("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity", __proxyDetails);
            }
            {
                final io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder __proxyDetails = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
                {
                    java.util.Set proxyInterfaces = new java.util.TreeSet();
                    proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
                    __proxyDetails.setProxyInterfaces(proxyInterfaces);
                    __proxyDetails.setClassName("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity$HibernateProxy$4F52uW78");
                }
                __proxies0.put("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity", __proxyDetails);
            }
            {
                final io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder __proxyDetails = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
                {
                    java.util.Set proxyInterfaces = new java.util.TreeSet();
                    proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
                    __proxyDetails.setProxyInterfaces(proxyInterfaces);
                    __proxyDetails.setClassName("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity$HibernateProxy$Wqt4QvQO");
                }
                __proxies0.put("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity", __proxyDetails);
            }
            {
                final io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder __proxyDetails = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
                {
                    java.util.Set proxyInterfaces = new java.util.TreeSet();
                    proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
                    __proxyDetails.setProxyInterfaces(proxyInterfaces);
                    __proxyDetails.setClassName("org.optaweb.vehiclerouting.plugin.persistence.DistanceKey$HibernateProxy$48mQ3WBM");
                }
                __proxies0.put("org.optaweb.vehiclerouting.plugin.persistence.DistanceKey", __proxyDetails);
            }
            {
                final io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder __proxyDetails = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
                {
                    java.util.Set proxyInterfaces = new java.util.TreeSet();
                    proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
                    __proxyDetails.setProxyInterfaces(proxyInterfaces);
                    // Base types from Panache get entries too, built the same way as the
                    // application entities.
                    __proxyDetails.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$aoB0M66b");
                }
                __proxies0.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", __proxyDetails);
            }
            {
                final io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder __proxyDetails = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
                {
                    java.util.Set proxyInterfaces = new java.util.TreeSet();
                    proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
                    __proxyDetails.setProxyInterfaces(proxyInterfaces);
                    __proxyDetails.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$4pMjpI3e");
                }
                __proxies0.put("io.quarkus.hibernate.orm.panache.PanacheEntity", __proxyDetails);
            }
            // The map is attached only after all six entries are in it, and before the recorder is
            // built from proxies.
            proxies.setProxies(__proxies0);
        }
        // The recorder receives the proxy description at construction, so both supplier calls
        // below are made on a recorder that already holds it.
        final io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder __recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder(
                proxies);

        // Requested under the name "<default>", the same name the Agroal startup task gives its
        // single data source entry.
        java.util.function.Supplier __sessionFactorySupplier0 = __recorder.sessionFactorySupplier("<default>");

        __startupContext.putValue("proxykey75", __sessionFactorySupplier0);
        java.util.function.Supplier __sessionSupplier1 = __recorder.sessionSupplier("<default>");

        // The session supplier is obtained after the session factory supplier and stored under its
        // own key, so the two values never overwrite each other.
        __startupContext.putValue("proxykey78", __sessionSupplier1);

    }

    /**
     * Returns an empty array; deploy_0 receives it but reads no parameters.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
