/*
 * Forwards callbacks from many Android, Firebase, Guava, RxJava and Elastic interfaces to code
 * chosen at construction: each instance holds a fixed target object and an integer kind, and each
 * interface method casts target to the type it needs and makes one call. Methods that serve
 * several kinds branch on kind with an else fallback; the view command, dispose, get, onFailure
 * and writeTo ignore kind entirely. The creator must pair each kind with a target of the type that
 * branch casts to and register the instance only for the matching interface, since a mismatch
 * fails with ClassCastException when the callback fires. Neither field changes after construction.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.constraintlayout.core.state.CorePixelDp
import androidx.core.view.accessibility.AccessibilityViewCommand

import co.elastic.otel.android.internal.features.clock.ElasticClockManager
import co.elastic.otel.android.internal.features.clock.RemoteTimeOffsetManager
import co.elastic.otel.android.internal.opamp.connectivity.http.HttpSender
import co.elastic.otel.android.internal.opamp.request.service.HttpRequestService
import co.elastic.otel.android.internal.provider.Provider

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.common.base.Function
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector
import com.google.firebase.inappmessaging.internal.TestDeviceHelper
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage
import com.google.firebase.inject.Deferred
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.belsavik.talrovo.sdk.AndroidTalroVoSdk
import com.belsavik.talrovo.sdk.jobs.Job
import com.belsavik.talrovo.sdk.jobs.JobResult
import com.belsavik.talrovo.sdk.jobs.barcode.GetBarcodeJob
import com.belsavik.talrovo.sdk.jobs.common.refresh.RefreshSavedDataJob
import com.belsavik.talrovo.sdk.jobs.storage.DeleteOldCachedFilesJob
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.vcregister.activity.VcRegisterActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse

import io.reactivex.functions.Consumer

import java.io.OutputStream
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException

import org.json.JSONException

/**
 * One class serving several callback interfaces; [kind] selects which call is made on [target].
 */
class TaggedDelegate(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ActivityResultCallback<Any?>,
    TextFieldState.NotifyImeListener,
    ObserverHandle,
    CorePixelDp,
    Provider<Any?>,
    HttpSender.BodyWriter,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    Function<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    OnFailureListener,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    Consumer<Any>,
    Job {

    /**
     * Kinds 27 and 28 pass the target to static SDK calls and return their JobResult; any other
     * kind runs the target's own execute, so the target must then be a GetBarcodeJob.
     */
    override fun execute(): JobResult = when (kind) {
        27 -> AndroidTalroVoSdk.c(target as RefreshSavedDataJob)
        28 -> AndroidTalroVoSdk.a(target as DeleteOldCachedFilesJob)
        else -> (target as GetBarcodeJob).execute()
    }

    /**
     * Kind 14 hands the token to the App Check target; every other kind expects a
     * ConfigFetchHandler.FetchResponse target and a ConfigContainer result, and the Task returned
     * by the chosen call becomes the continuation's result.
     */
    override fun then(result: Any?): Task<Any?> = when (kind) {
        14 -> DefaultFirebaseAppCheck.c(target as DefaultFirebaseAppCheck, result as AppCheckToken)
        else -> ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, result as ConfigContainer)
    }

    // Work run under the SynchronizationGuard critical section
    fun executeCriticalSection(): Any? {
        // Runs while the guard holds its lock, so each branch's work happens inside one critical
        // section; the value returned here is what the guard hands back.
        return when (kind) {
            7 -> {
                (target as Uploader).i.a()
                // Kind 7 ignores whatever the call returns and reports null.
                null
            }
            // Kinds 8 and 9 return the call's value unchanged as the section's result.
            8 -> (target as ClientHealthMetricsStore).c()
            9 -> (target as EventStore).t()
            else -> {
                // Any kind outside 7 to 9 lands here, so the target must be a WorkInitializer.
                val initializer = target as WorkInitializer
                // Each TransportContext from b.I0() is passed to c.a with 1; an empty iterable
                // makes no calls and still yields null.
                for (ctx in initializer.b.I0() as Iterable<TransportContext>) {
                    initializer.c.a(ctx, 1)
                }
                null
            }
        }
    }

    /**
     * The checked exceptions are declared so Java callers of this continuation can catch them;
     * kinds 18 to 20 pick a Crashlytics call and any other kind treats target as a Task and passes
     * it with the completed task to FirebaseRemoteConfig.d.
     */
    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(task: Task<Any?>): Any? = when (kind) {
        18 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
        19 -> Utils.a(target as CountDownLatch, task)
        20 -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
        else -> FirebaseRemoteConfig.d(target as Task<*>, task)
    }

    override fun a(view: View): Boolean {
        val handle = target as BottomSheetDragHandleView
        // Returning false reports the accessibility command as not handled and leaves the behavior
        // untouched.
        if (!handle.c) {
            return false
        }
        val behavior = handle.a
        val toggleDirectly = behavior.b
        val state = behavior.v0
        // Worked cases: state 4 goes to 3 when b is true and 6 when false; state 3 goes to 4 when
        // b is true and 6 when false; any other state goes to 3 if d is true, else 4.
        var nextState = 6
        var fallbackState = 3
        if (state == 4) {
            if (toggleDirectly) {
                nextState = fallbackState
            }
        } else if (state == 3) {
            if (toggleDirectly) {
                nextState = 4
            }
        } else {
            // Only this branch reads d, so d has no effect when the current state is 3 or 4.
            if (!handle.d) {
                fallbackState = 4
            }
            nextState = fallbackState
        }
        // The command counts as handled once the new state is passed to f.
        behavior.f(nextState)
        return true
    }

    /**
     * Kind 21 hands a TriggeredInAppMessage to FirebaseInAppMessaging; kind 22 and every other
     * kind take a campaign fetch response, sent to contextual triggers or to the test-device
     * check.
     */
    override fun accept(event: Any) {
        when (kind) {
            21 -> FirebaseInAppMessaging.a(target as FirebaseInAppMessaging, event as TriggeredInAppMessage)
            22 -> (target as AnalyticsEventsManager).updateContextualTriggers(event as FetchEligibleCampaignsResponse)
            else -> (target as TestDeviceHelper).processCampaignFetch(event as FetchEligibleCampaignsResponse)
        }
    }

    /**
     * Kind 12 passes arg straight to Network.j; any other kind requires arg to be an EndpointPair
     * and looks up h for its two endpoints.
     */
    override fun apply(arg: Any?): Any? = when (kind) {
        12 -> (target as Network<Any?, Any?>).j(arg)
        else -> {
            val endpointPair = arg as EndpointPair<Any?>
            // requireNonNull turns a null lookup into NullPointerException, so this branch never
            // returns null.
            Objects.requireNonNull((target as ValueGraph<Any?, Any?>).h(endpointPair.a, endpointPair.b))
        }
    }

    /**
     * Kind 0 handles a result returned to VcRegisterActivity; any other kind reads the function
     * held in a MutableState at call time and invokes it with the result, so replacing the state's
     * value changes what runs.
     */
    override fun c(o: Any?) {
        when (kind) {
            0 -> {
                val activity = target as VcRegisterActivity
                // A null result, or one without RESULT_OK, data and extras, starts nothing.
                val result = o as ActivityResult?
                if (result != null) {
                    val data = result.data
                    // Without RESULT_OK, data or extras, nothing is started.
                    if (result.resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                        // Fixed extras open the funds screen for an existing card with loadFund 0,
                        // while language, concession and customer id come from the activity.
                        val intent = Intent(activity, ManageVCFundsActivity::class.java)
                        intent.putExtra("IS_NEW_VC_CARD", false)
                        intent.putExtra("IS_RENEW_PASSES", false)
                        intent.putExtra("SelectedLanguage", activity.preferenceHelper.getString("languageselect"))
                        intent.putExtra("isLoadPass", true)
                        intent.putExtra("loadFund", 0)
                        intent.putExtra("UserConcession", activity.userConcession)
                        intent.putExtra("CustomerId", activity.userInfoModel.getCustomer().getId())
                        // userInfo is stored on the application context rather than copied into
                        // the new intent.
                        if (data.hasExtra("userInfo")) {
                            val serializable = data.extras!!.getSerializable("userInfo") as UserInfoModelDO?
                            BaseApplication.getAppContext().setUserInfoModelDO(serializable)
                        }
                        // The remaining keys are copied only when present, so absent keys stay
                        // absent in the started intent.
                        if (data.hasExtra("mediaInstances")) {
                            intent.putExtra(
                                "mediaInstances",
                                data.extras!!.getSerializable("mediaInstances") as MediaInstances?
                            )
                        }
                        if (data.hasExtra("SelectedDisplayText")) {
                            intent.putExtra("SelectedDisplayText", data.extras!!.getString("SelectedDisplayText"))
                        }
                        if (data.hasExtra("DisplayText")) {
                            intent.putExtra(
                                "DisplayText",
                                data.extras!!.getSerializable("DisplayText") as GetDisplayTextForVCResponse?
                            )
                        }
                        activity.startActivity(intent)
                    }
                }
            }
            else -> ((target as MutableState<*>).value as (Any?) -> Any?).invoke(o)
        }
    }

    /**
     * The target must be the same two-argument function that was registered, because removal
     * matches it by equality.
     */
    override fun dispose() {
        val lambdaRef = target as (Any?, Any?) -> Any?
        synchronized(SnapshotKt.c) {
            var removed = false
            val list = SnapshotKt.h as Iterable<Any?>
            // Drops only the first entry equal to this observer
            SnapshotKt.h = (list.filterIndexed { _, item ->
                when {
                    // Once removed is set, later equal entries fall to else and stay, so a list
                    // [A, B, A] with target A becomes [B, A].
                    !removed && item == lambdaRef -> {
                        removed = true
                        false
                    }
                    else -> true
                }
            })
        }
    }

    /**
     * Ignores kind; the value comes from passing the RemoteTimeOffsetManager target to the
     * companion call on each get.
     */
    override fun get(): Any? = ElasticClockManager.Companion.a(target as RemoteTimeOffsetManager)

    /**
     * Kind 16 goes to the native component proxy, kind 17 passes a CrashlyticsRemoteConfigListener
     * target to RemoteConfigDeferredProxy.a, and any other kind goes to ProxyAnalyticsConnector.
     */
    override fun handle(provider: com.google.firebase.inject.Provider<Any?>) {
        when (kind) {
            16 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            17 -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
            else -> ProxyAnalyticsConnector.a(target as ProxyAnalyticsConnector, provider)
        }
    }

    /**
     * Ignores kind; every failure goes to the token refresher target with its exception.
     */
    override fun onFailure(e: Exception) {
        DefaultTokenRefresher.a(target as DefaultTokenRefresher, e)
    }

    /**
     * The target is the request body as a byte array, handed with the stream to
     * HttpRequestService.a.
     */
    override fun writeTo(out: OutputStream) {
        HttpRequestService.a(target as ByteArray, out)
    }
}
