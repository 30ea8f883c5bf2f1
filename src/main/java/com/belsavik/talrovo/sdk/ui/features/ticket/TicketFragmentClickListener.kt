/*
 * Routes taps on a ticket screen to one of four actions chosen by the action code fixed at
 * construction: switching between barcode and visual-validator display, handling activation
 * confirmation, opening the ticket info screen, or showing a ticket actions dialog. Every branch
 * reads its state from the fragment's presenter, which must be a TicketPresenter or the cast
 * throws. The dialog branches pass values through a Bundle with string keys, always including the
 * SDK identifier alongside the branch's own values.
 */
package com.belsavik.talrovo.sdk.ui.features.ticket

import android.os.Bundle
import android.view.View
import com.belsavik.talrovo.sdk.AndroidTalroVoSdk
import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.models.ticket.UsagePeriodInfo
import com.belsavik.talrovo.sdk.platform.jobs.CallBackOn
import com.belsavik.talrovo.sdk.ui.features.ticket.custom_actions.TicketActionsFragment
import com.belsavik.talrovo.sdk.ui.features.ticket.disclaimer.TicketActivationDisclaimerFragment
import com.belsavik.talrovo.sdk.ui.features.ticket_info.TicketInfoActivity
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.formatEffectiveDuration

/**
 * One class serves several views. actionType picks the behavior, and any value other than the
 * three constants falls through to the actions dialog.
 */
class TicketFragmentClickListener(val fragment: TicketFragment, val actionType: Int) :
    View.OnClickListener {
    companion object {
        const val TICKET_FETCH_TICKET_INFO = 2
        const val TICKET_FLIP = 0
        const val TICKET_TAP_TO_CONFIRM = 1
    }

    override fun onClick(v: View) {
        when (actionType) {
            TICKET_FLIP -> {

                // Only BARCODE switches to VISUAL_VALIDATOR; every other mode, including
                // VISUAL_VALIDATOR itself, switches back to BARCODE.
                when ((fragment.presenter as TicketPresenter).validationMode) {
                    ValidationMode.BARCODE -> fragment.animateValidationMode(ValidationMode.VISUAL_VALIDATOR)
                    else -> fragment.animateValidationMode(ValidationMode.BARCODE)
                }
            }

            TICKET_TAP_TO_CONFIRM -> {
                val isTicketActivated = (fragment.presenter as TicketPresenter).isActivated
                // An activated ticket shows the disclaimer dialog, while a ticket that is not
                // activated runs a presenter task instead.
                if (isTicketActivated) {
                    val presenter = fragment.presenter as TicketPresenter
                    // isActivated is already true in this branch, so title and body become empty
                    // only when activationDetails, disclaimer or the field itself is null.
                    val title = if (presenter.isActivated) {
                        presenter.ticket.activationDetails?.disclaimer?.title ?: ""
                    } else {
                        ""
                    }
                    val body = if (presenter.isActivated) {
                        presenter.ticket.activationDetails?.disclaimer?.body ?: ""
                    } else {
                        ""
                    }
                    var warning = ""
                    val usagePeriodInfo: UsagePeriodInfo? = presenter.currentUsagePeriodInfo()
                    // The duration warning wins over the use-it-or-lose-it warning. With no usage
                    // info, or with neither flag set, the warning stays an empty string.
                    if (usagePeriodInfo != null) {
                        if (usagePeriodInfo.isDurationWarningNeeded) {
                            // The presenter's view is cast to TicketFragment only to reach its
                            // resources for formatting.
                            warning = usagePeriodInfo.formatEffectiveDuration((presenter.view as TicketFragment).resources)
                        } else if (usagePeriodInfo.isUseItOrLoseItWarningNeeded) {
                            warning = presenter.useItOrLoseItWarning(usagePeriodInfo)
                        }
                    }
                    val sdk: AndroidTalroVoSdk = fragment.talroVoSdk
                    val bundle = Bundle()
                    bundle.putString("KEY_SDK_INSTANCE_IDENTIFIER", sdk.identifier)
                    bundle.putString("KEY_DISCLAIMER_TITLE", title)
                    bundle.putString("KEY_DISCLAIMER_BODY", body)
                    bundle.putString("KEY_DISCLAIMER_WARNING", warning)
                    val disclaimerFragment = TicketActivationDisclaimerFragment()
                    disclaimerFragment.arguments = bundle
                    // Setting the target fragment lets the dialog deliver its result back to this
                    // ticket fragment.
                    disclaimerFragment.setTargetFragment(fragment, 0)
                    disclaimerFragment.show(fragment.parentFragmentManager, "ticket_activation_disclaimer_dialog_fragment")
                } else {
                    val presenter = fragment.presenter as TicketPresenter
                    // The task runs on the job executor, and its result is delivered on the main
                    // thread to the presenter's own job callback.
                    presenter.jobExecutor.execute(
                        TicketPresenterTask(presenter, 1),
                        CallBackOn.MAIN_THREAD,
                        presenter.jobCallback
                    )
                }

            }

            TICKET_FETCH_TICKET_INFO -> {
                TicketInfoActivity.startActivity(
                    fragment.talroVoSdk,
                    fragment.context,
                    (fragment.presenter as TicketPresenter).ticketId
                )
                // activity!! throws if the fragment is no longer attached. The transition is set
                // right after the activity starts so that it applies to that launch.
                fragment.activity!!.overridePendingTransition(
                    R.anim.animate_sub_navigation_enter_in,
                    R.anim.animate_sub_navigation_static
                )
            }
            else -> {
                // The actions dialog needs only the SDK identifier and the ticket id; it gets no
                // target fragment.
                val sdk: AndroidTalroVoSdk = fragment.talroVoSdk
                val ticketId = (fragment.presenter as TicketPresenter).ticketId
                val bundle = Bundle()
                bundle.putString("KEY_SDK_INSTANCE_IDENTIFIER", sdk.identifier)
                bundle.putString("KEY_TICKET_ID", ticketId)
                val actionsFragment = TicketActionsFragment()
                actionsFragment.arguments = bundle
                actionsFragment.show(fragment.parentFragmentManager, "ticket_action_fragment")
            }
        }
    }
}
