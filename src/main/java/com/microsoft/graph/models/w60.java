/*
 * Forwards each accepted ParseNode, with a stored RetentionSetting instance, to static method c
 * for selector 0, a for 1, and b otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class w60 implements Consumer {
    public final int a;
    public final RetentionSetting b;
    public w60(final RetentionSetting RetentionSetting, final int i) {
        a = i;
        b = RetentionSetting;
    }
    @Override
    public final void accept(final Object t) {
        switch (a) {
            case 0: 
                RetentionSetting.c(b, (ParseNode)t);
                break;
            
            case 1: 
                RetentionSetting.a(b, (ParseNode)t);
                break;
            
            // Selector 2, or any value other than 0 and 1, calls b.
            default: 
                RetentionSetting.b(b, (ParseNode)t);
                break;
        }
    }
}
