/*
 * Forwards a kiota ParseNode and a stored BrowserSharedCookieHistory to one of nine static methods
 * of that class. The index set in the constructor picks the method, and it cannot change
 * afterwards.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class z7 implements Consumer<ParseNode> {
    public final BrowserSharedCookieHistory b;
    /**
     * Explicit cases cover 0 to 7, and every other value reaches the default.
     */
    public final int a;
    public z7(final BrowserSharedCookieHistory history, final int index) {
        this.a = index;
        this.b = history;
    }
    @Override
    public void accept(final ParseNode n) {
    // For example, index 4 calls BrowserSharedCookieHistory.i(b, n), and index 7 calls f.
    switch(a) {
            case 0:
                BrowserSharedCookieHistory.e(b, n);
                break;
            case 1:
                BrowserSharedCookieHistory.d(b, n);
                break;
            case 2:
                BrowserSharedCookieHistory.a(b, n);
                break;
            case 3:
                BrowserSharedCookieHistory.b(b, n);
                break;
            case 4:
                BrowserSharedCookieHistory.i(b, n);
                break;
            case 5:
                BrowserSharedCookieHistory.g(b, n);
                break;
            case 6:
                BrowserSharedCookieHistory.h(b, n);
                break;
            case 7:
                BrowserSharedCookieHistory.f(b, n);
                break;
            // Index 8 and any out-of-range index call c.
            default:
                BrowserSharedCookieHistory.c(b, n);
                break;
        }
    }
}
