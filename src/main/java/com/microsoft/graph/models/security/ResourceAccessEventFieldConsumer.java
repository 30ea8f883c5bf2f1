/*
 * Pairs a ResourceAccessEvent with a selector and, for every ParseNode accepted, calls one of five
 * ResourceAccessEvent static methods with the event and the node.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** A helper class to expose ResourceAccessEvent fields deserialization logic. */
public final class ResourceAccessEventFieldConsumer implements Consumer<ParseNode> {
    public final int caseIndex;
    public final ResourceAccessEvent event;

    public ResourceAccessEventFieldConsumer(final ResourceAccessEvent eventParam, final int caseIndexParam) {
        caseIndex = caseIndexParam;
        event = eventParam;
    }
    

    @Override
    public final void accept(final ParseNode n) {
        // 0 to 3 reach b, d, e and c; 4 and any other value, negatives included, fall through to
        // a.
        switch (caseIndex) {
            case 0: ResourceAccessEvent.b(event, n);break;
            case 1: ResourceAccessEvent.d(event, n);break;
            case 2: ResourceAccessEvent.e(event, n);break;
            case 3: ResourceAccessEvent.c(event, n);break;
            default: ResourceAccessEvent.a(event, n);break;
        }
    }
}
