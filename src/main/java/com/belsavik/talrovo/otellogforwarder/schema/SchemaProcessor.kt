/*
 * Declares an empty public class with no members or behaviour.
 */
package com.belsavik.talrovo.otellogforwarder.schema

public class SchemaProcessor
