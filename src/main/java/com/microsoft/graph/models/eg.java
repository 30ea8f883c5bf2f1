/*
 * Forwards a parse node, together with the summary instance captured at construction, to one of
 * nine static DeviceCompliancePolicyDeviceStateSummary methods. The selector is also fixed then,
 * so one eg object always makes the same call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the DeviceCompliancePolicyDeviceStateSummary field deserializer chosen by a.
public final class eg implements Consumer {
        /**
         * Only the switch in accept reads this value, and values outside 0 to 7 select the default
         * branch.
         */
        public final int a;
        public final DeviceCompliancePolicyDeviceStateSummary b;

        public eg(DeviceCompliancePolicyDeviceStateSummary instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // The raw Consumer supplies an Object, so this cast throws ClassCastException for
            // anything but a ParseNode, while null passes.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    DeviceCompliancePolicyDeviceStateSummary.e(this.b, node);
                    break;
                case 1:
                    DeviceCompliancePolicyDeviceStateSummary.d(this.b, node);
                    break;
                case 2:
                    DeviceCompliancePolicyDeviceStateSummary.k(this.b, node);
                    break;
                case 3:
                    DeviceCompliancePolicyDeviceStateSummary.h(this.b, node);
                    break;
                case 4:
                    DeviceCompliancePolicyDeviceStateSummary.c(this.b, node);
                    break;
                case 5:
                    DeviceCompliancePolicyDeviceStateSummary.j(this.b, node);
                    break;
                case 6:
                    DeviceCompliancePolicyDeviceStateSummary.i(this.b, node);
                    break;
                case 7:
                    DeviceCompliancePolicyDeviceStateSummary.f(this.b, node);
                    break;
                // Selector 8 lands here, and so does any value outside 0 to 7, such as -3.
                default:
                    DeviceCompliancePolicyDeviceStateSummary.g(this.b, node);
                    break;
            }
        }
    }
