// KotlinConstructorBuilder (case 18) is library-internal; observable (case 26) is ktor InternalAPI.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package coil3.disk

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.callbacks.MultiCallbackFunction

import com.google.firebase.messaging.FirebaseMessaging
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.MainTicketFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.actions.ActionsDialogFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.activationdisclaimer.ActivationDisclaimerDialogFragment
import com.fenlenor.presto.android.consumerapp.common.util.stripHtml
import com.fenlenor.presto.android.consumerapp.compose.composables.DragDropState
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.TransitListAdapter
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.SelectTAUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.SelectTransitAgencyActivity
import com.fenlenor.presto.android.consumerapp.notification.NotificationHub
import com.fenlenor.presto.android.consumerapp.notification.PushTokenCompleteListener
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetCardsFromWalletObject
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ThreeDSChallengeDetails
import com.squareup.wire.KotlinConstructorBuilder
import com.squareup.wire.Message
import com.squareup.wire.WireField
import com.squareup.wire.internal.FieldBinding

import io.ktor.client.HttpClient
import io.ktor.client.content.ProgressListener
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.observable
import io.ktor.http.contentLength

import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.cancel

import okhttp3.ResponseBody

import org.slf4j.LoggerFactory

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

/**
 * Several single-argument callbacks merged into one class; [kind] selects the body that runs against [receiver].
 */
class MultiCaseLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
  /**
   * Each branch casts receiver and p1 to the types its index expects, and a wrong pairing throws
   * ClassCastException. Any index without its own branch (0 to 4, 8, 9, 23, negative or above 28)
   * falls through to the last branch and treats receiver as a DisposableHandle.
   */
  override operator fun invoke(p1: Any?): Any? {
    // The result is Unit for every branch except 18, 19, 20, 21 and 26, which return the value
    // they read or build. Callers that use the return value need one of those indices.
    return when (kind) {
    // Cases 0 to 4, 8, 9 and 23 were copies of lambdas that coil's DiskLruCache, the SDK's ticket
    // fragments and ktor's HttpClientConfig build themselves from their own private state; they stand
    // twice, nothing calls them here, and they fall to the else branch.
    5 -> {
      (receiver as MainTicketFragment).renderTicket(p1 as TicketDisplayBundle)
      Unit
    }
    6 -> {
      (receiver as ActionsDialogFragment).renderActions(p1 as TicketDisplayBundle)
      Unit
    }
    7 -> {
      (receiver as ActivationDisclaimerDialogFragment).applyConfiguration(p1 as TicketDisplayBundle)
      Unit
    }
    10 -> {
      // This branch is a hit test. It finds the first visible list item whose vertical span
      // contains the pointer and marks that item as the one being dragged.
      val state = receiver as DragDropState
      val position = p1 as Offset
      var touchedItem: LazyListItemInfo? = null
      val iterator = state.listState.layoutInfo.visibleItemsInfo.iterator()
      while (iterator.hasNext()) {
        val info = iterator.next()
        val start = info.offset
        // Both ends are inclusive. With an item at offset 100 and size 50, a pointer y of 150.7
        // truncates to 150 and matches that item. A following item at offset 150 would match too,
        // but the break keeps the earlier one.
        val end = info.size + info.offset
        val pointerY = position.y.toInt()
        if (start <= pointerY && pointerY <= end) {
          touchedItem = info
          break
        }
      }
      // If the pointer falls in no visible item, for example in padding or past the last item, the
      // drag state is left unchanged.
      if (touchedItem != null) {
        state.currentIndexOfDraggedItem = touchedItem.index
        state.draggedItem = touchedItem
        state.scrollOffset = touchedItem.offset
      }
      Unit
    }
    11 -> {
      val model = receiver as SignInViewModel
      val cardId = p1 as String
      val cardIdState = model.mutableCardId
      // The state value is cast unchecked to a list of wallet cards. A null value gives a null
      // list, and the lookup below then yields nothing.
      val cards = model.mutableAccessTokenState.value as List<GetCardsFromWalletObject>?
      val card = cards?.find { it.fpan == cardId }
      // The selected id is matched against each card's fpan, and that card's dpan is stored. With
      // no match or no list, the empty string is written.
      val dpan = card?.dpan ?: ""
      cardIdState.value = dpan
      Unit
    }
    12 -> {
      val activity = receiver as LostCardActivity
      val details = p1 as ThreeDSChallengeDetails?
      // The challenge screen opens only when both the URL and the challenge data are non-empty
      // (LostCardActivity.handleThreeDS); the lost-card flow has no Google 3DS transaction id.
      activity.handleThreeDS(details, null)
      Unit
    }
    13 -> {
      val activity = receiver as SelectTransitAgencyActivity
      val state = p1 as SelectTAUIState
      state.toString()
      // Error and Loading leave the screen untouched. Success rebuilds the list. Any other subtype
      // throws NoWhenBranchMatchedException.
      if (state !is SelectTAUIState.Error && state != SelectTAUIState.Loading) {
        if (state !is SelectTAUIState.Success) {
          throw NoWhenBranchMatchedException()
        }
        activity.dismissProgressDialog()
        state.toString()
        // The adapter is stored on the activity first, because the next lines read that field to
        // attach it to the RecyclerView.
        activity.transitListAdapter = TransitListAdapter(state.data, MultiCallbackFunction(6, activity, state))
        activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        activity.binding.recyclerView.adapter = activity.transitListAdapter
        // Orientation 1 is DividerItemDecoration.VERTICAL, which matches the LinearLayoutManager's
        // default vertical layout.
        activity.binding.recyclerView.addItemDecoration(DividerItemDecoration(activity, 1))
      }
      Unit
    }
    14 -> {
      val model = receiver as CardModel
      val receiver = p1 as SemanticsPropertyReceiver
      // The card's talkbackText becomes the accessibility description of this composable's
      // semantics node.
      receiver.contentDescription = model.talkbackText
      Unit
    }
    15 -> {
      val hub = receiver as NotificationHub
      val response = p1 as Response<*>
      response.toString()
      try {
        // Each of the three outcomes (404, parsed body, JSON failure) registers a completion
        // listener on the Firebase token with a different index. Only JSONException is caught, so
        // other exceptions from the response propagate.
        if (response.code() == 404) {
          FirebaseMessaging.getInstance().token
              .addOnCompleteListener(PushTokenCompleteListener(hub, 0))
        } else {
          // The body is read through toString(), parsed as JSON, and must contain a "platform"
          // string. Otherwise the JSONException leads to the fallback below. The token is
          // registered as on the other paths (registerPushChannel names its own platform).
          JSONObject(response.body().toString()).getString("platform")
          FirebaseMessaging.getInstance().token
              .addOnCompleteListener(PushTokenCompleteListener(hub, 2))
        }
      } catch (e: JSONException) {
        e.message
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(PushTokenCompleteListener(hub, 1))
      }
      Unit
    }
    16 -> {
      val text = receiver as AnnotatedString
      val receiver = p1 as SemanticsPropertyReceiver
      // The plain text of the annotated string, with HTML removed, becomes the semantics content
      // description.
      receiver.contentDescription = text.text.stripHtml()
      Unit
    }
    17 -> {
      val ref = receiver as Ref.ObjectRef<*>
      val value = p1 as String
      (ref.element as MutableState<String>).value = value
      Unit
    }
    18 -> {
      val field = receiver as WireField
      val builder = p1 as Message.Builder<*, *>
      (builder as KotlinConstructorBuilder<*, *>).get(field)
    }
    19 -> {
      val field = receiver as Field
      val builder = p1 as Message.Builder<*, *>
      // This reads the field reflectively from the builder instance and returns the raw value,
      // which may be null.
      field.get(builder)
    }
    20 -> {
      val method = receiver as Method
      val message = p1 as Message<*, *>
      // This invokes the method with no arguments on the message, as a getter, and returns its
      // result.
      method.invoke(message)
    }
    21 -> {
      val binding = receiver as FieldBinding<*, *>
      val message = p1 as Message<*, *>
      (binding as FieldBinding<Message<*, *>, *>).get(message)
    }
    22 -> {
      val client = receiver as HttpClient
      val cause = p1 as Throwable?
      if (cause != null) {
        // The client's job is cancelled only on failure; a normal completion leaves it running.
        client.cancel(null)
      }
      Unit
    }
    24 -> {
      val engine = receiver as HttpClientEngine
      val cause = p1 as Throwable?
      engine.close()
      Unit
    }
    25 -> {
      val body = receiver as ResponseBody
      val cause = p1 as Throwable?
      body.close()
      Unit
    }
    26 -> {
      val listener = receiver as ProgressListener
      val response = p1 as HttpResponse
      // This returns a channel that wraps the raw response content and reports read progress to
      // the listener. A missing Content-Length passes null as the total.
      response.rawContent.observable(response.coroutineContext, response.contentLength(), listener)
    }
    27 -> {
      val job = receiver as CompletableJob
      val cause = p1 as Throwable?
      job.complete()
      Unit
    }
    28 -> {
      val job = receiver as CompletableJob
      val cause = p1 as Throwable?
      val logger = LoggerFactory.getLogger("io.ktor.client.plugins.HttpRequestLifecycle")
      // The failure cause is passed on to the request job's cancellation, while a normal engine
      // completion completes the request job instead.
      if (cause != null) {
        logger.trace("Cancelling request because engine Job failed with error: $cause")
        job.cancel("Engine failed", cause)
      } else {
        logger.trace("Cancelling request because engine Job completed")
        job.complete()
      }
      Unit
    }
    else -> {
      val handle = receiver as DisposableHandle
      val cause = p1 as Throwable?
      handle.dispose()
      Unit
    }
    }
  }
}
