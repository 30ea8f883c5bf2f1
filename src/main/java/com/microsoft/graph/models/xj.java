/*
 * Pairs an EducationGradingSchemeGrade with a selector, so accept can forward a ParseNode and that
 * instance to one of four static EducationGradingSchemeGrade methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xj implements Consumer {

    public final int a;
    public final EducationGradingSchemeGrade b;

    public xj(EducationGradingSchemeGrade target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // 0 calls c, 1 calls b, 2 calls d, and 3 or any other value calls a. Each return keeps the
        // cases apart.
        switch (a) {
            case 0:
                EducationGradingSchemeGrade.c(b, (ParseNode) parseNode);
                return;
            case 1:
                EducationGradingSchemeGrade.b(b, (ParseNode) parseNode);
                return;
            case 2:
                EducationGradingSchemeGrade.d(b, (ParseNode) parseNode);
                return;
            default:
                EducationGradingSchemeGrade.a(b, (ParseNode) parseNode);
                return;
        }
    }

}
