/*
 * Holds a BroadcastMeetingSettings instance and a final int selector. On every accept it casts the
 * argument to ParseNode and forwards both to one of seven static BroadcastMeetingSettings methods.
 * The same instance receives every call, whichever branch runs.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class w7 implements Consumer {
    public final int a;
    public final BroadcastMeetingSettings b;
    public w7(final BroadcastMeetingSettings BroadcastMeetingSettings, final int i) {
        a = i;
        b = BroadcastMeetingSettings;
    }
    @Override
    public final void accept(final Object t) {
        // Selector 0 calls g, 3 calls a and 5 calls e; 6 or any unlisted value calls b.
        switch (a) {
            case 0: 
                BroadcastMeetingSettings.g(b, (ParseNode)t);
                break;
            
            case 1: 
                BroadcastMeetingSettings.f(b, (ParseNode)t);
                break;
            
            case 2: 
                BroadcastMeetingSettings.c(b, (ParseNode)t);
                break;
            
            case 3: 
                BroadcastMeetingSettings.a(b, (ParseNode)t);
                break;
            
            case 4: 
                BroadcastMeetingSettings.d(b, (ParseNode)t);
                break;
            
            case 5: 
                BroadcastMeetingSettings.e(b, (ParseNode)t);
                break;
            
            default: 
                BroadcastMeetingSettings.b(b, (ParseNode)t);
                break;
        }
    }
}
