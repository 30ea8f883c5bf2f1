/*
 * Decides which two-step verification or password reminder the landing page shows for a registered
 * login whose B2C claims report MFA known and off and more than one login attempt. The rules run
 * in a fixed order against the activity's b2cClaims: challenge flags, missing registration date,
 * registration within the allowed days, login attempts above the maximum, a last-viewed value of
 * "0", then the 180-day MFA and password intervals. After the challenge step, each rule returns
 * once it shows something, so at most one further prompt appears per run. The early rules are
 * wrapped in try blocks that skip just that rule on an exception; the two 180-day rules are not,
 * so a non-numeric date there throws NumberFormatException out of run.
 */
package com.fenlenor.presto.android.consumerapp.landingpage;

import android.app.Dialog;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.cartridge.TimeUtils;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class MfaCheckRunnable implements Runnable {
    public final LandingPageActivity activity;

    public MfaCheckRunnable(LandingPageActivity landingPageActivity) {
        this.activity = landingPageActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long days;
        boolean isRegistered = com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered);
        LandingPageActivity landingPageActivity = this.activity;
        // Nothing happens unless MergedAppHelpers.isLoginType holds for Registered.
        if (!isRegistered) {
            return;
        }
        B2CClaims claims = landingPageActivity.b2cClaims;
        // Stops unless mfaEnabled is present and false and the attempt count is above 1; for
        // example, 1 attempt or mfaEnabled true ends the run here.
        if (claims == null || claims.getMfaEnabled() == null || landingPageActivity.b2cClaims.getMfaEnabled().booleanValue() || landingPageActivity.b2cClaims.getNumberOfLoginAttempts() <= 1) {
            return;
        }
        try {
            // This step does not return after showing the dialog, so the later checks still run.
            // An exception is handed to MergedAppHelpers.logExceptionWithInfo along with a message.
            if (landingPageActivity.b2cClaims.isCAChallengeIsMfa() || landingPageActivity.b2cClaims.isCACahallengeIsBlock()) {
                landingPageActivity.showTwoStepReminder();
            }
        } catch (Exception e) {
            ArrayList arrayList = new ArrayList();
            arrayList.add("check MFA popup, b2c claims exception in isCAChallengeIsMfa or isCACahallengeIsBlock ");
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(arrayList, e);
        }
        // The MFA guard is checked again before the reminder rules; the login-attempt condition is
        // not repeated.
        B2CClaims currentClaims = landingPageActivity.b2cClaims;
        if (currentClaims == null || currentClaims.getMfaEnabled() == null || landingPageActivity.b2cClaims.getMfaEnabled().booleanValue()) {
            return;
        }
        try {
            // A registered user with no registration date gets the reminder right away, and no
            // later rule runs.
            if (landingPageActivity.b2cClaims.getUserRegisteredDate() == null) {
                landingPageActivity.showTwoStepReminder();
                return;
            }
        } catch (Exception ignored) {
        }
        try {
            // A max of -1 days turns this rule off; otherwise the reminder shows when
            // TimeUtils.isWithinDays holds for that max and the registration date.
            if (landingPageActivity.b2cClaims.getUserRegisteredDate() != null && landingPageActivity.b2cClaims.getMfaMaxNumberOfDays() != -1 && TimeUtils.isWithinDays(landingPageActivity.b2cClaims.getMfaMaxNumberOfDays(), landingPageActivity.b2cClaims.getUserRegisteredDate())) {
                landingPageActivity.showTwoStepReminder();
                return;
            }
        } catch (Exception ignored) {
        }
        try {
            // A -1 in either count turns this rule off; for example, with a max of 3, 4 attempts
            // show the reminder but 3 do not.
            if (landingPageActivity.b2cClaims.getMfaMaxLoginAttempts() != -1 && landingPageActivity.b2cClaims.getNumberOfLoginAttempts() != -1 && landingPageActivity.b2cClaims.getNumberOfLoginAttempts() > landingPageActivity.b2cClaims.getMfaMaxLoginAttempts()) {
                landingPageActivity.showTwoStepReminder();
                return;
            }
        } catch (Exception ignored) {
        }
        try {
            // A last-viewed value of exactly "0" shows the verification prompt instead of the
            // reminder and ends the run.
            if (landingPageActivity.b2cClaims.getMfaReminderLastViewedDate() != null && landingPageActivity.b2cClaims.getMfaReminderLastViewedDate().equalsIgnoreCase("0")) {
                landingPageActivity.showTwoStepVerificationPrompt();
                return;
            }
        } catch (Exception ignored) {
        }
        // Reminders are shown again once 180 days have passed since they were last viewed (dates are epoch seconds)
        if (landingPageActivity.b2cClaims.getMfaReminderLastViewedDate() != null) {
            // Now in seconds minus the stored seconds, made absolute, then cut to whole days; a
            // gap of 15,552,000 seconds is exactly 180 days, and a future date counts the same as
            // a past one.
            days = TimeUnit.DAYS.convert(Math.abs((new Date().getTime() / 1000) - Long.parseLong(landingPageActivity.b2cClaims.getMfaReminderLastViewedDate())), TimeUnit.SECONDS);
            if (180 <= days) {
                Dialog dialog = landingPageActivity.getTwoStepReminderDialog();
                // The prompt is not opened over a reminder dialog that is already on screen.
                if (dialog != null && dialog.isShowing()) {
                    return;
                }
                landingPageActivity.showTwoStepVerificationPrompt();
                return;
            }
        }
        if (landingPageActivity.b2cClaims.getPasswordReminderLastViewedDate() != null) {
            // Same day computation as above, applied to the password reminder's last-viewed date.
            days = TimeUnit.DAYS.convert(Math.abs((new Date().getTime() / 1000) - Long.parseLong(landingPageActivity.b2cClaims.getPasswordReminderLastViewedDate())), TimeUnit.SECONDS);
            if (180 <= days) {
                try {
                    Dialog reminderDialog = landingPageActivity.getTwoStepReminderDialog();
                    if (reminderDialog != null && reminderDialog.isShowing()) {
                        return;
                    }
                } catch (Exception ignored) {
                }
                try {
                    // A password dialog that is still showing is not opened a second time.
                    Dialog passwordDialog = landingPageActivity.getUnusedDialog();
                    if (passwordDialog != null && passwordDialog.isShowing()) {
                        return;
                    }
                } catch (Exception ignored) {
                }
                // Stored on the activity through setUnusedDialog; the setters below reach it back
                // through getUnusedDialog.
                ConsumerAppDialog consumerAppDialog = new ConsumerAppDialog(landingPageActivity, new ConsumerAppDialog.ConsumerAppDialogListener() {
                    // "Update" starts the password policy flow; the other button only closes it.
                    @Override
                    public void onYesClicked() {
                        LandingPageActivity.loginSilentlyFor(landingPageActivity, false);
                    }

                    @Override
                    public void onNoClicked() {
                    }
                });
                landingPageActivity.setUnusedDialog(consumerAppDialog);
                String title = landingPageActivity.getString(R.string.popup_two_step_verification_password_reminder_popup_title);
                if (title != null) {
                    // Each resource string fills a different slot: title into messageText, message
                    // into yesText, update label into noText, close label into extraText.
                    consumerAppDialog.messageText = title;
                }
                String message = landingPageActivity.getString(R.string.popup_two_step_verification_password_reminder_popup_message);
                if (message != null) {
                    landingPageActivity.getUnusedDialog().yesText = message;
                }
                String updateLabel = landingPageActivity.getString(R.string.update_app_label);
                if (updateLabel != null) {
                    landingPageActivity.getUnusedDialog().noText = updateLabel;
                }
                String closeLabel = landingPageActivity.getString(R.string.close_label);
                if (closeLabel != null) {
                    landingPageActivity.getUnusedDialog().extraText = closeLabel;
                }
                // Back presses and outside touches do not close it, so the user must choose one of
                // its buttons.
                landingPageActivity.getUnusedDialog().setCancelable(false);
                landingPageActivity.getUnusedDialog().show();
            }
        }
    }
}
