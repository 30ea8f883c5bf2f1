/*
 * Activity-scoped Dagger subcomponent whose one method fills the injected fields of a
 * SelectGoStationActivity and returns that same instance.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.di.selectStation;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SelectGoStationActivity;

import dagger.Subcomponent;

@Subcomponent
@ActivityScope
public interface SelectStationComponent {
    SelectGoStationActivity injectSelectGoStationActivity(SelectGoStationActivity activity);
}
