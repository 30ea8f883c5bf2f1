package com.fenlenor.presto.android.consumerapp;

public class BR {
}
