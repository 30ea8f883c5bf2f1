package com.belsavik.talrovo.sdk.ui.features.universalticket

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Configuration options for the Universal Ticket UI,
 * when using the [UniversalTicketFragment].
 *
 * @property activateTicketButtonBackgroundColour The background colour of the "Activate Ticket" action button.
 * @property activateTicketButtonCornerRadius The corner radius of the "Activate Ticket" action button.
 * @property fullScreenBackgroundColour The background colour of the majority of the Universal Screen UI.
 * @property navigationButtonsTintColour The colour of the navigation buttons.
 * @property dismissButtonTintColour The colour of the dismiss button.
 */
@Parcelize
data class UniversalTicketScreenConfiguration(
    val activateTicketButtonBackgroundColour: Int? = null,
    val activateTicketButtonCornerRadius: Float = -1F,
    val fullScreenBackgroundColour: Int? = null,
    val navigationButtonsTintColour: Int? = null,
    val dismissButtonTintColour: Int? = null
) : Parcelable
