package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.Event;

import java.util.Comparator;

class EventDateComparator implements Comparator<Event> {

    /**
     * Newest first, because the arguments are swapped in compareTo. Events without a timestamp
     * sort after those with one; two such events count as equal.
     */
    @Override
    public int compare(Event event, Event t1) {
        if (event.getOriginalDeviceTimestamp() != null && t1.getOriginalDeviceTimestamp() != null)
            return Util.parseDateTime(t1.getOriginalDeviceTimestamp()).compareTo(Util.parseDateTime(event.getOriginalDeviceTimestamp()));
        else if (event.getOriginalDeviceTimestamp() == null && t1.getOriginalDeviceTimestamp() == null) return 0;
        else return event.getOriginalDeviceTimestamp() == null ? 1 : -1;
    }
}
