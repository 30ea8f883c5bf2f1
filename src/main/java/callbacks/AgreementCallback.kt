// KotlinConstructorBuilder, NumberSpanParserOperation and the serialization descriptors below are
// library-internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import coil3.fetch.Fetcher
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.common.model.BlockingReason
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.compose.composables.ActivityActionCallback
import com.fenlenor.presto.android.consumerapp.telvaTix.model.AddDashboardRequest
import com.fenlenor.presto.android.consumerapp.telvaTix.model.DashboardPreference
import com.fenlenor.presto.android.consumerapp.telvaTix.model.PreferenceList
import com.fenlenor.presto.android.consumerapp.telvaTix.model.UpdateDashboardRequest
import com.fenlenor.presto.android.consumerapp.telvaTix.screen.cardTitleResources
import com.fenlenor.presto.android.consumerapp.telvaTix.viewModel.AddDashboardCallback
import com.fenlenor.presto.android.consumerapp.telvaTix.viewModel.TelvaTixViewModel
import com.fenlenor.presto.android.consumerapp.telvaTix.viewModel.DashboardErrorCallback
import com.fenlenor.presto.android.consumerapp.telvaTix.viewModel.DashboardFlagResetter
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardFlow
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens as LostCardScreens
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModelCallback
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.AddressUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.NavTransitionCallbacks
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.LoadProduct
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM
import com.fenlenor.presto.android.consumerapp.faq.FAQActivity
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens
import com.fenlenor.presto.android.consumerapp.helpCenter.viewmodel.HelpCenterOptionsItem
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity
import com.fenlenor.presto.android.consumerapp.loadfunds.model.ProductsInChannelShoppingCart
import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsActivity
import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsViewModel
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.viewmodel.MTPLandingPageVM
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaIdentifier
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.savedpayment.model.DeletePaymentRequestModel
import com.fenlenor.presto.android.consumerapp.settings.SettingsPrivecyPolicyActivity
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.SubmitInquiryActivity
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.vcregister.model.Media
import com.fenlenor.presto.android.consumerapp.vcregister.model.VcLinkMediaModel
import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.CardConfig
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppMediaLock
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaEventRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.productEligibility.VCCheckProductEligibility
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundMethodSelectionModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.Screens as RefundScreens
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.DelegatingAction
import com.fenlenor.presto.android.consumerapp.webchat.WebChatActivity
import com.fenlenor.presto.android.consumerapp.webchat.screens.closeChat
import com.squareup.wire.KotlinConstructorBuilder
import com.squareup.wire.Message
import mediaevents.MediaInputCallback
import androidx.room.coroutines.ScreenAction
import io.ktor.http.Url
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Ref
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

/**
 * Deferred action whose behaviour is selected by [id]; [action] and [cardId]
 * carry the values captured for that action.
 */
class AgreementCallback(
    val id: Int,
    val action: Any?,
    val cardId: Any?
    ) : Function0<Any?> {

    /**
     * Builds the id-19 action that hides a chat view. The visibility state becomes action and the
     * WebView becomes cardId. The context parameter is accepted but not stored, so invoking the
     * result runs only the branch for 19.
     */
    constructor(
        action: MutableState<Boolean>,
        cardId: WebView,
        context: Context
    ) : this(19, action, cardId)

    /**
     * Dispatches on id. Ids 0 to 28 each select their own branch, and any other value, negatives
     * included, runs the final navigation branch. Each branch casts action and cardId to the types
     * it expects, so pairing an id with arguments of other types throws ClassCastException only
     * when invoked, not at construction. Branches that produce a value return it directly; all
     * others fall through to the final return of Unit.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(): Any? {
        when (id) {
            // Id 0 opens a help-center destination chosen by the item's screen. Action is the
            // option item and cardId is the Context used to start activities. Any screen not
            // listed here does nothing.
            0 -> {
                    val item = action as HelpCenterOptionsItem
                val context = cardId as Context
                    when (item.screen) {
                        Screens.ContactUsScreen -> {
                            context.startActivity(
                                Intent(
                                    context,
                                    SubmitInquiryActivity::class.java
                                )
                            )
                        }

                        Screens.FAQScreen -> {
                            context.startActivity(Intent(context, FAQActivity::class.java))
                        }

                        Screens.LostCardScreen -> {
                            // The event is logged before the activity is started, so it is
                            // recorded even when the launch itself fails.
                            FirebaseEventLogs.logEvent(
                                "REPORT_LOST",
                                "HelpCenterScreen"
                            )
                            context.startActivity(
                                Intent(
                                    context,
                                    LostCardActivity::class.java
                                )
                            )
                        }

                        Screens.PolicyScreen -> {
                            context.startActivity(
                                Intent(
                                    context,
                                    SettingsPrivecyPolicyActivity::class.java
                                ).apply {
                                    // Only the policy screen is launched with an extra: isSettings
                                    // set to true.
                                    putExtra("isSettings", true)
                                }
                            )
                        }

                        else -> {}
                    }
                }

            // Id 1 returns a one-element list pairing the fetcher factory from action with the
            // class reference from cardId.
            1 -> return listOf((action as Fetcher.Factory<*>) to (cardId as ClassReference))
            // Id 2 logs a web-chat start event, using the action string as the screen name, then
            // opens the chat activity. A null activity skips the launch, but the event has already
            // been logged.
            2 -> {
                val context = action as String
                val activity = cardId as ComponentActivity?
                FirebaseEventLogs.logEvent(
                    "INITIATE_WEBCHAT",
                    context
                )
                activity?.startActivity(Intent(activity, WebChatActivity::class.java))
            }

            // Id 3 saves the dashboard preferences. It raises loadingState2, then either adds a
            // new dashboard or updates the stored one depending on dashboardId. The onSuccess
            // callback from cardId is passed on to the success handler.
            3 -> {
                val viewModel = action as TelvaTixViewModel
                val onSuccess = cardId as () -> Unit
                cardTitleResources
                FirebaseEventLogs.logEvent("SAVE_DASHBOARD", "TelvaTixScreen")
                val remoteDataSource = viewModel.repo
                val userId = viewModel.dpan
                // The loading flag is set to true before the request is issued. Nothing in this
                // branch clears it; that is left to the handlers passed to collectApiCall.
                viewModel.loadingState2.value = true
                // No dashboard stored yet: create one, otherwise update the existing one
                if (viewModel.dashboardId.isEmpty()) {
                    // Both paths build the same preference from hiddenProducts and
                    // visibleProducts. They differ only in the request type and in the handler
                    // modes: 1, 2 and 2 for add versus 0, 1 and 1 for update.
                    val preference = DashboardPreference(
                        PreferenceList(viewModel.hiddenProducts, viewModel.visibleProducts)
                    )
                    // The add request carries the dpan read from the view model as the user id,
                    // together with the channel type string.
                    val request = AddDashboardRequest(userId, "SELF_MOBILE_APP", preference)
                    viewModel.collectApiCall(
                        remoteDataSource.dcBackEndDataSource.addTelvaTix(request),
                        AddDashboardCallback(viewModel, onSuccess, 1) as (Any) -> Unit,
                        DashboardErrorCallback(viewModel, 2),
                        DashboardFlagResetter(viewModel, 2)
                    )
                } else {
                    val preference = DashboardPreference(
                        PreferenceList(viewModel.hiddenProducts, viewModel.visibleProducts)
                    )
                    // The update request adds the non-empty dashboardId to the same preference,
                    // channel type and user id.
                    val request = UpdateDashboardRequest(
                        preference,
                        "SELF_MOBILE_APP",
                        viewModel.dashboardId,
                        userId
                    )
                    viewModel.collectApiCall(
                        remoteDataSource.dcBackEndDataSource.updateTelvaTix(request),
                        AddDashboardCallback(viewModel, onSuccess, 0) as (Any) -> Unit,
                        DashboardErrorCallback(viewModel, 1),
                        DashboardFlagResetter(viewModel, 1)
                    )
                }
            }

            // Id 4 confirms account deletion. It logs the event, sets the loader state passed in
            // cardId to false, and asks the view model to delete using the account id of the
            // current media instance.
            4 -> {
                val viewModel = action as DeleteAccountViewModel
                val loaderState = cardId as MutableState<Boolean>
                FirebaseEventLogs.logEvent(
                    "DELETE_ACCOUNT_CONFIRM",
                    "DeleteAccountScreen"
                )
                loaderState.value = false
                val currentSelectedAccount = MediaInstanceHelper.currentInstance
                // When getAccount returns null, the account id is null and the request is still
                // built and sent with it.
                val accountId = MediaInstanceHelper.getAccount()?.accountId
                DeletePaymentRequestModel().apply {
                    this.accountId = accountId
                    viewModel.deleteAccount(this)
                }
            }

            // Id 5 checks product eligibility for moving to a new physical card. linkStateFlow
            // must hold ApiState.Success at this moment; any other state makes the cast throw
            // before the request is built.
            5 -> {
                val viewModel = action as LostCardViewModel
                val activity = cardId as LostCardActivity
                FirebaseEventLogs.logEvent(
                    "TRANSFER_CARD_NEW_PHYSCC_PAYMENT",
                    "ChoosePaymentMethodScreen"
                )
                // cardType is fixed to PhysicalCC, so only the PhysicalCC branch of the when below
                // runs.
                val cardType = CardSubType.PhysicalCC
                val cardResult =
                    (viewModel.linkStateFlow.value as ApiState.Success<CardConfig>).data
                val vcCheckProductEligibility = VCCheckProductEligibility().apply {
                    channelType = "SELF_MOBILE_APP"
                    // The media input starts from the helper's typed input, then takes dpan and
                    // versionNbr from mediaInstances. A null mediaInstances leaves both fields
                    // null.
                    mediaInput = com.google.auto.factory.processor.MergedAppHelpers.mediaInputOfType("CRDNC").apply {
                        dpan = viewModel.mediaInstances?.dpan
                        versionNbr = viewModel.mediaInstances?.versionNbr
                    }
                    val productsInChannelShoppingCartList = ArrayList<ProductsInChannelShoppingCart>()
                    when (cardType) {
                        CardSubType.PhysicalCC -> {
                            // Example: with both a primary and a secondary product the cart list
                            // holds two entries. The first is a PROVISION_SPECIFIC entry for the
                            // primary product and the second a PhysicalCC entry for the secondary.
                            // With no secondary product the list holds one entry.
                            productsInChannelShoppingCartList.add(
                                viewModel.buildShoppingCart(
                                    CardSubType.PROVISION_SPECIFIC,
                                    viewModel.primaryProduct
                                )
                            )
                            val product = viewModel.secondaryProduct
                            product?.let {
                                productsInChannelShoppingCartList.add(
                                    viewModel.buildShoppingCart(
                                        cardType,
                                        it
                                    )
                                )
                            }
                        }

                        CardSubType.VirtualCC -> {
                            productsInChannelShoppingCartList.add(
                                viewModel.buildShoppingCart(
                                    cardType,
                                    viewModel.primaryProduct
                                )
                            )
                        }

                        else -> {}
                    }
                    // The list is assigned only after it has been filled, so the request never
                    // carries a partial cart.
                    this.productsInChannelShoppingCartList = productsInChannelShoppingCartList
                }
                // The eligibility request and the activity are both handed to the view model,
                // which handles the outcome.
                viewModel.checkProductEligibility(vcCheckProductEligibility, activity)
            }

            // Id 6 locks the card with a customer-initiated blocking reason. It closes the
            // confirmation state, shows the loader, copies media details from the wallet result,
            // and submits the lock request.
            6 -> {
                val viewModel = action as LostCardViewModel
                val actionState = cardId as MutableState<Boolean>
                actionState.value = false
                viewModel.loaderState.value = LoaderStatus.SHOW_LOADER
                viewModel.apply {
                    val cardLockMediaInput = MediaInput()
                    val channelInfo = ChannelInfo()
                    val cardResult =
                        viewModel.walletResultStateFlow.value
                    // Each media field is read through safe calls, so a null wallet result or
                    // media info gives null fields instead of failing.
                    cardLockMediaInput.mediaType = cardResult?.mediaInfo?.mediaType
                    cardLockMediaInput.dpan = cardResult?.mediaInfo?.dpan
                    cardLockMediaInput.fpan = cardResult?.mediaInfo?.fpan
                    cardLockMediaInput.versionNbr = cardResult?.mediaInfo?.versionNbr
                    channelInfo.channelType = "SELF_MOBILE_APP"
                    // The channel info uses service provider 0 and the current UTC timestamp,
                    // taken when the request is built.
                    channelInfo.serviceProviderId = 0
                    channelInfo.channelTimestamp = Util.getCurrentUtcTimestamp()
                    val getMobileAppMediaLock = GetMobileAppMediaLock(
                        cardLockMediaInput,
                        channelInfo,
                        BlockingReason.CUSTOMER_INTIIATED_LOCK.toString()
                    )
                    // Inside apply, remoteDataSource resolves against the view model. Success goes
                    // to LostCardViewModelCallback mode 23, errors go to mode 24, and completion
                    // goes to CompletionCallback mode 23.
                    viewModel.collectApiCall(
                        remoteDataSource.atsDataSource.getMediaLockCard(getMobileAppMediaLock),
                        LostCardViewModelCallback(viewModel, 23),
                        LostCardViewModelCallback(viewModel, 24),
                        CompletionCallback(23)
                    )
                }
            }

            // Id 7 finishes a card transfer. It logs a success event for status 1 or 3 only; any
            // other status, including null, logs nothing. It then returns to the landing page.
            7 -> {
                val status = action as Int?
                val context = cardId as Context
                when (status) {
                    1 -> FirebaseEventLogs.logEvent(
                        "TRANSFER_CARD_EXISTING_SUCCESS",
                        "PrestoCardTransferSuccessfulScreen"
                    )
                    3 -> FirebaseEventLogs.logEvent(
                        "TRANSFER_CARD_NEW_PHYSCC_SUCCESS",
                        "PrestoCardTransferSuccessfulScreen"
                    )
                }
                context.startActivity(
                    Intent(
                        context,
                        LandingPageActivity::class.java
                    ).apply {
                        // CLEAR_TASK combined with NEW_TASK starts the landing page as the only
                        // activity of a fresh task, so going back cannot reach the transfer
                        // screens.
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                )
            }

            8 -> {
                // Id 8 links an anonymous digital card. It first writes the application's user
                // info into the caller's ObjectRef so the caller can read it afterwards.
                val userInfoModelDO = action as Ref.ObjectRef<UserInfoModelDO>
                val viewModel = cardId as LostCardViewModel
                FirebaseEventLogs.logEvent(
                    "TRANSFER_CARD_ANONYMOUS_DIGCC_NEXT",
                    "SelectGoogleWalletScreen"
                )
                val userInfo = BaseApplication.getAppContext().userInfoModelDO
                userInfoModelDO.element = userInfo
                // The link request targets the user's account and holds exactly one media entry,
                // marked as credit type.
                val request = VcLinkMediaModel().apply {
                    accountId = userInfo.account.accountId
                    setMedias(ArrayList<Media>().apply {
                        val media = Media(0).apply {
                            setMediaTypeCredit()
                        }
                        // The fpan is set only when fpanStateFlow holds a value; otherwise the
                        // media is added without one. The same flow value is passed again to
                        // linkMedia.
                        viewModel.fpanStateFlow.value?.apply {
                            media.setFpan(this)
                        }
                        add(media)
                    })
                }
                viewModel.linkMedia(
                    request,
                    viewModel.fpanStateFlow.value
                )
            }

            // Id 9 logs a confirm event for status 1 or 2. It then sets isConfirmed to true
            // whatever the status, including null.
            9 -> {
                val status = action as Int?
                val isConfirmed = cardId as MutableState<Boolean>
                when (status) {
                    1 -> FirebaseEventLogs.logEvent(
                        "TRANSFER_CARD_EXISTING_CONFIRM1",
                        "TransferCardDetailScreen"
                    )
                    2 -> FirebaseEventLogs.logEvent(
                        "TRANSFER_CARD_ANONYMOUS_DIGCC_CONFIRM",
                        "TransferCardDetailScreen"
                    )
                }
                isConfirmed.value = true
            }

            // Id 10 passes the address from the current address state to the handler. The state
            // must be AddressUiState.Success, or the cast throws before the handler runs.
            10 -> {
                val handleAddressSelection = action as (Any?) -> Unit
                val addressState =
                    (cardId as State<AddressUiState>).value
                handleAddressSelection.invoke((addressState as AddressUiState.Success).address)
            }

            // Id 11 clears the view model's shipping data first and only then pops the back stack.
            11 -> {
                val viewModel = action as PhysicalCCVM
                viewModel.clearShippingData()
                (cardId as NavController).popBackStack()
            }

            // Id 12 handles a failed checkout. It logs the event, sets the success flag to false,
            // and navigates back to the cart screen with NavTransitionCallbacks mode 12 as the
            // builder.
            12 -> {
                val success = action as MutableState<Boolean>
                val navigator = cardId as NavController
                FirebaseEventLogs.logEvent(
                    "CHECKOUT_FAILURE",
                    "ShoppingCartCheckoutScreen"
                )
                success.value = false
                navigator.navigate(ShoppingCartRoute.ShoppingCartScreen, NavTransitionCallbacks(12))
            }

            // Id 13 retries the cart's API calls and gives the view model an activity callback in
            // mode 17 to run on the retry path.
            13 -> {
                val viewModel = action as ShoppingCartVM
                val activity = cardId as Activity
                viewModel.retryApiCalling(ActivityActionCallback(activity, 17))
            }

            // Id 14 forwards only the product id of the LoadProduct to the navigation callback.
            14 -> {
                val onNavigate = action as (Any) -> Unit
                onNavigate.invoke((cardId as LoadProduct).productId)
            }

            // Id 15 submits a promo code. Blank input, including whitespace only, is ignored.
            // Otherwise the code is trimmed and uppercased, so " save10 " is passed as "SAVE10".
            15 -> {
                val onAction = action as (Any) -> Unit
                val promoCode = cardId as MutableState<String>
                if (promoCode.value.isNotBlank()) {
                    onAction.invoke(promoCode.value.trim().uppercase())
                }
            }

            // Id 16 opens an external web page in a viewer app. The French address is chosen when
            // the stored languageselect equals "fr" ignoring case; any other value, uppercase "FR"
            // excepted, gives the English one.
            16 -> {
                val activity = action as ViewLoyaltyDetailsActivity
                val viewModel = cardId as ViewLoyaltyDetailsViewModel
                val isFrench = AppSharePreferences.getInstance(activity).getString("languageselect")
                    .equals("fr", ignoreCase = true)
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(if (isFrench) "https://www.rail-service.example/fr" else "https://www.rail-service.example/en")
                    )
                )
            }

            // Id 17 retries the refund view model's API calls, wrapping onSubmit in
            // DelegatingAction mode 1 so that it runs through the retry.
            17 -> {
                val viewModel = action as RequestRefundViewModel
                val onSubmit = cardId as () -> Unit
                viewModel.retryApiCalling(
                    DelegatingAction(1, onSubmit)
                )
            }

            // Id 18 chooses the next refund screen from the first selected refund method.
            // DIRECT_DEPOSIT always leads to FileSelect. A null list or no selection gives a null
            // constant and falls through to the counter check. Example: with counter 50001 the
            // result is FileSelect, and with 50000 it is Summary.
            18 -> {
                val list = action as List<RefundMethodSelectionModel>?
                val onAction = cardId as (Any) -> Unit
                val selectedItem =
                    list?.firstOrNull { it.isSelected }?.refundMethodConstant
                if (selectedItem == "DIRECT_DEPOSIT") {
                    onAction.invoke(
                        RefundScreens.FileSelect
                    )
                } else if (RequestRefundViewModel.sharedCounter > 50000) {
                    onAction.invoke(
                        RefundScreens.FileSelect
                    )
                } else {
                    onAction.invoke(
                        RefundScreens.Summary
                    )
                }
            }

            // Id 19 hides the chat view by setting its state to false before telling the web view
            // to close the chat.
            19 -> {
                val isVisible = action as MutableState<Boolean>
                val webView = cardId as WebView
                isVisible.value = false
                closeChat(webView)
            }

            // Id 20 returns a Wire message builder. When messageClass is KotlinConstructorBuilder
            // or one of its supertypes, it builds a constructor-based builder for parentClass;
            // otherwise it instantiates messageClass directly.
            20 -> {
                val messageClass = action as Class<*>
                val parentClass = cardId as Class<*>
                return if (messageClass.isAssignableFrom(KotlinConstructorBuilder::class.java)) {
                    KotlinConstructorBuilder<Nothing, Nothing>(parentClass as Class<Nothing>)
                } else {
                    // newInstance needs an accessible no-argument constructor and throws if there
                    // is none. The result must also be a Message.Builder, or the cast fails.
                    messageClass.newInstance() as Message.Builder<*, *>
                }
            }

            // Id 21 loads media event details. It shows the loader, picks FR_CA when
            // languageselect is "fr" ignoring case and EN_CA otherwise, and targets the first
            // media identifier.
            21 -> {
                val viewModel = action as MTPLandingPageVM
                val mediaIdentifier = cardId as List<MediaIdentifier>
                viewModel.pageState.value = LoaderStatus.SHOW_LOADER
                val request = VirtualCardMediaEventRequest().apply {
                    if (viewModel.appSharePreferences.getString("languageselect")
                            .equals("fr", ignoreCase = true)
                    ) {
                        this.language = "FR_CA"
                    } else {
                        this.language = "EN_CA"
                    }
                }
                val input = com.google.auto.factory.processor.MergedAppHelpers.mediaInputOfType("OPENP").apply {
                    // Only the first identifier is used, so an empty list throws
                    // IndexOutOfBoundsException before any request is sent.
                    this.mediaInstanceId = mediaIdentifier[0].mediaInstanceId
                }
                request.run {
                    // The request asks for up to ten records between a fixed start time and the
                    // current UTC timestamp, using the media input built above.
                    startTime = "1900-01-22T15:38:33.79Z"
                    endTime = Util.getCurrentUtcTimestamp()
                    recordsReturned = "10"
                    mediaInput = input
                }
                // remoteDataSource is asserted non-null and throws if it is null. The success
                // handler gets both the input and the view model, the error handler gets only the
                // input, and ScreenAction mode 20 runs on completion.
                viewModel.collectApiCall(
                    viewModel.remoteDataSource!!.atsDataSource.getMediaEventDetails(request),
                    MediaInputCallback(
                        input,
                        viewModel
                    ),
                    MediaInputCallback(
                        input
                    ),
                    ScreenAction(viewModel, 20)
                )
            }

            // Id 22 returns the path of the base URL, from the first slash after the scheme
            // separator up to but excluding the first '?' or '#'. An empty segment list returns ""
            // without reading the URL.
            22 -> {
                val segments = action as ArrayList<*>
                val baseUrl = cardId as Url
                val baseUrlString = baseUrl.toString()
                if (segments.isEmpty()) return ""
                // The path starts at the first '/' after "<scheme>://"
                val startIndex = baseUrlString.indexOf('/', baseUrl.protocol.name.length + 3)
                // A URL with no slash after the host has no path, so "" is returned.
                if (startIndex == -1) return ""
                val endIndex = baseUrlString.indexOfAny(charArrayOf('?', '#'), startIndex)
                return if (endIndex == -1) baseUrlString.substring(
                    startIndex
                ) else baseUrlString.substring(
                    startIndex,
                    endIndex
                )
            }

            // Id 23 returns the first match of the regex in cardId, or null when there is none.
            23 -> return (action as Regex).find(cardId as CharSequence)
            // Id 24 builds an error message from the digit count held in the IntRef and the text
            // in cardId.
            24 -> return "Only found ${(action as Ref.IntRef).element} digits in a row, but need to parse $cardId"
            // Id 25 returns the descriptor of the sealed-class serializer passed as cardId.
            25 -> {
                val SerialName = action as String
                val serializer = cardId as SealedClassSerializer<*>
                return serializer.descriptor
            }

            // Id 26 builds a fresh enum descriptor named by cardId. It copies the source enum's
            // element names in their original order, each added as non-optional. Example: a source
            // with elements A and B gives a descriptor with A at index 0 and B at index 1.
            26 -> {
                val enum = action as EnumSerializer<*>
                val SerialName = cardId as String
                val values = List(enum.descriptor.elementsCount) { enum.descriptor.getElementName(it) }
                val descriptor: PluginGeneratedSerialDescriptor = EnumDescriptor(SerialName, values.size)
                for (value in values) {
                    descriptor.addElement(value, false)
                }
                return descriptor
            }

            // Id 27 returns the descriptor of the object serializer passed as cardId.
            27 -> {
                val SerialName = action as String
                val serializer = cardId as ObjectSerializer<*>
                return serializer.descriptor
            }

            // Id 28 walks every element of the descriptor and collects its JsonNames annotations.
            28 -> {
                val descriptor = action as SerialDescriptor
                val format = cardId as Json
                val builder = LinkedHashMap<String, Int>()
                val configuration = format.configuration
                // This is true only for enum descriptors, and only when the Json configuration
                // decodes enums case-insensitively.
                val useLowercaseEnums = configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                val elementsCount = descriptor.elementsCount
                for (index in 0 until elementsCount) {
                    val jsonNames = ArrayList<Any>()
                    for (annotation in descriptor.getElementAnnotations(index)) {
                        if (annotation is JsonNames) {
                            jsonNames.add(annotation)
                        }
                    }
                    // singleOrNull gives null when an element has no JsonNames annotation or more
                    // than one.
                    val names = jsonNames.singleOrNull() as JsonNames?
                }
                // An empty builder is replaced by the shared empty map.
                return if (builder.isEmpty()) emptyMap<String, Int>() else builder
            }

            else -> {
                // The default branch runs for any id from 29 upward or below 0. It navigates to
                // transfer card details in mode 2. UNREGISTERED_FLOW is chosen only when
                // isUnregisteredCard is exactly true; false or null gives NEW_CARD_VC_FLOW.
                val navController = action as NavHostController
                val result = cardId as LostCardScreens.GoogleWalletNicknameScreen
                navController.navigate(
                    LostCardScreens.TransferCardDetailsScreen(
                        2,
                        if (result.isUnregisteredCard == true) {
                            LostCardFlow.UNREGISTERED_FLOW
                        } else {
                            LostCardFlow.NEW_CARD_VC_FLOW
                        }
                    )
                )
            }
        }
        // Every branch that does not return a value ends here and returns Unit.
        return Unit
    }
}
