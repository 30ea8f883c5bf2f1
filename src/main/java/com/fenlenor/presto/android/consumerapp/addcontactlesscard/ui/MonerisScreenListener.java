/*
 * Serves the Moneris activity in two roles. As an Rx consumer it turns MTPViewEvent values into
 * showing or dismissing the activity's progress dialog. As a fragment result listener it takes the
 * ticket from the result bundle, pairs it with the selected account's ID, and sends a link-media
 * request through the activity's contactless view model with the loader shown.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.OpLinkMediaRequestModel;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel.ContactLessCardHideLoaderAction;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel.ContactLessCardViewModel;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel.ViewModelCallback;
import com.fenlenor.presto.android.consumerapp.base.activity.BaseActivity;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;

import io.reactivex.functions.Consumer;

public final class MonerisScreenListener implements FragmentResultListener, Consumer {

    public final AddContactlessCardMonerisScreenActicity activity;

    public MonerisScreenListener(AddContactlessCardMonerisScreenActicity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // The cast fails for any value that is not an MTPViewEvent; events other than the two
        // loader ones are ignored.
        MTPViewEvent event = (MTPViewEvent) o;
        BaseActivity baseActivity = activity;
        if (event == MTPViewEvent.SHOW_LOADER) {
            baseActivity.showProgressDialog();
        } else if (event == MTPViewEvent.HIDE_LOADER) {
            baseActivity.dismissProgressDialog();
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle resultData) {
        String ticket = resultData.getString("ticket");
        ContactLessCardViewModel viewModel = activity.contactlessViewModel;
        viewModel.loaderStatusLiveData.postValue(LoaderStatus.SHOW_LOADER);
        // Missing values become empty strings, so the request never holds null: no ticket and no
        // selected account send ("", "").
        if (ticket == null) ticket = "";
        Account selectedAccount = viewModel.getSelectedAccount();
        String accountId = "";
        if (selectedAccount != null) {
            String str = selectedAccount.getAccountId();
            if (str != null) accountId = str;
        }
        OpLinkMediaRequestModel request = new OpLinkMediaRequestModel(accountId, ticket);
        // The two callbacks and the final action are all built around this same view model.
        viewModel.collectApiCall(
            viewModel.getRemoteDataSource().getAtsDataSource().getLinkOPMedia(request),
            new ViewModelCallback(viewModel, 2),
            new ViewModelCallback(viewModel, 3),
            new ContactLessCardHideLoaderAction(viewModel, 1)
        );
    }
}
