/*
 * Binds a DeviceManagementExportJob to a selector. On each accept call it forwards the job and the
 * node, cast to ParseNode, to one of ten static methods of DeviceManagementExportJob. Selectors 0
 * to 8 go to g, l, i, j, d, f, k, h and c in that order, and any other value goes to e.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the export job's field deserializers, chosen by caseSelector.
public final class DeviceManagementExportJobSetters
    implements
        Consumer {
    public final DeviceManagementExportJob deviceManagementExportJob;
    public final int caseSelector;

    /**
     * No bounds check is made, so every int is accepted.
     */
    public DeviceManagementExportJobSetters(
        final DeviceManagementExportJob deviceManagementExportJob,
        final int caseSelector) {
        this.caseSelector = caseSelector;
        this.deviceManagementExportJob = deviceManagementExportJob;
    }

    @Override
    public final void accept(Object parseNode) {
        // Example: selector 8 calls c, while 9, 100 or -3 reach the default and call e.
        // Renumbering a case sends its nodes to a different target.
        switch (caseSelector) {
            case 0:
                DeviceManagementExportJob.g(deviceManagementExportJob, (ParseNode) parseNode);
                break;
            case 1:
                DeviceManagementExportJob.l(deviceManagementExportJob, (ParseNode) parseNode);
                break;
            case 2:
                DeviceManagementExportJob.i(deviceManagementExportJob, (ParseNode) parseNode);
                break;
            case 3:
                DeviceManagementExportJob.j(deviceManagementExportJob, (ParseNode) parseNode);
                break;
            case 4:
                DeviceManagementExportJob.d(deviceManagementExportJob, (ParseNode) parseNode);
                break;
            case 5:
                DeviceManagementExportJob.f(deviceManagementExportJob, (ParseNode) parseNode);
                break;
            case 6:
                DeviceManagementExportJob.k(deviceManagementExportJob, (ParseNode) parseNode);
                break;
            case 7:
                DeviceManagementExportJob.h(deviceManagementExportJob, (ParseNode) parseNode);
                break;
            case 8:
                DeviceManagementExportJob.c(deviceManagementExportJob, (ParseNode) parseNode);
                break;
            default:
                DeviceManagementExportJob.e(deviceManagementExportJob, (ParseNode) parseNode);
        }
    }
}
