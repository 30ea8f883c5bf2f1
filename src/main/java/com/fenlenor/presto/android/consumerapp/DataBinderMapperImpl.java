package com.fenlenor.presto.android.consumerapp;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Holds one static table from layout resource id to a small int code. The table is filled once,
 * when the class is first initialized, so every reader sees the full set of 236 entries and never
 * a partly filled one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

// Maps each data-bound layout resource id to its numeric layout code.
public static final SparseIntArray layoutIdLookup = new SparseIntArray(236);

  static {
      // Codes start at 1 and run up by one with no gaps. None is 0, so a stored code can never be
      // mistaken for the 0 that SparseIntArray.get(int) returns for a key that was never put. A
      // lookup result of 0 therefore means only that the layout is absent from this table. Any new
      // entry must keep its code above 0 to preserve that rule.
      layoutIdLookup.put(R.layout.activity_add_card_options, 1);
      // A layout's code comes only from its position in this list. Nothing here ties the number to
      // the layout name. Inserting an entry in the middle and renumbering the rest would shift the
      // code of every layout after it. Any code that compares against these numbers has to change
      // in step with this table.
      layoutIdLookup.put(R.layout.activity_add_contactless_moneris_screen, 2);
      layoutIdLookup.put(R.layout.activity_addcard_createpin, 3);
      layoutIdLookup.put(R.layout.activity_addcard_enterpin, 4);
      layoutIdLookup.put(R.layout.activity_addcard_manual, 5);
      layoutIdLookup.put(R.layout.activity_addcard_success, 6);
      layoutIdLookup.put(R.layout.activity_addcard_success_screen, 7);
      layoutIdLookup.put(R.layout.activity_anonumous_sign_in_gpay, 8);
      layoutIdLookup.put(R.layout.activity_anonymous_register, 9);
      layoutIdLookup.put(R.layout.activity_anonymouss, 10);
      layoutIdLookup.put(R.layout.activity_auto_load, 11);
      layoutIdLookup.put(R.layout.activity_auto_load_for_virtual, 12);
      layoutIdLookup.put(R.layout.activity_auto_renew, 13);
      layoutIdLookup.put(R.layout.activity_auto_renew_kt, 14);
      layoutIdLookup.put(R.layout.activity_auto_renew_pay_options_list_item, 15);
      layoutIdLookup.put(R.layout.activity_blocked_card_details, 16);
      layoutIdLookup.put(R.layout.activity_card_conversion_phys_cc, 17);
      layoutIdLookup.put(R.layout.activity_card_details, 18);
      layoutIdLookup.put(R.layout.activity_confirmation, 19);
      layoutIdLookup.put(R.layout.activity_confirmation_vc, 20);
      layoutIdLookup.put(R.layout.activity_contactless_cardcheck, 21);
      layoutIdLookup.put(R.layout.activity_contactless_notification_preference, 22);
      layoutIdLookup.put(R.layout.activity_email_verification, 23);
      layoutIdLookup.put(R.layout.activity_google_challenge_request_screen, 24);
      layoutIdLookup.put(R.layout.activity_load_card_now2, 25);
      layoutIdLookup.put(R.layout.activity_load_funds_passes, 26);
      layoutIdLookup.put(R.layout.activity_load_options, 27);
      layoutIdLookup.put(R.layout.activity_load_passes, 28);
      layoutIdLookup.put(R.layout.activity_login_and_security, 29);
      layoutIdLookup.put(R.layout.activity_login_menu, 30);
      layoutIdLookup.put(R.layout.activity_manage_vcfunds, 31);
      layoutIdLookup.put(R.layout.activity_mtp_card, 32);
      layoutIdLookup.put(R.layout.activity_mtp_card_remove, 33);
      layoutIdLookup.put(R.layout.activity_mtp_card_verification, 34);
      layoutIdLookup.put(R.layout.activity_mtp_fare_details, 35);
      layoutIdLookup.put(R.layout.activity_mtp_home, 36);
      layoutIdLookup.put(R.layout.activity_mtp_onboarding, 37);
      layoutIdLookup.put(R.layout.activity_mtp_payment_results, 38);
      layoutIdLookup.put(R.layout.activity_mtp_settings, 39);
      layoutIdLookup.put(R.layout.activity_mtp_sign_in, 40);
      layoutIdLookup.put(R.layout.activity_mtp_unpaid_fare, 41);
      layoutIdLookup.put(R.layout.activity_mtplanding_page, 42);
      layoutIdLookup.put(R.layout.activity_new_lum_ticket_details, 43);
      layoutIdLookup.put(R.layout.activity_new_notifications, 44);
      layoutIdLookup.put(R.layout.activity_nick_name, 45);
      layoutIdLookup.put(R.layout.activity_notification_credit_card, 46);
      layoutIdLookup.put(R.layout.activity_notification_email, 47);
      layoutIdLookup.put(R.layout.activity_notification_presto_card, 48);
      layoutIdLookup.put(R.layout.activity_notification_presto_on_gpay, 49);
      layoutIdLookup.put(R.layout.activity_notifications, 50);
      layoutIdLookup.put(R.layout.activity_notifications_options_list, 51);
      layoutIdLookup.put(R.layout.activity_open_source_libraries, 52);
      layoutIdLookup.put(R.layout.activity_payment_details, 53);
      layoutIdLookup.put(R.layout.activity_payment_page, 54);
      layoutIdLookup.put(R.layout.activity_personal_info, 55);
      layoutIdLookup.put(R.layout.activity_phy_cc_query, 56);
      layoutIdLookup.put(R.layout.activity_physical_card, 57);
      layoutIdLookup.put(R.layout.activity_presto_cards, 58);
      layoutIdLookup.put(R.layout.activity_privacy_policy, 59);
      layoutIdLookup.put(R.layout.activity_query_card2, 60);
      layoutIdLookup.put(R.layout.activity_querynfc, 61);
      layoutIdLookup.put(R.layout.activity_redeem_voucher, 62);
      layoutIdLookup.put(R.layout.activity_saved_payment_mean, 63);
      layoutIdLookup.put(R.layout.activity_select_agency, 64);
      layoutIdLookup.put(R.layout.activity_select_go_station, 65);
      layoutIdLookup.put(R.layout.activity_select_transit_agency, 66);
      layoutIdLookup.put(R.layout.activity_set_go_default_home, 67);
      layoutIdLookup.put(R.layout.activity_set_go_default_success, 68);
      layoutIdLookup.put(R.layout.activity_set_go_trip_hold_card, 69);
      layoutIdLookup.put(R.layout.activity_set_go_trip_new_box, 70);
      layoutIdLookup.put(R.layout.activity_set_go_trip_remove_success, 71);
      layoutIdLookup.put(R.layout.activity_set_go_trip_success, 72);
      layoutIdLookup.put(R.layout.activity_set_go_trip_success_new, 73);
      layoutIdLookup.put(R.layout.activity_setting_faq_list_item, 74);
      layoutIdLookup.put(R.layout.activity_setting_faq_page, 75);
      layoutIdLookup.put(R.layout.activity_signin, 76);
      layoutIdLookup.put(R.layout.activity_signin_withouttxt, 77);
      // Worked example: get(R.layout.activity_splash) returns 78. Asking for the id of a layout
      // that is not listed returns 0, or the default passed to get(int, int).
      layoutIdLookup.put(R.layout.activity_splash, 78);
      layoutIdLookup.put(R.layout.activity_terms_conditions, 79);
      layoutIdLookup.put(R.layout.activity_ticket_details, 80);
      layoutIdLookup.put(R.layout.activity_tranfer_error, 81);
      layoutIdLookup.put(R.layout.activity_tranfer_flow_walkthrough, 82);
      layoutIdLookup.put(R.layout.activity_transfer_flow, 83);
      layoutIdLookup.put(R.layout.activity_unlock_card, 84);
      layoutIdLookup.put(R.layout.activity_vc_auto_renew, 85);
      layoutIdLookup.put(R.layout.activity_vc_card, 86);
      layoutIdLookup.put(R.layout.activity_vc_load_passes, 87);
      layoutIdLookup.put(R.layout.activity_vc_register, 88);
      layoutIdLookup.put(R.layout.activity_verify_my_card, 89);
      layoutIdLookup.put(R.layout.activity_virtual_card, 90);
      // Entries are sorted by layout name as one plain alphabetical list, not grouped by screen
      // type. That is why bottom_ layouts follow the last activity_ one and start at 91. A new
      // layout placed in its sorted spot keeps code order and name order matching, as every entry
      // here does now.
      layoutIdLookup.put(R.layout.bottom_set_default_single_button, 91);
      layoutIdLookup.put(R.layout.bottom_set_default_two_button, 92);
      layoutIdLookup.put(R.layout.card_details_funds, 93);
      layoutIdLookup.put(R.layout.card_details_funds_vc, 94);
      layoutIdLookup.put(R.layout.card_details_info, 95);
      layoutIdLookup.put(R.layout.card_details_passes, 96);
      layoutIdLookup.put(R.layout.card_details_transactions, 97);
      layoutIdLookup.put(R.layout.confirmation_rv_list, 98);
      layoutIdLookup.put(R.layout.dialog_gpaytransfer_confirmation, 99);
      layoutIdLookup.put(R.layout.dialog_layout, 100);
      layoutIdLookup.put(R.layout.dialog_select_language, 101);
      layoutIdLookup.put(R.layout.dialog_show_error_layout, 102);
      layoutIdLookup.put(R.layout.dialog_show_lum_layout, 103);
      // The fragment_ block covers codes 104 through 139. Its names sort the same way as the rest,
      // so "one, three, two" comes out in that order and the codes follow it rather than step
      // order.
      layoutIdLookup.put(R.layout.fragment_add_card_success, 104);
      layoutIdLookup.put(R.layout.fragment_address, 105);
      layoutIdLookup.put(R.layout.fragment_anonymous_register_confirm, 106);
      layoutIdLookup.put(R.layout.fragment_anonymous_register_step_one, 107);
      layoutIdLookup.put(R.layout.fragment_anonymous_register_step_two, 108);
      layoutIdLookup.put(R.layout.fragment_casl_popup, 109);
      layoutIdLookup.put(R.layout.fragment_creation_account, 110);
      layoutIdLookup.put(R.layout.fragment_email_id_verification, 111);
      layoutIdLookup.put(R.layout.fragment_email_idfragment, 112);
      layoutIdLookup.put(R.layout.fragment_moneris_payment_gateway, 113);
      layoutIdLookup.put(R.layout.fragment_mtp_card, 114);
      layoutIdLookup.put(R.layout.fragment_mtp_info, 115);
      layoutIdLookup.put(R.layout.fragment_mtp_onboarding_login_one, 116);
      layoutIdLookup.put(R.layout.fragment_mtp_onboarding_login_three, 117);
      layoutIdLookup.put(R.layout.fragment_mtp_onboarding_login_two, 118);
      layoutIdLookup.put(R.layout.fragment_pass, 119);
      layoutIdLookup.put(R.layout.fragment_purchase_tutorial, 120);
      layoutIdLookup.put(R.layout.fragment_transfer_flow_walkthrough_one, 121);
      layoutIdLookup.put(R.layout.fragment_transfer_flow_walkthrough_three, 122);
      layoutIdLookup.put(R.layout.fragment_transfer_flow_walkthrough_two, 123);
      layoutIdLookup.put(R.layout.fragment_transfer_info, 124);
      layoutIdLookup.put(R.layout.fragment_transfer_to_googlepay2, 125);
      layoutIdLookup.put(R.layout.fragment_update_password, 126);
      layoutIdLookup.put(R.layout.fragment_update_security_answer, 127);
      layoutIdLookup.put(R.layout.fragment_user_details, 128);
      layoutIdLookup.put(R.layout.fragment_vc_load_fund, 129);
      layoutIdLookup.put(R.layout.fragment_vc_purchase_completion, 130);
      layoutIdLookup.put(R.layout.fragment_vc_purchase_flow_landing, 131);
      layoutIdLookup.put(R.layout.fragment_vc_purchase_flow_nick_name, 132);
      layoutIdLookup.put(R.layout.fragment_vc_register_fragmnet_two, 133);
      layoutIdLookup.put(R.layout.fragment_vc_register_step_one, 134);
      layoutIdLookup.put(R.layout.fragment_vc_register_three, 135);
      layoutIdLookup.put(R.layout.fragment_voucher_code, 136);
      layoutIdLookup.put(R.layout.fragment_voucher_confirmation, 137);
      layoutIdLookup.put(R.layout.fragment_voucher_detail, 138);
      layoutIdLookup.put(R.layout.fragment_voucher_payment, 139);
      layoutIdLookup.put(R.layout.go_trip_blocked_card, 140);
      layoutIdLookup.put(R.layout.go_trip_card_status, 141);
      layoutIdLookup.put(R.layout.go_trip_default_trip_selected_view, 142);
      layoutIdLookup.put(R.layout.go_trip_info_card, 143);
      layoutIdLookup.put(R.layout.go_trip_select_station_view, 144);
      // The keys are distinct R.layout constants, even where names differ by a single word as
      // here. SparseIntArray.put on a key that is already present replaces the earlier value. If
      // one constant were listed twice, only the later code would remain, and the earlier number
      // would be unreachable.
      layoutIdLookup.put(R.layout.item_row_dpan, 145);
      layoutIdLookup.put(R.layout.layout_active_on_another_device, 146);
      layoutIdLookup.put(R.layout.layout_add_card_to_wallet, 147);
      layoutIdLookup.put(R.layout.layout_add_new_card, 148);
      layoutIdLookup.put(R.layout.layout_anonymous_email_register, 149);
      layoutIdLookup.put(R.layout.layout_auto_renew_pause_details, 150);
      layoutIdLookup.put(R.layout.layout_blocked_go_default_presto_card_info, 151);
      layoutIdLookup.put(R.layout.layout_blocked_presto_card_info, 152);
      layoutIdLookup.put(R.layout.layout_card_google_pay_view_wallet, 153);
      layoutIdLookup.put(R.layout.layout_card_gpay_error, 154);
      layoutIdLookup.put(R.layout.layout_card_gpay_save_to_phone, 155);
      layoutIdLookup.put(R.layout.layout_card_negative_balance, 156);
      // This name and the one above it differ by one letter, yet they are separate layout
      // resources. Each gets its own key and its own code.
      layoutIdLookup.put(R.layout.layout_card_transfer_fail, 157);
      layoutIdLookup.put(R.layout.layout_card_transfer_oct_fail, 158);
      layoutIdLookup.put(R.layout.layout_consumer_app_dialog, 159);
      layoutIdLookup.put(R.layout.layout_consumer_app_network_error, 160);
      layoutIdLookup.put(R.layout.layout_contract_cancellation_dialog, 161);
      layoutIdLookup.put(R.layout.layout_empty_presto_card_options, 162);
      layoutIdLookup.put(R.layout.layout_fair_type_details, 163);
      layoutIdLookup.put(R.layout.layout_fair_type_update_details, 164);
      layoutIdLookup.put(R.layout.layout_google_pay_wallet_limit, 165);
      layoutIdLookup.put(R.layout.layout_gpay_card_list, 166);
      layoutIdLookup.put(R.layout.layout_gpaytransfer_confirm_dialog, 167);
      layoutIdLookup.put(R.layout.layout_home_error, 168);
      layoutIdLookup.put(R.layout.layout_home_errorr, 169);
      layoutIdLookup.put(R.layout.layout_home_presto_card_contracts, 170);
      layoutIdLookup.put(R.layout.layout_max_card_wallet_error, 171);
      layoutIdLookup.put(R.layout.layout_mdp_discount_plan_dialog, 172);
      layoutIdLookup.put(R.layout.layout_mssa_presto_card_negative_balance, 173);
      layoutIdLookup.put(R.layout.layout_mtp_attempting_verification_load, 174);
      layoutIdLookup.put(R.layout.layout_mtp_card_blocked, 175);
      layoutIdLookup.put(R.layout.layout_mtp_card_info_list_item, 176);
      layoutIdLookup.put(R.layout.layout_mtp_card_verification, 177);
      layoutIdLookup.put(R.layout.layout_mtp_dialog, 178);
      layoutIdLookup.put(R.layout.layout_mtp_home_error, 179);
      layoutIdLookup.put(R.layout.layout_mtp_interac_card_verification, 180);
      layoutIdLookup.put(R.layout.layout_mtp_interac_unpaid_details, 181);
      layoutIdLookup.put(R.layout.layout_mtp_no_trx_history, 182);
      layoutIdLookup.put(R.layout.layout_mtp_payment_failure, 183);
      layoutIdLookup.put(R.layout.layout_mtp_payment_in_progress, 184);
      layoutIdLookup.put(R.layout.layout_mtp_payment_success, 185);
      layoutIdLookup.put(R.layout.layout_mtp_trx_list_item, 186);
      layoutIdLookup.put(R.layout.layout_mtp_trx_list_load_more_item, 187);
      layoutIdLookup.put(R.layout.layout_mtp_trx_recent_activity, 188);
      layoutIdLookup.put(R.layout.layout_mtp_unpaid_details, 189);
      layoutIdLookup.put(R.layout.layout_mtp_verification_card_failure, 190);
      layoutIdLookup.put(R.layout.layout_mtp_verification_card_success, 191);
      layoutIdLookup.put(R.layout.layout_mtp_verification_landing_screen, 192);
      layoutIdLookup.put(R.layout.layout_no_trx_history, 193);
      layoutIdLookup.put(R.layout.layout_not_active_physical_presto_card_info, 194);
      layoutIdLookup.put(R.layout.layout_not_active_presto_card_info, 195);
      layoutIdLookup.put(R.layout.layout_paused_mdp_details, 196);
      layoutIdLookup.put(R.layout.layout_pay_options_list_item, 197);
      layoutIdLookup.put(R.layout.layout_pcc_query_fair_type_details, 198);
      layoutIdLookup.put(R.layout.layout_presto_card_options, 199);
      layoutIdLookup.put(R.layout.layout_presto_google_pay_card_options, 200);
      layoutIdLookup.put(R.layout.layout_refund_status, 201);
      layoutIdLookup.put(R.layout.layout_register_card_three, 202);
      layoutIdLookup.put(R.layout.layout_register_step_one_error, 203);
      layoutIdLookup.put(R.layout.layout_renew_product_list_item, 204);
      layoutIdLookup.put(R.layout.layout_revoke_card_anonymouss, 205);
      layoutIdLookup.put(R.layout.layout_revoke_card_fail, 206);
      layoutIdLookup.put(R.layout.layout_revoke_card_registered, 207);
      layoutIdLookup.put(R.layout.layout_revoke_card_success, 208);
      layoutIdLookup.put(R.layout.layout_subscription_error_message, 209);
      layoutIdLookup.put(R.layout.layout_success_confirmation_dialog, 210);
      layoutIdLookup.put(R.layout.layout_transfer_presto_card, 211);
      layoutIdLookup.put(R.layout.layout_transit_agency_list_item, 212);
      layoutIdLookup.put(R.layout.layout_trx_list_item, 213);
      layoutIdLookup.put(R.layout.layout_trx_recent_activty, 214);
      layoutIdLookup.put(R.layout.layout_unlink_card, 215);
      layoutIdLookup.put(R.layout.layout_unlink_card_fail, 216);
      layoutIdLookup.put(R.layout.layout_unlink_card_success, 217);
      layoutIdLookup.put(R.layout.layout_unpaid_details, 218);
      layoutIdLookup.put(R.layout.layout_unregister_op_failure, 219);
      layoutIdLookup.put(R.layout.layout_unregister_op_success, 220);
      layoutIdLookup.put(R.layout.layout_vc_card_options, 221);
      layoutIdLookup.put(R.layout.mtp_fare_list_item, 222);
      layoutIdLookup.put(R.layout.mtp_landingpage_layout, 223);
      layoutIdLookup.put(R.layout.mtp_settings_navigation_layout, 224);
      layoutIdLookup.put(R.layout.mtp_unpaid_fare_list_item, 225);
      layoutIdLookup.put(R.layout.notification_activity, 226);
      layoutIdLookup.put(R.layout.privacy_policy, 227);
      layoutIdLookup.put(R.layout.profile_info_done, 228);
      layoutIdLookup.put(R.layout.settings_navigation_layout, 229);
      layoutIdLookup.put(R.layout.tab_contactless_activity, 230);
      layoutIdLookup.put(R.layout.verify_email, 231);
      layoutIdLookup.put(R.layout.virtual_card_detail_info, 232);
      layoutIdLookup.put(R.layout.virtual_card_detail_transactions, 233);
      layoutIdLookup.put(R.layout.virtual_card_details_passes, 234);
      layoutIdLookup.put(R.layout.voucher_detail_list, 235);
      // This is the last entry, which makes 236 puts in total. That count equals the initial
      // capacity given to the SparseIntArray constructor, so the backing arrays need not grow
      // while the static block runs. Adding a layout without raising the capacity still works; the
      // array just grows once during initialization.
      layoutIdLookup.put(R.layout.voucher_pass_list_item, 236);
  }
}
