/*
 * VolleyError carrying a message key such as "ServerErr" and a public errorResponse field holding
 * the raw network response.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public class CustomVolleyError extends VolleyError {
    public CustomVolleyError(String localizeMessageKey) {
        super(localizeMessageKey);
    }
    public CustomVolleyError() {
    }
    public NetworkResponse errorResponse;
}
