/*
 * Callback that hands back one boolean saying whether a runtime permission was granted.
 */
package com.fenlenor.presto.android.consumerapp.notification.viewinterface;

public interface RuntimePermissionContract {

    void onPermissionResult(boolean isGranted);
}
