/*
 * Routes LiveData emissions into CardDetailsActivity using one Observer class for several streams.
 * The integer given at construction picks which branch of onChanged runs and which type the value
 * is cast to. The branches start the transfer walkthrough, cache eligible products per card, merge
 * travel history, update the account after creation, handle wallet checks and errors, toggle the
 * loader, and run a balance check that starts the pending card conversion request. Most branches
 * read and write the activity's public state, so that state must be set before the stream emits. A
 * value of the wrong type throws on the cast.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui

import android.content.Intent
import androidx.lifecycle.Observer
import app.carddetails.callbacks.CardDetailsResultHandler
import app.deps.SwitchSupplier
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.TravelModel
import com.fenlenor.presto.android.consumerapp.carddetails.viewmodel.CardDetailsVM
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia
import com.fenlenor.presto.android.consumerapp.common.model.Travel
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.WalletUtil
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.home.model.GetMobileAppEligibleProductsForPurchaseResponse
import com.fenlenor.presto.android.consumerapp.home.model.PendingConvertCardRequestModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.FareMediaDetail
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TranferFlowWalkthroughActivity
import com.fenlenor.presto.android.consumerapp.transferflow.model.PendingCardResponseDataModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse
import java.io.Serializable
import java.util.Collections
import java.util.UUID

/**
 * Each instance serves one stream and must be built with the branch number matching what that
 * stream emits. Any number outside 0 to 7 falls to the virtual card media branch.
 */
class CardDetailsObserver2(activity: CardDetailsActivity, i: Int) :
    Observer<Any?> {
    val i: Int
    val activity: CardDetailsActivity

    init {
        this.activity = activity
        this.i = i
    }

    /**
     * Dispatch depends on i alone. Branches 0, 1, 4 and 7 cast to nullable types and so accept a
     * null emission. The others fail on null.
     */
    override fun onChanged(it: Any?) {
        when (i) {
            0 -> {
                var pendingCardResponseModel1 = it as PendingCardResponseDataModel?
                val gson = Gson()
                gson.toJson(pendingCardResponseModel1)
                // The dialog is dismissed before navigation. The code after this reads the
                // activity's current state, which must hold a non-null fareMedia because of the !!
                // calls below.
                activity.dismissProgressDialog()
                var loadCardIntent = Intent(
                    activity,
                    TranferFlowWalkthroughActivity::class.java
                )
                loadCardIntent.putExtra("pendingcardResponse", pendingCardResponseModel1)
                loadCardIntent.putExtra("FareMedia", activity.fareMedia)
                val customer1: Customer? = activity.customer
                // CustomerId is added only when a customer with an id exists, so the walkthrough
                // may receive no such extra.
                if (customer1 != null && customer1.id != null) {
                    loadCardIntent.putExtra("CustomerId", customer1.id)
                }
                loadCardIntent.putExtra("FUNCTIONALITY", "FUNCTIONALITY_TRANSFER")
                loadCardIntent.putExtra("fromScreen", "Launch")
                loadCardIntent.putExtra("fareMediaList", activity.fareMediaList)
                loadCardIntent.putExtra("fromActivity", "loadCard")
                val userInfo: UserInfoModelDO? = activity.userInfo
                // loginRole is refreshed only when userInfo has a role. A case-insensitive match
                // with Registered's name, such as "registered", gives Registered's value, and any
                // other role gives Anonymous's. Without a role, the earlier loginRole is sent
                // unchanged.
                if (userInfo != null && userInfo.role != null) {
                    activity.loginRole =
                        if (userInfo.role.equals(
                                Customer.TypeEnum.Registered.name,
                                ignoreCase = true
                            )
                        ) Customer.TypeEnum.Registered.value else Customer.TypeEnum.Anonymous.value
                }
                loadCardIntent.putExtra("usertype", activity.loginRole)
                if (userInfo != null && userInfo.customer != null) {
                    loadCardIntent.putExtra(
                        "Customer",
                        userInfo.customer
                    )
                }
                // These !! calls throw if fareMedia is null, at a point where the intent is partly
                // built but nothing has started.
                loadCardIntent.putExtra("CardStateCode", activity.fareMedia!!.cardStateCode)
                loadCardIntent.putExtra("FareMediaStatus", activity.fareMedia!!.status)
                loadCardIntent.putExtra("RepairStageId", activity.fareMedia!!.repairStageId)
                val sharedPreferences: AppSharePreferences? = activity.sharedPreferences
                if (sharedPreferences != null) {
                    // The cached subscriptions form a JSON map read through
                    // SubscriptionMapTypeToken and indexed by card visible ID. Gson yields null
                    // for a null string. A non-empty map adds only this card's entry, which is
                    // null when the card has no key.
                    val subscriptionListString = sharedPreferences.getString("Subscription")
                    val token = SubscriptionMapTypeToken()
                    var mySubscriptionModal: HashMap<String?, SubscriptionForMediaModel?>? = HashMap()
                    mySubscriptionModal = Gson().fromJson(subscriptionListString, token.type)
                    if (mySubscriptionModal != null && !mySubscriptionModal.isEmpty()) loadCardIntent.putExtra(
                        "SubscriptionForMedia",
                        mySubscriptionModal[activity.fareMedia!!.visibleId] as Serializable?
                    )
                }
                activity.startActivity(loadCardIntent)
            }

            1 -> {
                // A null response returns at once and leaves the progress dialog showing.
                val passesResult = it as GetMobileAppEligibleProductsForPurchaseResponse?
                if (passesResult == null) return
                // success is compared with true, so both false and null take the error path. A
                // success without eligibleProducts does nothing, not even dismissing the dialog.
                if (passesResult.success == true) {
                    if (passesResult!!.eligibleProducts != null) {
                        // The list is cached per card in passesByMedia under the visible ID, then
                        // eligibleProducts is read back from that cache, so it holds the list just
                        // stored.
                        activity.passesByMedia.put(activity.fareMedia!!.visibleId, passesResult!!.eligibleProducts as ArrayList<*>)
                        activity.eligibleProducts = activity.passesByMedia.get(
                            activity.fareMedia!!.visibleId
                        )
                        activity.dismissProgressDialog()
                    }
                } else {
                    // With an error present, getErrorMessageId maps it, with "Common" as the
                    // second argument, to the resource id whose text is shown. If that lookup or
                    // getString throws, the catch shows the generic error instead. Both dialogs
                    // are skipped once the activity is finishing.
                    if (passesResult!!.error != null) {
                        activity.dismissProgressDialog()
                        try {
                            if (!activity.isFinishing) {
                                Util.showDialog(
                                    activity,
                                    activity.getString(
                                        activity.getErrorMessageId(
                                            passesResult!!.error,
                                            "Common"
                                        )
                                    ),
                                    activity.getString(R.string.default_error_message),
                                    activity.getString(R.string.default_close)
                                )
                            }
                        } catch (ex: Exception) {
                            if (!activity.isFinishing) {
                                Util.showDialog(
                                    activity,
                                    activity.getString(R.string.default_error),
                                    activity.getString(R.string.default_error_message),
                                    activity.getString(R.string.default_close)
                                )
                            }
                        }
                    } else {
                        activity.dismissProgressDialog()
                        if (!activity.isFinishing) {
                            Util.showDialog(
                                activity, activity.getString(R.string.default_error),
                                activity.getString(R.string.default_error_message),
                                activity.getString(R.string.default_close)
                            )
                        }
                    }
                }
            }

            2 -> {
                // Keys are booleans, so the map holds at most two entries, and only the entry
                // keyed true refreshes the visible list.
                val travelHashMap = it as Map<Boolean, TravelModel?>
                for ((key, value) in travelHashMap) {
                    if (value != null && value.travelList != null && value.success == true) {
                        // travelList is replaced by each successful entry, while travelModels
                        // keeps appending and so accumulates travels across entries and emissions.
                        // This path does not dismiss the progress dialog.
                        activity.travelList = value.travelList as ArrayList<*>
                        (activity.travelModels as ArrayList<Travel>).addAll(value.travelList)

                        // put the latest transaction at the top
                        if (key) {
                            val transactionFragment: CardDetailsTransaction? =
                                activity.transactionFragment
                            if (transactionFragment != null) {
                                val list = activity.travelModels as ArrayList<Travel>
                                // Sorts travelModels itself in place, newest first, because the
                                // comparator compares rhs with lhs. Given an earlier and a later
                                // date, the later one ends up first.
                                Collections.sort(
                                    list
                                ) { lhs, rhs -> rhs.date.compareTo(lhs.date) }
                                // The adapter gets only what filterVisibleTravels keeps, while
                                // travelModels retains every travel. notifyDataSetChanged then
                                // redraws the whole list.
                                transactionFragment.adapter.items =
                                    CardDetailsTransaction.filterVisibleTravels(list) as ArrayList<Travel>
                                transactionFragment.adapter.notifyDataSetChanged()
                            }
                        }
                    } else if (value != null && value.error != null) {
                        // The entry's error is mapped through getErrorMessageId. If that throws,
                        // the fallback text comes from a string resource looked up by the name
                        // technicalerror.
                        activity.dismissProgressDialog()
                        try {
                            Util.showDialog(
                                activity,
                                activity.getString(
                                    activity.getErrorMessageId(
                                        value.error,
                                        "Common"
                                    )
                                ),
                                activity.getString(R.string.default_error_message),
                                activity.getString(R.string.default_close)
                            )
                        } catch (ex: Exception) {
                            Util.showDialog(
                                activity,
                                activity.getString(
                                    activity.resources.getIdentifier(
                                        "technicalerror",
                                        "string",
                                        activity.packageName
                                    )
                                ),
                                activity.getString(R.string.default_error_message),
                                activity.getString(R.string.default_close)
                            )
                        }
                    } else {
                        // An entry that is null, or that has neither a successful list nor an
                        // error, ends in the generic dialog, once for each such entry.
                        activity.dismissProgressDialog()
                        Util.showDialog(
                            activity,
                            activity.getString(R.string.default_error),
                            activity.getString(R.string.default_error_message),
                            activity.getString(R.string.default_close)
                        )
                    }
                }
            }

            3 -> {
                val createAccountResponse1 = it as CreateAccountResponse
                // The status is compared ignoring case. A null status counts as not registered,
                // because Kotlin's nullable String.equals returns false against a non-null string.
                var isAccountAlreadyRegistered: Boolean =
                    createAccountResponse1.getStatus()
                        .equals("REJECTED_ACCOUNT_ALREADY_EXISTS", ignoreCase = true)
                // Only a new account with an id updates userInfo, which must be non-null here. The
                // existing Account is reused or a new one is created. It is given the accountId,
                // plus the customer's id as crmReferenceId when known, and then stored back.
                if (!isAccountAlreadyRegistered && createAccountResponse1.accountId != null) {
                    var accountSO: Account? = activity.userInfo!!.account

                    if (accountSO == null) accountSO = Account()

                    accountSO.accountId = createAccountResponse1.accountId
                    val customer: Customer? = activity.userInfo!!.customer
                    if (customer != null && customer.id != null) accountSO.crmReferenceId =
                        customer.id
                    activity.userInfo!!.account = accountSO
                }

                // Runs for every response, rejected or not, so user info is reloaded through
                // userInfoCallBack in both cases.
                activity.signInSilently(
                    "",
                    "CardDetailsActivity",
                    activity.userInfoCallBack,
                    false,
                    UserInfoCallType.Button_Click
                )
            }

            4 -> {
                val getFromWalletResponse = it as GetFromWalletResponse?
                // avoid transfer flow if card already exists
                if (getFromWalletResponse != null && getFromWalletResponse.medias != null && !getFromWalletResponse.medias.isEmpty()) {
                    // A non-empty media list shows the already-existing card alert and stops here.
                    // A null response, a null list or an empty list goes on to
                    // loadEligibleProducts.
                    activity.showAlertDialog(
                        activity,
                        "",
                        activity.getString(R.string.error_presto_card_activity_card_already_existing),
                        false
                    )
                } else
                    activity.loadEligibleProducts()
            }

            5 -> {
                // A null value fails the cast.
                val walletError: DataError.WalletError = it as DataError.WalletError
                activity.dismissProgressDialog()
                // Only GOOGLE_WALLET_NOT_INSTALLED opens Google Wallet. Every other wallet error
                // goes to WalletUtil's dialog, which is given a UserInfoRedirectCallback built
                // with 1.
                if (walletError.equals(DataError.WalletError.GOOGLE_WALLET_NOT_INSTALLED)) Util.openGoogleWallet(
                    activity
                ) else
                    WalletUtil.showWalletErrorDialog(
                        walletError,
                        activity,
                        UserInfoRedirectCallback(activity, 1)
                    )
            }

            6 -> {
                val errors: ErrorMap<*, *> = it as ErrorMap<*, *>
                // The map's key must be a Service or the cast throws, and it decides between
                // silent analytics and a visible dialog.
                val service: Service = errors.key as Service
                val analyticsData: String
                // A pending card conversion failure shows no dialog. It logs the errors and
                // AppBaseActivity.lastErrorMessage under nfc_process_flow, and then only dismisses
                // the loader. The final branch of this method sets lastErrorMessage to the
                // correlation ID before starting that request, so the text reads
                // "PendingOrders_Error: <errors> | <that UUID>".
                if (service === Service.PENDING_CARD_CONVERSION) {
                    analyticsData = "PendingOrders_Error: " +
                            errors + " | " + AppBaseActivity.lastErrorMessage
                    activity.nfcBundle.putString(
                        "nfc_process_flow", analyticsData
                    )
                    activity.logAnalyticsEvent(
                        "NFC_TRANSFER_FLOW",
                        "CardDetailsActivity",
                        activity.nfcBundle
                    )
                    activity.dismissProgressDialog()
                } else {
                    activity.dismissProgressDialog()
                    Util.showDialog(
                        activity,
                        activity.getString(R.string.default_error),
                        activity.getString(R.string.default_error_message),
                        activity.getString(R.string.default_close)
                    )
                }
            }

            7 -> {
                // Only SHOW_LOADER shows the loader. Any other status, null included, dismisses
                // the progress dialog.
                val status = it as LoaderStatus?
                if (status === LoaderStatus.SHOW_LOADER) activity.showLoading() else activity.dismissProgressDialog()
            }
            else -> {
                // A null response fails this cast, and a null mediaList makes the branch do
                // nothing.
                val getVirtualCardMediaGetResponse = it as GetVirtualCardMediaGetResponse
                if (getVirtualCardMediaGetResponse.mediaList != null) {
                    if (!getVirtualCardMediaGetResponse.mediaList.isEmpty()) {
                        // isBusy ends false at the first media with negative funds and true
                        // otherwise, including for an empty list. For funds 5, -2, 3: 5 sets true,
                        // then -2 sets false and breaks, so 3 is never read.
                        for (mediaInfo: VirtualCardMediaInfo in getVirtualCardMediaGetResponse.mediaList) {
                            if (mediaInfo.products.funds.toInt() < 0) {
                                activity.isBusy = false
                                break
                            }
                            activity.isBusy = true
                        }
                    } else {
                        activity.isBusy = true
                    }
                    // Here isBusy true means no negative balance, so the conversion request is
                    // built, and this needs non-null customer and fareMedia. False shows the
                    // negative balance dialog instead.
                    if (activity.isBusy) {
                        val convertCardRequest: CardDetailsVM = activity.viewModel
                        val fareMedia: FareMedia = activity.fareMedia!!
                        val customer: Customer = activity.customer!!
                        // Setting value directly must happen on the main thread, where LiveData
                        // observers such as this one are called.
                        convertCardRequest.cardBalanceMutable.value =
                            LoaderStatus.SHOW_LOADER
                        val pendingConvertCardRequestModel =
                            PendingConvertCardRequestModel()
                        pendingConvertCardRequestModel.customerID = customer.id
                        val fareMediaDetail = FareMediaDetail()
                        // The languageselect preference equal to fr in any case gives French, and
                        // any other value gives English.
                        if (convertCardRequest.sharePreferences.getString("languageselect")
                                .equals("fr", ignoreCase = true)
                        ) fareMediaDetail.language = "French" else fareMediaDetail.language =
                            "English"
                        fareMediaDetail.mediaID = fareMedia.mediaId
                        fareMediaDetail.fareMediaType = fareMedia.type
                        fareMediaDetail.mediaProviderID = fareMedia.mediaProviderId
                        fareMediaDetail.visibleID = fareMedia.visibleId
                        fareMediaDetail.pin = fareMedia.pin
                        pendingConvertCardRequestModel.fareMediaDetail = fareMediaDetail
                        val i = Util.cc
                        // A fresh random UUID is both the request's correlation ID and the new
                        // AppBaseActivity.lastErrorMessage. The PENDING_CARD_CONVERSION branch
                        // above reads it from there for analytics.
                        val useridRandom = UUID.randomUUID().toString()
                        AppBaseActivity.lastErrorMessage = useridRandom
                        pendingConvertCardRequestModel.setCorrelationId(useridRandom)
                        convertCardRequest.collectApiCall(
                            convertCardRequest.remoteDataSource.masDataSource
                                .getPendingConvertCard(pendingConvertCardRequestModel),
                            CardDetailsResultHandler(convertCardRequest, 4),
                            CardDetailsResultHandler(convertCardRequest, 5),
                            SwitchSupplier(23)
                        )
                    } else {
                        Util.showDialog(
                            activity,
                            activity.getString(R.string.negative_balanceError_info_For_TransferFlow),
                            activity.getString(R.string.negative_balanceError_title_For_TransferFlow),
                            activity.getString(R.string.default_close)
                        )
                    }
                }
            }
        }
    }
}
