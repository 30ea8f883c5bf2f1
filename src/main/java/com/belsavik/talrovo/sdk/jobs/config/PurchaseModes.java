package com.belsavik.talrovo.sdk.jobs.config;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * The ways this brand may sell: through the SDK itself, through an external MPG payment page, or
 * by external provisioning. A mode not named is off.
 */
public class PurchaseModes {

    public static final String SDK = "sdk";
    public static final String EXTERNAL_MPG = "external_mpg";
    public static final String EXTERNAL_PROVISIONING = "external_provisioning";

    @Nonnull
    private final Set<String> modes;

    public PurchaseModes(@Nonnull final Set<String> modes) {
        this.modes = Collections.unmodifiableSet(new HashSet<>(modes));
    }

    public boolean hasSdkMode() {
        return modes.contains(SDK);
    }

    public boolean hasExternalMpg() {
        return modes.contains(EXTERNAL_MPG);
    }

    public boolean hasExternalProvisioning() {
        return modes.contains(EXTERNAL_PROVISIONING);
    }
}
