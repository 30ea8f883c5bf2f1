/*
 * Adapts a UserExperienceAnalyticsDeviceScores instance into a Consumer<ParseNode> whose accept
 * method forwards the stored model and the node to one of nine static methods, chosen by the
 * selector given at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vi0 implements Consumer<ParseNode> {
    /**
     * This selector is read on every accept call; values 0 to 7 map to distinct cases, and
     * anything else, such as 8 or -3, uses the default.
     */
    public final int a;
    public final UserExperienceAnalyticsDeviceScores b;
    public vi0(UserExperienceAnalyticsDeviceScores model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        switch (a) {
            case 0 -> UserExperienceAnalyticsDeviceScores.f(b, parseNode);
            case 1 -> UserExperienceAnalyticsDeviceScores.j(b, parseNode);
            case 2 -> UserExperienceAnalyticsDeviceScores.d(b, parseNode);
            case 3 -> UserExperienceAnalyticsDeviceScores.i(b, parseNode);
            case 4 -> UserExperienceAnalyticsDeviceScores.k(b, parseNode);
            case 5 -> UserExperienceAnalyticsDeviceScores.e(b, parseNode);
            case 6 -> UserExperienceAnalyticsDeviceScores.g(b, parseNode);
            case 7 -> UserExperienceAnalyticsDeviceScores.c(b, parseNode);
            default -> UserExperienceAnalyticsDeviceScores.h(b, parseNode);
        }
    }
}
