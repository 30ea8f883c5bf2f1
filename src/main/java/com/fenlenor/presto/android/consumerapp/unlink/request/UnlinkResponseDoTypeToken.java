/*
 * Subclassing TypeToken lets Gson resolve the UnlinkResponseDo type at runtime;
 * UnlinkApiRequest.getType builds a new token on each call.
 */
package com.fenlenor.presto.android.consumerapp.unlink.request;

import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkResponseDo;

// Type token for the response type of UnlinkApiRequest.
class UnlinkResponseDoTypeToken extends TypeToken<UnlinkResponseDo> {
  final UnlinkApiRequest request;

  public UnlinkResponseDoTypeToken(UnlinkApiRequest request)
  {
    super();
    this.request = request;
  }
}
