/*
 * Sends each ParseNode it accepts, with the stored IntelligenceProfileIndicator, to one of two
 * static IntelligenceProfileIndicator methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class d2_2 implements Consumer<ParseNode> { 
public final int a;
public final IntelligenceProfileIndicator b;
public d2_2(IntelligenceProfileIndicator indicator, int index) {
this.a = index;
this.b = indicator;
}
@Override
public final void accept(final ParseNode value) {
// Only index 0 selects e, and every other value selects f.
switch(this.a) {
case 0:
IntelligenceProfileIndicator.e(this.b, value);
return;
default:
IntelligenceProfileIndicator.f(this.b, value);
return;
}
}
}
