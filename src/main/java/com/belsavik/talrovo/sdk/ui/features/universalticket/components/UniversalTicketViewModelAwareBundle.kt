/*
 * Writes and reads fragment argument bundles keyed by ticket id, and resolves a
 * UniversalTicketViewModel scoped to the activity under that id. Every fragment in one activity
 * that is given the same ticket id therefore shares one view model instance. createBundle also
 * stores a visual validation animation flag set to true, which getViewModel does not read.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.components

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.belsavik.talrovo.sdk.exception.MissingArgumentException
import com.belsavik.talrovo.sdk.ui.features.universalticket.UniversalTicketViewModel

internal object UniversalTicketViewModelAwareBundle {
    private const val TICKET_ID_KEY = "TICKET_ID_KEY"
    private const val VISUAL_VALIDATION_ANIMATION_ENABLED = "VISUAL_VALIDATION_ANIMATION_ENABLED"

    fun getViewModel(
        bundle: Bundle?,
        activity: FragmentActivity,
    ): UniversalTicketViewModel {
        // Throws MissingArgumentException when the bundle is null or has no ticket id, instead of
        // returning a view model.
        bundle ?: throw MissingArgumentException("Cannot load fragment with null bundle.")
        val ticketId = bundle.getString(TICKET_ID_KEY)
            ?: throw MissingArgumentException("Cannot load fragment without ticket id.")

        // ViewModelProvider returns the instance already stored under this key, or creates one, so
        // each ticket id keeps its own view model.
        return ViewModelProvider(activity)[ticketId, UniversalTicketViewModel::class.java]
    }

    fun createBundle(ticketId: String): Bundle = Bundle().apply {
        putTicketId(ticketId)
        putBoolean(
            VISUAL_VALIDATION_ANIMATION_ENABLED,
            true,
        )
    }

    fun Bundle.putTicketId(ticketId: String) = putString(TICKET_ID_KEY, ticketId)
}
