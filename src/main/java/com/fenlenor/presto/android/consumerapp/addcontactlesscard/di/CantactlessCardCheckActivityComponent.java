/*
 * Dagger subcomponent with no modules that injects a CantactlessCardCheckActivity and returns that
 * same instance.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.di;

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.CantactlessCardCheckActivity;

import dagger.Subcomponent;

@Subcomponent
public interface CantactlessCardCheckActivityComponent {

    CantactlessCardCheckActivity inject(CantactlessCardCheckActivity cantactlessCardCheckActivity);
}
