/*
 * Routes a parse node to one of thirteen static WindowsFirewallNetworkProfile methods, always
 * passing the profile captured in the constructor as the first argument. The selector is captured
 * alongside it and never changes, so each en0 object is tied to one method. Calling accept again
 * repeats that call with the new node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the WindowsFirewallNetworkProfile field deserializer chosen by a.
public final class en0 implements Consumer {
        /**
         * Only accept's switch compares this value: 0 to 11 each have their own case, and
         * everything else falls to the default.
         */
        public final int a;
        public final WindowsFirewallNetworkProfile b;

        public en0(WindowsFirewallNetworkProfile instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // The raw Consumer supplies Object, so a non-ParseNode argument throws
            // ClassCastException here, while null is passed along.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    WindowsFirewallNetworkProfile.m(this.b, node);
                    break;
                case 1:
                    WindowsFirewallNetworkProfile.a(this.b, node);
                    break;
                case 2:
                    WindowsFirewallNetworkProfile.g(this.b, node);
                    break;
                case 3:
                    WindowsFirewallNetworkProfile.j(this.b, node);
                    break;
                case 4:
                    WindowsFirewallNetworkProfile.c(this.b, node);
                    break;
                case 5:
                    WindowsFirewallNetworkProfile.d(this.b, node);
                    break;
                case 6:
                    WindowsFirewallNetworkProfile.h(this.b, node);
                    break;
                case 7:
                    WindowsFirewallNetworkProfile.k(this.b, node);
                    break;
                case 8:
                    WindowsFirewallNetworkProfile.i(this.b, node);
                    break;
                case 9:
                    WindowsFirewallNetworkProfile.b(this.b, node);
                    break;
                case 10:
                    WindowsFirewallNetworkProfile.e(this.b, node);
                    break;
                case 11:
                    WindowsFirewallNetworkProfile.l(this.b, node);
                    break;
                // Selector 12 ends here, as do out-of-range values such as 13 or -5, all calling
                // f.
                default:
                    WindowsFirewallNetworkProfile.f(this.b, node);
                    break;
            }
        }
    }
