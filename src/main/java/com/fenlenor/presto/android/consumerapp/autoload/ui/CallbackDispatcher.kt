/*
 * Adapts one object to many callback interfaces. Each overridden method casts the stored target to
 * the concrete type that callback needs, then calls a method on it or hands the event to a helper.
 * The two constructor values are the only state: both are fixed at construction and read by every
 * call. Only accept and onActivityResult branch on kind, so for those two the caller must pair
 * kind with a target of the matching class. Every other method ignores kind, and a target of the
 * wrong class surfaces as a ClassCastException when the callback fires, not at construction.
 */
package com.fenlenor.presto.android.consumerapp.autoload.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentResultListener

import com.google.android.datatransport.Transport
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule
import com.belsavik.talrovo.sdk.jobs.Job
import com.belsavik.talrovo.sdk.jobs.JobResult
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.FareBlocks
import com.belsavik.talrovo.sdk.jobs.fare_blocks.FareBlocksRepository
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.FrostedScrollView
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.welratra.getContentString
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.MandotaryMfaModule.MandotaryMfaActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity.AutoLoadActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.AutoRenewActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PurchaseResult
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeViewModelResponseHandler
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.view.MTPLandingPageActivity
import com.fenlenor.presto.android.consumerapp.mtp.settings.MTPSettingsActivity
import com.fenlenor.presto.android.consumerapp.mtp.signin.MTPSignInActivity
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.notification.viewinterface.RuntimePermissionContract
import com.fenlenor.presto.android.consumerapp.uidc.NewNotificationsActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse
import com.microsoft.kiota.serialization.ValuedEnumParser

import io.opentelemetry.internal.shaded.jctools.queues.MessagePassingQueue
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.Consumer

import java.util.BitSet
import java.util.Objects

import org.apache.hc.core5.util.Tokenizer

/** Forwards callbacks of many listener types to [target]; [kind] selects the handler where several share a method. */
public class CallbackDispatcher<E : Enum<E>>(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : UserInfoCallBack, ActivityResultCallback<Any?>, Consumer<Any?>,
    RuntimePermissionContract, FragmentResultListener, ValuedEnumParser<E>, Job<FareBlocks>,
    MessagePassingQueue.Consumer<Any?>,
    org.apache.hc.core5.util.Tokenizer.Delimiter, NestedScrollView.OnScrollChangeListener,
    FlowableOnSubscribe<String>, ProgramaticContextualTriggers.Listener,
    MetricsLoggerClient.EngagementMetricsLoggerInterface {

    /**
     * Only the new scroll offset matters: the target redraws its covers for the current offset.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // None of the four offsets reach the target, because blurContentView takes no arguments,
        // so the blur runs on every scroll change whatever its direction or distance.
        val view = target as FrostedScrollView
        view.blurContentView()
    }

    /**
     * Routes by kind. Kinds 3, 4, 7 and the fallback expect an MTPViewEvent and act only on the
     * events they test, ignoring the rest. Kinds 5 and 6 pass the value on unchanged, and 14
     * passes it to a java.util.function.Consumer. Any unlisted kind, 1 and 2 included, falls into
     * the MTPSettingsActivity branch, so a mismatched kind fails with a ClassCastException there.
     */
    override fun accept(value: Any?) {
        when(kind){
            3 -> {
                val activity = target as MTPBaseActivity
                // The cast is to a non-null type, so a null value throws here before any
                // comparison.
                val mtpState = value as MTPViewEvent
                if (mtpState == MTPViewEvent.LOGOUT_USER) {
                    val intent = Intent(activity, MTPSignInActivity::class.java)
                    intent.putExtra("mtp_intent_login_coming_from_logout", true)
                    // Together these flags start sign-in as the root of a fresh task and clear the
                    // existing one, so Back from sign-in cannot reach the MTP screens left behind.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                } else if (mtpState == MTPViewEvent.SHOW_LOADER) {
                    activity.showLoader()
                }
            }
            4 -> {
                val activity = target as MTPHomeActivity
                val mtpViewEvent = value as MTPViewEvent
                if (mtpViewEvent == MTPViewEvent.SHOW_LOADER) {
                    activity.showLoader()
                } else if (mtpViewEvent == MTPViewEvent.HIDE_LOADER) {
                    activity.hideLoader()
                }
            }
            5 -> {
                // Kinds 5 and 6 behave the same: the value, null included, goes unchecked to the
                // handler's invoke.
                val mtpHomeViewModelResponseHandler =
                    target as MTPHomeViewModelResponseHandler
                mtpHomeViewModelResponseHandler.invoke(value)
            }
            6 -> {
                val mtpHomeViewModelResponseHandler =
                    target as MTPHomeViewModelResponseHandler
                mtpHomeViewModelResponseHandler.invoke(value)
            }
            7 -> {
                val activity = target as MTPLandingPageActivity
                val state = value as MTPViewEvent
                if (state == MTPViewEvent.SHOW_LOADER) {
                    activity.showLoader()
                } else if (state == MTPViewEvent.HIDE_LOADER) {
                    activity.hideLoader()
                } else if (state == MTPViewEvent.REFRESH_ERROR) {
                    // All three dialog strings are resolved with getContentString against the same
                    // translations map held by the view model's settings layout text.
                    Util.showAlertDialog(
                        activity,
                        getContentString(R.string.default_error, activity.landingPageViewModel.settingsLayoutText.translations),
                        getContentString(R.string.default_error_message, activity.landingPageViewModel.settingsLayoutText.translations),
                        getContentString(R.string.default_close, activity.landingPageViewModel.settingsLayoutText.translations)
                    )
                } else if (state == MTPViewEvent.USER_INFO_SUCCESS) {
                    // The view model receives the activity's user info before onStart is re-run by
                    // hand, so anything onStart reads from the view model is already updated.
                    activity.landingPageViewModel.userInfo = activity.userInfoModel
                    activity.onStart()
                }
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val resultCallback = target as java.util.function.Consumer<Any?>
                resultCallback.accept(value)
            }
            else -> {
                val activity = target as MTPSettingsActivity
                val mtpViewEvent = value as MTPViewEvent
                if (mtpViewEvent == MTPViewEvent.SHOW_LOADER) {
                    activity.showLoader()
                } else if (mtpViewEvent == MTPViewEvent.HIDE_LOADER) {
                    activity.hideLoader()
                }
            }
        }
    }

    override fun forValue(fieldValue: String): E? {
        @Suppress("UNCHECKED_CAST")
        val delay = target as ValuedEnumParser<E>
        return delay.forValue(fieldValue)
    }

    /**
     * Any kind other than 1 and 2 is treated as the MFA screen, and that branch ignores the
     * result's content. (The MSAL library's certificate-install and camera-permission results are
     * handled by its own private lambdas, which no public member reaches; they are not routed here.)
     */
    override fun onActivityResult(result: Any?) {
        when(kind){
            1 -> {
                val activity = target as AutoLoadActivity
                val activityResult = result as ActivityResult
                val resultCode = activityResult.resultCode
                // For kind 1, only result codes 1000 and 1001 are handled; every other code,
                // RESULT_OK and RESULT_CANCELED included, changes nothing.
                if (resultCode == 1000) {
                    // The returned ticket is saved as the account's payment method
                    LoggerImp.getInstance()
                    // Because of the null-aware chain, a missing intent, missing extras or an
                    // absent ticket string skips addPaymentMethod without any message.
                    activityResult.data?.extras?.getString("ticket")?.let {
                        activity.viewModel.addPaymentMethod(it)
                    }
                } else if (resultCode == 1001) {
                    LoggerImp.getInstance()
                    // The failure message is resolved through the activity's claimsMap rather than
                    // a translations list.
                    activity.showErrorDialog(
                        getContentString(R.string.error_vc_purchase_flow_nickname_payment_failed, activity.claimsMap)
                    )
                }
            }
            2 -> {
                val mActivity = target as AutoRenewActivity
                // The result is cast as nullable. A null result therefore gives a null resultCode
                // that matches no branch, and nothing happens.
                val activityResult = result as ActivityResult?
                val resultCode: Int? = activityResult?.resultCode
                // Cancelling finishes the whole renew screen.
                if (resultCode == Activity.RESULT_OK) {
                    val data = activityResult?.data
                    val selectedItem = data?.getStringExtra("selectedItem")
                    // getSerializableExtra returns null when the key is absent. In that case
                    // eligibility and the logo still update, and only labelsByProductId keeps its
                    // old value.
                    val response = data?.getSerializableExtra("displayText") as GetDisplayTextForVCResponse?
                    if (selectedItem != null) {
                        // The selected item drives three steps in order: an eligibility fetch, a
                        // logo lookup by that item, and drawing the logo into imgTransitAgency.
                        mActivity.getViewModel().fetchEligibility(selectedItem)
                        val imageResId = Util.getTransitAgencyLogoInfo(selectedItem).logoResId
                        val view: ImageView = mActivity.imgTransitAgency
                        loadImageIntoView(imageResId, view)
                        val displayText = response?.displayText
                        if (displayText != null) {
                            mActivity.getViewModel().labelsByProductId = displayText
                        }
                    }
                } else if (resultCode == 1000) {
                    val ticket = activityResult?.data?.extras?.getString("ticket")
                    // A 1000 result without a "ticket" extra is ignored completely.
                    if (ticket != null) {
                        LoggerImp.getInstance()
                        mActivity.ticket = ticket
                        mActivity.getViewModel().addPaymentMethod(ticket)
                    }
                } else if (resultCode == 1001) {
                    LoggerImp.getInstance()
                    // Assigning LiveData.value must happen on the main thread. That holds here
                    // because activity result callbacks are delivered there.
                    mActivity.getViewModel().uiEventLiveData.value = UIEvent.PAYMENT_FAILED
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    mActivity.finish()
                }
            }
            else -> {
                val activity = target as MandotaryMfaActivity
                // Biometric login is switched off first. Then sign-in starts in a new task that
                // replaces the old one, with MAX_OTP_POPUP set to true, and the MFA screen
                // finishes itself.
                activity.preferenceHelper.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false)
                val intent = Intent(activity, SignInActivity::class.java)
                intent.putExtra("MAX_OTP_POPUP", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }

    override fun onPermissionResult(permissionGranted: Boolean) {
        // The cast runs before the permission check, so a target of the wrong class fails even
        // when permission was denied.
        val activity = target as NewNotificationsActivity
        LoggerImp.getInstance()
        // On denial a message is shown and the method returns early; once permission is granted,
        // the app's notification settings open if notifications are still off there.
        if (!permissionGranted) {
            activity.showSnackbar(activity.getString(R.string.notification_deny_msg))
            return
        }
        activity.handleOpenNotificationSettingClick()
    }

    override fun test(ch: Char): Boolean {
        val bitSet = target as BitSet
        // The BitSet acts as a character class indexed by char code. For example, a comma has code
        // 44, so the test returns bit 44. Codes at or beyond the set's length read as false,
        // because BitSet.get does not throw for non-negative indexes.
        return bitSet[ch.code]
    }

    override fun execute(): JobResult<FareBlocks> {
        val fareBlocksRepository = target as FareBlocksRepository
        // Calls getFareBlocks directly on the caller's thread and returns its JobResult unchanged;
        // kind is not consulted.
        return fareBlocksRepository.getFareBlocks()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val manageFundsActivity = target as ManageVCFundsActivity
        // Request keys other than PURCHASE_RESULT are ignored. For that key, a bundle without a
        // PURCHASE parcelable yields null and no confirmation starts.
        if ("PURCHASE_RESULT" == requestKey) {
            val purchaseResult = result.getParcelable<PurchaseResult>("PURCHASE")
            Objects.toString(purchaseResult)
            if (purchaseResult != null) {
                // The five purchase fields are passed positionally, so their order must match
                // startConfirmation's parameters.
                manageFundsActivity.startConfirmation(
                    purchaseResult.source,
                    purchaseResult.amount,
                    purchaseResult.orderId,
                    purchaseResult.selectedProduct,
                    purchaseResult.selectedSP
                )
            }
        }
    }

    override fun onUserInfoReceived(userInfo: UserInfoModelDO, message: String) {
        val activity = target as ConfirmationActivity
        // Both userInfo and message are ignored; receiving the callback at all triggers the
        // redirect for the confirmation screen.
        RedirectionHelper.getInstance().redirect(activity)
    }

    override fun logEvent(bytes: ByteArray) {
        @Suppress("UNCHECKED_CAST")
        val transport = target as Transport<ByteArray>
        TransportClientModule.a(transport, bytes)
    }

    override fun onEventTrigger(eventName: String) {
        @Suppress("UNCHECKED_CAST")
        val flowableEmitter = target as FlowableEmitter<String>
        ProgrammaticContextualTriggerFlowableModule.a(flowableEmitter, eventName)
    }

    override fun subscribe(emitter: FlowableEmitter<String>) {
        // Here the target must be the module itself, not an emitter. The module and the incoming
        // emitter are both handed to the module's static b.
        val subscription = target as ProgrammaticContextualTriggerFlowableModule
        ProgrammaticContextualTriggerFlowableModule.b(subscription, emitter)
    }
}
