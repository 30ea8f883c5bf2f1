/*
 * Packs several unrelated callbacks into one function object. The constructor stores four captured
 * values and a mode, and invoke casts those values and its single argument to the types the chosen
 * branch expects. The argument is a receiver the caller supplies, such as a lazy list scope, a
 * navigation graph builder, a byte buffer or a semantics receiver, so each instance must be built
 * with values that match its mode. Only the byte-reading branch writes shared state, through the
 * integer reference it was given. The graph-building branches only register destinations whose
 * lambdas capture the stored values.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import android.app.Activity
import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInViewModel
import com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute
import com.fenlenor.presto.android.consumerapp.compose.composables.WebViewScreen
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.GuestSignInScreen
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.GuestSignInWithGPay
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.SignInNavigationAction
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.SignInScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ConnectionErrorContent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.SelectTAUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitAgencyDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassVM
import com.fenlenor.presto.android.consumerapp.faq.FAQActivity
import com.fenlenor.presto.android.consumerapp.faq.FAQViewModel
import com.fenlenor.presto.android.consumerapp.faq.Screens
import com.fenlenor.presto.android.consumerapp.faq.screens.FAQQuestionsScreen
import com.fenlenor.presto.android.consumerapp.faq.screens.FAQSearchResultScreen

import io.ktor.client.request.HttpRequestData

import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.job

import okio.BufferedSource

/**
 * Single-argument callback; [mode] selects what is done with the argument: list the
 * transit agencies, build the FAQ, sign-in or load-pass navigation graphs, read from a
 * response channel, or set the semantics of a selectable item.
 */
class NavGraphRegistrar(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val mode: Int
) : (Any?) -> Unit {

    /**
     * Nothing is checked when the object is built, so a mode paired with values of the wrong types
     * fails with ClassCastException only when invoke runs.
     */
    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Any mode outside 0 to 4, negative ones included, falls through to the
        // content-description branch.
        when (mode) {
            0 -> {
                val state = first as State<SelectTAUIState>
                val onAgencySelected = second as (TransitAgencyDetails) -> Unit
                val navController = third as NavController
                val stringArgs = fourth as Map<String?, String?>
                val scope = p1 as LazyListScope
                // The state must already be Success when this runs, or the cast throws. The list
                // is read once per call, so the rows reflect the state at that moment.
                val agencies = (state.value as SelectTAUIState.Success).data
                // Each row gets its position in the list along with the agency, the shared
                // selection callback and the string arguments.
                scope.itemsIndexed(agencies) { index, agency ->
                    TransitAgencyView(agency, index, onAgencySelected, stringArgs)
                }
            }

            1 -> {
                val viewModel = first as FAQViewModel
                val activity = second as FAQActivity
                val navController = third as NavHostController
                // May be null, and it is only consulted when the web view's back action fires.
                val url = fourth as String?
                val builder = p1 as NavGraphBuilder
                // On the questions screen, close finishes the activity, search opens the results
                // screen, and picking an entry opens a web view route built from the value the
                // screen passes.
                builder.composable<Screens.FAQQuestionsScreen> {
                    FAQQuestionsScreen(
                        viewModel,
                        { activity.finish() },
                        { navController.navigate(Screens.FAQSearchResultScreen) },
                        { navController.navigate(Screens.FAQWebViewScreen(it)) }
                    )
                }
                builder.composable<Screens.FAQSearchResultScreen> {
                    // Back from the results pops one entry, returning to whatever screen opened
                    // them.
                    FAQSearchResultScreen(viewModel, { navController.popBackStack() }, { navController.navigate(Screens.FAQWebViewScreen(it)) })
                }
                builder.composable<Screens.FAQWebViewScreen> { entry ->
                    // The page comes from the route; url, fixed when the graph is built, is only
                    // set when the activity opened straight on a page, and then back closes it.
                    WebViewScreen(entry.toRoute<Screens.FAQWebViewScreen>().url, true) {
                        if (url.isNullOrEmpty()) navController.popBackStack() else activity.finish()
                    }
                }
            }

            2 -> {
                // The count from the read lands in this reference, which the caller reads after
                // invoke returns. ReadableByteChannel gives -1 at end of stream.
                val bytesRead = first as Ref.IntRef
                val channel: ReadableByteChannel = second as BufferedSource
                val request = third as HttpRequestData
                val callContext = fourth as CoroutineContext
                val buffer = p1 as ByteBuffer
                // If the read throws, no assignment happens and the reference keeps its previous
                // value.
                bytesRead.element = try {
                    channel.read(buffer)
                } catch (cause: Throwable) {
                    // Prefer the job's cancellation cause over the read failure
                    val cancellation = runCatching { callContext.job.getCancellationException() }.getOrNull()
                    val failure = cancellation ?: cause
                    // Only a java.net timeout is wrapped, into the Ktor exception that also
                    // carries the request. Cancellation exceptions and every other failure are
                    // rethrown unchanged.
                    throw if (failure is SocketTimeoutException) {
                        io.ktor.client.plugins.SocketTimeoutException(request, failure)
                    } else {
                        failure
                    }
                }
            }

            3 -> {
                val activity = first as Activity
                val navController = second as NavHostController
                val viewModel = third as SignInViewModel
                val showMaxOtpPopup = fourth as () -> Unit
                val builder = p1 as NavGraphBuilder
                // All four sign-in destinations are keyed by their route classes and share the
                // view model, controller and activity captured here.
                builder.composable<SignInRoute.SignInMainScreen> {
                    SignInScreen(viewModel, navController, activity, showMaxOtpPopup)
                }
                builder.composable<SignInRoute.GuestSignInScreen> {
                    GuestSignInScreen(viewModel, navController, activity)
                }
                builder.composable<SignInRoute.GuestSignInWithGPay> {
                    GuestSignInWithGPay(viewModel, navController, activity)
                }
                builder.composable<SignInRoute.ConnectionError> {
                    // Each retry tap builds a fresh SignInNavigationAction and invokes it
                    // immediately.
                    ConnectionErrorContent { SignInNavigationAction(viewModel, navController, 3).invoke() }
                }
            }

            4 -> {
                val activity = first as FragmentActivity
                val navController = second as NavHostController
                val viewModel = third as LoadPassVM
                val flowType = fourth as String
                val builder = p1 as NavGraphBuilder
                // Navigating to the LoadPass route lands on SelectTAScreen. The string routes are
                // matched literally, so navigation calls must use these exact names.
                builder.navigation(startDestination = "SelectTAScreen", route = "LoadPass") {
                    composable("SelectTAScreen") {
                        SelectTransitAgencyScreen(activity, viewModel, navController, flowType)
                    }
                    composable("SelectPassScreen") {
                        LoadPassScreen(activity, viewModel, navController, flowType)
                    }
                    composable("TermsAndConditionsScreen") {
                        // When the launched activity reports its result, this entry is popped so
                        // the user returns to the previous screen.
                        LaunchActivityWithResult(navController) { navController.popBackStack() }
                    }
                    composable("AutoRenewalScreen") {
                        AutoRenewalContent(activity, viewModel)
                    }
                }
            }

            else -> {
                // Kotlin's nullable string plus turns a null label into the text null, so the
                // description would then start with that word.
                val label = first as String?
                val selectedValue = second as String?
                val itemValue = third as String?
                val context = fourth as Context
                val receiver = p1 as SemanticsPropertyReceiver
                // Appends the selected string when both values are equal, which includes both
                // being null, and the double-tap hint otherwise. No separator is inserted between
                // the label and the suffix.
                receiver.contentDescription = label + (
                    if (selectedValue == itemValue) context.getString(R.string.selected)
                    else context.getString(R.string.double_tap_to_select)
                )
            }
        }
    }
}
