package com.fenlenor.presto.android.consumerapp.cartridge;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Volley request base whose setters return this, cast to the caller's request type, so calls can
 * be chained. Subclasses turn the body string into T in parseResponse.
 */
public abstract class BaseRequest<T> extends Request<T> {

    public enum CachingStrategy {

        /** Do not cache this request */
        NEVER,
        /** Use native caching, based on the response  */
        SERVER,
        /** Use {@link BaseRequest#setCachingTtl(long, long)} to set a cache TTL */
        MANUAL,
    }

    /** Helper class for storing the request settings */
    public static class Settings {
        public int method = 0;
        public String url = null;
        /**
         * These maps are raw, so store only String keys and values. getUrl casts each query key
         * and value to String and fails on anything else.
         */
        public final HashMap headers = new HashMap();
        public final HashMap queryParams = new HashMap();
        public final HashMap params = new HashMap();

        /** Create a new Settings object with the given Url */
        public Settings(int method, String url) {
            this.url = url;
            this.method = method;
        }

        /**
         * A null value removes the header, but an empty string is kept and sent.
         */
        public final void putHeader(String key, String val) {
            if (val == null) {
                headers.remove(key);
            } else {
                headers.put(key, val);
            }
        }

        /**
         * Unlike putHeader, both null and empty values remove the parameter, so an empty param is
         * never sent.
         */
        public final void putParam(String key, String val) {
            if (TextUtils.isEmpty(val)) {
                params.remove(key);
            } else {
                params.put(key, val);
            }
        }
    }

    /**
     * Both TTLs are in seconds. While both are 0, parseCache builds no manual cache entry.
     */
    private long mTtl = 0, mSoftTtl = 0;
    private CachingStrategy mCachingStrategy = CachingStrategy.SERVER;

    private Priority mPriority = Priority.NORMAL;
    private NetworkResponse networkResponse = null;

    protected boolean mDelivered = false;

    /**
     * Stays null until getCacheKey first runs. After that the key is fixed, and a later
     * setCacheKeySuffix has no effect.
     */
    private String mCacheKey = null;
    private String mCacheKeySuffix = "";

    protected final String TAG = getClass().getSimpleName();

    @Nullable
    protected final Settings mSettings;
    protected final Response.Listener<T> mListener;

    /** Constructor for use as a base class */
    public BaseRequest(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // Without settings, getHeaders, getParams and getUrl all fall back to Volley's own values.
        super(method, url, errorListener);

        mSettings = null;
        mListener = listener;
    }

    /** Constructor for use as a base class */
    public BaseRequest(@Nullable Settings settings, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // settings must not be null here, because its method and url are read before anything
        // else.
        super(settings.method, settings.url, errorListener);

        mSettings = settings;
        mListener = listener;
    }

    /**
     * Set the same hard and soft TTL, in seconds, to this request. Returns this object for chaining.
     *
     * @see #setCachingTtl(long, long)
     */
    @SuppressWarnings("unchecked")
    public <R extends BaseRequest<T>> R setCachingTtl(long ttlSeconds) {
        return (R) setCachingTtl(ttlSeconds, ttlSeconds);
    }


    /**
     * Set the hard and soft TTLs, in seconds, to this request. They are used when the server
     * response carries no caching headers or when the caching strategy is not SERVER. When both
     * are 0 the response is not cached.  Returns this object for chaining.
     *
     * @see #setCachingTtl(long)
     */
    @SuppressWarnings("unchecked")
    public <R extends BaseRequest<T>> R setCachingTtl(long hard, long soft) {
        // Stored in seconds and turned into milliseconds only when parseCache builds an entry.
        mTtl = hard;
        mSoftTtl = soft;
        return (R) this;
    }

    @Override
    public void deliverError(VolleyError error) {
        // Set before Volley delivers the error, so isFinished reports true for failed requests as
        // well.
        mDelivered = true;
        super.deliverError(error);
    }

    /**
     * Can be used to set the priority of a request.  Returns this object for chaining.  The default
     * priority is NORMAL.  Requests with higher priority will get called sooner.  ie High comes before Low.
     *
     * @see Priority
     */
    @SuppressWarnings("unchecked")
    public <R extends BaseRequest<T>> R setPriority(Priority priority) {
        mPriority = priority;
        return (R) this;
    }

    /**
     * Can be used to set how the request should be cached.  By default the SERVER strategy is used.  This
     * method returns a reference to itself for chaining.
     */
    @SuppressWarnings("unchecked")
    public <R extends BaseRequest<T>> R setCachingStrategy(CachingStrategy strategy) {
        mCachingStrategy = strategy;
        return (R) this;
    }

    /**
     * Can be used to change the retry action, according to the retry strategy you would like to use.
     * This returns a reference to itself for chaining.
     */
    @SuppressWarnings("unchecked")
    public <R extends BaseRequest<T>> R setRetry(RetryPolicy policy) {
        setRetryPolicy(policy);
        return (R) this;
    }

    /**
     * Tags a request for later reference.  Returns this object for chaining.
     */
    @SuppressWarnings("unchecked")
    public <R extends BaseRequest<T>> R tag(Object tag) {
        setTag(tag);
        return (R) this;
    }

    /**
     * Adds this request to the given queue.  Returns this object for chaining.
     *
     * @param requestQueue the requestQueue to add the request to
     */
    @SuppressWarnings("unchecked")
    public <R extends BaseRequest<T>> R queue(RequestQueue requestQueue) {
        requestQueue.add(this);
        return (R) this;
    }

    /**
     * @return true if the request has finished. ie it has been delivered or canceled.
     */
    public boolean isFinished() {
        return isCanceled() || isDelivered();
    }

    /**
     * Sets the cache key to be used for this request
     *
     * @param key cacheKey to be used
     */
    @SuppressWarnings("unchecked")
    public <R extends BaseRequest<T>> R setCacheKey(String key) {
        // Null is rejected because getCacheKey uses null to mean the key has not been computed
        // yet.
        if (key == null) throw new NullPointerException();
        mCacheKey = key;
        return (R) this;
    }

    /**
     * Appends this string to the key generated from the url. These should be used when the server response
     * depends on headers or post parameters.
     *
     * @param key cacheKey to be appended to the url
     */
    @SuppressWarnings("unchecked")
    public <R extends BaseRequest<T>> R setCacheKeySuffix(String key) {
        // Used only if no key was set and getCacheKey has not run yet. A null suffix appends the
        // text "null".
        mCacheKeySuffix = key;
        return (R) this;
    }

    @Override
    public synchronized String getCacheKey() {
        // Synchronized so the lazily built key is computed once and seen the same way by every
        // thread.
        if (mCacheKey == null)
            mCacheKey = super.getCacheKey() + mCacheKeySuffix;
        return mCacheKey;
    }

    @Override
    public Priority getPriority() {
        return mPriority;
    }

    /**
     * Can be used to add request headers.  This may be overriden to provide custom headers.  By default
     * the headers of the request settings are returned, if there are settings.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Read-only view. Header changes have to go through Settings.putHeader.
        if (mSettings != null) return Collections.unmodifiableMap(mSettings.headers);
        return super.getHeaders();
    }

    /**
     * Returns the parameters of the request settings, when any were set.
     *
     * @return the request parameters
     */
    @Override
    public Map<String, String> getParams() throws AuthFailureError {

        // An empty params map falls back to Volley's own params.
        if (mSettings != null && !Collections.unmodifiableMap(mSettings.params).isEmpty()) {
            return Collections.unmodifiableMap(mSettings.params);
        }

        return super.getParams();
    }

    @Override
    public String getUrl() {
        if (mSettings != null) {
            Uri.Builder builder = Uri.parse(mSettings.url).buildUpon();
            for (Iterator it = Collections.unmodifiableMap(mSettings.queryParams).keySet().iterator(); it.hasNext(); ) {
                String key = (String) it.next();
                builder.appendQueryParameter(key, (String) Collections.unmodifiableMap(mSettings.queryParams).get(key));
            }
            return builder.build().toString();
        }

        return super.getUrl();
    }

    /**
     * @return true if the response was delivered
     */
    public boolean isDelivered() {
        return mDelivered;
    }

    @Override
    public void deliverResponse(T response) {
        // The request counts as delivered even with no listener; in that case the response is
        // dropped.
        mDelivered = true;
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    /**
     * Parse the response string retrieved from the server into the result object.  This is the preferred
     * method to override when extending this request.
     *
     * @see #parseNetworkError
     */
    public abstract T parseResponse(String responseString) throws VolleyError;

    /**
     * Called with every network response before it is parsed.
     * <p/>
     * Please see {@link HttpHeaderParser#parseCacheHeaders} for details
     *
     * @see #setCachingStrategy
     */
    public void parseHeader(NetworkResponse response) { // Override to use
    }


    /**
     * The checks are ordered. NEVER always wins. SERVER uses the server's rules only when Expires
     * or Cache-Control is present. Otherwise the manual TTLs apply if either one is non-zero.
     * Returning null means nothing is cached. Example: soft 60 s and hard 300 s at now = 1,000,000
     * ms give softTtl 1,060,000 and ttl 1,300,000.
     */
    public Cache.Entry parseCache(NetworkResponse response) {

        // handle caching as appropriate
        if (mCachingStrategy == CachingStrategy.NEVER) {
            // Do not cache the request
            return null;

        } else if (mCachingStrategy == CachingStrategy.SERVER
                && (response.headers.get("Expires") != null || response.headers.get("Cache-Control") != null)) {
            // Always cache if server wants to cache
            return HttpHeaderParser.parseCacheHeaders(response);

        } else if (mTtl != 0 || mSoftTtl != 0) {
            // Handle manual TTLs if request wants to cache
            long now = System.currentTimeMillis();

            Cache.Entry entry = new Cache.Entry();
            entry.data = response.data;
            // With no etag and a serverDate of 0, ExtendedNetwork.addCacheHeaders adds no
            // conditional headers when it revalidates a manual entry.
            entry.etag = null;
            entry.softTtl = now + (mSoftTtl * 1000);
            entry.ttl = now + (mTtl * 1000);
            entry.serverDate = 0;
            entry.responseHeaders = response.headers;

            return entry;
        }

        return null;
    }

    public Charset getResponseCharset(NetworkResponse response) {
        // Always UTF-8, whatever Content-Type the response declares. Override this to honour
        // another charset.
        return Charset.forName("UTF-8");
    }

    public String getResponseString(NetworkResponse response) throws UnsupportedEncodingException {

        // Writes into the response's own header map. If "content-type" is missing, "Content-Type"
        // is set to null.
        response.headers.put("Content-Type", response.headers.get("content-type"));
        return new String(response.data, getResponseCharset(response).name());
    }

    public NetworkResponse getRawResponse() {
        return this.networkResponse;
    }

    /**
     * Returns null before any response has been parsed, or when the body cannot be decoded.
     */
    public String getRawResponseString() {
        String responseString = null;
        if (getRawResponse() != null) {
            try {
                responseString = getResponseString(getRawResponse());
            } catch (UnsupportedEncodingException e) {
            }
        }

        return responseString;
    }

    /**
     * Converts the network response into the result object, using {@link #parseResponse(String)}, and
     * its cache entry, using {@link #parseCache(NetworkResponse)}.
     */
    @Override
    final public Response<T> parseNetworkResponse(NetworkResponse response) {

        // The raw response is stored first, so getRawResponse works inside parseResponse and after
        // parse failures. parseResponse runs before parseCache, so a body that fails to parse
        // never gets a cache entry. Runtime exceptions other than those caught below propagate to
        // Volley.
        try {
            parseHeader(this.networkResponse = response);

            // Handle converting network response to string before parsing the response
            String responseString = getResponseString(response);

            // Handle converting the response string into the object using the overriden parseResponse method
            return Response.success(parseResponse(responseString), parseCache(response));

        } catch (JsonSyntaxException e) {
            // Gson errors are json errors
            return Response.error(new ParseError(e));
        } catch (UnsupportedEncodingException e) {
            // String encoding errors
            return Response.error(new ParseError(e));
        } catch (VolleyError e) {
            e.toString();
            return Response.error(e);
        } catch (OutOfMemoryError e) {
            // An oversized body goes to the error listener as a VolleyError instead of escaping
            // the dispatcher.
            e.toString();
            return Response.error(new VolleyError(e));
        }
    }
}
