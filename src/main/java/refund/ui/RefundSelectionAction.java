/*
 * Zero-argument click actions for refund screens, where type picks the behaviour. Each invocation
 * hands the callback either the stored position or a card subtype derived from it, then returns
 * Unit.
 */
package refund.ui;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class RefundSelectionAction implements Function0 {

    public final int type;

    public final Function1 callback;

    public final int itemPosition;

    /**
     * Always uses type 2, storing the card type as the position.
     */
    public RefundSelectionAction(int currentCardType, Function1 callback) {
        type = 2;
        itemPosition = currentCardType;
        this.callback = callback;
    }

    public RefundSelectionAction(Function1 callback, int itemPosition, int type) {
        this.type = type;
        this.callback = callback;
        this.itemPosition = itemPosition;
    }

    @Override
    public final Object invoke() {
        // type selects which click action this instance performs
        switch (type) {
            // Types 0 and 1 behave the same, passing the boxed position.
            case 0: {
                callback.invoke(itemPosition);
                return Unit.INSTANCE;
            }
            case 1: {
                callback.invoke(itemPosition);
                return Unit.INSTANCE;
            }
            case 2:
                // For example, position 0 gives PhysicalCC, while 1 or -1 give VirtualCC.
                if (itemPosition == 0) {
                    callback.invoke(CardSubType.PhysicalCC);
                } else {
                    callback.invoke(CardSubType.VirtualCC);
                }
                return Unit.INSTANCE;
            // Covers type 3 and any unmatched value; the analytics event is logged before the
            // callback runs.
            default: {
                FirebaseEventLogs.logEvent("REFUND_METHOD", "RefundMethodSelectionScreen");
                callback.invoke(itemPosition);
                return Unit.INSTANCE;
            }
        }
    }
}
