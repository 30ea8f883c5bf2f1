/*
 * Routes a ParseNode, together with the stored IntelligenceProfileCountryOrRegionOfOrigin, to one
 * of three static methods of that class, chosen by a fixed index.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c2_2 implements Consumer<ParseNode> { 
public final int a;
public final IntelligenceProfileCountryOrRegionOfOrigin b;
public c2_2(IntelligenceProfileCountryOrRegionOfOrigin origin, int index) {
this.a = index;
this.b = origin;
}
@Override
public final void accept(final ParseNode value) {
// Only 0 and 1 have cases, and 2 and every other index call b.
switch(this.a) {
case 0:
IntelligenceProfileCountryOrRegionOfOrigin.a(this.b, value);
return;
case 1:
IntelligenceProfileCountryOrRegionOfOrigin.c(this.b, value);
return;
default:
IntelligenceProfileCountryOrRegionOfOrigin.b(this.b, value);
return;
}
}
}
