/*
 * Dagger subcomponent that performs member injection for the three revoke-flow activities. Each
 * inject method fills the injected members of the activity it is passed and returns that same
 * instance. Its @Subcomponent annotation names no modules.
 */
package com.fenlenor.presto.android.consumerapp.revoke.di;

import com.fenlenor.presto.android.consumerapp.revoke.ui.RevokeActivity;
import com.fenlenor.presto.android.consumerapp.revoke.ui.RevokeCardFailureActivity;
import com.fenlenor.presto.android.consumerapp.revoke.ui.RevokeCardSuccessActivity;

import dagger.Subcomponent;

@Subcomponent
public interface RevokeComponent {
    RevokeActivity injectRevokeActivity(RevokeActivity revokeActivity);
   RevokeCardSuccessActivity injectRevokeCardSuccessActivity(RevokeCardSuccessActivity revokeCardSuccessActivity);
    RevokeCardFailureActivity injectRevokeCardFailureActivity(RevokeCardFailureActivity revokeCardFailureActivity);
}
