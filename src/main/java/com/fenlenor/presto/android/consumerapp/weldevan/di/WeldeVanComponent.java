/*
 * Injects the four WeldeVan activities: create PIN, enter PIN, manual entry and success. Each
 * activity calls the inject overload for its own type to fill its @Inject members. The overloads
 * differ only in parameter type, so the static type of the argument picks which one runs.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.di;

import com.fenlenor.presto.android.consumerapp.weldevan.ui.WeldeVanCreatePinActivity;
import com.fenlenor.presto.android.consumerapp.weldevan.ui.WeldeVanEnterPinActivity;
import com.fenlenor.presto.android.consumerapp.weldevan.ui.WeldeVanManuallyActivity;
import com.fenlenor.presto.android.consumerapp.weldevan.ui.WeldeVanSuccessActivity;

import dagger.Subcomponent;

/**
 * Dagger subcomponent for the WeldeVan add-card screens.
 */
@Subcomponent(modules = WeldeVanModule.class)
public interface WeldeVanComponent {
    /**
     * Returns the same activity it was given, after its members have been injected.
     */
    WeldeVanCreatePinActivity inject(WeldeVanCreatePinActivity activity);
    WeldeVanEnterPinActivity inject(WeldeVanEnterPinActivity activity);
    WeldeVanManuallyActivity inject(WeldeVanManuallyActivity activity);
    WeldeVanSuccessActivity inject(WeldeVanSuccessActivity activity);
}
