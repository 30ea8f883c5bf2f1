/*
 * Sends a ParseNode to one of two static AuthorizationInfo methods: index 0 selects b, and any
 * other index, such as 1 or -5, selects a. The bound instance is always the first argument.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class j6 implements Consumer {
    public final int a;
    public final AuthorizationInfo b;

    public j6(AuthorizationInfo authorizationInfo, int caseIndex) {
        this.a = caseIndex;
        this.b = authorizationInfo;
    }

    @Override
    public final void accept(Object o) {
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                AuthorizationInfo.b(this.b, node);
                return;
            default:
                AuthorizationInfo.a(this.b, node);
                return;
        }
    }
}
