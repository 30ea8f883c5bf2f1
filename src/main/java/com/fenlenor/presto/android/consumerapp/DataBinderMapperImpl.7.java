package com.fenlenor.presto.android.consumerapp;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data-binding layouts and binding variables to string keys. The two nested holders below
 * build their tables in static initializers. Each table is built the first time its holder class
 * is initialized, not when this mapper is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The static block runs once, when this class is first initialized. JVM class-initialization
   * locking means threads that reach it at the same time still see a single run.
   */
  public static class InnerLayoutIdLookup {
    static {
      // The 236 is the exact key count: the 118 calls below each pass two id/key pairs, and 118 ×
      // 2 = 236. If a layout is added or removed, this number should be changed by the same
      // amount.
      HashMap<String, Integer> sKeys = new HashMap<>(236);
      // Each call takes its arguments as id, map, key, id, key. Every key is "layout/" plus the
      // name of the R.layout field next to it plus "_0". For example,
      // R.layout.activity_add_card_options goes with "layout/activity_add_card_options_0".
      // Swapping an id and a key, or pairing a key with the wrong id, would still compile but
      // break the match between them.
      com.google.auto.factory.processor.b.m(R.layout.activity_add_card_options, sKeys,
          "layout/activity_add_card_options_0", R.layout.activity_add_contactless_moneris_screen,
          "layout/activity_add_contactless_moneris_screen_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_addcard_createpin, sKeys,
          "layout/activity_addcard_createpin_0", R.layout.activity_addcard_enterpin,
          "layout/activity_addcard_enterpin_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_addcard_manual, sKeys,
          "layout/activity_addcard_manual_0", R.layout.activity_addcard_success,
          "layout/activity_addcard_success_0");
      // "activity_anonumous_sign_in_gpay" is spelled exactly as the resource name. The key has to
      // match the R.layout field character for character, so neither one can be renamed alone.
      com.google.auto.factory.processor.b.m(R.layout.activity_addcard_success_screen, sKeys,
          "layout/activity_addcard_success_screen_0", R.layout.activity_anonumous_sign_in_gpay,
          "layout/activity_anonumous_sign_in_gpay_0");
      // "activity_anonymouss" and "activity_anonymous_register" are separate resources with
      // separate keys. The double "s" is part of the name.
      com.google.auto.factory.processor.b.m(R.layout.activity_anonymous_register, sKeys,
          "layout/activity_anonymous_register_0", R.layout.activity_anonymouss,
          "layout/activity_anonymouss_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_auto_load, sKeys, "layout/activity_auto_load_0",
          R.layout.activity_auto_load_for_virtual, "layout/activity_auto_load_for_virtual_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_auto_renew, sKeys, "layout/activity_auto_renew_0",
          R.layout.activity_auto_renew_kt, "layout/activity_auto_renew_kt_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_auto_renew_pay_options_list_item, sKeys,
          "layout/activity_auto_renew_pay_options_list_item_0", R.layout.activity_blocked_card_details,
          "layout/activity_blocked_card_details_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_card_conversion_phys_cc, sKeys,
          "layout/activity_card_conversion_phys_cc_0", R.layout.activity_card_details,
          "layout/activity_card_details_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_confirmation, sKeys, "layout/activity_confirmation_0",
          R.layout.activity_confirmation_vc, "layout/activity_confirmation_vc_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_contactless_cardcheck, sKeys,
          "layout/activity_contactless_cardcheck_0", R.layout.activity_contactless_notification_preference,
          "layout/activity_contactless_notification_preference_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_email_verification, sKeys,
          "layout/activity_email_verification_0", R.layout.activity_google_challenge_request_screen,
          "layout/activity_google_challenge_request_screen_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_load_card_now2, sKeys,
          "layout/activity_load_card_now2_0", R.layout.activity_load_funds_passes,
          "layout/activity_load_funds_passes_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_load_options, sKeys, "layout/activity_load_options_0",
          R.layout.activity_load_passes, "layout/activity_load_passes_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_login_and_security, sKeys,
          "layout/activity_login_and_security_0", R.layout.activity_login_menu,
          "layout/activity_login_menu_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_manage_vcfunds, sKeys,
          "layout/activity_manage_vcfunds_0", R.layout.activity_mtp_card, "layout/activity_mtp_card_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_mtp_card_remove, sKeys,
          "layout/activity_mtp_card_remove_0", R.layout.activity_mtp_card_verification,
          "layout/activity_mtp_card_verification_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_mtp_fare_details, sKeys,
          "layout/activity_mtp_fare_details_0", R.layout.activity_mtp_home, "layout/activity_mtp_home_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_mtp_onboarding, sKeys,
          "layout/activity_mtp_onboarding_0", R.layout.activity_mtp_payment_results,
          "layout/activity_mtp_payment_results_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_mtp_settings, sKeys, "layout/activity_mtp_settings_0",
          R.layout.activity_mtp_sign_in, "layout/activity_mtp_sign_in_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_mtp_unpaid_fare, sKeys,
          "layout/activity_mtp_unpaid_fare_0", R.layout.activity_mtplanding_page,
          "layout/activity_mtplanding_page_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_new_lum_ticket_details, sKeys,
          "layout/activity_new_lum_ticket_details_0", R.layout.activity_new_notifications,
          "layout/activity_new_notifications_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_nick_name, sKeys, "layout/activity_nick_name_0",
          R.layout.activity_notification_credit_card, "layout/activity_notification_credit_card_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_notification_email, sKeys,
          "layout/activity_notification_email_0", R.layout.activity_notification_presto_card,
          "layout/activity_notification_presto_card_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_notification_presto_on_gpay, sKeys,
          "layout/activity_notification_presto_on_gpay_0", R.layout.activity_notifications,
          "layout/activity_notifications_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_notifications_options_list, sKeys,
          "layout/activity_notifications_options_list_0", R.layout.activity_open_source_libraries,
          "layout/activity_open_source_libraries_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_payment_details, sKeys,
          "layout/activity_payment_details_0", R.layout.activity_payment_page,
          "layout/activity_payment_page_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_personal_info, sKeys,
          "layout/activity_personal_info_0", R.layout.activity_phy_cc_query, "layout/activity_phy_cc_query_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_physical_card, sKeys,
          "layout/activity_physical_card_0", R.layout.activity_presto_cards, "layout/activity_presto_cards_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_privacy_policy, sKeys,
          "layout/activity_privacy_policy_0", R.layout.activity_query_card2, "layout/activity_query_card2_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_querynfc, sKeys, "layout/activity_querynfc_0",
          R.layout.activity_redeem_voucher, "layout/activity_redeem_voucher_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_saved_payment_mean, sKeys,
          "layout/activity_saved_payment_mean_0", R.layout.activity_select_agency,
          "layout/activity_select_agency_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_select_go_station, sKeys,
          "layout/activity_select_go_station_0", R.layout.activity_select_transit_agency,
          "layout/activity_select_transit_agency_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_set_go_default_home, sKeys,
          "layout/activity_set_go_default_home_0", R.layout.activity_set_go_default_success,
          "layout/activity_set_go_default_success_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_set_go_trip_hold_card, sKeys,
          "layout/activity_set_go_trip_hold_card_0", R.layout.activity_set_go_trip_new_box,
          "layout/activity_set_go_trip_new_box_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_set_go_trip_remove_success, sKeys,
          "layout/activity_set_go_trip_remove_success_0", R.layout.activity_set_go_trip_success,
          "layout/activity_set_go_trip_success_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_set_go_trip_success_new, sKeys,
          "layout/activity_set_go_trip_success_new_0", R.layout.activity_setting_faq_list_item,
          "layout/activity_setting_faq_list_item_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_setting_faq_page, sKeys,
          "layout/activity_setting_faq_page_0", R.layout.activity_signin, "layout/activity_signin_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_signin_withouttxt, sKeys,
          "layout/activity_signin_withouttxt_0", R.layout.activity_splash, "layout/activity_splash_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_terms_conditions, sKeys,
          "layout/activity_terms_conditions_0", R.layout.activity_ticket_details,
          "layout/activity_ticket_details_0");
      // "tranfer" in these two keys follows the resource names as they stand.
      // "activity_transfer_flow" on the next call uses the other spelling. Each key follows its
      // own field, so the two spellings must not be unified in only one place.
      com.google.auto.factory.processor.b.m(R.layout.activity_tranfer_error, sKeys,
          "layout/activity_tranfer_error_0", R.layout.activity_tranfer_flow_walkthrough,
          "layout/activity_tranfer_flow_walkthrough_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_transfer_flow, sKeys,
          "layout/activity_transfer_flow_0", R.layout.activity_unlock_card, "layout/activity_unlock_card_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_vc_auto_renew, sKeys,
          "layout/activity_vc_auto_renew_0", R.layout.activity_vc_card, "layout/activity_vc_card_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_vc_load_passes, sKeys,
          "layout/activity_vc_load_passes_0", R.layout.activity_vc_register, "layout/activity_vc_register_0");
      com.google.auto.factory.processor.b.m(R.layout.activity_verify_my_card, sKeys,
          "layout/activity_verify_my_card_0", R.layout.activity_virtual_card,
          "layout/activity_virtual_card_0");
      com.google.auto.factory.processor.b.m(R.layout.bottom_set_default_single_button, sKeys,
          "layout/bottom_set_default_single_button_0", R.layout.bottom_set_default_two_button,
          "layout/bottom_set_default_two_button_0");
      com.google.auto.factory.processor.b.m(R.layout.card_details_funds, sKeys, "layout/card_details_funds_0",
          R.layout.card_details_funds_vc, "layout/card_details_funds_vc_0");
      com.google.auto.factory.processor.b.m(R.layout.card_details_info, sKeys, "layout/card_details_info_0",
          R.layout.card_details_passes, "layout/card_details_passes_0");
      com.google.auto.factory.processor.b.m(R.layout.card_details_transactions, sKeys,
          "layout/card_details_transactions_0", R.layout.confirmation_rv_list,
          "layout/confirmation_rv_list_0");
      com.google.auto.factory.processor.b.m(R.layout.dialog_gpaytransfer_confirmation, sKeys,
          "layout/dialog_gpaytransfer_confirmation_0", R.layout.dialog_layout, "layout/dialog_layout_0");
      com.google.auto.factory.processor.b.m(R.layout.dialog_select_language, sKeys,
          "layout/dialog_select_language_0", R.layout.dialog_show_error_layout,
          "layout/dialog_show_error_layout_0");
      com.google.auto.factory.processor.b.m(R.layout.dialog_show_lum_layout, sKeys,
          "layout/dialog_show_lum_layout_0", R.layout.fragment_add_card_success,
          "layout/fragment_add_card_success_0");
      com.google.auto.factory.processor.b.m(R.layout.fragment_address, sKeys, "layout/fragment_address_0",
          R.layout.fragment_anonymous_register_confirm, "layout/fragment_anonymous_register_confirm_0");
      com.google.auto.factory.processor.b.m(R.layout.fragment_anonymous_register_step_one, sKeys,
          "layout/fragment_anonymous_register_step_one_0", R.layout.fragment_anonymous_register_step_two,
          "layout/fragment_anonymous_register_step_two_0");
      com.google.auto.factory.processor.b.m(R.layout.fragment_casl_popup, sKeys, "layout/fragment_casl_popup_0",
          R.layout.fragment_creation_account, "layout/fragment_creation_account_0");
      com.google.auto.factory.processor.b.m(R.layout.fragment_email_id_verification, sKeys,
          "layout/fragment_email_id_verification_0", R.layout.fragment_email_idfragment,
          "layout/fragment_email_idfragment_0");
      com.google.auto.factory.processor.b.m(R.layout.fragment_moneris_payment_gateway, sKeys,
          "layout/fragment_moneris_payment_gateway_0", R.layout.fragment_mtp_card,
          "layout/fragment_mtp_card_0");
      com.google.auto.factory.processor.b.m(R.layout.fragment_mtp_info, sKeys, "layout/fragment_mtp_info_0",
          R.layout.fragment_mtp_onboarding_login_one, "layout/fragment_mtp_onboarding_login_one_0");
      com.google.auto.factory.processor.b.m(R.layout.fragment_mtp_onboarding_login_three, sKeys,
          "layout/fragment_mtp_onboarding_login_three_0", R.layout.fragment_mtp_onboarding_login_two,
          "layout/fragment_mtp_onboarding_login_two_0");
      com.google.auto.factory.processor.b.m(R.layout.fragment_pass, sKeys, "layout/fragment_pass_0",
          R.layout.fragment_purchase_tutorial, "layout/fragment_purchase_tutorial_0");
      // This call wraps onto four lines but still passes only two pairs. Entries run in
      // alphabetical order of layout name, which is why "walkthrough_three" comes before
      // "walkthrough_two". The order has no effect on lookup; it only makes a missing or duplicate
      // name easy to spot.
      com.google.auto.factory.processor.b.m(R.layout.fragment_transfer_flow_walkthrough_one, sKeys,
          "layout/fragment_transfer_flow_walkthrough_one_0",
          R.layout.fragment_transfer_flow_walkthrough_three,
          "layout/fragment_transfer_flow_walkthrough_three_0");
      com.google.auto.factory.processor.b.m(R.layout.fragment_transfer_flow_walkthrough_two, sKeys,
          "layout/fragment_transfer_flow_walkthrough_two_0", R.layout.fragment_transfer_info,
          "layout/fragment_transfer_info_0");
      com.google.auto.factory.processor.b.m(R.layout.fragment_transfer_to_googlepay2, sKeys,
          "layout/fragment_transfer_to_googlepay2_0", R.layout.fragment_update_password,
          "layout/fragment_update_password_0");
      com.google.auto.factory.processor.b.m(R.layout.fragment_update_security_answer, sKeys,
          "layout/fragment_update_security_answer_0", R.layout.fragment_user_details,
          "layout/fragment_user_details_0");
      com.google.auto.factory.processor.b.m(R.layout.fragment_vc_load_fund, sKeys, "layout/fragment_vc_load_fund_0",
          R.layout.fragment_vc_purchase_completion, "layout/fragment_vc_purchase_completion_0");
      com.google.auto.factory.processor.b.m(R.layout.fragment_vc_purchase_flow_landing, sKeys,
          "layout/fragment_vc_purchase_flow_landing_0", R.layout.fragment_vc_purchase_flow_nick_name,
          "layout/fragment_vc_purchase_flow_nick_name_0");
      com.google.auto.factory.processor.b.m(R.layout.fragment_vc_register_fragmnet_two, sKeys,
          "layout/fragment_vc_register_fragmnet_two_0", R.layout.fragment_vc_register_step_one,
          "layout/fragment_vc_register_step_one_0");
      com.google.auto.factory.processor.b.m(R.layout.fragment_vc_register_three, sKeys,
          "layout/fragment_vc_register_three_0", R.layout.fragment_voucher_code,
          "layout/fragment_voucher_code_0");
      com.google.auto.factory.processor.b.m(R.layout.fragment_voucher_confirmation, sKeys,
          "layout/fragment_voucher_confirmation_0", R.layout.fragment_voucher_detail,
          "layout/fragment_voucher_detail_0");
      com.google.auto.factory.processor.b.m(R.layout.fragment_voucher_payment, sKeys,
          "layout/fragment_voucher_payment_0", R.layout.go_trip_blocked_card, "layout/go_trip_blocked_card_0");
      com.google.auto.factory.processor.b.m(R.layout.go_trip_card_status, sKeys, "layout/go_trip_card_status_0",
          R.layout.go_trip_default_trip_selected_view, "layout/go_trip_default_trip_selected_view_0");
      com.google.auto.factory.processor.b.m(R.layout.go_trip_info_card, sKeys, "layout/go_trip_info_card_0",
          R.layout.go_trip_select_station_view, "layout/go_trip_select_station_view_0");
      com.google.auto.factory.processor.b.m(R.layout.item_row_dpan, sKeys, "layout/item_row_dpan_0",
          R.layout.layout_active_on_another_device, "layout/layout_active_on_another_device_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_add_card_to_wallet, sKeys,
          "layout/layout_add_card_to_wallet_0", R.layout.layout_add_new_card, "layout/layout_add_new_card_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_anonymous_email_register, sKeys,
          "layout/layout_anonymous_email_register_0", R.layout.layout_auto_renew_pause_details,
          "layout/layout_auto_renew_pause_details_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_blocked_go_default_presto_card_info, sKeys,
          "layout/layout_blocked_go_default_presto_card_info_0", R.layout.layout_blocked_presto_card_info,
          "layout/layout_blocked_presto_card_info_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_card_google_pay_view_wallet, sKeys,
          "layout/layout_card_google_pay_view_wallet_0", R.layout.layout_card_gpay_error,
          "layout/layout_card_gpay_error_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_card_gpay_save_to_phone, sKeys,
          "layout/layout_card_gpay_save_to_phone_0", R.layout.layout_card_negative_balance,
          "layout/layout_card_negative_balance_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_card_transfer_fail, sKeys,
          "layout/layout_card_transfer_fail_0", R.layout.layout_card_transfer_oct_fail,
          "layout/layout_card_transfer_oct_fail_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_consumer_app_dialog, sKeys,
          "layout/layout_consumer_app_dialog_0", R.layout.layout_consumer_app_network_error,
          "layout/layout_consumer_app_network_error_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_contract_cancellation_dialog, sKeys,
          "layout/layout_contract_cancellation_dialog_0", R.layout.layout_empty_presto_card_options,
          "layout/layout_empty_presto_card_options_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_fair_type_details, sKeys,
          "layout/layout_fair_type_details_0", R.layout.layout_fair_type_update_details,
          "layout/layout_fair_type_update_details_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_google_pay_wallet_limit, sKeys,
          "layout/layout_google_pay_wallet_limit_0", R.layout.layout_gpay_card_list,
          "layout/layout_gpay_card_list_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_gpaytransfer_confirm_dialog, sKeys,
          "layout/layout_gpaytransfer_confirm_dialog_0", R.layout.layout_home_error,
          "layout/layout_home_error_0");
      // "layout_home_errorr" and "layout_home_error" on the call above are two distinct resources.
      // Both keys have to stay.
      com.google.auto.factory.processor.b.m(R.layout.layout_home_errorr, sKeys, "layout/layout_home_errorr_0",
          R.layout.layout_home_presto_card_contracts, "layout/layout_home_presto_card_contracts_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_max_card_wallet_error, sKeys,
          "layout/layout_max_card_wallet_error_0", R.layout.layout_mdp_discount_plan_dialog,
          "layout/layout_mdp_discount_plan_dialog_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_mssa_presto_card_negative_balance, sKeys,
          "layout/layout_mssa_presto_card_negative_balance_0",
          R.layout.layout_mtp_attempting_verification_load,
          "layout/layout_mtp_attempting_verification_load_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_mtp_card_blocked, sKeys,
          "layout/layout_mtp_card_blocked_0", R.layout.layout_mtp_card_info_list_item,
          "layout/layout_mtp_card_info_list_item_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_mtp_card_verification, sKeys,
          "layout/layout_mtp_card_verification_0", R.layout.layout_mtp_dialog, "layout/layout_mtp_dialog_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_mtp_home_error, sKeys, "layout/layout_mtp_home_error_0",
          R.layout.layout_mtp_interac_card_verification, "layout/layout_mtp_interac_card_verification_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_mtp_interac_unpaid_details, sKeys,
          "layout/layout_mtp_interac_unpaid_details_0", R.layout.layout_mtp_no_trx_history,
          "layout/layout_mtp_no_trx_history_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_mtp_payment_failure, sKeys,
          "layout/layout_mtp_payment_failure_0", R.layout.layout_mtp_payment_in_progress,
          "layout/layout_mtp_payment_in_progress_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_mtp_payment_success, sKeys,
          "layout/layout_mtp_payment_success_0", R.layout.layout_mtp_trx_list_item,
          "layout/layout_mtp_trx_list_item_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_mtp_trx_list_load_more_item, sKeys,
          "layout/layout_mtp_trx_list_load_more_item_0", R.layout.layout_mtp_trx_recent_activity,
          "layout/layout_mtp_trx_recent_activity_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_mtp_unpaid_details, sKeys,
          "layout/layout_mtp_unpaid_details_0", R.layout.layout_mtp_verification_card_failure,
          "layout/layout_mtp_verification_card_failure_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_mtp_verification_card_success, sKeys,
          "layout/layout_mtp_verification_card_success_0", R.layout.layout_mtp_verification_landing_screen,
          "layout/layout_mtp_verification_landing_screen_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_no_trx_history, sKeys, "layout/layout_no_trx_history_0",
          R.layout.layout_not_active_physical_presto_card_info,
          "layout/layout_not_active_physical_presto_card_info_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_not_active_presto_card_info, sKeys,
          "layout/layout_not_active_presto_card_info_0", R.layout.layout_paused_mdp_details,
          "layout/layout_paused_mdp_details_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_pay_options_list_item, sKeys,
          "layout/layout_pay_options_list_item_0", R.layout.layout_pcc_query_fair_type_details,
          "layout/layout_pcc_query_fair_type_details_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_presto_card_options, sKeys,
          "layout/layout_presto_card_options_0", R.layout.layout_presto_google_pay_card_options,
          "layout/layout_presto_google_pay_card_options_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_refund_status, sKeys, "layout/layout_refund_status_0",
          R.layout.layout_register_card_three, "layout/layout_register_card_three_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_register_step_one_error, sKeys,
          "layout/layout_register_step_one_error_0", R.layout.layout_renew_product_list_item,
          "layout/layout_renew_product_list_item_0");
      // "layout_revoke_card_anonymouss" keeps the double "s" of its resource name.
      com.google.auto.factory.processor.b.m(R.layout.layout_revoke_card_anonymouss, sKeys,
          "layout/layout_revoke_card_anonymouss_0", R.layout.layout_revoke_card_fail,
          "layout/layout_revoke_card_fail_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_revoke_card_registered, sKeys,
          "layout/layout_revoke_card_registered_0", R.layout.layout_revoke_card_success,
          "layout/layout_revoke_card_success_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_subscription_error_message, sKeys,
          "layout/layout_subscription_error_message_0", R.layout.layout_success_confirmation_dialog,
          "layout/layout_success_confirmation_dialog_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_transfer_presto_card, sKeys,
          "layout/layout_transfer_presto_card_0", R.layout.layout_transit_agency_list_item,
          "layout/layout_transit_agency_list_item_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_trx_list_item, sKeys, "layout/layout_trx_list_item_0",
          R.layout.layout_trx_recent_activty, "layout/layout_trx_recent_activty_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_unlink_card, sKeys, "layout/layout_unlink_card_0",
          R.layout.layout_unlink_card_fail, "layout/layout_unlink_card_fail_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_unlink_card_success, sKeys,
          "layout/layout_unlink_card_success_0", R.layout.layout_unpaid_details,
          "layout/layout_unpaid_details_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_unregister_op_failure, sKeys,
          "layout/layout_unregister_op_failure_0", R.layout.layout_unregister_op_success,
          "layout/layout_unregister_op_success_0");
      com.google.auto.factory.processor.b.m(R.layout.layout_vc_card_options, sKeys,
          "layout/layout_vc_card_options_0", R.layout.mtp_fare_list_item, "layout/mtp_fare_list_item_0");
      com.google.auto.factory.processor.b.m(R.layout.mtp_landingpage_layout, sKeys,
          "layout/mtp_landingpage_layout_0", R.layout.mtp_settings_navigation_layout,
          "layout/mtp_settings_navigation_layout_0");
      com.google.auto.factory.processor.b.m(R.layout.mtp_unpaid_fare_list_item, sKeys,
          "layout/mtp_unpaid_fare_list_item_0", R.layout.notification_activity,
          "layout/notification_activity_0");
      com.google.auto.factory.processor.b.m(R.layout.privacy_policy, sKeys, "layout/privacy_policy_0",
          R.layout.profile_info_done, "layout/profile_info_done_0");
      com.google.auto.factory.processor.b.m(R.layout.settings_navigation_layout, sKeys,
          "layout/settings_navigation_layout_0", R.layout.tab_contactless_activity,
          "layout/tab_contactless_activity_0");
      com.google.auto.factory.processor.b.m(R.layout.verify_email, sKeys, "layout/verify_email_0",
          R.layout.virtual_card_detail_info, "layout/virtual_card_detail_info_0");
      com.google.auto.factory.processor.b.m(R.layout.virtual_card_detail_transactions, sKeys,
          "layout/virtual_card_detail_transactions_0", R.layout.virtual_card_details_passes,
          "layout/virtual_card_details_passes_0");
      com.google.auto.factory.processor.b.m(R.layout.voucher_detail_list, sKeys, "layout/voucher_detail_list_0",
          R.layout.voucher_pass_list_item, "layout/voucher_pass_list_item_0");
    }
  }

  /**
   * Maps each binding-variable id to its name. Like the layout table, it is filled once when this
   * class is first initialized.
   */
  public static class InnerBrLookup {
    static {
      // The 23 is the entry count: ids 0 through 22 with no gaps. Adding a variable means adding
      // one to this number and to the highest id.
      SparseArray<String> sKeys = new SparseArray<>(23);
      // Id 0 is "_all". The remaining names follow in plain character-code order: "_" sorts before
      // lowercase letters, and uppercase sorts before lowercase. Because the ids are put in
      // ascending order, each SparseArray.put lands at the end of its sorted key array and shifts
      // nothing. Inserting a name in the middle would mean renumbering every id after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "cardBlockedLytDetails");
      sKeys.put(3, "cardVerificationLytDetails");
      sKeys.put(4, "errorLytDetails");
      sKeys.put(5, "interactCardVerificationLytDetails");
      sKeys.put(6, "interactUnpaidFareLytDetails");
      // Ids 7 to 11 are the five "is…" flags. They sit together only because of the sort order.
      sKeys.put(7, "isMdpPaused");
      sKeys.put(8, "isPassSelected");
      sKeys.put(9, "isPhysicalCC");
      sKeys.put(10, "isSelected");
      sKeys.put(11, "isShowEndDate");
      sKeys.put(12, "model");
      sKeys.put(13, "noTrxLytDetails");
      sKeys.put(14, "onClickTA");
      // "paymentFailmodel" (15) and "paymentSuccessModel" (16) differ in the case of "model". Each
      // string has to match its variable name exactly, so neither should be recased to match the
      // other.
      sKeys.put(15, "paymentFailmodel");
      sKeys.put(16, "paymentSuccessModel");
      sKeys.put(17, "plan");
      sKeys.put(18, "progressVisibility");
      sKeys.put(19, "unpaidFareLytDetails");
      // "viewModel" (20) and "viewmodel" (21) are two separate entries that differ only in case.
      // Java string comparison is case-sensitive, so both names stay distinct. Merging them would
      // leave one of the two ids with no name.
      sKeys.put(20, "viewModel");
      sKeys.put(21, "viewmodel");
      sKeys.put(22, "voucherDetailModel");
    }
  }
}
