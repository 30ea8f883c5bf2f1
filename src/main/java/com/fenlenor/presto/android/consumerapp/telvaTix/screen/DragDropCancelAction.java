/*
 * Zero-argument callback that ends a drag: it tells the DragDropState the drag was interrupted,
 * then cancels the Job held in the MutableState if there is one. Both variants run these same
 * steps in this order.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.screen;

import androidx.compose.runtime.MutableState;

import com.fenlenor.presto.android.consumerapp.compose.composables.DragDropState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

public final class DragDropCancelAction implements Function0 {
    public final int variant;
    public final DragDropState dragDropState;
    public final MutableState jobState;

    public DragDropCancelAction(DragDropState dragDropState, MutableState mutableState, int variant) {
        this.variant = variant;
        this.dragDropState = dragDropState;
        this.jobState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.dragDropState.onDragInterrupted();
                Object cardTitles = ManageCardKt.getCardTitleResources();
                // The job is read from the state when invoke runs, not when the callback is built,
                // so the latest job is the one cancelled; a null value is skipped, and
                // cancel(null) gives no cause.
                Job job = (Job) this.jobState.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                return Unit.INSTANCE;
            default:
                this.dragDropState.onDragInterrupted();
                Object cardTitles2 = ManageCardKt.getCardTitleResources();
                Job job2 = (Job) this.jobState.getValue();
                if (job2 != null) {
                    job2.cancel(null);
                }
                return Unit.INSTANCE;
        }
    }
}
