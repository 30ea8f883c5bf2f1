package com.fenlenor.presto.android.consumerapp.savedpayment.model;

public enum MonerisPaymentStatusEnum {

    /**
     * The numbers are not contiguous, so use getValue, never ordinal(), to get them.
     */
    Success(1),
    DSecureFailed(902),
    InvalidTicket(2001),
    TicketReuse(2002),
    TicketExpired(2003);

    private int value;

    private MonerisPaymentStatusEnum(int value) {
        this.value = value;
    }

    //get the associated int value for each enum value:
    public int getValue()
    {
        return this.value;
    }
}
