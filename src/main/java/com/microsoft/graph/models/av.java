/*
 * Routes each ParseNode, together with a bound MeetingAttendanceReport, to one of five static
 * MeetingAttendanceReport methods chosen by an index fixed when the consumer is built.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class av implements Consumer<ParseNode> {
    public final int a;
    public final MeetingAttendanceReport b;

    public av(MeetingAttendanceReport report, int index) {
        this.a = index;
        this.b = report;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls d, 1 calls g, 2 calls e and 3 calls f, while 4 and any other index reach
        // c.
        switch (a) {
            case 0 -> MeetingAttendanceReport.d(b, value);
            case 1 -> MeetingAttendanceReport.g(b, value);
            case 2 -> MeetingAttendanceReport.e(b, value);
            case 3 -> MeetingAttendanceReport.f(b, value);
            default -> MeetingAttendanceReport.c(b, value);
        }
    }
}
