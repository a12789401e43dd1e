/*
 * Starts the application with a build-time property mismatch set to fail, so the config check
 * throws during doStart. It then checks that the start fails with that exception as its cause and
 * that the context's shutdown tasks stopped Arc and the executor.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.ArcContainer;
import java.util.concurrent.ExecutorService;
import org.junit.jupiter.api.Test;

/** Runs in a JVM of its own (surefire's reuseForks is off): a failed start shuts Arc down for good. */
class ApplicationImplFailedStartTest {

    @Test
    void aFailingStepFailsTheStartAndRunsTheShutdownTasks() {
        System.setProperty("quarkus.datasource.db-kind", "postgresql");
        System.setProperty("quarkus.configuration.build-time-mismatch-at-runtime", "fail");
        try {
            RuntimeException failure = assertThrows(RuntimeException.class,
                    () -> new ApplicationImpl().start(new String[0]));
            assertTrue(failure.getMessage().contains("Failed to start quarkus"), failure.getMessage());
            assertInstanceOf(IllegalStateException.class, failure.getCause());
        } finally {
            System.clearProperty("quarkus.datasource.db-kind");
            System.clearProperty("quarkus.configuration.build-time-mismatch-at-runtime");
        }
        // STARTUP_CONTEXT is still set after the failed start, so the values deployed before the
        // failure can still be read.
        assertFalse(((ArcContainer) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey101")).isRunning());
        assertTrue(((ExecutorService) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey47")).isShutdown());
    }
}
