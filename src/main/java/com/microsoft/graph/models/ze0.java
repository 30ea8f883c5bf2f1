/*
 * Carries one TeleconferenceDeviceMediaQuality and a selector, and exposes them as a Consumer.
 * Each accept call casts its argument to ParseNode and forwards it, with the carried instance, to
 * one of twenty-two static methods on that type. The constructor sets both final fields once, so
 * each object always reaches the same method. Keeping many objects with different selectors gives
 * a separate callable for each method.
 */
package com.microsoft.graph.models;

// Reads the TeleconferenceDeviceMediaQuality property chosen by the index.
final public class ze0 implements java.util.function.Consumer {
    /**
     * Selector read by every accept call; 0 to 20 have explicit branches and all other values use
     * the default.
     */
    public final int a;
    /**
     * Instance passed as the first argument to whichever method the selector picks.
     */
    public final com.microsoft.graph.models.TeleconferenceDeviceMediaQuality b;
    public ze0(com.microsoft.graph.models.TeleconferenceDeviceMediaQuality _t, int selector) {
         this.a = selector;
        this.b = _t;
    }
    @Override
    public final void accept(Object n) {
        // Worked mapping: selector 0 calls u, 7 calls g, 13 calls a and 20 calls d, so numbers
        // follow no alphabetical order and must be checked case by case when editing.
        switch (a) {
            case   0 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.u(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   1 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.c(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   2 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.k(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   3 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.m(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   4 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.n(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   5 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.l(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   6 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.v(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   7 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.g(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   8 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.q(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   9 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.p(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  10 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.h(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  11 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.e(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  12 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.b(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  13 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.a(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  14 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.t(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  15 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.r(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  16 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.o(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  17 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.j(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  18 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.i(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  19 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.s(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  20 : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.d(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Selectors outside 0 to 20, for example 21 or -1, call f.
            default : com.microsoft.graph.models.TeleconferenceDeviceMediaQuality.f(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
        }
    }
}
