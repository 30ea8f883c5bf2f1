/*
 * Packs many unrelated deferred tasks into one Runnable, where actionId picks what run does with
 * receiver. Each branch casts receiver to the type it expects, so callers must pair each id with a
 * matching object, or run throws ClassCastException. Any id outside 0 to 21, negatives included,
 * falls to the last branch. Some branches only forward to a static helper or one method. Others
 * dispatch lifecycle events, run traced accessibility work, re-lay out two ticket buttons, refresh
 * an activation message, log an analytics bundle before redirecting, or apply colour drawables.
 */
package androidx.compose.material.ripple

import android.graphics.Color
import android.os.Bundle
import android.os.Trace
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import co.elastic.otel.android.internal.features.diskbuffering.DiskBufferingManager
import co.elastic.otel.android.internal.features.sessionmanager.samplerate.SampleRateManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.inappmessaging.internal.ForegroundNotifier
import com.google.firebase.installations.FirebaseInstallations
import com.belsavik.talrovo.sdk.ui.features.ticket.VisualValidationView
import com.belsavik.talrovo.sdk.ui.features.universalticket.UniversalTicketFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.details.TicketDetailsFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.MainTicketFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.actions.ActionsDialogFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.activationdisclaimer.ActivationDisclaimerClickListener
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.activationdisclaimer.ActivationDisclaimerDialogFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.barcode.UniversalTicketBarcodeFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.ticketface.TicketFaceFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.visualvalidation.VisualValidationFragment
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationForVCActivity
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppConstants
import app.dispatch.TaggedDelegate
import java.util.concurrent.CountDownLatch

/** A [Runnable] that performs one of several actions on [receiver], chosen by [actionId]. */
class a_2(val receiver: Any, val actionId: Int) :
    Runnable {

    /**
     * actionId is read on every call, so an instance that is posted again repeats the same action.
     * The only early return is in branch 13.
     */
    override fun run() {
        when (actionId) {
            0 -> RippleHostView.a(receiver as RippleHostView)
            1 -> {
                val view = receiver as AndroidComposeView
                // j1 is cleared before the event is checked, so it stays false even when the check
                // below throws.
                view.j1 = false
                val event = view.d1
                // d1 must be non-null or the !! throws NullPointerException. Action 10 is
                // MotionEvent.ACTION_HOVER_EXIT, and any other masked action throws instead of
                // reaching Y.
                if (event!!.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.Y(event)
            }
            2 -> {
                val compat = receiver as AndroidComposeViewAccessibilityDelegateCompat
                val list = AndroidComposeViewAccessibilityDelegateCompat.P
                // Each traced call sits in try/finally, so endSection runs even when the call
                // throws and begin/end pairs stay balanced.
                Trace.beginSection("measureAndLayout")
                try {
                    compat.d.a(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    compat.n()
                } finally {
                    Trace.endSection()
                }
                // L is reset only after both traced steps finish. An exception in either one
                // leaves it as it was.
                compat.L = false
            }
            3 -> {
                val owner = receiver as ProcessLifecycleOwner
                val registry: LifecycleRegistry = owner.f
                val instance = ProcessLifecycleOwner.p
                // Sends ON_PAUSE and ON_STOP when the matching counters have dropped to zero.
                if (owner.b == 0) {
                    owner.c = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                // The order matters because the first check can set c, which this one requires.
                // With both b and a at zero, a single run emits ON_PAUSE and then ON_STOP.
                if (owner.a == 0 && owner.c) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            4 -> {
                val initializer = receiver as WorkInitializer
                initializer.d.b(TaggedDelegate(initializer, 10))
            }
            5 -> (receiver as CarouselLayoutManager).e1()
            6 -> (receiver as MaterialBackOrchestrator).a(true)
            7 -> DefaultTokenRefresher.b(receiver as DefaultTokenRefresher)
            8 -> ForegroundNotifier.a(receiver as ForegroundNotifier)
            9 -> FirebaseInstallations.d(receiver as FirebaseInstallations)
            10 -> VisualValidationView.a(receiver as VisualValidationView)
            11 -> {
                val ticketFragmentCast: UniversalTicketFragment = receiver as UniversalTicketFragment
                // Fragment.view is null while the fragment has no view hierarchy, and then nothing
                // is announced.
                val fragmentView: View? = ticketFragmentCast.view
                if (fragmentView != null) {
                    fragmentView.announceForAccessibility(ticketFragmentCast.getString(com.belsavik.talrovo.sdk.R.string.com_belsavik_talrovo_sdk_ticket_activated_successfully))
                }
            }
            12 -> {
                val fragment: TicketDetailsFragment = receiver as TicketDetailsFragment
                // The !! throws NullPointerException when binding is null, so this branch must run
                // while the binding is set.
                val binding = fragment.binding!!

                // If the two buttons together are wider than content, they are stacked. For
                // example, widths 300 + 250 = 550 against a content width of 500 puts secondary at
                // top start and primary below it at bottom start.
                if (binding.primaryButton.width + binding.secondaryButton.width > binding.content.width) {
                    val layoutParamsForPrimaryButton = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParamsForPrimaryButton.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    // BELOW refers to secondaryButton by id, so that button needs a valid view id
                    // for the rule to place primary under it.
                    layoutParamsForPrimaryButton.addRule(RelativeLayout.BELOW, binding.secondaryButton.id)
                    layoutParamsForPrimaryButton.addRule(RelativeLayout.ALIGN_PARENT_START)
                    binding.primaryButton.layoutParams = layoutParamsForPrimaryButton

                    val layoutParamsForSecondaryButton = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParamsForSecondaryButton.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    layoutParamsForSecondaryButton.addRule(RelativeLayout.ALIGN_PARENT_START)
                    binding.secondaryButton.layoutParams = layoutParamsForSecondaryButton
                } else {
                    val layoutParamsForPrimaryButton = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParamsForPrimaryButton.addRule(RelativeLayout.ALIGN_PARENT_START)
                    layoutParamsForPrimaryButton.addRule(RelativeLayout.CENTER_VERTICAL)
                    binding.primaryButton.layoutParams = layoutParamsForPrimaryButton

                    val layoutParamsForSecondaryButton = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParamsForSecondaryButton.addRule(RelativeLayout.ALIGN_PARENT_END)
                    layoutParamsForSecondaryButton.addRule(RelativeLayout.CENTER_VERTICAL)
                    binding.secondaryButton.layoutParams = layoutParamsForSecondaryButton
                }
            }
            13 -> {
                val fragment = receiver as MainTicketFragment
                // With no presenter this branch does nothing, and the message view keeps its
                // current visibility.
                val presenter = fragment.presenter
                if (presenter != null) {
                    val displayBundle = presenter.ticketDisplayBundle
                    val ticketState = displayBundle.ticketState
                    val generator = displayBundle.ticketStateGenerator
                    // The ticket state has changed since it was displayed, so the parent refreshes.
                    if (ticketState !== generator.calculator.calculateState(generator.ticket)) {
                        val parentFragment = fragment.parentFragment
                        (parentFragment as? UniversalTicketFragment)?.onTicketStateChanged()
                    } else {
                        // Only an active state can show the activation message. Every other path
                        // in this else reaches the line that hides the view.
                        if (displayBundle.ticketState.isActive()) {
                            val activationSummary = displayBundle.ticket.activationSummary
                            // durationSeconds is turned into milliseconds for the period check.
                            // For example, 30 becomes 30000.
                            val periodMillis = (displayBundle.config.durationSeconds * 1000).toLong()
                            if (presenter.activationPeriodChecker.isInPeriod(activationSummary, periodMillis)) {
                                fragment.showActivationMessage()
                                // Returning here skips the hiding step below, so the message shown
                                // by showActivationMessage stays visible.
                                return
                            }
                        }
                        (fragment.activationMessageView.value as TextView).visibility = View.GONE
                    }
                }
            }
            14 -> (receiver as ActionsDialogFragment).isReady = true
            15 -> {
                val ticketFragmentCast: ActivationDisclaimerDialogFragment = receiver as ActivationDisclaimerDialogFragment
                // The safe calls mean no listener is set while binding or a button is null. The
                // second argument, 0 or 1, tells the two buttons' listeners apart.
                ticketFragmentCast.binding?.acceptNotificationAndUseMobileTms?.setOnClickListener(
                    ActivationDisclaimerClickListener(ticketFragmentCast, 0)
                )
                ticketFragmentCast.binding?.openMobileTmsWithoutNotifications?.setOnClickListener(
                    ActivationDisclaimerClickListener(ticketFragmentCast, 1)
                )
            }
            16 -> {
                val fragmentCase: TicketFaceFragment = receiver as TicketFaceFragment
                // WebView.resumeTimers resumes timers for all WebViews in the process, not only
                // this binding's.
                fragmentCase.binding?.webView?.resumeTimers()
            }
            17 -> {
                val confirmationForVCActivity: ConfirmationForVCActivity = receiver as ConfirmationForVCActivity
                // The source checks are tested in order and ignore case, so "ma_autorenew" also
                // matches here. A null source, or one matching no branch, logs no event but still
                // reaches the redirect below.
                if (confirmationForVCActivity.source != null && confirmationForVCActivity.source.equals("MA_AUTORENEW", ignoreCase = true)) {
                    val bundle = Bundle()
                    bundle.putString("concession", confirmationForVCActivity.labelText.text.toString())
                    // In this branch transitAgency is added only when a provider is selected.
                    confirmationForVCActivity.selectedServiceProvider?.let {
                        bundle.putString("transitAgency", it)
                    }
                    bundle.putString("autorenewProduct", confirmationForVCActivity.orderText.text.toString())
                    bundle.putString("productPrice", confirmationForVCActivity.passNameText.text.toString())
                    confirmationForVCActivity.logAnalyticsEvent(confirmationForVCActivity.getString(com.fenlenor.presto.android.consumerapp.R.string.Done_Autorenew_Btn), confirmationForVCActivity.screenName, bundle)

                } else if (confirmationForVCActivity.source != null && (confirmationForVCActivity.source.equals("MA_PASS_NFC", ignoreCase = true) || confirmationForVCActivity.source.equals("VC_LOAD_PASS", ignoreCase = true))) {

                    val bundle = Bundle()
                    bundle.putString("concession", confirmationForVCActivity.labelText.text.toString())
                    // Unlike the autorenew branch, transitAgency is written even when
                    // selectedServiceProvider is null.
                    bundle.putString("transitAgency", confirmationForVCActivity.selectedServiceProvider)
                    bundle.putString("productName", confirmationForVCActivity.orderText.text.toString())
                    bundle.putString("productPrice", confirmationForVCActivity.passNameText.text.toString())
                    // paymentMethod is filled from ConsumerAppConstants.userId and not from any
                    // field of this activity.
                    bundle.putString("paymentMethod", ConsumerAppConstants.userId)
                    if (confirmationForVCActivity.source.equals("MA_PASS_NFC", ignoreCase = true)) {
                        bundle.putString("loadMethod", "NFC")
                    } else {
                        bundle.putString("loadMethod", "nonNFC")
                    }
                    confirmationForVCActivity.logAnalyticsEvent(confirmationForVCActivity.getString(com.fenlenor.presto.android.consumerapp.R.string.Done_LoadPass_Btn), confirmationForVCActivity.screenName, bundle)

                } else if (confirmationForVCActivity.source != null && (confirmationForVCActivity.source.equals("MA_FUND_NFC", ignoreCase = true) || confirmationForVCActivity.source.equals("VC_LOAD_FUND", ignoreCase = true))) {

                    val bundle = Bundle()
                    bundle.putString("concession", confirmationForVCActivity.labelText.text.toString())
                    bundle.putString("paymentMethod", ConsumerAppConstants.userId)
                    // loadAmount is stored here as the raw string. The autoload branch below
                    // stores it as a double.
                    bundle.putString("loadAmount", confirmationForVCActivity.paidAmount)

                    if (confirmationForVCActivity.source.equals("MA_FUND_NFC", ignoreCase = true)) {
                        bundle.putString("loadMethod", "NFC")
                    } else {
                        bundle.putString("loadMethod", "nonNFC")
                    }
                    confirmationForVCActivity.logAnalyticsEvent(confirmationForVCActivity.getString(com.fenlenor.presto.android.consumerapp.R.string.Done_LoadFunds_Btn), confirmationForVCActivity.screenName, bundle)

                } else if (confirmationForVCActivity.source != null && confirmationForVCActivity.source.equals("VC_AUTOLOAD", ignoreCase = true)) {
                    val bundle = Bundle()
                    bundle.putDouble("loadAmount", confirmationForVCActivity.paidAmount.toDouble())
                    bundle.putDouble("threshold", confirmationForVCActivity.totalAmount.toDouble())
                    confirmationForVCActivity.logAnalyticsEvent(confirmationForVCActivity.getString(com.fenlenor.presto.android.consumerapp.R.string.Done_Autoload_Btn), confirmationForVCActivity.screenName, bundle)
                }

                // This runs for every source, including null and unmatched ones. A null source is
                // stored as an empty string.
                ConsumerAppConstants.helpUrl = confirmationForVCActivity.source ?: ""
                // Redirection runs after any analytics event, so logging always happens before the
                // activity's redirect.
                RedirectionHelper.getInstance().redirect(confirmationForVCActivity.activity)
            }
            18 -> DiskBufferingManager.a(receiver as DiskBufferingManager)
            19 -> SampleRateManager.a(receiver as SampleRateManager)
            // Each countDown lowers the latch count by one, and threads in await are released once
            // it reaches zero.
            20 -> (receiver as CountDownLatch).countDown()
            21 -> {
                val fragment: UniversalTicketBarcodeFragment = receiver as UniversalTicketBarcodeFragment
                // The current brightness value is updated before the screen brightness is applied.
                fragment.updateCurrentBrightnessValue()
                fragment.updateScreenBrightness()
            }
            else -> {
                // This catch-all handles every unmatched actionId, so receiver must be a
                // VisualValidationFragment here or the cast throws.
                val fragment: VisualValidationFragment = receiver as VisualValidationFragment

                // Three black colours are used when coloursGenerator is null or calculateColours
                // returns null.
                val defaultColours = List(3) { Color.BLACK }
                val colours = fragment.presenter.coloursGenerator?.calculateColours()
                    ?: defaultColours
                // One drawable is made per colour at the same index, each with 0.0f as the second
                // argument.
                val drawables = Array(colours.size) { colourIndex ->
                    fragment.drawableFactory.value.createDrawable(colours[colourIndex], 0.0f)
                }

                // The drawables are set before refreshValidationView runs. A null binding makes
                // the !! throw before either step.
                fragment.binding!!.visualValidation.setCellDrawables(drawables)
                fragment.refreshValidationView()
            }
        }
    }
}
