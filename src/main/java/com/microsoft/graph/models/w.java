/*
 * Wraps an AccessPackageResourceAttribute instance so that a single Consumer class can stand for
 * six different handlers. The selector given to the constructor decides which static
 * AccessPackageResourceAttribute method receives the instance and the ParseNode cast from accept's
 * argument.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class w implements Consumer {
    public final int a;
    public final AccessPackageResourceAttribute b;
    /**
     * The model instance comes first and the selector second, the reverse of the field order.
     */
    public w(final AccessPackageResourceAttribute AccessPackageResourceAttribute, final int i) {
        a = i;
        b = AccessPackageResourceAttribute;
    }
    @Override
    public final void accept(final Object t) {
        switch (a) {
            case 0: 
                AccessPackageResourceAttribute.d(b, (ParseNode)t);
                break;
            
            case 1: 
                AccessPackageResourceAttribute.f(b, (ParseNode)t);
                break;
            
            case 2: 
                AccessPackageResourceAttribute.e(b, (ParseNode)t);
                break;
            
            case 3: 
                AccessPackageResourceAttribute.a(b, (ParseNode)t);
                break;
            
            case 4: 
                AccessPackageResourceAttribute.c(b, (ParseNode)t);
                break;
            
            // Selectors outside 0 to 4 call b.
            default: 
                AccessPackageResourceAttribute.b(b, (ParseNode)t);
                break;
        }
    }
}
