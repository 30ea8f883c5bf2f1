/*
 * Pairs a SearchBucket with a final selector. accept casts its argument to ParseNode and passes
 * it, with the bucket, to one of four static SearchBucket methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class h80 implements Consumer {
    public final int a;
    public final SearchBucket b;
    

    public h80(SearchBucket searchBucketArg, int selector) {
        this.a = selector;
        this.b = searchBucketArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // For instance, selector 2 calls b, while 3 or any unmatched value calls a.
        switch (this.a) {
            case 0:
                SearchBucket.c(b, (ParseNode) defaultValue);
                break;
            case 1:
                SearchBucket.d(b, (ParseNode) defaultValue);
                break;
            case 2:
                SearchBucket.b(b, (ParseNode) defaultValue);
                break;
            default:
                SearchBucket.a(b, (ParseNode) defaultValue);
        }
    }
}
