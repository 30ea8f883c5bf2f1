/*
 * Passes an accepted ParseNode and the fixed target request to one of three static
 * EmailFileAssessmentRequest methods, picked by the selector set in the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class EmailFileAssessmentRequestSetter implements Consumer<ParseNode> {
    public EmailFileAssessmentRequestSetter(final EmailFileAssessmentRequest targetObject, final int selector) {
        this.selector = selector;
        this.targetObject = targetObject; 
    }
    public final int selector;
    public final EmailFileAssessmentRequest targetObject;
    @Override
    public void accept(final ParseNode n) {
        switch (selector) {
            case 0: EmailFileAssessmentRequest.l(targetObject, n); break;
            case 1: EmailFileAssessmentRequest.m(targetObject, n); break;
            // Every selector other than 0 or 1, negatives included, calls k.
            default: EmailFileAssessmentRequest.k(targetObject, n); break;
        }
    }
}
