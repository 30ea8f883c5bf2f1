package com.fenlenor.presto.android.consumerapp.savedpayment.model;

public enum MASPaymentStatusEnum {

    /**
     * getValue returns the number given here, which starts at 1, so it is always ordinal() plus
     * one.
     */
    Success(1),
    OrderCancelled(2),
    HardDecline(3),
    Error(4),
    UnAuthorized(5),

    MonerisError(6),
    AvsDecline(7);

    private int value;

    private MASPaymentStatusEnum(int value) {
        this.value = value;
    }

    //get the associated int value for each enum value:
    public int getValue()
    {
        return this.value;
    }
}
