package com.belsavik.talrovo.sdk.internal.models.ticket;

import javax.annotation.Nullable;

/**
 * The brand's selected-for-validation settings: the colour as a colour string, whether unsynced
 * activations count, and how long a recent activation stays selected.
 */
public class SelectedForValidationBrandConfiguration {

    @Nullable public String colour;
    @Nullable public Boolean unsyncedActivationEnabled;
    @Nullable public Long recentActivationDurationInSeconds;
}
