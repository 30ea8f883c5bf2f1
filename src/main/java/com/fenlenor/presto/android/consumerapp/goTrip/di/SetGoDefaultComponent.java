/*
 * Dagger subcomponent, scoped to one activity lifetime, that fills the injected fields of the
 * landing page and the three set-default screens. Each method takes an activity that Android has
 * already created, injects it and returns that same instance.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.di;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultHoldCardActivity;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultHomeActivity;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultSuccessActivity;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import dagger.Subcomponent;

/**
 * Activity scope means any scoped binding is created once per instance of this subcomponent.
 */
@Subcomponent
@ActivityScope
public interface SetGoDefaultComponent {
    LandingPageActivity injectLandingPageActivity(LandingPageActivity activity);

    SetGoDefaultSuccessActivity injectSuccessActivity(SetGoDefaultSuccessActivity activity);

    SetGoDefaultHomeActivity injectHomeActivity(SetGoDefaultHomeActivity homeActivity);

    SetGoDefaultHoldCardActivity injectHoldCardActivity(SetGoDefaultHoldCardActivity holcCardActivity);
}
