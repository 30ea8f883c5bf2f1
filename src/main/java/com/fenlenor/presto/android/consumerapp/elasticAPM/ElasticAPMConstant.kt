/*
 * Declares an empty class with no fields or methods.
 */
package com.fenlenor.presto.android.consumerapp.elasticAPM

class ElasticAPMConstant
