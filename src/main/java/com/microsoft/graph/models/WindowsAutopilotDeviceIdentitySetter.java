/*
 * Calls one of sixteen static WindowsAutopilotDeviceIdentity methods with the identity object
 * stored at construction and each ParseNode handed to accept. The pairing of target and selector
 * is fixed for the life of the instance. One object therefore stands for one call and may be
 * invoked any number of times.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class WindowsAutopilotDeviceIdentitySetter implements Consumer<ParseNode> {
    public WindowsAutopilotDeviceIdentitySetter(final WindowsAutopilotDeviceIdentity targetObject, final int selector) {
        this.selector = selector;
        this.targetObject = targetObject; 
    }
    public final int selector;
    /**
     * Passed unchanged to the chosen method; the constructor does not check it for null.
     */
    public final WindowsAutopilotDeviceIdentity targetObject;
    @Override
    public void accept(final ParseNode n) {
        switch (selector) {
            case 0: WindowsAutopilotDeviceIdentity.c(targetObject, n); break;
            case 1: WindowsAutopilotDeviceIdentity.d(targetObject, n); break;
            case 2: WindowsAutopilotDeviceIdentity.m(targetObject, n); break;
            case 3: WindowsAutopilotDeviceIdentity.q(targetObject, n); break;
            case 4: WindowsAutopilotDeviceIdentity.n(targetObject, n); break;
            case 5: WindowsAutopilotDeviceIdentity.l(targetObject, n); break;
            case 6: WindowsAutopilotDeviceIdentity.f(targetObject, n); break;
            case 7: WindowsAutopilotDeviceIdentity.g(targetObject, n); break;
            case 8: WindowsAutopilotDeviceIdentity.h(targetObject, n); break;
            case 9: WindowsAutopilotDeviceIdentity.i(targetObject, n); break;
            case 10: WindowsAutopilotDeviceIdentity.k(targetObject, n); break;
            case 11: WindowsAutopilotDeviceIdentity.p(targetObject, n); break;
            case 12: WindowsAutopilotDeviceIdentity.e(targetObject, n); break;
            case 13: WindowsAutopilotDeviceIdentity.j(targetObject, n); break;
            case 14: WindowsAutopilotDeviceIdentity.r(targetObject, n); break;
            // Selector 15 and all values outside 0 to 14, such as 16 or -1, call o.
            default: WindowsAutopilotDeviceIdentity.o(targetObject, n); break;
        }
    }
}
