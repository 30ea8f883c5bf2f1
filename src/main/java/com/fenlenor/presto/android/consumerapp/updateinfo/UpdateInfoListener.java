/*
 * Callback that receives a filled account-details update request model for submission.
 */
package com.fenlenor.presto.android.consumerapp.updateinfo;

import com.fenlenor.presto.android.consumerapp.updateinfo.model.UpdateAccountDetailsEnhancedRequestModelV3;

public interface UpdateInfoListener {
    void submitUpdate(UpdateAccountDetailsEnhancedRequestModelV3 updateAccountDetailsEnhancedRequestModelV3);
}
