/*
 * Routes an accepted ParseNode to one of thirteen static MailTips methods, always with the
 * MailTips object stored at construction. Because selector and targetObject are public and final,
 * callers can read which call an instance makes but cannot change it.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class MailTipsSetter implements Consumer<ParseNode> {
    public MailTipsSetter(final MailTips targetObject, final int selector) {
        this.selector = selector;
        this.targetObject = targetObject; 
    }
    public final int selector;
    public final MailTips targetObject;
    @Override
    public void accept(final ParseNode n) {
        switch (selector) {
            case 0: MailTips.i(targetObject, n); break;
            case 1: MailTips.l(targetObject, n); break;
            case 2: MailTips.d(targetObject, n); break;
            case 3: MailTips.e(targetObject, n); break;
            case 4: MailTips.h(targetObject, n); break;
            case 5: MailTips.b(targetObject, n); break;
            case 6: MailTips.m(targetObject, n); break;
            case 7: MailTips.f(targetObject, n); break;
            case 8: MailTips.k(targetObject, n); break;
            case 9: MailTips.g(targetObject, n); break;
            case 10: MailTips.j(targetObject, n); break;
            case 11: MailTips.c(targetObject, n); break;
            // Selector 12 and any value outside 0 to 11, for example 20 or -1, call a.
            default: MailTips.a(targetObject, n); break;
        }
    }
}
