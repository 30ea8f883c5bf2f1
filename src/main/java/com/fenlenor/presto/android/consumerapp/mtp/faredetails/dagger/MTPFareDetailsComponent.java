/*
 * Declares the Dagger subcomponent, scoped to one activity, whose only job is to fill the injected
 * fields of the fare details activity.
 */
package com.fenlenor.presto.android.consumerapp.mtp.faredetails.dagger;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.view.MTPFareDetailsActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent
public interface MTPFareDetailsComponent {
    void inject(MTPFareDetailsActivity mtpFareDetailsActivity);
}
