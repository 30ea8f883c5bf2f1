/*
 * Empty interface that declares no methods or constants.
 */
package com.fenlenor.presto.android.consumerapp.mtp.signin;

public interface WebViewEvents {
}
