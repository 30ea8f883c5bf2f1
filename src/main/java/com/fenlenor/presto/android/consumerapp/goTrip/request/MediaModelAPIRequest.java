/*
 * Defines a Volley request on the app's ConsumerAppBaseRequest that sends a GetMediaRequestModel
 * as JSON and expects a MediaModel. Besides the usual body, type and content-type overrides, it
 * hooks Volley's parseNetworkError, which rewrites a failed response into an error whose message
 * is the server's response body.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.auto.factory.AutoFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlenor.presto.android.consumerapp.cartridge.BaseRequest;
import com.fenlenor.presto.android.consumerapp.goTrip.model.GetMediaRequestModel;
import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaModel;
import com.fenlenor.presto.android.consumerapp.notification.request.ConsumerAppBaseRequest;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaModelAPIRequest extends ConsumerAppBaseRequest<MediaModel> {

    public final GetMediaRequestModel getMediaRequestModel;

    public MediaModelAPIRequest(BaseRequest.Settings params, Response.Listener<MediaModel> listener, Response.ErrorListener errorListener, GetMediaRequestModel getMediaRequestModel) {
        super(params, listener, errorListener);
        this.getMediaRequestModel = getMediaRequestModel;
    }

    @AutoFactory
    public static class Builder {

    }

    @Override
    public Type getType() {
        return new TypeToken<MediaModel>() {
        }.getType();
    }

    @Override
    public byte[] getBody() {
        Gson gson=new Gson();
        // The request model becomes UTF-8 JSON bytes; a null model becomes the literal null.
        return gson.toJson(getMediaRequestModel).getBytes(StandardCharsets.UTF_8);

    }

    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {
        // When the server sent a body, the error is replaced by one whose message is that body,
        // decoded with the platform default charset. Built from a String alone, the replacement
        // has no networkResponse, so the status code and headers are not carried over.
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            volleyError = new VolleyError(new String(volleyError.networkResponse.data));
        }
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 404) {
            try {
                String errStr = new String(volleyError.networkResponse.data, HttpHeaderParser.parseCharset(volleyError.networkResponse.headers, "utf-8"));
                JSONObject err = new JSONObject(errStr);
                err.toString();
                err.toString();

            } catch (UnsupportedEncodingException e) {
                e.toString();

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return volleyError;

    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }
}
