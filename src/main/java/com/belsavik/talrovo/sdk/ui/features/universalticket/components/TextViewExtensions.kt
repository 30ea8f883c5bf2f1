package com.belsavik.talrovo.sdk.ui.features.universalticket.components

import android.view.Gravity
import android.widget.TextView
import com.belsavik.talrovo.sdk.R

internal fun TextView.applyBodyTextStyle() {
    setTextAppearance(R.style.TalroVoSDKUniversalTicketBodyTextAppearance)
    gravity = Gravity.START
    // No added spacing; each line is 1.4 times the font's normal height.
    setLineSpacing(0F, 1.4F)
}
