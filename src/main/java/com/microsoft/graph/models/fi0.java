/*
 * For every ParseNode it receives, calls a static UserConsentRequest method with the stored
 * request and the node: j when the index is 0, and i otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the UserConsentRequest field deserializer chosen by {@code a}.
 */
public final class fi0 implements Consumer<ParseNode> {
    public final UserConsentRequest b;
    public final int a;

    public fi0(final UserConsentRequest consentRequest, final int index) {
        this.a = index;
        this.b = consentRequest;
    }

    @Override
    public final void accept(final ParseNode value) {
        switch (a) {
            case 0:
                UserConsentRequest.j(b, value);
                break;
            // Taken for 1 and for every other nonzero index.
            default:
                UserConsentRequest.i(b, value);
                break;
        }
    }

}
