/*
 * Handles three kinds of taps on the main ticket screen, chosen by the id given with the fragment.
 * Id 0 drives ticket activation: it either activates at once or shows a disclaimer dialog, then
 * marks the fragment so later taps are ignored. Id 1 opens the actions dialog for the ticket, and
 * any other id asks the parent ticket fragment to navigate to the details screen. Both dialog
 * branches read the ticket id from the fragment's arguments and build their bundles with
 * UniversalTicketViewModelAwareBundle.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.main

import android.view.View
import com.belsavik.talrovo.sdk.AndroidTalroVoSdk
import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.exception.MissingArgumentException
import com.belsavik.talrovo.sdk.ui.features.universalticket.UniversalTicketFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketViewModelAwareBundle
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.formatEffectiveDuration
import com.belsavik.talrovo.sdk.ui.features.universalticket.details.TicketDetailsFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.actions.ActionsDialogFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.activationdisclaimer.ActivationDisclaimerDialogFragment

/** @suppress */
public class MainTicketClickListener(val fragment: MainTicketFragment, val id: Int) : View.OnClickListener {
   public override fun onClick(v: View) {
      when (this.id) {
         0 -> {
            // activationRequested makes activation one-shot: once it is set, further taps handled
            // by this branch do nothing.
            if (!fragment.activationRequested) {
               try {
                  val presenter = fragment.presenter
                  // With no presenter the tap is ignored and activationRequested stays false, so a
                  // later tap can try again.
                  if (presenter != null) {
                     val displayBundle = presenter.ticketDisplayBundle
                     // The usage period is only looked up when there is no activation disclaimer
                     if (displayBundle.ticketSummary.activationSummary.activationDisclaimer == null
                        && presenter.getUsagePeriodInfo().let { !it.isDurationWarningNeeded && !it.isUseItOrLoseItWarningNeeded }
                     ) {
                        fragment.activateTicket()
                     } else {
                        // A MissingArgumentException thrown here is not caught by the handler
                        // below, which only catches UsagePeriodInfoException.
                        val arguments = fragment.arguments
                           ?: throw MissingArgumentException("Cannot load fragment with null bundle.")
                        val ticketId = arguments.getString("TICKET_ID_KEY")
                           ?: throw MissingArgumentException("Cannot load fragment without ticket id.")

                        val title = displayBundle.ticketSummary.activationSummary.activationDisclaimer?.title
                        val body = displayBundle.ticketSummary.activationSummary.activationDisclaimer?.body
                        val resources = presenter.resources
                        // getUsagePeriodInfo is called here even when a disclaimer is present,
                        // because in that case the condition above stopped at the disclaimer
                        // check.
                        val usagePeriodInfo = presenter.getUsagePeriodInfo()
                        val usagePeriodWarning: String?
                        if (usagePeriodInfo.isDurationWarningNeeded) {
                           usagePeriodWarning = usagePeriodInfo.formatEffectiveDuration(resources)
                        } else if (usagePeriodInfo.isUseItOrLoseItWarningNeeded) {
                           usagePeriodWarning = resources.getString(
                              R.string.com_belsavik_talrovo_sdk_ticket_use_it_or_lose_it_disclaimer_future_date,
                              presenter.dateFormat.format(usagePeriodInfo.expiryDate)
                           )
                        } else {
                           usagePeriodWarning = null
                        }

                        val disclaimerDialog = ActivationDisclaimerDialogFragment()
                        val bundle = UniversalTicketViewModelAwareBundle.createBundle(ticketId)
                        // Title and body are null when there is no disclaimer, and the warning is
                        // null when neither flag is set. The dialog receives these null values
                        // under their keys.
                        bundle.putString("TITLE", title)
                        bundle.putString("BODY", body)
                        bundle.putString("USAGE_PERIOD_WARNING", usagePeriodWarning)
                        disclaimerDialog.arguments = bundle
                        disclaimerDialog.show(fragment.childFragmentManager, "activationModal")
                     }

                     // This is set after either path, so the flag is true whether the ticket was
                     // activated directly or only the dialog was shown.
                     fragment.activationRequested = true
                  }
               } catch (e: UsagePeriodInfoException) {
                  val parent = fragment.parentFragment as? UniversalTicketFragment
                  // An error from the usage period lookup leaves activationRequested unset. The
                  // error screen is shown only if the parent is a UniversalTicketFragment.
                  parent?.showErrorScreen(3)
               }
            }
         }
         1 -> {
            val arguments = fragment.arguments
               ?: throw MissingArgumentException("Cannot load fragment with null bundle.")
            val ticketId = arguments.getString("TICKET_ID_KEY")
               ?: throw MissingArgumentException("Cannot load fragment without ticket id.")
            val sdk: AndroidTalroVoSdk = fragment.talrovoSDK
            val actionsDialog = ActionsDialogFragment()
            val bundle = UniversalTicketViewModelAwareBundle.createBundle(ticketId)
            // Besides the ticket id, the actions dialog gets the identifier of the fragment's SDK
            // under SDK_IDENTIFIER.
            bundle.putString("SDK_IDENTIFIER", sdk.identifier)
            actionsDialog.arguments = bundle
            actionsDialog.show(fragment.childFragmentManager, "actionsModal")
         }
         else -> {
            val parent = fragment.parentFragment as? UniversalTicketFragment
            // If the parent is not a UniversalTicketFragment, the tap does nothing. Here the
            // ticket id comes from the parent, not from the fragment's arguments.
            if (parent != null) {
               val ticketId = parent.ticketId
               val detailsFragment = TicketDetailsFragment()
               detailsFragment.arguments = UniversalTicketViewModelAwareBundle.createBundle(ticketId)
               parent.navigateTo(detailsFragment)
            }
         }
      }
   }
}
