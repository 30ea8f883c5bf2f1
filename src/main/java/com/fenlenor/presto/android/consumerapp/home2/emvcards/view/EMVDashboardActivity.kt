/*
 * Drives a dashboard screen for one contactless card chosen from the user's media instances. It
 * loads the instances, sorts them, drops repeats, picks the shown card from the id kept by
 * RedirectionHelper, and binds the card face, block banners and transfer window. Shared fields
 * carry state between steps: loadMediaInstances fills displayedMediaInstances and selectedIndex,
 * showSelectedCard rebuilds mediaIdentifiers from them, and loadTransactionHistory and
 * loadEligibleProducts turn that state into view model calls. TrxHistoryObserver maps one history
 * response to a single alert layout plus up to three transactions. Fields this class never
 * assigns, such as viewModelFactory31, mtpCache and trxAdapter, must be set before onCreate reads
 * them; injectComponent passes the activity to the component's inject call.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.view

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.common.model.BlockingReason
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.util.MediaInstanceComparator
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.buildTransferWindowDetails
import com.fenlenor.presto.android.consumerapp.common.util.calculateTimeProgress
import com.fenlenor.presto.android.consumerapp.common.util.formatTimeUntilExpiry
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.service.ContactlessCardTrxHistoryGetService
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.service.ContactlessCardTrxHistoryService
import com.fenlenor.presto.android.consumerapp.welratra.spannableForResource
import com.fenlenor.presto.android.consumerapp.welratra.getContentString
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.AppConfig
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM
import com.fenlenor.presto.android.consumerapp.home.activity.RxBusForEligibleData
import com.fenlenor.presto.android.consumerapp.home.adapters.ContactlessTrxAdapter
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.home2.emvcards.request.OpCardTransactionHistoryRequest
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.di.EMVDashBoardModule
import com.fenlenor.presto.android.consumerapp.home2.emvcards.viewmodel.EMVDashBoardVM
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.view.MTPLandingPageActivity
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaIdentifier
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaStatus
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaSubType
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.GetTrxHistoryResponse
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionUiModelHolder
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPCurrencyConverterUtil
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPDateUtil
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPTrxResponseConverter
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.register.model.RegisterCreateCustomerEnhancedResponseModel
import com.fenlenor.presto.android.consumerapp.transferWindow.setVirtualCardTransferContent
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.repository.VirtualCardDataSource
import com.fenlenor.presto.android.consumerapp.virtualCard.viewInterface.AddToWalletContract
import com.fenlenor.presto.android.consumerapp.virtualCard.viewInterface.MediaGetViewContract

import emvdashboard.EMVDashBoardAction
import emvdashboard.EMVDashBoardConsumer

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Collections
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost

/**
 * Activity for the card dashboard that also serves as the click listener for the card tile and the
 * view-more button. It is open to subclassing and implements the media-get and add-to-wallet view
 * contracts with empty bodies.
 */
open class EMVDashboardActivity : AppBaseActivity(), View.OnClickListener, MediaGetViewContract, AddToWalletContract {

    /**
     * Like the other view fields below, this one is bound in onCreate with findViewById and a
     * non-null assertion, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardVerificationLearnMoreText: TextView

    lateinit var unpaidFareLearnMoreText: TextView

    lateinit var unpaidFareAmountText: TextView

    lateinit var cardBlockedDescText: TextView

    lateinit var cardVerificationLayout: ConstraintLayout

    lateinit var cardBlockedLayout: ConstraintLayout

    lateinit var unpaidFareLayout: ConstraintLayout

    lateinit var connectionErrorLayout: ConstraintLayout

    lateinit var noTrxHistoryLayout: ConstraintLayout

    lateinit var recentTrxLayout: ConstraintLayout

    lateinit var verifyButton: Button

    lateinit var unpaidFareDetailButton: Button

    lateinit var refreshButton: Button

    lateinit var noTrxTitleText: TextView

    lateinit var noTrxDetailsText: TextView

    lateinit var cardBlockedImage: ImageView

    lateinit var cardBlockedTitleText: TextView

    lateinit var cardVerificationImage: ImageView

    lateinit var cardVerificationTitleText: TextView

    lateinit var cardVerificationDescText: TextView

    lateinit var interacUnpaidFareImage: ImageView

    lateinit var interacUnpaidFareTitleText: TextView

    lateinit var interacUnpaidFareDescText: TextView

    lateinit var interacCardVerificationImage: ImageView

    lateinit var interacCardVerificationTitleText: TextView

    lateinit var interacCardVerificationDescText: TextView

    lateinit var unpaidFareImage: ImageView

    lateinit var unpaidFareTitleText: TextView

    lateinit var unpaidFareDescText: TextView

    lateinit var trxHistoryGetService: ContactlessCardTrxHistoryGetService

    /**
     * Created in onCreate through viewModelFactory31; every network call here goes through its
     * callApi and its loaderStatus.
     */
    lateinit var viewModel: EMVDashBoardVM

    /**
     * Gives the base activity the dashboard view model; since the field is lateinit, calling this
     * before onCreate has assigned it throws rather than returning null.
     */
    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    /**
     * Fetches the screen's dynamic text in onCreate; its contents LiveData is observed there.
     */
    lateinit var strapiViewModel: StrapiOnlyResultVM

    lateinit var trxHistoryService: ContactlessCardTrxHistoryService

    /**
     * Rebuilt by showSelectedCard with one identifier per instance sharing the selected card's
     * reference id, and null until then. loadTransactionHistory hands the list to mtpCache and
     * builds its request from the first entry.
     */
    @JvmField var mediaIdentifiers: ArrayList<MediaIdentifier>? = null
    lateinit var virtualCardDataSource: VirtualCardDataSource
    /**
     * Receives the identifier list and cache key from loadTransactionHistory and the converted
     * history resource from TrxHistoryObserver.onNext.
     */
    lateinit var mtpCache: MTPCache
    /**
     * Given the first three transactions, and for registered users the account id, customer id and
     * nickname, by showRecentTransactions before it is attached to the list.
     */
    lateinit var trxAdapter: ContactlessTrxAdapter

    /**
     * Single factory used to create both view models in onCreate.
     */
    lateinit var viewModelFactory31: ViewModelFactory

    lateinit var transactionsRecyclerView: RecyclerView

    /**
     * Its click reaches onClick, which logs an analytics event and then loads eligible products
     * for the selected card.
     */
    lateinit var viewMoreButton: Button

    /**
     * Used by both OPENP_INTR alerts in TrxHistoryObserver: the unpaid-fare branch and the
     * verification branch each set its text and replace its click listener with a different
     * FaqLinkClickListener argument.
     */
    lateinit var clearUnpaidFareLearnMoreText: TextView
    lateinit var interacUnpaidFareAmountText: TextView
    lateinit var verifyDebitCardLearnMoreText: TextView
    lateinit var interacCardVerificationLayout: ConstraintLayout
    lateinit var interacUnpaidFareLayout: ConstraintLayout
    /**
     * Compose host for the transfer window, made visible only when setupTransferWindow finds
     * progress inside the allowed range.
     */
    lateinit var transferWindowView: ComposeView

    lateinit var errorTitleText: TextView
    lateinit var errorMessageText: TextView

    lateinit var recentActivityText: TextView
    lateinit var contactlessBlockedMessageText: TextView
    /**
     * Made visible only by the hotlisted branch in loadMediaInstances and hidden again by its
     * fallback branch.
     */
    lateinit var contactlessCardBlockedLayout: ConstraintLayout
    lateinit var contactlessBlockedImage: ImageView
    lateinit var contactlessBlockedTitleText: TextView
    /**
     * Full list of media instances, taken from the intent extra and replaced by the user info
     * account list when that list is non-empty. Several entries may share one reference id, so
     * lookups by reference id collect every match.
     */
    var mediaInstances: ArrayList<MediaInstances>? = null
    /**
     * Sorted view of mediaInstances with repeats removed, rebuilt by loadMediaInstances;
     * selectedIndex always indexes into this list, not into mediaInstances.
     */
    @JvmField var displayedMediaInstances: ArrayList<MediaInstances>? = null

    @JvmField var userInfo: UserInfoModelDO? = null
    var selectedCardName: String? = null
    /**
     * Resolved in onCreate from shared preferences, the intent, user info or the stored login
     * type, in that order of fallback.
     */
    var userRole: String? = ""
    var language: String? = null
    @JvmField var registeredCustomer: RegisterCreateCustomerEnhancedResponseModel? = null
    /**
     * Index into displayedMediaInstances; loadMediaInstances resets it to 0 and moves it to the
     * stored visible id when found.
     */
    @JvmField var selectedIndex = 0
    /**
     * Overwritten by TrxHistoryObserver with the name of the first concession entry in a history
     * response, when that name is non-empty.
     */
    @JvmField var concessionName = ""
    /**
     * Starts as the anonymous value and switches to the registered value in onCreate;
     * showRecentTransactions attaches account details only when it equals 1.
     */
    var customerType = Customer.TypeEnum.Anonymous.value

    lateinit var scrollView: NestedScrollView

    /**
     * Its refresh gesture goes to RefreshListener; for registered users the spinner stops in
     * UserInfoCallbackImpl once user info returns.
     */
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Requests the transaction history of the selected card, doing nothing at all when DC is
     * disabled. It stores the identifiers and reference id in mtpCache, shows the loader, and
     * sends one request through the DC back end. The language code follows the languageselect
     * preference: "fr" in any case gives FR_CA, and any other value, including null, gives EN_CA.
     */
    fun loadTransactionHistory(mediaReferenceId: String) {
        if (AppConfig.getInstance().isDCEnabled) {
            mtpCache.setMediaIdentifiers(mediaIdentifiers)
            mtpCache.cacheKey = mediaReferenceId
            val identifiers = mediaIdentifiers
            viewModel.loaderStatus.value = LoaderStatus.SHOW_LOADER
            val preferences = viewModel.sharePrefs
            val languageCode = if (preferences.getString("languageselect").equals("fr", ignoreCase = true)) "FR_CA" else "EN_CA"
            // The request is built from the first media identifier of the selected card
            val mediaInstanceId = identifiers?.get(0)?.mediaInstanceId ?: ""
            // A null identifier list yields empty strings for all three fields; otherwise the list
            // must hold at least one entry, because get(0) is not guarded.
            val mediaSubType = identifiers?.get(0)?.mediaSubType?.name ?: ""
            val mediaType = identifiers?.get(0)?.mediaType?.name ?: ""
            // The two leading fields are sent empty; the cutoff date depends on whether the stored
            // login was a registered one.
            val request = OpCardTransactionHistoryRequest("", "", languageCode, mediaInstanceId, mediaReferenceId,
                mediaSubType, mediaType, 20, MTPDateUtil.getCutoffDate(preferences.getBoolean("is_registered_login")))
            // The loader is raised before the call is made; the consumers and action passed here
            // receive the call's outcome on the view model side.
            viewModel.callApi(viewModel.remoteSource.dcBackEndDataSource.getOpTransactionHistory(request),
                EMVDashBoardConsumer(viewModel, 2), EMVDashBoardConsumer(viewModel, 3), EMVDashBoardAction(viewModel, 1))
        }
    }

    /**
     * Asks the ATS data source for media details of every instance behind the selected displayed
     * card. The reference id stays empty when the index is out of range or the id is null; an
     * empty id then matches only instances whose reference id is itself empty. mediaInstances must
     * be non-null here.
     */
    fun loadEligibleProducts(selectedIndex: Int) {
        var referenceId = ""
        val displayed = displayedMediaInstances
        if (displayed != null && displayed.size > selectedIndex && displayed[selectedIndex].mediaReferenceId != null) {
            referenceId = displayed[selectedIndex].mediaReferenceId
        }

        val instancesListToAdd = ArrayList<MediaInstances>()
        // Matching ignores case, so ids "ab12" and "AB12" select the same card; each match becomes
        // one MediaInput below.
        for (i in mediaInstances!!.indices) {
            if (mediaInstances!![i].getMediaReferenceId().equals(referenceId, ignoreCase = true)) {
                instancesListToAdd.add(mediaInstances!![i])
            }
        }

        val request = GetMobileAppEligibleProductsForVirtualCard()
        // Same language rule as loadTransactionHistory: "fr" maps to FR_CA and anything else to
        // EN_CA.
        if (viewModel.sharePrefs.getString("languageselect").equals("fr", ignoreCase = true)) {
            request.language = "FR_CA"
        } else {
            request.language = "EN_CA"
        }
        val mediaInputs = ArrayList<MediaInput>()
        for (instance in instancesListToAdd) {
            val input = MediaInput()
            input.setMediaInstanceId(instance.mediaInstanceId)
            // Every input is sent with media type OPENP, whatever type the instance itself
            // carries.
            input.setMediaType(MediaType.OPENP.toString())
            // Only the four OPENP subtype strings map to their enum values; any other string,
            // including null, is sent as UNDEFINED.
            val type = when (instance.mediaSubType) {
                "OPENP_AMEX" -> MediaSubType.OPENP_AMEX
                "OPENP_INTR" -> MediaSubType.OPENP_INTR
                "OPENP_MAST" -> MediaSubType.OPENP_MAST
                "OPENP_VISA" -> MediaSubType.OPENP_VISA
                else -> MediaSubType.UNDEFINED
            }
            input.setMediaSubType(type.name)
            input.setVersionNbr(instance.versionNbr)
            mediaInputs.add(input)
        }
        request.mediaInputs = mediaInputs
        // Raised before the call, as in loadTransactionHistory.
        viewModel.loaderStatus.value = LoaderStatus.SHOW_LOADER
        viewModel.callApi(viewModel.remoteSource.atsDataSource.getMediaDetails(request),
            EMVDashBoardConsumer(viewModel, 0), EMVDashBoardConsumer(viewModel, 1), EMVDashBoardAction(viewModel, 0))
    }

    /**
     * Binds the card tile for displayedMediaInstances[selectedIndex], then either shows the
     * blocked layout and stops, or rebuilds mediaIdentifiers and starts a token check. The
     * displayed list must be non-null and selectedIndex inside it; each findViewById result is
     * asserted non-null.
     */
    fun showSelectedCard() {
        val tvCardHolderName = findViewById<TextView>(R.id.tvCardHolderName)!!
        val tvContactlesstxt = findViewById<TextView>(R.id.tvContactlesstitle)!!
        val tvCardType = findViewById<TextView>(R.id.tvCardType)!!
        tvContactlesstxt.text = getContentString(R.string.presto_contactless, contentMap)
        val ivCardTypeImg = findViewById<ImageView>(R.id.ivCardType)!!
        val rlContactlessCard = findViewById<ConstraintLayout>(R.id.rlContactlessCard)!!
        tvCardHolderName.text = displayedMediaInstances!![selectedIndex].customName
        val cardType = displayedMediaInstances!![selectedIndex].mediaSubType
        // The card type label comes from RedirectionHelper, not from the selected instance.
        tvCardType.text = RedirectionHelper.getInstance().cardTypeName

        // Each known subtype sets a text color, logo, background and accessibility text together;
        // OPENP_AMEX and OPENP_MAST use black text, OPENP_INTR and OPENP_VISA white.
        when (cardType) {
            "OPENP_AMEX" -> {
                tvCardHolderName.setTextColor(applicationContext.getColor(R.color.colorBlack))
                tvContactlesstxt.setTextColor(applicationContext.getColor(R.color.colorBlack))
                tvCardType.setTextColor(applicationContext.getColor(R.color.colorBlack))
                loadImageIntoView(R.drawable.ic_mtp_americanexpress_logo, ivCardTypeImg)
                rlContactlessCard.setBackgroundResource(R.drawable.ic_mtp_amex_ac_card_bg)
                ivCardTypeImg.contentDescription = getContentString(R.string.contactless_details_americanexpressImage, contentMap)
                rlContactlessCard.contentDescription = getContentString(R.string.contactless_americanexpressImage, contentMap)
            }
            "OPENP_INTR" -> {
                tvCardHolderName.setTextColor(applicationContext.getColor(R.color.colorWhite))
                tvContactlesstxt.setTextColor(applicationContext.getColor(R.color.colorWhite))
                tvCardType.setTextColor(applicationContext.getColor(R.color.colorWhite))
                loadImageIntoView(R.drawable.ic_mtp_interac_logo, ivCardTypeImg)
                ivCardTypeImg.contentDescription = getContentString(R.string.contactless_details_intracImage, contentMap)
                rlContactlessCard.setBackgroundResource(R.drawable.ic_mtp_interact_card_bg)
                rlContactlessCard.contentDescription = getContentString(R.string.contactless_intracImage, contentMap)
            }
            "OPENP_MAST" -> {
                tvCardHolderName.setTextColor(applicationContext.getColor(R.color.colorBlack))
                tvContactlesstxt.setTextColor(applicationContext.getColor(R.color.colorBlack))
                tvCardType.setTextColor(applicationContext.getColor(R.color.colorBlack))
                loadImageIntoView(R.drawable.ic_mtp_mastercard_logo, ivCardTypeImg)
                rlContactlessCard.setBackgroundResource(R.drawable.ic_mtp_master_ac_card_bg)
                ivCardTypeImg.contentDescription = getContentString(R.string.contactless_details_masterImage, contentMap)
                rlContactlessCard.contentDescription = getContentString(R.string.contactless_masterImage, contentMap)
            }
            "OPENP_VISA" -> {
                tvCardHolderName.setTextColor(applicationContext.getColor(R.color.colorWhite))
                tvContactlesstxt.setTextColor(applicationContext.getColor(R.color.colorWhite))
                tvCardType.setTextColor(applicationContext.getColor(R.color.colorWhite))
                loadImageIntoView(R.drawable.ic_mtp_visa_logo, ivCardTypeImg)
                rlContactlessCard.setBackgroundResource(R.drawable.ic_mtp_visa_card_bg)
                ivCardTypeImg.contentDescription = getContentString(R.string.contactless_details_visaImage, contentMap)
                rlContactlessCard.contentDescription = getContentString(R.string.contactless_visaImage, contentMap)
            }
            else -> ivCardTypeImg.visibility = View.INVISIBLE
        }
        // Taps on the tile reach onClick, which loads eligible products for the current
        // selectedIndex.
        rlContactlessCard.setOnClickListener(this)

        // Stays at no blocking reason unless DC is enabled and the selected instance's media type
        // differs from "OPENP".
        var status: BlockMediaWithTransferEligibleStatus = BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON

        if (AppConfig.getInstance().isDCEnabled && "OPENP" != displayedMediaInstances!![selectedIndex].mediaType) {
            // The virtual card is found by matching the selected instance's dpan, and its block
            // status is read from that match.
            val virtualCardMediaInstanceData = MediaInstanceHelper.findVirtualCardMatchingDpan(displayedMediaInstances!![selectedIndex].dpan)
            status = BaseViewModel.getBlockMediaStatus(virtualCardMediaInstanceData)
        }

        // For a blocked card that cannot transfer, the blocked layout replaces the connection
        // error and the method returns early, so mediaIdentifiers keeps its previous value and no
        // token check is started.
        if (status == BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO) {
            connectionErrorLayout.visibility = View.GONE
            cardBlockedLayout.visibility = View.VISIBLE
            cardBlockedDescText.text = spannableForResource(R.string.presto_blocked_card_desc_with_link, contentMap)
            cardBlockedDescText.setOnClickListener(FaqLinkClickListener(this, 0))
            return
        }

        // The selected card's name is kept in selectedCardName; a null reference id makes the loop
        // below match nothing, leaving mediaIdentifiers empty.
        val referenceId = displayedMediaInstances!![selectedIndex].mediaReferenceId
        selectedCardName = displayedMediaInstances!![selectedIndex].customName
        val instancesListToAdd = ArrayList<MediaInstances>()
        for (i in mediaInstances!!.indices) {
            // Unlike loadEligibleProducts, both ids must be non-null here, so an instance without
            // a reference id is never collected.
            if (referenceId != null && mediaInstances!![i].getMediaReferenceId() != null && mediaInstances!![i].mediaReferenceId.equals(referenceId, ignoreCase = true))
                instancesListToAdd.add(mediaInstances!![i])
        }

        // A fresh list replaces the old one, so identifiers from a previously shown card are not
        // carried over.
        mediaIdentifiers = ArrayList()
        for (i in instancesListToAdd.indices) {
            val mediaIdentifier = MediaIdentifier()
            mediaIdentifier.setMediaInstanceId(instancesListToAdd[i].mediaInstanceId)
            var mediaSubType = MediaSubType.UNDEFINED
            // Same subtype mapping as loadEligibleProducts; an unknown string leaves the value
            // UNDEFINED.
            when (instancesListToAdd[i].mediaSubType) {
                "OPENP_AMEX" -> mediaSubType = MediaSubType.OPENP_AMEX
                "OPENP_MAST" -> mediaSubType = MediaSubType.OPENP_MAST
                "OPENP_VISA" -> mediaSubType = MediaSubType.OPENP_VISA
                "OPENP_INTR" -> mediaSubType = MediaSubType.OPENP_INTR
            }
            mediaIdentifier.setMediaSubType(mediaSubType)
            mediaIdentifier.setMediaType(MediaType.OPENP)
            mediaIdentifiers!!.add(mediaIdentifier)
        }
        // The token check is given the reference id through its callback; the connection-error
        // layout is hidden as soon as the check is started, not when it answers.
        validateAccessToken(androidx.compose.foundation.text.AppCallback(21, this, referenceId), "EMVDashboardActivity", UserInfoCallType.Refresh_Token)
        connectionErrorLayout.visibility = View.GONE
    }

    /**
     * Rebuilds the display state from user info, then positions selectedIndex and sets the debt or
     * lock banner for the matching virtual card. The account list from user info wins over the
     * intent list only when it is non-empty; an empty or missing one leaves the current
     * mediaInstances in place.
     */
    fun loadMediaInstances() {
        if (mediaInstances == null) {
            mediaInstances = ArrayList()
        }
        if (userInfo != null && userInfo!!.account != null && userInfo!!.account.mediaInstances != null && userInfo!!.account.mediaInstances.size > 0) {
            mediaInstances = userInfo!!.account.mediaInstances
        }
        val displayed = displayedMediaInstances
        if (displayed == null) {
            displayedMediaInstances = ArrayList()
        } else {
            displayed.clear()
        }
        if (mediaInstances != null) {
            // Collections.sort reorders the list object itself, so when mediaInstances came from
            // user info, that account list is reordered as well.
            Collections.sort(mediaInstances, MediaInstanceComparator())
            if (mediaInstances!!.size > 0) {
                // Instances sharing a reference id are shown once
                for (i in mediaInstances!!.indices) {
                    // Whether an entry counts as already shown depends on MediaInstances.equals,
                    // which contains uses; entries with a null or empty reference id are added
                    // every time without that check.
                    if (mediaInstances!![i].mediaReferenceId != null && !mediaInstances!![i].mediaReferenceId.isEmpty()) {
                        if (!displayedMediaInstances!!.contains(mediaInstances!![i]))
                            displayedMediaInstances!!.add(mediaInstances!![i])
                    } else
                        displayedMediaInstances!!.add(mediaInstances!![i])
                }
            }
        }
        val contactlessDashboardMediaSelectedId = RedirectionHelper.getInstance().visibleId
        // This resets to 0 on every load. It then takes the position in displayedMediaInstances of
        // the stored selected id, and stays 0 when nothing matches.
        selectedIndex = 0
        if (!displayedMediaInstances!!.isEmpty()){
            for (i in displayedMediaInstances!!.indices) {
                if(displayedMediaInstances!![i].mediaInstanceId == contactlessDashboardMediaSelectedId) {
                    selectedIndex = i; break
                }
            }
        }
        // Reads the same visible id as above, this time to find the matching virtual card.
        val selectedMediaInstanceId = RedirectionHelper.getInstance().visibleId
        val virtualCardVMList = MediaInstanceHelper.virtualCards
        // Only the first virtual card whose instance id equals the visible id is handled, because
        // of the break below; when none matches, neither banner's visibility changes.
        for (virtualCardViewModel in virtualCardVMList) {
            if (selectedMediaInstanceId == virtualCardViewModel.mediaInfo.mediaInstanceId) {
                val blockMediaWithTransferEligibleStatus = BaseViewModel.getBlockMediaStatus(virtualCardViewModel)
                val parentViewBlockedUI = findViewById<View>(R.id.cardBlockedUI)!!
                // First case: blocked without transfer eligibility and in debt. It shows the
                // warning banner with black text and icon and leaves contactlessCardBlockedLayout
                // untouched.
                if (BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO == blockMediaWithTransferEligibleStatus
                        && com.google.auto.factory.processor.MergedAppHelpers.hasStatusReason(virtualCardViewModel, BlockingReason.MEDIA_IN_DEBT.name)) {
                    val lockCardTileParent = parentViewBlockedUI.findViewById<ConstraintLayout>(R.id.lockCardTileParent)!!
                    val ivLock = parentViewBlockedUI.findViewById<ImageView>(R.id.iv_lock)!!
                    val tvLockInfo = parentViewBlockedUI.findViewById<TextView>(R.id.tv_lockInfo)!!
                    parentViewBlockedUI.visibility = View.VISIBLE
                    lockCardTileParent.setBackgroundResource(R.drawable.warning_card_banner_bg)
                    val txtColor = getColor(R.color.mtp_text_black)
                    loadImageIntoView(R.drawable.ic_banner_block_black, ivLock)
                    ivLock.setColorFilter(txtColor)
                    tvLockInfo.text = getContentString(R.string.card_in_debt, contentMap)
                    tvLockInfo.setTextColor(txtColor)
                } else if (MediaStatus.HOTLISTED.name == virtualCardViewModel.mediaInfo.mediaStatus && Utility.isCardBlocked(virtualCardViewModel)) {
                    contactlessCardBlockedLayout.visibility = View.VISIBLE
                    val lockCardTileParent = parentViewBlockedUI.findViewById<ConstraintLayout>(R.id.lockCardTileParent)!!
                    val ivLock = parentViewBlockedUI.findViewById<ImageView>(R.id.iv_lock)!!
                    val tvLockInfo = parentViewBlockedUI.findViewById<TextView>(R.id.tv_lockInfo)!!
                    parentViewBlockedUI.visibility = View.VISIBLE
                    lockCardTileParent.setBackgroundResource(R.drawable.blocked_card_banner_bg)
                    val txtColor = getColor(R.color.colorWhite)
                    loadImageIntoView(R.drawable.ic_banner_lock_black, ivLock)
                    ivLock.setColorFilter(txtColor)
                    tvLockInfo.text = getContentString(R.string.your_card_is_locked, contentMap)
                    tvLockInfo.setTextColor(txtColor)
                } else {
                    // Any other status hides both banners, which clears one left visible by an
                    // earlier load.
                    parentViewBlockedUI.visibility = View.GONE
                    contactlessCardBlockedLayout.visibility = View.GONE
                }
                break
            }
        }
    }

    /**
     * Shows or hides the transfer window for the selected instance when DC is enabled. It builds
     * the window details from MediaInstanceHelper's lookups, computes progress between activation
     * and expiry, and passes progress in percent. A progress of 0.25 gives 25f and shows the
     * window; 0 or anything above 1 hides it. When either time is empty, visibility is left as it
     * was.
     */
    fun setupTransferWindow() {
        if (MediaInstanceHelper.isDcEnabled) {
            val currentTime = Util.formatUtcToTime(Util.getCurrentUtcTimestamp())
            // Needs a non-empty displayed list with selectedIndex inside it, as the index is read
            // without a check.
            val model = buildTransferWindowDetails(displayedMediaInstances!![selectedIndex].mediaInstanceId, MediaInstanceHelper.instanceLookup, MediaInstanceHelper.paymentMethodsMap)
            if (model.activationTime.isNotEmpty() && model.expiryTime.isNotEmpty()) {
                val finalProgress = calculateTimeProgress(model.activationTime, model.expiryTime)
                // The window is shown only while the transfer progress lies in (0, 1]
                if (finalProgress.first > 0 && finalProgress.first <= 1f) {
                    val expiryDT = formatTimeUntilExpiry(model.expiryTime)
                    transferWindowView.visibility = View.VISIBLE
                    // Only the first value of the progress pair is used, scaled by 100; the
                    // refresh callback is cast to a plain function type to fit the composable's
                    // parameter.
                    setVirtualCardTransferContent(transferWindowView, currentTime, Util.formatUtcToTime(model.expiryTime), Pair(finalProgress.first * 100f, null), model.transitAgencyDrawable, EMVDashboardRefreshCallback(this) as () -> Unit, model.transitAgencyName, expiryDT)
                } else {
                    transferWindowView.visibility = View.GONE
                }
            }
        }

    }


    /**
     * After the default back handling, it opens a landing page in a new, cleared task and finishes
     * this activity. Registered logins go to LandingPageActivity with a Role extra and clear
     * pending redirection; every other login goes to MTPLandingPageActivity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
            RedirectionHelper.getInstance().clearPending()
            LoggerImp.getInstance()
            val landingPageIntent = Intent(this, LandingPageActivity::class.java)
            // The landing page receives the role read from the stored B2C claims.
            landingPageIntent.putExtra("Role", Util.getRoleFromClaims(RedirectionHelper.getB2cClaims()))
            landingPageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            landingPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(landingPageIntent)
            finish()
        } else {
            val mtpLandingPageActivity =
                Intent(this, MTPLandingPageActivity::class.java)
            mtpLandingPageActivity.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(mtpLandingPageActivity)
            finish()
        }

    }

    /**
     * Skips injection while the activity is finishing; otherwise the module receives this activity
     * before the dashboard component is created and injects it.
     */
    override fun injectComponent(component: SystemComponent) {
        if (isFinishing) return
        val module = EMVDashBoardModule()
        module.activity = this
        component.createEMVDashBoardComponent(module).inject(this)
    }

    /**
     * The layout is set before any findViewById call, and the view models are created before the
     * observers that use them. User role, customer type and media instances are resolved first, so
     * loadMediaInstances and the transfer window below can read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emvdashboard)
        val bundle = Bundle()
        strapiViewModel = ViewModelProvider(this, viewModelFactory31)[StrapiOnlyResultVM::class.java]
        viewModel = ViewModelProvider(this, viewModelFactory31)[EMVDashBoardVM::class.java]
        language = sharedPreferences.getString("languageselect")
        userInfo = BaseApplication.getAppContext().userInfoModelDO
        // The intent list is only a starting point; loadMediaInstances replaces it when user info
        // holds a non-empty account list.
        if (intent != null && intent.extras != null && intent.hasExtra("mediaInstances")) {
            mediaInstances = intent.getSerializableExtra("mediaInstances") as ArrayList<MediaInstances>?
        }
        if (intent != null && intent.extras != null && intent.hasExtra("RegisteredCustomerInfo")) {
            registeredCustomer = intent.getSerializableExtra("RegisteredCustomerInfo") as RegisterCreateCustomerEnhancedResponseModel?
            if (registeredCustomer != null && registeredCustomer!!.customer != null) {
                if (registeredCustomer!!.customer.type != null) {
                    registeredCustomer!!.customer
                }
            }
        }
        // The intent Role extra is read only when shared preferences are null; otherwise the
        // stored mUserRole is used even when empty.
        if (sharedPreferences != null) {
            userRole = sharedPreferences.getString("mUserRole")
        } else {
            if (intent != null && intent.extras != null && intent.hasExtra("Role")) {
                userRole = intent.getStringExtra("Role")
            }
        }
        // Stored claims, when present, are posted on the eligible-data bus.
        val b2CClaims = BaseApplication.getAppContext().b2CClaims
        if (b2CClaims != null) {
            RxBusForEligibleData.post(b2CClaims)
        }
        userInfo = BaseApplication.getAppContext().userInfoModelDO
        // An empty role takes the user info role. A non-null role, even an empty one, is copied
        // into user info when user info has none. Example: mUserRole "" with user info role
        // "Registered" yields "Registered" here.
        if (userRole.isNullOrEmpty() && userInfo != null && userInfo!!.role != null) {
            userRole = userInfo!!.role
        } else if (userRole != null && userInfo != null && userInfo!!.role == null) {
            userInfo!!.role = userRole
        }
        // Last fallback is the stored login type; a role equal to "Registered" in any case then
        // switches customerType to the registered value.
        if (userRole.isNullOrEmpty() && sharedPreferences != null) {
            userRole = sharedPreferences.getString("login_type")
        }
        if (userRole != null && userRole.equals(LoginTypeEnum.Registered.name, ignoreCase = true)) {
            customerType = Customer.TypeEnum.Registered.value
        }


        cardVerificationLearnMoreText = findViewById<TextView>(R.id.txt_card_verification_lyt_verification_learn_more)!!
        unpaidFareLearnMoreText = findViewById<TextView>(R.id.txt_unpaid_fare_lyt_unpaid_fare_learn_more)!!
        unpaidFareAmountText = findViewById<TextView>(R.id.txt_unpaid_fare_lyt_unpaid_fare_amt)!!
        cardBlockedDescText = findViewById<TextView>(R.id.txt_card_blocked_lyt_card_blocked_des)!!
        cardVerificationLayout = findViewById<ConstraintLayout>(R.id.lyt_card_verification)!!
        cardBlockedLayout = findViewById<ConstraintLayout>(R.id.lyt_card_blocked)!!
        unpaidFareLayout = findViewById<ConstraintLayout>(R.id.lyt_unpaid_fare)!!
        connectionErrorLayout = findViewById<ConstraintLayout>(R.id.connectonError)!!
        noTrxHistoryLayout = findViewById<ConstraintLayout>(R.id.lyt_no_trx_history)!!
        recentTrxLayout = findViewById<ConstraintLayout>(R.id.lyt_recent_trx_activity)!!
        verifyButton = findViewById<Button>(R.id.btn_card_verification_lyt_verify)!!
        unpaidFareDetailButton = findViewById<Button>(R.id.btn_unpaid_fare_lyt_unpaid_view_detail)!!
        refreshButton = findViewById<Button>(R.id.refreshTransactionHistory)!!
        transactionsRecyclerView = findViewById<RecyclerView>(R.id.rv_recent_trx_lyt_recent_trx)!!
        viewMoreButton = findViewById<Button>(R.id.btn_recent_trx_lyt_view_more_trx)!!
        clearUnpaidFareLearnMoreText = findViewById<TextView>(R.id.txt_how_to_clear_unpaid_fare_on_debit_card_learn_more)!!
        interacUnpaidFareAmountText = findViewById<TextView>(R.id.txt_interac_unpaid_fare_lyt_unpaid_fare_amt)!!
        verifyDebitCardLearnMoreText = findViewById<TextView>(R.id.txt_how_to_verify_a_debit_card_learn_more)!!
        interacCardVerificationLayout = findViewById<ConstraintLayout>(R.id.lyt_interac_card_verification)!!
        interacUnpaidFareLayout = findViewById<ConstraintLayout>(R.id.lyt_interac_unpaid_fare)!!
        errorTitleText = findViewById<TextView>(R.id.txt_error_lyt_error_title)!!
        errorMessageText = findViewById<TextView>(R.id.txt_error_lyt_error_msg)!!

        noTrxTitleText = findViewById<TextView>(R.id.txt_no_trx_lyt_mgs_title)!!
        noTrxDetailsText = findViewById<TextView>(R.id.txt_no_trx_lyt_mgs_details)!!
        cardBlockedImage = findViewById<ImageView>(R.id.img_card_blocked_lyt_card_blocked_sign)!!
        cardBlockedTitleText = findViewById<TextView>(R.id.txt_card_blocked_lyt_card_blocked_title)!!
        cardVerificationImage = findViewById<ImageView>(R.id.img_card_verification_lyt_verification_sign)!!
        cardVerificationTitleText = findViewById<TextView>(R.id.txt_card_verification_lyt_verification_txt)!!
        cardVerificationDescText = findViewById<TextView>(R.id.txt_card_verification_lyt_verification_des)!!
        interacUnpaidFareImage = findViewById<ImageView>(R.id.img_interac_unpaid_fare_lyt_unpaid_fare_sign)!!
        interacUnpaidFareTitleText = findViewById<TextView>(R.id.txt_interac_unpaid_fare_lyt_unpaid_fare_txt)!!
        interacUnpaidFareDescText = findViewById<TextView>(R.id.txt_interac_unpaid_fare_lyt_unpaid_fare_des)!!
        interacCardVerificationImage = findViewById<ImageView>(R.id.img_interac_card_verification_lyt_verification_sign)!!
        interacCardVerificationTitleText = findViewById<TextView>(R.id.txt_interac_card_verification_lyt_verification_txt)!!
        interacCardVerificationDescText = findViewById<TextView>(R.id.txt_interac_card_verification_lyt_verification_des)!!
        unpaidFareImage = findViewById<ImageView>(R.id.img_unpaid_fare_lyt_unpaid_fare_sign)!!
        unpaidFareTitleText = findViewById<TextView>(R.id.txt_unpaid_fare_lyt_unpaid_fare_txt)!!
        unpaidFareDescText = findViewById<TextView>(R.id.txt_unpaid_fare_lyt_unpaid_fare_des)!!
        recentActivityText = findViewById<TextView>(R.id.txt_recent_trx_lyt_recent_activity)!!
        transferWindowView = findViewById<ComposeView>(R.id.cvTransferWindow)!!
        contactlessBlockedImage = findViewById<ImageView>(R.id.ivBlockedMediaTransferSignContactless)!!
        contactlessBlockedTitleText = findViewById<TextView>(R.id.tvBlockedMediaTransferSignTitleContactless)!!
        contactlessBlockedMessageText = findViewById<TextView>(R.id.tvBlockedMediaTransferSignMsgContactless)!!
        contactlessCardBlockedLayout = findViewById<ConstraintLayout>(R.id.layout_contactless_card_blocked_ui)!!
        // The contactless blocked layout gets its icon and texts once here; loadMediaInstances
        // only toggles its visibility.
        loadImageIntoView(R.drawable.ic_info_white, contactlessBlockedImage)
        contactlessBlockedTitleText.text = getContentString(R.string.card_locked_blocking_feature, contentMap)
        contactlessBlockedMessageText.text = getContentString(R.string.blocked_media_transfer_ineligible_media_specific_msg, contentMap)

        setActionBarTitle(getString(R.string.dash_board_title))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeActionContentDescription(getString(R.string.back))
        }

        swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)!!
        scrollView = findViewById<NestedScrollView>(R.id.sv_main)!!
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))
        // Must run after the views above are bound, because its banner branches touch
        // contactlessCardBlockedLayout.
        loadMediaInstances()

        strapiViewModel.fetchDynamicContents(getString(R.string.envDashboardScreen))

        // The observers are attached after the content fetch has been started; each observer gets
        // the activity and an integer tag.
        strapiViewModel.contents.observe(this, EMVDashboardObserver(this, 1))
        viewModel.cardData.observe(this, EMVDashboardObserver(this, 0))
        viewModel.loaderStatus.observe(this, EMVDashboardObserver(this, 2))
        viewModel.transactionData.observe(this, EMVDashboardObserver(this, 3))
        viewModel.cardLevelData.observe(this, EMVDashboardObserver(this, 4))
        viewModel.emvAlertData.observe(this, EMVDashboardObserver(this, 5))

        // Both learn-more texts get this activity as listener, but onClick has no branch for their
        // ids; TrxHistoryObserver later replaces the listener on clearUnpaidFareLearnMoreText.
        verifyDebitCardLearnMoreText.setOnClickListener(this)

        clearUnpaidFareLearnMoreText.setOnClickListener(this)
        viewMoreButton.setOnClickListener(this)
        // Runs last, after loadMediaInstances has set selectedIndex for the list it reads.
        setupTransferWindow()
    }

    /**
     * The home arrow goes through onBackPressed, so the same landing page routing applies; true is
     * returned for every item, so no menu item is passed further.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val id = menuItem.itemId
        if (android.R.id.home == id) {
            onBackPressed()
        }
        return true
    }

    /**
     * Both the card tile and the view-more button load eligible products for the current
     * selectedIndex; the button logs an analytics event first, and other ids are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.rlContactlessCard -> loadEligibleProducts(selectedIndex)
            R.id.btn_recent_trx_lyt_view_more_trx -> {
                logAnalyticsEvent(getString(R.string.ViewMoreTrxn_Home_Btn), screenName, null)
                loadEligibleProducts(selectedIndex)
            }
        }
    }

    override fun onMediaGetResponse(getVirtualCardMediaGetResponse: GetVirtualCardMediaGetResponse) {

    }

    override fun reset() {

    }

    fun onAddToWallet() {

    }

    /**
     * Pull-to-refresh handler: scrolls to the top, then a registered login signs in silently and
     * reloads in UserInfoCallbackImpl, while any other login just stops the spinner.
     */
    private class RefreshListener(val activity: EMVDashboardActivity): SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            activity.scrollView.scrollTo(0,0)
            if(com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                activity.signInSilently("", "VcCardActivity", UserInfoCallbackImpl(activity), false, UserInfoCallType.Button_Click)
            } else{
                if (activity.swipeRefreshLayout.isRefreshing) {
                    activity.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }


    /**
     * Handles fresh user info after a silent sign-in. It stops the spinner, empties both lists,
     * saves the session and the new user info app-wide, reloads the instances and shows the
     * selected card when any remain. Clearing empties the list object itself, which may be the
     * account list of the previous user info. Both lists must be non-null here.
     */
    private class UserInfoCallbackImpl(val activity: EMVDashboardActivity): UserInfoCallBack {
        override fun onUserInfoReceived(userInfo: UserInfoModelDO, eventData: String) {
            activity.swipeRefreshLayout.isRefreshing = false
            activity.mediaInstances!!.clear()
            activity.displayedMediaInstances!!.clear()
            RedirectionHelper.getInstance().refreshDashboard = true
            val b2CClaims = BaseApplication.getAppContext().b2CClaims
            RedirectionHelper.saveUserSession(userInfo, b2CClaims)
            RedirectionHelper.getInstance().customerType = activity.customerType
            BaseApplication.getAppContext().setUserInfoModelDO(userInfo)
            activity.userInfo = BaseApplication.getAppContext().userInfoModelDO
            activity.loadMediaInstances()
            // With an empty result nothing is bound, so the tile keeps showing the card from
            // before the refresh.
            if (!activity.displayedMediaInstances.isNullOrEmpty()) activity.showSelectedCard()
        }

    }

    /**
     * Opens the contactless FAQ page in the browser: language "fr" in any case picks the French
     * page, and any other value, including null, picks the English one.
     */
    private class UnpaidFareLearnMoreClickListener(val activity: EMVDashboardActivity): View.OnClickListener {
        override fun onClick(view: View) {
            activity.logAnalyticsEvent(activity.getString(R.string.OP_IS_UNPAID_FARE_Link), activity.screenName, null)
            val faqUrl = if (activity.language?.equals("fr", ignoreCase = true) == true)
                BackendHost.url("https://www.transitcard.example/fr-CA/support/faqs/contactless")
            else
                BackendHost.url("https://www.transitcard.example/en/support/faqs/contactless")
            openUrl(activity.unpaidFareLearnMoreText, faqUrl)
        }
    }

    /**
     * Receives one history response for a card and shows exactly one alert state chosen by the
     * response's priority value. mediaSubType picks the OPENP_INTR layouts over the default ones.
     */
    class TrxHistoryObserver(
        private val activity: EMVDashboardActivity,
        private val mediaSubType: MediaSubType
    ) : Observer<GetTrxHistoryResponse> {

        /**
         * Empty handler, so an unauthorized error reported through handleVolleyError gets no
         * further handling from this observer.
         */
        private class UnauthorizedErrorHandler : UnAuthorizedErrorListener {
            override fun onUnauthorizedError() {}
        }

        override fun onComplete() {
            activity.dismissProgressDialog()
        }

        /**
         * An offline error is recognised by the third ":"-separated piece of the error's text,
         * matched ignoring case. For "E:x:OfflineErr" that piece is "OfflineErr" and the
         * connection error shows; for "E: x: OfflineErr" it is " OfflineErr", which does not
         * match, so the error goes to handleVolleyError.
         */
        override fun onError(e: Throwable) {
            activity.dismissProgressDialog()
            activity.recentTrxLayout.visibility = View.GONE
            if (e.toString().split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrNull(2).equals("OfflineErr", ignoreCase = true)) {
                activity.connectionErrorLayout.visibility = View.VISIBLE
            } else activity.handleVolleyError(e, UnauthorizedErrorHandler())
        }

        /**
         * All seven alert and list layouts are hidden first, so only the one chosen below is
         * visible afterwards.
         */
        override fun onNext(trxHistoryGetResponse: GetTrxHistoryResponse) {
            activity.recentTrxLayout.visibility = View.GONE
            activity.noTrxHistoryLayout.visibility = View.GONE
            activity.unpaidFareLayout.visibility = View.GONE
            activity.interacUnpaidFareLayout.visibility = View.GONE
            activity.interacCardVerificationLayout.visibility = View.GONE
            activity.cardVerificationLayout.visibility = View.GONE
            activity.cardBlockedLayout.visibility = View.GONE
            var trxDataResource: MTPResource<*>? = null
            // A conversion failure is caught and dropped; when it happens inside the builder the
            // resource stays null and the connection error shows, while a failure while reading
            // the concession name keeps the built resource.
            try {
                trxDataResource = MTPTrxResponseConverter.buildTrxHistoryResource(trxHistoryGetResponse, BaseApplication.getAppContext())
                if (trxHistoryGetResponse.textMapping != null) {
                    val concessionMap = trxHistoryGetResponse.textMapping.concession
                    if (concessionMap != null && concessionMap.size > 0) {
                        val concessionEntry = concessionMap[0]
                        if (concessionEntry != null && !concessionEntry.name.isNullOrEmpty()) {
                            activity.concessionName = concessionEntry.name
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
            }

            if (trxDataResource != null && trxDataResource.data != null) {
                // The resource data must be an MtpTransactionUiModelHolder; the resource is cached
                // in mtpCache before the alert is chosen.
                val transactionModelHolder = trxDataResource.data as MtpTransactionUiModelHolder
                activity.mtpCache.trxResource = trxDataResource
                // The priority value decides which alert is shown above the recent transactions
                when (transactionModelHolder.homeScreenPriorityUIValue) {
                    // Priority 0 shows only the connection error and no transactions.
                    0 -> activity.connectionErrorLayout.visibility = View.VISIBLE

                    // Priority 1 shows the transactions together with the blocked layout and its
                    // linked description.
                    1 -> {
                        showRecentTransactions(activity, transactionModelHolder)
                        activity.cardBlockedLayout.visibility = View.VISIBLE
                        activity.cardBlockedDescText.text = spannableForResource(R.string.presto_blocked_card_desc_with_link, activity.contentMap)
                        activity.cardBlockedDescText.setOnClickListener(FaqLinkClickListener(activity, 0))
                    }

                    // Priority 2 is an unpaid fare: the amount is formatted from cents, so
                    // unpaidAmtInCent 350 is passed as 350L, and OPENP_INTR cards use the interac
                    // layout while all others get the detail button.
                    2 -> {
                        showRecentTransactions(activity, transactionModelHolder)
                        if (mediaSubType == MediaSubType.OPENP_INTR) {
                            activity.interacUnpaidFareLayout.visibility = View.VISIBLE
                            activity.clearUnpaidFareLearnMoreText.text = spannableForResource(R.string.mtp_interac_unpaid_fare_lyt_learn_more_link, activity.contentMap)
                            activity.interacUnpaidFareAmountText.text = MTPCurrencyConverterUtil.formatCurrency(transactionModelHolder.unpaidAmtInCent.toLong())
                            activity.clearUnpaidFareLearnMoreText.setOnClickListener(FaqLinkClickListener(activity, 3))
                        } else {
                            activity.unpaidFareLayout.visibility = View.VISIBLE
                            activity.unpaidFareAmountText.text = MTPCurrencyConverterUtil.formatCurrency(transactionModelHolder.unpaidAmtInCent.toLong())
                            activity.unpaidFareLearnMoreText.setOnClickListener(UnpaidFareLearnMoreClickListener(activity))
                            activity.unpaidFareDetailButton.setOnClickListener(CardActionClickListener(activity, transactionModelHolder, 1))
                        }
                    }

                    // Priority 3 is card verification; OPENP_INTR cards get the interac layout and
                    // others get the verify button and its learn-more link.
                    3 -> {
                        showRecentTransactions(activity, transactionModelHolder)
                        if (mediaSubType == MediaSubType.OPENP_INTR) {
                            activity.interacCardVerificationLayout.visibility = View.VISIBLE
                            activity.clearUnpaidFareLearnMoreText.text = spannableForResource(R.string.mtp_interac_unpaid_fare_lyt_learn_more_link, activity.contentMap)
                            activity.clearUnpaidFareLearnMoreText.setOnClickListener(FaqLinkClickListener(activity, 1))
                        } else {
                            activity.cardVerificationLayout.visibility = View.VISIBLE
                            activity.cardVerificationLearnMoreText.text = spannableForResource(R.string.presto_verify_link_learn_more_link, activity.contentMap)
                            activity.cardVerificationLearnMoreText.contentDescription = getContentString(R.string.presto_verify_link_learn_more_accessibility, activity.contentMap)
                            activity.cardVerificationLearnMoreText.setOnClickListener(FaqLinkClickListener(activity, 2))
                            activity.verifyButton.setOnClickListener(CardActionClickListener(activity, transactionModelHolder, 0))
                        }
                    }

                    4 -> showRecentTransactions(activity, transactionModelHolder)

                    // Priority 5 stores a flag that the contactless card has no history and shows
                    // the empty layout; any value outside 0 to 5 leaves every layout hidden.
                    5 -> {
                        activity.sharedPreferences.putBoolean("NO_TRX_HISTORY_FOR_CONTACTLESS", true)
                        activity.noTrxHistoryLayout.visibility = View.VISIBLE
                    }
                }
            } else {
                activity.connectionErrorLayout.visibility = View.VISIBLE
            }
        }

        override fun onSubscribe(d: Disposable) {

        }

    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0

        /**
         * Binds up to three transactions to the list, or shows the empty layout when the list is
         * null or empty. Existing dividers are removed from the highest index down, so removal
         * does not shift the indices still to check and repeated calls do not stack dividers. With
         * five transactions, the first three in response order are shown.
         */
        @JvmStatic
        fun showRecentTransactions(
            activity: EMVDashboardActivity,
            transactionModelHolder: MtpTransactionUiModelHolder
        ) {
            if (transactionModelHolder.transactions != null && transactionModelHolder.transactions.size > 0) {
                activity.recentTrxLayout.visibility = View.VISIBLE
                val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                activity.transactionsRecyclerView.layoutManager = layoutManager
                com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(activity.transactionsRecyclerView)
                for (i in activity.transactionsRecyclerView.itemDecorationCount - 1 downTo 0) {
                    if (activity.transactionsRecyclerView.getItemDecorationAt(i) is DividerItemDecoration) activity.transactionsRecyclerView.removeItemDecorationAt(i)
                }
                activity.transactionsRecyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
                // Only the three most recent transactions are shown on the dashboard
                val top3TrxList = ArrayList<MtpTransactionModel>()
                for (trxModel in transactionModelHolder.transactions) {
                    if (top3TrxList.size < 3) {
                        top3TrxList.add(trxModel)
                    }
                }
                activity.trxAdapter.trxList = top3TrxList
                val trxLogs = ArrayList<String>()
                // Account details reach the adapter only for customer type 1 with an account, a
                // customer and an in-range selectedIndex; any exception here is logged with the
                // collected trace lines, and the adapter is still attached.
                try {
                    if (activity.userInfo == null) {
                        activity.userInfo = BaseApplication.getAppContext().userInfoModelDO
                    }
                    if (activity.userInfo != null) {
                        trxLogs.add("Userinfo: Not null")
                    } else {
                        trxLogs.add("Userinfo: null")
                    }
                    trxLogs.add("DeviceId:" + Util.getAndroidId())
                    val temp = activity.userInfo
                    if (temp != null && temp.account != null && activity.userInfo!!.customer != null && activity.customerType == 1) {
                        if (activity.displayedMediaInstances!!.size > activity.selectedIndex) {
                            activity.trxAdapter.accountId = activity.userInfo!!.account.accountId
                            activity.trxAdapter.customerId = activity.userInfo!!.customer.id
                            activity.trxAdapter.nickname = activity.displayedMediaInstances!![activity.selectedIndex].customName
                        }
                    }
                } catch (e: Exception) {
                    com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(trxLogs, e)
                }

                activity.transactionsRecyclerView.adapter = activity.trxAdapter
            } else {
                activity.noTrxHistoryLayout.visibility = View.VISIBLE
            }
        }

        /**
         * Opens the URL in a viewing activity only when at least one activity resolves the intent;
         * otherwise nothing happens and no error is shown.
         */
        @JvmStatic
        fun openUrl(v: View, Url: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(Url)
            val intentActivities = v.context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (intentActivities.isNotEmpty()) {
                v.context.startActivity(intent)
            }
        }
    }

}
