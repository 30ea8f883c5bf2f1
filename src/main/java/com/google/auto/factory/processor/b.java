package com.google.auto.factory.processor;

import java.util.HashMap;

/** Minified own helpers (R8 outlines) that the code calls under this name. */
public final class b {
  private b() {}

  /** Puts two layout keys with their layout ids into the map. */
  public static void m(int id1, HashMap<String, Integer> map, String key1, int id2, String key2) {
    map.put(key1, id1);
    map.put(key2, id2);
  }
}
