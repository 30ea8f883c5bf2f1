/*
 * Answers an unauthorized error by asking the card view model to add the contactless nickname. It
 * passes the view model's current nicknameInput value and the activity's account and instance ids.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;

class NicknameUnauthorizedListener implements UnAuthorizedErrorListener {
    public final MTPCardActivity activity;


    public NicknameUnauthorizedListener(MTPCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnauthorizedError() {
        this.activity.viewModel.addContactlessNickname(this.activity.viewModel.nicknameInput.getValue(), this.activity.accountId, this.activity.instanceId);
    }

}
