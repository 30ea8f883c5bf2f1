package androidx.compose.foundation.lazy.layout;

import com.fenlenor.presto.android.consumerapp.common.model.IEligiblePaymentConfiguration;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.goTrip.model.GetStopResponse;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.ActivityInfoModel;

import java.util.Comparator;
import java.util.Date;

/**
 * The app's own comparators, which the minified build merged into one class; the case number picks
 * one. Case 14 orders the activity list of Util.toSortedActivityInfoList newest
 * first by device timestamp, like the event list it is built from (unparseable times go last). Case
 * 16 orders the station search's stops by their full name, as the list shows them. Case
 * 17 orders LoadFundsActivity's payment options, which PanNickName has just typed, by their type
 * (the NickName order, GPay first). Case 18 orders MTPTrxResponseConverter's contactless transactions
 * by their own order (newest first), so the dashboard's first three are the most recent. The other
 * cases (10, 12, 13, 15, 19 to 22) are sort keys their call sites do not show; they fail loudly.
 */
public final class ListSortComparator implements Comparator<Object> {

    private final int kind;

    public ListSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 14:
                return newestFirst(((ActivityInfoModel) a).getOriginalDeviceTimestamp(),
                        ((ActivityInfoModel) b).getOriginalDeviceTimestamp());
            case 16:
                return ((GetStopResponse.ListOfStops.Stops) a).getStopFullName().compareTo(((GetStopResponse.ListOfStops.Stops) b).getStopFullName());
            case 17:
                return ((IEligiblePaymentConfiguration) a).getPaymentType().compareTo(((IEligiblePaymentConfiguration) b).getPaymentType());
            case 18:
                return ((MtpTransactionModel) a).compareTo((MtpTransactionModel) b);
            default:
                throw new UnsupportedOperationException("comparator " + kind + " not worked out from its call site");
        }
    }

    static int newestFirst(String first, String second) {
        Date a = first == null ? null : Util.parseDateTime(first);
        Date b = second == null ? null : Util.parseDateTime(second);
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? 1 : -1);
        }
        return b.compareTo(a);
    }
}
