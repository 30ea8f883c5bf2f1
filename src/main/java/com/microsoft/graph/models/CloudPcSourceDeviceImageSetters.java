/*
 * Binds a CloudPcSourceDeviceImage to a selector set once in the constructor. On each accept call
 * it forwards the image and the node, cast to ParseNode, to one static method of that class: e, a,
 * b and d for 0 to 3, and c otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the image's field deserializers, chosen by caseSelector.
public final class CloudPcSourceDeviceImageSetters
    implements
        Consumer {
    public final CloudPcSourceDeviceImage cloudPcSourceDeviceImage;
    /**
     * Both fields are final, so the branch an instance takes cannot change after construction. A
     * different target needs a new instance.
     */
    public final int caseSelector;

    public CloudPcSourceDeviceImageSetters(final CloudPcSourceDeviceImage cloudPcSourceDeviceImage,
        final int caseSelector) {
        this.caseSelector = caseSelector;
        this.cloudPcSourceDeviceImage = cloudPcSourceDeviceImage;
    }

    @Override
    public final void accept(Object parseNode) {
        switch (caseSelector) {
            case 0:
                CloudPcSourceDeviceImage.e(cloudPcSourceDeviceImage, (ParseNode) parseNode);
                break;
            case 1:
                CloudPcSourceDeviceImage.a(cloudPcSourceDeviceImage, (ParseNode) parseNode);
                break;
            case 2:
                CloudPcSourceDeviceImage.b(cloudPcSourceDeviceImage, (ParseNode) parseNode);
                break;
            case 3:
                CloudPcSourceDeviceImage.d(cloudPcSourceDeviceImage, (ParseNode) parseNode);
                break;
            default:
                CloudPcSourceDeviceImage.c(cloudPcSourceDeviceImage, (ParseNode) parseNode);
        }
    }
}
