package io.quarkus.runtime.generated;

import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.smallrye.config.SmallRyeConfig;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The application's runtime config roots, which a Quarkus build generates for each application.
 * readConfig() installs the runtime configuration (system properties, environment,
 * application.properties) and fills each root from it.
 */
public class Config {

    public static BannerRuntimeConfig BannerRuntimeConfig;
    public static ConfigurationRuntimeConfig ConfigurationRuntimeConfig;

    public static void readConfig() {
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();
        QuarkusConfigFactory.setConfig(config);
        // A config that was handed out before this one was installed is dropped, so that
        // ConfigProvider.getConfig() gives this one.
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        org.eclipse.microprofile.config.Config current = resolver.getConfig();
        if (current != config) {
            resolver.releaseConfig(current);
        }

        BannerRuntimeConfig = new BannerRuntimeConfig();
        // ConfigInstantiator would derive the prefix "quarkus.banner-runtime" for this root.
        BannerRuntimeConfig.enabled = config.getOptionalValue("quarkus.banner.enabled", Boolean.class).orElse(true);
        ConfigurationRuntimeConfig = new ConfigurationRuntimeConfig();
        ConfigInstantiator.handleObject(ConfigurationRuntimeConfig);
    }
}
