package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The service's main class. Quarkus.run switches java.util.logging to the JBoss LogManager, then
 * loads and runs ApplicationImpl.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
