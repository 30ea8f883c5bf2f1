/*
 * Forwards a ParseNode to one of thirteen static WindowsAutopilotDeploymentProfile methods, always
 * with the stored profile as the first argument. The index passed to the constructor picks the
 * method through the switch in accept. Both fields are final, so the choice never changes for an
 * instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the WindowsAutopilotDeploymentProfile handler picked by the index
public final class ym0 implements Consumer<ParseNode> {
    /**
     * Values 0 to 11 each have a case; every other int, negatives included, reaches the default.
     */
    public final int a;
    public final WindowsAutopilotDeploymentProfile b;

    /**
     * The index is not range-checked, so an out-of-range value is accepted here and only shows at
     * dispatch, as the default branch.
     */
    public ym0(final WindowsAutopilotDeploymentProfile profile, final int index) {
        this.a = index;
        this.b = profile;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        // Example: index 8 calls WindowsAutopilotDeploymentProfile.f, and index 12 calls
        // WindowsAutopilotDeploymentProfile.e.
        switch (a) {
            case 0: {
                WindowsAutopilotDeploymentProfile.g(b, parseNode);
                break;
            }
            case 1: {
                WindowsAutopilotDeploymentProfile.m(b, parseNode);
                break;
            }
            case 2: {
                WindowsAutopilotDeploymentProfile.n(b, parseNode);
                break;
            }
            case 3: {
                WindowsAutopilotDeploymentProfile.j(b, parseNode);
                break;
            }
            case 4: {
                WindowsAutopilotDeploymentProfile.c(b, parseNode);
                break;
            }
            case 5: {
                WindowsAutopilotDeploymentProfile.i(b, parseNode);
                break;
            }
            case 6: {
                WindowsAutopilotDeploymentProfile.h(b, parseNode);
                break;
            }
            case 7: {
                WindowsAutopilotDeploymentProfile.k(b, parseNode);
                break;
            }
            case 8: {
                WindowsAutopilotDeploymentProfile.f(b, parseNode);
                break;
            }
            case 9: {
                WindowsAutopilotDeploymentProfile.l(b, parseNode);
                break;
            }
            case 10: {
                WindowsAutopilotDeploymentProfile.o(b, parseNode);
                break;
            }
            case 11: {
                WindowsAutopilotDeploymentProfile.d(b, parseNode);
                break;
            }
            default: {
                WindowsAutopilotDeploymentProfile.e(b, parseNode);
                break;
            }
        }
    }
}
