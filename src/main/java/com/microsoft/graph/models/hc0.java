/*
 * Binds a StoragePlanInformation to a selector. accept casts its argument to ParseNode and
 * forwards it, with that instance, to static method b for selector 0 and to a for every other
 * value, so 1 or -3 reach a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class hc0 implements Consumer {
    public final int a;
    public final StoragePlanInformation b;
    

    public hc0(StoragePlanInformation planInformationArg, int selector) {
        this.a = selector;
        this.b = planInformationArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        switch (this.a) {
            case 0:
                StoragePlanInformation.b(b, (ParseNode) defaultValue);
                break;
            default:
                StoragePlanInformation.a(b, (ParseNode) defaultValue);
        }
    }
}
