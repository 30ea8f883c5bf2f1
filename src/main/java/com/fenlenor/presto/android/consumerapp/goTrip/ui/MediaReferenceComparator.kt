/*
 * Sorts media instances by reference id, ignoring letter case, and puts those with a null id last;
 * for example "b", null, "A" sorts to "A", "b", null.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances

internal class MediaReferenceComparator : Comparator<Any?>
{
    override fun compare(a: Any?, b: Any?): Int {
        // Both arguments must be MediaInstances, or the cast throws.
        val mediaInstance1 = a as MediaInstances
        val mediaInstance2 = b as MediaInstances

        if (mediaInstance1.mediaReferenceId != null && mediaInstance2.mediaReferenceId != null) {
            return mediaInstance1.mediaReferenceId!!.compareTo(mediaInstance2.mediaReferenceId!!, true)
        }

        // A null id is ranked after a non-null id; two null ids are equal.
        return if (mediaInstance1.mediaReferenceId == null) (if (mediaInstance2.mediaReferenceId == null) 0 else 1) else -1
    }

}
