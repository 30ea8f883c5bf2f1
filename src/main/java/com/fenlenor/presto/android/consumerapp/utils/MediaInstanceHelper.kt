/*
 * Holds process-wide card and account state in a singleton shared by every caller. setAccount
 * adopts the account's media instance list, and updateVirtualCards sorts the virtual cards newest
 * first and drops instances that have no matching card. The dpan string joins cards to instances
 * throughout: lookups, concession names, subtype classification and buildMediaInstances all match
 * by exact dpan equality. getAccount and getSelectedMediaInstance create empty objects on demand,
 * and reset clears the account, card, cache and selection fields.
 */
package com.fenlenor.presto.android.consumerapp.utils

import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods
import com.fenlenor.presto.android.consumerapp.welratra.model.CardBrandingInfo
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.AppConfig
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.Customer
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.LoginFirebaseEventEnum
import com.fenlenor.presto.android.consumerapp.home.model.ConcessionMediaGet
import com.fenlenor.presto.android.consumerapp.landingpage.model.MediaListStateEnum
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PaymentMethodsModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo

object MediaInstanceHelper {

    @JvmField var dataPending: Boolean = false
    var blockingStatus: BlockMediaWithTransferEligibleStatus = BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON
    // Read by the loyalty details screen, which shows its feedback form only once this is set.
    var blockMediaDetailsClicked = false


    private var listState = MediaListStateEnum.DEFAULT_STATE
    /**
     * Read from AppConfig once, when this object is first initialized.
     */
    val isDcEnabled = AppConfig.config.isDCEnabled
    val isFeatureM = true
    val isPrimaryEnabled = true
    val isSecondaryEnabled = true
    var isReviewDisabled = false

    /*
     * Holds the MediaInstances of the currently selected card
     * */
    @JvmField var currentInstance: MediaInstances? = null

    var selectedDpan = ""

    private var account: Account? = null
    var accountMediaInstances: MutableList<MediaInstances> = mutableListOf()
    @JvmField var virtualCards: MutableList<VirtualCardMediaInfo> = mutableListOf()

    var customer: Customer? = null
    var customerFlag = false
    @JvmField var concessionCache: Map<String, String>? = null

    /**
     * A linked map keeps insertion order; reset assigns a new map rather than clearing this one.
     */
    var instanceLookup: MutableMap<String, Triple<String?, String?, Int?>> = linkedMapOf()

    var shouldRefresh = true
    var pendingUpdate = false
    var retryCount = 0
    var cardBranding: CardBrandingInfo? = null
    var loginTracked = true
    var transferEnabled = false
    fun isTransferEnabled() = transferEnabled


    fun setListState(state: MediaListStateEnum) {
        listState = state
    }

    var loginEvent = LoginFirebaseEventEnum.NoLoginEvent
        private set

    var paymentMethodsMap : Map<Int, String>? = null

    /**
     * Shares the account's list by reference, so pruning in updateVirtualCards also changes the
     * account; when the account's list is null, the previous accountMediaInstances is kept.
     */
    fun setAccount(accountParam: Account) {
        account = accountParam
        accountParam.mediaInstances?.let { accountMediaInstances = it }
    }

    @JvmStatic fun setLoginEvent(value: LoginFirebaseEventEnum) {
        loginEvent = value
    }

    /**
     * Clears the account's payment method map and refills it keyed by id, so a repeated id keeps
     * the last model; with a null account nothing is stored.
     */
    fun updatePaymentMethods(account: Account?,list: List<PaymentMethodsModel>?){
        account?.paymentMethodsHashMap?.clear()

        list?.forEach {
            val paymentMethods = PaymentMethods()
            paymentMethods.id = it.id
            paymentMethods.type = it.type
            paymentMethods.customName = it.customName
            paymentMethods.maskedPaymentMethod = it.maskedPaymentMethod
            paymentMethods.expiry = it.expiry
            paymentMethods.customName = it.customName
            paymentMethods.valid =  it.valid?.toString()?:"false"
            // True when the expiry is not in the future.
            paymentMethods.expiryStatus = !Utility.isExpiryInFuture(it.expiry)
                account?.paymentMethodsHashMap?.put(it.id, paymentMethods)

        }
    }




    /**
     * Creates and caches an empty Account on first access.
     */
    fun getAccount() = account ?: Account().apply {
        account = this
    }

    /**
     * listState, shouldRefresh, retryCount, cardBranding, loginEvent, transferEnabled and
     * paymentMethodsMap are not reset here.
     */
    @JvmStatic fun reset() {
        // Reset flags and accounts
        dataPending = false

        // Reset Account related values
        account = null
        accountMediaInstances = mutableListOf()
        virtualCards = mutableListOf()

        // Reset other Account related caches
        customer = null
        customerFlag = false
        concessionCache = null
        instanceLookup = linkedMapOf()

        // Reset Blocking reasons
        blockingStatus = BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON

        // Reset Media Card related values
        currentInstance = null
        selectedDpan = ""
    }

    /**
     * Sorts the given list in place, newest transactionTime first, and adopts it; null times go
     * last, e.g. 100, null, 300 becomes 300, 100, null.
     */
    fun updateVirtualCards(virtualVards: MutableList<VirtualCardMediaInfo>) {
        virtualCards.clear()
        virtualVards.sortByDescending { it.transactionTime?.toLong() }
        virtualCards = virtualVards

        // Keeps only instances whose dpan matches a card: instances A, B, C with cards A, C leave
        // A, C.
        if (accountMediaInstances.isNotEmpty()) {
            // Removing media instances that have no matching virtual card
            val virtualListDpan = virtualCards.map { it.mediaInfo.dpan }
            accountMediaInstances.removeAll { mediaInstance -> !virtualListDpan.contains(mediaInstance.dpan) }
            account?.mediaInstances = accountMediaInstances as ArrayList<MediaInstances>
        }
    }

    /**
     * Returns the name of the first mapped concession of the card that shares the instance's dpan,
     * or an empty string if any step finds nothing; the parameters shadow the same-named fields.
     */
    @JvmStatic fun getConcessionName(
        currentInstance: MediaInstances?,
        concessionList: List<VirtualCardMediaInfo>?,
        concessionCache: Map<String, String>?
    ): String {
        concessionList?.find { it.mediaInfo.dpan == currentInstance?.dpan }?.let { currentInstance ->
            val res = currentInstance.mediaProfile?.resultConcession

            val mappedResult = Util.mapConcessionNames(res, concessionCache)

            return if (mappedResult.isNotEmpty()) {
                // Only the entry under the first key, in the map's iteration order, is used.
                mappedResult.getValue(mappedResult.keys.first()).name ?: ""
            } else {
                ""
            }
        }
        return ""
    }

    @JvmStatic fun findVirtualCardByDpan(
        dpan: String,
        virtualCardList: List<VirtualCardMediaInfo>?
    ): VirtualCardMediaInfo? {
        return virtualCardList?.firstOrNull { it.mediaInfo.dpan == dpan }
    }

    /**
     * Searches the stored account's list; null when no account is set or no dpan matches.
     */
    @JvmStatic fun findMediaInstanceByDpan(dpan: String): MediaInstances? {
        return account?.mediaInstances?.firstOrNull { it.dpan == dpan }
    }

    @JvmStatic fun getCustomNameByDpan(dpan: String): String? {
        return account?.mediaInstances?.firstOrNull { it.dpan == dpan }?.customName
    }

    /**
     * Builds one MediaInstances per virtual card, in virtualCards order.
     */
    fun buildMediaInstances(): ArrayList<MediaInstances> {
        val mediaInstances = ArrayList<MediaInstances>()
        try {
            for (item in virtualCards) {
                val mediaInstance = MediaInstances()

                // The physical check runs first, so a physical OPENP card is still PhysicalCC.
                mediaInstance.mediaSubType = when {
                    Utility.isPhysicalCard(item) -> "PhysicalCC"
                    (item.mediaInfo.mediaType == "OPENP") -> "OPENP"
                    else -> "VirtualCC"
                }

                var fpan = item.mediaInfo.fpan
                // The condition reduces to a length of 17 to 20, which is cut to 17 characters: 19
                // becomes 17, while 16 or 21 stay unchanged.
                if (!(fpan.isNotEmpty() && fpan.length > 20) && fpan.length > 0 && fpan.length > 16 && fpan.length <= 20) {
                    fpan = fpan.substring(0, 17)
                }

                mediaInstance.apply {
                    this.fpan = fpan
                    dpan = item.mediaInfo.dpan
                    mediaInstanceId = item.mediaInfo.mediaInstanceId
                    mediaReferenceId = item.mediaInfo.mediaReferenceId
                    // Copied from the account's instance with the same dpan, else empty.
                    customName = account?.mediaInstances?.find { it.dpan == item.mediaInfo.dpan }?.customName
                        ?: ""
                }
                mediaInstances.add(mediaInstance)
            }
        } catch (e: Exception) {
            e.toString()
        }
        return mediaInstances
    }

    /**
     * Null when there are no cards or none shares currentInstance's dpan.
     */
    @JvmStatic fun getSelectedVirtualCard(): VirtualCardMediaInfo? {
        return virtualCards.let {
            if (it.isEmpty()) null
            else it.find { card -> card.mediaInfo.dpan == currentInstance?.dpan }
        }
    }

    /**
     * Exact, case-sensitive dpan match; null on an empty list.
     */
    fun findVirtualCardMatchingDpan(dpan: String): VirtualCardMediaInfo? {
        return virtualCards.let {
            if (it.isEmpty()) null
            else it.find { card -> card.mediaInfo.dpan.equals(dpan, ignoreCase = false) }
        }
    }

    /**
     * Creates and stores an empty instance when none is selected, so callers never get null.
     */
    @JvmStatic fun getSelectedMediaInstance(): MediaInstances {
        return currentInstance ?: MediaInstances().also { currentInstance = it }
    }

    fun getCardSubType(
        mediaInstance: MediaInstances?,
        mediaGetDataInput: List<VirtualCardMediaInfo>
    ): CardSubType {
        // A null instance, no card with its dpan, or a media type other than CRDNC or OPENP yields
        // UNDEFINED.
        val type = mediaInstance?.let { instance ->
            val item = mediaGetDataInput.find { it.mediaInfo.dpan == instance.dpan }

            when (item?.mediaInfo?.mediaType) {

                "CRDNC" -> {
                    // Physical cards win; otherwise the Google, Apple or PROVISION_SPECIFIC
                    // subtypes, compared ignoring case (e.g. crdnc_goog), are VirtualCC, and
                    // others are UNDEFINED.
                    when {
                        Utility.isPhysicalCard(item) -> CardSubType.PhysicalCC
                        item.mediaInfo.mediaSubType.equals("CRDNC_GOOG", true) ||
                                item.mediaInfo.mediaSubType.equals("CRDNC_AAPL", true) ||
                                item.mediaInfo.mediaSubType.equals("PROVISION_SPECIFIC", true) -> CardSubType.VirtualCC

                        else -> {
                            if (item.mediaInfo.mediaSubType == "PROVISION_SPECIFIC") {
                                CardSubType.VirtualCC
                            } else {
                                CardSubType.UNDEFINED
                            }
                        }
                    }
                }

                "OPENP" -> CardSubType.OPENP
                else -> CardSubType.UNDEFINED
            }
        } ?: CardSubType.UNDEFINED

        return type
    }


}
