/*
 * Assigns each subscription type a fixed integer code, from None at 0 to MDP at 5, which getValue
 * returns boxed.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

public enum SusbscriptionTypeEnum {


    Requested (1),
    Automatic (3),
    AutoRenew (2),
    MDP (5),
    Autopurchase(4),
    None (0);

    private int value;
    SusbscriptionTypeEnum(int value){
        this.value=value;
    }

    public Integer getValue(){
        return this.value;
    }
}
