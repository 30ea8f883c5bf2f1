/*
 * Registration states Anonymous, Registered and Operational, each bound to the fixed code 0, 1 or
 * 2 that getValue returns.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

public enum RegistrationStatusEnum {
    Anonymous(0),
    Registered(1),
    Operational(2);

    private int value;

    RegistrationStatusEnum( int value) {
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }
}
