/*
 * Handles the outcome of an MSAL interactive sign-in started from LoginWithOutAccoutnMenuActivity,
 * and writes every result back into that activity's fields and preferences. On success it stores
 * the access token and parses the B2C claims into the activity's shared claims field. A CRDNC
 * media type then opens AnonumousSignInGpayActivity, and any other media type goes to
 * handleAnonymousClaims. On error it defers to handleB2CError and, only for the unauthorized case,
 * retries the anonymous login with the claims the activity already holds. Cancel just hides the
 * progress dialog.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import android.content.Intent;

import com.google.gson.JsonParseException;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.anonymousSignIn.AnonumousSignInGpayActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.exception.MsalException;

import java.util.Objects;

class AnonymousAuthenticationCallback implements AuthenticationCallback {

    /**
     * Account from the latest successful result; its claims are passed to the B2C claim parsing
     * together with the token.
     */
    public IAccount account;
    /**
     * Activity whose claims, preferences and dialogs every callback reads and writes; this
     * callback keeps no claims of its own.
     */
    public final LoginWithOutAccoutnMenuActivity parentInstance1;

    public AnonymousAuthenticationCallback(LoginWithOutAccoutnMenuActivity parentInstance) {
        parentInstance1 = parentInstance;
    }

    @Override
    public final void onSuccess(IAuthenticationResult authenticationResult) {
        // The failure branches below dismiss this dialog; the success paths leave it showing while
        // the next screen or login request starts.
        parentInstance1.showProgressDialog();
        parentInstance1.saveAccessToken(authenticationResult.getAccessToken());
        account = authenticationResult.getAccount();
        authenticationResult.getScope();

        try {
            // If the claims fail to parse, claims is cleared, and the checks below show the
            // technical error.
            parentInstance1.claims = Util.parseB2CClaims(authenticationResult.getAccessToken(), account.getClaims());
            // The policy name is saved under PolicyName and the claims are published app-wide only
            // when parsing succeeded; a parse failure skips both.
            String policyName = parentInstance1.getB2CPolicyNameFromAccount(parentInstance1.claims, account);
            parentInstance1.appSharePreferences.putString("PolicyName", policyName);
            BaseApplication.getAppContext().setB2CClaims(parentInstance1.claims);
        } catch (JsonParseException exception) {
            exception.printStackTrace();
            parentInstance1.claims = null;
        }

        try {
            // Missing claims or a missing media type count as a technical error, shown with the
            // push-notification error text, after which the sign-in state is reset.
            if (parentInstance1.claims != null && parentInstance1.claims.getMediaType() != null) {
                // Example: media type CRDNC stores VCAnonymous in both mUserRole and login_type,
                // and opens the Gpay anonymous sign-in with the claims' media id as the dpan
                // extra. Any other media type goes through handleAnonymousClaims.
                if (parentInstance1.claims!=null && parentInstance1.claims.getMediaType() != null && Objects.equals(parentInstance1.claims.getMediaType(), "CRDNC"))
                {
                    parentInstance1.appSharePreferences.putString("mUserRole", LoginTypeEnum.VCAnonymous.name());
                    parentInstance1.appSharePreferences.putString("login_type", LoginTypeEnum.VCAnonymous.name());

                    String mediaId = parentInstance1.claims.getMediaId();
                    Intent intent = new Intent(parentInstance1, AnonumousSignInGpayActivity.class);
                    intent.putExtra("dpan", mediaId);
                    parentInstance1.startActivity(intent);
                } else {
                    parentInstance1.handleAnonymousClaims();
                }

            } else {
                parentInstance1.dismissProgressDialog();
                parentInstance1.showAlertDialog(parentInstance1, parentInstance1.getString(R.string.technical_error), parentInstance1.getString(R.string.pushnotificationerror), true);
                parentInstance1.clearSignInState();
            }
        } catch (Exception ex) {
            ex.getMessage();
            parentInstance1.dismissProgressDialog();
            parentInstance1.showAlertDialog(parentInstance1, parentInstance1.getString(R.string.technical_error), parentInstance1.getString(R.string.pushnotificationerror), true);
        }
    }

    @Override
    public final void onError(MsalException exception) {
        exception.getMessage();
        // handleB2CError decides how to surface the failure; the listener below runs only for its
        // unauthorized case.
        parentInstance1.handleB2CError(exception, false, new UnAuthorizedErrorListener() {
            @Override
            public void onUnauthorizedError() {
                parentInstance1.dismissProgressDialog();
                // Relies on claims left by an earlier successful sign-in; with no claims or a role
                // other than Anonymous, only the dialog is dismissed.
                if (parentInstance1.claims != null && parentInstance1.claims.getRole() != null && parentInstance1.claims.getRole().equals(Customer.TypeEnum.Anonymous.name()) ) {
                    // Card_success explicitly false means an invalid PIN, so the failure dialog is
                    // shown and the state reset; null or true goes on to retry the anonymous
                    // login.
                    if (parentInstance1.claims.getCard_success() != null && !parentInstance1.claims.getCard_success()) {
                        parentInstance1.showMessageDialog(parentInstance1.getResources().getString(R.string.failure), parentInstance1.getResources().getString(R.string.str_invalid_pin), false);
                        parentInstance1.clearSignInState();
                    }
                    else{
                        parentInstance1.appSharePreferences.putString("mUserRole", parentInstance1.claims.getRole());
                        parentInstance1.appSharePreferences.putString("svc", parentInstance1.claims.getRole());
                        parentInstance1.requestAnonymousLogin(parentInstance1.claims);
                    }
                }
            }
        });
    }

    @Override
    public final void onCancel() {
        // Cancel only clears the progress dialog; claims and preferences keep whatever they held.
        parentInstance1.dismissProgressDialog();
    }
}
