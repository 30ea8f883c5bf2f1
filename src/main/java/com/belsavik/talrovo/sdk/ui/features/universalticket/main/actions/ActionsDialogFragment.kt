/*
 * Builds the actions dialog entirely in code. onCreateView nests a vertical LinearLayout inside a
 * frosted scroll view inside a max-height frame. onViewCreated observes the shared view model's
 * display bundle, so every new bundle rebuilds the button list. renderActions finds the SDK from
 * the identifier in the arguments and asks its actions provider for the ticket's actions. It then
 * appends the close entry and gives each action a styled button whose click goes to a
 * TicketActionClickListener. canClickAction becomes true only through the message posted at the
 * end of onViewCreated.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.main.actions

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment

import com.belsavik.talrovo.sdk.AndroidTalroVoSdk
import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.databinding.FragmentActionsBinding
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.talrovo.sdk.ui.base.views.MaxHeightFrameLayout
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.OnTicketActionClickListener
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.UniversalTicketAction
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.FrostedScrollView
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketViewModelAwareBundle
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.setTintedLeftDrawable

/**
 * Lists the actions the app's UniversalTicketActionsProvider gives for the ticket, then a close
 * entry. Its arguments hold the ticket id and, under SDK_IDENTIFIER, the SDK instance.
 */
class ActionsDialogFragment : DialogFragment() {

    /** Set once the dialog's view is laid out, so a tap that opened it is not taken as an action. */
    var canClickAction = false

    /**
     * A missing argument yields an empty identifier rather than null.
     */
    private val sdkIdentifier: String
        get() = requireArguments().getString("SDK_IDENTIFIER").orEmpty()

    /**
     * Made once on first access, then reused by every onCreateView and renderActions call.
     */
    private val actionsLayout by lazy {
        LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assembled from views created in code rather than inflated from XML.
        val binding = FragmentActionsBinding(MaxHeightFrameLayout(inflater.context), FrostedScrollView(inflater.context))
        binding.frame.addView(binding.scrollView)
        // The actions layout becomes the scroll view's content, so a long list scrolls inside the
        // frame.
        binding.scrollView.setScrollSubview(actionsLayout)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UniversalTicketViewModelAwareBundle.getViewModel(arguments, requireActivity())
            .displayBundle.observe(viewLifecycleOwner) { renderActions(it) }
        // view.post runs after the messages already queued, so the flag becomes true on a later
        // main-thread turn, not during this call.
        view.post { canClickAction = true }
    }

    internal fun renderActions(bundle: TicketDisplayBundle) {
      // Looked up again on every render, using the identifier from the arguments.
      val sdk = AndroidTalroVoSdk.findInstance(sdkIdentifier)
      val summary = bundle.ticketSummary
      val actionsProvider = sdk.uiConfiguration.universalTicketActionsProvider
      val configuration = bundle.displayConfiguration
      // Clearing first stops a repeated observation from stacking a second set of buttons under
      // the first.
      actionsLayout.removeAllViews()
      var actionsForUniversalTicket: List<UniversalTicketAction>? = null
      // With no provider, the list stays null and the dialog starts from an empty list. For
      // example, a provider returning two actions gives three buttons once close is added.
      if (actionsProvider != null) actionsForUniversalTicket = actionsProvider.getActionsForUniversalTicket(summary)
      // Copied into a mutable list so the close entry can be appended without altering the
      // provider's list.
      val allActions: MutableList<UniversalTicketAction> =
          if (actionsForUniversalTicket != null) actionsForUniversalTicket.toMutableList() else ArrayList()
      // The close entry is always appended last, so the dialog shows at least one button even with
      // no provider or no actions. Its listener does nothing: TicketActionClickListener dismisses
      // the dialog after any action.
      allActions.add(UniversalTicketAction(R.drawable.com_belsavik_talrovo_sdk_icon_close_small,
          getString(R.string.com_belsavik_talrovo_sdk_ticket_info_close_button),
          OnTicketActionClickListener { _, _ -> }))
      for (action in allActions) {
        val button = Button(context)
        button.setTextAppearance(R.style.TalroVoSDKUniversalNavigationButton)
        button.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The dimension in pixels is truncated to an int. It is used as equal top and bottom
        // padding, with no horizontal padding.
        val verticalPadding = resources
            .getDimension(R.dimen.com_belsavik_talrovo_sdk_universal_ticket_action_button_padding_vertical).toInt()
        button.setPadding(0, verticalPadding, 0, verticalPadding)
        button.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        button.compoundDrawablePadding = resources
            .getDimension(R.dimen.com_belsavik_talrovo_sdk_universal_ticket_button_drawable_padding).toInt()
        button.isAllCaps = false
        button.ellipsize = TextUtils.TruncateAt.END
        button.isSingleLine = false
        // Without a configured tint, the text keeps the colour from the text appearance.
        configuration.navigationButtonsTintColour?.let { button.setTextColor(it) }
        // A transparent background leaves only the text and icon visible.
        button.setBackgroundColor(Color.TRANSPARENT)
        button.setTintedLeftDrawable(action.iconDrawableId)
        button.text = action.title
        // No added spacing and a 1.4 multiplier, so wrapped titles get line heights 1.4 times the
        // font's.
        button.setLineSpacing(0.0f, 1.4f)
        // Each button gets its own listener, holding this dialog, its action and the summary taken
        // at render time.
        button.setOnClickListener(TicketActionClickListener(this, action, summary))
        actionsLayout.addView(button)
      }
    }
}
