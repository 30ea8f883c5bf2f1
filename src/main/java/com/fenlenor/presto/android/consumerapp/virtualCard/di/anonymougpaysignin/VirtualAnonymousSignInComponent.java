/*
 * Activity-scoped Dagger subcomponent with a members-injection method for the anonymous Google Pay
 * sign-in activity.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.di.anonymougpaysignin;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.anonymousSignIn.AnonumousSignInGpayActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent
public interface VirtualAnonymousSignInComponent {
    /**
     * Dagger fills the activity's injected members and hands back the same instance that was
     * passed in.
     */
    AnonumousSignInGpayActivity injectAnonymousSignInActivity(AnonumousSignInGpayActivity activity);
}
