/*
 * Routes results from activity result launchers back to an AppBaseActivity, choosing the path by
 * resultType. Type 0 treats the result as a Boolean permission answer and passes it to the
 * activity's runtime permission contract. Any other type treats it as an ActivityResult carrying a
 * LOGIN_TYPE extra and, on success, either opens the landing page or restarts the login menu with
 * an error flag. The same object also serves as an unauthorized-error listener that only closes
 * the progress dialog.
 */
package com.fenlenor.presto.android.consumerapp.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fenlenor.presto.android.consumerapp.authentication.ui.LoginMenuActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

public final class ActivityResultHandler implements ActivityResultCallback, UnAuthorizedErrorListener {
    public final int resultType;

    /**
     * Both callbacks cast this to AppBaseActivity, so any other object fails with a
     * ClassCastException on the first callback.
     */
    public final Object target;

    public ActivityResultHandler(Object target, int resultType) {
        this.resultType = resultType;
        this.target = target;
    }

    @Override
    public void onUnauthorizedError() {
        ((AppBaseActivity) this.target).dismissProgressDialog();
    }

    @Override
    public void onActivityResult(Object result) {
        int resultType = this.resultType;
        AppBaseActivity activity = (AppBaseActivity) this.target;
        switch (resultType) {
            case 0: {
                Boolean granted = (Boolean) result;
                activity.getRuntimePermissionContract().onPermissionResult(granted);
                return;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) result;
                // Results other than RESULT_OK, and successful results without data, fall through
                // with no navigation.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        String loginType = data.getStringExtra("LOGIN_TYPE");
                        if (loginType != null) {
                            // Matching ignores case, so a LOGIN_TYPE of registered or ANONYMOUS
                            // takes the else branch, while any other non-null value opens the
                            // landing page.
                            if (!loginType.equalsIgnoreCase(LoginTypeEnum.Registered.name())
                                    && !loginType.equalsIgnoreCase(LoginTypeEnum.Anonymous.name())) {
                                activity.goToLandingPage();
                            } else {
                                // Registered and anonymous logins go back to the login menu flagged with an error
                                Intent intent = new Intent(activity.getApplicationContext(), LoginMenuActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("LOGIN_TYPE", loginType);
                                bundle.putBoolean("LoginError", true);
                                intent.putExtras(bundle);
                                // NEW_TASK combined with CLEAR_TASK removes the activities already
                                // in the task, so back navigation cannot return to the screen that
                                // received this result.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                activity.startActivity(intent);
                            }
                        } else {
                            activity.goToLandingPage();
                        }
                    }
                }
                return;
            }
        }
    }
}
