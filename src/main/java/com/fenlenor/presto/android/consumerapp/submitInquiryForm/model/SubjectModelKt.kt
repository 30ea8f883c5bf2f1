/*
 * Defines the fixed list of inquiry subjects. Each entry is keyed by a SubjectIdEnum name and
 * carries a title string resource plus an ordered list of sub-subject string resources. The
 * JvmName annotation sets the Java class name for this top-level property to SubjectModelKt rather
 * than the default SubjectModelKtKt, so Java callers reach it as
 * SubjectModelKt.getSubjectModels(). Some sub-subject resources are shared across subjects:
 * sub_ppc_customer_service and sub_ppc_other appear in every entry.
 */
@file:JvmName("SubjectModelKt")

package com.fenlenor.presto.android.consumerapp.submitInquiryForm.model

import com.fenlenor.presto.android.consumerapp.R

/**
 * There is one entry per SubjectIdEnum constant, six in all, listed in the enum's declaration
 * order. Because ids are enum names, matching on SubjectIdEnum.X.name finds exactly one entry. Any
 * index into a subSubjectResList follows the order written here. In every list the last
 * sub-subject is sub_ppc_other. GI lists both sub_gi_presto_account and sub_ppc_presto_account.
 */
val subjectModels = listOf<SubjectModel>(
    SubjectModel(
        id = SubjectIdEnum.PPC.name,
        subjectRes = R.string.sub_ppc,
        subSubjectResList = listOf(
            R.string.sub_ppc_autoload,
            R.string.sub_ppc_activation,
            R.string.sub_ppc_card_refund,
            R.string.sub_ppc_customer_service,
            R.string.sub_ppc_device_issue,
            R.string.sub_ppc_disputing,
            R.string.sub_ppc_fare_type_discount_issue,
            R.string.sub_ppc_loading_fund,
            R.string.sub_ppc_lost_card,
            R.string.sub_ppc_presto_account,
            R.string.sub_ppc_removing_card_account,
            R.string.sub_ppc_transferring_balance,
            R.string.sub_ppc_voucer_redemption,
            R.string.sub_ppc_other
        )
    ),

    SubjectModel(
        id = SubjectIdEnum.PMW.name,
        subjectRes = R.string.sub_pmw,
        subSubjectResList = listOf(
            R.string.sub_ppc_autoload,
            R.string.sub_ppc_card_refund,
            R.string.sub_pmw_convert,
            R.string.sub_ppc_customer_service,
            R.string.sub_ppc_device_issue,
            R.string.sub_ppc_disputing,
            R.string.sub_ppc_fare_type_discount_issue,
            R.string.sub_ppc_loading_fund,
            R.string.sub_pmw_lost_card,
            R.string.sub_ppc_presto_account,
            R.string.sub_ppc_removing_card_account,
            R.string.sub_pmw_save_card,
            R.string.sub_ppc_transferring_balance,
            R.string.sub_ppc_voucer_redemption,
            R.string.sub_ppc_other,
        )
    ),
    SubjectModel(
        id = SubjectIdEnum.PET.name,
        subjectRes = R.string.sub_pet,
        subSubjectResList = listOf(
            R.string.sub_pet_activate,
            R.string.sub_ppc_customer_service,
            R.string.sub_ppc_device_issue,
            R.string.sub_pet_dispute,
            R.string.sub_ppc_presto_account,
            R.string.sub_pet_sending_ticket,
            R.string.sub_ppc_other,
        )
    ),
    SubjectModel(
        id = SubjectIdEnum.PPT.name,
        subjectRes = R.string.sub_ppt,
        subSubjectResList = listOf(
            R.string.sub_ppc_customer_service,
            R.string.sub_ppc_device_issue,
            R.string.sub_ppt_dispute,
            R.string.sub_ppc_other
        )
    ),
    SubjectModel(
        id = SubjectIdEnum.PCI.name,
        subjectRes = R.string.sub_pci,
        subSubjectResList = listOf(
            R.string.sub_ppc_customer_service,
            R.string.sub_ppc_device_issue,
            R.string.sub_pci_dispute,
            R.string.sub_pci_fare,
            R.string.sub_pci_presto_account,
            R.string.sub_pci_removing_account,
            R.string.sub_pci_unpaid_fare,
            R.string.sub_ppc_other
        )
    ),
    SubjectModel(
        id = SubjectIdEnum.GI.name,
        subjectRes = R.string.sub_gi,
        subSubjectResList = listOf(
            R.string.sub_gi_presto_account,
            R.string.sub_ppc_customer_service,
            R.string.sub_gi_delete_account,
            R.string.sub_gi_pay_presto,
            R.string.sub_gi_new_presto,
            R.string.sub_ppc_presto_account,
            R.string.sub_gi_presto_app,
            R.string.sub_gi_presto_website,
            R.string.sub_ppc_other
        )
    )
)
