/*
 * Handles view events for the card screen as an RxJava Consumer. Loader events show or hide the
 * activity's progress indicator. The two load-more error events each inflate a data-bound dialog
 * layout, set its title, message and close text from the view model's displayTextMap and show it.
 * Events are compared by identity, and any other event is ignored.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpDialogBinding;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent;

import io.reactivex.functions.Consumer;

public final class MTPCardEventHandler implements Consumer<MTPViewEvent> {
    /**
     * Provides the loader methods, the dialog's context and the view model whose displayTextMap
     * supplies the dialog strings.
     */
    public final MTPCardActivity activity;

    public MTPCardEventHandler(MTPCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(final MTPViewEvent event) {

        // Each handled branch returns, so at most one action runs per event.
        if(event == MTPViewEvent.SHOW_LOADER) {
            activity.showLoader();
            return;
        }

        if (event == MTPViewEvent.HIDE_LOADER) {
            activity.hideLoader();
            return;
        }

        if (event == MTPViewEvent.SHOW_LOAD_MORE_NETWORK_ERROR) {
            // Inflate the dialog layout using DataBindingUtil
            LayoutMtpDialogBinding dialogView = DataBindingUtil.inflate(
                    LayoutInflater.from(activity),
                    R.layout.layout_mtp_dialog,
                    null,
                    false,
                    null
            );

            // These lookups depend on displayTextMap, which MTPCardDataObserver sets when the
            // display map arrives; the server-error branch uses the same three keys.
            dialogView.titleView.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_load_more_server_error_title, activity.viewModel.displayTextMap));
            dialogView.messageView.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_load_more_server_error_msg, activity.viewModel.displayTextMap));
            dialogView.cancelView.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_load_more_server_error_close, activity.viewModel.displayTextMap));

            // A new Dialog is created for each event, with the activity as its context.
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(dialogView.getRoot());

            // The close button is the only dismiss action wired here, and the lambda captures this
            // event's own dialog.
            dialogView.cancelView.setOnClickListener(v -> {
                dialog.dismiss();
            });

            dialog.show();
            return;
        }

        // Last check in the method, so no return follows the show call.
        if (event == MTPViewEvent.SHOW_LOAD_MORE_SERVER_ERROR) {

            // Inflate the dialog layout using DataBindingUtil
            LayoutMtpDialogBinding dialogView = DataBindingUtil.inflate(
                    LayoutInflater.from(activity),
                    R.layout.layout_mtp_dialog,
                    null,
                    false,
                    null
            );
            dialogView.titleView.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_load_more_server_error_title, activity.viewModel.displayTextMap));
            dialogView.messageView.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_load_more_server_error_msg, activity.viewModel.displayTextMap));
            dialogView.cancelView.setText(WelraTraUtilKt.getStringForResource(R.string.mtp_load_more_server_error_close, activity.viewModel.displayTextMap));

            Dialog dialog = new Dialog(activity);
            dialog.setContentView(dialogView.getRoot());

            dialogView.cancelView.setOnClickListener(v -> {
                dialog.dismiss();
            });

            dialog.show();
        }
    }
}
