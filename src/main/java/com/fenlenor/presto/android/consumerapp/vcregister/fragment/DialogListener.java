/*
 * Dialog callback for VcRegisterStepThreeFragment: a yes tap sets the fragment's dialog field back
 * to null, and a no tap does nothing.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.fragment;

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;

class DialogListener implements ConsumerAppDialog.ConsumerAppDialogListener {
    public final VcRegisterStepThreeFragment fragment;

    public DialogListener(VcRegisterStepThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onYesClicked() {
        fragment.dialog = null;

    }

    @Override
    public void onNoClicked() {

    }
}
