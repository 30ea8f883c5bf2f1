/*
 * Routes a kiota ParseNode to one of seven static AudioConferencing methods, passing the stored
 * AudioConferencing as the first argument. The routing is fixed by the index set in the
 * constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class z4 implements Consumer<ParseNode> {
    public final AudioConferencing b;
    /**
     * Only 0 to 5 have explicit cases, and every other value reaches the default.
     */
    public final int a;
    public z4(final AudioConferencing conferencing, final int index) {
        this.a = index;
        this.b = conferencing;
    }
    @Override
    public void accept(final ParseNode n) {
    // Example: index 3 calls AudioConferencing.f(b, n), and index 5 calls b.
    switch(a) {
            case 0:
                AudioConferencing.g(b, n);
                break;
            case 1:
                AudioConferencing.d(b, n);
                break;
            case 2:
                AudioConferencing.a(b, n);
                break;
            case 3:
                AudioConferencing.f(b, n);
                break;
            case 4:
                AudioConferencing.e(b, n);
                break;
            case 5:
                AudioConferencing.b(b, n);
                break;
            // Index 6 and any out-of-range index call c.
            default:
                AudioConferencing.c(b, n);
                break;
        }
    }
}
