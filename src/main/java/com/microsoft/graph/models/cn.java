/*
 * Forwards each parse node it accepts to one of four static FileStorageContainerSettings methods,
 * using the index given at construction to pick the method and the stored instance as its first
 * argument.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the FileStorageContainerSettings field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class cn implements Consumer {
  public final int a;
  public final FileStorageContainerSettings b;

  public cn(FileStorageContainerSettings ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        FileStorageContainerSettings.c(b, (ParseNode) n);
        break;
      case 1:
        FileStorageContainerSettings.a(b, (ParseNode) n);
        break;
      case 2:
        FileStorageContainerSettings.b(b, (ParseNode) n);
        break;
      // Catches every index that is not 0, 1 or 2; a = 3 calls d.
      default:
        FileStorageContainerSettings.d(b, (ParseNode) n);
        break;
    }
  }
}
