/*
 * Routes a ParseNode to one of thirteen static MacOSMinimumOperatingSystem methods on behalf of a
 * single stored instance, so one class can serve as many distinct Consumer callbacks. The int
 * given to the constructor picks the method once. accept then reads it on each call and passes the
 * instance and the cast node along.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class vs implements Consumer {
    /**
     * Final, so an instance keeps routing to the same method for its whole life.
     */
    public final int a;
    public final MacOSMinimumOperatingSystem b;
    public vs(final MacOSMinimumOperatingSystem MacOSMinimumOperatingSystem, final int i) {
        a = i;
        b = MacOSMinimumOperatingSystem;
    }
    @Override
    public final void accept(final Object t) {
        // For example, a selector of 4 calls k and 11 calls a; 12, and any value not listed, falls
        // to e.
        switch (a) {
            case 0: 
                MacOSMinimumOperatingSystem.g(b, (ParseNode)t);
                break;
            
            case 1: 
                MacOSMinimumOperatingSystem.h(b, (ParseNode)t);
                break;
            
            case 2: 
                MacOSMinimumOperatingSystem.c(b, (ParseNode)t);
                break;
            
            case 3: 
                MacOSMinimumOperatingSystem.d(b, (ParseNode)t);
                break;
            
            case 4: 
                MacOSMinimumOperatingSystem.k(b, (ParseNode)t);
                break;
            
            case 5: 
                MacOSMinimumOperatingSystem.i(b, (ParseNode)t);
                break;
            
            case 6: 
                MacOSMinimumOperatingSystem.f(b, (ParseNode)t);
                break;
            
            case 7: 
                MacOSMinimumOperatingSystem.b(b, (ParseNode)t);
                break;
            
            case 8: 
                MacOSMinimumOperatingSystem.m(b, (ParseNode)t);
                break;
            
            case 9: 
                MacOSMinimumOperatingSystem.j(b, (ParseNode)t);
                break;
            
            case 10: 
                MacOSMinimumOperatingSystem.l(b, (ParseNode)t);
                break;
            
            case 11: 
                MacOSMinimumOperatingSystem.a(b, (ParseNode)t);
                break;
            
            default: 
                MacOSMinimumOperatingSystem.e(b, (ParseNode)t);
                break;
        }
    }
}
