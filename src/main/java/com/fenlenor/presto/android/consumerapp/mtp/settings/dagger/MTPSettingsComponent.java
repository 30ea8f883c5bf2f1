/*
 * Activity-scoped Dagger subcomponent whose only job is to fill the injectable fields of an
 * MTPSettingsActivity. It lists no modules.
 */
package com.fenlenor.presto.android.consumerapp.mtp.settings.dagger;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.mtp.settings.MTPSettingsActivity;

import dagger.Subcomponent;

@Subcomponent
@ActivityScope
public interface MTPSettingsComponent {

    void inject(MTPSettingsActivity activity);

}
