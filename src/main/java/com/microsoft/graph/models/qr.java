/*
 * Routes a parse node to one of seven static methods of LearningCourseActivity on the target fixed
 * at construction, the index choosing which. Index 0 calls c and 1 calls i, so the numbering does
 * not follow letter order.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qr implements Consumer<ParseNode> {
    public final int a;
    public final LearningCourseActivity b;
    public qr(final LearningCourseActivity target, final int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(final ParseNode n) {
        switch(this.a) {
            case 0:
                LearningCourseActivity.c(b, n);
                break;
            case 1:
                LearningCourseActivity.i(b, n);
                break;
            case 2:
                LearningCourseActivity.h(b, n);
                break;
            case 3:
                LearningCourseActivity.g(b, n);
                break;
            case 4:
                LearningCourseActivity.e(b, n);
                break;
            case 5:
                LearningCourseActivity.f(b, n);
                break;
            // Index 6 and any value outside 0 to 5, negatives included, call d.
            default:
                LearningCourseActivity.d(b, n);
                break;
        }
    }
}
