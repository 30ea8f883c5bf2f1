/*
 * Dagger subcomponent, scoped to one activity, that fills the injected members of the set-up
 * auto-load screen and both confirmation screens; each inject method hands back the same activity
 * instance it was given.
 */
package com.fenlenor.presto.android.consumerapp.autoload.di;

import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationActivity;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationForVCActivity;
import com.fenlenor.presto.android.consumerapp.autoload.ui.SetUpAutoLoadActivity;
import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;

import dagger.Subcomponent;

@Subcomponent
@ActivityScope
public interface SetUpAutoLoadComponent {
    SetUpAutoLoadActivity injectSetUpAutoLoadActivity(SetUpAutoLoadActivity setUpAutoLoadActivity);
    ConfirmationActivity injectConfirmationActivity(ConfirmationActivity confirmationActivity);
    ConfirmationForVCActivity injectConfirmationForVCActivity(ConfirmationForVCActivity activity);
}
