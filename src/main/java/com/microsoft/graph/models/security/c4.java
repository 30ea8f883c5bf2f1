/*
 * Dispatches an accepted ParseNode, along with the stored TopicModelingSettings, to one of five
 * static TopicModelingSettings methods picked by the constructor index.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c4 implements Consumer<ParseNode> { 
public final int a;
public final TopicModelingSettings b;
public c4(TopicModelingSettings settings, int index) {
this.a = index;
this.b = settings;
}
@Override
public final void accept(final ParseNode value) {
// Method order does not follow index order: index 3 calls a, and 4 or any unmatched value calls e.
switch(this.a) {
case 0:
TopicModelingSettings.b(this.b, value);
return;
case 1:
TopicModelingSettings.c(this.b, value);
return;
case 2:
TopicModelingSettings.d(this.b, value);
return;
case 3:
TopicModelingSettings.a(this.b, value);
return;
default:
TopicModelingSettings.e(this.b, value);
return;
}
}
}
