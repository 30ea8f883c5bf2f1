/*
 * Hosts the contactless sign-in screen. On create, it wires two view models, sets the locale, and
 * starts a ticket fetch while an overlay hides the content. Results come back through three
 * routes: observers on the contactless view model's LiveData, a listener subscribed to the sign-in
 * view model's event bus, and a fragment result listener. All of them are built around this
 * activity. reportAnonymousStatus logs an analytics status and brings the content back.
 * Subscriptions and observers are added in onStart and removed in onStop, so they are active only
 * while the screen is started.
 */
package com.fenlenor.presto.android.consumerapp.mtp.signin

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface

import androidx.compose.runtime.currentComposer
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel.ContactLessCardB2cInterceptor
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel.ContactLessCardViewModel
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpSignInBinding
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpDialogBinding
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.SignInActivityContent
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity
import com.fenlenor.presto.android.consumerapp.mtp.signin.dagger.MTPSignInActivityVMFactory
import com.fenlenor.presto.android.consumerapp.mtp.signin.dagger.MTPSignInModule
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPLanguageHelper
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPNetworkUtil
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractor
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class MTPSignInActivity : MTPBaseActivity(), WebViewEvents, View.OnClickListener{
  /**
   * Read once in onCreate: true gives the action button back text, while false logs the refresh
   * analytics event and gives it refresh text.
   */
  @JvmField var  showBackButton:Boolean = false
  /**
   * Passed to loadSignInPage in onCreate as refreshMoneris.
   */
  @JvmField var forceRefresh:Boolean = false
  lateinit var signInViewModelFactory: MTPSignInActivityVMFactory
  lateinit var signInViewModel: MTPSignInViewModel
  /**
   * Created in onCreate, filled in onStart, cleared in onStop and disposed in onDestroy; onStart
   * dereferences it with !!, so onCreate must have run first.
   */
  private var disposables6: CompositeDisposable? = null

  lateinit var contactLessViewModelFactory: ViewModelFactory
  lateinit var contactLessCardViewModel: ContactLessCardViewModel
  lateinit var analyticsManager: MTPAnalyticsManager

  lateinit var binding: ActivityMtpSignInBinding

  /**
   * Hands the contactless view model to the base class; the property is lateinit, so a call before
   * onCreate assigns it throws.
   */
  override fun getViewModel(): BaseViewModel? = contactLessCardViewModel

  override fun onClick(v: View?) {

  }

  override fun injectComponent(component: SystemComponent) {
    component.createMTPSignInComponent(MTPSignInModule()).inject(this)
  }

  /**
   * paymentResponse can be called from page JavaScript once this object is registered on a
   * WebView; it logs only that a response arrived, not the message.
   */
  class WebAppInterface {
    @JavascriptInterface
    fun paymentResponse(message: String) {
      LoggerImp.getInstance().info("WebAppInterface", "paymentResponse received")
    }
  }

  /**
   * With a network, this hides the content and header behind the overlay and asks for a ticket,
   * passing refreshMoneris through. Without one, it reports status 0, which restores the content
   * at once, so the overlay never stays up offline.
   */
  fun loadSignInPage(refreshMoneris: Boolean) {
    if (MTPNetworkUtil.isNetworkAvailable(applicationContext)) {
      binding.contentLayout.visibility = View.GONE
      binding.headerLayout.visibility = View.GONE
      binding.overlayFrame.visibility = View.VISIBLE
      contactLessCardViewModel.fetchOpTicket(true, refreshMoneris, null)
    } else {
      reportAnonymousStatus(0)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    disposables6 = CompositeDisposable()

    // Inflated before anything below uses binding, including loadSignInPage.
    binding = DataBindingUtil.inflate(
      layoutInflater,
      R.layout.activity_mtp_sign_in,
      null,
      false)
    setContentView(binding.root)

    binding.lifecycleOwner = this
    // signInViewModelFactory and contactLessViewModelFactory are lateinit and must be set by
    // injectComponent before this point, or access throws UninitializedPropertyAccessException.
    signInViewModel = ViewModelProvider(this, signInViewModelFactory).get(MTPSignInViewModel::class.java)

    contactLessCardViewModel = ViewModelProvider(this, contactLessViewModelFactory).get(ContactLessCardViewModel::class.java)

    val instance = MediaInstanceHelper.currentInstance
    MediaInstanceHelper.reset()
    // The interactor is attached to the view model before loadSignInPage starts the ticket fetch;
    // MTPSignInAppCreatedListener later sets its msalClient.
    val b2CInterActor = B2cInteractor(this, ContactLessCardB2cInterceptor(contactLessCardViewModel, this))
    contactLessCardViewModel.b2cInteractor = b2CInterActor

    binding.setViewModel(signInViewModel)
    screenName = getString(R.string.screen_signin_contactless)
    // An empty stored language falls back to "en" before the locale is applied.
    var languageVal = preferenceHelper.getString("languageselect")
    if(languageVal.isEmpty()){
      languageVal="en"
    }
    MTPLanguageHelper.setLocale(this, languageVal)

    // All three views use the same listener class, told apart by the index: 0 action button, 1
    // logo, 2 title.
    binding.actionButton.setOnClickListener(MTPSignInClickListener(this, 0))
    binding.logoImage.setOnClickListener(MTPSignInClickListener(this, 1))
    binding.titleText.setOnClickListener(MTPSignInClickListener(this, 2))

    saveAccessToken("")
    loadSignInPage(forceRefresh)

    // The logout dialog shows only when the intent carries this extra as true; a missing extra
    // counts as false.
    if (intent != null && intent.getBooleanExtra("mtp_intent_login_coming_from_logout", false)) {
      val binding1: LayoutMtpDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(this),
        R.layout.layout_mtp_dialog,
        null,
        false)
      binding1.cancelView.setText(resources.getString(R.string.mtp_logout_dilog_close))
      binding1.messageView.setText(resources.getString(R.string.mtp_logout_dilog_msg))
      binding1.titleView.setText(resources.getString(R.string.mtp_logout_dilog_title))
      val infoDialog1 = Dialog(this)
      infoDialog1.setContentView(binding1.root)
      binding1.cancelView.setOnClickListener { infoDialog1.dismiss() }
      infoDialog1.show()
    }
    // Set now even though the content is hidden while a ticket loads; the texts appear when
    // reportAnonymousStatus shows the content again.
    binding.captionText.setText(resources.getString(R.string.mtp_sign_in_error_not_confrimation_title))
    binding.infoText.setText(resources.getString(R.string.mtp_sign_in_error_not_confrimation_msg))
    if (showBackButton) {
      binding.actionButton.setText(resources.getString(R.string.mtp_sign_in_back))
    } else {
      analyticsManager.logEvent(getString(R.string.mtp_event_moneris_refresh_button))
      binding.actionButton.setText(resources.getString(R.string.mtp_error_lyt_refresh))
    }
      binding.composeContainer.setContent {
        SignInActivityContent(this, 0).invoke(currentComposer, 0)
      }
    // Results posted under the "MONERIS_RESPONSE" key go to a MTPSignInResultListener, the same
    // type onStart subscribes to the event bus, and are tied to this activity's lifecycle.
    supportFragmentManager.setFragmentResultListener("MONERIS_RESPONSE", this, MTPSignInResultListener(this))
  }

  override fun onDestroy() {
    super.onDestroy()
    // Disposing is final, since a disposed container rejects later additions, so it happens only
    // here at the end of the activity.
    disposables6?.let {
      if (!it.isDisposed) {
        it.clear()
        it.dispose()
      }
    }
  }

  /**
   * For example, loadSignInPage without a network sends Status 0, and an MSAL creation error sends
   * 2. Either status is logged with the current screenName.
   */
  fun reportAnonymousStatus(statusType: Int) {
    val bundle = Bundle()
    bundle.putString("Category", "Anonymous Flow")
    bundle.putInt("Status", statusType)
    logAnalyticsEvent(getString(R.string.moneris_page_firebase_event_name), screenName, bundle)

    // Every reported status ends the loading that loadSignInPage started: the overlay goes and the
    // sign-in error content (with its refresh button) shows again.
    runOnUiThread {
      binding.overlayFrame.visibility = View.GONE
      binding.contentLayout.visibility = View.VISIBLE
      binding.headerLayout.visibility = View.VISIBLE
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    finish()
  }

  override fun onStart() {
    super.onStart()
    // Subscribes and observes again on every start, because onStop clears the container and
    // removes the observers. Events are delivered on the main-thread executor.
    disposables6!!.add(signInViewModel.eventBus.subject
      .observeOn(Schedulers.from(appExecutors.mainThread()))
      .subscribe(MTPSignInResultListener(this), Functions.ERROR_CONSUMER))
    // Each LiveData gets its own observer, told apart by index: 0 loader status, 1 ticket
    // response, 2 error, 3 media list.
    contactLessCardViewModel.ticketResponse.observe(this, MTPSignInObserver(this, 1))
    contactLessCardViewModel.error.observe(this, MTPSignInObserver(this, 2))
    contactLessCardViewModel.loaderStatus.observe(this, MTPSignInObserver(this, 0))
    MTPSignInObserver(this, 3).also { contactLessCardViewModel.mediaList.observe(this,  it)  }
  }

  /**
   * Uses clear, not dispose, so onStart can add subscriptions again; the observers onStart adds
   * are removed, so each start has one of each.
   */
  override fun onStop() {
    super.onStop()
    disposables6?.let {
      if (!it.isDisposed) {
        it.clear()
      }
    }
    contactLessCardViewModel.ticketResponse.removeObservers(this)
    contactLessCardViewModel.error.removeObservers(this)
    contactLessCardViewModel.loaderStatus.removeObservers(this)
    contactLessCardViewModel.mediaList.removeObservers(this)
  }
}
