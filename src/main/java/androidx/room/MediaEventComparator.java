package androidx.room;

import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.Event;

import java.util.Comparator;
import java.util.Date;

/**
 * The app's own comparators on media events, which the minified build merged into one class; the
 * case number picks one. Both serve Util.filterAndSortEvents:
 * 7 puts the newest event first by device timestamp (unparseable times go last);
 * 8 moves the physical-card provisioning events (the new-card fee) ahead of the others, which
 * keep their order. It runs only while that card has a fee and has never been active.
 */
public final class MediaEventComparator implements Comparator<Event> {

    private final int kind;

    public MediaEventComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Event a, Event b) {
        switch (kind) {
            case 7:
                return newestFirst(a.getOriginalDeviceTimestamp(), b.getOriginalDeviceTimestamp());
            case 8:
                return Boolean.compare(isPhysicalCardProvisioning(b), isPhysicalCardProvisioning(a));
            default:
                throw new UnsupportedOperationException("comparator " + kind + " not worked out from its call site");
        }
    }

    private static boolean isPhysicalCardProvisioning(Event event) {
        return "ADD_PROVISIONED_MEDIA".equalsIgnoreCase(event.getActionType()) && event.getProvisionedMedia() != null
                && "CRDNC_PHYS".equalsIgnoreCase(event.getProvisionedMedia().getMediaSubType());
    }

    private static int newestFirst(String first, String second) {
        Date a = first == null ? null : Util.parseDateTime(first);
        Date b = second == null ? null : Util.parseDateTime(second);
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? 1 : -1);
        }
        return b.compareTo(a);
    }
}
