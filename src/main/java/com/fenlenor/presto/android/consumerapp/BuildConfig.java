package com.fenlenor.presto.android.consumerapp;

/**
 * The build's constants, which the Android Gradle plugin would generate. This Maven build makes the
 * release flavour, "prod".
 */
public final class BuildConfig {
    public static final String FLAVOR = "prod";
}
