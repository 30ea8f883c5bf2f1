/*
 * Activity-scoped Dagger subcomponent whose one method fills the injected fields of a given
 * MTPLandingPageActivity instance.
 */
package com.fenlenor.presto.android.consumerapp.mtp.landingpage.dagger;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.view.MTPLandingPageActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent
public interface MTPLandingPageComponent {
    void inject(MTPLandingPageActivity mtpLandingPageActivity);
}
