/*
 * Starts the application with the default config and checks the values the steps left in
 * STARTUP_CONTEXT. It stops the application in a finally block, so stop runs even when an
 * assertion fails, then checks that the container and executor are shut down.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.PersistenceUnitsHolder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    @Test
    @SuppressWarnings("unchecked")
    void startRunsTheStepsAndStopShutsDown() {
        ApplicationImpl application = new ApplicationImpl();
        application.start(new String[0]);
        StartupContext context = ApplicationImpl.STARTUP_CONTEXT;
        // Read before the try so that they can still be checked after stop.
        ArcContainer container = (ArcContainer) context.getValue("proxykey101");
        ExecutorService executor = (ExecutorService) context.getValue("proxykey47");
        try {
            // The default data source is keyed by <default> and resolves to the build-time h2 kind
            // and its driver.
            DataSourceSupport.Entry entry = ((Supplier<DataSourceSupport>) context.getValue("proxykey24")).get().entries
                    .get("<default>");
            assertEquals("<default>", entry.dataSourceName);
            assertEquals("h2", entry.resolvedDbKind);
            assertEquals("org.h2.Driver", entry.resolvedDriverClass);
            assertTrue(entry.isDefault);

            assertTrue(container.isRunning());
            // Arc's container and the BeanContainer under proxykey103 share one request context.
            assertSame(container.requestContext(), ((BeanContainer) context.getValue("proxykey103")).requestContext());
            // The listener under proxykey77 was told of the bean container: JPA is initialized.
            assertTrue(PersistenceUnitsHolder.getPersistenceUnitDescriptors().isEmpty());
            // The executor stored under proxykey47 is the one Arc uses.
            assertSame(executor, container.getExecutorService());
            assertInstanceOf(Supplier.class, context.getValue("proxykey75"));
            assertInstanceOf(Supplier.class, context.getValue("proxykey78"));
            assertTrue(((RuntimeValue<Optional<Supplier<String>>>) context.getValue("proxykey32")).getValue()
                    .orElseThrow().get().startsWith("__  ____  __  _____"));
        } finally {
            // Closes STARTUP_CONTEXT, whose shutdown tasks stop Arc and shut the executor down.
            application.stop();
        }
        assertFalse(container.isRunning());
        assertTrue(executor.isShutdown());
    }
}
