/*
 * Consumer that sends each ParseNode, with the ComplianceInformation captured at construction, to
 * one of three static ComplianceInformation methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class fc implements Consumer {
    public final ComplianceInformation b;
    public final int a;

    public fc(final ComplianceInformation information, final int index) {
        this.a = index;
        this.b = information;
    }

    @Override
    public final void accept(final Object o) {
        switch (a) {
            case 0:
                ComplianceInformation.b(b, (ParseNode) o);
                return;
            case 1:
                ComplianceInformation.a(b, (ParseNode) o);
                return;
            // Covers index 2 and every out-of-range index, for example 5 or -1.
            default:
                ComplianceInformation.c(b, (ParseNode) o);
                return;
        }
    }
}
