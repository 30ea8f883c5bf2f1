/*
 * Holds a DeviceConfigurationDeviceStateSummary with a selector fixed at construction. Each accept
 * call passes the summary and the node, cast to ParseNode, to one of seven static methods of that
 * class. Selectors 0 to 5 map to g, d, h, f, i and e, and every other value falls to c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the summary's field deserializers, chosen by caseSelector.
public final class DeviceConfigurationDeviceStateSummarySetters
    implements
        Consumer {
    /**
     * The same summary object is given to every target this instance calls. The class only reads
     * this field.
     */
    public final DeviceConfigurationDeviceStateSummary deviceConfigurationDeviceStateSummary;
    public final int caseSelector;

    public DeviceConfigurationDeviceStateSummarySetters(
        final DeviceConfigurationDeviceStateSummary deviceConfigurationDeviceStateSummary,
        final int caseSelector) {
        this.caseSelector = caseSelector;
        this.deviceConfigurationDeviceStateSummary = deviceConfigurationDeviceStateSummary;
    }

    /**
     * Any object may be passed because Consumer is used raw. Values that are not ParseNode, other
     * than null, throw ClassCastException before a target is reached.
     */
    @Override
    public final void accept(Object parseNode) {
        switch (caseSelector) {
            case 0:
                DeviceConfigurationDeviceStateSummary.g(deviceConfigurationDeviceStateSummary,
                    (ParseNode) parseNode);
                break;
            case 1:
                DeviceConfigurationDeviceStateSummary.d(deviceConfigurationDeviceStateSummary,
                    (ParseNode) parseNode);
                break;
            case 2:
                DeviceConfigurationDeviceStateSummary.h(deviceConfigurationDeviceStateSummary,
                    (ParseNode) parseNode);
                break;
            case 3:
                DeviceConfigurationDeviceStateSummary.f(deviceConfigurationDeviceStateSummary,
                    (ParseNode) parseNode);
                break;
            case 4:
                DeviceConfigurationDeviceStateSummary.i(deviceConfigurationDeviceStateSummary,
                    (ParseNode) parseNode);
                break;
            case 5:
                DeviceConfigurationDeviceStateSummary.e(deviceConfigurationDeviceStateSummary,
                    (ParseNode) parseNode);
                break;
            default:
                DeviceConfigurationDeviceStateSummary.c(deviceConfigurationDeviceStateSummary,
                    (ParseNode) parseNode);
        }
    }
}
