/*
 * Public final fields give read-only references to the configuration parts. The constructor
 * assigns them once, without checks or copies.
 */
package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import java.util.List;

/**
 * The brand's autoload configuration: threshold and amount limits and the increments offered.
 */
public class AutoloadConfig {
    public final AutoloadThresholdRestrictions thresholds;
    public final AutoloadAmountRestrictions limits;
    /**
     * Both increment lists are the same list objects that were passed in. They may be null, and
     * their contents can still change after construction.
     */
    public final List<Long> autoloadIncrements;
    public final List<Long> autoloadThresholdIncrements;

    public AutoloadConfig(
            final AutoloadThresholdRestrictions thresholds,
            final AutoloadAmountRestrictions limits,
            final List<Long> autoloadIncrements,
            final List<Long> autoloadThresholdIncrements) {
        this.thresholds = thresholds;
        this.limits = limits;
        this.autoloadIncrements = autoloadIncrements;
        this.autoloadThresholdIncrements = autoloadThresholdIncrements;
    }
}
