package com.fenlenor.presto.android.consumerapp.common.model;

import java.io.Serializable;

/** Nested object of a registered payment mean; no caller reads its members. */
public class BankAccount implements Serializable {
}
