/*
 * Activity-scoped Dagger subcomponent whose inject method fills the injectable members of
 * MTPCardVerificationActivity.
 */
package com.fenlenor.presto.android.consumerapp.mtp.cardverification.dagger;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent()
public interface MTPCardVerificationComponent {

    void inject(MTPCardVerificationActivity activity);
}
