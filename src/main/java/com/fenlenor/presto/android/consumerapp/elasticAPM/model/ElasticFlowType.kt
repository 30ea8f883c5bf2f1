/*
 * Names the tracked flows (cart additions, card load purchases and login variants), each paired
 * with the string kept as its value. The strings are lowercase except add_Multi_Product, so
 * compare them exactly.
 */
package com.fenlenor.presto.android.consumerapp.elasticAPM.model

enum class ElasticFlowType(val value: String) {
    SHOPPING_CART_FUND("add_funds"),
    SHOPPING_CART_PASS("add_pass"),
    SHOPPING_CART_MULTI_PRODUCT("add_Multi_Product"),
    SHOPPING_CART_E_TICKET("add_eticket"),
    PURCHASE_VC_LOAD_FUND("purchase_vc_add_fund"),
    PURCHASE_VC_LOAD_PASS("purchase_vc_add_pass"),
    PURCHASE_PCC_LOAD_FUND("purchase_pcc_add_fund"),
    PURCHASE_PCC_LOAD_PASS("purchase_pcc_add_pass"),
    REGISTERED_LOGIN("registered_login"),
    REGISTERED_LOGIN_BIOMETRIC("registered_login_biometric"),
    PHYSICAL_CC_LOGIN("prestocard_login"),
    VIRTUAL_CARD_LOGIN("prestocard_vc_login"),
    OP_LOGIN("op_login"),
    REGISTERED_BRAND_NEW_LOGIN("registered_new_user_login")
}
