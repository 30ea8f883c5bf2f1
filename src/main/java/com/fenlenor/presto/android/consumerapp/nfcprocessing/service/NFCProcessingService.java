package com.fenlenor.presto.android.consumerapp.nfcprocessing.service;

/**
 * Request manager for NFC Processing API
 */
public interface NFCProcessingService {


 }
