package com.welmerel.cartoon;

public final class R$layout {
  /**
   * The 45 activity_ names occupy 0x7f0c002d to 0x7f0c0059 with no hole.
   */
  public static final int activity_app_feedback=0x7f0c002d;

  public static final int activity_apply_wallpaper_list=0x7f0c002e;

  public static final int activity_avatar_select=0x7f0c002f;

  public static final int activity_category_more=0x7f0c0030;

  public static final int activity_change_email=0x7f0c0031;

  /**
   * activity_download_video (0x7f0c0032) precedes activity_download_video_detail (0x7f0c0033)
   * because a name sorts before its own extensions.
   */
  public static final int activity_download_video=0x7f0c0032;

  public static final int activity_download_video_detail=0x7f0c0033;

  public static final int activity_dynamic_detail=0x7f0c0034;

  public static final int activity_filter_conditions=0x7f0c0035;

  public static final int activity_filter_conditions_for_schedule=0x7f0c0036;

  public static final int activity_filter_videos=0x7f0c0037;

  public static final int activity_hot_topic_list=0x7f0c0038;

  public static final int activity_login_register=0x7f0c0039;

  public static final int activity_main=0x7f0c003a;

  public static final int activity_modify_info=0x7f0c003b;

  public static final int activity_modify_password=0x7f0c003c;

  public static final int activity_my_collection=0x7f0c003d;

  public static final int activity_my_video_download=0x7f0c003e;

  public static final int activity_network_error=0x7f0c003f;

  public static final int activity_online=0x7f0c0040;

  public static final int activity_play_local_video=0x7f0c0041;

  public static final int activity_publish_dynamic=0x7f0c0042;

  public static final int activity_recommend_videos=0x7f0c0043;

  public static final int activity_recommend_videos_collection_detail=0x7f0c0044;

  public static final int activity_screen_cast=0x7f0c0045;

  public static final int activity_search=0x7f0c0046;

  public static final int activity_search_topic=0x7f0c0047;

  public static final int activity_search_wallpaper=0x7f0c0048;

  public static final int activity_share=0x7f0c0049;

  public static final int activity_simple_web=0x7f0c004a;

  public static final int activity_splash=0x7f0c004b;

  public static final int activity_system_notify=0x7f0c004c;

  public static final int activity_theme_setting=0x7f0c004d;

  public static final int activity_topic_detail=0x7f0c004e;

  public static final int activity_topic_square=0x7f0c004f;

  public static final int activity_user_info=0x7f0c0050;

  public static final int activity_user_level=0x7f0c0051;

  public static final int activity_user_post=0x7f0c0052;

  public static final int activity_video_detail=0x7f0c0053;

  public static final int activity_video_feedback=0x7f0c0054;

  /**
   * activity_video_quarter_list (0x7f0c0055) precedes activity_videos_for_specific_type
   * (0x7f0c0056): after "activity_video" the next characters are "_" (0x5f) and "s" (0x73).
   */
  public static final int activity_video_quarter_list=0x7f0c0055;

  public static final int activity_videos_for_specific_type=0x7f0c0056;

  public static final int activity_view_history=0x7f0c0057;

  public static final int activity_wallpaper_collection_list=0x7f0c0058;

  public static final int activity_wallpaper_list=0x7f0c0059;

  /**
   * dialog_agreement_hint is 0x7f0c006b, 0x12 (18) above activity_wallpaper_list.
   */
  public static final int dialog_agreement_hint=0x7f0c006b;

  public static final int dialog_app_update=0x7f0c006c;

  public static final int dialog_become_vip=0x7f0c006d;

  public static final int dialog_confirm_cancel=0x7f0c006e;

  /**
   * dialog_download_video_hint is 0x7f0c0070, which leaves 0x7f0c006f unnamed after
   * dialog_confirm_cancel.
   */
  public static final int dialog_download_video_hint=0x7f0c0070;

  public static final int dialog_dynamic_admin_operate=0x7f0c0071;

  public static final int dialog_dynamic_more=0x7f0c0072;

  public static final int dialog_input=0x7f0c0073;

  public static final int dialog_loading=0x7f0c0074;

  public static final int dialog_recommend_avatars=0x7f0c0075;

  public static final int dialog_system_notify=0x7f0c0076;

  public static final int dialog_video_update=0x7f0c0077;

  /**
   * The 17 fragment_ names fill 0x7f0c0082 to 0x7f0c0092 without a hole, and the item_ block
   * continues directly at 0x7f0c0093.
   */
  public static final int fragment_all_videos=0x7f0c0082;

  public static final int fragment_apply_wallpaper=0x7f0c0083;

  public static final int fragment_daily_schedule=0x7f0c0084;

  public static final int fragment_dlna_device=0x7f0c0085;

  public static final int fragment_dynamic=0x7f0c0086;

  public static final int fragment_dynamic_list=0x7f0c0087;

  public static final int fragment_home=0x7f0c0088;

  public static final int fragment_login=0x7f0c0089;

  public static final int fragment_my=0x7f0c008a;

  public static final int fragment_recommend_videos=0x7f0c008b;

  public static final int fragment_register=0x7f0c008c;

  public static final int fragment_schedule=0x7f0c008d;

  public static final int fragment_user_post=0x7f0c008e;

  public static final int fragment_video_comment=0x7f0c008f;

  public static final int fragment_video_intro=0x7f0c0090;

  public static final int fragment_videos_filter_by_quarter=0x7f0c0091;

  public static final int fragment_videos_filter_by_type=0x7f0c0092;

  /**
   * The 55 item_ names run from 0x7f0c0093 to 0x7f0c00c9 with no hole.
   */
  public static final int item_add_photo=0x7f0c0093;

  public static final int item_avatar=0x7f0c0094;

  public static final int item_avatar_category=0x7f0c0095;

  public static final int item_daily_scheule_footer=0x7f0c0096;

  public static final int item_dlna_device=0x7f0c0097;

  public static final int item_douyin_video_comment=0x7f0c0098;

  public static final int item_douyin_video_comment_reply=0x7f0c0099;

  public static final int item_douyin_video_comment_reply_footer=0x7f0c009a;

  public static final int item_download_video=0x7f0c009b;

  public static final int item_download_video_detail=0x7f0c009c;

  public static final int item_dynamic=0x7f0c009d;

  public static final int item_dynamic_comment=0x7f0c009e;

  public static final int item_dynamic_comment_reply=0x7f0c009f;

  public static final int item_dynamic_comment_reply_footer=0x7f0c00a0;

  public static final int item_dynamic_partition=0x7f0c00a1;

  public static final int item_dynamic_pic=0x7f0c00a2;

  public static final int item_dynamic_recommend=0x7f0c00a3;

  public static final int item_home_ad_reward=0x7f0c00a4;

  public static final int item_home_banner=0x7f0c00a5;

  /**
   * item_home_category (0x7f0c00a6) is followed by its _footer and _header extensions at
   * 0x7f0c00a7 and 0x7f0c00a8, because "f" sorts before "h".
   */
  public static final int item_home_category=0x7f0c00a6;

  public static final int item_home_category_footer=0x7f0c00a7;

  public static final int item_home_category_header=0x7f0c00a8;

  public static final int item_horizontal_recommend_video=0x7f0c00a9;

  public static final int item_hot_topic=0x7f0c00aa;

  public static final int item_level=0x7f0c00ab;

  public static final int item_local_video=0x7f0c00ac;

  public static final int item_login_log=0x7f0c00ad;

  public static final int item_my_collection=0x7f0c00ae;

  public static final int item_my_video_download=0x7f0c00af;

  public static final int item_photo=0x7f0c00b0;

  public static final int item_post_comment=0x7f0c00b1;

  public static final int item_post_danmu=0x7f0c00b2;

  public static final int item_post_dynamic=0x7f0c00b3;

  public static final int item_recommend_avatar=0x7f0c00b4;

  public static final int item_recommend_collection=0x7f0c00b5;

  public static final int item_recommend_video=0x7f0c00b6;

  public static final int item_relevancy_video=0x7f0c00b7;

  public static final int item_search_history=0x7f0c00b8;

  /**
   * The two item_switch_video_source_route_ names are one apart, 0x7f0c00b9 and 0x7f0c00ba, with
   * category_name first because "c" sorts before "n".
   */
  public static final int item_switch_video_source_route_category_name=0x7f0c00b9;

  public static final int item_switch_video_source_route_name=0x7f0c00ba;

  public static final int item_system_notify=0x7f0c00bb;

  public static final int item_topic_for_search=0x7f0c00bc;

  public static final int item_topic_square_hot_topic=0x7f0c00bd;

  public static final int item_video=0x7f0c00be;

  public static final int item_video_anthology=0x7f0c00bf;

  public static final int item_video_for_home_category=0x7f0c00c0;

  public static final int item_video_quarter=0x7f0c00c1;

  public static final int item_video_source_route=0x7f0c00c2;

  public static final int item_video_type=0x7f0c00c3;

  public static final int item_view_history=0x7f0c00c4;

  /**
   * item_view_history_new (0x7f0c00c5) follows item_view_history (0x7f0c00c4) as its extension.
   */
  public static final int item_view_history_new=0x7f0c00c5;

  public static final int item_wallpaper_collection=0x7f0c00c6;

  public static final int item_wallpaper_in_collection=0x7f0c00c7;

  public static final int item_wallpaper_in_search=0x7f0c00c8;

  public static final int item_waterfall_wallpaper=0x7f0c00c9;

  public static final int layout_applaud_hint=0x7f0c00ca;

  /**
   * layout_my_ad is 0x7f0c00cc, which leaves 0x7f0c00cb unnamed after layout_applaud_hint.
   */
  public static final int layout_my_ad=0x7f0c00cc;

  /**
   * Shares its name, but not its value, with R$id.layout_search (0x7f0901a7).
   */
  public static final int layout_search=0x7f0c00cd;

  public static final int layout_set_wallpaper_mode=0x7f0c00ce;

  public static final int layout_switch_service_env=0x7f0c00cf;

  public static final int layout_toolbar=0x7f0c00d0;

  public static final int layout_video_intro=0x7f0c00d1;

  /**
   * popup_search_histories at 0x7f0c0104 comes 0x33 (51) above layout_video_intro's 0x7f0c00d1.
   */
  public static final int popup_search_histories=0x7f0c0104;

  public static final int popup_switch_video_source_route=0x7f0c0105;

  public static final int popup_switch_video_source_route_new=0x7f0c0106;

  /**
   * spinner_item_select (0x7f0c0120) and spinner_item_unselect (0x7f0c0121) are the last two ids,
   * in that order because "s" sorts before "u".
   */
  public static final int spinner_item_select=0x7f0c0120;

  public static final int spinner_item_unselect=0x7f0c0121;

  /**
   * The private constructor leaves the class with no instances.
   */
  private R$layout() {}
}
