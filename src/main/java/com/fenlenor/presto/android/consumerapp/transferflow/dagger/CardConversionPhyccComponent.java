/*
 * Declares an activity-scoped Dagger subcomponent with one members-injection method. The method
 * fills a CardConversionPhysicalCCActivity's injected fields and returns that same activity, so
 * @ActivityScope bindings are shared within one component instance.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.dagger;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.CardConversionPhysicalCCActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent
public interface CardConversionPhyccComponent {

    CardConversionPhysicalCCActivity injectCardConversionPhysical(CardConversionPhysicalCCActivity cardConversionPhysicalCCActivity);

}
