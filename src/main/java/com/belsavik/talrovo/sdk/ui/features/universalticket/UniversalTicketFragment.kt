/*
 * Shows one universal ticket inside a child container whose content it swaps: a MainTicketFragment
 * by default, an ErrorFragment on failure, and stacked screens pushed through navigateTo. onCreate
 * builds the presenter from the SDK's UniversalTicketPresenter.Factory and the screen
 * configuration in the arguments. It also gets a view model scoped to the activity under the
 * ticket id, so child screens reach the same instance. Between onStart and onStop it holds
 * subscriptions to six SDK event types and loads the ticket on each start. Child screens call back
 * into refreshTicket, activateTicket and showErrorScreen.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.belsavik.talrovo.sdk.AndroidTalroVoSdk
import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.platform.events.BlockedEvent
import com.belsavik.talrovo.sdk.platform.events.LoginEvent
import com.belsavik.talrovo.sdk.platform.events.LogoutEvent
import com.belsavik.talrovo.sdk.platform.events.SessionExpiredEvent
import com.belsavik.talrovo.sdk.platform.events.Subscription
import com.belsavik.talrovo.sdk.platform.events.TicketFaceBundleUpdatedEvent
import com.belsavik.talrovo.sdk.platform.events.WalletSyncEvent
import com.belsavik.talrovo.sdk.platform.jobs.CallBackOn
import com.belsavik.talrovo.sdk.ui.base.fragments.BaseFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketViewModelAwareBundle
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketViewModelAwareBundle.putTicketId
import com.belsavik.talrovo.sdk.ui.features.universalticket.error.ErrorFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.MainTicketFragment

/**
 * Shows one universal ticket. Its container holds the main ticket face, the details screens or an
 * error screen; the ticket is loaded by a job and loaded again on wallet, login and bundle events.
 */
class UniversalTicketFragment : BaseFragment() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: UniversalTicketPresenter
    internal lateinit var viewModel: UniversalTicketViewModel

    /**
     * Read from the arguments on every access. requireArguments throws IllegalStateException when
     * there are no arguments, and the !! throws NullPointerException when they hold no ticket id.
     */
    val ticketId: String
        get() = requireArguments().getString(TICKET_ID_KEY)!!

    /**
     * Filled in onStart and emptied in onStop, so each start registers six fresh subscriptions
     * without keeping older ones.
     */
    private val subscriptions = ArrayList<Subscription>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = talrovoSDK.uiElements
            .getPresenterFactory(UniversalTicketPresenter.Factory::class.java) as UniversalTicketPresenter.Factory
        // Missing configuration falls back to the default UniversalTicketScreenConfiguration
        // instead of failing.
        val configuration = requireArguments().getParcelable<UniversalTicketScreenConfiguration>(SCREEN_CONFIGURATION_KEY)
            ?: UniversalTicketScreenConfiguration()
        presenter = UniversalTicketPresenter(
            factory.activateTicketJob,
            factory.getTicketDisplayBundleJob,
            factory.errorLogger,
            factory.jobExecutor,
            factory.uiConfiguration?.universalTicketPerTicketConfigurationProvider,
            factory.filePaths,
            configuration,
            ticketId,
        )
        // Keyed by the ticket id, so the child screens find this instance through
        // UniversalTicketViewModelAwareBundle.getViewModel.
        viewModel = ViewModelProvider(
            requireActivity(),
            UniversalTicketViewModel.Factory(talrovoSDK.notificationService, factory.filePaths)
        )[ticketId, UniversalTicketViewModel::class.java]
    }

    /**
     * The container is created in code with a fixed id, which every child transaction below
     * targets.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.ticketFragmentContainer }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a fresh view adds the main screen; after recreation the child fragment manager
        // restores whichever screen was showing.
        if (savedInstanceState == null) showMainScreen()
    }

    override fun onStart() {
        super.onStart()
        val notificationService = talrovoSDK.notificationService
        subscriptions.add(notificationService.subscribe(WalletSyncEvent::class.java, UniversalTicketJobEventHandler(this, 1)))
        subscriptions.add(notificationService.subscribe(TicketFaceBundleUpdatedEvent::class.java, UniversalTicketJobEventHandler(this, 2)))
        subscriptions.add(notificationService.subscribe(LoginEvent::class.java, UniversalTicketJobEventHandler(this, 3)))
        subscriptions.add(notificationService.subscribe(LogoutEvent::class.java, UniversalTicketJobEventHandler(this, 4)))
        subscriptions.add(notificationService.subscribe(BlockedEvent::class.java, UniversalTicketJobEventHandler(this, 5)))
        subscriptions.add(notificationService.subscribe(SessionExpiredEvent::class.java, UniversalTicketJobEventHandler(this, 6)))
        // The ticket is loaded on every start, after all six subscriptions are in place.
        refreshTicket()
    }

    override fun onStop() {
        // Pairs with the subscribe calls in onStart, so no handler that refers to this fragment
        // stays registered while it is stopped.
        subscriptions.forEach { it.unsubscribe() }
        subscriptions.clear()
        super.onStop()
    }

    /** Loads the ticket's display bundle into the view model, or shows an error screen. */
    fun refreshTicket() {
        // The result is delivered on the main thread, so the listener can update views and
        // fragments directly.
        presenter.jobExecutor.executeWithCallback(
            UniversalTicketJobEventHandler(this, 0), CallBackOn.MAIN_THREAD, UniversalTicketJobResultListener(this, 1)
        )
    }

    /** Activates the ticket, then loads it again. */
    fun activateTicket() {
        presenter.jobExecutor.executeWithCallback(
            UniversalTicketJobEventHandler(this, 1), CallBackOn.MAIN_THREAD, UniversalTicketJobResultListener(this, 0)
        )
    }

    /** Called when the shown ticket's state no longer matches the current time. */
    fun onTicketStateChanged() = refreshTicket()

    fun showMainScreen() {
        // A fragment that is not added has no usable child fragment manager, so a late call does
        // nothing.
        if (!isAdded) return
        val fragment = MainTicketFragment()
        fragment.arguments = BaseFragment.createArguments(talrovoSDK).apply {
            putAll(UniversalTicketViewModelAwareBundle.createBundle(ticketId))
        }
        // Popping the whole back stack first drops any screens pushed by navigateTo, so none
        // remain stacked under the main screen.
        childFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        childFragmentManager.beginTransaction().replace(R.id.ticketFragmentContainer, fragment).commit()
    }

    /** Replaces whatever is shown with the error screen of the given type. */
    fun showErrorScreen(type: Int) {
        // Same guard and back stack clearing as showMainScreen, so going back from the error
        // screen cannot reveal an earlier pushed screen.
        if (!isAdded) return
        childFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        childFragmentManager.beginTransaction()
            .replace(R.id.ticketFragmentContainer, ErrorFragment.newInstance(type))
            .commit()
    }

    /** Shows the given screen over the current one; navigateBack returns to it. */
    fun navigateTo(fragment: Fragment) {
        // The back stack entry is what lets navigateBack return to the screen that was shown
        // before.
        childFragmentManager.beginTransaction()
            .replace(R.id.ticketFragmentContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun navigateBack() {
        // popBackStack runs asynchronously and does nothing when the back stack is empty.
        childFragmentManager.popBackStack()
    }

    companion object {
        /**
         * Also used by UniversalTicketActivity as the key of the activated ticket's id in its
         * result.
         */
        internal const val TICKET_ID_KEY = "TICKET_ID_KEY"
        private const val SCREEN_CONFIGURATION_KEY = "UNIVERSAL_TICKET_SCREEN_CONFIGURATION"

        /** The arguments that show the given ticket of the given SDK instance. */
        @JvmStatic
        fun createArguments(
            talroVoSdk: AndroidTalroVoSdk,
            ticketId: String,
            configuration: UniversalTicketScreenConfiguration,
        ): Bundle = BaseFragment.createArguments(talroVoSdk).apply {
            putTicketId(ticketId)
            // Stored as a Parcelable among the arguments, so the configuration survives recreation
            // along with them.
            putParcelable(SCREEN_CONFIGURATION_KEY, configuration)
        }
    }
}
