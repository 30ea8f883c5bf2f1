/*
 * One observer class serves several LiveData streams of the card activity, and the eventType
 * chosen at construction decides how the untyped value is cast and handled: 0 error maps, 1
 * nickname update responses, 2 loader status, and any other type a Boolean for back navigation.
 * Each value must match the cast for its type.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameResponseModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;

public final class MTPCardEventObserver implements Observer<Object> {
    public final int eventType;
    public final MTPCardActivity activity;

    public MTPCardEventObserver(MTPCardActivity activity, int eventType) {
        this.eventType = eventType;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object value) {

        switch (eventType) {
            case 0:
                final ErrorMap errorMap = (ErrorMap) value;

                // Only errors from the update-media-details service open the dialog; errors with
                // other keys are ignored.
                if (errorMap.key == Service.UPDATE_MEDIA_DETAILS) {
                    activity.showNetworkDialog(new NicknameUnauthorizedListener(activity));
                }

                break;
            case 1:
                final AddNickNameResponseModel responseModel = (AddNickNameResponseModel) value;

                // The footer shows the nickname typed into the view model, not a value read from
                // the response, and only when it is non-empty; the info fragment's copy is updated
                // too when that fragment exists.
                if (activity.viewModel.nicknameInput.getValue() != null && !activity.viewModel.nicknameInput.getValue().isEmpty()) {
                    activity.binding.footerTextView.setText(activity.viewModel.nicknameInput.getValue());

                    if (activity.infoFragment != null) {
                        String nickName = activity.viewModel.nicknameInput.getValue();
                        if (nickName != null) {
                            activity.infoFragment.nickName = nickName;
                        }
                    }
                }

                break;

            case 2:
                final LoaderStatus loaderStatus = (LoaderStatus) value;
                // Any other status, null included, hides the loader.
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    activity.showLoader();
                } else {
                    activity.hideLoader();
                }
                break;

            default:
                // MTPCardDataObserver registers this branch with type 3 on faqVisible.
                MTPCardActivity.backPressedIf(activity, (Boolean) value);
                break;
        }
    }
}
