package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

/** Keys of the lost-card screens' content map. */
object Placeholder {
    const val fpan = "fpan"
}
