/*
 * Starts an anonymous B2C sign-in for one media ID. startTokenFlow stores the activity, media ID
 * and callbacks in public fields, shows a blocking progress dialog and requests a Play Integrity
 * token with a random nonce. The task's result goes to IntegrityTokenListener, which reaches this
 * manager through IntegrityCheckUtil, dismisses the dialog and continues with MSAL, reading those
 * fields later. A second call overwrites the fields of the first.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Gravity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;

import java.security.SecureRandom;
import java.util.Random;

import javax.inject.Inject;

public class AnonymousB2cTokenManager implements IntegrityCheckResponseLister {
    public B2cTokenCallbacks callbacks;
    public String mediaId;
    public Activity activity;
    public ProgressDialog progressDialog;

    @Inject
    public AppSharePreferences sharedPreferences;

    public AnonymousB2cTokenManager() {
        // Requests field injection from the application component, which fills sharedPreferences;
        // B2cApplicationCreatedListener and B2cAuthenticationCallback read it later.
        BaseApplication.getComponent().inject(this);
    }

    public final void startTokenFlow(Activity activity, String mediaId, final B2cTokenCallbacks callbacks) {
        this.mediaId = mediaId;
        this.activity = activity;
        this.callbacks = callbacks;

        IntegrityCheckUtil integrityCheckUtil = new IntegrityCheckUtil();
        // Links the util back to this manager so the listeners created below can reach activity,
        // callbacks and dismissProgress.
        integrityCheckUtil.tokenManager = this;

        // Any exception while building or showing the dialog is caught here, so the integrity
        // request below still goes out.
        try {
            progressDialog = new ProgressDialog(activity, R.style.progressDialogTheme);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.getWindow().setGravity(Gravity.CENTER);
            progressDialog.show();
        } catch (Exception e) {
            e.getMessage();
        }

        String SYMBOLS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

        // Random 50-character nonce for the Play Integrity request
        String header = "";
        Random rnd = new SecureRandom();
        // Each of the 50 draws picks an index in 0..61 of the 62-character alphabet; for example,
        // nextInt returning 26 appends 'a'.
        for (int i = 0; i < 50; i++) {
            header += SYMBOLS.charAt(rnd.nextInt(SYMBOLS.length()));
        }
        Task<IntegrityTokenResponse> integrityTokenResponse =
                IntegrityManagerFactory.create(activity.getApplicationContext())
                        .requestIntegrityToken(
                                IntegrityTokenRequest.builder()
                                        .setNonce(header)
                                        .setCloudProjectNumber(0L)
                                        .build());
        // A Task completes either successfully or with a failure, so only one of these two
        // registrations fires and MSAL setup starts once per request.
        integrityTokenResponse.addOnSuccessListener(new IntegrityTokenListener(integrityCheckUtil));
        integrityTokenResponse.addOnFailureListener(new IntegrityTokenListener(integrityCheckUtil));
    }

    /**
     * Called from both integrity listener branches. A null or non-showing dialog is skipped, for
     * example when showing it threw earlier.
     */
    public final void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception exception) {

            exception.getMessage();
        }
    }


}
