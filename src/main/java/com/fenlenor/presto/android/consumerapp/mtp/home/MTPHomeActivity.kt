/*
 * Runs the home screen for an anonymous login session, showing recent transactions, content
 * fetched by screen name, a loading state and a transfer window panel drawn in a ComposeView.
 * onCreate builds the binding and both view models, hands the injected cache to the home view
 * model, and wires LiveData observers through MTPHomeActivityObserver. onStart sends the
 * transaction history request and subscribes to two event buses, and onStop clears those
 * subscriptions. Pull to refresh clears both subscription sets and runs onStart again before it
 * sets the refresh trigger.
 */
package com.fenlenor.presto.android.consumerapp.mtp.home

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.autoload.ui.CallbackDispatcher
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.buildTransferWindowDetails
import com.fenlenor.presto.android.consumerapp.common.util.calculateTimeProgress
import com.fenlenor.presto.android.consumerapp.common.util.formatTimeUntilExpiry
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpHomeBinding
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM
import com.fenlenor.presto.android.consumerapp.home2.emvcards.request.OpCardTransactionHistoryRequest
import com.fenlenor.presto.android.consumerapp.mtp.adapter.MTPTrxHomeListAdapter
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity
import com.fenlenor.presto.android.consumerapp.mtp.home.dagger.MTPHomeActivityVMFactory
import com.fenlenor.presto.android.consumerapp.mtp.home.dagger.MTPHomeModule
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.view.MTPLandingPageActivity
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPDateUtil
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent
import com.fenlenor.presto.android.consumerapp.networkLayer.ApIUtil
import com.fenlenor.presto.android.consumerapp.transferWindow.setVirtualCardTransferContent
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MTPHomeActivity : MTPBaseActivity() {

    companion object {
        const val NO_FLAGS = 0
    }

    @Inject
    lateinit var homeViewModelFactory: MTPHomeActivityVMFactory

    lateinit var tripHistoryAdapter: MTPTrxHomeListAdapter

    @Inject
    lateinit var mtpCache: MTPCache

    @Inject
    lateinit var strapiViewModelFactory: ViewModelFactory

    lateinit var strapiViewModel: StrapiOnlyResultVM

    lateinit var binding: ActivityMtpHomeBinding
    lateinit var viewModel: MTPHomeViewModel

    /**
     * Holds this activity's event bus subscription. It is created in onCreate, cleared in onStop
     * and on refresh, and disposed in onDestroy. onStart reads it with !!, so it relies on
     * onCreate having run first.
     */
    var disposables2: CompositeDisposable? = null
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var transferWindowView: ComposeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables2 = CompositeDisposable()

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_mtp_home, null, false, null)
        setContentView(binding.root)
        binding.lifecycleOwner = this

        // Marks the session as not a registered login and turns off biometric login. onStart later
        // reads "is_registered_login" to choose the cutoff date, so that request always takes the
        // false branch.
        preferences.putBoolean("is_registered_login", false)
        logAnalyticsEvent(
            "BIOMETRIC_DROP",
            "MTPHomeActivity",
            Bundle().apply { putString("Exception_message", "Anonymous OP login") })
        preferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false)

        viewModel = ViewModelProvider(this, homeViewModelFactory)[MTPHomeViewModel::class.java]
        strapiViewModel =
            ViewModelProvider(this, strapiViewModelFactory)[StrapiOnlyResultVM::class.java]
        // The cache must be set here because onStart reads it through model.mtpCache. If entries
        // is null or empty, the id falls back to an empty string instead of throwing.
        viewModel.mtpCache = mtpCache
        viewModel.mediaInstanceId = mtpCache.entries?.getOrNull(0)?.mediaInstanceId ?: ""
        binding.setHomeViewModel(viewModel)

        // The !! throws right away if the layout has no view with this id.
        swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)!!
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        // The spinner is hidden at once instead of waiting for the reload. Both disposable sets
        // are cleared before onStart so that its new subscriptions replace the old ones rather
        // than adding to them. The trigger is set after resetStates so its observer sees the reset
        // state.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            viewModel.transactionList.observe(
                this,
                MTPHomeActivityObserver(this@MTPHomeActivity, 3)
            )
            setupList()
            viewModel.disposables.clear()
            disposables2?.clear()
            onStart()
            viewModel.resetStates()
            viewModel.refreshTrigger.value = true
        }
        transferWindowView = findViewById<ComposeView>(R.id.cvTransferWindow)!!
        // The second argument selects which update the observer performs.
        viewModel.transactionList.observe(
            this,
            MTPHomeActivityObserver(this@MTPHomeActivity, 3)
        )
        setupList()
        // Content is requested by the screen name string, and the result arrives later through the
        // contents observer registered below.
        strapiViewModel.fetchDynamicContents(getString(R.string.mtpHomeScreen))
        strapiViewModel.contents.observe(
            this,
            MTPHomeActivityObserver(this@MTPHomeActivity, 0)
        )
        viewModel.loadingStateView.observe(
            this,
            MTPHomeActivityObserver(this@MTPHomeActivity, 1)
        )
    }

    /**
     * The base class gets the content view model here, not the home view model.
     */
    override fun getViewModel(): BaseViewModel? = strapiViewModel

    override fun injectComponent(component: SystemComponent) {
        component.createMTPHomeComponent(MTPHomeModule()).inject(this)
    }

    /**
     * Returns true for every item, so each menu selection counts as handled even when it is not
     * the home button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (android.R.id.home == item.itemId) {
            onBackPressed()
        }
        return true
    }

    /**
     * A resource id of 0 means no image, and the view is left as it is.
     */
    fun loadMediaImage(imageResId: Int, imageView: ImageView) {
        if (imageResId != 0) {
            loadImageIntoView(imageResId, imageView)
        }
    }

    fun setupList() {
        // Each call replaces the adapter and the refreshTrigger observer.
        tripHistoryAdapter = MTPTrxHomeListAdapter()
        binding.trxRecentActivityBinding.recentActivityList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.trxRecentActivityBinding.recentActivityList.adapter = tripHistoryAdapter
        viewModel.refreshTrigger.removeObservers(this)
        viewModel.refreshTrigger.observe(
            this,
            MTPHomeActivityObserver(this@MTPHomeActivity, 2)
        )
    }

    /**
     * Does nothing unless isDcEnabled is set. mtpCache.entries!![0] throws if entries is null or
     * empty. The panel's visibility changes only when both activation and expiry times are
     * non-empty. For example, a progress of 0.25 shows the panel and passes 25f as the percentage.
     * A progress of 0 or less, or above 1, hides it.
     */
    fun updateTransferWindow() {
        if (MediaInstanceHelper.isDcEnabled) {
            val currentLocalTime = Util.formatUtcToTime(Util.getCurrentUtcTimestamp())
            val transferWindowDetails = buildTransferWindowDetails(
                mtpCache.entries!![0].mediaInstanceId,
                MediaInstanceHelper.instanceLookup,
                MediaInstanceHelper.paymentMethodsMap
            )

            if (transferWindowDetails.activationTime.isNotEmpty() && transferWindowDetails.expiryTime.isNotEmpty()) {
                val timeProgress = calculateTimeProgress(
                    transferWindowDetails.activationTime,
                    transferWindowDetails.expiryTime
                )
                val progress = timeProgress.first

                if (progress > 0.0f && progress <= 1.0f) {
                    transferWindowView.visibility = View.VISIBLE
                    val expiryTimeLabel = formatTimeUntilExpiry(transferWindowDetails.expiryTime)
                    setVirtualCardTransferContent(
                        transferWindowView,
                        currentLocalTime,
                        Util.formatUtcToTime(transferWindowDetails.expiryTime),
                        Pair(timeProgress.first * 100f, null),
                        transferWindowDetails.transitAgencyDrawable,
                        androidx.room.coroutines.ScreenAction(this, 13),
                        transferWindowDetails.transitAgencyName,
                        expiryTimeLabel
                    )
                } else {
                    transferWindowView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The landing page is started with NEW_TASK and CLEAR_TASK, so it replaces every activity in
     * the current task instead of stacking on top of this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Intent(this, MTPLandingPageActivity::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(it)
            finish()
        }
    }

    /**
     * Runs on each start and on each refresh. It clears trxResource so that no earlier result
     * stays in the cache, shows the loader, then sends a fresh request.
     */
    override fun onStart() {
        super.onStart()
        val model = viewModel
        val cache = model.mtpCache
        cache.trxResource = null
        val reference = cache.cacheKey ?: ""
        val entries = cache.entries
        val sharedPreferences = model.appSharePreferences
        model.eventBus.post(MTPViewEvent.SHOW_LOADER)
        // A stored language of "fr", in any case, gives FR_CA. Any other value, including a
        // missing one, gives EN_CA.
        val language =
            if (sharedPreferences.getString("languageselect").equals("fr", true)) "FR_CA" else "EN_CA"
        // Only the first cache entry describes the card. A null entries list gives empty strings
        // for all three fields.
        val mediaInstanceId = entries?.get(0)?.mediaInstanceId ?: ""
        val mediaSubType = entries?.get(0)?.mediaSubType?.name ?: ""
        val mediaType = entries?.get(0)?.mediaType?.name ?: ""
        // onCreate has already stored false for this key, so the cutoff date is the one for an
        // unregistered login.
        val startDate = MTPDateUtil.getCutoffDate(sharedPreferences.getBoolean("is_registered_login"))
        val request = OpCardTransactionHistoryRequest(
            "", "", language, mediaInstanceId, reference,
            mediaSubType, mediaType, 20, startDate
        )
        // The two handlers are MTPHomeViewModelResponseHandler instances that differ only by their
        // index argument, which decides what each does with the response. The call is tied to the
        // view model's scope.
        ApIUtil.handleApiCall(
            model.dataSource.dcBackEndDataSource.getOpTransactionHistory(request),
            model.viewModelScope,
            MTPHomeViewModelResponseHandler(model, 2),
            MTPHomeViewModelResponseHandler(model, 3),
            {},
            false
        )
        model.resetStates()
        // The subscription is stored in the view model's disposables, which onStop and refresh
        // clear. This keeps repeated onStart calls from leaving more than one active subscriber.
        model.disposables.add(
            model.trxChangeEventBus.subject.subscribe(
                CallbackDispatcher(MTPHomeViewModelResponseHandler(model, 0), 5),
                CallbackDispatcher(MTPHomeViewModelResponseHandler(model, 1), 6)
            )
        )

        // Transfer window updates are delivered on the main thread.
        disposables2!!.add(
            eventBus.subject
                .observeOn(Schedulers.from(appExecutors.mainThread()))
                .subscribe(CallbackDispatcher(this, 4))
        )
    }

    /**
     * Clearing instead of disposing leaves both composites usable, so the next onStart can add to
     * them again. The isDisposed check skips composites that are already disposed.
     */
    override fun onStop() {
        viewModel.disposables.takeIf { !it.isDisposed }?.clear()
        disposables2?.takeIf { !it.isDisposed }?.clear()
        super.onStop()
    }

    /**
     * The activity's composite is cleared and then disposed only here, once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables2?.takeIf { !it.isDisposed }?.also {
            it.clear()
            it.dispose()
        }
    }
}
