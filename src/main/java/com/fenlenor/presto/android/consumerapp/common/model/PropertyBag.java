package com.fenlenor.presto.android.consumerapp.common.model;

import java.io.Serializable;

/**
 * An entry of a model's "Extension" list; the app reads no field of it.
 */
public class PropertyBag implements Serializable {
}
