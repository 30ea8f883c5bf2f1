/*
 * Two-way dispatcher for one OmaSettingStringXml: index 0 sends the ParseNode to f, and any other
 * index sends it to e.
 */
package com.microsoft.graph.models;

public final class nx implements java.util.function.Consumer {
    public final int a;
    public final OmaSettingStringXml b;

    public nx(OmaSettingStringXml xml, int caseIndex) {
        this.a = caseIndex;
        this.b = xml;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                // The cast throws ClassCastException if the accepted value is not a ParseNode.
                OmaSettingStringXml.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            default:
                OmaSettingStringXml.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
