/*
 * Shows an account barcode inside a child BarcodeFragment and keeps it current. When the view is
 * created, it adds the child if needed and fetches the barcode generator off the main thread. Back
 * on the main thread, it wraps the generator in a presenter and draws a first barcode. It also
 * subscribes to token-update events. updateBarcode is handed to repeatTaskExecutor with a 2000 ms
 * interval; it is scheduled on resume and halted on pause. updateBarcodeGenerator swaps in a fresh
 * presenter.
 */
package com.belsavik.talrovo.sdk.ui.features.abt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.exception.MissingSDKException
import com.belsavik.talrovo.sdk.platform.events.BarcodeTokenUpdatedEvent
import com.belsavik.talrovo.sdk.platform.events.Subscription
import com.belsavik.talrovo.sdk.ui.base.fragments.BaseFragment
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.BarcodeFormat
import com.belsavik.talrovo.sdk.ui.features.barcode.BarcodeFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.RepeatTaskExecutor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class BarcodeTokenFragment : BaseFragment() {

    companion object {
        /**
         * Arguments key holding a BarcodeFormat constant name, such as QR or AZTEC.
         */
        internal const val BARCODE_FORMAT_BUNDLE_KEY = "BARCODE_FORMAT"
        private const val BARCODE_TOKEN_UPDATE_INTERVAL = 2000L
    }

    private lateinit var barcodeUpdateEventSubscription: Subscription
    private lateinit var barcodeFormat: BarcodeFormat
    /**
     * Null until a generator is fetched, and set back to null when the first fetch fails;
     * updateBarcode then does nothing.
     */
    private var presenter: BarcodeTokenPresenter? = null

    private val repeatTaskExecutor =
        RepeatTaskExecutor(BARCODE_TOKEN_UPDATE_INTERVAL, ::updateBarcode)

    override fun onCreate(bundle: Bundle?) {
        try {
            super.onCreate(bundle)
            // A missing key gives an empty name, and valueOf throws on it just as it does for an
            // unknown name, so AZTEC is used. When there are no arguments, requireArguments
            // throws, and that case also ends here.
            barcodeFormat = try {
                BarcodeFormat.valueOf(requireArguments().getString(BARCODE_FORMAT_BUNDLE_KEY, ""))
            } catch (exception: Exception) {
                BarcodeFormat.AZTEC
            }
        } catch (exception: MissingSDKException) {
            // Without the SDK there is nothing to set up.
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View = inflater.inflate(R.layout.fragment_barcode_token, group, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsubscribes only when the SDK exists, matching onViewCreated, which assigns the
        // subscription only in that case.
        talrovoSDKSafe?.let { barcodeUpdateEventSubscription.unsubscribe() }
    }

    override fun onPause() {
        super.onPause()
        repeatTaskExecutor.isRunning = false
        // Also drops queued handler messages with what 0, so a pending run does not fire while the
        // fragment is paused.
        repeatTaskExecutor.handler.removeMessages(0)
    }

    override fun onResume() {
        super.onResume()
        repeatTaskExecutor.scheduleOnce()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        talrovoSDKSafe?.let {
            // Adds the child only when none exists, so a child restored by the fragment manager is
            // not duplicated.
            if ((childFragmentManager.findFragmentById(R.id.barcodeFragmentContainer) as BarcodeFragment?) == null) {
                childFragmentManager.beginTransaction()
                    .apply {
                        replace(
                            R.id.barcodeFragmentContainer,
                            BarcodeFragment().apply { arguments = createArguments(it) }
                        )
                    }
                    .commit()
            }
            // The generator is read on the IO dispatcher, and the view lifecycle scope cancels
            // this work if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val accountBarcodeGeneratorResult =
                    it.accountBasedTicketingUseCases.accountBarcodeGenerator
                withContext(Dispatchers.Main) {
                    when {
                        accountBarcodeGeneratorResult.hasFailed() -> {
                            // Clearing the presenter keeps updateBarcode from drawing anything;
                            // the child then shows the failure with error code 3 and no content.
                            presenter = null
                            (childFragmentManager.findFragmentById(R.id.barcodeFragmentContainer) as BarcodeFragment?)
                                ?.let { fragment ->
                                    fragment.showBarcode(
                                        content = null,
                                        barcodeFormat = barcodeFormat,
                                        failedLoadingBarcodeErrorCode = 3
                                    )
                                }
                            it.errorLogger.logSdkError(accountBarcodeGeneratorResult.error!!)
                        }
                        else -> {
                            presenter = BarcodeTokenPresenter(
                                accountBarcodeGeneratorResult.response,
                                it.errorLogger
                            )
                            updateBarcode()
                        }
                    }
                }
            }
            barcodeUpdateEventSubscription = it.notificationService
                .subscribe(BarcodeTokenUpdatedEvent::class.java, BarcodeTokenUpdatedCallback(this))
        }
    }

    /**
     * Fetches the account barcode generator again after the barcode token changed, then shows a
     * barcode from it; a failure is logged and the previous generator stays.
     */
    fun updateBarcodeGenerator() {
        // Returns quietly when the SDK is missing or no view exists, since the work runs in the
        // view lifecycle scope.
        val sdk = talrovoSDKSafe ?: return
        (viewLifecycleOwnerLiveData.value ?: return).lifecycleScope.launch(Dispatchers.IO) {
            val accountBarcodeGeneratorResult = sdk.accountBasedTicketingUseCases.accountBarcodeGenerator
            withContext(Dispatchers.Main) {
                // Unlike the first fetch in onViewCreated, a failure here neither clears the
                // presenter nor shows an error barcode.
                if (accountBarcodeGeneratorResult.hasFailed()) {
                    sdk.errorLogger.logSdkError(accountBarcodeGeneratorResult.error!!)
                } else {
                    presenter = BarcodeTokenPresenter(accountBarcodeGeneratorResult.response, sdk.errorLogger)
                    updateBarcode()
                }
            }
        }
    }

    /**
     * Example: a successful payload P gives (P, null) and P is shown. A failed payload logs its
     * error and gives (null, 1). With no presenter, generator or child fragment, nothing is shown.
     */
    internal fun updateBarcode() {
        presenter?.let { presenter ->
            val generator = presenter.accountBarcodeGenerator ?: return
            val (payload, errorCode) = generator.generatePayload()
                .run {
                    if (hasFailed()) {
                        presenter.errorLogger.logSdkError(error!!)
                        Pair(null, 1)
                    } else {
                        Pair(this.payload, null)
                    }
                }
            (childFragmentManager.findFragmentById(R.id.barcodeFragmentContainer) as BarcodeFragment?)
                ?.let { fragment ->
                    fragment.showBarcode(
                        content = payload,
                        barcodeFormat = barcodeFormat,
                        failedLoadingBarcodeErrorCode = errorCode
                    )
                }
        }
    }
}
