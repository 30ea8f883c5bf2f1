/*
 * Routes a single parse node into a ServicePrincipalRiskDetection by calling one of that class's
 * static two-argument methods, picked by a fixed index. An instance is built once with a model and
 * an index. Each later accept call casts its argument to a Kiota ParseNode and passes the stored
 * model and that node to the method the index selects. Both fields are final, so the chosen method
 * and target object cannot change after construction.
 */
package com.microsoft.graph.models;

/// Hands a parse node to one of the model's field deserializers, chosen by index.
public final class p90 implements java.util.function.Consumer {
    /**
     * The constructor keeps this reference as is, so every accept call on this instance, and on
     * any other instance built with the same reference, acts on that one object.
     */
    public final ServicePrincipalRiskDetection model;

    /**
     * Read only by the switch in accept: values 0 through 18 each have their own case, and any
     * other value, negative ones included, falls to the default branch.
     */
    public final int index;

    /// <param name="index">Index of the field</param>
    /// <param name="model">The model object of the field to deserialize</param>
    public p90(ServicePrincipalRiskDetection model, int index) {
        this.index = index;
        this.model = model;
    }

    /// <param name="value">The value of the field to deserialize</param>
    @Override
    public void accept(final Object value) {
        // The cast in each branch throws ClassCastException when value is not a ParseNode, before
        // the static method runs. For example, index 7 with a node calls
        // ServicePrincipalRiskDetection.i(model, node), while index 19 or -1 calls e.
        switch (index) {
            case 0:
                ServicePrincipalRiskDetection.s(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 1:
                ServicePrincipalRiskDetection.v(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 2:
                ServicePrincipalRiskDetection.q(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 3:
                ServicePrincipalRiskDetection.h(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 4:
                ServicePrincipalRiskDetection.p(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 5:
                ServicePrincipalRiskDetection.g(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 6:
                ServicePrincipalRiskDetection.r(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 7:
                ServicePrincipalRiskDetection.i(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 8:
                ServicePrincipalRiskDetection.j(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 9:
                ServicePrincipalRiskDetection.u(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 10:
                ServicePrincipalRiskDetection.c(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 11:
                ServicePrincipalRiskDetection.f(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 12:
                ServicePrincipalRiskDetection.m(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 13:
                ServicePrincipalRiskDetection.o(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 14:
                ServicePrincipalRiskDetection.d(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 15:
                ServicePrincipalRiskDetection.l(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 16:
                ServicePrincipalRiskDetection.n(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 17:
                ServicePrincipalRiskDetection.k(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            case 18:
                ServicePrincipalRiskDetection.t(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
            // Catch-all for every index outside 0 to 18, so accept never returns without calling
            // one of the model's methods.
            default:
                ServicePrincipalRiskDetection.e(this.model, (com.microsoft.kiota.serialization.ParseNode)value);
                break;
        }
    }
}
