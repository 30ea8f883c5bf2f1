/*
 * Drives the dashboard screen for one selected virtual transit card. It loads the card through
 * VcCardViewModel, reacts to the view model's LiveData through VcCardActivityCallback observers,
 * and redraws the card tile, passes, lock and block banners, refund panel, transfer window and
 * option list from the responses. onCreate wires the binding, both view models, view references
 * and click handlers, and registers the observers once. It then starts loading data and builds the
 * feature modules, which share the binding and view model. Shared state lives in mutable fields
 * such as blockStatus, isCardActive, isHotlisted and mediaGetDataClass: the update methods write
 * them, and they are read when the user opens card details, refreshes or leaves for the landing
 * page, transfer walkthrough or fund management screens.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.callbacks.MultiCallbackFunction
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.accessibility.SwipeRefreshLayoutCustom
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.common.model.BlockingReason
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.buildTransferWindowDetails
import com.fenlenor.presto.android.consumerapp.common.util.calculateTimeProgress
import com.fenlenor.presto.android.consumerapp.common.util.formatTimeUntilExpiry
import com.fenlenor.presto.android.consumerapp.common.util.isWithinMTDWindow
import com.fenlenor.presto.android.consumerapp.common.util.getB2CClaims
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.welratra.ImageDownloader
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.telvaTix.model.Product
import com.fenlenor.presto.android.consumerapp.telvaTix.viewModel.TelvaTixViewModel
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVirtualCardBinding
import com.fenlenor.presto.android.consumerapp.databinding.LayoutVcCardOptionsBinding
import com.fenlenor.presto.android.consumerapp.home.adapters.ContractPassForVirtualCardAdapter
import com.fenlenor.presto.android.consumerapp.home.adapters.TransitPassForVirtualCardAdapter
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.home.model.Pass
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity
import com.fenlenor.presto.android.consumerapp.mtp.utils.WalletProvisioningUtils
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.transferWindow.TransferWindowCallbacks
import com.fenlenor.presto.android.consumerapp.transferWindow.setVirtualCardTransferContent
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TranferFlowWalkthroughActivity
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger.VcCardActivityVMFactory
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger.VcCardModule
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.MediaGetDataClass
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard.Contracts
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard.PrestoFunds
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard.RecentTransaction
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard.RedeemVoucher
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard.TransitPass
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.VirtualCardDetailActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter.VirtualCardTransactionAdapter
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaEventRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum

import java.util.Objects
import javax.inject.Inject

import kotlinx.coroutines.launch

class VcCardActivity : AppBaseActivity() {
    /**
     * AppBaseActivity reads the view model through this hook. It returns vm, which is lateinit and
     * only assigned in onCreate, so a call before that throws
     * UninitializedPropertyAccessException.
     */
    override fun getViewModel(): BaseViewModel {
        return vm
    }

    /**
     * Read once when the activity object is constructed, so it holds the user info from creation
     * time. openTransferFlow uses this snapshot, while onResume gives vm a fresh copy from the
     * application each time.
     */
    val userInfo: UserInfoModelDO? = BaseApplication.getAppContext().getUserInfoModelDO()

    init {
        Customer.TypeEnum.Anonymous.value
        BlockingReason.LOST_STOLEN
    }

    /**
     * Starts as an empty MediaGetDataClass rather than null. Its nested userInfo,
     * mediaGetResponse, mediaInstances and status fields can still be null, so every reader goes
     * through safe calls.
     */
    @JvmField
    var mediaGetDataClass: MediaGetDataClass? = MediaGetDataClass()

    @JvmField
    val walletProvisioningUtils: WalletProvisioningUtils = WalletProvisioningUtils()

    /**
     * Sent unchanged to card details as provisionedStatus, and copied into
     * RecentTransaction.currentFilter in onCreate. Nothing in this class reassigns it.
     */
    @JvmField
    var provisionedStatus: String = "SHOW_ADD_TO_WALLET_FOR_WALLET_SETUP_ISSUE"

    /**
     * Gates openCardDetails. showCardNotActivated sets it false, and the active branch of
     * updateCardStatus sets it true again.
     */
    @JvmField
    var isCardActive: Boolean = true

    /**
     * Replaced in onCreate from the selected virtual card and not reassigned anywhere else in this
     * class. It decides which option tiles showVirtualCardOptions allows and which banner
     * updateBlockedCardUI draws. It also decides whether handleMediaResponse refetches details and
     * whether the transfer button stays enabled on a pending card.
     */
    @JvmField
    var blockStatus: BlockMediaWithTransferEligibleStatus = BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON

    /**
     * Created enabled, so it replaces the default back action for as long as the activity lives.
     * Both branches start LandingPageActivity with NEW_TASK and CLEAR_TASK, which clears the
     * existing task, and then finish this activity.
     */
    val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A registered login also drops any pending redirect and sends the role derived from
            // the current B2C claims as the Role extra. Every other login goes to the landing page
            // with no extras.
            if (com.google.auto.factory.processor.MergedAppHelpers.isLoginTypeNamed("Registered")) {
                RedirectionHelper.getInstance().clearPending()
                LoggerImp.getInstance()
                val intent = Intent(this@VcCardActivity, LandingPageActivity::class.java)
                val role = Util.getRoleFromClaims(getB2CClaims())
                intent.putExtra("Role", role)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                this@VcCardActivity.startActivity(intent)
                this@VcCardActivity.finish()
            } else {
                val intent1 = Intent(this@VcCardActivity, LandingPageActivity::class.java)
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                this@VcCardActivity.startActivity(intent1)
                this@VcCardActivity.finish()
            }
        }
    }

    /**
     * Registered in a field initializer so that registration happens before the activity reaches
     * STARTED, which the Activity Result API requires. Results are handed to VcCardCallbackHandler
     * built with this activity and the argument 1.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        VcCardCallbackHandler(this, 1)
    )

    /**
     * Assigned near the end of onCreate. Any read before that throws.
     */
    lateinit var transitPass: TransitPass

    /**
     * Its refresh listener is VcCardCallbackHandler(this, 0), and onUserInfoRefreshed turns the
     * spinner off once the session is saved.
     */
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayoutCustom

    lateinit var clSaveGpaycard: ConstraintLayout

    lateinit var clRevokeGpay: ConstraintLayout

    lateinit var clCardLocked: ConstraintLayout

    lateinit var revokeProgressLayout: LinearLayout

    lateinit var llBlockedPrestoCardLayout: LinearLayout

    lateinit var amountText: TextView

    lateinit var tvConcession: TextView

    lateinit var customerNameText: TextView

    lateinit var errorTextMsgLyt: TextView

    lateinit var blockedCardTitle: TextView

    lateinit var walletStatusIcon: ImageView

    lateinit var walletIcon: ImageView

    lateinit var contractsCard: CardView

    lateinit var lastUpdatedText: TextView

    /**
     * Holds the same view as mBinding.activityPrestoChkBalanceIv. updateCheckBalance shows and
     * hides it, and it also carries a click listener set in onCreate.
     */
    lateinit var checkBalanceView: RelativeLayout

    lateinit var tvNicknameConsessionTextGroup: LinearLayout

    lateinit var amountLastUpdatedTextGroup: LinearLayout

    lateinit var carousalInfoView: ImageView

    lateinit var gpayIcon: ImageView

    /**
     * Latest event history for the card. openCardDetails forwards it whole, takes channelInfo from
     * its first event, and feeds it to the conversion-code checks.
     */
    @JvmField
    var mediaEventResponse: GetVirtualCardMediaEventActionTypeResponse? = null

    /**
     * Added to the card-details Intent as SUBSCRIPTION only when non-null.
     */
    @JvmField
    var autoLoadSubscription: AutoLoadSubscriptionResponseVirtual? = null

    /**
     * Sent as EligibleProductResponse when non-null. The value it holds during onCreate is also
     * copied into RecentTransaction.eligibilityResponse.
     */
    @JvmField
    var eligibleProductResponse: GetVirtualCardProductligibilitytResponse? = null

    /**
     * Set true by the Hotlisted branch of updateCardStatus and by a customer-initiated lock in
     * updateCardLockState. No method in this class sets it back to false. updateCardStatus shows
     * the blocked layout only while it is still false.
     */
    @JvmField
    var isHotlisted: Boolean = false

    @JvmField
    var isAutoLoadPending: Boolean = false

    /**
     * Created in onCreate and reused for every analytics event in onActivityResult, where each
     * successful wallet result overwrites its nfc_process_flow entry before logging.
     */
    @JvmField
    var tapAndPayExtras: Bundle? = null

    /**
     * Set by handleMediaResponse. openCardDetails, showPasses and the refund panel read
     * mediaGetDataClass.mediaGetResponse instead, which is a separate field.
     */
    @JvmField
    var mediaGetResponse: GetVirtualCardMediaGetResponse? = null

    /**
     * Converted to an ArrayList when card details are opened, because Intent accepts that list as
     * a Serializable extra while a plain Set has no matching putExtra overload.
     */
    @JvmField
    var subscriptionProductIds: Set<String?>? = null

    @JvmField
    var isDashboardRefreshed: Boolean = false

    /** Whether the last status update finished loading; set by the vm.updateStatus observer. */
    @JvmField
    var isLoadComplete: Boolean = false

    /**
     * Guards registerEvents so each LiveData gets its observers only once. Without it, each
     * refresh would add another set and every update would run its handlers multiple times.
     */
    private var eventsRegistered: Boolean = false

    lateinit var mTelvaTixVM: TelvaTixViewModel

    /**
     * False until onCreate copies MediaInstanceHelper.isDcEnabled. While it is false,
     * showTransferWindow returns at once. It also chooses where the option list comes from and
     * whether the edit button shows.
     */
    @JvmField
    var isVirtualCardEnabled: Boolean = false

    /**
     * Filled by injectComponent and then used in onCreate to build both vm and mTelvaTixVM, so
     * injection must happen before those lines run.
     */
    @Inject
    lateinit var factory: VcCardActivityVMFactory

    /**
     * The injected adapters are handed to the RecentTransaction, Contracts and TransitPass modules
     * in onCreate.
     */
    @Inject
    lateinit var mTransactionForVirtualCardAdapter: VirtualCardTransactionAdapter

    @Inject
    lateinit var mContractPassforVirtualCardAdapter: ContractPassForVirtualCardAdapter

    @Inject
    lateinit var mTransitPassForVisrtualCardAdapter: TransitPassForVirtualCardAdapter

    /**
     * Inflated in onCreate before setContentView. Most views are reached through it, many of them
     * by findViewById on the separator include.
     */
    lateinit var mBinding: ActivityVirtualCardBinding
    /**
     * Assigned in onCreate. registerEvents, updateMediaEvent, the refund request and the data
     * loads all go through it, so none of them can run earlier.
     */
    lateinit var vm: VcCardViewModel
    /**
     * Built lazily by closeActivity on its first call and reused after that.
     */
    lateinit var consumerAppDialog: ConsumerAppDialog

    /**
     * Opens the transfer walkthrough in transfer mode. The usertype extra is added only when the
     * userInfo snapshot has a role: Registered (case ignored) is sent as Registered, and any other
     * role as Anonymous.
     */
    fun openTransferFlow() {
        val intent = Intent(this@VcCardActivity, TranferFlowWalkthroughActivity::class.java)
        intent.putExtra("FUNCTIONALITY", "FUNCTIONALITY_TRANSFER")
        intent.putExtra("FromScreen", "FromMSSA")
        val userInfo: UserInfoModelDO? = userInfo
        if (userInfo?.role != null) {
            intent.putExtra("usertype", (if (userInfo.role.equals("Registered", ignoreCase = true)) Customer.TypeEnum.Registered else Customer.TypeEnum.Anonymous).value)
        }
        startActivity(intent)
    }

    /**
     * Requests up to 10 recent usage events for the selected virtual card. A HOTLISTED or INACTIVE
     * argument hides the transfer window and sends no request. When no virtual card in
     * MediaInstanceHelper matches the selected DPAN, nothing is sent.
     */
    fun updateMediaEvent(OWError: String) {
        if ((OWError == "HOTLISTED") || (OWError == "INACTIVE")) {
            mBinding.cvTransferWindow.visibility = View.GONE
            return
        }
        val selectedCard: MediaInstances? = MediaInstanceHelper.getSelectedMediaInstance()
        val selectedDpan: String = selectedCard?.dpan ?: ""
        // Pick the matching virtual card by DPAN
        val vcInfo: VirtualCardMediaInfo? = MediaInstanceHelper.virtualCards
            .firstOrNull { it.mediaInfo.dpan == selectedDpan }

        // Runs only for the first virtual card whose DPAN matches the selection.
        vcInfo?.let {
            val request = VirtualCardMediaEventRequest()
            // language
            if (vm.sharedPreferences.getString("languageselect").equals("fr", true))
                request.language = "FR_CA"
            else
                request.language = "EN_CA"

            // media input
            val mediaInput = MediaInput()
            // For OPENP media (case ignored), the DPAN and version number stay unset, so only the
            // media type and instance id identify the card.
            if (!"OPENP".equals(it.mediaInfo?.mediaType, ignoreCase = true)) {
                mediaInput.dpan = it.mediaInfo?.dpan
                mediaInput.versionNbr = it.mediaInfo?.versionNbr
            }
            mediaInput.mediaType = it.mediaInfo?.mediaType
            mediaInput.mediaInstanceId = it.mediaInfo?.mediaInstanceId

            // An early fixed start and the current UTC time as the end make the window span the
            // whole history, so recordsReturned is what limits the result.
            request.startTime = "1900-01-22T15:38:33.79Z"
            request.endTime = Util.getCurrentUtcTimestamp()
            request.recordsReturned = "10"
            request.mediaInput = mediaInput

            // MultiCallbackFunction(26, mediaInput, vm) and VcCardResponseHandler(vm, 19) receive
            // the outcome. The trailing lambda is empty, so this method adds no work after the
            // call.
            vm.collectApiCall(
                vm.remoteDataSource.atsDataSource.getMediaEventUsingUsageDetails(request),
                MultiCallbackFunction(26, mediaInput, vm),
                VcCardResponseHandler(vm, 19)
            ) { }
        }
    }

    /**
     * Shows a non-cancelable technical-error dialog wired to CloseActivityListener. The dialog is
     * built on the first call and reused afterwards. A later call shows it again only if it is not
     * already showing, so repeated calls do not stack copies of it. Any exception while building
     * or showing is swallowed.
     */
    fun closeActivity() {
        try {
            if (!::consumerAppDialog.isInitialized) {
                consumerAppDialog = ConsumerAppDialog(
                    this@VcCardActivity,
                    CloseActivityListener(this@VcCardActivity)
                )
                val technicalError = getString(R.string.technical_error)
                if (technicalError != null) {
                    consumerAppDialog.messageText = technicalError
                }
                val linkToSetup = getString(R.string.pushnotificationerror)
                if (linkToSetup != null) {
                    consumerAppDialog.yesText = linkToSetup
                }
                val closeLabel = getString(R.string.close_label)
                if (closeLabel != null) {
                    consumerAppDialog.noText = closeLabel
                }
                consumerAppDialog.setCancelable(false)
                consumerAppDialog.show()
            } else if (!consumerAppDialog.isShowing) {
                consumerAppDialog.show()
            }
        } catch (ignored: Exception) {
        }
    }

    fun setCardClickable(isClick: Boolean) {
        if (isClick) {
            mBinding.separator.findViewById<View>(R.id.rlPrestoCard)!!.isClickable = false
            mBinding.separator.findViewById<View>(R.id.ivCardInfo)!!.isClickable = false
        } else {
            mBinding.separator.findViewById<View>(R.id.rlPrestoCard)!!.isClickable = true
            mBinding.separator.findViewById<View>(R.id.ivCardInfo)!!.isClickable = true
        }
    }

    /**
     * Picks the source of the option list. An enabled virtual card with a registered login calls
     * mTelvaTixVM.getTelvaTix(true). Any other case sends a fixed default list of five products
     * straight to showVirtualCardOptions. That default list has no SETUP_AUTOLOAD entry, so the
     * tile mapped to it never appears on this path.
     */
    fun setupVirtualCardOptions(shouldAPICall: Boolean) {
        if (isVirtualCardEnabled && com.google.auto.factory.processor.MergedAppHelpers.isLoginTypeNamed("Registered")) {
            mTelvaTixVM.getTelvaTix(true)
        } else {
            // Default order is funds, passes, recent transactions, contracts, then voucher.
            // showVirtualCardOptions adds the tiles in list order, and the number in each Product
            // is not read by this class.
            showVirtualCardOptions(
                mutableListOf(
                    Product("PRESTO_FUNDS", 1),
                    Product("TRANSIT_PASSES", 3),
                    Product("RECENT_TRANSACTIONS", 4),
                    Product("CONTRACTS", 5),
                    Product("REDEEM_VOUCHER", 6)
                )
            )
        }

        // shouldAPICall is read only here. When it is false, as in the call from
        // updateBlockedCardUI, the edit button follows isVirtualCardEnabled. onCreate passes true
        // and leaves the button as it is.
        if (!shouldAPICall) {
            mBinding.btnEditDashboard.visibility = if (isVirtualCardEnabled) View.VISIBLE else View.GONE
        }
    }

    fun getTransitPassAdapter(): TransitPassForVirtualCardAdapter {
        return mTransitPassForVisrtualCardAdapter
    }

    /**
     * Returns the first media instance on the user's account whose id matches the selected card's
     * instance id, ignoring case. It returns null when the user, account or list is missing or
     * empty, or when nothing matches. onUserInfoRefreshed treats null as "card no longer owned"
     * and skips the refetch.
     */
    fun findMatchingMediaInstance(userInfo: UserInfoModelDO?): MediaInstances? {

        if (userInfo != null && userInfo.account != null && userInfo.account!!.mediaInstances != null
            && userInfo.account!!.mediaInstances.size > 0
        ) {
            for (instances: MediaInstances in userInfo.account!!.mediaInstances) {
                if ((instances.mediaInstanceId.equals(
                        mediaGetDataClass?.mediaInstances?.mediaInstanceId,
                        ignoreCase = true
                    ))
                ) {
                    return instances
                }
            }
        }
        return null
    }

    /**
     * Builds the card-details Intent from the current state. It does nothing while the card is
     * inactive or mediaGetDataClass is null. The extras named VCBalance, TotalAmount and
     * ConcessionName carry statusCode, cardType and cardStatus exactly as stored, with no
     * conversion.
     */
    fun openCardDetails() {
        if (!isCardActive || mediaGetDataClass == null) {
            return
        }
        val intent = Intent(this@VcCardActivity, VirtualCardDetailActivity::class.java)
        intent.putExtra("UserType", Util.getCustomerTypeValue())
        // A null event list passes this size check, but get(0) through the safe calls then yields
        // null and no channelInfo is added. An empty list skips the block, so get(0) never runs on
        // it.
        if (mediaEventResponse?.events?.size != 0) {
            if (mediaEventResponse?.events?.get(0)?.channelInfo != null) {
                intent.putExtra("channelInfo", mediaEventResponse?.events?.get(0)?.channelInfo)
            }
        }
        intent.putExtra("currentUserType", Util.getCustomerTypeValue())
        intent.putExtra("VCBalance", mediaGetDataClass?.statusCode)
        intent.putExtra("TotalAmount", mediaGetDataClass?.cardType)
        intent.putExtra("mediaInstance", mediaGetDataClass?.mediaInstances)
        intent.putExtra(
            "currentAutoloadFuncSubscription",
            mediaGetDataClass?.fundsSubscription
        )
        // The customer id and Customer object are sent only when userInfo and its customer exist,
        // and accountID only when an account exists.
        if (mediaGetDataClass?.userInfo != null) {
            if (mediaGetDataClass?.userInfo?.customer != null) {
                intent.putExtra(
                    "RegisteredUserId",
                    mediaGetDataClass?.userInfo?.customer?.id
                )
                intent.putExtra("Customer", mediaGetDataClass?.userInfo?.customer)
            }
            if (mediaGetDataClass?.userInfo?.account != null) {
                intent.putExtra(
                    "accountID",
                    mediaGetDataClass?.userInfo?.account?.accountId
                )
            }
        }

        intent.putExtra("eventResponse", mediaEventResponse)
        intent.putExtra("mediaResponse", mediaGetDataClass?.mediaGetResponse)

        val eligibleProducts = eligibleProductResponse
        if (eligibleProducts != null) {
            intent.putExtra(
                "EligibleProductResponse",
                eligibleProducts
            )
        }

        intent.putExtra(
            "ConcessionName",
            mediaGetDataClass?.cardStatus
        )

        intent.putExtra("provisionedStatus", provisionedStatus)
        // isDeviceIdMatched is always sent as true from this screen.
        intent.putExtra("isDeviceIdMatched", true)

        // A local copy lets the null check and the ArrayList conversion act on the same value.
        val productIds = subscriptionProductIds
        if (productIds != null) {
            intent.putExtra(
                "subscriptionProductIDListData", ArrayList(
                    productIds
                )
            )
        }

        val subscription = autoLoadSubscription
        if (subscription != null) {
            intent.putExtra("SUBSCRIPTION", subscription)
        }
        // Card conversion state: 1, 2, 3 or 4 for the matching conversion case, 0 for none
        val mediaResponse = mediaGetDataClass?.mediaGetResponse
        // Both responses are read into locals so the chain below sees one consistent pair and the
        // null checks smart-cast them.
        val eventResponse = mediaEventResponse
        // The checks run in order and the first one that holds decides the code. A single-concession card
        // reports "1" even when its events also show a direct tap. "3" needs both the
        // media and the event response. Without a media response, only "2", "4" or "0" can come
        // out.
        val gstatus = if (mediaResponse != null && Utility.isSingleConcession(mediaResponse)) {
            "1"
        } else if (eventResponse != null && Utility.hasDirectTapEvent(eventResponse)) {
            "2"
        } else if (mediaResponse != null && eventResponse != null
            && Utility.hasServiceProvider12(
                mediaResponse,
                eventResponse
            )
        ) {
            "3"
        } else if (eventResponse != null && eventResponse.isWithinMTDWindow()) {
            "4"
        } else {
            "0"
        }

        // Example: say the media response is not single-concession, the events show no direct tap,
        // and both responses are present with hasServiceProvider12 true; that gives "3". The same
        // events with a null media response skip that test and reach the MTD check, giving "4"
        // inside the window or "0" outside it.
        intent.putExtra("IS_CARD_CONVERSION_ENABLED", gstatus)

        // Refund values are sent only when the refund panel's last-balance text is non-empty. Both
        // are then passed as the displayed strings.
        if (mBinding.refundStatus.tvLastBalance.text
                .toString().isNotEmpty()
        ) {
            intent.putExtra(
                "REFUND_LAST_BALANCE",
                mBinding.refundStatus.tvLastBalance.text.toString()
            )
            intent.putExtra(
                "REFUND_AMOUNT",
                mBinding.refundStatus.tvRefundAmount.text.toString()
            )
        }
        startActivity(intent)
    }

    /**
     * Stores the response, then refetches media details only when no pending data is flagged and
     * the card is either unblocked or hotlisted by a customer-initiated lock. Cards with other
     * blocks keep their current details. updateCardStatus and onResume call it.
     */
    fun handleMediaResponse(response: GetVirtualCardMediaGetResponse?) {
        mediaGetResponse = response

        // getOrNull(0) stops a null or empty media list from throwing. Status and reason then come
        // out null, and the hotlisted-lock test fails.
        val mediaStatus: String? = response?.mediaList?.getOrNull(0)?.mediaInfo?.mediaStatus

        val statusReason: String? = mediaGetResponse?.mediaList?.getOrNull(0)?.mediaInfo?.statusReason

        // Load media details for unblocked cards and for cards locked by the customer
        if (!MediaInstanceHelper.dataPending
            && (blockStatus == BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON
                    || ("HOTLISTED".equals(mediaStatus, ignoreCase = true)
                    && BlockingReason.CUSTOMER_INTIIATED_LOCK.toString()
                .equals(statusReason, ignoreCase = true)))
        ) {
            vm.fetchMediaDetails(this@VcCardActivity)
        }
    }

    /**
     * Ends the pull-to-refresh spinner, saves the refreshed session with the current claims, and
     * marks a pending CRDNC redirect for the selected media instance id.
     */
    fun onUserInfoRefreshed(userInfoModelDO: UserInfoModelDO?) {
        mSwipeRefreshLayout.isRefreshing = false
        RedirectionHelper.getInstance().redirectPending = true
        RedirectionHelper.saveUserSession(
            userInfoModelDO,
            BaseApplication.getAppContext().getB2CClaims()
        )
        RedirectionHelper.getInstance().customerType =
            Util.getCustomerTypeValue()
        RedirectionHelper.getInstance().setPending(
            "CRDNC",
            mediaGetDataClass?.mediaInstances?.mediaInstanceId
        )
        // Only when the refreshed user still owns the selected media instance are details
        // refetched, behind an access-token check, and the transfer window shown again. Otherwise
        // only the session and the pending redirect are updated.
        val matchingInstance: MediaInstances? = findMatchingMediaInstance(userInfoModelDO)
        if (matchingInstance != null) {
            vm.enabled.postValue(true)
            // fetchMediaDetails runs inside validateAccessToken's callback under the Refresh_Token
            // call type, so the details are fetched only after the token check.
            validateAccessToken({
                vm.fetchMediaDetails(this@VcCardActivity)
            }, "AutoRenewVCActivity", UserInfoCallType.Refresh_Token)

            // Observers already exist by now, so this call only relaunches showTransferWindow.
            registerEvents()
        }
    }

    fun registerEvents() {
        // Observers are added once; later calls only show the transfer window again.
        if (eventsRegistered) {
            // lifecycleScope runs the call on the main thread, where view changes must happen, and
            // cancels it when the activity is destroyed.
            lifecycleScope.launch { showTransferWindow() }
            return
        }
        eventsRegistered = true
        // Observe view-model events
        vm.contentStatus.observe(this@VcCardActivity, VcCardActivityCallback(this, 1))
        // Each observer uses this activity as its lifecycle owner. Updates therefore arrive only
        // while the activity is at least started, and the observers are removed on destroy. That
        // is why onCreate can register them before the lateinit views are assigned.
        vm.loginTypeLiveData.observe(this@VcCardActivity, VcCardActivityCallback(this, 17))
        vm.errorLiveData.observe(this@VcCardActivity, VcCardActivityCallback(this, 2))
        vm.data.observe(this@VcCardActivity, VcCardActivityCallback(this, 0))
        vm.eligibility.observe(this@VcCardActivity, VcCardActivityCallback(this, 3))
        vm.subscription.observe(this@VcCardActivity, VcCardActivityCallback(this, 4))
        // updateStatus gets two observers, one here with argument 5 and one below with 9, so both
        // handlers run on every update.
        vm.updateStatus.observe(this@VcCardActivity, VcCardActivityCallback(this, 5))
        vm.media.observe(this@VcCardActivity, VcCardActivityCallback(this, 6))
        vm.content.observe(this@VcCardActivity, VcCardActivityCallback(this, 7))
        vm.enabled.observe(this@VcCardActivity, VcCardActivityCallback(this, 8))
        vm.updateStatus.observe(this@VcCardActivity, VcCardActivityCallback(this, 9))
        vm.loaderStatus.observe(this@VcCardActivity, VcCardActivityCallback(this, 10))
        vm.result.observe(this@VcCardActivity, VcCardActivityCallback(this, 11))
        vm.card.observe(this@VcCardActivity, VcCardActivityCallback(this, 12))
        vm.page.observe(this@VcCardActivity, VcCardActivityCallback(this, 13))
        vm.active.observe(this@VcCardActivity, VcCardActivityCallback(this, 14))
        vm.dynamicContents.observe(this@VcCardActivity, VcCardActivityCallback(this, 15))
        vm.mediaEvent.observe(this@VcCardActivity, VcCardActivityCallback(this, 16))
        lifecycleScope.launch { showTransferWindow() }
    }

    /**
     * Draws the pass area of the card tile from the passes and a lookup map of service-provider
     * names and pass types, then styles the tile background and the text groups. One pass gets the
     * single-pass row, more than one gets a row of distinct operator logos, and zero hides both.
     * The HOTLISTED checks here compare the provisioned status case-sensitively.
     */
    fun showPasses(passes: ArrayList<Pass>, serviceProviderMap: MutableMap<String?, String?>) {

        val mediaStatus = Utility.getProvisionedMediaStatus(mediaGetDataClass?.mediaGetResponse)

        // Every lookup uses !!, so the separator layout must contain all of these ids or the
        // method throws a NullPointerException.
        val textPassStartEndDate = mBinding.separator.findViewById<TextView>(R.id.tvPassStartEndDate)!!
        val llCardPass = mBinding.separator.findViewById<LinearLayout>(R.id.llCardPass)!!
        val textPass = mBinding.separator.findViewById<TextView>(R.id.textpasses)!!
        val layoutForOnePass = mBinding.separator.findViewById<LinearLayout>(R.id.layoutforonepass)!!
        val llHorizontalView = mBinding.separator.findViewById<LinearLayout>(R.id.llHorizontalView)!!
        val onePassLayout = mBinding.separator.findViewById<RelativeLayout>(R.id.onePassLayout)!!
        val textTypePass = mBinding.separator.findViewById<TextView>(R.id.tvPassTypeOnePass)!!
        val textPassStartEndDate1 =
            mBinding.separator.findViewById<TextView>(R.id.tvPassStartEndDateOnePass)!!
        val imgPass = mBinding.separator.findViewById<ImageView>(R.id.transit_pass_icon)!!
        val passesHorizontalScroll =
            mBinding.separator.findViewById<HorizontalScrollView>(R.id.passes_horizontal_scroll)!!

        // A marquee with repeat limit -1 scrolls a long pass name without end. The view must be
        // single-line and selected for the marquee to run.
        textTypePass.ellipsize = TextUtils.TruncateAt.MARQUEE
        textTypePass.marqueeRepeatLimit = -1
        textTypePass.setSingleLine(true)
        textTypePass.isSelected = true
        if (passes.size == 1) {

            // Keys are built by concatenation. For example, owner id 7 looks up
            // SERVICEPROVIDERNAMES0_7, and a missing key gives a null operator name.
            val operatorAgency: String? =
                serviceProviderMap["SERVICEPROVIDERNAMES0_" + passes.get(0).productOwnerId]

            val info = Util.getTransitAgencyLogo(operatorAgency)

            val productGroupIds = passes.get(0).productGroupIds
            if (productGroupIds != null) {
                // More than one product group shows the multi-group drawable instead of the agency
                // logo. A null group list leaves the image as it was.
                val intValue =
                    if (productGroupIds.size > 1) R.drawable.multi_ta_group else info.logoResId
                loadImageIntoView(intValue, imgPass)
            }

            imgPass.contentDescription = info.logoUrl

            // The pass-type key is COMMUTEPLAN plus owner id, an underscore and the product id,
            // for example COMMUTEPLAN7_12. When that entry is missing or empty, the text falls
            // back to Monthly Pass.
            var passType: String? =
                serviceProviderMap["COMMUTEPLAN" + passes.get(0).productOwnerId + "_" + passes.get(0).productId]

            if (passType.isNullOrEmpty()) {
                passType = "Monthly Pass"
            }
            imgPass.contentDescription = operatorAgency
            textTypePass.contentDescription = passType
            textTypePass.text = passType
            // All multi-pass widgets are hidden here. Because passes.size > 1 is false for a
            // single pass, the else branch below also hides llCardPass and textPass.
            llHorizontalView.visibility = View.GONE
            passesHorizontalScroll.visibility = View.GONE
            textPass.visibility = View.GONE
            layoutForOnePass.visibility = View.GONE
            // Case-sensitive comparison: only the exact value HOTLISTED hides the single-pass row.
            if (mediaStatus.equals("HOTLISTED", ignoreCase = false)) {
                onePassLayout.visibility = View.GONE
            } else {
                onePassLayout.visibility = View.VISIBLE
            }
            // The date row shows only at normal font scales. The visual text joins the two dates
            // with a dash, while the spoken description joins them with "to".
            if (!Util.isLargeFontScale(this@VcCardActivity)) {
                val htmlPassExpirationDate =
                    Util.formatDateFrenchAware(passes.get(0).activationDate) + " - " +
                            Util.formatDateFrenchAware(passes.get(0).expirationDate)
                // Html.fromHtml with FROM_HTML_MODE_LEGACY needs API 24 or newer and returns the
                // joined dates as a Spanned.
                val mText: Spanned = Html.fromHtml(htmlPassExpirationDate, Html.FROM_HTML_MODE_LEGACY)
                val mTextForAlly =
                    Util.formatDateFrenchAware(passes.get(0).activationDate) +
                            " to " + Util.formatDateFrenchAware(passes.get(0).expirationDate)
                textPassStartEndDate1.contentDescription = mTextForAlly
                textPassStartEndDate1.text = mText
                textPassStartEndDate1.visibility = View.VISIBLE
            } else {
                textPassStartEndDate1.visibility = View.GONE
            }
        }
        // With several passes, the date range shown is the first pass's. The logo row is cleared
        // with removeAllViews and rebuilt, so repeated calls do not duplicate logos.
        if (passes.size > 1) {
            val activeDate =
                Util.formatDateFrenchAware(passes.get(0).activationDate) + " - " +
                        Util.formatDateFrenchAware(passes.get(0).expirationDate)
            val htmlPassStartEndDate: Spanned = Html.fromHtml(activeDate, Html.FROM_HTML_MODE_LEGACY)
            textPassStartEndDate.text = htmlPassStartEndDate
            llHorizontalView.removeAllViews()
            if (mediaStatus.equals("HOTLISTED", ignoreCase = false)) {
                llCardPass.visibility = View.GONE
            } else {
                llCardPass.visibility = View.VISIBLE
            }
            textPass.visibility = View.VISIBLE
            layoutForOnePass.visibility = View.GONE
            val passOperatorMap: MutableMap<String, String?> = HashMap()

            // passOperatorMap removes duplicates by operator name, not owner id. For example,
            // owners 3 and 5 that map to the same name add only one logo. Passes with no mapped
            // name are skipped by continue.
            for (i in 0..<passes.size) {
                val key =
                    "SERVICEPROVIDERNAMES0_" + passes.get(i)
                        .productOwnerId

                val value: String = serviceProviderMap.get(key) ?: continue

                if (!passOperatorMap.containsValue(
                        value
                    )
                ) {
                    // The logo view is inflated with a null parent, so its layout params are set
                    // explicitly before it is added to the row.
                    val imgTa =
                        layoutInflater.inflate(
                            R.layout.imageview_transitpass,
                            null
                        ) as ImageView
                    imgTa.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    val info =
                        Util.getTransitAgencyLogo(
                            value
                        )
                    val productGroupIds = passes.get(i).productGroupIds
                    if (productGroupIds != null) {
                        val intValue =
                            if (productGroupIds.size > 1) R.drawable.multi_ta_group else info.logoResId
                        loadImageIntoView(
                            intValue,
                            imgTa
                        )
                    }
                    imgTa.contentDescription = info.logoUrl
                    llHorizontalView.addView(imgTa)
                    passOperatorMap[key] = value
                }
            }
        } else {
            llCardPass.visibility = View.GONE
            textPass.visibility = View.GONE
        }
        // Converts 8dp to pixels with rounding. At density 2.0, 8 × 2 + 0.5 = 16.5, which
        // truncates to 16 px.
        val paddingSmall =
            (8 * resources.displayMetrics.density + 0.5f).toInt()

        // Default gradient opacity
        var gradientOpacity = 0.0f
        // With branding, the opacity comes from textBackgroundOpacity: null or empty keeps 0.0, a
        // parseable value such as 0.5 is used as is, and text that does not parse gives 0.8.
        // Without branding, the default tile image is used and the overlays stay fully
        // transparent.
        val cardBranding = MediaInstanceHelper.cardBranding
        if (cardBranding != null) {
            // cardTileBackground must be a ShapeableImageView, or the cast throws.
            val cardTileBackground = mBinding.separator.findViewById<View>(R.id.cardTileBackground)!! as ShapeableImageView
            ImageDownloader.setCardBackground(cardBranding, cardTileBackground)
            try {
                val textBackgroundOpacity = cardBranding.textBackgroundOpacity
                if (textBackgroundOpacity != null && textBackgroundOpacity.isNotEmpty()) {
                    gradientOpacity = textBackgroundOpacity.toFloatOrNull()
                        ?: 0.8f
                }
            } catch (ignored: NumberFormatException) {
                gradientOpacity = 0.8f
            }
        } else {
            val cardTileBackground = mBinding.separator.findViewById<View>(R.id.cardTileBackground)!! as ShapeableImageView
            cardTileBackground.setImageResource(R.drawable.presto_card_bg)
        }

        // Apply padding to the groups
        amountLastUpdatedTextGroup.background = createCardBackground(this@VcCardActivity, gradientOpacity)
        amountLastUpdatedTextGroup.setPadding(paddingSmall, paddingSmall, paddingSmall, paddingSmall)

        tvNicknameConsessionTextGroup.background = createCardBackground(this@VcCardActivity, gradientOpacity)
        tvNicknameConsessionTextGroup.setPadding(paddingSmall, paddingSmall, paddingSmall, paddingSmall)

        // Apply padding to the carousel group
        carousalInfoView.background = createCardBackground(this@VcCardActivity, gradientOpacity)
        carousalInfoView.setPadding(paddingSmall, paddingSmall, paddingSmall, paddingSmall)

        gpayIcon.background = createCardBackground(this@VcCardActivity, gradientOpacity)
        gpayIcon.setPadding(paddingSmall, paddingSmall, paddingSmall, paddingSmall)

        // The single-pass row uses 5dp, computed from the application context's density. For
        // example, 5 × 3 + 0.5 = 15.5 gives 15 px at density 3.
        val paddingOnepass =
            (5 * BaseApplication.getAppContext().resources.displayMetrics.density
                    + 0.5f).toInt()
        onePassLayout.background = createCardBackground(this@VcCardActivity, gradientOpacity)
        onePassLayout.setPadding(paddingOnepass, paddingOnepass, paddingOnepass, paddingOnepass)
    }

    /**
     * Shows the transfer countdown card for the selected card while its transfer window is open.
     * It does nothing while virtual card support is off. It hides the card when the activation or
     * expiry time is empty, or when the progress value falls outside (0, 1].
     */
    fun showTransferWindow() {
        if (!isVirtualCardEnabled) return
        // Activation time
        val activationTime = Util.formatUtcToTime(Util.getCurrentUtcTimestamp())
        // Get selected card
        val selectedCard = MediaInstanceHelper.getSelectedMediaInstance()

        val selectedDpan = selectedCard?.dpan ?: ""
        // Compose card details
        val cardDetails = buildTransferWindowDetails(
            selectedDpan,
            MediaInstanceHelper.instanceLookup,
            MediaInstanceHelper.paymentMethodsMap
        )
        // Both times are required before any progress is calculated.
        if (cardDetails.activationTime.isNotEmpty() && cardDetails.expiryTime.isNotEmpty()) {
            // Calculate time progress
            val progress = calculateTimeProgress(
                cardDetails.activationTime,
                cardDetails.expiryTime
            )
            val remainingTimeStr = formatTimeUntilExpiry(cardDetails.expiryTime)
            // progress.first is used as a fraction. For example, 0.25 passes the bounds check and
            // is sent as 25f, while 0 or anything above 1 hides the card.
            val progressValue = progress.first.toFloat()
            // Hide if progress is out of bounds
            if (progressValue <= 0f || progressValue > 1f) {
                mBinding.cvTransferWindow.visibility = View.GONE
                return
            }

            // Show Compose view
            mBinding.cvTransferWindow.visibility = View.VISIBLE

            // Expiration time
            val expireTime = Util.formatUtcToTime(cardDetails.expiryTime)

            // activationTime!! throws if formatUtcToTime returned null for the current timestamp.
            // Tapping the card runs openTransferFlow, and the remaining-time text is passed last.
            setVirtualCardTransferContent(
                mBinding.cvTransferWindow,
                activationTime!!,
                expireTime,
                Pair(progressValue * 100f, null),
                cardDetails.transitAgencyDrawable,
                { openTransferFlow() },
                cardDetails.transitAgencyName,
                remainingTimeStr
            )
        } else {
            // Hide view when card details are insufficient
            mBinding.cvTransferWindow.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the option group from productList, adding the mapped layout for each item name in
     * list order. Both blocked statuses map to nothing, so the group ends up empty, and names
     * without a mapping are skipped. Any exception is caught and the method returns, possibly
     * leaving the group half built.
     */
    fun showVirtualCardOptions(productList: List<Product>) {
        // The container is made visible before the try, so it shows even when the rebuild fails or
        // adds nothing.
        mBinding.layoutVirtualCardOptionsId.llGoogleRecyclerLayout.visibility = View.VISIBLE
        try {
            val options: LayoutVcCardOptionsBinding = mBinding.layoutVirtualCardOptionsId
            val group: ViewGroup = options.llGoogleRecyclerLayout
            val productNames: Map<String, LinearLayout> = when (blockStatus) {
                BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO ->
                    emptyMap()
                BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_YES ->
                    emptyMap()
                BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON -> mapOf(
                    "PRESTO_FUNDS" to options.llPrestoFunds,
                    "SETUP_AUTOLOAD" to options.llCardTransactions,
                    "TRANSIT_PASSES" to options.llLytNoRecentTransaction,
                    "RECENT_TRANSACTIONS" to options.llAnonymousUserTransactions,
                    "CONTRACTS" to options.llGooglePayTransfer,
                    "REDEEM_VOUCHER" to options.llRedeemVoucherLayout,
                )
            }
            // Clear existing views
            group.removeAllViews()

            for (product in productList) {
                productNames[product.itemName]?.let {
                    group.addView(
                        it
                    )
                }
            }

        } catch (e: Exception) {
            e.toString()
            return
        }
    }

    /**
     * Branches on whether the first media entry is pending. A non-pending card clears the pending
     * flag, shows the wallet icon and hands off to handleMediaResponse. A pending card sets the
     * flag, relabels the transfer button and messages, hides the wallet icon, and then picks one
     * display state from the card status.
     */
    fun updateCardStatus(response: GetVirtualCardMediaGetResponse?) {
        // A null response changes nothing.
        response ?: return

        // mediaList.get(0) throws on an empty list, so callers must supply at least one media
        // entry.
        if (!Utility.isMediaPending(response.mediaList.get(0))) {
            MediaInstanceHelper.dataPending = false
            walletIcon.visibility = View.VISIBLE
            handleMediaResponse(response)
            return
        }

        MediaInstanceHelper.dataPending = true
        // Pending cards show the transit passes section first; the status branches below may hide
        // it again.
        mBinding.layoutVirtualCardOptionsId.llTransitPassesLayout.visibility = View.VISIBLE
        // Anonymous virtual-card users see the register label on the transfer button instead of
        // the transfer label.
        val isAnonymous = Util.isLoginTypeMatch(
            LoginTypeEnum.getValue("VCAnonymous")
        )
        mBinding.layoutVirtualCardOptionsId.btnTransferGooglePay.apply {
            if (isAnonymous) {
                text = getString(R.string.register_user_anao)
                contentDescription = getString(R.string.register_user_anao)
            } else {
                text = getString(R.string.transfer_to_google_pay)
                contentDescription = getString(R.string.transfer_to_google_pay)
            }
            // Disabled only for a block that is not transfer-eligible.
            isEnabled = blockStatus != BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
        }
        mBinding.layoutVirtualCardOptionsId.tvGooglepayMsg.text = getString(R.string.add_goole_pay_msg)
        mBinding.layoutVirtualCardOptionsId.tvGooglepayMsg.contentDescription = getString(R.string.add_goole_pay_msg)
        mBinding.layoutVirtualCardOptionsId.tvTransitPassMsg.text = getString(R.string.Wallet_not_available_msg)
        mBinding.layoutVirtualCardOptionsId.tvTransitPassMsg.contentDescription = getString(R.string.Wallet_not_available_msg)
        walletIcon.visibility = View.GONE

        val mediaStatus = response.mediaList.get(0)?.mediaInfo?.mediaStatus
        // A first entry reported INACTIVE (case ignored) goes straight to the not-activated state
        // and skips the when below.
        if (mediaStatus != null && mediaStatus.equals("INACTIVE", true)) {
            showCardNotActivated()
            return
        }
        // The when draws on two sources: the first entry's own mediaStatus for the Hotlisted
        // branch, and the provisioned status from mediaGetDataClass for the rest. The first branch
        // that matches wins. Example: entry ACTIVE with provisioned INACTIVE shows not-activated.
        // Entry ACTIVE with provisioned HOTLISTED and isHotlisted false shows the blocked layout.
        val validMediaStatus = Utility.getProvisionedMediaStatus(mediaGetDataClass?.mediaGetResponse)
        val isInactive = validMediaStatus == "INACTIVE"
        val isMediaHotlisted = validMediaStatus == "HOTLISTED"
        when {
            mediaStatus.equals("Hotlisted", ignoreCase = true) -> {
                // A hotlisted entry hides passes, voucher and wallet sections. The status icon
                // appears only when data is not pending.
                isHotlisted = true
                mBinding.layoutVirtualCardOptionsId.llTransitPassesLayout.visibility = View.GONE
                mBinding.layoutVirtualCardOptionsId.llRedeemVoucherLayout.visibility = View.GONE
                mBinding.googlePayOptions.googlePayContainer.visibility = View.GONE
                if (!MediaInstanceHelper.dataPending) {
                    walletStatusIcon.visibility = View.VISIBLE
                }
            }
            isInactive -> {
                showCardNotActivated()
            }
            !isMediaHotlisted -> {
                // Active card: clears the not-active panel and brings back the info icon, voucher
                // and wallet controls.
                isCardActive = true
                mBinding.notActiveCardInfo.notActiveLayout.visibility = View.GONE
                mBinding.separator.findViewById<View>(R.id.ivCardInfo)!!.visibility = View.VISIBLE
                mBinding.layoutVirtualCardOptionsId.llRedeemVoucherLayout.visibility = View.VISIBLE
                mBinding.googlePayOptions.googlePayContainer.visibility = View.VISIBLE
            }
            !isHotlisted -> {
                // Blocked texts use claims-aware strings. The message gets LinkMovementMethod so
                // links in it can be tapped, with a transparent highlight color.
                blockedCardTitle.text = getStringForResource(R.string.blockedCardTitle, claimsMap)
                blockedCardTitle.contentDescription = getStringForResource(R.string.blockedCardTitle, claimsMap)
                errorTextMsgLyt.text = Util.getBlockedServiceMessage(this@VcCardActivity)
                errorTextMsgLyt.contentDescription =
                    getStringForResource(R.string.blocked_svc_error_info_msg, claimsMap)
                llBlockedPrestoCardLayout.visibility = View.VISIBLE
                mBinding.layoutVirtualCardOptionsId.llRedeemVoucherLayout.visibility = View.GONE
                errorTextMsgLyt.movementMethod = LinkMovementMethod.getInstance()
                mBinding.googlePayOptions.googlePayContainer.visibility = View.GONE
                errorTextMsgLyt.highlightColor = resources.getColor(R.color.transparent)
                if (!MediaInstanceHelper.dataPending) {
                    walletStatusIcon.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Marks the card inactive, which makes openCardDetails ignore taps. It hides the edit, info,
     * voucher and wallet controls, and shows the not-active panel plus a warning banner with black
     * text and icon.
     */
    fun showCardNotActivated() {

        isCardActive = false
        mBinding.btnEditDashboard.visibility = View.GONE
        mBinding.notActiveCardInfo.notActiveLayout.visibility = View.VISIBLE
        mBinding.separator.findViewById<View>(R.id.ivCardInfo)!!.visibility = View.GONE
        mBinding.layoutVirtualCardOptionsId.llRedeemVoucherLayout.visibility = View.GONE
        mBinding.googlePayOptions.googlePayContainer.visibility = View.GONE
        val blockedUI = mBinding.separator.findViewById<View>(R.id.cardBlockedUI)!!
        blockedUI.visibility = View.VISIBLE
        val lockCardTileParent =
            blockedUI.findViewById<View>(R.id.lockCardTileParent)!!
        val lockIcon = blockedUI.findViewById<ImageView>(R.id.iv_lock)!!
        val lockInfo = blockedUI.findViewById<TextView>(R.id.tv_lockInfo)!!
        lockCardTileParent.setBackgroundResource(R.drawable.warning_card_banner_bg)
        loadImageIntoView(R.drawable.ic_banner_block_black, lockIcon)
        lockInfo.text = getStringForResource(
            R.string.card_not_activated, claimsMap
        )
        lockInfo.setTextColor(getColor(R.color.mtp_text_black))
        val color = getColor(R.color.mtp_text_black)
        loadImageIntoView(R.drawable.ic_banner_block_black, lockIcon)
        lockIcon.setColorFilter(color)
    }

    /**
     * Draws the lock or block banner from blockStatus, and for some statuses from the first
     * entry's statusReason. A block that is not transfer-eligible varies by reason: debt, refund
     * approved, refund in review, or any other reason. A transfer-eligible block always shows the
     * blocked-from-travel banner. With no block, a banner shows only for the three listed reasons,
     * and the options and transfer labels are then restored.
     */
    fun updateBlockedCardUI() {
        val blockedUI = mBinding.separator.findViewById<View>(R.id.cardBlockedUI)!!
        // get(0) throws if the media list is present but empty.
        val statusReason = mediaGetDataClass?.mediaGetResponse?.mediaList?.get(0)?.mediaInfo?.statusReason

        if (statusReason != null) {
            Objects.toString(blockStatus)
        }
        when (blockStatus) {
            BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO -> {
                mBinding.btnEditDashboard.visibility = View.GONE
                blockedUI.visibility = View.VISIBLE
                val lockCardTileParent =
                    blockedUI.findViewById<View>(R.id.lockCardTileParent)!!
                val lockIcon = blockedUI.findViewById<ImageView>(R.id.iv_lock)!!
                val lockInfo = blockedUI.findViewById<TextView>(R.id.tv_lockInfo)!!
                // Reason strings are matched exactly, with case.
                when (statusReason) {
                    "MEDIA_IN_DEBT" -> {
                        lockCardTileParent.setBackgroundResource(R.drawable.warning_card_banner_bg)
                        val color = getColor(R.color.mtp_text_black)
                        loadImageIntoView(R.drawable.ic_banner_lock_black, lockIcon)
                        lockIcon.setColorFilter(color)
                        lockInfo.text =
                            getStringForResource(R.string.card_in_debt, claimsMap)
                        lockInfo.setTextColor(color)
                    }

                    "MEDIA_REFUND" -> {
                        // Request the refund details for the current media
                        val request = VirtualCardMediaEventRequest()
                        // The refund request takes its media fields from vm.mediaInstances, not
                        // from mediaGetDataClass. The loader is shown before the call, and
                        // VcCardResponseHandler instances 10 and 11 receive the outcome.
                        val mediaInput = MediaInput()
                        mediaInput.mediaType = vm.mediaInstances?.mediaType
                        mediaInput.dpan = vm.mediaInstances?.dpan
                        mediaInput.fpan = vm.mediaInstances?.fpan
                        mediaInput.versionNbr = vm.mediaInstances?.versionNbr
                        request.mediaInput = mediaInput
                        vm.loaderStatus.value = LoaderStatus.SHOW_LOADER
                        vm.collectApiCall(
                            vm.remoteDataSource.atsDataSource.getRequestRefundApprovedDetails(request),
                            VcCardResponseHandler(vm, 10),
                            VcCardResponseHandler(vm, 11)
                        ) { }
                        // The panel opens immediately with its labels and card number. The balance
                        // and refund texts are cleared here, so at this point openCardDetails
                        // would send no refund extras.
                        mBinding.refundStatus.refundCardDetails.visibility = View.VISIBLE
                        mBinding.refundStatus.tvRefundRequestHeader.text = getStringForResource(
                            R.string.request_refund_details,
                            claimsMap
                        )
                        mBinding.refundStatus.tvLabelCardNumber.text =
                            getStringForResource(R.string.text_cardnumber, claimsMap)
                        // The card number is set only when present; otherwise the previous text
                        // stays.
                        mediaGetDataClass?.mediaGetResponse?.mediaList?.get(0)?.mediaInfo?.visibleCardNumber?.let {
                            mBinding.refundStatus.tvRefundCardNumber.text = it
                        }

                        mBinding.refundStatus.tvLabelLastBalance.text =
                            getStringForResource(R.string.text_lastBalance, claimsMap)
                        mBinding.refundStatus.tvLabelRefundAmount.text =
                            getStringForResource(R.string.text_refundAmount, claimsMap)
                        val dataClass = mediaGetDataClass
                        if (dataClass != null) {
                            Util.formatCurrencyPlain(this@VcCardActivity, dataClass.cardType)
                            mBinding.refundStatus.tvLastBalance.text = ""
                            mBinding.refundStatus.tvRefundAmount.text = ""
                        }
                        lockCardTileParent
                            .setBackgroundResource(R.drawable.approved_card_banner_bg)
                        val color = getColor(R.color.colorWhite)
                        loadImageIntoView(R.drawable.ic_accepted_white, lockIcon)
                        lockIcon.setColorFilter(color)
                        lockInfo.text = getStringForResource(
                            R.string.landing_refund_approved,
                            claimsMap
                        )
                        mBinding.separator.findViewById<View>(R.id.ivCardInfo)!!.visibility = View.VISIBLE
                        mBinding.layoutVirtualCardOptionsId.llRedeemVoucherLayout.visibility = View.GONE
                        mBinding.googlePayOptions.googlePayContainer.visibility = View.GONE
                    }

                    "MEDIA_REFUND_PROCESSING" -> {
                        // Refund in review shows the review-in-progress row and a blocked-style
                        // banner with white text.
                        mBinding.refundStatus.llRefundReviewInProgress.visibility = View.VISIBLE
                        val res = getColor(R.color.colorWhite)
                        loadImageIntoView(R.drawable.ic_banner_block_black, lockIcon)
                        lockIcon.setColorFilter(res)
                        lockInfo.text = getStringForResource(
                            R.string.landing_refund_review,
                            claimsMap
                        )
                        lockInfo.setTextColor(res)
                        lockCardTileParent.setBackgroundResource(R.drawable.blocked_card_banner_bg)
                        mBinding.separator.findViewById<View>(R.id.ivCardInfo)!!.visibility = View.VISIBLE
                        mBinding.layoutVirtualCardOptionsId.llRedeemVoucherLayout.visibility = View.GONE
                        mBinding.googlePayOptions.googlePayContainer.visibility = View.GONE
                    }

                    else -> {
                        // Any other reason under a non-eligible block shows the
                        // blocked-from-travel banner and transfer-ineligible notice, the same as
                        // the eligible case below.
                        loadImageIntoView(R.drawable.ic_banner_block_black, lockIcon)
                        lockIcon.setColorFilter(getColor(R.color.colorWhite))
                        lockInfo.text = getStringForResource(
                            R.string.blocked_from_travel, claimsMap
                        )
                        lockCardTileParent.setBackgroundResource(R.drawable.blocked_card_banner_bg)
                        mBinding.blockedMediaTransferLyt.visibility = View.VISIBLE
                        val logo = mBinding.ivBlockedMediaTransferSign
                        loadImageIntoView(R.drawable.ic_info_white, logo)
                        val blockedSmall = getStringForResource(
                            R.string.blocked_small, claimsMap
                        )
                        mBinding.secondaryText.text = blockedSmall
                        mBinding.secondaryText.contentDescription = blockedSmall
                        val blockedMedia = getStringForResource(
                            R.string.blocked_media_transfer_ineligible_media_specific_msg,
                            claimsMap
                        )
                        mBinding.primaryText.text = blockedMedia
                        mBinding.primaryText.contentDescription = blockedMedia
                    }
                }
                // Runs after every reason in this branch: voucher and wallet controls are hidden,
                // and the status icon shows only when data is not pending.
                mBinding.layoutVirtualCardOptionsId.llRedeemVoucherLayout.visibility = View.GONE
                mBinding.googlePayOptions.googlePayContainer.visibility = View.GONE
                if (!MediaInstanceHelper.dataPending) walletStatusIcon.visibility = View.VISIBLE
            }
            // Transfer-eligible block: the same banner and notice appear whatever the statusReason
            // is.
            BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_YES -> {
                mBinding.layoutVirtualCardOptionsId.llRedeemVoucherLayout.visibility = View.GONE
                mBinding.googlePayOptions.googlePayContainer.visibility = View.GONE
                if (!MediaInstanceHelper.dataPending) walletStatusIcon.visibility = View.VISIBLE
                mBinding.btnEditDashboard.visibility = View.GONE
                blockedUI.visibility = View.VISIBLE
                val lockCardTileParent =
                    blockedUI.findViewById<View>(R.id.lockCardTileParent)!!
                val lockIcon = blockedUI.findViewById<ImageView>(R.id.iv_lock)!!
                val lockInfo = blockedUI.findViewById<TextView>(R.id.tv_lockInfo)!!
                lockCardTileParent.setBackgroundResource(R.drawable.blocked_card_banner_bg)
                val res = getColor(R.color.colorWhite)
                loadImageIntoView(R.drawable.ic_banner_block_black, lockIcon)
                lockIcon.setColorFilter(res)
                lockInfo.text = getStringForResource(
                    R.string.blocked_from_travel, claimsMap
                )
                mBinding.blockedMediaTransferLyt.visibility = View.VISIBLE
                val logo = mBinding.ivBlockedMediaTransferSign
                loadImageIntoView(R.drawable.ic_info_white, logo)
                val blockedSmall = getStringForResource(
                    R.string.blocked_small, claimsMap
                )
                mBinding.secondaryText.text = blockedSmall
                mBinding.secondaryText.contentDescription = blockedSmall
                val blockedMedia = getStringForResource(
                    R.string.blocked_media_transfer_ineligible_media_specific_msg,
                    claimsMap
                )
                mBinding.primaryText.text = blockedMedia
                mBinding.primaryText.contentDescription = blockedMedia
            }
            else -> {
                // No block. A customer lock, refund processing and a media lock each draw their
                // own banner, with refund processing using the rejected icon and rejected-refund
                // text. Any other reason hides the banner.
                when (statusReason) {
                    "CUSTOMER_INTIIATED_LOCK" -> {
                        blockedUI.visibility = View.VISIBLE
                        val lockCardTileParent =
                            blockedUI.findViewById<View>(R.id.lockCardTileParent)!!
                        val lockIcon = blockedUI.findViewById<ImageView>(R.id.iv_lock)!!
                        val lockInfo = blockedUI.findViewById<TextView>(R.id.tv_lockInfo)!!
                        val res = getColor(R.color.colorWhite)
                        lockCardTileParent.setBackgroundResource(R.drawable.blocked_card_banner_bg)
                        loadImageIntoView(R.drawable.ic_banner_lock_black, lockIcon)
                        lockIcon.setColorFilter(res)
                        lockInfo.text =
                            getStringForResource(R.string.your_card_is_locked, claimsMap)
                    }

                    "MEDIA_REFUND_PROCESSING" -> {
                        blockedUI.visibility = View.VISIBLE
                        val lockCardTileParent =
                            blockedUI.findViewById<View>(R.id.lockCardTileParent)!!
                        val lockIcon = blockedUI.findViewById<ImageView>(R.id.iv_lock)!!
                        val lockInfo = blockedUI.findViewById<TextView>(R.id.tv_lockInfo)!!
                        val res = getColor(R.color.colorWhite)
                        lockCardTileParent.setBackgroundResource(R.drawable.blocked_card_banner_bg)
                        loadImageIntoView(R.drawable.ic_rejected, lockIcon)
                        lockIcon.setColorFilter(res)
                        lockInfo.text =
                            getStringForResource(R.string.ladning_refund_rejected, claimsMap)
                    }

                    "MEDIA_LOCKED" -> {
                        // MEDIA_LOCKED uses the warning style with black text and icon, while the
                        // customer lock uses the blocked style with a white icon.
                        blockedUI.visibility = View.VISIBLE
                        val lockCardTileParent =
                            blockedUI.findViewById<View>(R.id.lockCardTileParent)!!
                        val lockIcon = blockedUI.findViewById<ImageView>(R.id.iv_lock)!!
                        val lockInfo = blockedUI.findViewById<TextView>(R.id.tv_lockInfo)!!
                        lockCardTileParent.setBackgroundResource(R.drawable.warning_card_banner_bg)
                        val color = getColor(R.color.mtp_text_black)
                        loadImageIntoView(R.drawable.ic_banner_lock_black, lockIcon)
                        lockIcon.setColorFilter(color)
                        lockInfo.text =
                            getStringForResource(R.string.your_card_is_locked, claimsMap)
                        lockInfo.setTextColor(color)
                    }

                    else -> blockedUI.visibility = View.GONE
                }
                // Hides the transfer notice that the blocked branches show.
                mBinding.blockedMediaTransferLyt.visibility = View.GONE
                // Registered users rebuild the option list with shouldAPICall false, which also
                // sets the edit button's visibility. Other logins hide the edit button.
                if (Util.isLoginTypeMatch(
                        LoginTypeEnum.getValue(
                            "Registered"
                        )
                    )
                ) {
                    setupVirtualCardOptions(false)
                } else {
                    mBinding.btnEditDashboard.visibility = View.GONE
                }
                // Same label choice as updateCardStatus: VCAnonymous logins get the register
                // label.
                val transferLabel = getString(
                    if (Util.isLoginTypeMatch(LoginTypeEnum.getValue("VCAnonymous"))) R.string.register_user_anao
                    else R.string.transfer_to_google_pay
                )
                mBinding.layoutVirtualCardOptionsId.btnTransferGooglePay.text = transferLabel
                mBinding.layoutVirtualCardOptionsId.btnTransferGooglePay.contentDescription =
                    transferLabel
                mBinding.layoutVirtualCardOptionsId.tvGooglepayMsg.text =
                    getString(R.string.google_pay_presto_msg)
                mBinding.layoutVirtualCardOptionsId.tvGooglepayMsg.contentDescription =
                    getString(
                        R.string.google_pay_presto_msg
                    )
                mBinding.layoutVirtualCardOptionsId.tvTransitPassMsg.text =
                    getString(R.string.register_anao_discription_msg)
                mBinding.layoutVirtualCardOptionsId.tvTransitPassMsg.contentDescription =
                    getString(R.string.register_anao_discription_msg)
            }
        }

    }

    /**
     * Switches the funds area between locked and unlocked. A card that is HOTLISTED with reason
     * CUSTOMER_INTIIATED_LOCK (exact match) sets isHotlisted, shows the lock notice, and disables
     * and greys the load buttons. Any other state re-enables them and restores black backgrounds.
     * Both paths hide clCardLocked. A null response does nothing, and an empty media list throws
     * at index 0.
     */
    fun updateCardLockState(response: GetVirtualCardMediaGetResponse?) {
        response?.let {
            val mediaStatus = it.mediaList[0].mediaInfo.mediaStatus
            val statusReason = it.mediaList[0].mediaInfo.statusReason
            val isCustomerLocked =
                "HOTLISTED" == mediaStatus && BlockingReason.CUSTOMER_INTIIATED_LOCK.toString() == statusReason

            if (isCustomerLocked) {
                // The isHotlisted value set here is what the last branch of updateCardStatus
                // checks.
                isHotlisted = true
                clCardLocked.visibility = View.GONE
                val logo = mBinding.ivBlockedMediaTransferSign
                loadImageIntoView(R.drawable.ic_info_white, logo)
                val blockedSmall = getStringForResource(
                    R.string.lock_card_error_title, claimsMap
                )
                mBinding.secondaryText.text = blockedSmall
                mBinding.secondaryText.contentDescription = blockedSmall
                val blockedMedia = getStringForResource(
                    R.string.lock_card_error_description,
                    claimsMap
                )
                mBinding.primaryText.text = blockedMedia
                mBinding.primaryText.contentDescription = blockedMedia
                mBinding.blockedMediaTransferLyt.visibility = View.VISIBLE
                mBinding.layoutVirtualCardOptionsId.llRedeemVoucherLayout.visibility = View.GONE
                clSaveGpaycard.visibility = View.GONE
                clRevokeGpay.visibility = View.GONE
                mBinding.googlePayOptions.googlePayContainer.visibility = View.GONE
                mBinding.btnEditDashboard.visibility = View.GONE
                mBinding.layoutVirtualCardOptionsId.llLoadPass.isEnabled = false
                mBinding.layoutVirtualCardOptionsId.tvAutoLoadLabel.isEnabled = false
                mBinding.layoutVirtualCardOptionsId.btnOtherDollar.isEnabled = false
                mBinding.layoutVirtualCardOptionsId.btnTenDollar.isEnabled = false
                mBinding.layoutVirtualCardOptionsId.btnFiftyDollar.isEnabled = false
                mBinding.layoutVirtualCardOptionsId.btnFiftyDollar.setBackgroundColor(
                    getColor(R.color.grey_text_loginandsecirity)
                )
                mBinding.layoutVirtualCardOptionsId.btnTwentyDollar.isEnabled = false
                mBinding.layoutVirtualCardOptionsId.btnTwentyDollar.setBackgroundColor(
                    getColor(R.color.grey_text_loginandsecirity)
                )
                mBinding.layoutVirtualCardOptionsId.btnLoadFunds.isEnabled = false
                mBinding.layoutVirtualCardOptionsId.btnLoadFunds.setBackgroundColor(
                    getColor(R.color.grey_text_loginandsecirity)
                )
            } else {
                clCardLocked.visibility = View.GONE
                mBinding.layoutVirtualCardOptionsId.llRedeemVoucherLayout.visibility = View.VISIBLE
                mBinding.googlePayOptions.googlePayContainer.visibility = View.VISIBLE
                mBinding.layoutVirtualCardOptionsId.llLoadPass.isEnabled = true
                mBinding.layoutVirtualCardOptionsId.tvAutoLoadLabel.isEnabled = true
                mBinding.layoutVirtualCardOptionsId.btnOtherDollar.isEnabled = true
                mBinding.layoutVirtualCardOptionsId.btnTenDollar.isEnabled = true
                mBinding.layoutVirtualCardOptionsId.btnFiftyDollar.isEnabled = true
                mBinding.layoutVirtualCardOptionsId.btnFiftyDollar.setBackgroundColor(
                    getColor(R.color.colorBlack)
                )
                mBinding.layoutVirtualCardOptionsId.btnTwentyDollar.isEnabled = true
                mBinding.layoutVirtualCardOptionsId.btnTwentyDollar.setBackgroundColor(
                    getColor(R.color.colorBlack)
                )

                mBinding.layoutVirtualCardOptionsId.btnLoadFunds.isEnabled = true
                mBinding.layoutVirtualCardOptionsId.btnLoadFunds.setBackgroundColor(
                    getColor(R.color.colorBlack)
                )
            }
        }
    }

    /**
     * Hidden by default. It shows only when the first media entry is pending and the
     * IS_CHECK_BALANCE_SHOWN preference is true, so a null response keeps it hidden.
     */
    fun updateCheckBalance(response: GetVirtualCardMediaGetResponse?) {
        checkBalanceView.visibility = View.GONE
        if (response != null && Utility.isMediaPending(response.mediaList[0])
            && sharedPreferences.getBoolean("IS_CHECK_BALANCE_SHOWN")
        ) {
            checkBalanceView.visibility = View.VISIBLE
        }
    }

    override fun injectComponent(systemComponent: SystemComponent) {
        val module = VcCardModule()
        module.activity = this
        systemComponent.createVcCardComponent(module).inject(
            this
        )
    }

    /**
     * Handles three request codes. For 1022 and 1023, a result that is not OK logs a failure event
     * with the device maker, model and id, then shows a wallet error. An OK result logs the flow
     * step, then refetches media details after 1022 or DPAN details after 1023. For 101 with OK,
     * it opens fund management in pass-loading mode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1022: wallet creation, 1023: payment card tokenization
        if (requestCode == 1022 || requestCode == 1023) {
            // Any result other than RESULT_OK, including a cancel, takes the failure path.
            if (resultCode != RESULT_OK) {
                val bundle = Bundle()
                try {
                    val validationError =
                        "15002:" + Build.MANUFACTURER + Build.MODEL
                    bundle.putString("wallet_Error_device", validationError)
                } catch (e: java.lang.Exception) {
                    com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e)
                }
                bundle.putString("DEVICE_ID", Util.getAndroidId())
                bundle.putString(
                    "Exception_message",
                    "TAP_AND_PAY_NO_ACTIVE_WALLET: 15002"
                )
                logAnalyticsEvent("GoogleActiveWalletIdFailed", "VcCardActivity", bundle)
                showAlertDialog(
                    this@VcCardActivity, "",
                    getString(R.string.error_card_adding_wallet_failed), false
                )
            } else { // Successfully create wallet or add payment card
                if (requestCode == 1022) {
                    // The safe call skips the put when tapAndPayExtras is null.
                    tapAndPayExtras?.putString(
                        "nfc_process_flow",
                        "onActivityResult:VcCardActivity:GetActiveDpanListFromWallet call"
                    )
                    logAnalyticsEvent(
                        "NFC_TRANSFER_FLOW", "VcCardActivity",
                        tapAndPayExtras
                    )
                    vm.fetchMediaDetails(this@VcCardActivity)
                } else if (requestCode == 1023) {
                    tapAndPayExtras?.putString(
                        "nfc_process_flow",
                        "onActivityResult:VcCardActivity:getSaveLinkToken call"
                    )
                    logAnalyticsEvent(
                        "NFC_TRANSFER_FLOW", "VcCardActivity",
                        tapAndPayExtras
                    )
                    vm.fetchDpanDetails(this@VcCardActivity)
                }
            }
        }
        // Checked separately from the wallet codes above; only an OK result for 101 continues.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // Takes the customer id only when userInfo and its customer are both set.
            var userId: String? = ""
            if (mediaGetDataClass?.userInfo != null) {
                if (mediaGetDataClass?.userInfo?.customer != null) {
                    userId = mediaGetDataClass?.userInfo?.customer?.id
                }
            }

            val intent = Intent(this@VcCardActivity, ManageVCFundsActivity::class.java)
            intent.putExtra("IS_NEW_VC_CARD", false)
            intent.putExtra("IS_RENEW_PASSES", false)
            intent.putExtra(
                "SelectedLanguage",
                sharedPreferences.getString("languageselect")
            )
            intent.putExtra("isLoadPass", true)
            intent.putExtra("loadFund", 0)

            intent.putExtra("UserConcession", mediaGetDataClass?.cardStatus)
            intent.putExtra("CustomerId", userId)
            // Extras from the returned Intent are forwarded only when present, each checked by
            // name.
            if (data != null && data.extras != null) {
                if (data.hasExtra("userInfo")) {
                    // The returned user info replaces the application-wide copy before fund
                    // management starts. This activity's own userInfo field is not refreshed.
                    val userInfoModelDO = data.extras
                        ?.getSerializable("userInfo") as UserInfoModelDO?
                    BaseApplication.getAppContext().setUserInfoModelDO(userInfoModelDO)
                }
                if (data.hasExtra("SelectedDisplayText")) {
                    intent.putExtra(
                        "SelectedDisplayText",
                        data.extras?.getString("SelectedDisplayText")
                    )
                }

                if (data.hasExtra("DisplayText")) {
                    intent.putExtra(
                        "DisplayText",
                        (data.extras?.getSerializable("DisplayText") as GetDisplayTextForVCResponse?)
                    )
                }
            }
            this@VcCardActivity.startActivity(intent)
        }
    }

    /**
     * Order matters here. The binding and content view come first, then the view models from the
     * injected factory, then blockStatus and isVirtualCardEnabled before registerEvents. View
     * references are looked up after the observers are registered, which works because LiveData
     * delivers nothing before the activity starts. Data loading begins before the feature modules
     * are built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.inflate(
            this.layoutInflater,
            R.layout.activity_virtual_card,
            null,
            false,
            null
        )
        setContentView(mBinding.root)
        // Both view models come from the same injected factory, so injectComponent must already
        // have run.
        vm = ViewModelProvider(this, factory)[VcCardViewModel::class]
        mTelvaTixVM = ViewModelProvider(
            this,
            factory
        )[TelvaTixViewModel::class]

        // Init Firebase
        FirebaseAnalytics.getInstance(this)

        // Back press handling
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Bundle for analytics
        tapAndPayExtras = Bundle()

        // Setup binding
        mBinding.setViewModel(vm)
        // blockStatus is assigned only here in this class, from the virtual card selected when the
        // activity is created.
        blockStatus = BaseViewModel.getBlockMediaStatus(
            MediaInstanceHelper.getSelectedVirtualCard()
        )

        // Must be assigned before registerEvents, setupVirtualCardOptions and showTransferWindow read it.
        isVirtualCardEnabled = MediaInstanceHelper.isDcEnabled

        registerEvents()

        if (supportActionBar != null) {
            val actionBar = supportActionBar
            actionBar?.setDisplayShowCustomEnabled(true)
            actionBar?.setCustomView(R.layout.textview_action_bar)
            actionBar?.setHomeAsUpIndicator(R.drawable.ic_app_back)
            actionBar?.setHomeActionContentDescription(getString(R.string.back_button_Accesibilty))
        }
        // The title goes through the custom TextView, so the block above must install that view
        // first.
        val actionBarTitle = getString(R.string.dash_board_title)
        setActionBarTitle(actionBarTitle)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeActionContentDescription(getString(R.string.back))
        }

        // The wallet status icon and wallet icon start hidden; updateCardStatus and the
        // block-banner methods decide when to show them.
        walletStatusIcon = mBinding.separator.findViewById<View>(R.id.img_card_blocked_lyt_card_blocked_sign)!! as ImageView
        walletIcon = mBinding.separator.findViewById<View>(R.id.iv_g_pay)!! as ImageView
        walletStatusIcon.visibility = View.GONE
        walletIcon.visibility = View.GONE

        // Display customer info
        customerNameText = mBinding.separator.findViewById<View>(R.id.tvCustomerName)!! as TextView
        tvConcession = mBinding.separator.findViewById<View>(R.id.tvConcession)!! as TextView
        amountText = mBinding.separator.findViewById<View>(R.id.tvAmount)!! as TextView

        clSaveGpaycard = mBinding.googlePayOptions.clSaveToPhoneGooglePayCard
        clRevokeGpay = mBinding.googlePayOptions.clGooglePayCardRevokeCard
        revokeProgressLayout = mBinding.googlePayOptions.llVcRevokeProgressLayout
        lastUpdatedText = mBinding.separator.findViewById<View>(R.id.tvLastUpdated)!! as TextView
        // contractsCard is found across the whole activity view tree, not inside the separator
        // include.
        contractsCard = findViewById<View>(R.id.ch_layout_home_presto_card_contracts_id)!! as CardView
        checkBalanceView = mBinding.activityPrestoChkBalanceIv

        // Large font scales hide the concession text.
        if (Util.isLargeFontScale(this@VcCardActivity)) {
            tvConcession.visibility = View.GONE
        }

        // Setup refresh
        mSwipeRefreshLayout =
            findViewById<View>(R.id.swipeToRefresh) as SwipeRefreshLayoutCustom
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)

        // Setup view references
        amountLastUpdatedTextGroup =
            mBinding.separator.findViewById<View>(R.id.amountLastUpdatedTextGroup)!! as LinearLayout
        tvNicknameConsessionTextGroup =
            mBinding.separator.findViewById<View>(R.id.tvNicknameConsessionTextGroup)!! as LinearLayout
        carousalInfoView =
            mBinding.separator.findViewById<View>(R.id.ivCardInfo)!! as ImageView
        // gpayIcon and walletIcon refer to the same iv_g_pay view. The background showPasses gives
        // gpayIcon therefore lands on the icon that updateCardStatus shows and hides.
        gpayIcon =
            mBinding.separator.findViewById<View>(R.id.iv_g_pay)!! as ImageView
        // The lock layout lives in the divider include, not the separator.
        clCardLocked = mBinding.divider.findViewById<View>(R.id.card_lock_layout)!! as ConstraintLayout
        llBlockedPrestoCardLayout = mBinding.blockedCardInfo.llBlockedPrestoCardLayout
        errorTextMsgLyt = mBinding.blockedCardInfo.blockedCardErrorMsgLyt
        blockedCardTitle = mBinding.blockedCardInfo.blockedCardTitle

        val revokeButton: Button = mBinding.googlePayOptions.root.findViewById<View>(
            R.id.btnRevokeGooglePayCard
        ) as Button

        // VcCardClickListener gets this activity plus a distinct argument per control: 0 revoke, 1
        // verify, 4 edit dashboard, 5 activate, 6 transfer, 7 check balance.
        revokeButton.setOnClickListener(VcCardClickListener(this, 0))

        (mBinding.googlePayOptions.root.findViewById<View>(
            R.id.btn_card_verification_lyt_verify
        ) as AppCompatImageView)
            .setOnClickListener(VcCardClickListener(this, 1))

        // The card tile and its info icon both open card details, and openCardDetails ignores taps
        // while the card is inactive.
        mBinding.separator.findViewById<View>(R.id.rlPrestoCard)!!
            .setOnClickListener { openCardDetails() }

        mBinding.separator.findViewById<View>(R.id.ivCardInfo)!!
            .setOnClickListener {
                openCardDetails()
            }

        // Pull to refresh goes to VcCardCallbackHandler(this, 0).
        mSwipeRefreshLayout.setOnRefreshListener(VcCardCallbackHandler(this, 0))

        mBinding.btnEditDashboard.setOnClickListener(VcCardClickListener(this, 4))
        mBinding.notActiveCardInfo.btnActivateNow.setOnClickListener(VcCardClickListener(this, 5))
        mBinding.layoutVirtualCardOptionsId.btnTransferGooglePay.setOnClickListener(VcCardClickListener(this, 6))
        mBinding.activityPrestoChkBalanceIv.setOnClickListener(VcCardClickListener(this, 7))

        setCardClickable(true)

        // Dynamic contents are requested by screen name, and their results arrive through the
        // dynamicContents observer registered above.
        vm.fetchDynamicContents(getString(R.string.screen_presto_vc_cards))

        // Loads the selected card (its balance, passes and events) into vm.data.
        vm.getData(MediaInstanceHelper.getSelectedMediaInstance())

        /**
         * Initialize modules.
         */
        PrestoFunds(
            this@VcCardActivity,
            mBinding,
            sharedPreferences,
            vm
        )

        // Only TransitPass is kept in a field. The other modules are constructed here and not
        // referenced again by this class.
        transitPass = TransitPass(
            this@VcCardActivity,
            mBinding,
            sharedPreferences,
            getTransitPassAdapter(),
            vm
        )
        // These static fields capture isHotlisted, provisionedStatus, eligibleProductResponse and
        // subscriptionProductIds as they are during onCreate. Later changes to this activity's
        // fields are not copied to them here.
        RecentTransaction.isEmptyState = isHotlisted
        RecentTransaction.currentFilter = provisionedStatus
        RecentTransaction.eligibilityResponse = eligibleProductResponse
        RecentTransaction.selectedIds = subscriptionProductIds
        RecentTransaction(
            this@VcCardActivity,
            mBinding,
            mTransactionForVirtualCardAdapter,
            vm
        )

        RedeemVoucher(this@VcCardActivity, mBinding, vm)
        // Contracts.isInitialized is assigned from isHotlisted before Contracts is constructed.
        Contracts.isInitialized = isHotlisted
        Contracts(
            this@VcCardActivity,
            mBinding,
            vm, mContractPassforVirtualCardAdapter
        )

        // Setup virtual card options
        setupVirtualCardOptions(true)

    }

    /**
     * The toolbar Up button follows the same path as back. The method returns true for every item,
     * so no menu item falls through to default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (android.R.id.home == item.itemId) {
            backPressedCallback.handleOnBackPressed()
        }
        return true
    }

    /**
     * Handles preference flags on each return to the screen. The dashboard flag is cleared before
     * the stored response is reprocessed, so that runs once each time the flag is set. The
     * user-info flag is not cleared here, so a silent sign-in runs on every resume while it stays
     * set.
     */
    override fun onResume() {
        super.onResume()

        if (sharedPreferences.getBoolean("IS_DASHBOARD_REFRESH_ENABLED")) {
            sharedPreferences.putBoolean("IS_DASHBOARD_REFRESH_ENABLED", false)

            val response = mediaGetDataClass?.mediaGetResponse
            if (response != null) {
                handleMediaResponse(response)
            }
        }
        if (sharedPreferences.getBoolean("IS_USERINFO_REFRESH_ENABLED")) {
            signInSilently(
                "", "VcCardActivity",
                VcCardCallbackHandler(this, 2), false,
                UserInfoCallType.Button_Click
            )
        }
        // postValue delivers to vm.enabled's observers later on the main thread, not during this
        // call.
        vm.enabled.postValue(true)
        // vm.userInfo is refreshed from the application on every resume, which picks up user info
        // stored by onActivityResult.
        vm.userInfo = BaseApplication.getAppContext().getUserInfoModelDO()
        vm.mediaInstances = vm.mediaInstances
    }

    /**
     * Expects the action bar's custom view to be a TextView; the casts throw otherwise, and
     * onCreate installs textview_action_bar before the first call. The text auto-sizes uniformly
     * from 8 to 30 in steps of 2, where unit 2 is TypedValue.COMPLEX_UNIT_SP.
     */
    override fun setActionBarTitle(title: String) {
        if (supportActionBar != null) {
            (supportActionBar?.customView as TextView).text = title
            (supportActionBar?.customView as TextView)
                .gravity = Gravity.CENTER_VERTICAL
            (supportActionBar?.customView as TextView).setAutoSizeTextTypeUniformWithConfiguration(
                8, 30, 2, 2
            )
        }
    }

    companion object {

        /**
         * Unlike closeActivity, this builds a new non-cancelable dialog with ErrorDialogListener
         * on every call, so repeated calls each show their own dialog.
         */
        @JvmStatic
        fun errorDialog(activity: VcCardActivity) {
            val consumerAppDialog = ConsumerAppDialog(
                activity,
                ErrorDialogListener(
                    activity
                )
            )
            val errorMessage = activity.getString(R.string.technical_error)
            if (errorMessage != null) {
                consumerAppDialog.messageText = errorMessage
            }
            val reLoadText = activity.getString(R.string.pushnotificationerror)
            if (reLoadText != null) {
                consumerAppDialog.yesText = reLoadText
            }
            val closeLabel = activity.getString(R.string.close_label)
            if (closeLabel != null) {
                consumerAppDialog.noText = closeLabel
            }

            consumerAppDialog.setCancelable(false)
            consumerAppDialog.show()
        }

        /**
         * Makes a rounded black rectangle whose alpha comes from transparency. Example: 0.8 × 255
         * = 204, or 0xCC, giving the color 0xCC000000; 0.0 gives a fully transparent fill. The 8dp
         * radius is converted with the activity's display density, for example to 24 px at density
         * 3.
         */
        @JvmStatic
        fun createCardBackground(activity: VcCardActivity, transparency: Float): GradientDrawable {
            val cornerRadiusDp = 8f
            val cornerRadiusPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cornerRadiusDp,
                activity.resources.displayMetrics
            )

            // Base color (black)
            val baseColor = "#000000"

            // Convert opacity float to alpha integer (0-255)
            val alpha = (transparency * 255).toInt()

            // Apply the alpha to the color
            val colorWithAlpha = (alpha shl 24) or (Color.parseColor(baseColor) and 0x00FFFFFF)

            val shape = GradientDrawable()
            shape.setShape(GradientDrawable.RECTANGLE)
            shape.cornerRadius = cornerRadiusPx
            shape.setColor(colorWithAlpha)

            return shape
        }
    }
}
