/*
 * Routes a ParseNode to one of nine static methods of UserExperienceAnalyticsModelScores, picked
 * by the selector fixed at construction and applied to the fixed target. Each accept call makes
 * one dispatch, and nothing is kept between calls.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dj0 implements Consumer {
    public final int a;
    public final UserExperienceAnalyticsModelScores b;
    /**
     * The index is stored in a and the target in b, the reverse of the parameter order.
     */
    public dj0(UserExperienceAnalyticsModelScores target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case 0:
                UserExperienceAnalyticsModelScores.h(b, (ParseNode) n);
                break;
            case 1:
                UserExperienceAnalyticsModelScores.e(b, (ParseNode) n);
                break;
            case 2:
                UserExperienceAnalyticsModelScores.c(b, (ParseNode) n);
                break;
            case 3:
                UserExperienceAnalyticsModelScores.d(b, (ParseNode) n);
                break;
            case 4:
                UserExperienceAnalyticsModelScores.k(b, (ParseNode) n);
                break;
            case 5:
                UserExperienceAnalyticsModelScores.j(b, (ParseNode) n);
                break;
            case 6:
                UserExperienceAnalyticsModelScores.g(b, (ParseNode) n);
                break;
            case 7:
                UserExperienceAnalyticsModelScores.i(b, (ParseNode) n);
                break;
            // Selectors other than 0 to 7 fall here, so index 8 and index -5 both call f.
            default:
                UserExperienceAnalyticsModelScores.f(b, (ParseNode) n);
                break;
        }
    }
}
