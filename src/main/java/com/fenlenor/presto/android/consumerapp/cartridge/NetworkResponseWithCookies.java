/*
 * NetworkResponse subclass built only with null data, adding no fields or behaviour.
 */
package com.fenlenor.presto.android.consumerapp.cartridge;

import com.android.volley.NetworkResponse;

public class NetworkResponseWithCookies extends NetworkResponse {

    protected NetworkResponseWithCookies() {
        super(null);
    }
}
