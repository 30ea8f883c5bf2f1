/*
 * Observes user-info results for LoginWithOutAccoutnMenuActivity: type 0 takes a UserInfoModelDO
 * and any other type takes a DataError. Return code AFMS-CRT-TE-0003 logs USERINFO_NULL and
 * restarts anonymous login after the access token is validated. Any other result is stored on the
 * application and leads to the landing screen. Errors go to handleApiError with an
 * UnauthorizedRetryListener that reuses the same claims.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

public final class SignInUserInfoObserver implements Observer {
    public final int type;
    public final LoginWithOutAccoutnMenuActivity activity;
    public final B2CClaims claims;

    public SignInUserInfoObserver(LoginWithOutAccoutnMenuActivity activity, B2CClaims claims, int type) {
        this.type = type;
        this.activity = activity;
        this.claims = claims;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                UserInfoModelDO userInfoModelDO = (UserInfoModelDO) obj;
                this.activity.dismissProgressDialog();
                new Gson().toJson(userInfoModelDO);
                // A null model fails this check and takes the else branch, so null is what gets
                // stored as the user info.
                if (userInfoModelDO != null && !TextUtils.isEmpty(userInfoModelDO.getReturnCode())
                        && userInfoModelDO.getReturnCode().equalsIgnoreCase("AFMS-CRT-TE-0003")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("errorcode", "AFMS-CRT-TE-0003");
                    this.activity.logAnalyticsEvent("USERINFO_NULL", this.activity.getClass().getSimpleName(), bundle);
                    // Once the token is valid, anonymous login restarts with the same claims.
                    this.activity.validateAccessToken(() -> this.activity.requestAnonymousLogin(this.claims), null, UserInfoCallType.TOKEN);
                } else {
                    BaseApplication.getAppContext().setUserInfoModelDO(userInfoModelDO);
                    // Only on the first pass: is_first_time becomes true and
                    // refresh_token_update_ver is set to 1 unless it already is; later passes skip
                    // both writes.
                    if (!this.activity.appSharePreferences.getBoolean("is_first_time")) {
                        this.activity.appSharePreferences.putBoolean("is_first_time", true);
                        if (this.activity.appSharePreferences.getInt("refresh_token_update_ver") != 1) {
                            this.activity.appSharePreferences.putInt(1, "refresh_token_update_ver");
                        }
                    }
                    // The login type is saved before the landing page opens, so anything run from there
                    // already sees Anonymous.
                    this.activity.appSharePreferences.putString("login_type", LoginTypeEnum.Anonymous.name());
                    this.activity.clearSessionAndGoToLanding();
                }
                return;
            default:
                // Any non-zero type casts the value to DataError, so the observer must be attached
                // to an error stream.
                this.activity.handleApiError((DataError) obj, new UnauthorizedRetryListener(this.activity, this.claims));
                return;
        }
    }
}
