/*
 * Marker interface for the link-media view. It declares no methods.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.viewinterface;

public interface VcLinkMediaViewContract {
}
