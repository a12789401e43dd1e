/*
 * Tests two runtime steps in isolation. Each helper rereads the config from system properties and
 * deploys one step into a fresh StartupContext, so a property set in a test takes effect on the
 * next call. clearProperties removes every property the tests set.
 */
package io.quarkus.deployment.steps;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;
import java.util.Optional;
import java.util.function.Supplier;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class RuntimeConfigStepsTest {

    private static final String[] PROPERTIES = { "quarkus.banner.enabled", "quarkus.datasource.db-kind",
            "quarkus.configuration.build-time-mismatch-at-runtime" };

    @AfterEach
    void clearProperties() {
        for (String property : PROPERTIES) {
            System.clearProperty(property);
        }
    }

    @SuppressWarnings("unchecked")
    private static Optional<Supplier<String>> banner() {
        Config.readConfig();
        StartupContext context = new StartupContext();
        new BannerProcessor$recordBanner921118789().deploy(context);
        // The step stores a RuntimeValue under proxykey32; unwrapping it gives an empty Optional
        // when the banner is disabled.
        return ((RuntimeValue<Optional<Supplier<String>>>) context.getValue("proxykey32")).getValue();
    }

    @Test
    void bannerIsStoredUnlessDisabled() {
        // With no property set, the banner defaults to enabled (orElse(true) in Config), so a
        // supplier is stored.
        assertTrue(banner().orElseThrow().get().startsWith("__  ____  __  _____"));

        System.setProperty("quarkus.banner.enabled", "false");
        assertEquals(Optional.empty(), banner());
    }

    private static void checkConfig() {
        Config.readConfig();
        new ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938().deploy(new StartupContext());
    }

    @Test
    void changedBuildTimePropertyWarnsByDefaultAndFailsOnRequest() {
        // A db-kind that differs from the build-time h2 only warns by default, so the step does
        // not throw.
        System.setProperty("quarkus.datasource.db-kind", "postgresql");
        assertDoesNotThrow(RuntimeConfigStepsTest::checkConfig);

        System.setProperty("quarkus.configuration.build-time-mismatch-at-runtime", "fail");
        IllegalStateException failure = assertThrows(IllegalStateException.class, RuntimeConfigStepsTest::checkConfig);
        assertTrue(failure.getMessage().contains(
                "quarkus.datasource.db-kind is set to 'postgresql' but it is build time fixed to 'h2'"), failure.getMessage());

        // Matching the build-time value again passes, even with fail set.
        System.setProperty("quarkus.datasource.db-kind", "h2");
        assertDoesNotThrow(RuntimeConfigStepsTest::checkConfig);
    }
}
