/*
 * Handles the yes/no answer to the prompt that offers biometric login. Yes turns the
 * IS_BIOMETRIC_LOGIN_ENABLED preference on and then checks the device's biometric status. Usable
 * or unusable statuses lead to the landing page, with the flag cleared for the unusable ones. When
 * nothing is enrolled, it instead opens the system security settings with the activity's biometric
 * request code, so onActivityResult can check again on return. No turns the flag off and goes to
 * the landing page, and each answer appends a note to the list passed in.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

import androidx.biometric.BiometricManager;

import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import java.util.ArrayList;

/**
 * Popup listener for biometric Login
 */
class BiometricPopupListener implements ConsumerAppDialog.ConsumerAppDialogListener {
    /**
     * Supplied by the caller and only appended to, recording which value the popup set.
     */
    public final ArrayList<String> lst;
    public final LoginMenuActivity activity;

    public BiometricPopupListener(LoginMenuActivity activity, ArrayList<String> lst,
                                  B2CClaims b2CClaims2) {
        this.activity = activity;
        this.lst = lst;
    }

    /**
     * The flag is set to true first, then corrected by the status check; BIOMETRIC_SUCCESS keeps
     * it and moves on. Any other status not listed below clears it and moves on.
     */
    @Override
    public void onYesClicked() {
        activity.sharedPreferences3.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", true);
        lst.add("in popup IS_BIOMETRIC_LOGIN_ENABLED=true");

        switch (activity.biometricBuilder.getAuthenticationStatus()) {
            case BiometricManager.BIOMETRIC_SUCCESS: {
                activity.goToLandingPage();
            }
            break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE: {
                activity.logBiometricDrop("BIOMETRIC_ERROR_NO_HARDWARE", "LoginMenuActivity");
                activity.sharedPreferences3.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
                activity.goToLandingPage();
                break;
            }
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE: {
                activity.logBiometricDrop("BIOMETRIC_ERROR_HW_UNAVAILABLE", "LoginMenuActivity");
                activity.sharedPreferences3.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
                activity.goToLandingPage();
            }
            break;
            // The flag is cleared before settings open; onActivityResult for this request code
            // sets it back to true if the status is then BIOMETRIC_SUCCESS, and goes to the
            // landing page in every case.
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                try {
                    activity.logBiometricDrop("BIOMETRIC_ERROR_NONE_ENROLLED", "LoginMenuActivity");
                    activity.sharedPreferences3.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
                    activity.startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS),
                            activity.biometricRequestCode);
                } catch (ActivityNotFoundException e) {
                    LoggerImp.getInstance();
                    activity.goToLandingPage();
                } catch (Exception exception) {
                    // This local list is separate from the field and carries only the current
                    // status for the crash log; this path does not navigate.
                    ArrayList<String> lst = new ArrayList<>();
                    String biometricStatus = "biometricBuilder.authenticate()-> " + activity.biometricBuilder.getAuthenticationStatus();
                    lst.add(biometricStatus);
                    FirebaseLog.getInstance().logException(lst,exception);
                }
                break;
            default:
                activity.sharedPreferences3.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
                activity.goToLandingPage();
                break;
        }
    }

    /**
     * Declining leaves biometric login off and reaches the landing page the same way a yes does.
     */
    @Override
    public void onNoClicked() {
        activity.sharedPreferences3.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false);
        lst.add("in popup IS_BIOMETRIC_LOGIN_ENABLED=false");
        activity.goToLandingPage();
    }
}
