/*
 * Shows a barcode at a fixed physical size inside a FrameLayout built in code, switching between a
 * progress spinner, an error message and the encoded image. The size is fixed in onCreate, and the
 * views exist from onCreateView to onDestroyView. The public showBarcode picks which of the three
 * states is visible. While the fragment is started, NFC reader mode sends tags to a no-op
 * NFCSuppression, and screen capture is blocked if a ScreenCapturePreventer was found. While it is
 * resumed, screen brightness is set to maximum.
 */
package com.belsavik.talrovo.sdk.ui.features.barcode

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.BitmapDrawable
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.databinding.FragmentBarcodeBinding
import com.belsavik.talrovo.sdk.exception.MissingSDKException
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter
import com.belsavik.talrovo.sdk.jobs.barcode.EncodeBarcodeJob
import com.belsavik.talrovo.sdk.ui.displayMetrics
import com.belsavik.talrovo.sdk.ui.base.ScreenCapturePreventer
import com.belsavik.talrovo.sdk.ui.base.fragments.BaseFragment
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.BarcodeFormat

internal class BarcodeFragment : BaseFragment() {
    /**
     * Created in onViewCreated, which runs before onStart and onStop read it; touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var nfcSuppression: NFCSuppression

    /**
     * Turned off for good once the inversion setting proves missing, so later bitmaps skip the
     * lookup.
     */
    private var inversionCheckEnabled = true
    /**
     * Last seen value of the system inversion setting; 0 matches the initial unfiltered image, so
     * a reading of 0 leaves the filter and background untouched.
     */
    private var displayInversion = 0
    private val encodeBarcodeJob = EncodeBarcodeJob(ExceptionToErrorConverter())
    /**
     * Maps each colour channel c to 255 - c and keeps alpha, so black (0) becomes white (255) and
     * the reverse.
     */
    private val invertColorFilter = ColorMatrixColorFilter(
        floatArrayOf(
            -1.0f, 0.0f, 0.0f, 0.0f, 255.0f,
            0.0f, -1.0f, 0.0f, 0.0f, 255.0f,
            0.0f, 0.0f, -1.0f, 0.0f, 255.0f,
            0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        )
    )

    /**
     * Pixel edge length shared by the encoded bitmap and by the square placeholder shown for
     * progress and errors.
     */
    private var barcodeSize: Int = 0

    private var screenCapturePreventer: ScreenCapturePreventer? = null

    private var binding: FragmentBarcodeBinding? = null

    companion object {
        /**
         * Polls every listed technology and skips the NDEF check, so a tag in range is handed to
         * the callback without being read for NDEF content.
         */
        private const val NFC_FLAGS =
            NfcAdapter.FLAG_READER_NFC_BARCODE or
            NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or
            NfcAdapter.FLAG_READER_NFC_A or
            NfcAdapter.FLAG_READER_NFC_B or
            NfcAdapter.FLAG_READER_NFC_F or
            NfcAdapter.FLAG_READER_NFC_V
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            screenCapturePreventer = talrovoSDK.uiElements.serviceLocator.get(ScreenCapturePreventer::class.java)
        } catch (exception: MissingSDKException) {
            // left null; onViewCreated then shows an error instead of the barcode
        }
        val metrics = displayMetrics
        // Normally sizes 33 mm through xdpi: at an xdpi of 320 that is 33 / 25.4 * 320 ≈ 415.7,
        // truncated to 415 px. The dp path runs only when the density equals the stable density
        // and xdpi / densityDpi falls outside 0.8..1.2; for example, an xdpi of 480 at a
        // densityDpi of 320 gives 1.5.
        val mmSize =
            if (metrics.densityDpi == DisplayMetrics.DENSITY_DEVICE_STABLE && (metrics.xdpi / metrics.densityDpi).toDouble() !in (0.8..1.2)) {
                // the reported xdpi doesn't match the density, so size the barcode in dp instead of mm
                val targetDpSize = 1.2992126f * 160 * 0.925f
                // targetDpSize works out to about 192.3 dp, so at a density scale of 2.0 this
                // gives about 384.6 px.
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, targetDpSize, metrics)
            } else {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 33f, metrics)
            }
        barcodeSize = mmSize.toInt()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = inflater.context
        // The views are built in code and handed to the binding instead of being inflated; the
        // children are added as image, text, progress, each centred, so later ones draw on top.
        val newBinding = FragmentBarcodeBinding(FrameLayout(context), TextView(context), ImageView(context), ProgressBar(context))
        newBinding.root.addView(newBinding.image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        newBinding.root.addView(newBinding.text, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        newBinding.root.addView(newBinding.progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped together with the view; the show methods use binding!!, so they must not run
        // between onDestroyView and the next onCreateView.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // reset brightness
        activity?.window?.apply { attributes = attributes.apply { screenBrightness = -1f } }
    }

    override fun onResume() {
        super.onResume()
        // maximize brightness
        activity?.window?.apply { attributes = attributes.apply { screenBrightness = 1f } }
    }

    override fun onStart() {
        super.onStart()
        nfcSuppression.activity.also {
            // getDefaultAdapter returns null on devices without NFC, and reader mode is then
            // skipped; while it is enabled, discovered tags go to the no-op callback.
            NfcAdapter.getDefaultAdapter(it)?.enableReaderMode(it, nfcSuppression, NFC_FLAGS, null)
        }
        // Prevent screen capture
        screenCapturePreventer?.preventCapture(requireActivity())
    }

    override fun onStop() {
        super.onStop()
        nfcSuppression.activity.also {
            // Ends reader mode when the fragment stops, matching the enable call in onStart.
            NfcAdapter.getDefaultAdapter(it)?.disableReaderMode(it)
        }
        // Allow screen capture
        screenCapturePreventer?.allowCapture(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress()

        nfcSuppression = NFCSuppression(requireActivity())

        // if we don't have a screen capture preventer, we can't show barcodes
        if (screenCapturePreventer == null) {
            showFailedLoading(9)
        }
    }

    /**
     * A non-null error code wins over content, and null content with no error shows progress.
     * Otherwise the content is encoded at barcodeSize and shown.
     */
    fun showBarcode(content: String?, barcodeFormat: BarcodeFormat, failedLoadingBarcodeErrorCode: Int?) {
        if (failedLoadingBarcodeErrorCode != null) {
            showFailedLoading(failedLoadingBarcodeErrorCode)
        } else if (content == null) {
            showProgress()
        } else {
            // Wrap content lets the view take the bitmap's size instead of the fixed square used
            // by the placeholder states.
            view?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBarcodeBitmap(encodeBarcodeJob.encodeBarcode(content, barcodeFormat, barcodeSize).value)
            binding!!.image.visibility = View.VISIBLE
            binding!!.text.visibility = View.GONE
            binding!!.progress.visibility = View.GONE
        }
    }

    private fun showFailedLoading(errorCode: Int) {
        view?.layoutParams = FrameLayout.LayoutParams(barcodeSize, barcodeSize)
        // The same code is formatted into the visible text and into a separate content description
        // for accessibility services.
        val barcodeErrorMessage = getString(R.string.com_belsavik_talrovo_sdk_failed_loading_barcode_message_format, errorCode)
        val barcodeErrorContentDescription = getString(R.string.com_belsavik_talrovo_sdk_failed_loading_barcode_hint_format, errorCode)
        binding!!.text.text = barcodeErrorMessage
        binding!!.text.contentDescription = barcodeErrorContentDescription
        binding!!.text.visibility = View.VISIBLE
        // Clears any earlier barcode, so a stale image cannot reappear if the image view is made
        // visible again.
        setBarcodeBitmap(null)
        binding!!.image.visibility = View.GONE
        binding!!.progress.visibility = View.GONE
    }

    private fun showProgress() {
        view?.layoutParams = FrameLayout.LayoutParams(barcodeSize, barcodeSize)
        binding!!.progress.visibility = View.VISIBLE
        setBarcodeBitmap(null)
        binding!!.image.visibility = View.GONE
        binding!!.text.visibility = View.GONE
    }

    private fun setBarcodeBitmap(bitmap: Bitmap?) {
        // A null bitmap gives an empty drawable, which is how the placeholder states clear the
        // image; anti-aliasing is off so module edges stay hard.
        val drawable = BitmapDrawable(resources, bitmap)
        drawable.setAntiAlias(false)
        if (inversionCheckEnabled) {
            context?.contentResolver?.run {
                try {
                    val accessibilityEnabled = Settings.Secure.getInt(this, "accessibility_display_inversion_enabled")
                    // Acts only on a change. When the system inverts the display, the image is
                    // pre-inverted and the background set to black, so after inversion the barcode
                    // shows its original colours on white.
                    if (displayInversion != accessibilityEnabled) {
                        if (accessibilityEnabled == 1) {
                            binding!!.image.colorFilter = invertColorFilter
                            view?.setBackgroundColor(Color.BLACK)
                        } else {
                            binding!!.image.clearColorFilter()
                            view?.setBackgroundColor(Color.TRANSPARENT)
                        }
                        displayInversion = accessibilityEnabled
                    }
                } catch (error: Settings.SettingNotFoundException) {
                    // Without the setting the check is dropped, and the current filter and
                    // background are left as they are from then on.
                    inversionCheckEnabled = false
                }
            }
        }
        binding!!.image.setImageDrawable(drawable)
    }
}
