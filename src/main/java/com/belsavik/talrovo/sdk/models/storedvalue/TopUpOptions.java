/*
 * Mutable options object holding a nullable Long autoload threshold and a list of supported 3DS
 * version strings, both filled through setters after default construction. equals and hashCode
 * read the current field values. An instance whose hash has been used as a map key or set member
 * should therefore not be changed by either setter.
 */
package com.belsavik.talrovo.sdk.models.storedvalue;

import com.belsavik.talrovo.sdk.helpers.ImmutableLists;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TopUpOptions {

    @Nullable
    private Long autoloadThreshold;
    /**
     * Starts as an empty ArrayList, so getSupported3DSVersions returns an empty list rather than
     * null until the setter runs.
     */
    @Nonnull
    private List<String> supported3DSVersions = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TopUpOptions that = (TopUpOptions) o;
        // Objects.equals on the Long compares numeric values, so two instances with thresholds of
        // 500L are equal even when the Long objects are different instances.
        return Objects.equals(autoloadThreshold, that.autoloadThreshold)
                && Objects.equals(supported3DSVersions, that.supported3DSVersions);
    }

    @Nullable
    public Long getAutoloadThreshold() {
        return autoloadThreshold;
    }

    @Nonnull
    public List<String> getSupported3DSVersions() {
        return supported3DSVersions;
    }

    @Override
    public int hashCode() {
        return Objects.hash(autoloadThreshold, supported3DSVersions);
    }

    public void setAutoloadThreshold(@Nullable Long autoloadThreshold) {
        this.autoloadThreshold = autoloadThreshold;
    }

    public void setSupported3DSVersions(@Nonnull List<String> supported3DSVersions) {
        // Stores the result of ImmutableLists.copyOf on the argument instead of the argument
        // itself.
        this.supported3DSVersions = ImmutableLists.copyOf(supported3DSVersions);
    }
}
