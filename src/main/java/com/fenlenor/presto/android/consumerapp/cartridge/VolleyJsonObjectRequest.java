/*
 * Turns a response string into T with Gson, using the Type from getType(). Malformed JSON raises
 * JsonSyntaxException, which VolleyBaseRequest.parseResponse turns into a ServerErr VolleyError.
 * One response type arrives as a bare array and is wrapped in an object before mapping; every
 * other type must arrive as a JSON object.
 */
package com.fenlenor.presto.android.consumerapp.cartridge;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** {@link BaseRequest} that parses the server response into an object of the type specified */
public abstract class VolleyJsonObjectRequest<T> extends VolleyBaseRequest<T> {

    public VolleyJsonObjectRequest(BaseRequest.Settings settings, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @SuppressWarnings("all")
    @Override
    public T doParseResponse(String responseString) {
        // If JsonSyntaxException occurs, it will be caught in the parent

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = null;
        // Compared by the Type's toString text, so this branch matches only that exact class, not
        // subclasses or generic types.
        if (this.getType().toString().equalsIgnoreCase("class com.fenlenor.presto.android.consumerapp.landingpage.model.LandingPageNotificationResponse")) {
            // The top level must be an array here; getAsJsonArray throws IllegalStateException
            // otherwise, which the parent's JsonSyntaxException catch does not cover.
            JsonArray jsonArray = parser.parse(responseString).getAsJsonArray();

            // Any exception from getBody or getHeaders, such as AuthFailureError, is caught so it
            // does not stop the parse.
            try {
                getUrl();
                getBody();
                Integer callCount = Util.cc;
                getUrl();
                String headersJson = new Gson().toJson(getHeaders());
                Charset charset = StandardCharsets.UTF_8;
                headersJson.getBytes(charset);
                getUrl();
                jsonArray.toString().getBytes(charset);
            } catch (Exception ex) {
                LoggerImp.getInstance();
            }

            // Wraps the raw array under one key so Gson can map it into the object type, e.g.
            // [{...}] becomes {"landingPageNotificationModels":[{...}]}.
            String jsonObjectResponse = "{\n" +
                    "\t\"landingPageNotificationModels\":" + responseString + "}";

            return (new Gson()).fromJson(jsonObjectResponse, getType());
        } else {


            // Any other type needs a top-level JSON object; an array or primitive makes
            // getAsJsonObject throw IllegalStateException.
            jsonObject = parser.parse(responseString).getAsJsonObject();

            try {
                getUrl();
                getBody();
                Integer callCount = Util.cc;
                getUrl();
                String headersJson = new Gson().toJson(getHeaders());
                Charset charset = StandardCharsets.UTF_8;
                headersJson.getBytes(charset);
                getUrl();
                jsonObject.toString().getBytes(charset);
            } catch (Exception ex) {
                LoggerImp.getInstance();
            }
            return (new Gson()).fromJson(jsonObject, getType());
        }
    }
}
