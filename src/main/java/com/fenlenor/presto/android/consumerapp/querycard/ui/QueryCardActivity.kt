/*
 * Shows the result of an NFC card query: the card details arrive as JSON in the "cardDetails"
 * intent extra and are parsed into a QueryProductModel in onCreate. That model decides which views
 * are visible and what the transit pass, transfer window and transaction recyclers list. onCreate
 * also picks the user's fare media list by role, matches the queried card serial against it to set
 * selectedIndex, and hands both to QueryCardVM. Three RxBus subjects are subscribed through
 * QueryCardCallback and four QueryCardVM LiveData fields are observed through QueryCardObserver;
 * the Rx subscriptions are kept in disposables, which onDestroy disposes. The Done button, the
 * back key and the action bar home item all leave the screen through the same branches, chosen by
 * greyCheckBalance and then by login type.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui

import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.auto.factory.processor.MergedAppHelpers
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.databinding.ActivityQueryCard2Binding
import com.fenlenor.presto.android.consumerapp.home.activity.RxBusForEligibleData
import com.fenlenor.presto.android.consumerapp.home.activity.RxBusForSubscriptionData
import com.fenlenor.presto.android.consumerapp.home.activity.RxBusForTravelData
import com.fenlenor.presto.android.consumerapp.home.model.FareMediaDataModel
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.querycard.adapters.TransactionAdapter
import com.fenlenor.presto.android.consumerapp.querycard.adapters.TransferWindowAdapter
import com.fenlenor.presto.android.consumerapp.querycard.adapters.TransitPassAdapter
import com.fenlenor.presto.android.consumerapp.querycard.di.QueryCardModule
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryProductModel
import com.fenlenor.presto.android.consumerapp.querycard.model.TransferProduct
import com.fenlenor.presto.android.consumerapp.querycard.model.TransitPass
import com.fenlenor.presto.android.consumerapp.querycard.viewmodel.QueryCardVM
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Objects

/**
 * The activity is its own click listener, so doneButton and viewPrestoAccountButton share onClick,
 * which branches on the view id.
 */
class QueryCardActivity : AppBaseActivity(), View.OnClickListener {
    @JvmField var paramsMap: HashMap<String, Any?>? = null
    @JvmField var extrasMap: HashMap<String, Any?>? = null
    @JvmField var detailsMap: HashMap<String, Any?>? = null
    /**
     * Fare media list of the signed-in user, chosen in onCreate from the customer or from userInfo
     * depending on the role; it stays empty for any other role, and selectedIndex points into it.
     */
    @JvmField var fareMedias: List<FareMedia> = ArrayList()
    /**
     * Stays null when the NFC system service is unavailable; a null adapter makes onCreate skip
     * the pending-orders fetch after an unlock.
     */
    var nfcAdapter: NfcAdapter? = null
    lateinit var binding: ActivityQueryCard2Binding

    var userRole: String? = null
    var viewModelFactory2: ViewModelFactory? = null


    override fun getViewModel(): QueryCardVM {
        return viewModel
    }

    override fun injectComponent(component: SystemComponent) {
        // Builds the query-card component with a fresh QueryCardModule and injects into this
        // activity before the view model is created.
        component.createQueryCardComponent(QueryCardModule()).injectQueryCardActivity(this)
    }

    private lateinit var viewModel: QueryCardVM
    /**
     * Holds the three RxBus subscriptions made in onCreate so that onDestroy can dispose them
     * together.
     */
    val disposables = CompositeDisposable()

    /**
     * This orders transfer windows by end time, the latest first. Each end is endDate plus endTime
     * via Util.addMinutesToDate. Equal ends compare as 0, and an unparsable end sorts last.
     */
    val transferDateComparator = Comparator<Any> { s1, s2 ->
        val o1 = s1 as TransferProduct
        val o2 = s2 as TransferProduct
        // Worked example: if o1 ends at 10:00 and o2 at 11:00, the result compares 11:00 with
        // 10:00, which is positive, so o2 is placed before o1.
        val startDate = Util.addMinutesToDate(o1.endDate, o1.endTime)
        val endDate = Util.addMinutesToDate(o2.endDate, o2.endTime)
        (endDate?.time ?: Long.MIN_VALUE).compareTo(startDate?.time ?: Long.MIN_VALUE)
    }
    /**
     * Parsed from cardDetailsJson; it is null when the extra is missing, and each section of
     * onCreate checks for null before reading it.
     */
    var queryProduct: QueryProductModel? = null
    var cardDetailsJson: String? = null
    /**
     * Serial from queryProduct, rebuilt in onCreate and spaced for display when it has 17
     * characters; it is empty when the query carries no serial.
     */
    var cardSerial: StringBuilder = StringBuilder()
    lateinit var queryLayout: LinearLayout
    @JvmField var userInfo: UserInfoModelDO? = null
    /**
     * Set from the GREY_CHK_BLNCE extra; when true, Done and back only finish this activity
     * instead of routing by login type.
     */
    var greyCheckBalance = false

    /*
     * onClick implementation(non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    override fun onClick(view: View) {
        // When the base activity disallows clicks, the click is dropped completely, including its
        // analytics event.
        if (!isClickAllowed) {
            return
        }
        when (view.id) {
            R.id.doneButton -> {
                logAnalyticsEvent(getString(R.string.Done_NFCquery_Btn), screenName, null)
                if (greyCheckBalance) {
                    finish()
                }else{
                    // Routing by login type: VCAnonymous clears the session, CreditDebitAnonymous
                    // restarts at MTPHomeActivity, and every other type signs in silently.
                    // onBackPressed repeats the same branches.
                    if (MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous)) {
                        clearSessionAndGoToLanding()
                    } else if (MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)) {
                        val intent = Intent(this, MTPHomeActivity::class.java)
                        // NEW_TASK combined with CLEAR_TASK empties the task, so MTPHomeActivity
                        // becomes its only activity and back cannot return here.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finish()
                    } else {
                        signInSilently("", screenName, null, true, UserInfoCallType.Button_Click)
                    }
                }
            }
            R.id.viewPrestoAccountButton -> {
                // An index of 0 is out of range when the list is empty, so this guard shows an
                // error dialog instead of letting the index lookup below throw.
                if (fareMedias.isNullOrEmpty() || selectedIndex >= fareMedias.size) {
                    Util.showDialog(this, getString(R.string.technicalerror),
                            getString(R.string.default_error_message),
                            getString(R.string.default_close))
                    return
                }

                logAnalyticsEvent(
                        getString(R.string.ViewPrestoAccount_NFCquery_Btn), screenName, null)
                // Hands the selected medium to the FareMediaDataModel singleton. The
                // pending-products fetch then runs only if selectedIndex is also valid for the
                // customer's own list, which can differ from fareMedias when the role is
                // Anonymous, because that list then comes from userInfo.fareMedias.
                FareMediaDataModel.getInstance()
                        .getProductsForSelectedFareMedia(fareMedias[selectedIndex])
                if (userInfo != null && (userInfo!!.customer != null
                                && userInfo!!.customer.fareMedias != null
                                && selectedIndex < userInfo!!.customer.fareMedias.size)) {
                    viewModel.fetchPendingProducts()
                }
            }
        }
    }

    var userType: String? = null
    /**
     * Index into fareMedias of the queried card; it stays 0 unless the serial match in onCreate
     * finds another entry.
     */
    var selectedIndex = 0
    /**
     * Set from the unLockScreen extra; when true, onCreate shows the unlock title, banner and
     * snackbar and may fetch pending orders.
     */
    var unlocked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and set as the content view; binding must be assigned before
        // any view access below.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_query_card2, null, false, null)
        setContentView(binding.root)
        // viewModelFactory2 must be non-null by now, otherwise the !! throws and the screen never
        // opens.
        viewModel = ViewModelProvider(this, viewModelFactory2!!).get(QueryCardVM::class.java)
        // getSystemService can return null, and in that case nfcAdapter stays null.
        val manager = getSystemService(Context.NFC_SERVICE) as NfcManager?
        if (manager != null) {
            nfcAdapter = manager.defaultAdapter
        }
        userInfo = UserInfoModelDO()
        fareMedias = ArrayList()
        userInfo = BaseApplication.getAppContext().userInfoModelDO
        if (intent != null && intent.extras != null && intent.hasExtra("cardDetails")) {
            cardDetailsJson = intent.extras!!.getString("cardDetails")
        }
        if (sharedPreferences != null) {
            userRole = sharedPreferences!!.getString("mUserRole")
        }
        // A missing or empty JSON leaves queryProduct null, and each section below then shows its
        // empty state or nothing.
        if (cardDetailsJson != null && cardDetailsJson!!.isNotEmpty()) {
            queryProduct = Gson().fromJson(cardDetailsJson, QueryProductModel::class.java)
        }

        if (intent.extras != null && intent.hasExtra("unLockScreen")) {
            unlocked = intent.getBooleanExtra("unLockScreen", false)
        }
        if (intent.hasExtra("GREY_CHK_BLNCE")) {
            greyCheckBalance = intent.getBooleanExtra("GREY_CHK_BLNCE", false)
        }
        screenName = getString(R.string.screen_query_card)
        var paymentAccount: List<Any?> = ArrayList()
        var transactions: List<Any?> = ArrayList()
        // Each recycler needs its own LinearLayoutManager instance, because a layout manager
        // cannot be shared between two RecyclerViews.
        val layoutManager = LinearLayoutManager(this)
        binding.transitPassesRecycler.layoutManager = layoutManager
        binding.transitPassesRecycler.itemAnimator = DefaultItemAnimator()
        val layoutManager1 = LinearLayoutManager(this)
        binding.recentTransactionsRecycler.layoutManager = layoutManager1
        MergedAppHelpers.setDefaultItemAnimator(binding.recentTransactionsRecycler)
        // Defaults to Anonymous and takes the stored role only when userInfo exists. Only
        // "Registered", ignoring case, counts as registered below.
        userType = "Anonymous"
        if (userInfo != null && userRole != null) {
            userType = userRole

        }
        // Registered users see the nickname, transactions, note and account button; every other
        // user sees the card number and the Done button instead.
        if (userType != null && userType.equals("Registered", ignoreCase = true)) {
            binding.numberCardView.visibility = View.GONE
            binding.numberTextView.visibility = View.GONE
            binding.doneButton.visibility = View.GONE
        } else {
            binding.nickNameTitleView.visibility = View.GONE
            binding.nickNameCardView.visibility = View.GONE
            binding.recentTransactionsTextView.visibility = View.GONE
            binding.recentTransactionsCardView.visibility = View.GONE
            binding.noteTextView.visibility = View.GONE
            binding.viewPrestoAccountButton.visibility = View.GONE
        }

        queryProduct = Gson().fromJson(cardDetailsJson, QueryProductModel::class.java)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setTitle(getString(R.string.back))
        }
        // Keeps the recyclers from taking focus, so the scroll view keeps it and the screen does
        // not jump to a list when it opens.
        binding.transitPassesRecycler.isFocusable = false
        binding.recentTransactionsRecycler.isFocusable = false
        binding.scrollView.requestFocus()

        val customer = userInfo?.customer
        // The role is compared with the enum names ignoring case. Registered takes the customer's
        // fare medias and Anonymous takes userInfo's; any other role leaves fareMedias empty.
        if (userInfo != null && userRole != null && userRole.equals(Customer.TypeEnum.Registered.name, ignoreCase = true) &&
                (customer != null && customer.fareMedias != null)) {

            fareMedias = customer.fareMedias
        } else if (userInfo != null && userRole != null && userRole.equals(Customer.TypeEnum.Anonymous.name, ignoreCase = true) &&
                userInfo!!.fareMedias != null) {
            fareMedias = userInfo!!.fareMedias
        }
        // The view model gets the same list, so the index i found below selects the same entry in
        // both.
        viewModel.fareMedias = fareMedias
        run cardSerialBlock@{
            // Only the Registered login type tries to match the card against its fare medias. The
            // labelled run lets a match leave the block early and skip the number display.
            if (MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                if ((userInfo != null) && (customer != null) && (customer.fareMedias != null)) {
                    cardSerial = StringBuilder(if (queryProduct != null && queryProduct!!.cardSerialNumber != null) queryProduct!!.cardSerialNumber else "")
                    // The first medium whose mediaId contains the serial and which has a nickname
                    // wins: it sets selectedIndex and the view model's selected medium, and the
                    // nickname replaces the number.
                    for (i in 0 until customer.fareMedias.size) {
                        if (customer.fareMedias[i].mediaId != null &&
                                customer.fareMedias[i].mediaId.contains(cardSerial.toString())
                                && customer.fareMedias[i].nickName != null
                        ) {
                            selectedIndex = i
                            val viewModelFareMedias = viewModel.fareMedias
                            if (viewModelFareMedias != null && i < viewModelFareMedias.size) {
                                viewModel.selectedFareMedia = viewModelFareMedias[i]
                            }
                            binding.nickNameCardView.visibility = View.VISIBLE
                            binding.nickNameTitleView.visibility = View.VISIBLE
                            binding.numberCardView.visibility = View.GONE
                            binding.numberTextView.visibility = View.GONE
                            binding.nickNameTextView.text = customer.fareMedias[i].nickName
                            return@cardSerialBlock
                        }
                    }
                }else{
                    // Reached when the registered user has no customer or fare media data; the
                    // number display below still runs.
                    logAnalyticsEvent("QUERY_FAREMEDIA_FAIL", "QueryCardActivity", null)
                }
                // No match: the registered layout from above is replaced by the anonymous one,
                // with the number and Done button shown and the nickname, transactions, note and
                // account button hidden.
                binding.numberCardView.visibility = View.VISIBLE
                binding.numberTextView.visibility = View.VISIBLE
                binding.nickNameCardView.visibility = View.GONE
                binding.nickNameTitleView.visibility = View.GONE
                binding.recentTransactionsTextView.visibility = View.GONE
                binding.recentTransactionsCardView.visibility = View.GONE
                binding.doneButton.visibility = View.VISIBLE
                binding.viewPrestoAccountButton.visibility = View.GONE
                binding.noteTextView.visibility = View.GONE
                cardSerial = StringBuilder(if (queryProduct != null && queryProduct!!.cardSerialNumber != null) queryProduct!!.cardSerialNumber else ("" ))
                // A 17-digit card number is shown in space-separated groups
                if (cardSerial.length == 17) {
                    // Spaces are inserted from left to right, so each index counts the spaces
                    // already added. For example, 12345678901234567 becomes "1234567 8901 234
                    // 567", in groups of 7, 4, 3 and 3.
                    cardSerial.insert(7, " ").insert(12, " ").insert(16, " ")
                    binding.numberView.text = cardSerial
                } else {
                    binding.numberView.text = cardSerial
                }
            }else{
                // Login types other than Registered skip the nickname match and always show the
                // number, formatted as above.
                cardSerial = StringBuilder(if (queryProduct != null && queryProduct!!.cardSerialNumber != null) queryProduct!!.cardSerialNumber else ""  )
                if (cardSerial.length == 17) {
                    cardSerial.insert(7, " ").insert(12, " ").insert(16, " ")
                    binding.numberView.text = cardSerial
                } else {
                    binding.numberView.text = cardSerial
                }
            }
        }
        // A missing balance shows as 0. The dollar sign is stripped before formatting, so "$12.50"
        // is passed on as "12.50".
        var currentBalance =
                if (queryProduct != null && queryProduct!!.currentBalance != null) queryProduct!!.currentBalance else "0"
        currentBalance?.let {
            binding.statusView.text = Util.formatCurrencyWithoutSup(this@QueryCardActivity, it.replace("$", ""))
        }

        if (queryProduct != null) {
            // When the language setting is "fr", the normalized fare name is used as a preference
            // key to look up its French text, falling back to the name itself when no entry
            // exists.
            val startFare = Util.normalizeStudentToYouth(queryProduct!!.fareType)
            if (sharedPreferences != null && sharedPreferences!!.getString("languageselect") != null && sharedPreferences!!.getString("languageselect").equals("fr", ignoreCase = true))
                binding.fareTypeTitle.text = sharedPreferences!!.prefs.getString(startFare, startFare)
            else
                binding.fareTypeTitle.text = startFare
        }

        if (queryProduct != null && queryProduct!!.cardNickName != null) binding.nickNameTextView.text = queryProduct!!.cardNickName
        // A null or empty pass list shows the no-transit-passes text instead of an adapter.
        if (queryProduct != null && queryProduct!!.transitPassess != null && queryProduct!!.transitPassess.isNotEmpty()) {
            val transitPassList: List<TransitPass>? = queryProduct!!.transitPassess
            val transitPassAdapter = TransitPassAdapter()
            transitPassAdapter.activity = this@QueryCardActivity
            if (transitPassList != null) {
                transitPassAdapter.transitPasses = transitPassList
                transitPassList.toString()
            }
            // With more than one pass, dividers are added and querylinearlayout gets a bottom
            // margin of 25.
            if (transitPassList != null && transitPassList.size > 1) {
                binding.transitPassesRecycler.addItemDecoration(DividerItemDecoration(this@QueryCardActivity, DividerItemDecoration.VERTICAL))
                queryLayout = findViewById<LinearLayout>(R.id.querylinearlayout)!!
                val params = queryLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, 0, 25)
                queryLayout.layoutParams = params
            }
            binding.transitPassesRecycler.adapter = transitPassAdapter
        } else {
            binding.noTransitPassesText.visibility = View.VISIBLE
        }
        if (queryProduct != null && queryProduct!!.tripDataParams != null) {
            // A stop is shown only when it is non-empty and not the literal "0". Only the source
            // stop makes the transfer window layout visible.
            if(!TextUtils.isEmpty(queryProduct!!.tripDataParams.stopSource) && queryProduct!!.tripDataParams.stopSource != "0") {
                binding.transferWindowLayout.visibility = View.VISIBLE
                binding.sourceTripTextView.text = queryProduct!!.tripDataParams.stopSource
                binding.sourceTripTextView.contentDescription = queryProduct!!.tripDataParams.stopSource
            }
            if(!TextUtils.isEmpty(queryProduct!!.tripDataParams.stopDestination) && queryProduct!!.tripDataParams.stopDestination != "0"){
                binding.transitPassTextView.text = queryProduct!!.tripDataParams.stopDestination
                binding.transitPassTextView.contentDescription = queryProduct!!.tripDataParams.stopDestination
            }
        }
        val transferModel = queryProduct
        // Only transfer windows that are still open are shown. Items with an empty serverDateTime
        // or endDate, an unparsable time, or one that throws are dropped one by one without
        // stopping the loop.
        if (transferModel != null && transferModel.transferProduct != null && transferModel.transferProduct.isNotEmpty()) {
            val transferProductList = transferModel.transferProduct
            val notExpiredList: MutableList<TransferProduct> = ArrayList()
            for (item in transferProductList) {
                if (!(TextUtils.isEmpty(item.serverDateTime)) && !(TextUtils.isEmpty(item.endDate))) {
                    try {
                        val currentDate = Util.addMinutesToDate(item.endDate, item.endTime)
                        val serverDateTime = item.serverDateTime
                        val serverDate: Date? = try {
                            val locale: Locale = Util.getLocale()
                            // The server time is parsed as month/day/year with a 12-hour clock and
                            // an AM/PM marker, using the app's locale for that marker.
                            SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", locale).parse(serverDateTime.trim())
                        } catch (e: ParseException) {
                            e.message
                            null
                        }
                        // after is strict. For example, a window ending at 10:30 stays when the
                        // server time is 10:15:00 AM on the same day, but one ending exactly at
                        // the server time is dropped.
                        if ((currentDate != null) && (serverDate != null) && (currentDate.after(serverDate))) {
                            notExpiredList.add(item)
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
            // With at least one open window, the balance title and the window list are shown,
            // sorted latest end first by transferDateComparator.
            if (!notExpiredList.isEmpty()) {
                binding.currentBalanceTextView.visibility = View.VISIBLE
                binding.fareTypeRecycler.visibility = View.VISIBLE
                Collections.sort(notExpiredList, transferDateComparator)
                val transferWindowAdapter = TransferWindowAdapter(this@QueryCardActivity)
                // The adapter gets its own copy, so later changes to notExpiredList do not reach
                // it.
                transferWindowAdapter.transferProducts = ArrayList(notExpiredList)
                if (notExpiredList.size > 1) {
                    binding.fareTypeRecycler.addItemDecoration(DividerItemDecoration(this@QueryCardActivity, DividerItemDecoration.VERTICAL))
                }
                binding.fareTypeRecycler.adapter = transferWindowAdapter
            }
        }


        // Only the first three transactions are shown. For example, 5 transactions show items 0 to
        // 2, and an empty or missing list shows the no-transactions text.
        if (queryProduct != null && queryProduct!!.recentTransaction != null && queryProduct!!.recentTransaction.isNotEmpty()) {
            transactions = queryProduct!!.recentTransaction
            if (transactions.size > 3) {
                // subList returns a view backed by the model's list, not a copy.
                transactions = transactions.subList(0, 3)
                displayTransactions(transactions)
            } else {
                displayTransactions(transactions)
            }
        } else binding.noRecentTransactionsText.visibility = View.VISIBLE

        if (queryProduct != null && queryProduct!!.cardStatus != null) {
            // Known statuses are shown localized, any other status as received
            run {
                // Searches the status array from DEFAULT_INDEX, ignoring case, and stops at the
                // first match.
                var i = DEFAULT_INDEX
                while (i < resources.getStringArray(R.array.query_card_status_array).size) {
                    if (queryProduct!!.cardStatus != null && (resources.getStringArray(R.array.query_card_status_array)[i] != null
                                    && resources.getStringArray(R.array.query_card_status_array)[i].equals(queryProduct!!.cardStatus, ignoreCase = true))) {
                        // The array positions 0, 1 and 2 map to the active, inactive and blocked
                        // texts. A match at any later position sets no text but still ends the
                        // search.
                        when (i) {
                            0 -> binding.statusTextView.setText(R.string.active_card_status)
                            1 -> binding.statusTextView.setText(R.string.inactive_card_status)
                            2 -> binding.statusTextView.setText(R.string.blocked_card_status)
                            else -> {
                            }
                        }
                        return@run
                    }
                    i++
                }
                // Reached only when no array entry matched, so the raw status from the query is
                // shown.
                binding.statusTextView.text = queryProduct!!.cardStatus
            }

        }
        // The unlock state replaces the title, the action bar text and its description, and shows
        // the unlock banner.
        if (unlocked) {
            title = getString(R.string.card_unlocked)
            setActionBarTitle(getString(R.string.card_unlocked))
            setActionBarDescription(getString(R.string.card_unlocked))
            binding.unlockLayout.visibility = View.VISIBLE
            logAnalyticsEvent(getString(R.string.Unlock_Success_Screen), screenName, null)
            // Shows the unlock message as a snackbar at the top of the screen
            Handler().postDelayed({
                // Runs 500 ms later. The action bar must have a TextView custom view by then,
                // otherwise the cast or the !! throws.
                val myActionBarCustomView = supportActionBar!!.customView as TextView
                snackbar = Snackbar.make(myActionBarCustomView, "", Snackbar.LENGTH_INDEFINITE)
                val unlockMessage = getString(R.string.after_unlock_msg)
                val unlockDescription = getString(R.string.after_unlock_msg)
                val snackbarView = snackbar!!.view as Snackbar.SnackbarLayout
                val snackbar_layoutBinding = snackbarView.findViewById<TextView>(R.id.snackbar_text)!!
                val params = snackbarView.layoutParams as FrameLayout.LayoutParams
                params.layoutDirection = View.LAYOUT_DIRECTION_RTL
                params.gravity = Gravity.TOP
                params.topMargin = resources.getDimension(R.dimen.margin_23).toInt()
                snackbarView.setPadding(resources.getDimension(R.dimen.margin_8).toInt(), resources.getDimension(R.dimen.margin_7).toInt(), 0, resources.getDimension(R.dimen.margin_7).toInt())
                snackbarView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                snackbar!!.view.setBackgroundColor(resources.getColor(R.color.snack_bar_bg))
                // The snackbar's own text is hidden, and the custom layout with its close button
                // is inserted at index 0 in its place.
                snackbar_layoutBinding.visibility = View.INVISIBLE
                snackbarView.layoutParams = params
                val snakeAction = layoutInflater.inflate(R.layout.snackbar_layout, null)
                val snack_textBinding = snakeAction.findViewById<TextView>(R.id.snackbartext)!!
                snack_textBinding.text = unlockMessage
                snack_textBinding.contentDescription = unlockDescription
                val button = snakeAction.findViewById<Button>(R.id.closeButtonSnack)!!
                button.setOnClickListener {
                    snackbar!!.dismiss()
                    // Closing the snackbar gives accessibility importance back to the action bar
                    // view, which was turned off while the snackbar showed.
                    if (isTalkBackEnabled) {
                        myActionBarCustomView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    }
                }
                snackbarView.addView(snakeAction, 0)
                snackbar!!.show()
                // With TalkBack on, the action bar is hidden from accessibility and the snackbar
                // receives a focus event after 50 ms, so it is announced first.
                if (isTalkBackEnabled) {
                    myActionBarCustomView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    snackbarView.postDelayed({ snackbarView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, 50)
                }
            }, 500)
            // Pending orders are fetched only when NFC is available, fare medias exist, and at
            // least one of the two NFC load flags is enabled.
            if (nfcAdapter != null && fareMedias != null && fareMedias.isNotEmpty()) {
                val isNfcPeriodicPassProductEnabled =
                        sharedPreferences!!.getBoolean("is_nfc_period_pass_load_enabled")
                val isNfcEPurseProductEnabled =
                        sharedPreferences!!.getBoolean("is_nfc_e_purse_load_enabled")
                if (isNfcPeriodicPassProductEnabled || isNfcEPurseProductEnabled) {
                    viewModel.fetchPendingOrders()
                }
            }
        } else {
            // In the normal query case, the screen uses the query title and the screen
            // description, and the unlock banner stays hidden.
            title = getString(R.string.query_card_title)
            setActionBarTitle(getString(R.string.query_card_title))
            setActionBarDescription(getString(R.string.wcag_query_card_screen))
            binding.unlockLayout.visibility = View.GONE
        }
        // Each bus subject is handled by QueryCardCallback with its own integer code. The
        // subscriptions are added to disposables so that onDestroy ends them.
        var disposable: Disposable = RxBusForEligibleData.subject.subscribe(
                QueryCardCallback(this@QueryCardActivity, 2))
        disposables.add(disposable)

        disposable = RxBusForSubscriptionData.subject.subscribe(
                QueryCardCallback(this@QueryCardActivity, 3))
        disposables.add(disposable)

        disposable = RxBusForTravelData.subject.subscribe(
                QueryCardCallback(this@QueryCardActivity, 0))
        disposables.add(disposable)

        binding.doneButton.setOnClickListener(this)
        binding.viewPrestoAccountButton.setOnClickListener(this)

        // The LiveData observers are tied to this activity's lifecycle, so they stop on destroy
        // without being disposed, and each one passes its own integer code.
        viewModel.pending.observe(this, QueryCardObserver(this, 1))
        viewModel.products.observe(this, QueryCardObserver(this, 2))
        viewModel.queryResult.observe(this, QueryCardObserver(this, 0))
        viewModel.loaderStatus.observe(this, QueryCardObserver(this, 3))
    }

    /**
     * Builds a new TransactionAdapter for the given list and adds dividers only when there is more
     * than one item. A null list leaves the adapter's default list in place.
     */
    fun displayTransactions(transactions: List<Any?>?) {
        val transactionAdapter = TransactionAdapter()
        transactionAdapter.activity = this@QueryCardActivity
        if (transactions != null) {
            transactionAdapter.transactions = transactions
            LoggerImp.getInstance()
            Objects.toString(transactionAdapter.transactions)
        }
        if (transactions != null && transactions.size > 1) {
            binding.recentTransactionsRecycler.addItemDecoration(DividerItemDecoration(this@QueryCardActivity, DividerItemDecoration.VERTICAL))
        }
        binding.recentTransactionsRecycler.adapter = transactionAdapter
    }

    /**
     * Same routing as the Done button, without the click guard or the analytics event; the action
     * bar home item also lands here.
     */
    override fun onBackPressed() {
        if (greyCheckBalance){
            finish()
        }else if (MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous)) {
            clearSessionAndGoToLanding()
        } else if (MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)) {
            val intent = Intent(this, MTPHomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else {
            signInSilently("", screenName, null, true, UserInfoCallType.Button_Click)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing ends the three RxBus subscriptions, so their callbacks stop reaching this
        // destroyed activity.
        if (disposables != null && !disposables.isDisposed) disposables.dispose()
    }

    companion object {
        /**
         * Start position for the card status search in onCreate.
         */
        private const val DEFAULT_INDEX = 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation is sent to onBackPressed, so it follows the same exit routing as the
            // back key.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
