/*
 * Holds a subject id with title and sub-subject string resource ids.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.model

data class SubjectModel(val id: String, val subjectRes: Int, val subSubjectResList: List<Int>)
