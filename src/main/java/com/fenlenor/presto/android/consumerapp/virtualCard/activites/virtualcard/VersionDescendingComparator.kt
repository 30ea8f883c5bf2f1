/*
 * Sorts media by numeric version, highest first. Reversed compareValues puts null or non-numeric
 * versions last, so "3", "10", null sorts as 10, 3, null.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard

import com.fenlenor.presto.android.consumerapp.home.model.ProvisionedMedias

class VersionDescendingComparator : Comparator<ProvisionedMedias> {
    override fun compare(o1: ProvisionedMedias, o2: ProvisionedMedias): Int {
        // Compare in descending order
        return compareValues(o2.versionNbr?.toIntOrNull(), o1.versionNbr?.toIntOrNull())
    }
}
