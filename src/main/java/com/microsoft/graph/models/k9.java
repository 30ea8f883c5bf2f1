/*
 * Wraps a ChangeNotificationEncryptedContent and a selector as a Consumer<ParseNode>. accept
 * passes the content object and the node to one of six static methods on that class, chosen by a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k9 implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    public final ChangeNotificationEncryptedContent b;

    public k9(ChangeNotificationEncryptedContent content, int selector) {
        this.a = selector;
        this.b = content;
    }



    @Override
    public final void accept(final ParseNode node) {
        switch (a) {
            case 0: ChangeNotificationEncryptedContent.c(b, node); break;
            case 1: ChangeNotificationEncryptedContent.d(b, node); break;
            case 2: ChangeNotificationEncryptedContent.b(b, node); break;
            case 3: ChangeNotificationEncryptedContent.a(b, node); break;
            case 4: ChangeNotificationEncryptedContent.e(b, node); break;
            // 5 and every unlisted value end here; for example, a selector of 9 calls
            // ChangeNotificationEncryptedContent.f.
            default: ChangeNotificationEncryptedContent.f(b, node); break;
        }
    }



}
