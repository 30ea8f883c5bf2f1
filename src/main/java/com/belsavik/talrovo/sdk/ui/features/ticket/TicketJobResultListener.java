/*
 * Handles the result of a ticket job and applies it to the presenter's view, cast to
 * TicketFragment. The view's fields must already be bound by onActivityCreated. The resultType
 * code selects the handling: 0 for a ticket load, 1 for an activation, and any other value for a
 * barcode.
 */
package com.belsavik.talrovo.sdk.ui.features.ticket;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.belsavik.talrovo.sdk.R;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.OnJobExecutedListener;
import com.belsavik.talrovo.sdk.ui.base.fragments.BasePresentedFragment;

public final class TicketJobResultListener implements OnJobExecutedListener {
    public final int resultType;
    public final TicketPresenter presenter;

    public TicketJobResultListener(TicketPresenter presenter, int resultType) {
        this.resultType = resultType;
        this.presenter = presenter;
    }

    @Override
    public final void onJobExecuted(JobResult result) {
        switch (resultType) {
            case 0: {
                // Ticket loaded: show the error container on failure.
                boolean failed = result.hasFailed();
                if (failed) {
                    // On a failed load, only the error container stays visible, and the loading,
                    // warning and content containers are all set to GONE.
                    TicketFragment fragment = (TicketFragment) presenter.view;
                    fragment.ticketWarningContainer.setVisibility(View.GONE);
                    fragment.ticketLoadingContainer.setVisibility(View.GONE);
                    fragment.ticketErrorContainer.setVisibility(View.VISIBLE);
                    fragment.ticketContentContainer.setVisibility(View.GONE);
                } else {
                    // A successful load passes the Ticket to the presenter, which takes over
                    // filling the screen.
                    presenter.onTicket((Ticket) result.getSuccess());
                }
                return;
            }
            case 1: {
                // Activation finished.
                if (result.hasFailed()) {
                    // A failed activation shows only a long toast, and the presenter is not told.
                    // onTicketActivated runs on success only.
                    Toast.makeText(((TicketFragment) presenter.view).getContext(),
                            R.string.com_belsavik_talrovo_sdk_ticket_activation_error, Toast.LENGTH_LONG).show();
                } else {
                    presenter.onTicketActivated();
                }
                return;
            }
            default: {
                // Barcode generated: a failure shows an empty drawable.
                BasePresentedFragment view = presenter.view;
                if (result.hasFailed()) {
                    TicketFragment fragment = (TicketFragment) view;
                    // A null bitmap makes the drawable draw nothing, so a failed generation clears
                    // the barcode image rather than leaving an earlier one on screen.
                    BitmapDrawable drawable = new BitmapDrawable(fragment.getResources(), (Bitmap) null);
                    drawable.setAntiAlias(false);
                    drawable.setDither(false);
                    fragment.barcodeImageView.setImageDrawable(drawable);
                } else {
                    TicketFragment fragment = (TicketFragment) view;
                    Bitmap bitmap = (Bitmap) result.getSuccess();
                    BitmapDrawable drawable = new BitmapDrawable(fragment.getResources(), bitmap);
                    // Anti-aliasing and dithering are turned off, so the paint adds no smoothing
                    // or dithering to the barcode's pixels.
                    drawable.setAntiAlias(false);
                    drawable.setDither(false);
                    fragment.barcodeImageView.setImageDrawable(drawable);
                }
                return;
            }
        }
    }
}
