package com.belsavik.talrovo.sdk.models.account;

import com.belsavik.talrovo.sdk.internal.models.account.AdditionalInfo;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * DeviceSwitchInformation contains additional information about device switching, such as the name
 * of the currently assigned device (if any) and how many device switch attempts the user has
 * remaining.
 */
public class DeviceSwitchInformation {

    @Nullable
    private final String assignedDeviceName;

    @Nonnull
    private final Integer remainingChanges;

    @Nonnull
    private final Integer nextChangeAvailableInDays;

    /**
     * This is the only non-final field. It is set only by the four-argument constructor, and the
     * AdditionalInfo constructor leaves it null.
     */
    @Nullable
    private String idToken;

    /**
     * Missing counts in AdditionalInfo default to 0. So an absent remainingChanges makes
     * isDeviceSwitchAvailable return false.
     */
    public DeviceSwitchInformation(@Nonnull final AdditionalInfo additionalInfo) {
        this.assignedDeviceName = additionalInfo.assignedDeviceName;
        Integer remainingChanges = additionalInfo.remainingChanges;
        this.remainingChanges = remainingChanges == null ? 0 : remainingChanges;
        Integer nextChangeAvailableInDays = additionalInfo.nextChangeAvailableInDays;
        this.nextChangeAvailableInDays = nextChangeAvailableInDays != null ? nextChangeAvailableInDays
                : 0;
    }

    /**
     * Unlike the AdditionalInfo constructor, this one rejects null counts with
     * NullPointerException instead of defaulting them to 0.
     */
    public DeviceSwitchInformation(@Nullable final String assignedDeviceName,
            @Nonnull final Integer remainingChanges,
            @Nonnull final Integer nextChangeAvailableInDays, @Nullable final String idToken) {
        this.assignedDeviceName = assignedDeviceName;
        this.remainingChanges = Objects
                .requireNonNull(remainingChanges, "remainingChanges is null");
        this.nextChangeAvailableInDays = Objects
                .requireNonNull(nextChangeAvailableInDays, "nextChangeAvailableInDays is null");
        this.idToken = idToken;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final DeviceSwitchInformation that = (DeviceSwitchInformation) obj;
        // idToken takes part in equality. An instance built from AdditionalInfo never equals one
        // carrying a non-null token.
        return Objects.equals(assignedDeviceName, that.assignedDeviceName)
                && Objects.equals(remainingChanges, that.remainingChanges)
                && Objects.equals(nextChangeAvailableInDays, that.nextChangeAvailableInDays)
                && Objects.equals(idToken, that.idToken);
    }

    /**
     * The device name for the currently assigned device.
     *
     * @return A string representation of the assigned device.
     */
    @Nullable
    public String getAssignedDeviceName() {
        return assignedDeviceName;
    }

    /**
     * The id token for the currently assigned device.
     *
     * @return The assigned device's id token.
     */
    @Nullable
    public String getIdToken() {
        return idToken;
    }

    /**
     * The number of days until a new device-switch attempt will be allowed.
     *
     * @return Number of days.
     */
    @Nonnull
    public Integer getNextChangeAvailableInDays() {
        return nextChangeAvailableInDays;
    }

    /**
     * How many device-switch attempts the user has remaining.
     *
     * @return Number of remaining device switches.
     */
    @Nonnull
    public Integer getRemainingChanges() {
        return remainingChanges;
    }

    @Override
    public int hashCode() {
        return Objects
                .hash(assignedDeviceName, remainingChanges, nextChangeAvailableInDays, idToken);
    }

    /**
     * Whether a device switch can be performed, or if it is currently blocked.
     *
     * @return Whether a device switch is allowed.
     */
    public boolean isDeviceSwitchAvailable() {
        // True only for a positive count, so 0 or a negative value blocks switching.
        // nextChangeAvailableInDays is not consulted.
        return remainingChanges > 0;
    }
}
