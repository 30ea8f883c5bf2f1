/*
 * Keeps an EducationRoot and an index, and on each accept hands the ParseNode and that root to the
 * one static EducationRoot method the index picks out of six.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the EducationRoot field deserializer chosen by {@code a}.
 */
public final class fk implements Consumer<ParseNode> {
    public final EducationRoot b;
    public final int a;

    public fk(final EducationRoot educationRoot, final int index) {
        this.a = index;
        this.b = educationRoot;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Indexes 0 through 4 call a, f, e, c and d in that order; index 5 or any other value
        // calls b.
        switch (a) {
            case 0:
                EducationRoot.a(b, value);
                break;
            case 1:
                EducationRoot.f(b, value);
                break;
            case 2:
                EducationRoot.e(b, value);
                break;
            case 3:
                EducationRoot.c(b, value);
                break;
            case 4:
                EducationRoot.d(b, value);
                break;
            default:
                EducationRoot.b(b, value);
                break;
        }
    }

}
