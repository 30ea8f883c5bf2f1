package coil3.disk

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.callbacks.MultiCallbackFunction

import com.google.firebase.messaging.FirebaseMessaging
import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketState
import com.belsavik.talrovo.sdk.ui.HtmlUtilsKt
import com.belsavik.talrovo.sdk.ui.configuration.DrawableFactory
import com.belsavik.talrovo.sdk.ui.displayMetrics
import com.belsavik.talrovo.sdk.ui.features.universalticket.UniversalTicketActivity
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.ButtonExtensionsKt
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketViewModelAwareBundle
import com.belsavik.talrovo.sdk.ui.features.universalticket.details.TicketDetailsFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.details.activation_end.ActivationEndFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.details.activation_start.ActivationStartFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.details.purchase.ParcelablePaymentCardInfo
import com.belsavik.talrovo.sdk.ui.features.universalticket.details.purchase.PurchaseFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.details.ticketid.TicketIdFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.details.trip.Trip
import com.belsavik.talrovo.sdk.ui.features.universalticket.details.trip.TripFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.details.validity.ValidityFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.details.validity.ValidityPresenter
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.MainTicketFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.actions.ActionsDialogFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.activationdisclaimer.ActivationDisclaimerDialogFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.ticketface.TicketFaceFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.ticketface.`TicketFaceFragment$renderTicketFace$1`
import com.belsavik.talrovo.sdk.ui.features.universalticket.regulations.TicketRegulationsFragment
import com.fenlenor.presto.android.consumerapp.common.util.stripHtml
import com.fenlenor.presto.android.consumerapp.compose.composables.DragDropState
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.TransitListAdapter
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.SelectTAUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.SelectTransitAgencyActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.ui.GoogleChallengeRequestScreen
import com.fenlenor.presto.android.consumerapp.notification.NotificationHub
import com.fenlenor.presto.android.consumerapp.notification.PushTokenCompleteListener
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetCardsFromWalletObject
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ThreeDSChallengeDetails
import com.fenlenor.presto.android.consumerapp.webchat.DefaultValueFactory
import com.squareup.wire.KotlinConstructorBuilder
import com.squareup.wire.Message
import com.squareup.wire.WireField
import com.squareup.wire.internal.FieldBinding

import io.ktor.client.HttpClient
import io.ktor.client.content.ProgressListener
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpClientPluginKt
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.ByteChannelUtilsKt
import io.ktor.http.HttpMessagePropertiesKt
import io.ktor.util.Attributes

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

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

/**
 * Several single-argument callbacks merged into one class; [a] selects the body that runs against [b].
 */
class a_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
  /**
   * Each branch casts b and p1 to the types its index expects, and a wrong pairing throws
   * ClassCastException. Any index without its own branch, negative or above 28, falls through to
   * the last branch and treats b as a DisposableHandle.
   */
  override operator fun invoke(p1: Any?): Any? {
    return when (a) {
    0 -> {
      val cache = b as DiskLruCache
      val e = p1 as IOException
      // The IOException is only absorbed: the cache's t flag is set and nothing is rethrown.
      cache.t = true
      Unit
    }
    1 -> UniversalTicketActivity.D(b as UniversalTicketActivity, p1 as TicketDisplayBundle)
    2 -> {
      val fragment = b as TicketDetailsFragment
      val bundle = p1 as TicketDisplayBundle
      // Requires the fragment's a field to be set, since !! throws NullPointerException otherwise.
      // The same holds for every other !! read in these branches.
      val scrollView = fragment.a!!.b
      val details = bundle.a
      val context = fragment.requireContext()
      val linearLayout = LinearLayout(context)
      linearLayout.id = View.generateViewId()
      linearLayout.orientation = LinearLayout.VERTICAL
      // 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so dividers appear only between sections, not above
      // the first or below the last.
      linearLayout.showDividers = 2
      linearLayout.dividerDrawable = context.getDrawable(R.drawable.com_belsavik_talrovo_sdk_list_divider)
      linearLayout.dividerPadding =
          fragment.resources.getDimensionPixelSize(R.dimen.com_belsavik_talrovo_sdk_universal_ticket_default_padding)
      val activationStart = details.activationSummary.activationStart
      val activationEnd = details.activationSummary.activationEnd
      val paymentDetails = details.paymentDetails
      val purchasedDate = details.purchasedDate
      val ticketId = details.ticketId
      val ticketState = details.state
      val fragmentTransaction = fragment.childFragmentManager.beginTransaction()
      val validityContainerId = R.id.validityFragmentContainer
      // Each section adds its container view before registering the fragment for that id in the
      // same transaction. The validity, trip, purchase and ticket id sections are always present,
      // and the two activation sections are conditional.
      linearLayout.addView(TicketDetailsFragment.s(context, validityContainerId))
      val validityFragment = ValidityFragment()
      validityFragment.arguments = UniversalTicketViewModelAwareBundle.a(ticketId)
      fragmentTransaction.k(validityContainerId, validityFragment, null)
      if (activationStart != null) {
        val activationStartContainerId = R.id.activationStartFragmentContainer
        linearLayout.addView(TicketDetailsFragment.s(context, activationStartContainerId))
        val activationStartFragment = ActivationStartFragment()
        val activationStartArguments = Bundle()
        // Timestamps are passed as Long values through .time, so the child fragments receive
        // numbers rather than date objects.
        activationStartArguments.putLong("ACTIVATION_START_TIMESTAMP", activationStart.time)
        activationStartFragment.arguments = activationStartArguments
        fragmentTransaction.k(activationStartContainerId, activationStartFragment, null)
      }
      // The start section appears whenever a start time exists, but the end section also needs the
      // state string to be exactly "ACTIVE".
      if (activationEnd != null && ticketState == "ACTIVE") {
        val activationEndContainerId = R.id.activationEndFragmentContainer
        linearLayout.addView(TicketDetailsFragment.s(context, activationEndContainerId))
        val activationEndFragment = ActivationEndFragment()
        val activationEndArguments = Bundle()
        activationEndArguments.putLong("ACTIVATION_END_TIMESTAMP", activationEnd.time)
        activationEndFragment.arguments = activationEndArguments
        fragmentTransaction.k(activationEndContainerId, activationEndFragment, null)
      }
      val tripContainerId = R.id.tripFragmentContainer
      linearLayout.addView(TicketDetailsFragment.s(context, tripContainerId))
      val tripFragment = TripFragment()
      val tripArguments = Bundle()
      tripArguments.putString("TICKET_ID_KEY", details.ticketId)
      val destinationName = details.destination?.name
      val destinationZoneId = details.destination?.zoneId
      val formattedPrice = details.formattedPrice
      val originName = details.origin?.name
      val originZoneId = details.origin?.zoneId
      val productDisplayName = details.productDisplayName
      val ticketStrapline = details.ticketStrapline
      val fareType = details.compositeProduct?.fareType
      tripArguments.putParcelable("TRIP",
          Trip(destinationName, destinationZoneId, formattedPrice, originName, originZoneId, productDisplayName,
              ticketStrapline, fareType))
      tripFragment.arguments = tripArguments
      fragmentTransaction.k(tripContainerId, tripFragment, null)
      val purchaseContainerId = R.id.purchaseFragmentContainer
      linearLayout.addView(TicketDetailsFragment.s(context, purchaseContainerId))
      val purchaseFragment = PurchaseFragment()
      // This is only a sizing hint. A Collection gives its exact size, any other Iterable starts
      // at 10, and the list grows as needed.
      val capacity = if (paymentDetails is Collection<*>) paymentDetails.size else 10
      val cardInfoList = java.util.ArrayList<ParcelablePaymentCardInfo>(capacity)
      for (paymentCardInfo in paymentDetails) {
        cardInfoList.add(ParcelablePaymentCardInfo(paymentCardInfo.maskedPan, paymentCardInfo.paymentCardType))
      }
      val purchaseArguments = Bundle()
      // The Bundle API takes an ArrayList, hence the ArrayList type here.
      purchaseArguments.putParcelableArrayList("PAYMENT_CARD_INFO_LIST", java.util.ArrayList(cardInfoList))
      // purchasedDate is read without a null check, so it must always be set.
      purchaseArguments.putLong("PURCHASE_DATE", purchasedDate.time)
      purchaseFragment.arguments = purchaseArguments
      fragmentTransaction.k(purchaseContainerId, purchaseFragment, null)
      val ticketIdContainerId = R.id.ticketIdFragmentContainer
      linearLayout.addView(TicketDetailsFragment.s(context, ticketIdContainerId))
      val ticketIdFragment = TicketIdFragment()
      val ticketIdArguments = Bundle()
      ticketIdArguments.putString("TICKET_ID_KEY", ticketId)
      ticketIdFragment.arguments = ticketIdArguments
      fragmentTransaction.k(ticketIdContainerId, ticketIdFragment, null)
      fragmentTransaction.d()
      scrollView.a(linearLayout)
      val textColor = bundle.j.m
      fragment.a!!.a.setTextColor(textColor)
      fragment.a!!.d.setTextColor(textColor)
      ButtonExtensionsKt.a(fragment.a!!.a, R.drawable.com_belsavik_talrovo_sdk_icon_back_small)
      ButtonExtensionsKt.a(fragment.a!!.d, R.drawable.com_belsavik_talrovo_sdk_icon_terms)
      Unit
    }
    3 -> {
      val fragment = b as TripFragment
      val bundle = p1 as TicketDisplayBundle
      fragment.presenter.c = bundle.j
      val tripView = fragment.a!!.p
      val configuration = fragment.presenter.c
      val tripVisible: Boolean? = configuration?.o
      // Only an explicit false hides the trip section; a null configuration or a null flag keeps
      // it visible.
      tripView.visibility = if (tripVisible != null && !tripVisible) View.GONE else View.VISIBLE
      Unit
    }
    4 -> {
      val fragment = b as ValidityFragment
      val bundle = p1 as TicketDisplayBundle
      val ticketState = bundle.ticketState
      val expectedFinalisationDate = bundle.a.expectedFinalisationDate
      val color = bundle.j.e
      val resources = fragment.resources
      fragment.presenter = ValidityPresenter(ticketState, expectedFinalisationDate, color, resources)
      val container = fragment.a!!.c
      val descriptionPresenter = fragment.presenter
      val descriptionResources = descriptionPresenter.d
      val validityText = descriptionPresenter.b()
      // The live wording takes a second argument from the presenter's c(); the four finalized
      // states use only the validity text.
      container.contentDescription = when (descriptionPresenter.a) {
        TicketState.EXPIRED -> descriptionResources.getString(
            R.string.com_belsavik_talrovo_sdk_universal_ticket_details_accessibility_label_validity_EXPIRED, validityText)
        TicketState.USED -> descriptionResources.getString(
            R.string.com_belsavik_talrovo_sdk_universal_ticket_details_accessibility_label_validity_USED, validityText)
        TicketState.CANCELLED -> descriptionResources.getString(
            R.string.com_belsavik_talrovo_sdk_universal_ticket_details_accessibility_label_validity_CANCELED, validityText)
        TicketState.REFUNDED -> descriptionResources.getString(
            R.string.com_belsavik_talrovo_sdk_universal_ticket_details_accessibility_label_validity_REFUNDED, validityText)
        else -> descriptionResources.getString(
            R.string.com_belsavik_talrovo_sdk_universal_ticket_details_accessibility_label_validity_LIVE, validityText,
            descriptionPresenter.c())
      }
      val titleView = fragment.a!!.d
      val titlePresenter = fragment.presenter
      val titleResources = titlePresenter.d
      titleView.text = when (titlePresenter.a) {
        TicketState.EXPIRED ->
          titleResources.getString(R.string.com_belsavik_talrovo_sdk_universal_ticket_details_validity_title_expired)
        TicketState.USED ->
          titleResources.getString(R.string.com_belsavik_talrovo_sdk_universal_ticket_details_validity_title_used)
        TicketState.CANCELLED ->
          titleResources.getString(R.string.com_belsavik_talrovo_sdk_universal_ticket_details_validity_title_canceled)
        TicketState.REFUNDED ->
          titleResources.getString(R.string.com_belsavik_talrovo_sdk_universal_ticket_details_validity_title_refunded)
        else ->
          titleResources.getString(R.string.com_belsavik_talrovo_sdk_universal_ticket_details_ticket_validity_title)
      }
      fragment.a!!.a.text = fragment.presenter.b()
      fragment.a!!.b.text = fragment.presenter.c()
      // Finalized tickets hide the info box. Any other state shows it with the info-box text style
      // and a drawn background.
      if (fragment.presenter.a.isFinalized) {
        fragment.a!!.b.visibility = View.GONE
      } else {
        fragment.a!!.b.setTextAppearance(R.style.TalroVoSDKUniversalTicketDetailsInfoBox)
        val infoBox = fragment.a!!.b
        val boxPresenter = fragment.presenter
        val metrics = boxPresenter.d.displayMetrics
        infoBox.background = DrawableFactory(metrics).a(boxPresenter.c, 2.0f)
        fragment.a!!.b.visibility = View.VISIBLE
      }
      Unit
    }
    5 -> {
      (b as MainTicketFragment).renderTicket(p1 as TicketDisplayBundle)
      Unit
    }
    6 -> {
      (b as ActionsDialogFragment).renderActions(p1 as TicketDisplayBundle)
      Unit
    }
    7 -> {
      (b as ActivationDisclaimerDialogFragment).applyConfiguration(p1 as TicketDisplayBundle)
      Unit
    }
    8 -> {
      val fragment = b as TicketFaceFragment
      val bundle = p1 as TicketDisplayBundle
      val detailsProvider = fragment.a.uiConfiguration.customTicketDetailsProvider
      val summary = bundle.ticketSummary
      var customDetails: String? = detailsProvider?.getCustomDetailsForTicket(summary)
      // A missing or blank result from the custom details provider becomes "{}", so the template
      // always receives a JSON object.
      if (customDetails == null || customDetails.isBlank()) {
        customDetails = "{}"
      }
      val arguments = fragment.arguments
      val activity = fragment.requireActivity()
      val filePaths = UniversalTicketViewModelAwareBundle.b(arguments, activity).b
      val detailsJson = bundle.ticketDetailsJsonString
      val templateId = bundle.ticketFaceTemplateId
      val configuration = bundle.j
      val templateDirectory = File(filePaths.a())
      val html: String = try {
        // The height comes from the per-template map in the configuration, in dp, and defaults to
        // 300 when the template has no entry. For example, 300 dp at density 2.75 becomes 825 px
        // after rounding.
        val height = (configuration.a.get(templateId) as Int?) ?: 300
        val applyDimension = TypedValue.applyDimension(1, height.toFloat(), fragment.displayMetrics)
        fragment.b!!.c.layoutParams = FrameLayout.LayoutParams(-1, applyDimension.roundToInt())
        TicketFaceFragment.y(customDetails, templateDirectory, detailsJson)
      } catch (e: IOException) {
        val applyDimension = TypedValue.applyDimension(1, 100.0f, fragment.displayMetrics)
        fragment.b!!.c.layoutParams = FrameLayout.LayoutParams(-1, applyDimension.roundToInt())
        android.support.v4.media.a_2.p("\n                    <html>\n                    <head>\n                    <meta charset=\"UTF-8\">\n                    <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no, width=device-width, height=device-height, viewport-fit=cover\" />\n                    </head>\n                    <body style=\"background-color:#E4E4E4;\">\n                    <div style=\"text-align: center; position: absolute; top: 50%; left: 50%; -moz-transform: translateX(-50%) translateY(-50%); -webkit-transform: translateX(-50%) translateY(-50%); transform: translateX(-50%) translateY(-50%);\">\n                    ",
            fragment.getString(R.string.com_belsavik_talrovo_sdk_universal_ticket_face_load_error_message),
            "</div>\n                    </body>\n                    </html>\n                ")
      }
      // 1 is View.LAYER_TYPE_SOFTWARE, so the WebView draws without a hardware layer.
      fragment.b!!.b.setLayerType(1, null)
      fragment.b!!.b.settings.allowFileAccess = true
      fragment.b!!.b.settings.javaScriptEnabled = true
      // textZoom 100 keeps the page at its own font size regardless of the system text-size
      // setting.
      fragment.b!!.b.settings.textZoom = 100
      fragment.b!!.b.webChromeClient = `TicketFaceFragment$renderTicketFace$1`(fragment)
      if (!fragment.c) {
        fragment.b!!.a.visibility = View.VISIBLE
      }
      val absolutePath = templateDirectory.absolutePath
      fragment.b!!.b.loadDataWithBaseURL(android.support.v4.media.a_2.p("file://", absolutePath, "/"), html,
          "text/html", null, null)
      fragment.b!!.b.post(androidx.compose.material.ripple.a_2(fragment, 16))
      Unit
    }
    9 -> {
      val fragment = b as TicketRegulationsFragment
      val bundle = p1 as TicketDisplayBundle
      val regulations = bundle.a.regulations
      // Missing regulations render as an empty view instead of failing.
      val regulationsText = regulations ?: ""
      (fragment.d.value as TextView).text = HtmlUtilsKt.a(regulationsText)
      val configuration = bundle.j
      fragment.a!!.a.setTextColor(configuration.m)
      ButtonExtensionsKt.a(fragment.a!!.a, R.drawable.com_belsavik_talrovo_sdk_icon_back_small)
      Unit
    }
    10 -> {
      val state = b as DragDropState
      val position = p1 as Offset
      var touchedItem: LazyListItemInfo? = null
      // Picks the first visible item whose span from offset to offset + size contains the pointer
      // y. Both ends are inclusive, so a y exactly on a shared edge goes to the earlier item. With
      // items at offset 0 size 100 and offset 100 size 80, y = 100 selects the first. The y is
      // truncated, so 99.9 counts as 99.
      val iterator = state.list.j().i().iterator()
      while (iterator.hasNext()) {
        val info = iterator.next() as LazyListItemInfo
        val start = info.offset
        val end = info.size + info.offset
        val pointerY = position.y.toInt()
        if (start <= pointerY && pointerY <= end) {
          touchedItem = info
          break
        }
      }
      // When the pointer is over no item, the drag state is left as it was.
      if (touchedItem != null) {
        (state.currentIndexState as MutableState<Int?>).value = touchedItem.index
        (state.draggedItemState as MutableState<LazyListItemInfo?>).value = touchedItem
        (state.scrollOffsetState as MutableIntState).intValue = touchedItem.offset
      }
      Unit
    }
    11 -> {
      val model = b as SignInViewModel
      val cardId = p1 as String
      val cardIdState = model.mutableCardId
      val cards = model.mutableAccessTokenState.value as List<GetCardsFromWalletObject>?
      val card = cards?.find { it.fpan == cardId }
      val dpan = card?.dpan ?: ""
      cardIdState.value = dpan
      Unit
    }
    12 -> {
      val activity = b as LostCardActivity
      val details = p1 as ThreeDSChallengeDetails?
      val challengeURL = details?.challengeURL
      // The challenge screen opens only when both the URL and the challenge data are non-empty;
      // otherwise nothing happens.
      if (!challengeURL.isNullOrEmpty()) {
        val challengeData = details?.challengeData
        if (!challengeData.isNullOrEmpty()) {
          val intent = Intent(activity, GoogleChallengeRequestScreen::class.java)
          intent.putExtra("GOOGLE_3DS_URL", details?.challengeURL)
          intent.putExtra("GOOGLE_3DS_REQUEST", details?.challengeData)
          val transactionId = activity.google3DSTransactionId
          intent.putExtra("GOOGLE_3DS_TRANSACTION_ID", transactionId)
          activity.startActivityLauncher2.a(intent)
        }
      }
      Unit
    }
    13 -> {
      val activity = b as SelectTransitAgencyActivity
      val state = p1 as SelectTAUIState
      state.toString()
      // Error and Loading states do nothing here. Success builds the list, and any other subtype
      // throws NoWhenBranchMatchedException.
      if (state !is SelectTAUIState.Error && state != SelectTAUIState.Loading) {
        if (state !is SelectTAUIState.Success) {
          throw NoWhenBranchMatchedException()
        }
        activity.dismissProgressDialog()
        state.toString()
        activity.adapter = TransitListAdapter(state.data, MultiCallbackFunction(6, activity, state))
        activity.binding.recyclerView.layoutManager = LinearLayoutManager(1)
        activity.binding.recyclerView.adapter = activity.adapter
        // 1 is DividerItemDecoration.VERTICAL, which draws a divider between rows.
        activity.binding.recyclerView.i(DividerItemDecoration(activity, 1))
      }
      Unit
    }
    14 -> {
      val model = b as CardModel
      val receiver = p1 as SemanticsPropertyReceiver
      SemanticsPropertiesKt.i(receiver, model.talkbackText)
      Unit
    }
    15 -> {
      val hub = b as NotificationHub
      val response = p1 as Response<*>
      response.toString()
      try {
        // Every path requests the push token, and only the listener differs: mode 0 after a 404,
        // the parsed platform on success, and mode 1 when no platform can be read. Exceptions
        // other than JSONException propagate.
        if (response.code() == 404) {
          FirebaseMessaging.getInstance().token
              .addOnCompleteListener(PushTokenCompleteListener(hub, 0))
        } else {
          // The body is read through toString(), parsed as JSON, and must contain a "platform"
          // string. Otherwise the JSONException leads to the fallback below.
          val platform = JSONObject(response.body().toString()).getString("platform")
          FirebaseMessaging.getInstance().token
              .addOnCompleteListener(androidx.compose.foundation.text.a_2(25, platform, hub))
        }
      } catch (e: JSONException) {
        e.message
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(PushTokenCompleteListener(hub, 1))
      }
      Unit
    }
    16 -> {
      val text = b as AnnotatedString
      val receiver = p1 as SemanticsPropertyReceiver
      // HTML tags are stripped before the text is used as accessibility content.
      SemanticsPropertiesKt.i(receiver, stripHtml(text.text))
      Unit
    }
    17 -> {
      val ref = b as Ref.ObjectRef<*>
      val value = p1 as String
      (ref.element as MutableState<String>).value = value
      Unit
    }
    // This branch and the next three return the value they look up rather than Unit.
    18 -> {
      val field = b as WireField
      val builder = p1 as Message.Builder<*, *>
      (builder as KotlinConstructorBuilder<*, *>).a(field)
    }
    19 -> {
      val field = b as Field
      val builder = p1 as Message.Builder<*, *>
      field.get(builder)
    }
    20 -> {
      val method = b as Method
      val message = p1 as Message<*, *>
      method.invoke(message)
    }
    21 -> {
      val binding = b as FieldBinding<*, *>
      val message = p1 as Message<*, *>
      binding.b.get(message)
    }
    22 -> {
      val client = b as HttpClient
      val cause = p1 as Throwable?
      if (cause != null) {
        // The client's a is cancelled only on failure; a normal completion leaves it running.
        client.a.cancel(null)
      }
      Unit
    }
    23 -> {
      val plugin = b as HttpClientPlugin<Any, Any>
      val scope = p1 as HttpClient
      val attributes = scope.p.g(HttpClientPluginKt.a, DefaultValueFactory(7)) as Attributes
      // The !! throws if no configuration block was registered under the plugin's key.
      val block = scope.r.b.get(plugin.key)!!
      val prepared = plugin.prepare(block as Function1<Any, Unit>)
      // The plugin is recorded in the attributes only after install returns, so a failed install
      // leaves no entry for its key.
      plugin.install(prepared, scope)
      attributes.put(plugin.key, prepared)
      Unit
    }
    24 -> {
      val engine = b as HttpClientEngine
      // The engine is closed whether it ended normally or with a cause.
      val cause = p1 as Throwable?
      engine.close()
      Unit
    }
    25 -> {
      val body = b as ResponseBody
      // The body is closed whether the cause is null or not.
      val cause = p1 as Throwable?
      body.close()
      Unit
    }
    26 -> {
      val listener = b as ProgressListener
      val response = p1 as HttpResponse
      ByteChannelUtilsKt.a(response.a(), response.coroutineContext, HttpMessagePropertiesKt.b(response), listener)
    }
    27 -> {
      val job = b as CompletableJob
      // The job is completed even when a cause is given.
      val cause = p1 as Throwable?
      job.complete()
      Unit
    }
    28 -> {
      val job = b as CompletableJob
      val cause = p1 as Throwable?
      val logger = HttpRequestLifecycleKt.a
      // A failed engine job cancels the request job with the same cause, while a normal completion
      // just completes it.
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
      val handle = b as DisposableHandle
      // The handle is disposed whether the cause is null or not.
      val cause = p1 as Throwable?
      handle.dispose()
      Unit
    }
    }
  }
}
