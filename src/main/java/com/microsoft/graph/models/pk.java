/*
 * Feeds a Kiota parse node into an EducationSubmission by calling one of twenty static methods of
 * that class, chosen by an index fixed at construction. The constructor stores the model reference
 * and the index in final fields. Accept then casts its argument to ParseNode and passes the model
 * and node to the method the switch selects. Instances that hold the same EducationSubmission all
 * act on that one object, each through its own method.
 */
package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class pk implements java.util.function.Consumer {
    /**
     * Target of every dispatched call; it is stored without checks, so a null here is passed
     * straight to the chosen method.
     */
    public final EducationSubmission model;

    /**
     * Cases cover 0 through 18; anything else, including negatives and values of 19 or more,
     * reaches the default branch, so no index is rejected.
     */
    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public pk(EducationSubmission model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // Each branch casts value to ParseNode, so a non-ParseNode argument throws
        // ClassCastException instead of calling a method. With index 10 the call is
        // EducationSubmission.c(model, node), and with index 0 it is u.
        switch (index) {
            case 0:
                EducationSubmission.u(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                EducationSubmission.i(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 2:
                EducationSubmission.p(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 3:
                EducationSubmission.r(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 4:
                EducationSubmission.s(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 5:
                EducationSubmission.k(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 6:
                EducationSubmission.j(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 7:
                EducationSubmission.h(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 8:
                EducationSubmission.l(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 9:
                EducationSubmission.n(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 10:
                EducationSubmission.c(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 11:
                EducationSubmission.m(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 12:
                EducationSubmission.f(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 13:
                EducationSubmission.g(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 14:
                EducationSubmission.t(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 15:
                EducationSubmission.d(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 16:
                EducationSubmission.o(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 17:
                EducationSubmission.v(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 18:
                EducationSubmission.q(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Index 19, 42 or -1 all call EducationSubmission.e here, the only method not tied to
            // a numbered case.
            default:
                EducationSubmission.e(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
