package com.fenlenor.presto.android.consumerapp.cartridge;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/** {@link BaseRequest} that parses the server response into an object of the type specified */
abstract public class VolleyBaseRequest<T> extends BaseRequest<T> {

    /**
     * @return the type of the object represented by the json.
     */
    public abstract Type getType();

    /**
     * Settings are required. setRequestHeader writes through them.
     */
    public VolleyBaseRequest(Settings settings, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

  @SuppressWarnings("all")
  @Override
  public final T parseResponse(String responseString) throws VolleyError {
      // Gson syntax errors become a VolleyError with ServerErr. Other runtime exceptions pass up
      // unchanged. The cast is unchecked, so a wrong type shows up only where T is used.
      try {
            return (T) doParseResponse(responseString);
        } catch (JsonSyntaxException ex) {
            throw new VolleyError(ServerErr);
        }
    }

    public abstract Object doParseResponse(String response);

    /** Error display constants */
    public static final String
        AuthErr = "AuthErr",                        // Authentication failure
        OfflineErr = "OfflineErr",                  // No network connection
        ServerConflictErr = "ServerConflictErr",    // 409
        InternalErr = "InternalErr",                // Unknown error occured...
        ServerErr = "ServerErr",                    // generic server error message
        ItemNotFoundErr = "ItemNotFoundErr"         // 404: Object was not found
    ;

    /**
     * Maps the Volley error types to the error code used to display a message.
     *
     * @param error to parse
     * @return the error code to display message
     */
    @Override
    public VolleyError parseNetworkError(VolleyError error) {
        // Branches are tested in order, so a subclass is mapped by the first superclass check it
        // matches. Timeouts map to ServerErr, not OfflineErr.
        if (error instanceof NetworkError) {
            getUrl();
            return new VolleyError(OfflineErr);
        } else if (error instanceof ServerError) {
            // Expects the ServerError to carry a response. Only 404 and 409 get their own codes;
            // every other status maps to ServerErr.
            NetworkResponse response = error.networkResponse;
            if (response.statusCode == 404) {
                getUrl();
                return new VolleyError(ItemNotFoundErr);
            } else if (response.statusCode == 409) {
                getUrl();
                return new VolleyError(ServerConflictErr);
            } else {
                getUrl();
                return new VolleyError(ServerErr);
            }
        } else if (error instanceof AuthFailureError) {
            return new VolleyError(AuthErr);
        } else if (error instanceof ParseError) {
            getUrl();
            return new VolleyError(ServerErr);
        } else if (error instanceof NoConnectionError) {
            getUrl();
            return new VolleyError(OfflineErr);
        }
        else if (error instanceof TimeoutError) {
            getUrl();
            return new VolleyError(ServerErr);
        } else {
            getUrl();
            return new VolleyError(InternalErr);
        }
    }

    /**
     * Can be used to add/override request headers
     *
     * @param key the header name
     * @param val the header value or null to remove the header
     */
    @SuppressWarnings("unchecked")
    public void setRequestHeader(String key, String val) {
        // mSettings is never null here, because the only constructor passes settings and the base
        // class reads them first. A null val removes the header.
        mSettings.putHeader(key, val);
    }
}
