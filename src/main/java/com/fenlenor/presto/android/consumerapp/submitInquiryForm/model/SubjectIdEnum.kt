/*
 * Identifiers for inquiry subjects; their names serve as SubjectModel ids.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.model

enum class SubjectIdEnum {
    PPC,
    PMW,
    PET,
    PPT,
    PCI,
    GI,
}
