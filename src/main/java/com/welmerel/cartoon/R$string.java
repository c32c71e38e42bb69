package com.welmerel.cartoon;

public final class R$string {
  /**
   * The four afb_ names are 0x7f10001b to 0x7f10001e, followed without a gap by the six am_ names
   * up to 0x7f100024.
   */
  public static final int afb_feedback_success=0x7f10001b;

  public static final int afb_input_hint=0x7f10001c;

  public static final int afb_submit=0x7f10001d;

  public static final int afb_title=0x7f10001e;

  public static final int am_agree=0x7f10001f;

  public static final int am_agreement_info=0x7f100020;

  public static final int am_exit_app=0x7f100021;

  public static final int am_hint=0x7f100022;

  public static final int am_privacy_policy=0x7f100023;

  public static final int am_user_protocol=0x7f100024;

  /**
   * app_name (0x7f100025) is followed by avatar at 0x7f100030, which leaves the ten values
   * 0x7f100026 to 0x7f10002f unnamed.
   */
  public static final int app_name=0x7f100025;

  public static final int avatar=0x7f100030;

  /**
   * cancel is 0x7f100033, skipping 0x7f100031 and 0x7f100032 after avatar.
   */
  public static final int cancel=0x7f100033;

  public static final int category_empty_hint=0x7f100034;

  /**
   * confirm (0x7f10003a) leaves 0x7f100035 to 0x7f100039 unnamed after category_empty_hint.
   */
  public static final int confirm=0x7f10003a;

  public static final int countdown_format=0x7f10003b;

  /**
   * The ct_ names run from 0x7f10003c to 0x7f100040 with no hole, and the dd_ names continue from
   * 0x7f100041 to 0x7f100050.
   */
  public static final int ct_cancel_collect=0x7f10003c;

  public static final int ct_collect=0x7f10003d;

  public static final int ct_default_collect=0x7f10003e;

  public static final int ct_delete_video_empty_tip=0x7f10003f;

  public static final int ct_empty_hint=0x7f100040;

  public static final int dd_collapse_comments=0x7f100041;

  public static final int dd_comment_input_hint=0x7f100042;

  public static final int dd_comment_num_format=0x7f100043;

  /**
   * dd_expand_comments (0x7f100044) precedes dd_expand_comments_format (0x7f100045) because it is
   * that name's prefix.
   */
  public static final int dd_expand_comments=0x7f100044;

  public static final int dd_expand_comments_format=0x7f100045;

  public static final int dd_images_download_result=0x7f100046;

  public static final int dd_images_downloading=0x7f100047;

  public static final int dd_like_num_format=0x7f100048;

  public static final int dd_no_images=0x7f100049;

  public static final int dd_reply=0x7f10004a;

  public static final int dd_reply_format=0x7f10004b;

  public static final int dd_reply_success=0x7f10004c;

  public static final int dd_request_storage_failure=0x7f10004d;

  public static final int dd_send_comment=0x7f10004e;

  public static final int dd_send_comment_success=0x7f10004f;

  public static final int dd_title=0x7f100050;

  /**
   * delete (0x7f100051) sorts between the dd_ and dl_ names because "de" follows "dd" and precedes
   * "dl".
   */
  public static final int delete=0x7f100051;

  /**
   * dl_admin_operate is 0x7f10005b, so 0x7f100052 to 0x7f10005a have no name here. The dl_ run
   * then holds 27 names up to 0x7f100075 with no hole.
   */
  public static final int dl_admin_operate=0x7f10005b;

  /**
   * dl_applaud_cancel_failure and dl_applaud_cancel_success (0x7f10005c, 0x7f10005d) come before
   * dl_applaud_failure (0x7f10005e) because "c" sorts before "f".
   */
  public static final int dl_applaud_cancel_failure=0x7f10005c;

  public static final int dl_applaud_cancel_success=0x7f10005d;

  public static final int dl_applaud_failure=0x7f10005e;

  public static final int dl_applaud_success=0x7f10005f;

  public static final int dl_ban_user=0x7f100060;

  public static final int dl_comment_empty_hint=0x7f100061;

  public static final int dl_copy_text=0x7f100062;

  public static final int dl_delete_dynamic=0x7f100063;

  public static final int dl_delete_dynamic_hint=0x7f100064;

  public static final int dl_delete_dynamic_success=0x7f100065;

  public static final int dl_download_images=0x7f100066;

  public static final int dl_empty_hint=0x7f100067;

  public static final int dl_hot_hint=0x7f100068;

  public static final int dl_more_action=0x7f100069;

  public static final int dl_mute_user=0x7f10006a;

  public static final int dl_recommend_content=0x7f10006b;

  public static final int dl_recommend_dynamic=0x7f10006c;

  public static final int dl_report=0x7f10006d;

  public static final int dl_report_comment=0x7f10006e;

  public static final int dl_report_dynamic=0x7f10006f;

  public static final int dl_report_failure=0x7f100070;

  public static final int dl_report_success=0x7f100071;

  public static final int dl_report_title=0x7f100072;

  public static final int dl_retry=0x7f100073;

  public static final int dl_show_more=0x7f100074;

  public static final int dl_update_app_to_the_latest=0x7f100075;

  /**
   * downloadvideodetail_edit (0x7f100076) sorts after dl_update_app_to_the_latest because "do"
   * follows "dl".
   */
  public static final int downloadvideodetail_edit=0x7f100076;

  public static final int downloadvideodetail_un_select_video_anthology_hint=0x7f100077;

  /**
   * The nine ec_ names take 0x7f100078 to 0x7f100080.
   */
  public static final int ec_email_change_successful=0x7f100078;

  public static final int ec_enter_new_email_hint=0x7f100079;

  public static final int ec_new_email=0x7f10007a;

  public static final int ec_new_email_verification_code=0x7f10007b;

  public static final int ec_password=0x7f10007c;

  public static final int ec_send_email_verification_code_successful=0x7f10007d;

  public static final int ec_submit=0x7f10007e;

  public static final int ec_title=0x7f10007f;

  public static final int ec_verification_code=0x7f100080;

  public static final int email=0x7f100081;

  public static final int empty_input_hint=0x7f100082;

  /**
   * filterconditions_follow_for_collection is 0x7f100087, which leaves 0x7f100083 to 0x7f100086
   * unnamed after empty_input_hint.
   */
  public static final int filterconditions_follow_for_collection=0x7f100087;

  public static final int filterconditions_follow_for_collection_no_login=0x7f100088;

  public static final int filterconditions_follow_type=0x7f100089;

  public static final int filterconditions_follow_type_unlimited=0x7f10008a;

  public static final int filterconditions_publish_for_episode=0x7f10008b;

  public static final int filterconditions_publish_for_movie=0x7f10008c;

  public static final int filterconditions_publish_type=0x7f10008d;

  public static final int filterconditions_publish_type_unlimited=0x7f10008e;

  public static final int filterconditions_region=0x7f10008f;

  /**
   * filterconditions_region_for_Japan (0x7f100090) precedes filterconditions_region_for_inland
   * (0x7f100091) because uppercase "J" sorts below lowercase "i".
   */
  public static final int filterconditions_region_for_Japan=0x7f100090;

  public static final int filterconditions_region_for_inland=0x7f100091;

  public static final int filterconditions_region_for_other=0x7f100092;

  public static final int filterconditions_region_unlimited=0x7f100093;

  /**
   * filterconditions_sortType (0x7f100094) precedes filterconditions_sort_by_hot (0x7f100095)
   * because "T" (0x54) sorts below "_" (0x5f).
   */
  public static final int filterconditions_sortType=0x7f100094;

  public static final int filterconditions_sort_by_hot=0x7f100095;

  public static final int filterconditions_sort_by_new=0x7f100096;

  public static final int filterconditions_status_complete=0x7f100097;

  public static final int filterconditions_status_type=0x7f100098;

  public static final int filterconditions_status_type_unlimited=0x7f100099;

  public static final int filterconditions_status_update=0x7f10009a;

  public static final int filterconditions_submit=0x7f10009b;

  public static final int filterconditions_title=0x7f10009c;

  /**
   * filterquarter_title (0x7f10009d) falls between the filterconditions_ and filtervideos_ names,
   * since "q" sorts between "c" and "v".
   */
  public static final int filterquarter_title=0x7f10009d;

  public static final int filtervideos_empty_hint=0x7f10009e;

  public static final int filtervideos_filter_by_quarter=0x7f10009f;

  public static final int filtervideos_filter_by_type=0x7f1000a0;

  public static final int filtervideos_filter_nothing=0x7f1000a1;

  public static final int filtervideos_title=0x7f1000a2;

  public static final int get_verification_code=0x7f1000a3;

  /**
   * home_become_vip is 0x7f1000a5, so 0x7f1000a4 after get_verification_code has no name.
   */
  public static final int home_become_vip=0x7f1000a5;

  public static final int home_become_vip_intro=0x7f1000a6;

  public static final int home_become_vip_plan=0x7f1000a7;

  public static final int home_category_footer_hint=0x7f1000a8;

  public static final int home_category_footer_view_all=0x7f1000a9;

  public static final int home_category_more=0x7f1000aa;

  public static final int home_input_search_hint=0x7f1000ab;

  public static final int home_more_content=0x7f1000ac;

  public static final int home_search=0x7f1000ad;

  public static final int home_unknown_type=0x7f1000ae;

  public static final int ht_hot_topic_discuss_num_format=0x7f1000af;

  public static final int ht_hot_topic_list_hint1=0x7f1000b0;

  public static final int ht_hot_topic_list_hint2=0x7f1000b1;

  public static final int ht_title=0x7f1000b2;

  /**
   * ld_exp (0x7f1000bb) skips the eight values 0x7f1000b3 to 0x7f1000ba after ht_title.
   */
  public static final int ld_exp=0x7f1000bb;

  public static final int ld_login_log_hint=0x7f1000bc;

  public static final int ld_online_unit=0x7f1000bd;

  public static final int ld_title=0x7f1000be;

  public static final int level=0x7f1000bf;

  /**
   * login_invalid is 0x7f1000c2, which leaves 0x7f1000c0 and 0x7f1000c1 unnamed after level.
   */
  public static final int login_invalid=0x7f1000c2;

  public static final int lr_confirm_password=0x7f1000c3;

  public static final int lr_email=0x7f1000c4;

  public static final int lr_enter_email_hint=0x7f1000c5;

  public static final int lr_forget_password=0x7f1000c6;

  public static final int lr_get_verification_code=0x7f1000c7;

  public static final int lr_login=0x7f1000c8;

  public static final int lr_modify_password=0x7f1000c9;

  public static final int lr_modify_password_successful=0x7f1000ca;

  public static final int lr_new_password=0x7f1000cb;

  public static final int lr_password=0x7f1000cc;

  public static final int lr_register=0x7f1000cd;

  public static final int lr_repeat_password=0x7f1000ce;

  public static final int lr_send_verification_code_successful=0x7f1000cf;

  public static final int lr_to_register=0x7f1000d0;

  public static final int lr_verification_code=0x7f1000d1;

  /**
   * The five main_tab_ names fill 0x7f1000d2 to 0x7f1000d6.
   */
  public static final int main_tab_dynamic=0x7f1000d2;

  public static final int main_tab_home=0x7f1000d3;

  public static final int main_tab_my=0x7f1000d4;

  public static final int main_tab_schedule=0x7f1000d5;

  public static final int main_tab_wallpaper=0x7f1000d6;

  /**
   * md_modify_email (0x7f1000eb) comes 0x15 (21) above main_tab_wallpaper, and 0x7f1000d7 to
   * 0x7f1000ea have no name here.
   */
  public static final int md_modify_email=0x7f1000eb;

  public static final int md_modify_email_hint=0x7f1000ec;

  public static final int md_modify_nickname=0x7f1000ed;

  public static final int md_modify_nickname_hint=0x7f1000ee;

  public static final int md_please_enter_new_email=0x7f1000ef;

  public static final int md_please_enter_new_nickname=0x7f1000f0;

  /**
   * my_collect is 0x7f100114, 0x24 (36) above md_please_enter_new_nickname (0x7f1000f0).
   */
  public static final int my_collect=0x7f100114;

  public static final int my_download_video=0x7f100115;

  public static final int my_exit_app_hint=0x7f100116;

  public static final int my_feedback=0x7f100117;

  public static final int my_login_register_hint=0x7f100118;

  public static final int my_message_center=0x7f100119;

  public static final int my_online_day_count=0x7f10011a;

  public static final int my_other_func=0x7f10011b;

  public static final int my_phone_wallpaper=0x7f10011c;

  public static final int my_publish_comment_count=0x7f10011d;

  public static final int my_publish_danmu_count=0x7f10011e;

  public static final int my_publish_dynamic_count=0x7f10011f;

  public static final int my_share=0x7f100120;

  public static final int my_switch_service_env=0x7f100121;

  public static final int my_switch_theme=0x7f100122;

  public static final int my_view_history=0x7f100123;

  /**
   * The myvideodownload_ names (0x7f100124 to 0x7f10012b) follow my_view_history directly because
   * "my_" sorts below "myv".
   */
  public static final int myvideodownload_current_cancel_format=0x7f100124;

  public static final int myvideodownload_current_completed_format=0x7f100125;

  public static final int myvideodownload_current_download_format=0x7f100126;

  public static final int myvideodownload_current_failure_format=0x7f100127;

  public static final int myvideodownload_current_pause_format=0x7f100128;

  public static final int myvideodownload_current_wait_format=0x7f100129;

  public static final int myvideodownload_title=0x7f10012a;

  public static final int myvideodownload_video_download_count_and_size_format=0x7f10012b;

  public static final int network_error_download_newest_apk=0x7f10012c;

  public static final int network_error_watch_downloaded_videos=0x7f10012d;

  public static final int nickname=0x7f10012e;

  /**
   * pd_config_init_error_format is 0x7f100134, which leaves 0x7f10012f to 0x7f100133 unnamed after
   * nickname.
   */
  public static final int pd_config_init_error_format=0x7f100134;

  public static final int pd_content_do_not_contain_format=0x7f100135;

  public static final int pd_exit_hint=0x7f100136;

  public static final int pd_input_hint=0x7f100137;

  public static final int pd_over_word_limit=0x7f100138;

  public static final int pd_publish_dynamic=0x7f100139;

  public static final int pd_publish_successful=0x7f10013a;

  public static final int pd_publishing=0x7f10013b;

  public static final int pd_select_dynamic_partition=0x7f10013c;

  public static final int pd_upload_data_error=0x7f10013d;

  public static final int pd_upload_images_error_format=0x7f10013e;

  /**
   * recommendvideos_title at 0x7f10018b is 0x4d (77) above pd_upload_images_error_format
   * (0x7f10013e), the widest hole in the class.
   */
  public static final int recommendvideos_title=0x7f10018b;

  /**
   * retry (0x7f10018c) and save (0x7f10018d) follow directly, before the sc_ names at 0x7f10018e.
   */
  public static final int retry=0x7f10018c;

  public static final int save=0x7f10018d;

  public static final int sc_empty_hint=0x7f10018e;

  public static final int sc_want_bangumi=0x7f10018f;

  public static final int sc_want_bangumi_successful=0x7f100190;

  public static final int sc_want_bangumi_successful_hint=0x7f100191;

  /**
   * schedule_empty_hint (0x7f100192) follows sc_want_bangumi_successful_hint directly, since "sc_"
   * sorts below "sch".
   */
  public static final int schedule_empty_hint=0x7f100192;

  /**
   * schedule_for_new (0x7f100193) precedes schedule_fri (0x7f100194) because "fo" sorts before
   * "fr". The day names are in letter order, so their ids do not follow the days of the week.
   */
  public static final int schedule_for_new=0x7f100193;

  public static final int schedule_fri=0x7f100194;

  public static final int schedule_mon=0x7f100195;

  public static final int schedule_no_more_hint=0x7f100196;

  public static final int schedule_sat=0x7f100197;

  public static final int schedule_sun=0x7f100198;

  public static final int schedule_thu=0x7f100199;

  /**
   * schedule_today, schedule_tomorrow and schedule_tue take 0x7f10019a to 0x7f10019c.
   */
  public static final int schedule_today=0x7f10019a;

  public static final int schedule_tomorrow=0x7f10019b;

  public static final int schedule_tue=0x7f10019c;

  public static final int schedule_view_all=0x7f10019d;

  public static final int schedule_wed=0x7f10019e;

  /**
   * The screencast_ names run from 0x7f10019f to 0x7f1001ac with no hole.
   */
  public static final int screencast_click_to_select_dlna_device=0x7f10019f;

  public static final int screencast_connect_dlna_device_hint=0x7f1001a0;

  public static final int screencast_connect_hint=0x7f1001a1;

  public static final int screencast_connect_router_setting_hint=0x7f1001a2;

  public static final int screencast_connect_wifi_hint=0x7f1001a3;

  public static final int screencast_exit_hint=0x7f1001a4;

  public static final int screencast_exit_screen_cast=0x7f1001a5;

  public static final int screencast_exit_with_play_on=0x7f1001a6;

  public static final int screencast_exit_with_stop=0x7f1001a7;

  public static final int screencast_please_select_dlna_device_first=0x7f1001a8;

  public static final int screencast_search_hint=0x7f1001a9;

  public static final int screencast_select_dlna_device=0x7f1001aa;

  public static final int screencast_send_video_url_successful=0x7f1001ab;

  public static final int screencast_un_select_dlna_device=0x7f1001ac;

  /**
   * searchtopic_cancel_search is 0x7f1001ae, which leaves 0x7f1001ad unnamed.
   */
  public static final int searchtopic_cancel_search=0x7f1001ae;

  public static final int searchtopic_enter_hint=0x7f1001af;

  public static final int searchtopic_new_topic=0x7f1001b0;

  public static final int searchtopic_topic_discuss_num_format=0x7f1001b1;

  /**
   * select_all (0x7f1001b2) sits between the searchtopic_ and sh_ names: "sel" follows "sea", and
   * "se" precedes "sh".
   */
  public static final int select_all=0x7f1001b2;

  public static final int sh_desc=0x7f1001b3;

  public static final int sh_privacy_accept_hint=0x7f1001b4;

  public static final int sh_skip_ad_format=0x7f1001b5;

  /**
   * The share_ names (0x7f1001b6 to 0x7f1001be) follow sh_skip_ad_format because "sh_" sorts below
   * "sha".
   */
  public static final int share_denied_permission=0x7f1001b6;

  public static final int share_failure=0x7f1001b7;

  public static final int share_friend=0x7f1001b8;

  public static final int share_hint=0x7f1001b9;

  public static final int share_load_qr_code_error=0x7f1001ba;

  public static final int share_no_app_support=0x7f1001bb;

  public static final int share_save_and_share=0x7f1001bc;

  public static final int share_save_image_failure=0x7f1001bd;

  public static final int share_save_image_success=0x7f1001be;

  public static final int sn_empty_hint=0x7f1001bf;

  public static final int sn_jump_error=0x7f1001c0;

  public static final int sn_system_notify=0x7f1001c1;

  public static final int sn_update_app_to_the_latest=0x7f1001c2;

  /**
   * sse_gray_service is 0x7f1001cc, so 0x7f1001c3 to 0x7f1001cb after sn_update_app_to_the_latest
   * carry no name.
   */
  public static final int sse_gray_service=0x7f1001cc;

  public static final int sse_release_service=0x7f1001cd;

  public static final int sse_test_service=0x7f1001ce;

  /**
   * td_all_content at 0x7f100213 leaves 0x7f1001cf to 0x7f100212 unnamed, a hole of 0x44 (68)
   * values.
   */
  public static final int td_all_content=0x7f100213;

  public static final int td_sort_type_hot=0x7f100214;

  public static final int td_sort_type_new=0x7f100215;

  public static final int td_topic_info_format=0x7f100216;

  public static final int themesetting_style_class=0x7f100217;

  public static final int themesetting_style_light=0x7f100218;

  public static final int themesetting_title=0x7f100219;

  /**
   * tips (0x7f10021a) lies between themesetting_title and ts_hot_dynamic, since "ti" comes after
   * "th" and before "ts".
   */
  public static final int tips=0x7f10021a;

  public static final int ts_hot_dynamic=0x7f10021b;

  public static final int ts_hot_topic=0x7f10021c;

  public static final int ts_title=0x7f10021d;

  /**
   * ui_change_avatar_hint is 0x7f10024f, 0x32 (50) above ts_title.
   */
  public static final int ui_change_avatar_hint=0x7f10024f;

  public static final int ui_logout=0x7f100250;

  public static final int ui_logout_hint=0x7f100251;

  public static final int ui_modify_avatar_hint=0x7f100252;

  public static final int ui_select_avatar=0x7f100253;

  public static final int ui_un_select_avatar_hint=0x7f100254;

  public static final int ui_user_info=0x7f100255;

  public static final int ul_exp=0x7f100256;

  public static final int ul_hint_1=0x7f100257;

  public static final int ul_hint_2=0x7f100258;

  public static final int ul_level=0x7f100259;

  public static final int ul_my_current_level=0x7f10025a;

  public static final int ul_title=0x7f10025b;

  public static final int ul_watch_time=0x7f10025c;

  /**
   * The three up_ names take 0x7f10025d to 0x7f10025f, and the 13 userpost_ names follow from
   * 0x7f100260 to 0x7f10026c.
   */
  public static final int up_found_new_version=0x7f10025d;

  public static final int up_update_immediate=0x7f10025e;

  public static final int up_update_late=0x7f10025f;

  public static final int userpost_collapse=0x7f100260;

  /**
   * userpost_comment precedes userpost_comment_count_format and userpost_comment_num_format, which
   * run 0x7f100261 to 0x7f100263, with "c" sorting before "n".
   */
  public static final int userpost_comment=0x7f100261;

  public static final int userpost_comment_count_format=0x7f100262;

  public static final int userpost_comment_num_format=0x7f100263;

  public static final int userpost_danmu=0x7f100264;

  public static final int userpost_danmu_count_format=0x7f100265;

  public static final int userpost_dynamic=0x7f100266;

  public static final int userpost_dynamic_count_format=0x7f100267;

  public static final int userpost_empty=0x7f100268;

  public static final int userpost_expand=0x7f100269;

  public static final int userpost_like_num_format=0x7f10026a;

  public static final int userpost_post_time_format=0x7f10026b;

  public static final int userpost_video_anthology_format=0x7f10026c;

  /**
   * The vd_ names run without a hole from 0x7f10026d to 0x7f100295, 41 ids in all.
   */
  public static final int vd_anthology_name_format=0x7f10026d;

  public static final int vd_become_vip=0x7f10026e;

  public static final int vd_become_vip_hint=0x7f10026f;

  public static final int vd_beware_of_fraud_hint=0x7f100270;

  public static final int vd_click_to_send_danmu=0x7f100271;

  public static final int vd_collapse_comments=0x7f100272;

  public static final int vd_collect_video=0x7f100273;

  public static final int vd_collect_video_already=0x7f100274;

  public static final int vd_collect_video_success=0x7f100275;

  public static final int vd_comment_empty_hint=0x7f100276;

  public static final int vd_comment_num_format=0x7f100277;

  public static final int vd_comment_sort_type_hot=0x7f100278;

  public static final int vd_comment_sort_type_new=0x7f100279;

  public static final int vd_expand_comments=0x7f10027a;

  public static final int vd_expand_more_reply=0x7f10027b;

  public static final int vd_feedback=0x7f10027c;

  public static final int vd_input_comment_hint=0x7f10027d;

  public static final int vd_invalid_video_source_route=0x7f10027e;

  public static final int vd_is_mobile_data=0x7f10027f;

  public static final int vd_no_vip_video_source_route=0x7f100280;

  /**
   * vd_play_error_and_change_video_source_route_hint (0x7f100281) precedes vd_play_error_hint
   * (0x7f100282) because "a" sorts before "h".
   */
  public static final int vd_play_error_and_change_video_source_route_hint=0x7f100281;

  public static final int vd_play_error_hint=0x7f100282;

  public static final int vd_reply=0x7f100283;

  /**
   * vd_reply_format and vd_reply_num_format follow vd_reply at 0x7f100284 and 0x7f100285.
   */
  public static final int vd_reply_format=0x7f100284;

  public static final int vd_reply_num_format=0x7f100285;

  public static final int vd_send_comment=0x7f100286;

  public static final int vd_switch_video_source_route=0x7f100287;

  public static final int vd_to_login_hint=0x7f100288;

  public static final int vd_video_comment=0x7f100289;

  public static final int vd_video_company=0x7f10028a;

  public static final int vd_video_director=0x7f10028b;

  public static final int vd_video_intro=0x7f10028c;

  public static final int vd_video_intro_detail=0x7f10028d;

  public static final int vd_video_invalid_hint=0x7f10028e;

  public static final int vd_video_list=0x7f10028f;

  public static final int vd_video_play_error=0x7f100290;

  public static final int vd_video_region=0x7f100291;

  public static final int vd_video_score=0x7f100292;

  public static final int vd_video_state=0x7f100293;

  public static final int vd_video_update_time=0x7f100294;

  public static final int vd_vip_video_source_route=0x7f100295;

  public static final int vf_enter_hint=0x7f100296;

  public static final int vf_enter_problem_anthology_hint=0x7f100297;

  public static final int vf_enter_problem_desc_hint=0x7f100298;

  public static final int vf_no_videos=0x7f100299;

  public static final int vf_problem_anthology=0x7f10029a;

  public static final int vf_problem_desc=0x7f10029b;

  public static final int vf_submit_feedback=0x7f10029c;

  public static final int vf_video_feedback=0x7f10029d;

  public static final int vh_empty_hint=0x7f10029e;

  public static final int vh_manage=0x7f10029f;

  public static final int vh_un_select_view_history_hint=0x7f1002a0;

  public static final int vh_view_anthology_progress=0x7f1002a1;

  public static final int vh_view_completed=0x7f1002a2;

  public static final int vh_view_history=0x7f1002a3;

  /**
   * The videodownload_ names follow the vh_ names because "vi" sorts after "vh".
   */
  public static final int videodownload_already_add_to_download_queue=0x7f1002a4;

  public static final int videodownload_anthology_inverted_sort=0x7f1002a5;

  public static final int videodownload_anthology_positive_sort=0x7f1002a6;

  public static final int videodownload_click_to_download=0x7f1002a7;

  public static final int videodownload_download_source_hint=0x7f1002a8;

  public static final int videodownload_download_video_hint=0x7f1002a9;

  public static final int videodownload_format_anthology_name=0x7f1002aa;

  public static final int videodownload_invalid_download_url=0x7f1002ab;

  public static final int videodownload_my_download=0x7f1002ac;

  public static final int videodownload_title=0x7f1002ad;

  public static final int vu_hint=0x7f1002ae;

  public static final int vu_no_more_prompts_for_seven_days_after_being_selected=0x7f1002af;

  public static final int vu_view_immediate=0x7f1002b0;

  /**
   * waiting (0x7f1002b1) precedes the wp_ names because "wa" sorts before "wp".
   */
  public static final int waiting=0x7f1002b1;

  public static final int wp_empty_hint=0x7f1002b2;

  public static final int wp_title=0x7f1002b3;

  /**
   * The 13 wpa_ names fill 0x7f1002b4 to 0x7f1002c0.
   */
  public static final int wpa_apply_wallpaper=0x7f1002b4;

  public static final int wpa_apply_wallpaper_failure=0x7f1002b5;

  public static final int wpa_apply_wallpaper_success=0x7f1002b6;

  public static final int wpa_get_wallpaper_error=0x7f1002b7;

  public static final int wpa_is_wallpaper_loading=0x7f1002b8;

  public static final int wpa_load_wallpaper_failure=0x7f1002b9;

  public static final int wpa_no_wallpapers=0x7f1002ba;

  public static final int wpa_save_wallpaper_failure=0x7f1002bb;

  public static final int wpa_save_wallpaper_success=0x7f1002bc;

  public static final int wpa_set_wallpaper_to_both=0x7f1002bd;

  public static final int wpa_set_wallpaper_to_desktop=0x7f1002be;

  public static final int wpa_set_wallpaper_to_lock=0x7f1002bf;

  public static final int wpa_wait_for_wallpaper_load_completed=0x7f1002c0;

  public static final int wpc_empty_hint=0x7f1002c1;

  public static final int wpc_wallpaper_num_format=0x7f1002c2;

  public static final int wps_empty_hint=0x7f1002c3;

  /**
   * zodiac_aquarius is 0x7f1002ca, which leaves 0x7f1002c4 to 0x7f1002c9 unnamed after
   * wps_empty_hint. The 12 zodiac_ names then run without a hole, in letter order, up to
   * 0x7f1002d5.
   */
  public static final int zodiac_aquarius=0x7f1002ca;

  public static final int zodiac_aries=0x7f1002cb;

  public static final int zodiac_cancer=0x7f1002cc;

  public static final int zodiac_capricorn=0x7f1002cd;

  public static final int zodiac_gemini=0x7f1002ce;

  public static final int zodiac_leo=0x7f1002cf;

  public static final int zodiac_libra=0x7f1002d0;

  public static final int zodiac_pisces=0x7f1002d1;

  public static final int zodiac_sagittarius=0x7f1002d2;

  public static final int zodiac_scorpio=0x7f1002d3;

  public static final int zodiac_taurus=0x7f1002d4;

  /**
   * zodiac_virgo ends the class at 0x7f1002d5, decimal 2131755733.
   */
  public static final int zodiac_virgo=0x7f1002d5;

  /**
   * The private constructor leaves the class with no instances.
   */
  private R$string() {}
}
