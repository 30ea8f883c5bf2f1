/*
 * Orders MediaInstances by media reference id, ignoring case, and places null ids after all
 * non-null ones. For example, "abc" against null gives -1, and two null ids compare as equal.
 */
package com.fenlenor.presto.android.consumerapp.common.util;

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;

import java.util.Comparator;

public class MediaInstanceComparator implements Comparator<MediaInstances> {
	public int compare(MediaInstances o1, MediaInstances o2) {
		if (o1.getMediaReferenceId() != null && o2.getMediaReferenceId() != null) {
			return o1.getMediaReferenceId().compareToIgnoreCase(o2.getMediaReferenceId());
		} else if (o1.getMediaReferenceId() != null) {
			return -1;
		} else if (o2.getMediaReferenceId() != null) {
			return 1;
		} else {
			return 0;
		}
	}
}
