/*
 * Adapts a ScheduleEntity instance to Consumer. accept casts its argument to ParseNode and calls
 * static method a, c, b or d with the instance and node, chosen by the selector fixed at
 * construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class w70 implements Consumer {
    public final int a;
    public final ScheduleEntity b;
    public w70(final ScheduleEntity ScheduleEntity, final int i) {
        a = i;
        b = ScheduleEntity;
    }
    @Override
    public final void accept(final Object t) {
        switch (a) {
            case 0: 
                ScheduleEntity.a(b, (ParseNode)t);
                break;
            
            case 1: 
                ScheduleEntity.c(b, (ParseNode)t);
                break;
            
            case 2: 
                ScheduleEntity.b(b, (ParseNode)t);
                break;
            
            // Selector 3 and any unlisted value call d.
            default: 
                ScheduleEntity.d(b, (ParseNode)t);
                break;
        }
    }
}
