/*
 * Builds the confirmation dialog in code. onCreateView stacks a close button, then a text view for
 * each non-empty argument in the order TITLE, BODY, USAGE_PERIOD_WARNING, then an accept button.
 * onViewCreated observes the shared view model's display bundle and restyles both buttons from its
 * configuration whenever it changes. Every dismissal, whether by close, accept or otherwise,
 * clears the parent's activationRequested flag. The button references are dropped in
 * onDestroyView.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.main.activationdisclaimer

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketButtonFrame
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketViewModelAwareBundle
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.setTintedLeftDrawable
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.MainTicketFragment

/**
 * Asks the rider to confirm an activation: shows the ticket's activation disclaimer (TITLE, BODY)
 * and any usage-period warning (USAGE_PERIOD_WARNING) from its arguments. Accepting activates the
 * ticket through the parent MainTicketFragment.
 */
class ActivationDisclaimerDialogFragment : DialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView, so applyConfiguration can restyle the
     * buttons.
     */
    private var closeButton: Button? = null
    private var acceptButton: UniversalTicketButtonFrame? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val arguments = requireArguments()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val close = Button(context).also { closeButton = it }
        close.text = getString(R.string.com_belsavik_talrovo_sdk_ticket_info_close_button)
        close.setOnClickListener { dismiss() }
        root.addView(close)
        // Missing or empty texts add no view, so with none set the dialog shows only the two
        // buttons.
        for (key in listOf("TITLE", "BODY", "USAGE_PERIOD_WARNING")) {
            val text = arguments.getString(key)
            if (!text.isNullOrEmpty()) root.addView(TextView(context).apply { this.text = text })
        }
        val accept = UniversalTicketButtonFrame(context, null, getString(R.string.com_belsavik_talrovo_sdk_ticket_activate_button))
        acceptButton = accept
        accept.setOnClickListener {
            (parentFragment as? MainTicketFragment)?.activateTicket()
            dismiss()
        }
        root.addView(accept)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UniversalTicketViewModelAwareBundle.getViewModel(arguments, requireActivity())
            .displayBundle.observe(viewLifecycleOwner) { applyConfiguration(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views of a destroyed layout. The observation is tied to
        // viewLifecycleOwner, so applyConfiguration does not run after this.
        closeButton = null
        acceptButton = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The parent may ask for an activation again once this dialog is gone.
        (parentFragment as? MainTicketFragment)?.activationRequested = false
    }

    internal fun applyConfiguration(bundle: TicketDisplayBundle) {
      val configuration = bundle.displayConfiguration
      // Non-null while the view exists, which the viewLifecycleOwner observation ensures; the !!
      // throws otherwise.
      val buttonFrame = acceptButton!!
      configuration.activateTicketButtonBackgroundColour?.let { buttonFrame.backgroundColor = it }
      configuration.activateTicketButtonCornerRadius?.let { buttonFrame.cornerRadius = it }
      // Redrawn after the colour and radius are applied, and also when neither is configured.
      buttonFrame.updateBackground()
      buttonFrame.updateForeground()
      configuration.navigationButtonsTintColour?.let { closeButton!!.setTextColor(it) }
      // The close icon is tinted on every update, whether or not a tint colour is configured.
      closeButton!!.setTintedLeftDrawable(R.drawable.com_belsavik_talrovo_sdk_icon_close_small)
    }
}
