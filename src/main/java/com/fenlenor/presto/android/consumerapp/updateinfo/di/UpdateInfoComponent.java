package com.fenlenor.presto.android.consumerapp.updateinfo.di;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.updateinfo.ui.UpdateInfoActivity;

import dagger.Subcomponent;

/**
 * Activity-scoped Dagger subcomponent whose inject method fills the dependencies of
 * UpdateInfoActivity and returns that same instance.
 */
@Subcomponent
@ActivityScope
public interface UpdateInfoComponent {
    UpdateInfoActivity inject(UpdateInfoActivity updateInfoActivity);
}
