/*
 * Activity-scoped Dagger subcomponent whose only job is to inject dependencies into
 * MTPUnpaidFaresActivity.
 */
package com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.dagger;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.view.MTPUnpaidFaresActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent()
public interface MTPUnpaidFareComponent {
    void inject(MTPUnpaidFaresActivity activity);
}
