/*
 * Defines a stateless type whose instances all equal one another, hash by class alone so equal
 * instances share a hash, and print one fixed text.
 */
package com.belsavik.talrovo.otellogforwarder.schema

class Schema {
    // Every Schema is equal to every other one.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Schema) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String =
        "Schema(metaProperties=null, fieldMappings=null, flattenNestedObjects=false, enforceStringValues=false, excludedProperties=null)"
}
