/*
 * Empty interface with no endpoints, so its Retrofit proxy exposes no calls.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.service

interface AnonymousOpenPService
