/*
 * Runs a 3D Secure challenge inside an activity. The ACS URL and the encoded challenge request
 * arrive as intent extras and are checked first. They are then posted as a creq form field into a
 * WebView whose client keeps every navigation in-app and shows a progress dialog while pages load.
 * At the same time, GoogleThreeDSVM polls for the outcome by transaction id, and its
 * challengeResult and error LiveData decide how the activity finishes. Missing extras or a back
 * press end the screen with code 1052 and an empty intent.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.databinding.ActivityGoogleChallengeRequestScreenBinding
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.di.ThreeDSModule
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.viewModel.GoogleThreeDSVM
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import javax.inject.Inject

/**
 * GoogleChallengeRequestScreen displays a WebView for 3D Secure authentication
 * when Google Pay transactions require challenge verification
 */
class GoogleChallengeRequestScreen : AppBaseActivity() {

    private lateinit var mBinding: ActivityGoogleChallengeRequestScreenBinding
    /**
     * Both stay null unless the matching extra is present; onCreate returns early if either is
     * null or empty, so later code only runs with both set.
     */
    private var threeDsUrl: String? = null
    private var threeDsRequest:String?=null
    private val logTag = "Google3DSScreen"

    companion object {
        const val defaultCode = 0
    }
    @Inject
    lateinit var factory: ViewModelFactory
    private lateinit var vm: GoogleThreeDSVM

    /**
     * Returns the lateinit vm, so calling this before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override fun getViewModel(): BaseViewModel =vm
    override fun injectComponent(component: SystemComponent) {
        // Builds the ThreeDS subcomponent with a fresh ThreeDSModule and injects this activity,
        // which is how factory gets its value before ViewModelProvider reads it.
        component.createThreeDSComponent(ThreeDSModule()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_google_challenge_request_screen, null, false)
        setContentView(mBinding.root)
        // The view model is scoped to this activity, so the same instance and its polling survive
        // configuration changes.
        vm = ViewModelProvider(this, factory)[GoogleThreeDSVM::class]

        ViewCompat.setOnApplyWindowInsetsListener(mBinding.consRoot) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the root by the system bar insets so edge-to-edge content is not drawn under
            // the status or navigation bars; the insets are returned unconsumed so children still
            // receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Extract URL and request from intent
        intent.getStringExtra("GOOGLE_3DS_URL")?.let { threeDsUrl = it }
        intent.getStringExtra("GOOGLE_3DS_REQUEST")?.let { threeDsRequest = it }

        // A URL paired with an empty request still leaves with 1052 before polling starts or the
        // WebView loads anything.
        if (threeDsUrl.isNullOrEmpty() || threeDsRequest.isNullOrEmpty()) {
            setResult(1052, Intent())
            finish()
            return
        }

        // A missing transaction id becomes an empty string rather than ending the screen, so
        // polling still starts.
        val transactionDetails=intent.getStringExtra("GOOGLE_3DS_TRANSACTION_ID")?: ""
        vm.pollGoogleChallengeResponse(transactionDetails)
        // The first result or error received ends the activity; 1051 carries the challenge
        // response as the GOOGLE_3DS_RESPONSE extra.
        vm.challengeResult.observe(this) { GoogleChallengeResultHandler(this, 0).invoke(it) }

        // Errors reach the same handler type, with 1 instead of 0 as its second argument.
        vm.error.observe(this) { GoogleChallengeResultHandler(this, 1).invoke(it) }

        // Handle back press
        onBackPressedDispatcher.addCallback(owner = this, onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val returnIntent = Intent()
                setResult(1052, returnIntent)
                finish()
            }
        })

        // Configure WebView
        try {
            val settings = mBinding.webView.settings
            // JavaScript and DOM storage are enabled for the ACS page scripts, while form data
            // saving is off so entered codes are not stored.
            settings.javaScriptEnabled = true
            settings.defaultTextEncodingName = "UTF-8"
            settings.saveFormData = false
            settings.domStorageEnabled = true

            // Clear any cached data
            mBinding.webView.clearCache(true)
            mBinding.webView.clearFormData()
            mBinding.webView.clearHistory()
            mBinding.webView.clearSslPreferences()
            mBinding.webView.clearMatches()

            mBinding.webView.webViewClient = ThreeDSWebViewClient()
            // Long clicks are consumed and disabled, which blocks text selection and context menus
            // on the challenge page.
            mBinding.webView.setOnLongClickListener { true }
            mBinding.webView.isLongClickable = false
            mBinding.webView.isHapticFeedbackEnabled = false

            // Submit the ACS form
            val postData = "creq=${threeDsRequest ?: ""}".toByteArray()
            mBinding.webView.postUrl(threeDsUrl ?: "", postData)

        } catch (e: Exception) {
            // A failure during WebView setup is only logged; the activity stays open and still
            // waits on the view model's result or error.
            LoggerImp.getInstance().log(e.toString())
        }
    }

    private inner class ThreeDSWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // The dialog is shown at every page start and dismissed at every finish, so each
            // redirect between ACS pages toggles it.
            showProgressDialog()
            super.onPageStarted(view, url, favicon)
            LoggerImp.getInstance().log(logTag,"Page started: $url")
        }
        override fun onPageFinished(view: WebView, url: String) {
            dismissProgressDialog()
            super.onPageFinished(view, url)
            LoggerImp.getInstance().log(logTag,"Page finished: $url")
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            LoggerImp.getInstance().log(logTag,"Override URL: ${request.url}")
            // Every link is reloaded in this same WebView, and returning true marks the load as
            // handled, so navigation never leaves for an external browser.
            view.loadUrl(request.url.toString())
            return true
        }
    }
}
