package com.fenlenor.presto.android.consumerapp.common.model;

import java.io.Serializable;

/** Nested object of the ATS model; no caller reads its members. */
public class TransitAuthority implements Serializable {
}
