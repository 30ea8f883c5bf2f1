/*
 * Callback that hands a UserInfoModelDO result and an accompanying message string to its
 * implementer.
 */
package com.fenlenor.presto.android.consumerapp.base.listeners;

import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;

public interface UserInfoCallBack {
    void onUserInfoReceived(UserInfoModelDO response, String msg);
}
