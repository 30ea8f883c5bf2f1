/*
 * Passes a parse node, along with the DeviceActionResult object captured by the constructor, to
 * one of five static DeviceActionResult methods. Because the index is final, an instance never
 * switches to another method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands the parse node to the DeviceActionResult field helper picked by the index.
public final class wf implements Consumer {
    public final int a;
    public final DeviceActionResult b;
    public wf(DeviceActionResult returnedObject, int fieldSetterIndex) {
        a = fieldSetterIndex;
        b = returnedObject;
    }

    @Override
    public final void accept(Object value) {
        // For example, a = 1 calls DeviceActionResult.e and a = 3 calls b. An index of 4, 12 or -1
        // has no case and calls d.
        switch(a) {
            case 0:
                DeviceActionResult.a(b, (ParseNode) value);
                break;
            case 1:
                DeviceActionResult.e(b, (ParseNode) value);
                break;
            case 2:
                DeviceActionResult.c(b, (ParseNode) value);
                break;
            case 3:
                DeviceActionResult.b(b, (ParseNode) value);
                break;
            default:
                DeviceActionResult.d(b, (ParseNode) value);
                break;
        }
    }
}
