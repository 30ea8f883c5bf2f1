/*
 * Applies view-model updates to the second registration step, and type picks the handler: 0 for
 * the add-nickname response, 1 for loader status, anything else for errors. An accepted nickname
 * is trimmed from the input field and stored on the host VcRegisterActivity. The activity then
 * gets a preference flag and a user-info refresh. Rejections and errors show alerts whose strings
 * come from the fragment's strings source.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.fragment;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameResponseModel;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.vcregister.activity.VcRegisterActivity;

public final class VcRegisterStepTwoObserver implements Observer {

    /** Selects which observed value this instance handles. */
    public final int type;
    public final VcRegisterStepTwoFragment fragment;

    /**
     * Each instance observes one kind of value, and its cast must match that value's class or it
     * throws ClassCastException.
     */
    public VcRegisterStepTwoObserver(VcRegisterStepTwoFragment vcRegisterStepTwoFragment, int type) {
        this.type = type;
        this.fragment = vcRegisterStepTwoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        VcRegisterStepTwoFragment vcRegisterStepTwoFragment = this.fragment;
        switch (type) {
            // Any status other than ACCEPTED shows an alert. REJECTED_MEDIA_NAME_ALREADY_EXISTS
            // gets the nickname-already-added message with an empty title, and every other status
            // gets the generic technical error.
            case 0:
                AddNickNameResponseModel addNickNameResponseModel = (AddNickNameResponseModel) obj;
                if (!addNickNameResponseModel.getStatus().equals("ACCEPTED")) {
                    if (addNickNameResponseModel.getStatus().equals("REJECTED_MEDIA_NAME_ALREADY_EXISTS")) {
                        vcRegisterStepTwoFragment.showAlert(vcRegisterStepTwoFragment.getActivity(), "", WelraTraUtilKt.getStringForResource(R.string.error_vc_purchase_flow_nickname_nickname_already_added, vcRegisterStepTwoFragment.strings), false);
                        return;
                    } else {
                        vcRegisterStepTwoFragment.showAlert(vcRegisterStepTwoFragment.getActivity(), WelraTraUtilKt.getStringForResource(R.string.technical_error, vcRegisterStepTwoFragment.strings), WelraTraUtilKt.getStringForResource(R.string.pushnotificationerror, vcRegisterStepTwoFragment.strings), false);
                        return;
                    }
                } else if (vcRegisterStepTwoFragment.activity instanceof VcRegisterActivity) {
                    VcRegisterActivity vcRegisterActivity = (VcRegisterActivity) vcRegisterStepTwoFragment.activity;
                    // The nickname is taken from the edit text at response time and trimmed, so "
                    // Work  " is stored as "Work".
                    String trim = vcRegisterStepTwoFragment.binding.etNickname.getText().toString().trim();
                    // The refresh flag is set to true before refreshUserInfo is called, so the
                    // flag is already in place when the refresh starts.
                    vcRegisterActivity.sharedPreferences.putBoolean("IS_USERINFO_REFRESH_ENABLED", true);
                    // The trimmed nickname is kept on the activity's emptyText field for use after
                    // the refresh.
                    vcRegisterActivity.emptyText = trim;
                    vcRegisterActivity.purchaseFlowVM.refreshUserInfo();
                    return;
                } else {
                    return;
                }
            // Loader status: only SHOW_LOADER shows the progress dialog; any other value, null
            // included, dismisses it.
            case 1:
                LoaderStatus loaderStatus = (LoaderStatus) obj;
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    vcRegisterStepTwoFragment.showProgressDialog();
                    return;
                } else {
                    vcRegisterStepTwoFragment.dismissProgressDialog();
                    return;
                }
            // Error handler: the ErrorMap details are not read, the progress dialog is dismissed,
            // and the generic technical error alert is shown.
            default:
                ErrorMap errorMap = (ErrorMap) obj;
                vcRegisterStepTwoFragment.dismissProgressDialog();
                vcRegisterStepTwoFragment.showAlert(vcRegisterStepTwoFragment.getActivity(), WelraTraUtilKt.getStringForResource(R.string.technical_error, vcRegisterStepTwoFragment.strings), WelraTraUtilKt.getStringForResource(R.string.pushnotificationerror, vcRegisterStepTwoFragment.strings), false);
                return;
        }
    }
}
