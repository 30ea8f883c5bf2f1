/*
 * Pairs an IosMinimumOperatingSystem with a fixed index and, on each accept, passes that target
 * and the given node to one of nine static methods of IosMinimumOperatingSystem. The index never
 * changes after construction, so an instance always reaches the same method, whatever node it
 * receives.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the operating system's field deserializers, chosen by index.
public final class jq implements Consumer<ParseNode>
{
    public final int a;
    public final IosMinimumOperatingSystem b;
    public jq(IosMinimumOperatingSystem target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        // The order is positional rather than alphabetical: for example index 0 reaches b, and
        // index 4 reaches a.
        switch (a) {
            case 0:
                IosMinimumOperatingSystem.b(b, parseNode);
                break;
            case 1:
                IosMinimumOperatingSystem.f(b, parseNode);
                break;
            case 2:
                IosMinimumOperatingSystem.i(b, parseNode);
                break;
            case 3:
                IosMinimumOperatingSystem.h(b, parseNode);
                break;
            case 4:
                IosMinimumOperatingSystem.a(b, parseNode);
                break;
            case 5:
                IosMinimumOperatingSystem.c(b, parseNode);
                break;
            case 6:
                IosMinimumOperatingSystem.d(b, parseNode);
                break;
            case 7:
                IosMinimumOperatingSystem.e(b, parseNode);
                break;
            // Any index outside 0 to 7, for example 8, 20 or -1, runs g.
            default:
                IosMinimumOperatingSystem.g(b, parseNode);
        }
    }
}
