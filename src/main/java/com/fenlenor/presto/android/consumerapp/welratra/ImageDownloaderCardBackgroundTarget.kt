/*
 * A Coil target that shows a card background image at the opacity given in the branding info, and
 * shows the default drawable on error.
 */
package com.fenlenor.presto.android.consumerapp.welratra

import coil3.Image
import coil3.asDrawable
import coil3.target.Target
import com.google.android.material.imageview.ShapeableImageView
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.model.CardBrandingInfo

class ImageDownloaderCardBackgroundTarget(backgroundView: ShapeableImageView,cardBrandingInfo: CardBrandingInfo,cardView: ShapeableImageView)  : Target {

    val backgroundView = backgroundView
    val cardBrandingInfo = cardBrandingInfo
    val cardView = cardView
    /**
     * Any error image Coil supplies is ignored; backgroundView always gets the default drawable.
     */
    override fun onError(error: Image?) {
        backgroundView.setImageResource(R.drawable.landing_page_presto_background_layout)
    }

    override fun onStart(placeholder: Image?) {

    }

    override fun onSuccess(result: Image) {
        // imageOpacity is read as a 0–1 fraction, and null, unparsable or out-of-range values mean
        // fully opaque; e.g. "0.4" gives alpha 102, while "1.5" gives 255.
        val alpha = (cardBrandingInfo.imageOpacity?.toFloatOrNull() ?: 1.0f).let { it.takeIf { alpha ->
            alpha in 0.0f..1.0f } ?: 1.0f }
        val drawable = result.asDrawable(cardView.resources)
        drawable.alpha = (alpha * 255).toInt()
        cardView.setImageDrawable(drawable)
    }
}
