/*
 * Routes one DeviceDetail and a parse node to one of eight static DeviceDetail methods, chosen by
 * the int passed at construction, so each method can be handed around as a raw
 * java.util.function.Consumer. The node is cast to Kiota's ParseNode inside accept. The detail
 * needs no cast because the field already has its type.
 */
package com.microsoft.graph.models;

public final class ug implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.DeviceDetail b;

    public ug(final com.microsoft.graph.models.DeviceDetail theDetail, final int theKind) {
        this.a = theKind;
        this.b = theDetail;
    }

    @Override
    public final void accept(final java.lang.Object rawNode) {
        // Mapping: 0 e, 1 d, 2 h, 3 g, 4 b, 5 a, 6 c, any other value f. Keep the numbers unique
        // and place new cases before default; otherwise the new kind silently calls f.
        switch (a) {
            case 0:
                com.microsoft.graph.models.DeviceDetail.e(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 1:
                com.microsoft.graph.models.DeviceDetail.d(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 2:
                com.microsoft.graph.models.DeviceDetail.h(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 3:
                com.microsoft.graph.models.DeviceDetail.g(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 4:
                com.microsoft.graph.models.DeviceDetail.b(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 5:
                com.microsoft.graph.models.DeviceDetail.a(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 6:
                com.microsoft.graph.models.DeviceDetail.c(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            default:
                com.microsoft.graph.models.DeviceDetail.f(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
        }
    }
}
