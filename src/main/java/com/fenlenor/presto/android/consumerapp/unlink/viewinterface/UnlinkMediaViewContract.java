/*
 * Empty interface for the unlink media view that declares no members.
 */
package com.fenlenor.presto.android.consumerapp.unlink.viewinterface;

public interface UnlinkMediaViewContract {
}
