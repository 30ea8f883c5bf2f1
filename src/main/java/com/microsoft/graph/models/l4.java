/*
 * Routes one parse node to one of seven static AttendanceRecord methods, the choice being fixed by
 * the index passed with the target at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class l4 implements Consumer<ParseNode> {
    public final int a;

    public final AttendanceRecord b;

    public l4(AttendanceRecord target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // Cases 0 to 5 map to g, d, f, h, e and c, so index 4 calls e. The default calls i and is
        // reached by 6 and by any index outside 0 to 5.
        switch (this.a) {
            case 0:
                AttendanceRecord.g(this.b, value);
                break;
            case 1:
                AttendanceRecord.d(this.b, value);
                break;
            case 2:
                AttendanceRecord.f(this.b, value);
                break;
            case 3:
                AttendanceRecord.h(this.b, value);
                break;
            case 4:
                AttendanceRecord.e(this.b, value);
                break;
            case 5:
                AttendanceRecord.c(this.b, value);
                break;
            default:
                AttendanceRecord.i(this.b, value);
                break;
        }
    }
}
