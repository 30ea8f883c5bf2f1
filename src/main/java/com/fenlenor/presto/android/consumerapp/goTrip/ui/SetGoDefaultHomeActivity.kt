/*
 * Lets the user set, change or remove a default trip between two stations for one card. The card
 * is chosen from a swipeable pager of fare media and account media instances or, for
 * CreditDebitAnonymous logins, is a single card built from cached identifiers. onCreate gathers
 * the user, the media lists and the login mode, fills the pager and wires nine view-model LiveData
 * streams to observers. Button presses go through onSaveDefaultTrip, whose branch depends on
 * currentScreen, and the show methods switch the visible layout block and set currentScreen for
 * the next press. Station choices return from SelectGoStationActivity and live in the text and tag
 * of the start and end station views, which the validators and request builders read; requests go
 * either to DefaultTripVM.updateDefaultTrip or to SetGoDefaultHoldCardActivity with a
 * PendingTripDetail.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia
import com.fenlenor.presto.android.consumerapp.common.model.TripDetails
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoDefaultHomeBinding
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum
import com.fenlenor.presto.android.consumerapp.goTrip.SwipeDirection
import com.fenlenor.presto.android.consumerapp.goTrip.adapter.SetDefaultPagerAdapter
import com.fenlenor.presto.android.consumerapp.goTrip.di.SetGoDefaultModule
import com.fenlenor.presto.android.consumerapp.goTrip.model.DefaultTrip
import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaGetRequestModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel
import com.fenlenor.presto.android.consumerapp.common.model.ProductInstance
import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaListItem
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripCacheDetails
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripCacheResponse
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripDetail
import com.fenlenor.presto.android.consumerapp.goTrip.model.TripDetailType
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.DefaultTripVM
import com.fenlenor.presto.android.consumerapp.home.animations.CarouselEffectTransformer
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardActivity
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaIdentifier
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaSubType
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPStringUtil
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * Serves as its own click listener for the station pickers and action buttons, and as a touch
 * listener that steps the pager when TalkBack is on. Most fields are plain mutable state shared by
 * onCreate, the click handlers and the helpers. Several lists and maps start null and are replaced
 * with empty collections in onCreate, so any code that runs before that sees null.
 */
class SetGoDefaultHomeActivity : AppBaseActivity(), View.OnClickListener, View.OnTouchListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var defaultTripVM: DefaultTripVM
    lateinit var startStationView: TextView
    lateinit var endStationView: TextView
    /**
     * Index into eligibleMediaList used by submitDefaultTrip on the virtual-card path. Unlike
     * position and mediaIndex, it has no fare-media offset subtracted.
     */
    var selectedIndex: Int = 0
    /**
     * Parsed from stored JSON for VCAnonymous logins and taken from the application object for
     * other logins except CreditDebitAnonymous; otherwise it stays null. It supplies the account
     * media instances and the customer and account ids sent to the card details screen.
     */
    var userInfo: UserInfoModelDO? = null

    var stationCacheMap: HashMap<String, String>? = null
    /**
     * refreshPager passes this map to the adapter as extraProductsByCard, but only once it holds
     * the current fare media's visibleId.
     */
    var cardStationMap: HashMap<String, String>? = null
    var tripCacheMap: HashMap<String, ArrayList<ProductInstance>>? = null
    var cardStationMapSubscriptions: HashMap<String, SubscriptionForMediaModel>? = null
    var startStationText: String? = null
    var endStationText: String? = null
    lateinit var binding: ActivitySetGoDefaultHomeBinding

    var alertDialogBuilder: AlertDialog.Builder? = null

    var disposables: CompositeDisposable? = null
    @Inject
    lateinit var mtpCache: MTPCache

    @Inject
    lateinit var eventBus: MTPRxEventBus<*>


    /**
     * X position of the last ACTION_DOWN. onTouch measures each later move against it to detect a
     * horizontal drag.
     */
    var touchDownX: Float = 0.toFloat()
    var touchX: Float = 0.toFloat()

    /**
     * Pager index of the current card in the combined list, with fare media first. It goes to the
     * adapter as selectedIndex and limits the NFC check in onResume to fare media pages. Minus
     * fareMediaList.size, it also picks the eligible instance whose subtype is sent to the card
     * details screen.
     */
    var mediaIndex: Int = 0
    /**
     * When null, submitDefaultTrip opens the hold card screen. The value virtual makes it call the
     * view model directly, and any other value makes it do nothing.
     */
    var cardType: String? = null
    var hasCustomer = false
    /**
     * Fare media from the FareMedia extra. They fill the first pager positions, so the list's size
     * is the offset subtracted before indexing eligibleMediaList.
     */
    var fareMediaList: MutableList<FareMedia>? = null
    var allMediaList: ArrayList<MediaInstances>? = null
    /**
     * Account media instances of type CRDNC or OPENP, kept in MediaReferenceComparator order and
     * placed after the fare media in the pager.
     */
    var eligibleMediaList: ArrayList<MediaInstances>? = null
    lateinit var nfcLayout: LinearLayout
    var selectedMediaItem: MediaListItem? = null
    /**
     * Pager position read by getSelectedInstance and by the change branch of onSaveDefaultTrip. A
     * value below fareMediaList.size means a fare media page; a value at or above it means a media
     * instance page.
     */
    var position: Int = 0


    @Inject
    lateinit var pagerAdapter: SetDefaultPagerAdapter
    var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Set just before the picker is launched, so onActivityResult knows whether the returned
     * station fills the start slot or the end slot.
     */
    var isStartStationSelected: Boolean = false

    var customerType = Customer.TypeEnum.Anonymous.value
    /**
     * Starts as an empty MediaInstances in onCreate. The change and confirm branches read its
     * tripDetails for media instance pages.
     */
    var mediaInstance: MediaInstances? = null
    /**
     * Fare media for the current page. refreshPager, showChangeOptions, the change and confirm
     * branches and the hold card request read it, and each of those uses is skipped while it is
     * null.
     */
    var fareMedia: FareMedia? = null
    var pendingTripResponse: PendingTripCacheResponse? = null
    var pendingTripDetails: PendingTripCacheDetails? = null
    /**
     * Set to true in onCreate, and only for CreditDebitAnonymous logins. It selects the Trip_OP
     * analytics event names over the SetGODefaultTrip ones, shows the alert icons in the error
     * helpers and picks the contactless single-button label.
     */
    var isContactlessMode: Boolean = false
    var selectedSourceId: String = ""
    var selectedDestinationId: String = ""


    override fun injectComponent(appComponent: SystemComponent) {
        if (!isFinishing) {
            val module = SetGoDefaultModule()
            module.homeActivity = this
            appComponent.createSetGoDefaultComponent(module).injectHomeActivity(this)
        }

    }

    /**
     * Returns the lateinit view model, which onCreate assigns. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getViewModel(): BaseViewModel? {
        return defaultTripVM
    }


    /**
     * Applies the station picked in the station search screen.
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result is applied only when it carries a searchString extra and the 2001 request code
        // that both picker rows use. STATION_SEARCH_ID becomes the view tag and may be null. A
        // null station name leaves both station views untouched.
        super.onActivityResult(requestCode, resultCode, data)
        when {
            data != null && data.hasExtra("searchString") -> {
                val result = data.getStringExtra("searchString")
                val stationId = data.getStringExtra("STATION_SEARCH_ID")
                if (requestCode == 2001) {
                    if (result != null) {
                        if (isStartStationSelected)
                            setStartStation(result, stationId)
                        else {
                            setEndStation(result, stationId)
                        }

                        if(tripState == DEFAULT_TRIP_STATE.CONFIRM_CHANGE){
                            setStartError("", false)
                            setEndError("", false)
                        }

                    }
                }
            }
        }
    }


    /**
     * Screen state that decides what the two action buttons do. onSaveDefaultTrip acts only on
     * INITIAL, CHANGE_DEFAULT_TRIP and CONFIRM_CHANGE; in any other state the positive press falls
     * into an empty branch. In the shown code, showChangeOptions, resetToInitial, showStatusScreen
     * and the change branch are the places that change it.
     */
    enum class CURRENT_SCREEN(val value: Int) {
        INITIAL(0),
        INACTIVE(1),
        BLOCK(2),
        CONFIRM_CHANGE(3),
        CHANGE_DEFAULT_TRIP(4),
        SWAPP(5),
        NEW_STATION(6),
        READY_TO_USE(7),
        REMOVE(8),
        ANONYMOUS(9)

    }


    enum class DEFAULT_TRIP_STATE {
        INITIAL,
        CONFIRM_CHANGE,
        CHANGE_STATION,
        CONFIRM_REMOVE
    }


    val tripState = DEFAULT_TRIP_STATE.INITIAL

    var currentScreen: CURRENT_SCREEN = CURRENT_SCREEN.INITIAL
    /**
     * When true, submitDefaultTrip reads the station ids from the read-only station cards instead
     * of the pickers.
     */
    var isVirtualMode: Boolean = false
    var isPendingTripLoaded = false
    /**
     * this method will create intent for station Search Activity
     */
    fun createStationIntent(): Intent {
        // Sends both current station ids, read from the view tags, so the picker also sees the
        // other slot's choice. The tags stay null until a station is set.
        val intent = Intent(this, SelectGoStationActivity::class.java)
        intent.putExtra("selectedStation1", binding.selectStationView.startStation.tag as String?)
        intent.putExtra("selectedStation2", binding.selectStationView.endStation.tag as String?)
        intent.putExtra("isSelectedStation1", isStartStationSelected)
        return intent
    }

    /**
     * Returns false and shows an error when no stations are entered
     * or the entered stations are the same as the current trip.
     */
    fun isValidNewTrip(
        startStation: String,
        endStation: String,
        startTxt: String?,
        endTxt: String?
    ): Boolean {

        // Comparison is by id and ignores case. A single empty entry passes: for a null startTxt
        // and an endTxt of 5, the null-safe equals returns false and the method returns true.
        // Either failure puts the same message on both fields and focuses the start field.
        if (startTxt.isNullOrEmpty() && endTxt.isNullOrEmpty()) {
            setStartError(
                getStringForResource(R.string.select_new_station_proceed, claimsMap),
                true
            )
            setEndError(
                getStringForResource(R.string.select_new_station_proceed, claimsMap),
                true
            )
            updateStationFocus(true)
            return false
        } else if (startTxt.equals(startStation, true) && endTxt.equals(endStation, true)) {
            setStartError(
                getStringForResource(R.string.select_new_station_proceed, claimsMap),
                true
            )
            setEndError(
                getStringForResource(R.string.select_new_station_proceed, claimsMap),
                true
            )
            updateStationFocus(true)
            return false
        } else return true
    }

    /**
     * Returns false and shows an error when no stations are entered or the entered
     * stations repeat the existing trip in either direction.
     */
    fun matchesExistingTrip(
        startStation: String,
        endStation: String,
        startTxt: String?,
        endTxt: String?
    ): Boolean {
        // Unlike isValidNewTrip, this also rejects the reversed trip and moves no focus. For an
        // existing trip 10 to 20, entries 20 and 10 hit the third branch and return false, while
        // entries 10 and 30 return true. A true result therefore means the entries do not repeat
        // the trip in either direction.
        if (startTxt.isNullOrEmpty() && endTxt.isNullOrEmpty()) {
            setStartError(
                getStringForResource(R.string.trip_as_existing, claimsMap),
                true
            )
            setEndError(
                getStringForResource(R.string.trip_as_existing, claimsMap),
                true
            )
            return false
        } else if (startTxt.equals(startStation, true) && endTxt.equals(endStation, true)) {
            setStartError(
                getStringForResource(R.string.trip_as_existing, claimsMap),
                true
            )
            setEndError(
                getStringForResource(R.string.trip_as_existing, claimsMap),
                true
            )
            return false
        } else if (startTxt.equals(endStation, true) && endTxt.equals(startStation, true)) {
            setStartError(
                getStringForResource(R.string.trip_as_existing, claimsMap),
                true
            )
            setEndError(
                getStringForResource(R.string.trip_as_existing, claimsMap),
                true
            )
            return false
        } else {
            return true
        }
    }

    /**
     * Handling on click events.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Both picker rows open the same picker with request code 2001; only
            // isStartStationSelected tells their results apart.
            R.id.selectStationDefaultOneLayout -> {
                isStartStationSelected = true
                startActivityForResult(createStationIntent(), 2001)

            }
            R.id.selectStationDefaultTwoLayout -> {
                isStartStationSelected = false
                startActivityForResult(createStationIntent(), 2001)

            }
            // The positive button logs the change-confirm event for the current mode, then saves;
            // the negative button and the single button call onSaveDefaultTrip with false and
            // true.
            R.id.set_go_default_trip_two_btn_positive -> {
                if(isContactlessMode) {
                    logAnalyticsEvent(getString(R.string.Trip_OP_Change_Confirm_Btn), screenName, null)
                }else{ logAnalyticsEvent(getString(R.string.SetGODefaultTrip_Change_Confirm_Btn), screenName, null)
                }
                onSaveDefaultTrip(true)
            }
            R.id.set_go_default_trip_two_btn_negative -> onSaveDefaultTrip(false)
            R.id.btn_set_default_single_trip_button -> onSaveDefaultTrip(true)
            R.id.btn_blocked_view_more -> {
                // Opens the card details screen for the selected card. selectedMediaItem must be
                // set here, because its status, language and registration flag are read with !!.
                val mediaStatus = selectedMediaItem!!.mediaInfo.mediaStatus.toString()
                val languageCode = selectedMediaItem!!.mediaProfile.languageCode.toString()
                val isRegistered = selectedMediaItem!!.mediaProfile.isRegistered
                val mediaInstances:MediaInstances? = getSelectedInstance()
                val intent = Intent(this, MTPCardActivity::class.java)
                if (mediaInstances != null) {
                    val mediaIdentifierList: ArrayList<MediaIdentifier> = ArrayList()
                    val mediaIdentifier = MediaIdentifier()
                    if (mediaInstances.mediaInstanceId != null) {
                        mediaIdentifier.mediaInstanceId = mediaInstances.mediaInstanceId
                    }
                    if (mediaInstances.mediaSubType != null) {
                        // The subtype string must match a MediaSubType constant name exactly,
                        // because Enum.valueOf throws IllegalArgumentException for any other
                        // string.
                        mediaIdentifier.mediaSubType = MediaSubType.valueOf(mediaInstances.mediaSubType)
                    }

                    mediaIdentifier.mediaType = MediaType.OPENP
                    mediaIdentifierList.add(mediaIdentifier)
                    // The identifier list, and the reference id as cache key, are stored in the
                    // shared MTPCache before the screen starts, not in the intent.
                    mtpCache.setMediaIdentifiers(mediaIdentifierList)
                    if (mediaInstances.mediaReferenceId != null) {
                        mtpCache.cacheKey = mediaInstances.mediaReferenceId
                    }
                }
                if (mediaInstances != null) {
                    intent.putExtra("contactless_nickname", mediaInstances.customName)
                    intent.putExtra("contactless_referenceid", mediaInstances.mediaReferenceId)
                }


                intent.putExtra("contactless_is_registered", isRegistered)
                intent.putExtra("contactless_card_status", mediaStatus)
                intent.putExtra("FromSetGoDefault", true)
                intent.putExtra("contactless_language", languageCode)
                // Outside CreditDebitAnonymous logins, the card type comes from eligibleMediaList
                // at mediaIndex minus the fare media count. With 2 fare media and mediaIndex 3, it
                // reads element 1.
                if (!com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous))
                    intent.putExtra(
                        "contactless_cardtype",
                        eligibleMediaList!![mediaIndex - fareMediaList!!.size].mediaSubType
                    )
                else if (mediaInstances != null)
                    intent.putExtra("contactless_cardtype", mediaInstances.mediaSubType)


                val info = userInfo
                if (info != null) {
                    intent.putExtra("CustomerId", info.customer.id)
                    intent.putExtra("AccountId", info.account.accountId)
                }
                startActivity(intent)
            }

        }
    }


    /**
     * Method to invoke the api call to set, change or remove the default trip
     */
    fun onSaveDefaultTrip(isSelectedSaveTrip: Boolean) {
        // Resolved once up front. The INITIAL branch and the direct update in the confirm branch
        // use this value, while the confirm branch also calls getSelectedInstance again as its
        // gate.
        val selectedInstance: MediaInstances? = getSelectedInstance()

        if (isSelectedSaveTrip) {
            when (currentScreen) {

                CURRENT_SCREEN.INITIAL -> {
                    // A station counts as unset while its trimmed text still equals the
                    // select-station placeholder, ignoring case. If both are unset, both fields
                    // are flagged and the start field gets focus. If one is unset, only that field
                    // is flagged and focused. Otherwise earlier errors are cleared and the save
                    // goes ahead.
                    if (binding.selectStationView.startStation.text.toString().trim()
                            .equals(getString(R.string.text_select_station), true) && binding.selectStationView.endStation.text.toString().trim()
                            .equals(getString(R.string.text_select_station), true)
                    ) {
                        setStartError(
                            getStringForResource(R.string.select_station_proceed, claimsMap),
                            true
                        )
                        setEndError(
                            getStringForResource(R.string.select_station_proceed, claimsMap),
                            true
                        )
                        updateStationFocus(true)
                        return
                    } else if (binding.selectStationView.startStation.text.toString().trim()
                            .equals(getString(R.string.text_select_station), true)
                    ) {
                        setStartError(
                            getStringForResource(R.string.select_station_proceed, claimsMap),
                            true
                        )
                        updateStationFocus(true)
                        return
                    } else if (binding.selectStationView.endStation.text.toString().trim()
                            .equals(getString(R.string.text_select_station), true)
                    ) {
                        setEndError(
                            getStringForResource(R.string.select_station_proceed, claimsMap),
                            true
                        )
                        updateStationFocus(false)
                        return
                    } else {
                        setStartError("", false)
                        setEndError("", false)
                    }
                    if(isContactlessMode) {
                        logAnalyticsEvent(getString(R.string.Trip_OP_New_Btn), screenName, null)
                    }else{
                        logAnalyticsEvent(getString(R.string.SetGODefaultTrip_New_Btn), screenName, null)

                    }
                    // With a resolvable media instance, the ids in the view tags go straight to
                    // the view model as Longs. Without one, the request goes through
                    // submitDefaultTrip, which routes by cardType.
                    if (selectedInstance != null) {
                        runOnUiThread(HomeActivityRunnable(this, 1))
                        defaultTripVM.updateDefaultTrip(
                            DefaultTripVM.TripAction.DEFAULT_TRIP_SET,
                            selectedInstance, startStationView.tag.toString().toLong(),
                            endStationView.tag.toString().toLong()
                        )
                        return
                    }
                    submitDefaultTrip(false)
                    return
                }

                // Makes the shown trip editable: the station pickers replace the cards, the two
                // buttons get confirm and cancel labels, and currentScreen becomes CONFIRM_CHANGE
                // so the next positive press runs the confirm branch.
                CURRENT_SCREEN.CHANGE_DEFAULT_TRIP -> {

                    FirebaseEventLogs.logEvent(
                        MonitoringEventEnum.DEFAULT_TRIP_MODIFY.name,
                        ScreenNameEnum.SetGoDefaultHomeActivity.name
                    )
                    if(isContactlessMode) {
                        logAnalyticsEvent(getString(R.string.Trip_OP_Change_Btn), screenName, null)
                    }
                    setViewState(true, true)
                    setButtonsVisible(false)
                    currentScreen = CURRENT_SCREEN.CONFIRM_CHANGE

                    var sourceSplitValue: List<String>? = null
                    var destinationSplitValue: List<String>? = null
                    // Below fareMediaList.size the page is a fare media, so the trip comes from
                    // fareMedia; otherwise it comes from mediaInstance. Stored stations are
                    // id:name text, so 12 : Main splits into 12 and Main, giving the tag and the
                    // text.
                    if (position > -1) {
                        if (fareMediaList != null && position < fareMediaList!!.size) {
                            if (fareMedia != null && fareMedia!!.tripDetails != null &&
                                !TextUtils.isEmpty(fareMedia!!.tripDetails.sourceStation)
                                && !TextUtils.isEmpty(fareMedia!!.tripDetails.destinationStation)
                            ) {
                                sourceSplitValue = fareMedia!!.tripDetails.sourceStation.split("\\s*:\\s*".toRegex())
                                destinationSplitValue =
                                    fareMedia!!.tripDetails.destinationStation.split("\\s*:\\s*".toRegex())
                            }
                        } else if (mediaInstance != null && mediaInstance!!.tripDetails != null) {
                            sourceSplitValue = mediaInstance!!.tripDetails.sourceStation.split("\\s*:\\s*".toRegex())
                            destinationSplitValue = mediaInstance!!.tripDetails.destinationStation.split("\\s*:\\s*".toRegex())
                        }
                    }

                    // split always returns at least one element, so reading the name at index 1
                    // relies on the stored value containing the colon.
                    if (sourceSplitValue != null && sourceSplitValue.isNotEmpty()) {
                        setStartStation(sourceSplitValue[1].trim(), sourceSplitValue[0].trim())
                    }

                    if (destinationSplitValue != null && destinationSplitValue.isNotEmpty()) {
                        setEndStation(destinationSplitValue[1].trim(), destinationSplitValue[0].trim())
                    }

                    binding.twoButtonView.setGoDefaultTripTwoBtnPositive.text =
                        getStringForResource(R.string.confirm_set_default_trip, claimsMap)
                    binding.twoButtonView.setGoDefaultTripTwoBtnPositive.contentDescription =
                        getStringForResource(R.string.confirm_set_default_trip, claimsMap)
                    binding.twoButtonView.setGoDefaultTripTwoBtnNegative.text = getStringForResource(R.string.cancel_lable, claimsMap)
                    binding.twoButtonView.setGoDefaultTripTwoBtnNegative.contentDescription =
                        getStringForResource(R.string.cancel_lable, claimsMap)
                    binding.tripMessageView.tripMessageContainer.visibility =
                        View.GONE
                    binding.statusView.statusContainer.visibility =
                        View.GONE
                    Handler().postDelayed(HomeActivityRunnable(this, 2), 100L)
                    return
                }

                // Three separate checks follow, and each can send a request in the same press. The
                // first compares the entries with the default trip in the selected media profile;
                // its location ids are turned into strings so they can match the tag strings.
                CURRENT_SCREEN.CONFIRM_CHANGE -> {
                    FirebaseEventLogs.logEvent(
                        MonitoringEventEnum.DEFAULT_TRIP_MODIFY_CONFIRM.name,
                        ScreenNameEnum.SetGoDefaultHomeActivity.name
                    )
                    var defaultTrip: DefaultTrip? = null
                    if (getSelectedInstance() != null) {
                        val item = selectedMediaItem
                        if (item != null && item.mediaProfile != null &&
                            item.mediaProfile.defaultTrips != null
                        ) {
                            defaultTrip = item.mediaProfile.defaultTrips.defaultTrip
                        }
                    }
                    if (defaultTrip != null) {
                        var isNewTrip: Boolean
                        // If the first check throws, the entries count as new. If the second
                        // throws, isNotExisting keeps its initial true. Either way, a failed check
                        // lets the update go ahead.
                        try {
                            isNewTrip = isValidNewTrip(
                                defaultTrip.fromLocationId.toString(),
                                defaultTrip.toLocationId.toString(),
                                binding.selectStationView.startStation.tag as String?,
                                binding.selectStationView.endStation.tag as String?
                            )
                        } catch (e: Exception) {
                            e.message
                            isNewTrip = true
                        }
                        if (isNewTrip) {
                            var isNotExisting = true
                            try {
                                isNotExisting = matchesExistingTrip(
                                    defaultTrip.fromLocationId.toString(),
                                    defaultTrip.toLocationId.toString(),
                                    binding.selectStationView.startStation.tag as String?,
                                    binding.selectStationView.endStation.tag as String?
                                )
                            } catch (e: Exception) {
                                e.message
                            }
                            if (isNotExisting) {
                                setStartError("", false)
                                setEndError("", false)
                                if (selectedInstance != null) {
                                    runOnUiThread(HomeActivityRunnable(this, 1))
                                    defaultTripVM.updateDefaultTrip(
                                        DefaultTripVM.TripAction.DEFAULT_TRIP_SET,
                                        selectedInstance, startStationView.tag.toString().toLong(),
                                        endStationView.tag.toString().toLong()
                                    )
                                }
                            }
                        }
                    }

                    // A trip stored on the fare media or on the media instance is submitted
                    // through submitDefaultTrip only when isTripChanged finds the entries differ
                    // from it and isDuplicateTrip finds they do not repeat it in either direction.
                    if (fareMedia != null && fareMedia!!.tripDetails != null &&
                        isTripChanged(fareMedia!!.tripDetails) &&
                        isDuplicateTrip(fareMedia!!.tripDetails)
                    ) {
                        setStartError("", false)
                        setEndError("", false)
                        submitDefaultTrip(false)
                    }

                    if (mediaInstance != null && mediaInstance!!.tripDetails != null &&
                        isTripChanged(mediaInstance!!.tripDetails) &&
                        isDuplicateTrip(mediaInstance!!.tripDetails)
                    ) {
                        setStartError("", false)
                        setEndError("", false)
                        submitDefaultTrip(false)
                    }
                }

                else -> {

                }
            }


        } else {

            // The negative press asks for confirmation before removing in CHANGE_DEFAULT_TRIP, and
            // in CONFIRM_CHANGE it cancels the edit and returns to the change options. In other
            // states it does nothing.
            if (currentScreen == CURRENT_SCREEN.CHANGE_DEFAULT_TRIP) {
                FirebaseEventLogs.logEvent(
                    MonitoringEventEnum.DEFAULT_TRIP_REMOVE.name,
                    ScreenNameEnum.SetGoDefaultHomeActivity.name
                )
                if(isContactlessMode) {
                    logAnalyticsEvent(getString(R.string.Trip_OP_Remove_Btn), screenName, null)
                }else{
                    logAnalyticsEvent(getString(R.string.SetGODefaultTrip_Remove_Btn), screenName, null)

                }

                val alertDialog = Dialog(this, R.style.Theme_AppCompat_DayNight_Dialog)
                alertDialog.setContentView(R.layout.dialog_remove_setgo_trip)
                val positiveButton: View? =
                    alertDialog.findViewById<TextView>(R.id.dialog_remove_trip_remove_btn)
                val negativeButton: View? =
                    alertDialog.findViewById<TextView>(R.id.dialog_remove_trip_cancel_btn)

                // The dialog is centred and shown only when it has a window. Because it is not
                // cancelable, back presses and outside touches do not close it, so one of its two
                // buttons must. Only the remove button calls submitDefaultTrip(true).
                val window = alertDialog.window
                if (window != null) {
                    val params = window.attributes
                    params.gravity = Gravity.CENTER
                    window.attributes = params
                    alertDialog.setCancelable(false)

                    positiveButton?.setOnClickListener {
                        alertDialog.dismiss()
                        submitDefaultTrip(true)
                    }

                    negativeButton?.setOnClickListener {
                        alertDialog.dismiss()

                    }

                    alertDialog.show()
                }

            } else if (currentScreen == CURRENT_SCREEN.CONFIRM_CHANGE) {
                if(isContactlessMode) {
                    logAnalyticsEvent(getString(R.string.Trip_OP_Change_Cancel_Btn), screenName, null)
                }else{
                    logAnalyticsEvent(getString(R.string.SetGODefaultTrip_Change_Cancel_Btn), screenName, null)

                }
                showChangeOptions()

            }

        }
    }

    /**
     * Moves the focus to the start or the end station after a short delay.
     * @param isSelectedSaveTrip true for the start station, false for the end station
     */
    fun updateStationFocus(isSelectedSaveTrip: Boolean?) {
        // Runs after 100 ms on a Handler bound to the calling thread's looper. The focused field
        // also shows its cursor.
        Handler().postDelayed({
            if (isSelectedSaveTrip!!) {
                binding.selectStationView.startStation.requestFocus()
                binding.selectStationView.startStation.isCursorVisible = true
            } else {
                binding.selectStationView.endStation.requestFocus()
                binding.selectStationView.endStation.isCursorVisible = true
            }
        }, 100)
    }

    /**
     * Method to set start station
     * @param startStationName
     * @param startStationId
     */
    fun setStartStation(startStationName: String?, startStationId: String?) {
        // The tag holds the station id and the text holds its name. createStationIntent, the
        // validators, submitDefaultTrip and buildPendingTripDetail all read the id from this tag.
        // Any earlier start error is cleared.
        binding.selectStationView.startStation.text = startStationName
        binding.selectStationView.startStation.tag = startStationId
        binding.selectStationView.startStation.contentDescription = startStationName
        setStartError("", false)
    }

    /**
     * Method to set end station
     * @param endStationName
     * @param endStationId
     */
    fun setEndStation(endStationName: String?, endStationId: String?) {
        // Same contract as setStartStation, applied to the end field; any end error is cleared.
        binding.selectStationView.endStation.text = endStationName
        binding.selectStationView.endStation.tag = endStationId
        binding.selectStationView.endStation.contentDescription = endStationName
        setEndError("", false)
    }

    /**
     * Method to set Station cards
     * @param startPoint
     * @param endPoint
     */
    fun showStationCards(startPoint: String?, endPoint: String?) {
        // Takes stations in id:name form: 12 : Main gives card text Main and tag 12. An empty
        // input leaves that card unchanged. An exception while parsing is logged, and when it
        // comes from the start value the end card is not updated.
        try {
            if (!TextUtils.isEmpty(startPoint)) {
                val sourceSplitValue = startPoint!!.split("\\s*:\\s*".toRegex())
                if (sourceSplitValue.isNotEmpty()) {
                    binding.stationCardView.sourceStationCard.text = sourceSplitValue[1].trim()
                    binding.stationCardView.sourceStationCard.tag = sourceSplitValue[0].trim()
                    binding.stationCardView.sourceStationCard.contentDescription = sourceSplitValue[1].trim()
                }
            }
            if (!TextUtils.isEmpty(endPoint)) {
                val destinationSplitValue = endPoint!!.split("\\s*:\\s*".toRegex())
                if (destinationSplitValue.isNotEmpty()) {
                    binding.stationCardView.destinationStationCard.text = destinationSplitValue[1].trim()
                    binding.stationCardView.destinationStationCard.tag = destinationSplitValue[0].trim()
                    binding.stationCardView.destinationStationCard.contentDescription = destinationSplitValue[1].trim()
                }
            }
        } catch (exception: Exception) {
            com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(exception)
        }

    }

    /**
     * Method to set buttons visible
     * @param isSelectedSaveTrip
     */
    fun setButtonsVisible(isSelectedSaveTrip: Boolean) {
        // Exactly one layout is visible afterwards. True shows the single button, and false shows
        // the pair used for confirm/cancel or change/remove.
        binding.singleButtonView.btnSetDefaultSingleTripButton.visibility = if (isSelectedSaveTrip) View.VISIBLE else View.GONE
        binding.twoButtonView.twoButtonContainer.visibility = if (isSelectedSaveTrip) View.GONE else View.VISIBLE
    }

    /**
     * Method to set start station error
     * @param error
     * @param showError
     */
    fun setStartError(error: String, showError: Boolean) {
        // Callers clear the error by passing an empty message and false. In contactless mode, the
        // alert icon follows the error and the spoken description gets the alert text appended. In
        // both modes, the station text and hint turn red while the error shows and black
        // otherwise.
        if(isContactlessMode){
            binding.selectStationView.startStationAlert.visibility = if (showError) View.VISIBLE else View.GONE
        }
        binding.selectStationView.startStationError.visibility = if (showError) View.VISIBLE else View.GONE
        binding.selectStationView.startStationError.text = error
        binding.selectStationView.startStationError.contentDescription = if(isContactlessMode) "$error, ${getString(R.string.go_default_alert)}" else error
        binding.selectStationView.startStation.setHintTextColor(if (showError) getColor(R.color.color_D0011B) else getColor(R.color.black))
        binding.selectStationView.startStation.setTextColor(if (showError) getColor(R.color.color_D0011B) else getColor(R.color.black))
    }

    /**
     * Method to set end station error
     * @param error
     * @param showError
     */
    fun setEndError(error: String, showError: Boolean) {
        // Same rules as setStartError, applied to the end station field.
        if(isContactlessMode){
            binding.selectStationView.endStationAlert.visibility = if (showError) View.VISIBLE else View.GONE
        }
        binding.selectStationView.endStationError.visibility = if (showError) View.VISIBLE else View.GONE
        binding.selectStationView.endStationError.text = error
        binding.selectStationView.endStationError.contentDescription = if(isContactlessMode) "$error, ${getString(R.string.go_default_alert)}" else error
        binding.selectStationView.endStation.setHintTextColor(if (showError) getColor(R.color.color_D0011B) else getColor(R.color.black))
        binding.selectStationView.endStation.setTextColor(if (showError) getColor(R.color.color_D0011B) else getColor(R.color.black))
    }

    /**
     * There are three outcomes. Both true shows the station pickers; true then false shows the
     * read-only station cards; a false first argument hides both.
     */
    fun setViewState(currentStationVisibility: Boolean, stationCardVisibility: Boolean) {
        binding.selectStationView.root.visibility =
            if (currentStationVisibility && stationCardVisibility) View.VISIBLE else View.GONE
        binding.stationCardView.stationCardContainer.visibility =
            if (currentStationVisibility && !stationCardVisibility) View.VISIBLE else View.GONE

    }

    /**
     * Hides both action button layouts.
     */
    fun hideProgress() {
        binding.singleButtonView.btnSetDefaultSingleTripButton.visibility = View.GONE
        binding.twoButtonView.twoButtonContainer.visibility = View.GONE
    }

    /**
     * Hide Progress of Page
     */
    fun hideLoading2() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Show Progress of Page
     */
    fun showLoading2() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Refreshes the pager for the selected fare media and requests the pending tasks.
     */
    fun refreshPager() {
        // The registered and not restricted path updates the adapter only when cardStationMap
        // holds the fare media's visibleId. It still runs the pending tasks either way. Without a
        // fare media (the first page is selected before one is set, and an account may have only
        // contactless cards) neither check applies.
        if (fareMedia != null && Util.isRegisteredNotRestricted(customerType, fareMedia)) {
                    if(cardStationMap!!.containsKey(fareMedia!!.visibleId)){
                        pagerAdapter.selectedIndex = mediaIndex
                        pagerAdapter.extraProductsByCard = cardStationMap
                        pagerAdapter.notifyDataSetChanged()
                    }

                    defaultTripVM.performTasks()

        } else if (fareMedia != null && Util.isRegisteredAndRestricted(customerType, fareMedia)) {
            // The restricted path moves the selection without passing extraProductsByCard and
            // without running the pending tasks.
            pagerAdapter.selectedIndex = mediaIndex
            pagerAdapter.notifyDataSetChanged()
        }

        // The progress bar is hidden on every path, including when no fare media is set.
        hideLoading2()
    }

    /**
     * Submit a single media to get pending trip call.
     * @param mediaInstance - Media instance.
     */
    fun submitMediaRequest(
        mediaInstance: MediaInstances
    ) {
        // Swiping is turned off while the request runs; this method does not turn it back on.
        binding.viewPager.setAllowedSwipeDirection(SwipeDirection.NONE)
        runOnUiThread(ShowLoadingRunnable(this))
        val requestModel = MediaGetRequestModel()
        // A stored languageselect of fr, in any case, requests FR_CA. Any other value, or none at
        // all, requests EN_CA.
        if(sharedPreferences.getString("languageselect").equals("fr", ignoreCase = true)) {
            requestModel.language = "FR_CA"
        }else{
            requestModel.language = "EN_CA"
        }
        val mediaInstances: ArrayList<MediaInstances> = ArrayList()
        // Only the id, version, type and subtype are copied into a fresh instance, so the request
        // carries one reduced media input.
        val mediaInput = MediaInstances()
        mediaInput.mediaInstanceId = mediaInstance.mediaInstanceId
        mediaInput.versionNbr = mediaInstance.versionNbr
        mediaInput.mediaType = mediaInstance.mediaType
        mediaInput.mediaSubType = mediaInstance.mediaSubType
        mediaInstances.add(mediaInput)
        requestModel.mediaInputs = mediaInstances
        defaultTripVM.getPendingTripDetails(requestModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_set_go_default_home, null, false, null)
        setContentView(binding.root)
        // viewModelFactory comes from the base class and must be set, since it is unwrapped with
        // !!. The view model then starts loading the dynamic contents for this screen's content
        // key.
        defaultTripVM =
            ViewModelProvider(this, viewModelFactory!!)[DefaultTripVM::class]
        defaultTripVM.fetchDynamicContents(getString(R.string.screen_setgo_default_trip_cdn))
        // Created here and filled in onStart. onStop only clears it, so the same container is
        // reused on every start.
        disposables = CompositeDisposable()
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setTitle(getString(R.string.back))
        }
        screenName = getString(R.string.screen_setgo_default_trip)
        setActionBarTitle(getStringForResource(R.string.screen_setgo_default_trip, claimsMap))
        setActionBarDescription(getStringForResource(R.string.screen_setgo_default_trip_accessibility,
            claimsMap))

        // Kept so the save paths can read the station ids from the tags directly.
        startStationView = binding.selectStationView.startStation
        endStationView = binding.selectStationView.endStation

        binding.singleButtonView.btnSetDefaultSingleTripButton.setOnClickListener(this)
        binding.twoButtonView.setGoDefaultTripTwoBtnPositive.setOnClickListener(this)
        binding.twoButtonView.setGoDefaultTripTwoBtnNegative.setOnClickListener(this)
        binding.selectStationView.selectStationDefaultOneLayout.setOnClickListener(this)
        binding.selectStationView.selectStationDefaultTwoLayout.setOnClickListener(this)
        binding.blockedCardView.btnBlockedViewMore.setOnClickListener(this)
        stationCacheMap = HashMap()
        cardStationMap = HashMap()
        tripCacheMap = HashMap()
        cardStationMapSubscriptions = HashMap()
        binding.progressBar.indeterminateTintList =
            ColorStateList.valueOf(Color.parseColor("#32CD32"))
        nfcLayout = findViewById<LinearLayout>(R.id.linearLayoutNfc)!!
        mediaInstance = MediaInstances()
        fareMediaList = ArrayList()
        eligibleMediaList = ArrayList()
        fareMediaList = ArrayList()
        // virtual card users read their user info from the stored JSON
        if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous)) {
            val userInfoJsonString = sharedPreferences.getString("vc_user_info")
            userInfo = Gson().fromJson(userInfoJsonString, UserInfoModelDO::class.java)

            // The role is matched to Registered by name, ignoring case; any other role gives
            // Anonymous. customerType changes only when a role is present, otherwise it keeps its
            // Anonymous default.
            if (userInfo != null && userInfo!!.role != null) {
                val role = userInfo!!.role
                val registered = Customer.TypeEnum.Registered
                customerType = if (role.equals(registered.name, true)) {
                    registered.value
                } else Customer.TypeEnum.Anonymous.value

                defaultTripVM.customerRole = customerType
            }
        } else {
            // CreditDebitAnonymous logins skip the user lookup. Other logins with no app-level
            // user info finish the screen.
            if(!com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)) {
                // checking if the user signed in with the user info object
                val userConfig = BaseApplication.getAppContext().userInfoModelDO
                if (userConfig != null) {
                    userInfo = userConfig
                    if (userInfo!!.customer != null) {
                        hasCustomer = true
                    }
                } else {
                    finish()
                }
            }

            // The FareMedia extra replaces the empty list created above, and the view model
            // receives the same list. A missing customerType extra leaves customerType unchanged.
            if (intent != null && intent.extras != null && intent.extras!!.containsKey("FareMedia")) {
                fareMediaList = intent.extras!!.getSerializable("FareMedia") as MutableList<FareMedia>?
            }
            if (intent != null && intent.hasExtra("CACHE_PENDING_TRIP")) {
                pendingTripResponse = intent.getParcelableExtra("CACHE_PENDING_TRIP")
            }

            if (fareMediaList == null) {
                finish()
            }
            defaultTripVM.mediaList = fareMediaList!!
            if (intent != null && intent.hasExtra("customerType")) {
                customerType = intent.getIntExtra(
                    "customerType",
                    Customer.TypeEnum.Registered.value
                )

                defaultTripVM.customerRole = customerType
            }
        }


        // CreditDebitAnonymous logins replace the pager with one card built from MTPCache. The
        // label fills the card number text, and the version picks the colours, background and
        // logo.
        if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)){
            binding.viewPager.visibility = View.GONE
            binding.pageIndicator.visibility = View.GONE
            val lastFourDigits = mtpCache.label
            val cardBrand = mtpCache.version
            binding.contactlessCardLayout.visibility = View.VISIBLE
            binding.cardNumberText.text = getString(R.string.mtp_home_card_bullets, lastFourDigits)
            binding.cardStatusText.text = RedirectionHelper.getInstance().cardTypeName
            // card brand: 1 Visa, 2 Mastercard, 3 Amex, 4 Interac
            when (cardBrand) {
                1 -> {
                    binding.cardNumberText.setTextColor(getColor(R.color.colorWhite))
                    binding.cardStatusText.setTextColor(getColor(R.color.colorWhite))
                    binding.cardBackground.setBackgroundResource(R.drawable.ic_mtp_visa_card_bg)
                    loadImageIntoView(R.drawable.ic_mtp_visa_logo, binding.cardLogo)
                    binding.cardBackground.contentDescription = resources.getString(R.string.mtp_acc_home_card_info, "Visa", MTPStringUtil.addNonBreakingSpaces(lastFourDigits))
                }
                2 -> {
                    binding.cardNumberText.setTextColor(getColor(R.color.colorBlack))
                    binding.cardStatusText.setTextColor(getColor(R.color.colorBlack))
                    binding.cardBackground.setBackgroundResource(R.drawable.ic_mtp_master_ac_card_bg)
                    loadImageIntoView(R.drawable.ic_mtp_mastercard_logo, binding.cardLogo)
                    binding.cardBackground.contentDescription = resources.getString(R.string.mtp_acc_home_card_info, "Master", MTPStringUtil.addNonBreakingSpaces(lastFourDigits))
                }
                3 -> {
                    binding.cardNumberText.setTextColor(getColor(R.color.colorBlack))
                    binding.cardStatusText.setTextColor(getColor(R.color.colorBlack))
                    binding.cardBackground.setBackgroundResource(R.drawable.ic_mtp_amex_ac_card_bg)
                    loadImageIntoView(R.drawable.ic_mtp_americanexpress_logo, binding.cardLogo)
                    binding.cardBackground.contentDescription = resources.getString(R.string.mtp_acc_home_card_info, "Amex", MTPStringUtil.addNonBreakingSpaces(lastFourDigits))
                }
                4 -> {
                    binding.cardNumberText.setTextColor(getColor(R.color.colorWhite))
                    binding.cardStatusText.setTextColor(getColor(R.color.colorWhite))
                    binding.cardBackground.setBackgroundResource(R.drawable.ic_mtp_interact_card_bg)
                    loadImageIntoView(R.drawable.ic_mtp_interac_logo, binding.cardLogo)
                    binding.cardBackground.contentDescription = resources.getString(R.string.mtp_acc_home_card_info, "Interac", MTPStringUtil.addNonBreakingSpaces(lastFourDigits))
                }
                else -> {
                    // An unmatched version falls back to the ic_mtp_master_ac_card_bg background
                    // with black text and a hidden logo.
                    binding.cardNumberText.setTextColor(getColor(R.color.colorBlack))
                    binding.cardStatusText.setTextColor(getColor(R.color.colorBlack))
                    binding.cardBackground.setBackgroundResource(R.drawable.ic_mtp_master_ac_card_bg)
                    binding.cardLogo.visibility = View.INVISIBLE
                    LoggerImp.getInstance()
                }
            }
            // From here the screen runs in contactless mode. If the stored flag reports no
            // transaction history, it shows the unavailable status, which also switches to the
            // sign-out button. Otherwise it requests the pending trip for the first cached
            // identifier, with that identifier's type forced to OPENP.
            isContactlessMode = true
            if (sharedPreferences.getBoolean("NO_TRX_HISTORY_FOR_CONTACTLESS")) {
                showStatusScreen(getStringForResource(R.string.unavaiable, claimsMap), getStringForResource(R.string.unavaiable_desc, claimsMap))
            }
            else {
                val instances = MediaInstances()
                val identifier = mtpCache.mediaIdentifiers[0] as MediaIdentifier
                identifier.mediaType = MediaType.OPENP
                instances.mediaInstanceId = identifier.mediaInstanceId
                instances.mediaType = identifier.mediaType.name
                instances.mediaSubType = identifier.mediaSubType.name
                submitMediaRequest(instances)
            }
        }
        else {
            binding.viewPager.visibility = View.VISIBLE
            binding.pageIndicator.visibility = View.VISIBLE
            binding.contactlessCardLayout.visibility = View.GONE
        }
        if (allMediaList == null) {
            allMediaList = ArrayList()
        }
        // When the account has media instances, allMediaList becomes that list with duplicates by
        // reference id removed, and the view model gets the user info.
        if (userInfo != null && userInfo!!.account != null && userInfo!!.account.mediaInstances != null && !userInfo!!.account.mediaInstances.isEmpty()){
            allMediaList = Util.distinctMediaByReferenceId(userInfo!!.account.mediaInstances)
            defaultTripVM.userInfo = userInfo!!
        }

        if (eligibleMediaList == null) {
            eligibleMediaList = ArrayList()
        } else {
            eligibleMediaList!!.clear()
        }

        if (allMediaList != null) {
            // Sorting happens before filtering, so eligibleMediaList keeps the comparator order.
            // Only CRDNC and OPENP types are kept, matched ignoring case. An instance with a
            // non-empty reference id is skipped if an equal one is already in the list.
            Collections.sort(allMediaList, MediaReferenceComparator())

            if (allMediaList != null && !allMediaList!!.isEmpty()) {
                for (i in allMediaList!!.indices) {
                    if (allMediaList!![i].mediaReferenceId != null && !allMediaList!![i].mediaReferenceId.isEmpty()) {
                        if (!eligibleMediaList!!.contains(allMediaList!![i])) {
                            if (allMediaList!![i].mediaType != null && allMediaList!![i].mediaType.equals(
                                    "CRDNC",
                                    ignoreCase = true
                                ) || allMediaList!![i].mediaType.equals("OPENP", ignoreCase = true)) {
                                eligibleMediaList!!.add(allMediaList!![i])
                            }
                        }
                    } else {
                        if (allMediaList!![i].mediaType != null && allMediaList!![i].mediaType.equals(
                                "CRDNC",
                                ignoreCase = true
                            ) || allMediaList!![i].mediaType.equals("OPENP", ignoreCase = true)) {
                            eligibleMediaList!!.add(allMediaList!![i])
                        }
                    }
                }
            }
        }


        // The adapter receives fare media first and eligible instances after them, which is the
        // layout getSelectedInstance relies on.
        pagerAdapter.populateMedia(fareMediaList, customerType, eligibleMediaList)

        binding.viewPager.adapter = pagerAdapter
        // With clipChildren off, neighbouring cards can draw outside the page bounds for the
        // carousel effect, and one page on each side stays loaded.
        binding.viewPager.clipChildren = false
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.pageMargin = resources.getDimensionPixelOffset(R.dimen.pager_margin)
        val transformer = CarouselEffectTransformer()
        // Converts 180 dp to pixels with rounding. At density 2.0 that is 360 plus 0.5, which
        // truncates to 360.
        transformer.maxTranslateOffsetX = (resources.displayMetrics.density * 180.0f + 0.5f).toInt()
        binding.viewPager.setPageTransformer(false, transformer)
        binding.pageIndicator.setViewPager(binding.viewPager)
        val listener = PageChangeListener(this)
        pageChangeListener = listener
        binding.viewPager.addOnPageChangeListener(listener)

        // Called directly so page 0 gets the same setup as a page reached by swiping.
        listener.onPageSelected(0)
        pagerAdapter.swipeListener = ActivitySwipeListener(this)

        binding.learnMore.setOnClickListener(SetDefaultOverlayClickListener(this))
        binding.learnMore.contentDescription = getString(R.string.go_default_learn_more_accessibility)

        // Nine LiveData streams share one observer class, told apart by the number passed with
        // each. All are tied to this activity's lifecycle.
        defaultTripVM.contentsResultView.observe(this,
            SetGoDefaultObserver(this, 3))
        defaultTripVM.tripResultView.observe(this,
            SetGoDefaultObserver(this, 0))
        defaultTripVM.tripActionStatusView.observe(this,
            SetGoDefaultObserver(this, 1))
        defaultTripVM.dynamicContents.observe(this,
            SetGoDefaultObserver(this, 4))
        defaultTripVM.travelStateView.observe(this,
            SetGoDefaultObserver(this, 5))
        defaultTripVM.tasksResultView.observe(this,
            SetGoDefaultObserver(this, 6))
        defaultTripVM.subscriptionStateView.observe(this,
            SetGoDefaultObserver(this, 2))
        defaultTripVM.mediaStateView.observe(this,
            SetGoDefaultObserver(this, 7))
        defaultTripVM.errorStateView.observe(this,
            SetGoDefaultObserver(this, 8))
    }

    /**
     * Checks the entered stations against the given trip in both directions.
     * @param fareMedia which contains trip details
     */
    fun isDuplicateTrip(fareMedia: TripDetails): Boolean {

        // Returns matchesExistingTrip for the stored trip's ids, taken from index 0 of each
        // id:name split. True therefore means the entries do not repeat the stored trip in either
        // direction, and any exception also gives true.
        try {
            val sourceSplitValue: List<String> = fareMedia.sourceStation.split("\\s*:\\s*".toRegex())
            val destinationSplitValue: List<String> = fareMedia.destinationStation.split("\\s*:\\s*".toRegex())
            val startId = binding.selectStationView.startStation.tag as String?
            val endId = binding.selectStationView.endStation.tag as String?
            return matchesExistingTrip(sourceSplitValue[0].trim(),
                destinationSplitValue[0].trim(), startId, endId)
        } catch (exception: Exception) {
            exception.message
        }
        return true
    }

    /**
     * Method to handle trip selection is changed or not
     * @param fareMedia which contains trip details
     */
    fun isTripChanged(fareMedia: TripDetails): Boolean {

        // Returns isValidNewTrip for the stored trip's ids, so true means an entry differs from
        // the stored trip. Any exception also gives true. A failed check leaves its error shown on
        // both fields.
        try {
            val sourceSplitValue: List<String> = fareMedia.sourceStation.split("\\s*:\\s*".toRegex())
            val destinationSplitValue: List<String> = fareMedia.destinationStation.split("\\s*:\\s*".toRegex())
            val startId = binding.selectStationView.startStation.tag as String?
            val endId = binding.selectStationView.endStation.tag as String?
            return isValidNewTrip(sourceSplitValue[0].trim(), destinationSplitValue[0].trim(), startId, endId)

        } catch (exception: Exception) {
            exception.message
        }
        return true
    }

    /**
     * Sets or removes the default trip directly for virtual cards,
     * otherwise opens the hold card screen.
     */
    fun submitDefaultTrip(isRemove: Boolean) {
        // Both ids start at 0 and stay 0 when a tag cannot be parsed. A null tag becomes the text
        // null, which fails to parse. Virtual mode reads the station cards; other modes read the
        // pickers.
        var stopSource = 0
        var stopDestination = 0
        try {
            if (isVirtualMode) {
                stopSource = binding.stationCardView.sourceStationCard.tag.toString().toInt()
                stopDestination = binding.stationCardView.destinationStationCard.tag.toString().toInt()
            } else {
                stopSource = binding.selectStationView.startStation.tag.toString().toInt()
                stopDestination = binding.selectStationView.endStation.tag.toString().toInt()
            }

        } catch (numberFormatException: NumberFormatException) {
            numberFormatException.toString()
        }

        try {
            // Only the virtual card type with both ids non-zero reaches the view model, using
            // eligibleMediaList at selectedIndex; with a zero id it shows the default error dialog
            // instead. The set path sends the picker tags, not the parsed ids.
            if (cardType != null) {
                if (cardType == "virtual") {
                    if (stopSource != 0 && stopDestination != 0) {
                        runOnUiThread(HomeActivityRunnable(this, 1))
                        if (isRemove) {
                            defaultTripVM.updateDefaultTrip(
                                DefaultTripVM.TripAction.DEFAULT_TRIP_REMOVE,
                                eligibleMediaList!![selectedIndex],
                                stopSource.toLong(),
                                stopDestination.toLong()
                            )
                        } else {
                            defaultTripVM.updateDefaultTrip(
                                DefaultTripVM.TripAction.DEFAULT_TRIP_SET,
                                eligibleMediaList!![selectedIndex],
                                startStationView.tag.toString().toLong(),
                                endStationView.tag.toString().toLong()
                            )
                        }

                    } else {
                        Util.showDialog(
                            this, getStringForResource(R.string.default_error, claimsMap),
                            getStringForResource(R.string.default_error_message, claimsMap),
                            getStringForResource(R.string.default_close,
                                claimsMap)
                        )
                    }
                }
            } else {
                // With no card type, the hold card screen takes over. It receives the remove flag,
                // a PendingTripDetail for the current state, the fare media and the customer type.
                // Any exception in this block is swallowed.
                val shdgActivity = Intent(
                    this@SetGoDefaultHomeActivity,
                    SetGoDefaultHoldCardActivity::class.java
                )
                shdgActivity.putExtra("IS_DATA_FOR_REMOVE", isRemove)
                shdgActivity.putExtra(
                    "pendingTripDetail",
                    buildPendingTripDetail()
                )
                shdgActivity.putExtra("FareMedia", fareMedia)
                shdgActivity.putExtra(
                    "usertype",
                    customerType
                )
                startActivity(shdgActivity)
            }
        } catch (e: Exception) {
            e.toString()
        }

    }

    override fun onStart() {
        super.onStart()
        // Bus events are delivered on the main-thread executor. The observer is added to
        // disposables so onStop can end it, and each onStart subscribes a new one.
        val executor: Executor = MTPThreadExecutors().mainThread()
        val observable = eventBus.subject.observeOn(Schedulers.from(executor))
        val observer = LambdaObserver<Any>(ActivityEventHandler(this, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.subscribe(observer)
        disposables!!.add(observer)
    }

    override fun onResume() {
        super.onResume()
        // The NFC check applies only while a fare media page is selected. With NFC on, the
        // station, card info and button sections show and the NFC prompt hides. With NFC off or no
        // adapter, the reverse happens. Media instance pages are left as they are.
        val list = fareMediaList
        if (list != null && mediaIndex < list.size) {
            val defaultAdapter: NfcAdapter? = (getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter
            if (defaultAdapter != null && defaultAdapter.isEnabled) {
                binding.setDefaultSelectStationParent.visibility = View.VISIBLE
                binding.setDefaultStationCardInfoParent.visibility = View.VISIBLE
                binding.setDefaultStationBottomButtonParent.visibility = View.VISIBLE
                nfcLayout.visibility = View.GONE
                return
            }
            binding.setDefaultSelectStationParent.visibility = View.GONE
            binding.setDefaultStationCardInfoParent.visibility = View.GONE
            binding.setDefaultStationBottomButtonParent.visibility = View.GONE
            nfcLayout.visibility = View.VISIBLE
        }
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Acts only when TalkBack is on. A horizontal drag of more than 100 px from the press
        // point moves the pager: dragging right goes to the previous page and dragging left goes
        // to the next. Returning true consumes every event.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                event.y
            }

            MotionEvent.ACTION_MOVE -> {
                touchX = event.x
                event.y
                if (Math.abs(touchX - touchDownX) > 100.0f && isTalkBackEnabled) {
                    val page = binding.viewPager.getCurrentItem()
                    if (touchX > touchDownX) {
                        binding.viewPager.setCurrentItem(page - 1)
                    } else {
                        binding.viewPager.setCurrentItem(page + 1)
                    }
                }
            }

        }
        return true
    }



    override fun onStop() {
        super.onStop()
        // In RxJava, clear disposes the subscription but keeps the container usable, which the
        // next onStart needs. After dispose, later additions would be disposed at once.
        if (disposables != null && !disposables!!.isDisposed) {
            disposables!!.clear()
        }
    }

    /**
     * Closes the screen when the home button of the action bar is pressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The home button finishes the screen, and the event is still passed to the base class.
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        alertDialogBuilder?.show()?.dismiss()
    }

    /**
     * Shows the trip message and, when NFC is not available, the pending trip stations.
     */
    fun showTripMessage(
        valueMessage: String,
        buttonMessage: String,
        isNfcAvailable: Boolean
    ) {
        // When NFC is available, both station views are hidden. When it is not, the read-only
        // cards show and are filled from the pending trip's stops, but only if both stops are
        // non-empty.
        setViewState(!isNfcAvailable, false)
        binding.statusView.statusContainer.visibility = View.GONE
        binding.tripMessageView.tripMessageContainer.visibility = View.VISIBLE
        hideProgress()
        binding.tripMessageView.tripMessageTitle.text = valueMessage
        binding.tripMessageView.tripMessageTitle.contentDescription = valueMessage
        binding.tripMessageView.tripMessageDescription.text = buttonMessage
        binding.tripMessageView.tripMessageDescription.contentDescription = buttonMessage

        if (!isNfcAvailable && pendingTripDetails?.tripDataParams != null &&
                !TextUtils.isEmpty(pendingTripDetails?.tripDataParams?.stopSource) && !TextUtils.isEmpty(pendingTripDetails?.tripDataParams?.stopDestination)) {
            showStationCards(
                    pendingTripDetails?.tripDataParams?.stopSource,
                    pendingTripDetails?.tripDataParams?.stopDestination)

        }

    }

    /**
     * this method will Update button if card had been blocked.
     */
    fun showCardBlocked() {
        // Hides the station views and buttons, fills the blocked texts, then sends a focus
        // accessibility event from the title.
        setViewState(false, false)
        hideProgress()
        binding.blockedCardLayout.visibility = View.VISIBLE
        loadImageIntoView(R.drawable.ic_mtp_ec, binding.blockedCardView.blockedCardIcon)
        binding.blockedCardView.blockedCardTitle.text = getStringForResource(R.string.card_is_blocked, claimsMap)
        binding.blockedCardView.blockedCardDescription.text = getStringForResource(R.string.card_blocked_description, claimsMap)
        binding.blockedCardView.btnBlockedViewMore.text = getStringForResource(R.string.go_default_block_view_more, claimsMap)
        binding.tripMessageView.tripMessageContainer.visibility = View.GONE
        binding.blockedCardView.blockedCardTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /** Shows the ineligible layout in place of the trip views. */
    fun showIneligibleMessage() {
        // Leaves the ineligible message text unchanged; hideActionButtons shows the same layout
        // with its text set.
        setViewState(false, false)
        hideProgress()
        binding.ineligibleLayout.visibility = View.VISIBLE
        binding.tripMessageView.tripMessageContainer.visibility = View.GONE
    }

    fun showStatusScreen(message: String?, description: String?) {
        setViewState(false, false)
        // The unavailable case is detected by comparing the message text. It switches the single
        // button to sign out and sets ANONYMOUS, a state in which onSaveDefaultTrip ignores the
        // positive press. Any other message relabels the single button and then hides both button
        // layouts.
        if (message.equals(getStringForResource(
                        R.string.unavaiable,
                        this@SetGoDefaultHomeActivity.claimsMap
                )
                )) {
            setButtonsVisible(true)
            binding.singleButtonView.btnSetDefaultSingleTripButton.text = getStringForResource(R.string.go_default_sign_out, claimsMap)
            binding.singleButtonView.btnSetDefaultSingleTripButton.contentDescription = getStringForResource(R.string.go_default_sign_out, claimsMap)
            currentScreen = CURRENT_SCREEN.ANONYMOUS
        }
        else{
            binding.singleButtonView.btnSetDefaultSingleTripButton.text = if(isContactlessMode) getStringForResource(R.string.go_default_setDefaultTrip, claimsMap) else  getStringForResource(R.string.setDefaultTrip, claimsMap)
            binding.singleButtonView.btnSetDefaultSingleTripButton.contentDescription = if(isContactlessMode) getStringForResource(R.string.go_default_setDefaultTrip, claimsMap) else  getStringForResource(R.string.setDefaultTrip, claimsMap)
            hideProgress()
        }
        binding.statusView.statusContainer.visibility = View.VISIBLE
        binding.tripMessageView.tripMessageContainer.visibility = View.GONE
        binding.blockedCardLayout.visibility = View.GONE
        binding.ineligibleLayout.visibility = View.GONE
        binding.infoLayout.visibility = View.GONE
        binding.statusView.statusTitle.text = message
        binding.statusView.statusTitle.contentDescription = message
        binding.statusView.statusDescription.text = description
        binding.statusView.statusDescription.contentDescription = description
    }

    /**
     * this method to Update button.
     *
     */
    fun showChangeOptions() {
        // Shows the saved trip as read-only cards with change and remove buttons and sets
        // CHANGE_DEFAULT_TRIP. The next positive press then starts editing, and the negative press
        // asks to remove. The cards are filled only from fareMedia.
        setViewState(true, false)
        setButtonsVisible(false)
        currentScreen = CURRENT_SCREEN.CHANGE_DEFAULT_TRIP
        binding.twoButtonView.setGoDefaultTripTwoBtnPositive.text = getStringForResource(R.string.change_default_trip, claimsMap)
        binding.twoButtonView.setGoDefaultTripTwoBtnPositive.contentDescription = getStringForResource(R.string.change_default_trip, claimsMap)
        binding.twoButtonView.setGoDefaultTripTwoBtnNegative.text = getStringForResource(R.string.remove_default_trip, claimsMap)
        binding.twoButtonView.setGoDefaultTripTwoBtnNegative.contentDescription = getStringForResource(R.string.remove_default_trip, claimsMap)

        if (fareMedia != null && fareMedia!!.tripDetails != null) {
            showStationCards(
                    fareMedia!!.tripDetails.sourceStation,
                    fareMedia!!.tripDetails.destinationStation
            )
        }
        binding.tripMessageView.tripMessageContainer.visibility = View.GONE
        binding.statusView.statusContainer.visibility = View.GONE
        binding.blockedCardLayout.visibility = View.GONE
        binding.ineligibleLayout.visibility = View.GONE
        binding.infoLayout.visibility = View.GONE
    }

    /**
     * this method to clear site and station view.
     *
     */
    fun resetToInitial() {
        // Resetting the tags to null matters. The INITIAL branch then sees the placeholder text,
        // and submitDefaultTrip would parse the null tags to 0.
        setViewState(true, true)
        setButtonsVisible(true)
        currentScreen = CURRENT_SCREEN.INITIAL
        binding.selectStationView.startStation.text = getStringForResource(R.string.text_select_station, claimsMap)
        binding.selectStationView.startStation.contentDescription = getStringForResource(R.string.text_select_station, claimsMap)
        binding.selectStationView.startStation.tag = null
        binding.selectStationView.endStation.text = getStringForResource(R.string.text_select_station, claimsMap)
        binding.selectStationView.endStation.contentDescription = getStringForResource(R.string.text_select_station, claimsMap)
        binding.selectStationView.endStation.tag = null
        binding.tripMessageView.tripMessageContainer.visibility = View.GONE
        binding.statusView.statusContainer.visibility = View.GONE
        binding.blockedCardLayout.visibility = View.GONE
        binding.ineligibleLayout.visibility = View.GONE
        binding.infoLayout.visibility = View.GONE
    }

    /**
     * Builds the pending trip detail for the current screen state.
     */
    fun buildPendingTripDetail(): PendingTripDetail {
        var tripType: Int
        // CONFIRM_CHANGE maps to Update and INITIAL to Setup. Every other state, including
        // CHANGE_DEFAULT_TRIP where removal is offered, maps to Terminate.
        tripType = if (currentScreen == CURRENT_SCREEN.CONFIRM_CHANGE) {
            TripDetailType.Update.value
        } else if(currentScreen == CURRENT_SCREEN.INITIAL) {
            TripDetailType.Setup.value
        }else{
            TripDetailType.Terminate.value
        }


        val pendingTripDetail = PendingTripDetail()
        // Terminate sends 0 in every field. Otherwise the ids come from the tags, and the stops
        // use the id:name form that showStationCards parses: tag 12 with text " Main " gives
        // 12:Main.
        if(tripType == TripDetailType.Terminate.value){
            pendingTripDetail.stopIDSource = "0"
            pendingTripDetail.stopIDDest = "0"
            pendingTripDetail.stopSource ="0"
            pendingTripDetail.stopDestination ="0"
        }
        else {
            pendingTripDetail.stopIDSource =
                    binding.selectStationView.startStation.tag.toString()
            pendingTripDetail.stopIDDest =
                    binding.selectStationView.endStation.tag.toString()
            pendingTripDetail.stopSource = "${binding.selectStationView.startStation.tag.toString()}:${binding.selectStationView.startStation.text.toString().trim()}"
            pendingTripDetail.stopDestination = "${binding.selectStationView.endStation.tag.toString()}:${binding.selectStationView.endStation.text.toString().trim()}"
        }

        pendingTripDetail.tripType = tripType

        return pendingTripDetail
    }

    /**
     * Shows the message that the selected media is not eligible for a default trip.
     */
    fun hideActionButtons() {
        // Hides the station views and both button layouts, then shows the ineligible layout with
        // the default-trip transfer message as its text and spoken description.
        setViewState(false, false)
        hideProgress()
        binding.ineligibleLayout.visibility = View.VISIBLE
        val message = getStringForResource(R.string.blocked_media_transfer_ineligible_msg_for_default_trip, claimsMap)
        binding.ineligibleMessage.text =  message
        binding.ineligibleMessage.contentDescription = message
        binding.tripMessageView.tripMessageContainer.visibility = View.GONE
    }

    /**
     * this method will get selected instance
     */
    fun getSelectedInstance(): MediaInstances? {

        // CreditDebitAnonymous logins build the instance from the first cached identifier and
        // ignore the pager. With no identifiers, they fall through to the pager lookup.
        if(com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)) {
            val identifiers = mtpCache.mediaIdentifiers
            if (identifiers != null && !identifiers.isEmpty()) {
                val mediaInstances = MediaInstances()
                val identifier = mtpCache.mediaIdentifiers[0] as MediaIdentifier
                mediaInstances.mediaInstanceId = identifier.mediaInstanceId
                mediaInstances.mediaType = identifier.mediaType.name
                mediaInstances.mediaSubType = identifier.mediaSubType.name
                return mediaInstances
            }
        }
        // The pager lists fare media first and media instances after them, so a position at or
        // past fareMediaList.size points into eligibleMediaList. With 2 fare media, position 3 maps to
        // eligibleMediaList[1].
        if (fareMediaList != null && position >= fareMediaList!!.size) {
            if (eligibleMediaList != null && !eligibleMediaList!!.isEmpty()) {
                if (fareMediaList!!.isEmpty() && position < eligibleMediaList!!.size) {
                    // With no fare media there is no offset, so the position indexes eligibleMediaList
                    // directly.
                    return eligibleMediaList!![position]
                }
                if (position - fareMediaList!!.size < eligibleMediaList!!.size) {
                    return eligibleMediaList!![position - fareMediaList!!.size]
                }
            }
        }
        // A fare media page, or a position past both lists, gives null.
        return null
    }
}
