/*
 * Forwards a screen event to the application's Firebase logging. This happens only when
 * MediaInstanceHelper.isPrimaryEnabled is true and an app context exists; otherwise the call does
 * nothing.
 */
package com.fenlenor.presto.android.consumerapp.firebaseEventsLogging

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

object FirebaseEventLogs {
    /**
     * To log firebase events on associated screens
     *
     * **/
    @JvmStatic fun logEvent(monitoringEvent: String, screenName: String) {
        if (MediaInstanceHelper.isPrimaryEnabled) {
            if(BaseApplication.getAppContext() != null)
                // The third argument is always passed as null here.
                BaseApplication.getAppContext().logEventsForFirebase(monitoringEvent, screenName, null)

        }
    }
}
