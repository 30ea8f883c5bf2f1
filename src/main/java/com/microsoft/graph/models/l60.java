/*
 * Routes a parse node to one of twelve static RestoreArtifactsBulkRequestBase methods, always
 * passing the stored target and choosing the method by an index set at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class l60 implements Consumer<ParseNode> {
    public final int a;

    /**
     * Target passed as the first argument to whichever method is selected; every accept on this
     * instance works on the same object.
     */
    public final RestoreArtifactsBulkRequestBase b;

    public l60(RestoreArtifactsBulkRequestBase target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // Cases 0 to 10 each name a method, and index 11 and any other unmatched value call g. So
        // index 6 calls l and index 11 calls g, and since each case ends in break, exactly one
        // method runs per call.
        switch (this.a) {
            case 0:
                RestoreArtifactsBulkRequestBase.c(this.b, value);
                break;
            case 1:
                RestoreArtifactsBulkRequestBase.i(this.b, value);
                break;
            case 2:
                RestoreArtifactsBulkRequestBase.d(this.b, value);
                break;
            case 3:
                RestoreArtifactsBulkRequestBase.j(this.b, value);
                break;
            case 4:
                RestoreArtifactsBulkRequestBase.f(this.b, value);
                break;
            case 5:
                RestoreArtifactsBulkRequestBase.k(this.b, value);
                break;
            case 6:
                RestoreArtifactsBulkRequestBase.l(this.b, value);
                break;
            case 7:
                RestoreArtifactsBulkRequestBase.e(this.b, value);
                break;
            case 8:
                RestoreArtifactsBulkRequestBase.m(this.b, value);
                break;
            case 9:
                RestoreArtifactsBulkRequestBase.n(this.b, value);
                break;
            case 10:
                RestoreArtifactsBulkRequestBase.h(this.b, value);
                break;
            default:
                RestoreArtifactsBulkRequestBase.g(this.b, value);
                break;
        }
    }
}
