/*
 * Binds a RedundancyDetectionSettings to an index and, on accept, calls one of five static
 * RedundancyDetectionSettings methods with it and the ParseNode.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class d3 implements Consumer<ParseNode> { 
public final int a;
public final RedundancyDetectionSettings b;
public d3(RedundancyDetectionSettings settings, int index) {
this.a = index;
this.b = settings;
}
@Override
public final void accept(final ParseNode value) {
// Index 2 calls d and 3 calls c, while 4 and any unmatched index call e.
switch(this.a) {
case 0:
RedundancyDetectionSettings.a(this.b, value);
return;
case 1:
RedundancyDetectionSettings.b(this.b, value);
return;
case 2:
RedundancyDetectionSettings.d(this.b, value);
return;
case 3:
RedundancyDetectionSettings.c(this.b, value);
return;
default:
RedundancyDetectionSettings.e(this.b, value);
return;
}
}
}
