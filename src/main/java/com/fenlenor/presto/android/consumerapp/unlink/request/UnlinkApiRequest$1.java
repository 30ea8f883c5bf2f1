package com.fenlenor.presto.android.consumerapp.unlink.request;

import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkResponseDo;

// Type token for the response type of UnlinkApiRequest.
class UnlinkApiRequest$1 extends TypeToken<UnlinkResponseDo> {
  final UnlinkApiRequest request;

  /**
   * getType comes from the superclass declaration; the stored request does not affect it.
   */
  public UnlinkApiRequest$1(UnlinkApiRequest request)
  {
    super();
    this.request = request;
  }
}
