/*
 * A Coil target for a plain image: errors show Coil's error image on imageView, or the
 * imgErrorDrawable resource when there is none, while successes go to targetImageView.
 */
package com.fenlenor.presto.android.consumerapp.welratra

import android.widget.ImageView
import coil3.Image
import coil3.asDrawable
import coil3.target.Target

class ImageDownloaderLoadImageTarget(imageView: ImageView,int:Int,imageView2: ImageView)  : Target {

    val imageView = imageView
    val imgErrorDrawable = int
    val targetImageView = imageView2

    /**
     * error is null when the request configured no error image, which is the case where the
     * resource fallback applies.
     */
    override fun onError(error: Image?) {
        if(error!=null) {
            imageView.setImageDrawable(
                error.asDrawable(imageView.resources)
            )
        }else{
            imageView.setImageResource(imgErrorDrawable)
        }
        val endTime = System.currentTimeMillis()
    }

    override fun onStart(placeholder: Image?) {

    }

    override fun onSuccess(result: Image) {
        targetImageView.setImageDrawable(result.asDrawable(targetImageView.resources))
        val endTime = System.currentTimeMillis()
    }
}
