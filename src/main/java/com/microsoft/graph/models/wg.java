/*
 * Forwards a parse node, with the DeviceEnrollmentPlatformRestriction object captured by the
 * constructor, to one of five static methods on that type. The index given at construction fixes
 * which method every later call to accept uses.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands the parse node to the DeviceEnrollmentPlatformRestriction field helper picked by the index.
public final class wg implements Consumer {
    public final int a;
    public final DeviceEnrollmentPlatformRestriction b;
    public wg(DeviceEnrollmentPlatformRestriction returnedObject, int fieldSetterIndex) {
        a = fieldSetterIndex;
        b = returnedObject;
    }

    @Override
    public final void accept(Object value) {
        // For example, a = 0 calls DeviceEnrollmentPlatformRestriction.e and a = 2 calls a. An
        // index of 4, 20 or -1 matches no case and runs the default, calling c.
        switch(a) {
            case 0:
                // A value that is not a ParseNode throws ClassCastException at this cast, before
                // the method is called.
                DeviceEnrollmentPlatformRestriction.e(b, (ParseNode) value);
                break;
            case 1:
                DeviceEnrollmentPlatformRestriction.d(b, (ParseNode) value);
                break;
            case 2:
                DeviceEnrollmentPlatformRestriction.a(b, (ParseNode) value);
                break;
            case 3:
                DeviceEnrollmentPlatformRestriction.b(b, (ParseNode) value);
                break;
            default:
                DeviceEnrollmentPlatformRestriction.c(b, (ParseNode) value);
                break;
        }
    }
}
