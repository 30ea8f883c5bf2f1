/*
 * Dispatches a parse node to one of eight static DeviceInstallState methods, always passing the
 * DeviceInstallState captured in the constructor. The selector chosen at construction is final, so
 * each eh object makes one fixed call per accept.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the DeviceInstallState field deserializer chosen by a.
public final class eh implements Consumer {
        public final int a;
        public final DeviceInstallState b;

        public eh(DeviceInstallState instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // Because Consumer is used raw, accept takes Object, and a non-ParseNode fails here
            // with ClassCastException.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    DeviceInstallState.d(this.b, node);
                    break;
                case 1:
                    DeviceInstallState.j(this.b, node);
                    break;
                case 2:
                    DeviceInstallState.h(this.b, node);
                    break;
                case 3:
                    DeviceInstallState.f(this.b, node);
                    break;
                case 4:
                    DeviceInstallState.e(this.b, node);
                    break;
                case 5:
                    DeviceInstallState.g(this.b, node);
                    break;
                case 6:
                    DeviceInstallState.i(this.b, node);
                    break;
                // Selector 7 and every value outside 0 to 6 call c, so selector 20 still calls c
                // rather than failing.
                default:
                    DeviceInstallState.c(this.b, node);
                    break;
            }
        }
    }
