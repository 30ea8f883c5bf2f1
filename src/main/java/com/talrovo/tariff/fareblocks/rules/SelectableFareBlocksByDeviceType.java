/*
 * Pairs a device type with a set of integer IDs held behind an unmodifiable view, and provides
 * value equality over both.
 */
package com.talrovo.tariff.fareblocks.rules;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * Holds the configuration of selectable fare blocks by device type.
 */
public class SelectableFareBlocksByDeviceType {

    public final String deviceType;
    public final Set<Integer> langCodes;

    public SelectableFareBlocksByDeviceType(final String deviceType, final Set<Integer> langCodes) {
        this.deviceType = deviceType;
        // A view, not a copy: later changes to the passed set show through, and a null set throws
        // NullPointerException.
        this.langCodes = Collections.unmodifiableSet(langCodes);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final SelectableFareBlocksByDeviceType that = (SelectableFareBlocksByDeviceType) o;
        // Set equality compares contents, so the same IDs in any order match.
        return Objects.equals(deviceType, that.deviceType) &&
                Objects.equals(langCodes, that.langCodes);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(deviceType, langCodes);
    }

}
