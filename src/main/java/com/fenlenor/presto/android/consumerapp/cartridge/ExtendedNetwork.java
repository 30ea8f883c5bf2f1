/*
 * Extends Volley's BasicNetwork with a null HTTP stack, so performRequest only builds conditional
 * cache headers before throwing. The static addCacheHeaders turns a cache entry into revalidation
 * headers.
 */
package com.fenlenor.presto.android.consumerapp.cartridge;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpStack;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class ExtendedNetwork extends BasicNetwork {
    protected ExtendedNetwork() { super((HttpStack)null); }

    @Override
    public final NetworkResponse performRequest(Request request) {
        addCacheHeaders(new HashMap(), request.getCacheEntry());
        // There is no HTTP stack, so the request cannot be performed
        throw null;
    }

    /**
     * Does nothing for a null entry; a non-null etag becomes If-None-Match and a positive
     * serverDate becomes If-Modified-Since, so serverDate 0 sends no date header.
     */
    public static void addCacheHeaders(HashMap headers, Cache.Entry entry) {
        if(entry != null) {
            if(entry.etag != null) {
                headers.put("If-None-Match", entry.etag);
            }

            if(entry.serverDate > 0L) {
                Date refTime = new Date(entry.serverDate);
                // HTTP date form in GMT with US locale, so day and month names stay English
                // whatever the device locale.
                SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                headers.put("If-Modified-Since", sdf.format(refTime));
            }
        }

    }
}
