package com.fenlenor.presto.android.consumerapp.cartridge;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.List;

/** {@link BaseRequest} that parses the server response into list of objects of the type specified */
public abstract class VolleyJsonArrayRequest<T> extends VolleyBaseRequest<List<T>> {

    /**
     * Base Json Request constructor
     *  @param settings the request settings.
     * @param listener the listener to notify upon response
     * @param errorListener the listener to notify upon error
     */
    public VolleyJsonArrayRequest(BaseRequest.Settings settings, Response.Listener<List<T>> listener,
        Response.ErrorListener errorListener) {

        super(settings, listener, errorListener);
    }

    /**
     * The body must be a JSON array. A JSON object body throws IllegalStateException, which is not
     * mapped to ServerErr. getType must describe a List of T.
     */
    @SuppressWarnings("all")
    @Override
    public final List<T> doParseResponse(String responseString) {

        /* If JsonSyntaxException occurs, it will be caught in parent */
        JsonArray jsonArray = (new JsonParser()).parse(responseString).getAsJsonArray();
        return new Gson().fromJson(jsonArray, getType());
    }
}
