/*
 * Wraps one LicenseUnitsDetail instance behind the Consumer interface. On each call, accept casts
 * its argument to a ParseNode and passes the stored instance and that node to one of five static
 * LicenseUnitsDetail methods, chosen by the int fixed when the object is built.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class vr implements Consumer {
    public final int a;
    public final LicenseUnitsDetail b;
    public vr(final LicenseUnitsDetail LicenseUnitsDetail, final int i) {
        a = i;
        b = LicenseUnitsDetail;
    }
    @Override
    public final void accept(final Object t) {
        switch (a) {
            case 0: 
                LicenseUnitsDetail.c(b, (ParseNode)t);
                break;
            
            case 1: 
                LicenseUnitsDetail.b(b, (ParseNode)t);
                break;
            
            case 2: 
                LicenseUnitsDetail.d(b, (ParseNode)t);
                break;
            
            case 3: 
                LicenseUnitsDetail.e(b, (ParseNode)t);
                break;
            
            // Any selector outside 0 to 3, such as 4 or -1, ends here and calls a.
            default: 
                LicenseUnitsDetail.a(b, (ParseNode)t);
                break;
        }
    }
}
