/*
 * Routes a ParseNode to one of six static ContactFolder methods, chosen by the constructor's fixed
 * index, with the captured folder always passed first.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class jd implements Consumer {
    /**
     * Values 0 to 4 map to their own cases; 5 and any other value use the default.
     */
    public final int a;
    public final ContactFolder b;

    public jd(ContactFolder contactFolder, int caseIndex) {
        this.a = caseIndex;
        this.b = contactFolder;
    }

    @Override
    public final void accept(Object o) {
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                ContactFolder.d(this.b, node);
                return;
            case 1:
                ContactFolder.e(this.b, node);
                return;
            case 2:
                ContactFolder.g(this.b, node);
                return;
            case 3:
                ContactFolder.h(this.b, node);
                return;
            case 4:
                ContactFolder.c(this.b, node);
                return;
            // Reached for every index outside 0 to 4, so a bad index never throws here.
            default:
                ContactFolder.f(this.b, node);
                return;
        }
    }
}
