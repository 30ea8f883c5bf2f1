package com.belsavik.talrovo.sdk.jobs.visval;

import javax.annotation.Nullable;

/**
 * One visual validation seed of a ticket, still obfuscated with the e-ticket number, and the
 * packed date from which it applies.
 */
public class VisualValidationSeed {

    private final byte[] seed;
    private final short startDate;
    @Nullable private final String eTicketNumber;

    public VisualValidationSeed(final byte[] seed, final short startDate, @Nullable final String eTicketNumber) {
        this.seed = seed;
        this.startDate = startDate;
        this.eTicketNumber = eTicketNumber;
    }

    public byte[] getSeed() {
        return seed;
    }

    public short getStartDate() {
        return startDate;
    }

    @Nullable
    public String getETicketNumber() {
        return eTicketNumber;
    }
}
