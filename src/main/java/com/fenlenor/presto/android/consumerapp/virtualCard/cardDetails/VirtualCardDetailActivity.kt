/*
 * Shows the details screen for one virtual transit card. onCreate reads the card, customer, media
 * response, subscription and status extras from the launching intent. It fills the header, the
 * wallet icon and the lock banner from them, and hands mediaInstances and the cached user info to
 * VCProductsVM. Later updates arrive through LiveData streams on that view model, each observed by
 * a VirtualCardDetailObserver with its own integer tag. VirtualCardPageChangeListener and
 * VirtualCardTabSelectedListener set the transaction and initialTab fields, which loadMediaEvents
 * and onResume then read. Wallet and code-101 results come back through onActivityResult, and the
 * navigation methods choose between redirecting and finishing by login type.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.androidpay.gpayutil
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.common.model.BlockingReason
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.parseAccountDetails
import com.fenlenor.presto.android.consumerapp.common.util.formatValidCardNumber
import com.fenlenor.presto.android.consumerapp.common.util.getB2CClaims
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.databinding.ActivityCardDetailsBinding
import com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.home.model.ConcessionMediaGet
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.di.VirtualCardDetailsModule
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.FundsSubscriptionforVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaEventRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsVM
import java.util.Locale
import javax.inject.Inject
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost

class VirtualCardDetailActivity :
	AppBaseActivity(),
	VirtualCardDetailInfo.ButtonClickLisnar {
	/**
	 * Comes from the "Customer" extra and may stay null, but the code-101 branch of
	 * onActivityResult dereferences it with !!. VirtualCardPageChangeListener copies it into the
	 * info fragment when it is non-null.
	 */
	@JvmField var customer: Customer? = null
	var binding: ActivityCardDetailsBinding? = null
	/**
	 * Read from the "mediaInstance" extra only when "accountID" is present. Its dpan is used to
	 * fetch card details again after a successful wallet hand-off, and the view model's copy feeds
	 * the media event request in loadMediaEvents.
	 */
	@JvmField var mediaInstances: MediaInstances? = null
	var accountId: String? = null
	var channelInfo: ChannelInfo? = null
	/**
	 * userType comes from "UserType" with a default of 0. currentUserType is read only when its
	 * key exists, otherwise it stays 0.
	 */
	@JvmField var userType: Int = 0
	/**
	 * onCreate reads only the first mediaList entry, for status, card number, concession, wallet
	 * checks and the lock banner.
	 */
	var mediaResponse: GetVirtualCardMediaGetResponse? = null
	var currentUserType: Int = 0
	/**
	 * When the extra is missing this stays false, which makes onCreate show blockedSignImage
	 * before the later wallet checks may change it.
	 */
	var isDeviceIdMatched: Boolean = false
	/**
	 * Supplies the continuationToken that loadMediaEvents sends to ask for the next page of card
	 * activity.
	 */
	var eventResponse: GetVirtualCardMediaEventActionTypeResponse? = null
	/**
	 * The page and tab listeners set this to the transaction fragment. loadMediaEvents does
	 * nothing while it is null.
	 */
	var transaction: VirtualCardDetailTransaction? = null
	/**
	 * Starts as the application-wide userInfoModelDO. For registered logins without a customer id,
	 * onCreate rebuilds it from MediaInstanceHelper and writes it back to the application.
	 */
	var userInfo: UserInfoModelDO? = null
	/**
	 * Filled in onCreate from the "EligibleProductResponse" extra when that key is present, and
	 * left null otherwise.
	 */
	var eligibleProductResponse: GetVirtualCardProductligibilitytResponse? = null
	var firstTimestamp: Long = 0
	var lastTimestamp: Long = 0
	var eligibleProduct: EligibleProduct? = null
	/**
	 * fundsSubscription and autoLoadSubscription come from the "currentAutoloadFuncSubscription"
	 * and "SUBSCRIPTION" extras. Each stays null when its key is absent.
	 */
	var fundsSubscription: FundsSubscriptionforVirtualCard? = null
	var autoLoadSubscription: AutoLoadSubscriptionResponseVirtual? = null
	/**
	 * True when the screen was launched with "ForInfo" or "ForPasses". For registered logins it
	 * makes back and up navigation redirect instead of finishing.
	 */
	var fromInfoOrPasses: Boolean = false
	var selectedTabIndex: Int = 0
	var vcBalance: Int = 0
	/**
	 * Self reference set in onCreate. navigateAfterLoginCheck passes it to the redirect for
	 * VCAnonymous logins.
	 */
	var activity: VirtualCardDetailActivity? = null
	var cardConversionEnabled: String? = null
	/**
	 * Analytics bundle created once in onCreate and reused for each successful wallet result.
	 * Because it is lateinit, reading it before onCreate throws.
	 */
	lateinit var nfcBundle: Bundle

	/**
	 * The cast from the extra is unchecked, so a list holding non-String elements only fails when
	 * an element is read as a String.
	 */
	var subscriptionProductIds: ArrayList<String>? = null

	companion object {
		@JvmField
		val DEFAULT_VALUE: Int = 0
		/** Request code of the wallet (NFC) hand-off that onActivityResult checks. */
		@JvmField
		val REQUEST_CODE_NFC: Int = 1023
	}

	/**
	 * Created in onCreate through viewModelFactory. getViewModel hands it to the base activity.
	 */
	lateinit var viewModel: VCProductsVM
	/**
	 * mediaStatus and statusReason are copied from the first media entry's mediaInfo in onCreate.
	 * They stay null when the response, its list or mediaInfo is missing.
	 */
	@JvmField var mediaStatus: String? = null
	@JvmField var statusReason: String? = null
	/**
	 * Computed only when MediaInstanceHelper.isDcEnabled holds and the response has media, so
	 * otherwise it stays null.
	 */
	@JvmField var blockingStatus: BlockMediaWithTransferEligibleStatus? = null

	/**
	 * Because viewModel is lateinit, calling this before onCreate assigns it throws
	 * UninitializedPropertyAccessException.
	 */
	override fun getViewModel(): BaseViewModel {
		return viewModel
	}

	override fun injectComponent(component: SystemComponent) {
		component.createVirtualCardDetailsComponent(VirtualCardDetailsModule()).inject(this)
	}

	/**
	 * Every result code other than Activity.RESULT_OK takes the failure path.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// The result-code rule in the doc comment applies only inside this branch. For request
		// code 101 a non-OK result is ignored, and any other request code only reaches super.
		if (requestCode == REQUEST_CODE_NFC) {
			if (resultCode == Activity.RESULT_OK) {
				// On success the flow step is logged and card details for the card's dpan are
				// fetched again. mediaInstances must be set here, or the !! throws.
				nfcBundle.putString(
					"nfc_process_flow",
					"onActivityResult:VirtualCardDetailActivity:getSaveLinkToken call",
				)
				logAnalyticsEvent("NFC_TRANSFER_FLOW", "VirtualCardDetailActivi", nfcBundle)
				viewModel.fetchCardDetails(this, mediaInstances!!.dpan)
				return
			}
			val bundle = Bundle()
			// Build.MANUFACTURER and Build.MODEL are joined with no separator, so maker "M" and
			// model "N" give "15002:MN". If building the value throws, the exception is logged and
			// the event is still sent.
			try {
				bundle.putString("wallet_Error_device", "15002:" + Build.MANUFACTURER + Build.MODEL)
			} catch (e: Exception) {
				com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithoutInfo(FirebaseLog.getInstance(), e)
			}
			bundle.putString("Exception_message", "TAP_AND_PAY_NO_ACTIVE_WALLET: 15002")
			bundle.putString("DEVICE_ID", Util.getAndroidId())
			logAnalyticsEvent("GoogleGetLinkingTokenFailure", "VirtualCardDetailActivity", bundle)
			showAlertDialog(
				this, "",
				getStringForResource(R.string.error_card_adding_wallet_failed, claimsMap), false,
			)
			return
		}
		// A successful code-101 result opens ManageVCFundsActivity with isLoadPass true, loadFund
		// 0 and both the new-card and renew flags false.
		if (resultCode == Activity.RESULT_OK && requestCode == 101) {
			val fundsIntent = Intent(this, ManageVCFundsActivity::class.java)
			fundsIntent.putExtra("IS_NEW_VC_CARD", false)
			fundsIntent.putExtra("IS_RENEW_PASSES", false)
			fundsIntent.putExtra("SelectedLanguage", preferenceHelper.getString("languageselect"))
			fundsIntent.putExtra("isLoadPass", true)
			fundsIntent.putExtra("loadFund", 0)
			fundsIntent.putExtra("UserConcession", concessionName)
			// customer must be non-null at this point, or the !! throws before the funds screen
			// starts.
			fundsIntent.putExtra("CustomerId", customer!!.id)
			// Extras from the returned intent are forwarded one key at a time and only when
			// present, so the funds screen gets only what the returning activity set.
			if (data != null && data.extras != null) {
				if (data.hasExtra("userInfo")) {
					// A returned userInfo replaces the application-wide cached user info, and the
					// cache becomes null if the extra holds null.
					val resultUserInfo = data.extras!!.getSerializable("userInfo") as UserInfoModelDO?
					BaseApplication.getAppContext().userInfoModelDO = resultUserInfo
				}
				if (data.hasExtra("mediaInstances")) {
					fundsIntent.putExtra(
						"mediaInstances",
						data.extras!!.getSerializable("mediaInstances") as MediaInstances?,
					)
				}
				if (data.hasExtra("SelectedDisplayText")) {
					fundsIntent.putExtra("SelectedDisplayText", data.extras!!.getString("SelectedDisplayText"))
				}
				if (data.hasExtra("DisplayText")) {
					fundsIntent.putExtra(
						"DisplayText",
						data.extras!!.getSerializable("DisplayText") as GetDisplayTextForVCResponse?,
					)
				}
			}
			startActivity(fundsIntent)
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			// With MergedAppHelpers.isLoginType(LoginTypeEnum.Registered) true, screens opened for info or passes redirect
			// instead of only closing. This matches onBackPressed.
			android.R.id.home ->
				if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(
						LoginTypeEnum.Registered,
					)
				) {
					if (fromInfoOrPasses) {
						RedirectionHelper.getInstance().redirect(this)
					} else {
						finish()
					}
				} else {
					finish()
				}
			// The French contact page opens when either the device locale language or the
			// "languageselect" preference is "fr". Otherwise the English page opens only when the
			// device locale language is "en", so a German locale with an English preference opens
			// nothing.
			R.id.web_chat -> {
				if (Locale.getDefault().language.equals("fr") || preferenceHelper.getString("languageselect")
						.equals("fr", ignoreCase = true)
				) {
					val intent =
						Intent(
							Intent.ACTION_VIEW,
							Uri.parse(BackendHost.url("https://www.transitcard.example/fr-ca/contact-us")),
						)
					// Starting only when some activity resolves the view intent avoids
					// ActivityNotFoundException on devices with no handler for the link.
					if (intent.resolveActivity(packageManager) != null) {
						startActivity(intent)
					}
				} else if (Locale.getDefault().language.equals("en")) {
					val intent =
						Intent(
							Intent.ACTION_VIEW,
							Uri.parse(BackendHost.url("https://www.transitcard.example/en/contact-us")),
						)
					if (intent.resolveActivity(packageManager) != null) {
						startActivity(intent)
					}
				}
			}
			else -> return super.onOptionsItemSelected(item)
		}
		// Both handled items report true, even when no contact page could be opened.
		return true
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {

		return true
	}

	/**
	 * Both listeners dereference this with !!, so it must be set before any page or tab change
	 * reaches them.
	 */
	var pagerAdapter: VirtualCardDetailActivity.ViewPagerAdapter? = null
	lateinit var viewPager: ViewPager
	/**
	 * Despite its name, onCreate binds this to the fareTypeText view and writes the card number or
	 * nickname header into it.
	 */
	lateinit var cardNumberView: TextView
	/**
	 * Bound to nicknameText, the view that onCreate fills with the fare type label.
	 */
	lateinit var fareTypeView: TextView
	var customName: String? = null
	lateinit var tabLayout: TabLayout
	/**
	 * Page index that onResume applies without animation. The launch extras set it to 2 for
	 * ClickForTransaction, 3 for ForInfo and 1 for ForPasses, and VirtualCardTabSelectedListener
	 * updates it later.
	 */
	var initialTab: Int = 0
	var fromTransactionTab: Boolean = false
	var fromLockCard: Boolean = false
	/**
	 * Tab index from the "isFromLockCard" extra, which VirtualCardTabSelectedListener copies into
	 * initialTab.
	 */
	var lockCardType: Int = 0
	var negativeBalance: Boolean = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The layout is inflated through data binding with no parent and then set as content, and
		// every later view access goes through binding.
		binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_card_details, null, false)
		setContentView(binding!!.root)

		// viewModelFactory must already be injected, or the !! throws. The view model exists
		// before any observer below is registered.
		viewModel =
			ViewModelProvider(this, viewModelFactory!!).get(
				VCProductsVM::class,
			)
		nfcBundle = Bundle()

		screenName = getString(R.string.card_details_title)


		// Dynamic content for the "Card Details" screen is requested here and observed with tag 0.
		// The other streams are observed at the end of onCreate.
		viewModel.fetchDynamicContents("Card Details")

		viewModel.dynamicContentsData.observe(this, VirtualCardDetailObserver(this, 0))

		// Stored for navigateAfterLoginCheck, which passes it on to the redirect helper.
		activity = this

		with(binding!!) {
			cardNumberView = this.fareTypeText
			fareTypeView = this.nicknameText
			viewPager = this.pager
			this@VirtualCardDetailActivity.tabLayout = this.tabLayout
		}
		gpayutil.createPaymentsClient(this)

        // All intent-driven setup below, including the header, banners and account id, is skipped
        // when the launching intent has no extras.
        if(intent!=null && intent?.extras !=null){
            // When several tab extras are present, the later checks win. ForPasses overrides
            // ForInfo, which overrides ClickForTransaction, so ForInfo plus ForPasses starts on
            // tab 1 while fromTransactionTab stays true.
            if (intent?.extras != null && intent!!.hasExtra("ClickForTransaction")) {
                initialTab = 2
                fromTransactionTab = true
            }
            if (intent?.extras != null && intent!!.extras!!.containsKey("isFromLockCard")) {
                // The serialized value must be an Int, or the cast throws. lockCardType is later
                // used as a page index.
                lockCardType = intent!!.extras!!.getSerializable("isFromLockCard") as Int
                fromLockCard = true
            }

            if(intent?.extras!=null && intent!!.hasExtra("ForInfo")){
                initialTab = 3
                fromInfoOrPasses = true
            }
            if(intent?.extras!=null && intent!!.hasExtra("ForPasses")){
                initialTab = 1
                fromInfoOrPasses = true
            }
            // When "accountID" is present, a non-null "mediaInstance" extra must also be present,
            // because its customName is read through !!. channelInfo is taken only when its extra
            // is non-null.
            if (intent.hasExtra("accountID")) {
                mediaInstances =
                    intent!!.extras!!.getSerializable("mediaInstance") as MediaInstances?
                customName = mediaInstances!!.customName
                accountId = intent.extras!!.getString("accountID")
                if (intent.extras!!.getSerializable("channelInfo") != null) {
                    channelInfo = intent.extras!!.getSerializable("channelInfo") as ChannelInfo?
                }
            }
            userType = intent.getIntExtra("UserType", 0)
            customer = intent.getSerializableExtra("Customer") as Customer?

            if (intent!!.extras!!.containsKey("mediaResponse")) {
                // A key that is present but null leaves mediaResponse as it was rather than
                // clearing it.
                if (intent!!.extras!!.getSerializable("mediaResponse") != null) {
                    mediaResponse =
                        intent!!.extras!!.getSerializable("mediaResponse") as GetVirtualCardMediaGetResponse?
                }
            }
            if (intent!!.extras!!.containsKey("currentUserType")) {
                currentUserType = intent!!.extras!!.getInt("currentUserType")
            }
            if (intent!!.extras!!.containsKey("isDeviceIdMatched")) {
                isDeviceIdMatched = intent.getBooleanExtra("isDeviceIdMatched", false)
            }
            if (intent!!.extras!!.containsKey("eventResponse")) {
                eventResponse =
                    intent!!.extras!!.getSerializable("eventResponse") as GetVirtualCardMediaEventActionTypeResponse?
            }

            // Cached user info from the application is handed to the view model together with
            // mediaInstances before any fetch runs.
            userInfo =
                BaseApplication.getAppContext().userInfoModelDO

            viewModel.userInfo = userInfo
            viewModel.mediaInstances = mediaInstances
            if (intent != null && intent.extras != null && intent.extras!!.containsKey("EligibleProductResponse")
            ) {
                eligibleProductResponse =
                    intent!!.extras!!.getSerializable("EligibleProductResponse") as GetVirtualCardProductligibilitytResponse?
            }
            // Each optional extra overwrites its field only when its key exists, so missing keys
            // keep the defaults declared further down, such as totalAmount "0".
            if (intent!!.extras!!.containsKey("ConcessionName")) {
                concessionName = intent?.extras!!.getString("ConcessionName")
            }
            if (intent!!.extras!!.containsKey("provisionedStatus")) {
                // This extra feeds cardConversionFlag, which later decides whether
                // blockedSignImage is shown.
                cardConversionFlag = intent?.extras!!.getString("provisionedStatus")
            }

            if (intent!!.extras!!.containsKey("TotalAmount")) {
                totalAmount = intent?.extras!!.getString("TotalAmount")
            }
            if (intent!!.extras!!
                    .containsKey("currentAutoloadFuncSubscription")
            ) {
                fundsSubscription =
                    intent!!.extras!!.getSerializable("currentAutoloadFuncSubscription") as FundsSubscriptionforVirtualCard?
            }
            if (intent!!.extras!!.containsKey("SUBSCRIPTION")) {
                autoLoadSubscription =
                    intent!!.extras!!.getSerializable("SUBSCRIPTION") as AutoLoadSubscriptionResponseVirtual?
            }
            if (intent!!.extras!!.containsKey("VCBalance")) {
                vcBalance = intent.getIntExtra("VCBalance", 0)
            }

            // The product id list is stored only when its key exists and otherwise stays null.
            if (intent!!.extras!!.containsKey("subscriptionProductIDListData")) {
                @Suppress("UNCHECKED_CAST")
                subscriptionProductIds =
                    intent!!.getSerializableExtra("subscriptionProductIDListData") as ArrayList<String>?
            }
            if (intent!!.extras!!.containsKey("IS_CARD_CONVERSION_ENABLED")) {
                cardConversionEnabled = intent?.extras!!.getString("IS_CARD_CONVERSION_ENABLED")
            }
            // Status fields come from the first media entry only.
            if (mediaResponse != null && mediaResponse!!.mediaList != null && !mediaResponse!!.mediaList.isEmpty() &&
                mediaResponse!!.mediaList[0]!!.mediaInfo != null
            ) {
                mediaStatus =
                    mediaResponse!!.mediaList[0]!!.mediaInfo.mediaStatus
                statusReason =
                    mediaResponse!!.mediaList[0]!!.mediaInfo.statusReason
            }
            if (intent!!.extras!!.containsKey("IS_CARD_NEGATIVE_BALANCE")){
                negativeBalance = intent!!.extras!!.getBoolean("IS_CARD_NEGATIVE_BALANCE")
            }

            if (intent!!.extras!!.containsKey("REFUND_AMOUNT")) {
                refundAmount = intent?.extras!!.getString("REFUND_AMOUNT")
            }
            if (intent!!.extras!!.containsKey("REFUND_LAST_BALANCE")) {
                refundLastBalance = intent?.extras!!.getString("REFUND_LAST_BALANCE")
            }

            // When MergedAppHelpers.isLoginType(LoginTypeEnum.Registered) is false, the header shows a formatted card
            // number. Otherwise it shows the nickname.
            if (!com.google.auto.factory.processor.MergedAppHelpers.isLoginType(
                    LoginTypeEnum.Registered,
                )
            ) {
                // Nothing is written when mediaInstances or its visibleCardNumber is null.
                // Otherwise the media response's visibleCardNumber is preferred,
                // mediaInstances.fpan is the fallback, and both pass through
                // formatValidCardNumber.
                if (mediaInstances != null && mediaInstances!!.visibleCardNumber != null) {
                    if (mediaResponse != null && mediaResponse!!.mediaList != null && !mediaResponse!!.mediaList.isEmpty() &&
                        mediaResponse!!.mediaList[0]!!.mediaInfo.visibleCardNumber != null
                    ) {
                        cardNumberView.text =
                            formatValidCardNumber(
                                mediaResponse!!.mediaList[0]!!.mediaInfo.visibleCardNumber,
                            )
                        // The content description puts a localized label before the number so
                        // screen readers announce what it is.
                        cardNumberView.contentDescription =
                            resources.getString(R.string.text_cardnumber) +
                            formatValidCardNumber(
                                mediaResponse!!.mediaList[0]!!.mediaInfo.visibleCardNumber,
                            )
                    } else {
                        cardNumberView.text =
                            formatValidCardNumber(
                                mediaInstances!!.fpan,
                            )
                        cardNumberView.contentDescription =
                            resources.getString(R.string.text_cardnumber) +
                            formatValidCardNumber(
                                mediaInstances!!.fpan,
                            )
                    }
                }
            } else {
                // For registered logins the nickname is shown instead and may be null.
                cardNumberView.text = customName
                cardNumberView.contentDescription = resources.getString(R.string.nickname) + customName
            }

            // The fare type label is shown only when the response has at least one media entry.
            // Otherwise nicknameText is hidden.
            if (mediaResponse != null) {
                if (mediaResponse!!.mediaList != null && !mediaResponse!!.mediaList.isEmpty()
                ) {
                    binding?.nicknameText?.visibility = View.VISIBLE
                    val productconcession: HashMap<String?, ConcessionMediaGet?> =
                        Util.mapConcessionNames(
                            mediaResponse!!.mediaList[0]!!.mediaProfile.resultConcession,
                            mediaResponse!!.getdisplaytxt(),
                        )
                    // ArrayList(keys)[0] takes the first key in the HashMap's iteration order and
                    // uses its concession name. An empty map leaves the label text unchanged and
                    // clears fareType.
                    if (!productconcession.isEmpty()) {
                        val keysValues =
                            ArrayList(
                                productconcession.keys,
                            )
                        val conceString = (productconcession[keysValues[0]])!!.name
                        fareType = conceString
                        binding?.nicknameText?.text =
                            Util.getConcessionLabel(this, fareType)
                        binding?.nicknameText?.contentDescription = resources.getString(R.string.fare_type) + Util.getConcessionLabel(this, fareType)
                    } else {
                        fareType = ""
                    }
                } else {
                    binding?.nicknameText?.visibility = View.GONE
                }
            } else {
                binding?.nicknameText?.visibility = View.GONE
            }
            // blockedSignImage visibility is decided in layers: device match first, then the
            // hotlist wait timer, then the wallet checks below, each able to override the one
            // before.
            if (isDeviceIdMatched) {
                binding?.blockedSignImage?.visibility = View.GONE
            } else {
                binding?.blockedSignImage?.visibility = View.VISIBLE
            }
            // A canProvision of REJECTED_PROVISIONED_MEDIA_HOTLIST_WAIT_TIMER, in any case, forces
            // the icon visible even when the device id matched.
            if (mediaResponse != null && mediaResponse!!.mediaList != null &&
                !mediaResponse!!.mediaList.isEmpty() && mediaResponse!!.mediaList[0]!!.mediaInfo != null &&
                mediaResponse!!.mediaList[0]!!.mediaInfo.canProvision != null &&
                mediaResponse!!.mediaList[0]!!.mediaInfo.canProvision.equals(
                    "REJECTED_PROVISIONED_MEDIA_HOTLIST_WAIT_TIMER",
                    ignoreCase = true,
                )
            ) {
                binding?.blockedSignImage?.visibility = View.VISIBLE
            }
            // Any exception inside this block is caught, and the views keep whatever visibility
            // was set before it was thrown.
            try {
                if (mediaResponse != null &&
                    mediaResponse!!.mediaList != null &&
                    mediaResponse!!.mediaList.size > 0 &&
                    mediaResponse!!.mediaList[0]!!.mediaInfo != null &&
                    !Utility.isPhysicalCard(mediaResponse!!.mediaList[0])
                ) {
                    // The wallet image shows only when the first media is not
                    // a physical card (Utility.isPhysicalCard).
                    binding?.gPayImage?.visibility = View.VISIBLE

                    // SHOW_SAVE_TO_PHONE, SHOW_REVOKE, SHOW_REVOKE_IN_PROGRESS and
                    // SHOW_ADD_TO_WALLET_FOR_WALLET_SETUP_ISSUE show blockedSignImage, while
                    // ACTIVE_ON_THIS_WALLET and SHOW_NOTHING hide it. Any other value, or a null
                    // or empty flag, keeps the earlier setting. "show_revoke" also shows it,
                    // because case is ignored.
                    val provisionedStatus = cardConversionFlag
                    if (provisionedStatus != null && !provisionedStatus.isEmpty()) {
                        if (cardConversionFlag.equals("SHOW_SAVE_TO_PHONE", ignoreCase = true)) {
                            setButtonVisibility(true)
                        } else if (cardConversionFlag.equals(
                                "SHOW_REVOKE",
                                ignoreCase = true,
                            )
                        ) {
                            setButtonVisibility(true)
                        } else if (cardConversionFlag.equals(
                                "SHOW_REVOKE_IN_PROGRESS",
                                ignoreCase = true,
                            )
                        ) {
                            setButtonVisibility(true)
                        } else if (cardConversionFlag.equals(
                                "ACTIVE_ON_THIS_WALLET",
                                ignoreCase = true,
                            )
                        ) {
                            setButtonVisibility(false)
                        } else if (cardConversionFlag.equals("SHOW_NOTHING", ignoreCase = true)) {
                            setButtonVisibility(false)
                        } else if (cardConversionFlag.equals(
                                "SHOW_ADD_TO_WALLET_FOR_WALLET_SETUP_ISSUE",
                                ignoreCase = true,
                            )
                        ) {
                            setButtonVisibility(true)
                        }
                    }
                } else {
                    // For a physical card or no usable media, both the wallet image and
                    // blockedSignImage are hidden, overriding every earlier check.
                    binding?.gPayImage?.visibility = View.GONE
                    binding?.blockedSignImage?.visibility = View.GONE
                }
                // While MediaInstanceHelper.dataPending holds, the wallet image stays hidden
                // whatever the checks above decided.
                if (MediaInstanceHelper.dataPending) {
                    binding?.gPayImage?.visibility = View.GONE
                }
            } catch (ex: Exception) {
            }

            // The lock banner in divider is handled only when MediaInstanceHelper.isDcEnabled.
            // Otherwise divider keeps its current visibility and blockingStatus stays null.
            if (MediaInstanceHelper.isDcEnabled) {
                if (mediaResponse != null && mediaResponse!!.mediaList != null && !mediaResponse!!.mediaList.isEmpty()) {
                    // reason falls back to an empty string when mediaInfo or its statusReason is
                    // missing, so it matches none of the BlockingReason names compared below.
                    val reason =
                        if (mediaResponse!!.mediaList[0]!!.mediaInfo != null &&
                                !TextUtils.isEmpty(mediaResponse!!.mediaList[0]!!.mediaInfo.statusReason)
                        ) {
                            mediaResponse!!.mediaList[0]!!.mediaInfo.statusReason
                        } else {
                            ""
                        }


                    // The blocking status is computed over the whole media list, while reason
                    // comes from the first entry only.
                    blockingStatus = BaseViewModel.getBlockMediaStatusForList(mediaResponse!!.mediaList)
                    // With any blocking status the banner styling follows reason. MEDIA_REFUND
                    // gives the approved text, MEDIA_REFUND_PROCESSING the processing text in
                    // white, MEDIA_IN_DEBT the debt text in black on a warning colour, and any
                    // other reason the blocked-from-travel text.
                    if (blockingStatus != BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON) {
                        viewModel.setLoading(false)
                        binding?.divider?.visibility = View.VISIBLE
                        // The banner views are looked up from the divider's root view with !!, so
                        // that tree must contain iv_lock, tv_lockInfo and lockCardTileParent.
                        val lockIcon = binding!!.divider.rootView.findViewById<ImageView>(R.id.iv_lock)!!
                        val lockInfo = binding!!.divider.rootView.findViewById<TextView>(R.id.tv_lockInfo)!!
                        val lockTile: View = binding!!.divider.rootView.findViewById<ConstraintLayout>(R.id.lockCardTileParent)!!
                        if (BlockingReason.MEDIA_REFUND.name.equals(reason, ignoreCase = true)) {
                            lockTile.setBackgroundColor(getColor(R.color.snack_bar_bg_landing))
                            loadImageIntoView(R.drawable.ic_accepted_white, lockIcon)
                            lockInfo.text = getStringForResource(R.string.landing_refund_approved, claimsMap)
                        } else if (BlockingReason.MEDIA_REFUND_PROCESSING.name.equals(reason, ignoreCase = true)) {
                            lockTile.setBackgroundColor(getColor(R.color.blocked_banner_bg_color))
                            val color = getColor(R.color.colorWhite)
                            loadImageIntoView(R.drawable.ic_banner_block_black, lockIcon)
                            lockIcon.setColorFilter(color)
                            lockInfo.text = getStringForResource(R.string.landing_refund_review, claimsMap)
                            lockInfo.setTextColor(color)
                        } else if (BlockingReason.MEDIA_IN_DEBT.name.equals(reason, ignoreCase = true)) {
                            lockTile.setBackgroundColor(getColor(R.color.notification_warning_color))
                            val color = getColor(R.color.mtp_text_black)
                            loadImageIntoView(R.drawable.ic_banner_block_black, lockIcon)
                            lockIcon.setColorFilter(color)
                            lockInfo.text = getStringForResource(R.string.card_in_debt, claimsMap)
                            lockInfo.setTextColor(color)
                        } else {
                            lockTile.setBackgroundColor(getColor(R.color.blocked_banner_bg_color))
                            loadImageIntoView(R.drawable.ic_banner_block_black, lockIcon)
                            lockIcon.setColorFilter(getColor(R.color.colorWhite))
                            lockInfo.text = getStringForResource(R.string.blocked_from_travel, claimsMap)
                        }
                    } else {
                        // Without a blocking status, the locked banner appears only for a
                        // HOTLISTED card whose reason is MEDIA_LOCKED or CUSTOMER_INTIIATED_LOCK.
                        // HOTLISTED with MEDIA_REFUND gives false, and setLoading receives that
                        // same value.
                        val shouldShow = mediaResponse!!.mediaList[0]!!.mediaInfo != null && "HOTLISTED".equals(mediaResponse!!.mediaList[0]!!.mediaInfo.mediaStatus, ignoreCase = true) &&
                                (BlockingReason.MEDIA_LOCKED.name.equals(reason, ignoreCase = true) || BlockingReason.CUSTOMER_INTIIATED_LOCK.name.equals(reason, ignoreCase = true))

                        viewModel.setLoading(shouldShow)
                        if(shouldShow) {
                            val lockTile: View = binding!!.divider.rootView.findViewById<ConstraintLayout>(R.id.lockCardTileParent)!!
                            binding?.divider?.visibility = View.VISIBLE
                            lockTile.setBackgroundColor(getColor(R.color.blocked_banner_bg_color))
                            val lockIcon = binding!!.divider.rootView.findViewById<ImageView>(R.id.iv_lock)!!
                            val lockInfo = binding!!.divider.rootView.findViewById<TextView>(R.id.tv_lockInfo)!!
                            val color = getColor(R.color.colorWhite)
                            loadImageIntoView(R.drawable.ic_banner_lock_black, lockIcon)
                            lockIcon.setColorFilter(color)
                            lockInfo.text = getStringForResource(R.string.your_card_is_locked, claimsMap)
                            lockInfo.setTextColor(color)
                        }else if(BlockingReason.MEDIA_REFUND_PROCESSING.name.equals(reason, ignoreCase = true)){
                            val lockTile: View = binding!!.divider.rootView.findViewById<ConstraintLayout>(R.id.lockCardTileParent)!!
                            binding?.divider?.visibility = View.VISIBLE
                            lockTile.setBackgroundColor(getColor(R.color.blocked_banner_bg_color))
                            val lockIcon = binding!!.divider.rootView.findViewById<ImageView>(R.id.iv_lock)!!
                            val lockInfo = binding!!.divider.rootView.findViewById<TextView>(R.id.tv_lockInfo)!!
                            loadImageIntoView(R.drawable.ic_rejected, lockIcon)
                            lockInfo.text = getStringForResource(R.string.ladning_refund_rejected, claimsMap)
                        } else {
                            // Any other unblocked case hides the banner.
                            binding?.divider?.visibility = View.GONE
                        }
                    }
                } else {
                    binding?.divider?.visibility = View.GONE
                }
            }

            // When MergedAppHelpers.isLoginType(LoginTypeEnum.Registered) is true, the ticketing account id comes from
            // cached user info if present. Otherwise it comes from the B2C claims, and user info
            // is rebuilt from MediaInstanceHelper.
            if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(
                    LoginTypeEnum.Registered,
                )
            ) {
                try {
                    val currentUserInfo = userInfo
                    // A cached customer id wins. The B2C claims are read only when userInfo, its
                    // customer or the id is missing.
                    if (currentUserInfo != null && currentUserInfo.customer != null && currentUserInfo.customer.id != null
                    ) {
                        ticketingAccountId = currentUserInfo.customer.id
                    } else {
                        val claims = getB2CClaims()
                        // The claims are stored in b2cClaims even when they are null.
                        b2cClaims = claims

                        if (claims != null) {
                            val accountDetails = claims.parseAccountDetails()

                            // ticketingAccountId keeps its previous value when the claims carry no
                            // ticketing account id.
                            if (accountDetails.ticketingAccountId != null) {
                                ticketingAccountId = accountDetails.ticketingAccountId
                            }


                            // Without a customer and a non-empty account id in
                            // MediaInstanceHelper, user info cannot be rebuilt, so the generic
                            // error dialog is shown instead.
                            if (MediaInstanceHelper.customer == null ||
                                MediaInstanceHelper.getAccount() == null ||
                                MediaInstanceHelper.getAccount().accountId == null ||
                                MediaInstanceHelper.getAccount().accountId.isEmpty()
                            ){
                                showAlertDialog(
                                    this@VirtualCardDetailActivity, "",
                                    getStringForResource(R.string.default_error, claimsMap), true,
                                )

                            } else {

                                // The rebuilt user info becomes both this screen's userInfo and
                                // the application-wide cache. viewModel.userInfo keeps the value
                                // assigned earlier in onCreate.
                                userInfo = Utility.buildUserInfoModel(
                                    MediaInstanceHelper.customer,
                                    MediaInstanceHelper.getAccount(),
                                )
                                BaseApplication.getAppContext().userInfoModelDO = (userInfo)
                            }

                        } else {
                            showAlertDialog(
                                this@VirtualCardDetailActivity, "",
                                getStringForResource(R.string.default_error, claimsMap), true,
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any exception in the account lookup ends in the same generic error dialog.
                    showAlertDialog(
                        this@VirtualCardDetailActivity, "",
                        getStringForResource(R.string.default_error, claimsMap), true,
                    )
                }
            }
        }


        // These streams are observed even when the intent had no extras. Each observer gets its
        // own integer tag, and this activity is the lifecycle owner, so delivery follows its
        // lifecycle.
        viewModel.mediaResponseData.observe(
            this,
            VirtualCardDetailObserver(this, 2),
        )
		viewModel.mediaLockResultData.observe(
			this,
			VirtualCardDetailObserver(this, 5),
		)
		viewModel.purchaseResultData.observe(
			this,
			VirtualCardDetailObserver(this, 6),
		)

		viewModel.autoLoadResultData.observe(
			this,
			VirtualCardDetailObserver(this, 7),
		)
		viewModel.mediaEventResultData.observe(
			this,
			VirtualCardDetailObserver(this, 1),
		)
		viewModel.eligibleProductsResultData.observe(
			this,
			VirtualCardDetailObserver(this, 8),
		)
		viewModel.displayTextResultData.observe(
			this,
			VirtualCardDetailObserver(this, 9),
		)
		viewModel.cardTypeResultData.observe(
			this,
			VirtualCardDetailObserver(this, 10),
		)
		viewModel.walletResponseData.observe(
			this,
			VirtualCardDetailObserver(this, 11),
		)
		viewModel.loaderStatusData.observe(
			this,
			VirtualCardDetailObserver(this, 3),
		)

		viewModel.errorData.observe(
			this,
			VirtualCardDetailObserver(this, 4),
		)
	}

	override fun onResume() {
		super.onResume()
		// Each resume moves the pager to initialTab without animation, so the recorded tab is
		// restored. Nothing happens when binding is null.
		val currentBinding = binding
		if (currentBinding != null) {
			currentBinding.pager.setCurrentItem(initialTab, false)
		}
	}

	/**
	 * Fragments and titles are held in two parallel lists that addFragment grows together, so
	 * position N maps to the Nth added fragment and title. BEHAVIOR_SET_USER_VISIBLE_HINT keeps
	 * setUserVisibleHint calls on page changes.
	 */
	class ViewPagerAdapter(manager: FragmentManager) :
		FragmentPagerAdapter(
			manager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT,
		) {
		val fragments: ArrayList<Fragment> = ArrayList<Fragment>()
		val titles: ArrayList<String?> = ArrayList<String?>()

		override fun getItem(position: Int): Fragment {
			return fragments[position]
		}

		override fun getCount(): Int {
			return fragments.size
		}

		fun addFragment(fragment: Fragment, title: String?) {
			fragments.add(fragment)
			titles.add(title)
		}

		override fun getPageTitle(position: Int): CharSequence? {
			// Titles may be null, yet VirtualCardPageChangeListener dereferences this result with
			// !!.
			return titles[position]
		}
	}

	// Requests the next page of card activity when a continuation token is available
	fun loadMediaEvents() {
		val currentTransaction = transaction
		if (currentTransaction != null) {
			val transactions = currentTransaction.transactions
			// Nothing is sent when the transaction fragment has no rows yet or the last response
			// carried no continuation token. Once rows exist, eventResponse must be set, because
			// it is read with !!.
			if (transactions != null &&
				!transactions.isEmpty() &&
				eventResponse!!.continuationToken != null &&
				!eventResponse!!.continuationToken.isEmpty()
			) {
				val continuationToken = eventResponse!!.continuationToken
				// The loader is shown before the call and hidden again in both callbacks.
				viewModel.loaderStatus.value = LoaderStatus.SHOW_LOADER
				val request = VirtualCardMediaEventRequest()
				// The request language follows the "languageselect" preference: "fr" in any case
				// gives FR_CA, and anything else gives EN_CA.
				if (viewModel.sharePreferences.getString("languageselect").equals("fr", ignoreCase = true)) {
					request.language = "FR_CA"
				} else {
					request.language = "EN_CA"
				}
				val input = MediaInput()
				// Media identifiers come from viewModel.mediaInstances, set in onCreate, and stay
				// null when it is null.
				input.mediaType = viewModel.mediaInstances?.mediaType
				input.dpan = viewModel.mediaInstances?.dpan
				input.fpan = viewModel.mediaInstances?.fpan
				input.versionNbr = viewModel.mediaInstances?.versionNbr
				// The time window runs from a fixed start time to the current UTC time. Paging is
				// driven by continuationToken, at 10 records per page.
				request.startTime = "1900-01-22T15:38:33.79Z"
				request.continuationToken = continuationToken
				request.endTime = Util.getCurrentUtcTimestamp()
				request.recordsReturned = "10"
				request.actionItemType = arrayOf(
					"PERIOD_PASS_LOAD", "PERIOD_PASS_REVERSE", "PERIOD_PASS_REFUND",
					"FARECARD_ISSUING", "BLOCK_CARD", "UNBLOCK_CARD", "UPDATE_UNIVERSAL_CONCESSION",
					"UPDATE_REGISTRATION_STATUS", "SET_AUTOLOAD", "EPURSE_LOAD", "EPURSE_REFUND", "EPURSE_REVERSE",
					"UPDATE_SP_SPECIFIC_CONCESSION", "UPDATE_SP_DEFAULT_TRIP", "SET_SUBSCRIPTION_COMMUTE_PLAN",
					"MIGRATE_MEDIA", "UPDATE_MEDIA_LANGUAGE", "TRANSFER_MEDIA_TO", "TRANSFER_MEDIA_FROM",
					"TRANSFER_PRODUCT_FROM", "TRANSFER_PRODUCT_TO", "ADD_PROVISIONED_MEDIA",
				)
				request.mediaInput = input
				// A success is written to viewModel.mediaEventResult. A failure goes to
				// viewModel.error as an ErrorMap tagged Service.TRAVEL_HISTORY.
				viewModel.collectApiCall(
					viewModel.remoteDataSource.atsDataSource.getMediaEventDetails(request),
					{ viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER; viewModel.mediaEventResult.value = it },
					{ viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER; viewModel.error.value = ErrorMap(Service.TRAVEL_HISTORY, it) },
				)
			}
		}
	}

	// No SUBSCRIPTION_FUND product came back for autoload: the generic error is shown.
	fun onAutoloadProductNotFound() {
		dismissProgressDialog()
		Util.showDialog(
			this,
			getStringForResource(R.string.default_error, claimsMap),
			getStringForResource(R.string.default_error_message, claimsMap),
			getStringForResource(R.string.default_close, claimsMap),
		)
	}

	// The profile was configured: the card details are loaded again.
	fun onProfileConfigured() {
		dismissProgressDialog()
		// When mediaInstances is null nothing is fetched, unlike the wallet path in
		// onActivityResult, which requires it.
		mediaInstances?.let { viewModel.fetchCardDetails(this, it.dpan) }
	}

	/** Time of the last provisioning eligibility request, set just before it is sent. */
	@JvmField var provisionRequestTime: Long = 0

	/** Called before this screen starts another one: the progress dialog is closed first. */
	fun prepareForNapigation() {
		dismissProgressDialog()
	}

	/**
	 * Despite its name, it only toggles blockedSignImage: true shows it and false hides it.
	 * onCreate calls it from the cardConversionFlag checks.
	 */
	fun setButtonVisibility(flag: Boolean) {
		if (flag) {
			binding!!.blockedSignImage.visibility = View.VISIBLE
			return
		}
		binding!!.blockedSignImage.visibility = View.GONE
	}

	@JvmField var concessionName: String? = ""
	@JvmField var totalAmount: String? = "0"
	/**
	 * Set in onCreate from the first concession in the media response, and cleared when that map
	 * is empty.
	 */
	var fareType: String? = ""
	/**
	 * Filled only for registered logins, from cached user info or the B2C claims.
	 */
	var ticketingAccountId: String? = ""
	var cardConversionFlag: String? = ""
	var refundAmount: String? = ""
	var refundLastBalance: String? = ""

	override fun onBackPressed() {
		// After the base back handling, this redirects or finishes with the same login-type rule
		// as the up button.
		super.onBackPressed()
		if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(
				LoginTypeEnum.Registered,
			)
		) {
			if (fromInfoOrPasses) {
				RedirectionHelper.getInstance().redirect(this)
			} else {
				finish()
			}
		} else {
			finish()
		}
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		// This instance finishes, and the new intent is passed to startActivity instead of being
		// read here.
		finish()
		startActivity(intent)
	}

	/**
	 * With MergedAppHelpers.isLoginType(LoginTypeEnum.Registered) true, user info is fetched and cached before redirecting.
	 * With VCAnonymous it redirects at once. Any other case marks the anonymous transfer and goes
	 * back.
	 */
	fun navigateAfterLoginCheck() {
		if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
			// fetchUserInfo is called with an empty first argument and this class name. Only
			// onUserInfoReceived is handled, so the redirect waits for user info to arrive.
			fetchUserInfo("", "VirtualCardDetailActivity", object : UserInfoCallBack {
				override fun onUserInfoReceived(userInfo: UserInfoModelDO, phoneNumber: String) {
					// The account and its media instances are cached in MediaInstanceHelper, and
					// the user info is saved, before the redirect runs.
					MediaInstanceHelper.accountMediaInstances = userInfo.account.mediaInstances
					MediaInstanceHelper.setAccount(userInfo.account)
					RedirectionHelper.saveUserInfo(userInfo)
					RedirectionHelper.getInstance().redirect(this@VirtualCardDetailActivity)
				}
			}, false, UserInfoCallType.Button_Click, null)
			return
		}
		if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous)) {
			RedirectionHelper.getInstance().redirect(activity)
			return
		}
		// The flag is stored before onBackPressed, which runs its own login-type check and, for a
		// non-registered login, finishes.
		preferenceHelper.putBoolean("isAnonymousTransferActivated", true)
		onBackPressed()
	}
}
