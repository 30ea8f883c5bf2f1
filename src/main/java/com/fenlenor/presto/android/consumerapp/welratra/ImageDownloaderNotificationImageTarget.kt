/*
 * A Coil target used by loadNotificationImage; it sets a loaded image on its view and leaves the
 * view untouched on start and on error.
 */
package com.fenlenor.presto.android.consumerapp.welratra

import android.widget.ImageView
import coil3.Image
import coil3.asDrawable
import coil3.target.Target

class ImageDownloaderNotificationImageTarget(imageView: ImageView)  : Target {

    val imageView = imageView

    override fun onError(error: Image?) {
    }

    override fun onStart(placeholder: Image?) {
    }

    override fun onSuccess(result: Image) {
        imageView.setImageDrawable(result.asDrawable(imageView.resources))
    }
}
