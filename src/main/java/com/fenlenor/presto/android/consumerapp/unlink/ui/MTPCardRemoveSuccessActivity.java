/*
 * Ends the removal flow. onCreate binds the layout, keeps the concessionName extra and puts
 * RemoveResultClickListener case 2 on the button. requestUserInfo signs in silently, and in the
 * lambda it closes the progress dialog, notifies an optional callback and then redirects. The
 * class declares no injected field, and it creates no view model.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutUnlinkCardSuccessBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.unlink.di.UnlinkModule;

import java.util.Map;

/**
 * Shown after a contactless card was removed. Done refreshes the user's cards, then redirects
 * through RedirectionHelper.
 */
public class MTPCardRemoveSuccessActivity extends AppBaseActivity {
    public LayoutUnlinkCardSuccessBinding binding;
    public Map claimsMap;
    public String gender;

    @Override
    public final void injectComponent(SystemComponent component) {
        component.createUnlinkComponent(new UnlinkModule()).injectMTPCardRemoveSuccess(this);
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns null because this screen builds no view model.
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_unlink_card_success);
        // The concessionName extra is stored in the field named gender.
        gender = getIntent().getStringExtra("concessionName");
        binding.btnUnlinkCard.setOnClickListener(new RemoveResultClickListener(this, 2));
    }

    /** Refreshes the user's info, then leaves this screen for the card the user was viewing. */
    public final void requestUserInfo(String emailId, String fromWhere, UserInfoCallBack callBack, boolean hideHeader,
                                      UserInfoCallType from) {
        // The lambda runs with the model and message that signInSilently delivers. It dismisses
        // the dialog before the callback and the redirect, so the next screen does not open under
        // it.
        signInSilently(emailId, fromWhere, (model, msg) -> {
            dismissProgressDialog();
            // callBack may be null. That skips only the notification, not the redirect.
            if (callBack != null) {
                callBack.onUserInfoReceived(model, msg);
            }
            // The redirect runs on each call of the lambda, whatever model or msg holds.
            RedirectionHelper.getInstance().redirect(this);
        }, hideHeader, from);
    }
}
