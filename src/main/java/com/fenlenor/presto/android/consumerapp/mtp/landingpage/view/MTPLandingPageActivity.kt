/*
 * Hosts the anonymous landing page. It inflates the page and settings drawer bindings, gets two
 * landing page view models and a content view model, and hands each LiveData update to
 * LandingPageObserver instances that write back into its public fields. onCreate wires views,
 * language controls and observers. onStart subscribes to two event buses into disposables3, onStop
 * clears those subscriptions, and onDestroy disposes the container. The observers read mtpCache,
 * the bindings and transferWindowView directly, so onCreate must set these before the observed
 * streams deliver.
 */
package com.fenlenor.presto.android.consumerapp.mtp.landingpage.view

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.autoload.ui.CallbackDispatcher
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.compose.composables.ComposeContent
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtplandingPageBinding
import com.fenlenor.presto.android.consumerapp.databinding.MtpSettingsNavigationLayoutBinding
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.LoginFirebaseEventEnum
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM
import com.fenlenor.presto.android.consumerapp.landingpage.NotificationRecyclerViewAdapter
import com.fenlenor.presto.android.consumerapp.landingpage.service.LandingPageNotificationService
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.dagger.MTPLandingPageModule
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.viewmodel.MTPLandingPageVM
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.viewmodel.MTPLandingPageVMFactory
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.viewmodel.MTPLandingPageViewModel
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class MTPLandingPageActivity : MTPBaseActivity(), NotificationRecyclerViewAdapter.LandingPageNotificationClickListner,
    View.OnClickListener {

    companion object {
        /**
         * Index of the cache entry whose media instance the transfer window is built for in
         * LandingPageObserver.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Used only to build MTPLandingPageViewModel. The other view models come from the base class
     * viewModelFactory.
     */
    @Inject
    lateinit var landingPageVMFactory: MTPLandingPageVMFactory

    /**
     * Returned from getViewModel; its pageState drives the type 1 observer that shows and hides
     * the loader.
     */
    lateinit var landingPageVM: MTPLandingPageVM

    /**
     * Read directly by LandingPageObserver for version, label and entries, and also set as the
     * cache of landingPageViewModel.
     */
    @Inject
    lateinit var mtpCache: MTPCache

    @Inject
    lateinit var notificationService: LandingPageNotificationService

    lateinit var binding: ActivityMtplandingPageBinding

    lateinit var settingsNavigationBinding: MtpSettingsNavigationLayoutBinding

    lateinit var landingPageViewModel: MTPLandingPageViewModel
    lateinit var strapiViewModel: StrapiOnlyResultVM

    /**
     * Holds the subscriptions added in onStart. It is cleared in onStop so the next
     * onStart can add to it again, and disposed only in onDestroy.
     */
    var disposables3: CompositeDisposable? = null

    lateinit var greetingsView: TextView
    lateinit var myCardsView: TextView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Shown or hidden by the type 1 observer according to the transfer window progress.
     */
    lateinit var transferWindowView: ComposeView

    override fun getViewModel(): BaseViewModel? = landingPageVM

    override fun injectComponent(component: SystemComponent) {
        component.createMTPLandingPageComponent(MTPLandingPageModule()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before onStart runs, so the add calls there have a container to fill.
        disposables3 = CompositeDisposable()
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_mtplanding_page,
            null,
            false,
            null
        )
        settingsNavigationBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.mtp_settings_navigation_layout,
            binding.navView,
            false,
            null
        )
        setContentView(binding.root)
        binding.lifecycleOwner = this

        // Marks the session as not a registered login and turns biometric login off, logging the
        // drop with an analytics bundle.
        preferences.putBoolean("is_registered_login", false)
        val bundle = Bundle()
        bundle.putString("Exception_message", "Anonymous OP login")
        logAnalyticsEvent("BIOMETRIC_DROP", "MTPHomeActivity", bundle)

        preferences.putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false)

        landingPageViewModel =
            ViewModelProvider(this, landingPageVMFactory).get(MTPLandingPageViewModel::class.java)
        // Unlike landingPageViewModel, this comes from the base class factory, which must be
        // non-null at this point.
        landingPageVM = ViewModelProvider(this, viewModelFactory!!).get(MTPLandingPageVM::class.java)
        landingPageViewModel.cache = mtpCache
        binding.setViewModel(landingPageViewModel)

        strapiViewModel = ViewModelProvider(this, viewModelFactory!!).get(StrapiOnlyResultVM::class.java)

        // Rebinding to the drawer's first header view makes the listeners and visibility changes
        // below act on the header actually shown.
        settingsNavigationBinding = DataBindingUtil.bind<MtpSettingsNavigationLayoutBinding>(binding.navView.getHeaderView(0))!!
        settingsNavigationBinding.setViewModel(landingPageViewModel)

        greetingsView = findViewById<TextView>(R.id.greetingsTextView)!!
        myCardsView = findViewById<TextView>(R.id.mycardsTextView)!!
        findViewById<ImageView>(R.id.menuButton)!!.setOnClickListener(this)
        settingsNavigationBinding.rightArrow1.setOnClickListener(this)
        settingsNavigationBinding.settingsRowTwo.setOnClickListener(this)
        swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)!!

        //Added compose view in landing page
        binding.layoutBinding.cvBtnWebChat.apply {
            setContent {
                ComposeContent(ScreenNameEnum.MtpLandingPageActivity.name)
            }
        }
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        // A pull to refresh stops the spinner at once and subscribes a fresh restart observer.
        // LiveData delivers its current value to a new active observer, so a stored true finishes
        // and restarts the activity.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            landingPageViewModel.liveData.removeObservers(this@MTPLandingPageActivity)
            landingPageViewModel.liveData.observe(
                this@MTPLandingPageActivity,
                LandingPageObserver(this@MTPLandingPageActivity, 2)
            )
        }

        transferWindowView = findViewById<ComposeView>(R.id.dashboard_transfer_window)!!

        // Language handling
        val currentLang =
            if (preferences.getString("device_lang").isNotEmpty()) preferences.getString(
                "device_lang"
            ) else Util.getSystemLanguage()
        // A stored device_lang wins over the system language. For example, "fr-CA" contains "fr",
        // so the language label, row, arrow and divider are hidden and the switch is checked. "en"
        // hides them with the switch unchecked. Any other language shows them, checking the switch
        // only when languageselect equals "fr", ignoring case.
        if (currentLang.contains("fr") || currentLang.contains(
                "en"
            )
        ) {
            settingsNavigationBinding.tvSettingsLabel3.visibility = View.GONE
            settingsNavigationBinding.settingsRowSix.visibility = View.GONE
            settingsNavigationBinding.rightArrow2.visibility = View.GONE
            settingsNavigationBinding.settingsDivider.visibility = View.GONE
            settingsNavigationBinding.switchButton.isChecked = currentLang.contains("fr")
        } else {
            if (!TextUtils.isEmpty(preferences.getString("languageselect"))) {
                settingsNavigationBinding.tvSettingsLabel3.visibility = View.VISIBLE
                settingsNavigationBinding.settingsRowSix.visibility = View.VISIBLE
                settingsNavigationBinding.rightArrow2.visibility = View.VISIBLE
                settingsNavigationBinding.settingsDivider.visibility = View.VISIBLE
                settingsNavigationBinding.switchButton.isChecked =
                    preferences.getString("languageselect")
                        .equals("fr", true)
            } else {
                settingsNavigationBinding.tvSettingsLabel3.visibility = View.VISIBLE
                settingsNavigationBinding.settingsRowSix.visibility = View.VISIBLE
                settingsNavigationBinding.rightArrow2.visibility = View.VISIBLE
                settingsNavigationBinding.settingsDivider.visibility = View.VISIBLE
            }
        }

        // The listener is attached after the starting isChecked values are set, so those
        // assignments do not call onLanguageToggledByUser.
        settingsNavigationBinding.switchButton.setOnCheckedChangeListener { _, _ ->
            landingPageViewModel.onLanguageToggledByUser()
        }

        // Type 2 handles restart requests; type 0 handles content translations and type 1 handles
        // loader states.
        landingPageViewModel.liveData.observe(this, LandingPageObserver(this, 2))
        strapiViewModel.fetchDynamicContents(getString(R.string.mtpLandingPageScreen))

        strapiViewModel.contents.observe(this, LandingPageObserver(this, 0))
        landingPageVM.pageState.observe(this, LandingPageObserver(this,1))

        // The contactless login event is consumed once: it is reset to NoLoginEvent before
        // logging, so a later creation does not log it again.
        if ((MediaInstanceHelper.loginEvent == LoginFirebaseEventEnum.ContactlessFirebaseEvent)) {
            MediaInstanceHelper.setLoginEvent(LoginFirebaseEventEnum.NoLoginEvent)
            (FirebaseEventLogs.logEvent(
                MonitoringEventEnum.SIGNIN_CONTACTLESS_SUCCESS.name,
                ScreenNameEnum.MtpLandingPageActivity.name
            ))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The container is cleared and disposed only if it is not already disposed, and it cannot
        // take new subscriptions afterwards.
        disposables3?.let {
            if (!it.isDisposed) {
                it.clear()
                it.dispose()
            }
        }
    }

    override fun onResume() {
        // Closing the drawers here means the page always returns to the foreground with its
        // drawers shut.
        binding.drawerLayout.closeDrawers()
        super.onResume()

    }

    public override fun onStart() {
        super.onStart()

        // Cached data is dropped on every start. Navigation events go into disposables3, and
        // their errors are ignored.
        landingPageViewModel.cache?.trxResource = null
        // Both subscriptions rely on onStop having cleared the previous ones; without that, each
        // start would add another subscriber.
        landingPageViewModel.apply {
            disposables3?.add(secondaryEventBus.subject.subscribe(
                { event -> navigate(event as MTPViewEvent) },
                { }
            ))
        }

        // Bus events are moved onto appExecutors.mainThread() before the dispatcher receives them.
        disposables3?.add(
            eventBus.subject.observeOn(Schedulers.from(appExecutors.mainThread())).subscribe(
                CallbackDispatcher<MTPViewEvent>(this, 7)
            )
        )
    }

    fun updateGreetingViews() {
        // The greeting is always built for the anonymous customer type.
        val customerType = Customer.TypeEnum.Anonymous.value
        greetingsView.text = Util.getGreetingMessage(this, customerType)
        myCardsView.text = getString(R.string.landing_page_my_cards)
        myCardsView.contentDescription = getString(R.string.landing_page_my_cards_accessibility)
        // OR-ing keeps the existing paint flags and adds underline, so repeated calls leave the
        // flags unchanged.
        settingsNavigationBinding.tvSettingsLabel7.paintFlags =
            settingsNavigationBinding.tvSettingsLabel7.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }


    override fun onStop() {
        disposables3?.let {
            // Unlike dispose, clear removes the subscriptions but leaves the container usable for
            // the next onStart.
            if (!it.isDisposed)
                it.clear()
        }
        super.onStop()
    }

    /**
     * Back first closes an open drawer, and the default back handling runs only when the drawer is
     * already closed.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = binding.drawerLayout
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers()
        } else {
            super.onBackPressed()
        }
    }

    override fun onItemClick(view: View?, position: Int) {
        throw NullPointerException()
    }

    override fun onCloseClick(position: Int) {
        throw NullPointerException()
    }

    /**
     * Clicks are dispatched by view id; ids not listed here do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.menuButton -> binding.drawerLayout.openDrawer(GravityCompat.START)
            R.id.img_back_button -> binding.drawerLayout.closeDrawers()
        }
    }

    /**
     * Drag flags are 0 and swipe flags are left and right, so items can only be swiped sideways.
     * onMove returns false, so they cannot be reordered.
     */
    class SwipeCallback :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            throw NullPointerException()
        }
    }
}
