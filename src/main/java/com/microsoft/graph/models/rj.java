package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Consumer that hands a parse node to one of the EducationCourse field deserializers, chosen by index.
 */
public final class rj implements Consumer<ParseNode> {

    /**
     * The case index for the consumer.
     */
    public final int a;

    /**
     * The EducationCourse the parse node is read into.
     */
    public final EducationCourse b;

    /**
     * Constructs a new consumer for EducationCourse.
     * @param course The EducationCourse to read into.
     * @param caseIndex The case index for the consumer.
     */
    public rj(final EducationCourse course, int caseIndex) {
        // The index is not validated. Any int is stored and later resolved by the switch in
        // accept.
        this.a = caseIndex;
        this.b = course;
    }

    /**
     * Passes the parse node to the EducationCourse deserializer selected by the case index.
     * @param input The parse node to read.
     */
    @Override
    public final void accept(final ParseNode input) {
        // Cases 0 to 4 map to a, c, e, f and b. Index 5 and any unmatched value, including
        // negatives, call d without raising an error.
        switch (this.a) {
            case 0:
                EducationCourse.a(b, input);
                break;
            case 1:
                EducationCourse.c(b, input);
                break;
            case 2:
                EducationCourse.e(b, input);
                break;
            case 3:
                EducationCourse.f(b, input);
                break;
            case 4:
                EducationCourse.b(b, input);
                break;
            default:
                EducationCourse.d(b, input);
                break;
        }
    }
}
