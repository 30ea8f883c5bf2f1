/*
 * Pairs a DeviceLocalCredentialInfo target with a fixed case index, so that accept can pass the
 * target and each node to one of four static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gh implements Consumer<ParseNode> {
    public final DeviceLocalCredentialInfo b;
    // Selects the field deserializer that accept() forwards to.
    public final int a;

    public gh(final DeviceLocalCredentialInfo target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        switch (a) {
            case 0 -> DeviceLocalCredentialInfo.d(b, n);
            case 1 -> DeviceLocalCredentialInfo.e(b, n);
            case 2 -> DeviceLocalCredentialInfo.c(b, n);
            // Index 3, any value above it and any negative index all call f.
            default -> DeviceLocalCredentialInfo.f(b, n);
        } 
    }
}
