package com.fenlenor.presto.android.consumerapp.firebaseEventsLogging

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

// Need this to launching the in app review (Similar to the GP review)
object InAppReviewHelper {

    // Helps to launch in app review UI
    @JvmStatic fun requestReview(activity: Activity, onReviewFlowComplete: Runnable) {
        // Create ReviewManager instance
        val manager = ReviewManagerFactory.create(activity)

        // Request the review flow
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // In app review flow created successfully
                val reviewInfo = task.result
                // The review flow can only start after requestReviewFlow succeeds, because it
                // needs that ReviewInfo.
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                // The callback runs once whether or not the launch task succeeds, so callers
                // always continue.
                flow.addOnCompleteListener { onReviewFlowComplete.run() }
            } else {
                // Handle review creation error
                onReviewFlowComplete.run()
            }
        }
    }
}
