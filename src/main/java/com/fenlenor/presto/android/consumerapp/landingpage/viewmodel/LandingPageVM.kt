/*
 * Backs the landing screen: it loads the signed-in user's media, card branding, account,
 * notifications and screen text, and publishes each result through its own LiveData pair.
 * setUserInfo is the main entry point. It stores the user, sorts the account's media instances,
 * then runs fetchEligibleProducts alongside a card-branding request when the app config enables
 * branding. mediaResponse holds the media list and branding; setUserInfo clears it before
 * refetching, and publishCachedResponse republishes it only once both parts are set. Requests go
 * through the inherited collectApiCall with callback objects built from this view model, and
 * further flows cover the Belsavik account check, token claims and offline cart sync.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import callbacks.DefaultApiCallbacks
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.common.environment.ConsumerAppEnvironment
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.MediaInstanceComparator
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.ConfigManager
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.NavTransitionCallbacks
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.GetCartRequest
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.landingpage.model.MediaListWithCardBrandingResponse
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.BelsavikIntegrationViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AccountRequestModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaEventRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaUsagesActionTypeResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections

class LandingPageVM(
  val remoteDataSource: RemoteDataSource,
  private val sharePreferences: AppSharePreferences,
  msalManager: MsalManager
) : BelsavikIntegrationViewModel(remoteDataSource, sharePreferences, msalManager) {
  /**
   * Each pair below is one object exposed twice: a MutableLiveData for writing and a
   * LiveData-typed view for observers; the public mutable ones can also be written from outside.
   */
  val landingPageLive = MutableLiveData<Any>()
  val landingPageView: LiveData<Any> = landingPageLive
  val accountLive = MutableLiveData<Any>()
  val accountView: LiveData<Any> = accountLive
  val loaderStatusLive = MutableLiveData<LoaderStatus>()
  val loaderStatusView: LiveData<LoaderStatus> = loaderStatusLive
  val productsLive = MutableLiveData<Any>()
  val productsView: LiveData<Any> = productsLive
  val eventsLive = MutableLiveData<Any>()
  val eventsView: LiveData<Any> = eventsLive
  val cartLive = MutableLiveData<Any>()
  val cartView: LiveData<Any> = cartLive
  /**
   * setUserInfo makes this the same list object as the account's mediaInstances, so sorting it
   * also reorders the account's list; fetchEligibleProducts reads it.
   */
  var virtualCardList: MutableList<MediaInstances>? = null
  var userInfoModelDO: UserInfoModelDO? = null
  private val isNoAccount = MutableLiveData<Boolean>()
  val noAccountView: LiveData<Boolean> = isNoAccount
  private val isLoginStatusEnabled = MutableLiveData<Boolean>()
  val loginStatusView: LiveData<Boolean> = isLoginStatusEnabled
  private val notificationListLiveData = MutableLiveData<Any>()
  val notificationListLiveDataPublic: LiveData<Any> = notificationListLiveData
  val SynLive = MutableLiveData<Any>()
  val syncStatusView: LiveData<Any> = SynLive
  private val dynamicContentsLive = MutableLiveData<Map<String, String>>()
  val dynamicContentsView: LiveData<Map<String, String>> = dynamicContentsLive
  /**
   * paymentMethodsView returns this same object, so observers of either view see identical values.
   */
  val badgeCountLive = MutableLiveData<Map<Int, String?>>()
  val badgeCountView: LiveData<Map<Int, String?>> = badgeCountLive
  /** The display texts by transit agency (badgeCountView), which the cards show as payment methods. */
  val paymentMethodsView: LiveData<Map<Int, String?>> get() = badgeCountLive
  val mediaUsagesLive = MutableLiveData<Boolean>()

  /**
   * Both fields start null. publishCachedResponse needs both to be non-null, so it publishes
   * nothing until the list and the branding are both present.
   */
  val mediaResponse = MediaListWithCardBrandingResponse(null, null)
  // Whether card branding is fetched together with the media list
  private val useCardBranding =
    ConfigManager.loadAppConfig(BaseApplication.getAppContext()).cardBrandingEnabled ?: true

  /**
   * Starts at tab 0.
   */
  val selectedTabLive = MutableLiveData(0)
  val selectedTabView: LiveData<Int> = selectedTabLive

  /**
   * Runs on the main dispatcher, so the plain .value writes below are allowed. A null account
   * changes nothing.
   */
  fun checkBelsavikAccountIdAvailable(activeAccount: Account?) {
    viewModelScope.launch {
      activeAccount?.let {
        // Only a non-null, non-empty id passes; a null or empty one sets noAccountView to true.
        if(activeAccount.externalTicketAccountId?.isEmpty() == false){
          val loginStatus = BaseApplication.getAppContext().talroVoSDK?.accountUseCases?.loginStatus
          // A missing SDK, use case or status response also counts as not logged in and sets
          // loginStatusView to false.
          if ((loginStatus?.response?.isLoggedIn == true)) {
            if (Utility.isAccountLinked()) {
              refreshBelsavikAccount()
            } else {
              this@LandingPageVM.belsavikLoginDeviceSwitchDisabled()
            }
          }else{
            isLoginStatusEnabled.value = false
          }
        }else{
          isNoAccount.value = true
        }
      }

    }
  }

  fun publishCachedResponse() {
    // With branding disabled, setUserInfo sets cardBranding to an empty map, which is non-null, so
    // only the media list gates publishing.
    if (mediaResponse.mediaList != null && mediaResponse.cardBranding != null) {
      landingPageLive.value = mediaResponse
      loaderStatusLive.value = LoaderStatus.HIDE_LOADER
    }
  }

  fun fetchDynamicContents(screenName: String) {
    // Runs on the IO dispatcher, which is why the result goes out via postValue rather than
    // setValue.
    viewModelScope.launch(Dispatchers.IO) {
      val dcSource = remoteDataSource.cdnDataSource
      val screenData = dcSource.getScreenContents(screenName)
      dynamicContentsLive.postValue(screenData)
    }
  }

  fun fetchEligibleProducts(){
    val mediaInstances = virtualCardList
    // True when the list is null or empty. The second if is the exact complement, so exactly one
    // branch runs.
    if (mediaInstances?.isEmpty() != false) {
      // Clearing before reassigning also empties the old list for anyone still holding a reference
      // to it.
      MediaInstanceHelper.virtualCards.clear()
      MediaInstanceHelper.virtualCards = ArrayList()
      loaderStatusLive.setValue(LoaderStatus.HIDE_LOADER)
    }
    if (!mediaInstances.isNullOrEmpty()) {
      val request = GetMobileAppEligibleProductsForVirtualCard()
      // The request language is FR_CA only when the stored languageselect equals fr in any case;
      // any other value, including a missing one, gives EN_CA.
      request.language =
        if (sharePreferences.getString("languageselect").equals("fr", ignoreCase = true)) "FR_CA"
        else "EN_CA"

      // CRDNC media are sent with dpan and versionNbr, and OPENP media with mediaInstanceId,
      // versionNbr and mediaType. Blank or other types are dropped. For example, types [CRDNC, "",
      // OPENP, PAPER] yield two inputs.
      val mediaInputs = mediaInstances.mapNotNull { instance ->
        when {
          TextUtils.isEmpty(instance.mediaType) -> null
          instance.mediaType.equals("CRDNC", ignoreCase = true) -> {
            com.google.auto.factory.processor.MergedAppHelpers.mediaInputOfType(instance.mediaType).apply {
              dpan = instance.dpan
              versionNbr = instance.versionNbr
            }
          }
          instance.mediaType.equals("OPENP", ignoreCase = true) -> {
            MediaInput().apply {
              mediaInstanceId = instance.mediaInstanceId
              versionNbr = instance.versionNbr
              mediaType = instance.mediaType
            }
          }
          else -> null
        }
      }
      request.setMediaInputs(ArrayList(mediaInputs))

      loaderStatusLive.setValue(LoaderStatus.SHOW_LOADER)
      collectApiCall(
        remoteDataSource.atsDataSource.getMediaDetails(request),
        LandingPageActionHandler(this, 4),
        LandingPageActionHandler(this, 5),
        DefaultApiCallbacks(23),
      )
    }
  }


  /**
   * Sends one usage request per card. Every callback shares the same events list and the full data
   * list, so results from all requests accumulate in one place.
   */
  fun fetchMediaEvents(data: List<VirtualCardMediaInfo>) {
    val events = ArrayList<GetVirtualCardMediaUsagesActionTypeResponse>()
    for (virtualCard in data) {
      VirtualCardMediaEventRequest().apply {
        language =
          if (sharePreferences.getString("languageselect").equals(
              "fr",
              ignoreCase = true
            )
          ) "FR_CA" else "EN_CA"
        val input = MediaInput().apply {
          // OPENP media omit dpan and versionNbr; every medium carries its type and instance id.
          if (!"OPENP".equals(virtualCard.mediaInfo.mediaType, true)) {
            dpan = virtualCard.mediaInfo.dpan
            versionNbr = virtualCard.mediaInfo.versionNbr
          }
          mediaType = virtualCard.mediaInfo.mediaType
          mediaInstanceId = virtualCard.mediaInfo.mediaInstanceId
        }
        // The query window runs from a fixed start time up to the current UTC time.
        startTime = "1900-01-22T15:38:33.79Z"
        endTime = Util.getCurrentUtcTimestamp()
        recordsReturned = "10"
        mediaInput = input

        // Inside apply, this is the request being built, so each call sends its own request.
        collectApiCall(
          remoteDataSource.atsDataSource.getMediaEventUsingUsageDetails(this),
          MediaUsageCallback(input, this@LandingPageVM, events, data),
          MediaUsageCallback(input, events, this@LandingPageVM, data),
          DefaultApiCallbacks(23),
        )
      }
    }
  }

  /**
   * Returns true only when an account id exists and the request was started. Otherwise it returns
   * false without showing the loader or calling the API.
   */
  fun fetchAccount(): Boolean {
    val details = userInfoModelDO?.account
    val activeAccountId = details?.accountId
    return if (!activeAccountId.isNullOrEmpty()) {
      loaderStatusLive.setValue(LoaderStatus.SHOW_LOADER)
      val model = AccountRequestModel().apply {
        accountId = activeAccountId
        crmReferenceId = null
      }
      collectApiCall(
        remoteDataSource.atsDataSource.getAccount(model),
        LandingPageActionHandler(this, 10),
        LandingPageActionHandler(this, 11),
        DefaultApiCallbacks(23)
      )
      true
    } else {
      false
    }
  }

  fun setB2cClaims() {
    viewModelScope.launch {
      withContext(Dispatchers.IO) {
        try {
          val gson = Gson()
          // Decodes the payload of the stored access token and maps its JSON onto B2CClaims on the
          // IO dispatcher.
          val result = gson.fromJson(
            Util.decodeJwtPayload(ConsumerAppEnvironment.getStoredAccessToken()),
            B2CClaims::class.java
          )
          BaseApplication.getAppContext()?.setB2CClaims(result)
        } catch (e: Exception) {
          // Claims stay unset when the token cannot be parsed
        }
      }
    }
  }

  /**
   * If the account is null, virtualCardList keeps its previous value. The notification request
   * runs only for new users and is not part of the coroutine below.
   */
  fun setUserInfo(userInfo: UserInfoModelDO,isNewUser:Boolean) {
    this.userInfoModelDO = userInfo
    userInfo.account?.let {
      val list = it.mediaInstances
      list?.isNotEmpty()
      this.virtualCardList = it.mediaInstances
    }
    virtualCardList?.let {
      // Sorts in place, so the account's own mediaInstances list is reordered too.
      Collections.sort(it, MediaInstanceComparator())
    }
    viewModelScope.launch {
      // Clearing first keeps publishCachedResponse from republishing the previous user's list.
      mediaResponse.mediaList = null

      if (useCardBranding) {
        mediaResponse.cardBranding = null
        val deferredEligibleProducts = async { fetchEligibleProducts() }
        val deferredBranding = async {
          collectApiCall(
            remoteDataSource.cdnDataSource.getCardBrandingDetails(),
            LandingPageActionHandler(this@LandingPageVM, 8),
            LandingPageActionHandler(this@LandingPageVM, 9),
            DefaultApiCallbacks(23),
          )
        }
        // The coroutine resumes only after both async blocks have returned.
        awaitAll(deferredEligibleProducts,deferredBranding)
      } else {
        // An empty map counts as branding already present, so publishing does not wait for a
        // branding request.
        mediaResponse.cardBranding = emptyMap()
        async { fetchEligibleProducts() }.await()
      }
    }
    if (isNewUser) {
      collectApiCall(
        remoteDataSource.cdnDataSource.getNotifications(),
        { notificationListLiveData.value = it },
        NavTransitionCallbacks(25),
        DefaultApiCallbacks(23),
      )
    }
  }


  // Sync DB to Backend
  fun syncOfflineData(accountId: String) {
    // The callback receives accountId. The GetCartRequest built here is not passed to the API
    // call, which takes the device id directly.
    viewModelScope.launch(Dispatchers.IO) {
      val deviceId = Util.getAndroidId() // Get Android ID
      val getCartRequest = GetCartRequest(deviceId)
      collectApiCall(
        remoteDataSource.dcBackEndDataSource.getShoppingCart(deviceId),
        CartSyncCallback(this@LandingPageVM, accountId, 0),
        NavTransitionCallbacks(26),
        DefaultApiCallbacks(23)
      )
    }
  }

  /**
   * An empty list does nothing: no requests and no callbacks.
   */
  fun syncofflineDataDcBackEnd(cartItems: List<CartModel>, accountId: String) {
    viewModelScope.launch {
      if (cartItems.isNotEmpty()) {
        // One counter is shared by every addToCart callback and starts at the item count; for
        // example, three items give three requests sharing a counter of 3.
        val cartSize = Ref.IntRef()
        cartSize.element = cartItems.size
        for (item in cartItems) {
          // Create a new CartModel with the given accountId
          val updatedCartModel = CartModel(
            accountId = accountId,
            productId = item.productId,
            tAId = item.tAId,
            quantity = item.quantity,
            productType = item.productType,
            price = item.price,
            concessionId = item.concessionId,
          )

          // Each item is re-sent as a copy with accountId replaced, and only the fields listed
          // above are copied.
          collectApiCall(
            remoteDataSource.dcBackEndDataSource.addToCart(updatedCartModel),
            CartStatusCountCallback(cartSize, this@LandingPageVM, 0),
            CartStatusCountCallback(cartSize, this@LandingPageVM, 1),
            DefaultApiCallbacks(23)
          )
        }
      }
    }
  }

  companion object {
    /**
     * Keeps only the entries of data whose dpan appears in mediaList, then orders them by that
     * dpan's first position in mediaList. For example, mediaList dpans [B, A] and data [A, C, B]
     * first become [A, B], then [B, A].
     */
    @JvmStatic
    fun sortByDpanOrder(
      data: ArrayList<VirtualCardMediaInfo>,
      mediaList: List<VirtualCardMediaInfo>
    ) {
      // Extract the priority DPAN order
      val priorityOrder = mediaList.map { it.mediaInfo.dpan }
      data.removeAll { mediaInfo ->
        mediaInfo.mediaInfo.dpan !in priorityOrder
      }
      // indexOf scans the list for every comparison key. sortBy is stable, so entries with equal
      // dpans keep their relative order.
      data.sortBy { priorityOrder.indexOf(it.mediaInfo.dpan) }
    }
  }
}
