/*
 * A Coil target that places a loaded image as a start or end compound drawable of a TextView, with
 * padding. Failures go to targetTextView with its position and padding, and successes go to
 * targetTextView1 with the ...1 position and padding, so callers may pass the same view twice or
 * two different views.
 */
package com.fenlenor.presto.android.consumerapp.welratra

import android.widget.TextView
import coil3.Image
import coil3.asDrawable
import coil3.target.Target

class ImageDownloaderLoadImageForTextViewTarget(
    val targetTextView: TextView,
    val textDrawablePadding: Int,
    val textDrawablePosition: CDNImagePosition?,
    val imgErrorDrawable: Int,
    val targetTextView1: TextView,
    val textDrawablePosition1: CDNImagePosition?,
    val textDrawablePadding1: Int
) : Target {
    override fun onError(error: Image?) {
        // A non-null error image is placed with relative start/end placement. Otherwise the
        // imgErrorDrawable resource is set through the absolute left/right call, which in
        // right-to-left layouts lands on the opposite side from the relative case.
        if(error!=null) {
            // A null position sets no drawable, but the padding below is still applied.
            if(textDrawablePosition == CDNImagePosition.Start)
                targetTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(error.asDrawable(targetTextView.resources), null , null , null )
            else if(textDrawablePosition == CDNImagePosition.End)
                targetTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,error.asDrawable(targetTextView.resources), null )
        }else{
            if(textDrawablePosition == CDNImagePosition.Start)
                targetTextView.setCompoundDrawablesWithIntrinsicBounds(imgErrorDrawable, 0, 0, 0)
            else if(textDrawablePosition == CDNImagePosition.End)
                targetTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, imgErrorDrawable, 0)
        }

        targetTextView.setCompoundDrawablePadding(textDrawablePadding)
        val endTime = System.currentTimeMillis()
    }
    override fun onStart(placeholder: Image?) {

    }

    /**
     * These calls replace all four compound drawables, so any top or bottom drawable already on
     * the view is cleared.
     */
    override fun onSuccess(result: Image) {
        if(textDrawablePosition1 == CDNImagePosition.Start)
            targetTextView1.setCompoundDrawablesRelativeWithIntrinsicBounds(result.asDrawable(targetTextView1.resources), null , null , null )
        else if(textDrawablePosition1 == CDNImagePosition.End)
            targetTextView1.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,result.asDrawable(targetTextView1.resources), null )
        targetTextView1.setCompoundDrawablePadding(textDrawablePadding1)
        val endTime = System.currentTimeMillis()
    }
}
