/*
 * Activity-scoped Dagger subcomponent whose one method fills the injected fields of a given
 * MTPHomeActivity.
 */
package com.fenlenor.presto.android.consumerapp.mtp.home.dagger;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent
public interface MTPHomeComponent {
    void inject(MTPHomeActivity mtpHomeActivity);
}
