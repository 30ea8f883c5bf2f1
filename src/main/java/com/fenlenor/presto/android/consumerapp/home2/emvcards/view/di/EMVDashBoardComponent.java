/*
 * Declares an activity-scoped Dagger subcomponent whose single method fills the injectable members
 * of an EMVDashboardActivity.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.view.di;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent
public interface EMVDashBoardComponent {
  void inject(EMVDashboardActivity targetActivity);
}
