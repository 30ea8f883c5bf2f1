/*
 * Keeps a TrainingLanguageDetail and a selector fixed at construction. Each accept call forwards
 * the detail and the node, cast to ParseNode, to one of nine static methods of that class: i, d,
 * h, k, e, c, j and g for selectors 0 to 7, and f for any other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the detail's field deserializers, chosen by caseSelector.
public final class TrainingLanguageDetailSetters
    implements
        Consumer {
    /**
     * This field is final and only read, so every call through one instance targets the same
     * detail object.
     */
    public final TrainingLanguageDetail trainingLanguageDetail;
    public final int caseSelector;

    public TrainingLanguageDetailSetters(final TrainingLanguageDetail trainingLanguageDetail,
        final int caseSelector) {
        this.caseSelector = caseSelector;
        this.trainingLanguageDetail = trainingLanguageDetail;
    }

    @Override
    public final void accept(Object parseNode) {
        // Example: selector 5 calls c, while 8, 20 or -2 all fall to the default and call f.
        switch (caseSelector) {
            case 0:
                TrainingLanguageDetail.i(trainingLanguageDetail, (ParseNode) parseNode);
                break;
            case 1:
                TrainingLanguageDetail.d(trainingLanguageDetail, (ParseNode) parseNode);
                break;
            case 2:
                TrainingLanguageDetail.h(trainingLanguageDetail, (ParseNode) parseNode);
                break;
            case 3:
                TrainingLanguageDetail.k(trainingLanguageDetail, (ParseNode) parseNode);
                break;
            case 4:
                TrainingLanguageDetail.e(trainingLanguageDetail, (ParseNode) parseNode);
                break;
            case 5:
                TrainingLanguageDetail.c(trainingLanguageDetail, (ParseNode) parseNode);
                break;
            case 6:
                TrainingLanguageDetail.j(trainingLanguageDetail, (ParseNode) parseNode);
                break;
            case 7:
                TrainingLanguageDetail.g(trainingLanguageDetail, (ParseNode) parseNode);
                break;
            default:
                TrainingLanguageDetail.f(trainingLanguageDetail, (ParseNode) parseNode);
        }
    }
}
