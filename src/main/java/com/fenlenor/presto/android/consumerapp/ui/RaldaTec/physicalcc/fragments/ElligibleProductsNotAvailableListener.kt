/*
 * Dialog listener that does nothing on No and, on Yes, sets the fragment's dialog field to null.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

class ElligibleProductsNotAvailableListener(private val fragment: AddCardSuccessFragment):
    ConsumerAppDialog.ConsumerAppDialogListener {
    override fun onNoClicked() {
        // NO OP
    }

    override fun onYesClicked() {
        fragment.dialog = null
    }
}
