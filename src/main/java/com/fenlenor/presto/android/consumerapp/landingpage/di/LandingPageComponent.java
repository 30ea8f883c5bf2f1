/*
 * Dagger subcomponent scoped to an activity's lifetime that injects members into the landing page
 * activity and into a CaslPopupFragment, returning that same fragment after injection.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.di;

import com.fenlenor.presto.android.consumerapp.casl.ui.CaslPopupFragment;
import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent()
public interface LandingPageComponent {

    void injectLandingPageActivity(LandingPageActivity landingPageActivity);
    CaslPopupFragment injectCaslPopupFragment(CaslPopupFragment caslPopupFragment);
}
