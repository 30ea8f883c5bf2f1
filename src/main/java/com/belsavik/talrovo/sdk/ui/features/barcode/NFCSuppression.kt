/*
 * Reader-mode callback that ignores every discovered tag and carries the activity that
 * BarcodeFragment enables reader mode on.
 */
package com.belsavik.talrovo.sdk.ui.features.barcode

import android.nfc.NfcAdapter
import android.nfc.Tag
import androidx.fragment.app.FragmentActivity

internal class NFCSuppression(val activity: FragmentActivity) : NfcAdapter.ReaderCallback {
    override fun onTagDiscovered(tag: Tag) {
        // no-op: discovered tags are ignored
    }
}
