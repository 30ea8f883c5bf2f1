package com.belsavik.talrovo.sdk.internal.models.ticket_activation;

import com.belsavik.talrovo.sdk.models.ticket_activation.TicketActivationRecord;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The activation records of one ticket, as stored. A null list reads as empty.
 */
public class TicketActivationRecordList extends ArrayList<TicketActivationRecord> {

    public TicketActivationRecordList(@Nullable final List<TicketActivationRecord> records) {
        super(records == null ? new ArrayList<TicketActivationRecord>() : records);
    }
}
