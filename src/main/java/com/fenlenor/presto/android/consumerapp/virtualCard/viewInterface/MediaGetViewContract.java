/*
 * Lets a view take the result of a media get call, or reset its own state.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.viewInterface;

import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;

public interface MediaGetViewContract {

    void onMediaGetResponse(GetVirtualCardMediaGetResponse response);

    void reset();
}
