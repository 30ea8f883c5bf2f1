package com.fenlenor.presto.android.consumerapp.unlink.request;

import com.android.volley.Response;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkRequestDo;
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkResponseDo;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * Request to unlink media from an account.
 */
public class UnlinkApiRequest extends ConsumerAppBaseRequest<UnlinkResponseDo> {

  /**
   * getBody serializes this on every call, so changes made after construction are what gets sent.
   */
  public final UnlinkRequestDo unlinkRequest;

  /**
   * Creates a new {@link UnlinkApiRequest}.
   *
   * @param settings Base request settings.
   * @param responseListener  Callback to receive unlink response.
   * @param errorListener  Callback to receive unlink error.
   * @param unlinkRequest Body of the request, sent as JSON.
   */
  public UnlinkApiRequest(BaseRequest.Settings settings, Response.Listener<UnlinkResponseDo> responseListener,
                          Response.ErrorListener errorListener, UnlinkRequestDo unlinkRequest) {
    super(settings, responseListener, errorListener);
    this.unlinkRequest = unlinkRequest;
  }

  @Override
  public final Type getType() {
    // A TypeToken subclass keeps the generic response type, which a plain class literal would lose
    // to erasure.
    return new UnlinkResponseDoTypeToken(this).getType();
  }

  @Override
  public final String getBodyContentType() {
    // Must match getBody, which always produces JSON.
    return "application/json";
  }

  @Override
  public final byte[] getBody() {
    // Encodes explicitly as UTF-8 instead of the platform default. A null unlinkRequest serializes
    // to the JSON literal null.
    return new Gson().toJson(unlinkRequest).getBytes(StandardCharsets.UTF_8);
  }

  @AutoFactory
  public static class Builder {
  }

}
