package com.welmerel.cartoon;

public final class R$drawable {
  /**
   * aquarius starts the class at 0x7f080055, and the next constant, cancer, is 0x7f080060, so the
   * ten values between belong to no name here.
   */
  public static final int aquarius=0x7f080055;

  public static final int cancer=0x7f080060;

  public static final int capricorn=0x7f080061;

  /**
   * gemini (0x7f080092) sits directly before ic_add (0x7f080093) because "g" sorts before "i".
   */
  public static final int gemini=0x7f080092;

  public static final int ic_add=0x7f080093;

  public static final int ic_app_feedback=0x7f080094;

  public static final int ic_arrow_down=0x7f080095;

  public static final int ic_back=0x7f080096;

  public static final int ic_banner_become_vip=0x7f080097;

  public static final int ic_banner_video_hint=0x7f080098;

  public static final int ic_banner_zz=0x7f080099;

  public static final int ic_become_vip_banner=0x7f08009a;

  public static final int ic_become_vip_dialog_top_hint=0x7f08009b;

  public static final int ic_become_vip_logo=0x7f08009c;

  public static final int ic_check=0x7f08009d;

  public static final int ic_clock=0x7f08009e;

  /**
   * ic_close is 0x7f0800a0, while ic_clock just above is 0x7f08009e; 0x7f08009f has no constant
   * here, which shows why an id cannot be computed from its neighbours.
   */
  public static final int ic_close=0x7f0800a0;

  /**
   * ic_close_alpha follows ic_close at 0x7f0800a1, because a name that is a prefix of another
   * sorts first.
   */
  public static final int ic_close_alpha=0x7f0800a1;

  public static final int ic_collection=0x7f0800a2;

  public static final int ic_comment=0x7f0800a3;

  public static final int ic_comment_down=0x7f0800a4;

  public static final int ic_comment_sort_type=0x7f0800a5;

  public static final int ic_comment_up=0x7f0800a6;

  public static final int ic_danmuku_off=0x7f0800a7;

  public static final int ic_danmuku_on=0x7f0800a8;

  public static final int ic_day_theme=0x7f0800a9;

  public static final int ic_delete=0x7f0800aa;

  /**
   * ic_delete_dynamic (0x7f0800ab) is followed by ic_delete_dynamic_grey and only then by
   * ic_delete_dynamic_night, since "g" sorts before "n". The _night id here is therefore two above
   * this one, not one.
   */
  public static final int ic_delete_dynamic=0x7f0800ab;

  public static final int ic_delete_dynamic_grey=0x7f0800ac;

  public static final int ic_delete_dynamic_night=0x7f0800ad;

  public static final int ic_dlna_device=0x7f0800ae;

  public static final int ic_download=0x7f0800af;

  public static final int ic_download_video=0x7f0800b0;

  public static final int ic_download_wallpaper=0x7f0800b1;

  public static final int ic_downloaded_state=0x7f0800b2;

  public static final int ic_downloading_state=0x7f0800b3;

  public static final int ic_dropdown=0x7f0800b4;

  public static final int ic_email=0x7f0800b5;

  public static final int ic_exchange_api=0x7f0800b6;

  public static final int ic_fab_add=0x7f0800b7;

  public static final int ic_favorite_video=0x7f0800b8;

  public static final int ic_feedback_video=0x7f0800b9;

  public static final int ic_filter_condition_check=0x7f0800ba;

  public static final int ic_filter_condition_uncheck=0x7f0800bb;

  public static final int ic_folder=0x7f0800bc;

  public static final int ic_grey_comment_down=0x7f0800bd;

  public static final int ic_grey_comment_up=0x7f0800be;

  public static final int ic_grey_more_reply_line=0x7f0800bf;

  public static final int ic_hot=0x7f0800c0;

  public static final int ic_hot_red=0x7f0800c1;

  /**
   * ic_level_1 is 0x7f0800c3 and ic_hot_red above is 0x7f0800c1, leaving 0x7f0800c2 unnamed.
   * ic_level_1 to ic_level_6 then run 0x7f0800c3 to 0x7f0800c8 with no gap, so within these six
   * only, each equals 0x7f0800c2 plus its level number.
   */
  public static final int ic_level_1=0x7f0800c3;

  public static final int ic_level_2=0x7f0800c4;

  public static final int ic_level_3=0x7f0800c5;

  public static final int ic_level_4=0x7f0800c6;

  public static final int ic_level_5=0x7f0800c7;

  public static final int ic_level_6=0x7f0800c8;

  public static final int ic_like=0x7f0800c9;

  /**
   * ic_like2 (0x7f0800ca) follows ic_like (0x7f0800c9) directly, because the shorter name is its
   * prefix.
   */
  public static final int ic_like2=0x7f0800ca;

  public static final int ic_lock=0x7f0800cb;

  public static final int ic_logo_login_register=0x7f0800cc;

  public static final int ic_logo_share=0x7f0800cd;

  public static final int ic_logo_splash=0x7f0800ce;

  public static final int ic_menu=0x7f0800cf;

  public static final int ic_menu_new=0x7f0800d0;

  public static final int ic_message_center=0x7f0800d1;

  public static final int ic_more=0x7f0800d2;

  public static final int ic_more_copy_text=0x7f0800d3;

  public static final int ic_more_copy_text_night=0x7f0800d4;

  public static final int ic_more_download_images=0x7f0800d5;

  public static final int ic_more_download_images_night=0x7f0800d6;

  public static final int ic_more_reply_line=0x7f0800d7;

  public static final int ic_more_report=0x7f0800d8;

  public static final int ic_more_report_night=0x7f0800d9;

  /**
   * ic_next is 0x7f0800de, five above ic_more_report_night's 0x7f0800d9, and the four values
   * 0x7f0800da to 0x7f0800dd carry no name here.
   */
  public static final int ic_next=0x7f0800de;

  public static final int ic_night_theme=0x7f0800df;

  public static final int ic_online_day_background=0x7f0800e0;

  public static final int ic_online_day_background_night=0x7f0800e1;

  public static final int ic_placeholder_circle=0x7f0800e2;

  public static final int ic_placeholder_default=0x7f0800e3;

  public static final int ic_placeholder_horizontal=0x7f0800e4;

  public static final int ic_placeholder_square=0x7f0800e5;

  public static final int ic_placeholder_vertical=0x7f0800e6;

  public static final int ic_post_comment=0x7f0800e7;

  public static final int ic_post_danmu=0x7f0800e8;

  public static final int ic_post_dynamic=0x7f0800e9;

  public static final int ic_recommend_avatar_selected=0x7f0800ea;

  public static final int ic_report=0x7f0800eb;

  public static final int ic_router_setting=0x7f0800ec;

  public static final int ic_screen_cast_exit=0x7f0800ed;

  public static final int ic_search=0x7f0800ee;

  public static final int ic_share_background=0x7f0800ef;

  public static final int ic_share_background_night=0x7f0800f0;

  public static final int ic_share_friend=0x7f0800f1;

  public static final int ic_share_video=0x7f0800f2;

  public static final int ic_share_white=0x7f0800f3;

  public static final int ic_splash_loading=0x7f0800f4;

  /**
   * ic_switch_video_source_route (0x7f0800fd) comes after ic_splash_loading (0x7f0800f4), and the
   * eight values 0x7f0800f5 to 0x7f0800fc have no constant here.
   */
  public static final int ic_switch_video_source_route=0x7f0800fd;

  public static final int ic_system_notify=0x7f0800fe;

  public static final int ic_tab_dynamic=0x7f0800ff;

  public static final int ic_tab_dynamic_check=0x7f080100;

  public static final int ic_tab_home=0x7f080101;

  public static final int ic_tab_home_check=0x7f080102;

  public static final int ic_tab_my=0x7f080103;

  public static final int ic_tab_my_check=0x7f080104;

  public static final int ic_tab_publish_dynamic=0x7f080105;

  public static final int ic_tab_publish_dynamic_night=0x7f080106;

  public static final int ic_tab_schedule=0x7f080107;

  public static final int ic_tab_schedule_check=0x7f080108;

  public static final int ic_tab_wallpaper=0x7f080109;

  public static final int ic_theme=0x7f08010a;

  public static final int ic_theme_check=0x7f08010b;

  public static final int ic_theme_uncheck=0x7f08010c;

  public static final int ic_topic=0x7f08010d;

  public static final int ic_topic_logo=0x7f08010e;

  public static final int ic_un_check=0x7f08010f;

  public static final int ic_un_download_state=0x7f080110;

  public static final int ic_un_favorite_video=0x7f080111;

  public static final int ic_unknown=0x7f080112;

  public static final int ic_unlike=0x7f080113;

  public static final int ic_unlike2=0x7f080114;

  public static final int ic_vdetail_favorite=0x7f080115;

  public static final int ic_vdetail_favorite_night=0x7f080116;

  public static final int ic_video_update_check=0x7f080117;

  public static final int ic_video_update_uncheck=0x7f080118;

  public static final int ic_view=0x7f080119;

  public static final int ic_vip_member=0x7f08011a;

  public static final int ic_wallpaper=0x7f08011b;

  /**
   * ic_wifi at 0x7f08011c is the last ic_ name, and leo follows at 0x7f08011d.
   */
  public static final int ic_wifi=0x7f08011c;

  public static final int leo=0x7f08011d;

  public static final int libra=0x7f08011e;

  /**
   * pisces is 0x7f080142, decimal 2131231042, which is 0x24 (36) above libra's 0x7f08011e with no
   * names between.
   */
  public static final int pisces=0x7f080142;

  public static final int sagittarius=0x7f080181;

  public static final int scorpio=0x7f080182;

  /**
   * screen_cast_seekbar_bg (0x7f080183) sorts after scorpio (0x7f080182) because "scr" follows
   * "sco". Then 0x7f080184 is skipped before selector_app_feedback_submit_background.
   */
  public static final int screen_cast_seekbar_bg=0x7f080183;

  public static final int selector_app_feedback_submit_background=0x7f080185;

  public static final int selector_app_feedback_submit_text_color=0x7f080186;

  public static final int selector_download_detail_delete_check_background=0x7f080187;

  public static final int selector_dynamic_comment_dialog_background=0x7f080188;

  public static final int selector_dynamic_comment_dialog_background_night=0x7f080189;

  public static final int selector_dynamic_tab_text_color=0x7f08018a;

  public static final int selector_dynamic_tab_text_color_night=0x7f08018b;

  public static final int selector_filter_condition_rb_button=0x7f08018c;

  public static final int selector_login_register_button_background=0x7f08018d;

  public static final int selector_login_register_text_color=0x7f08018e;

  public static final int selector_login_register_text_color_night=0x7f08018f;

  public static final int selector_main_tab_dynamic_icon=0x7f080190;

  public static final int selector_main_tab_dynamic_text_color=0x7f080191;

  public static final int selector_main_tab_home_icon=0x7f080192;

  public static final int selector_main_tab_my_icon=0x7f080193;

  public static final int selector_main_tab_schedule_icon=0x7f080194;

  public static final int selector_main_tab_text_color=0x7f080195;

  /**
   * This constant and selector_publish_btn_background_night are one apart, 0x7f080196 and
   * 0x7f080197, because the _night name extends this one and nothing sorts between them.
   */
  public static final int selector_publish_btn_background=0x7f080196;

  public static final int selector_publish_btn_background_night=0x7f080197;

  public static final int selector_publish_btn_text_color=0x7f080198;

  public static final int selector_publish_btn_text_color_night=0x7f080199;

  public static final int selector_publish_partition_label_background=0x7f08019a;

  public static final int selector_publish_partition_label_icon=0x7f08019b;

  public static final int selector_publish_partition_label_text_color=0x7f08019c;

  public static final int selector_schedule_tab_text_color=0x7f08019d;

  public static final int selector_schedule_tab_text_color_night=0x7f08019e;

  /**
   * selector_theme_setting_rb_button is 0x7f0801a0, which leaves 0x7f08019f unnamed after
   * selector_schedule_tab_text_color_night.
   */
  public static final int selector_theme_setting_rb_button=0x7f0801a0;

  public static final int selector_theme_setting_rb_text_color=0x7f0801a1;

  public static final int selector_theme_setting_rb_text_color_night=0x7f0801a2;

  public static final int selector_tv_select_check_text_color=0x7f0801a3;

  public static final int selector_tv_select_check_text_color_night=0x7f0801a4;

  public static final int selector_userinfo_recommend_avatar_background=0x7f0801a5;

  public static final int selector_video_detail_anthology_background=0x7f0801a6;

  public static final int selector_video_detail_anthology_background_night=0x7f0801a7;

  public static final int selector_video_detail_anthology_text_color=0x7f0801a8;

  public static final int selector_video_detail_anthology_text_color_night=0x7f0801a9;

  public static final int selector_video_quarter_text_color=0x7f0801aa;

  public static final int selector_video_quarter_text_color_night=0x7f0801ab;

  public static final int selector_video_update_no_hint_check_background=0x7f0801ac;

  public static final int selector_view_history_delete_check_background=0x7f0801ad;

  public static final int shape_alpha_radius_8dp=0x7f0801ae;

  public static final int shape_app_dialog_background=0x7f0801af;

  public static final int shape_app_dialog_background_night=0x7f0801b0;

  public static final int shape_background_qr=0x7f0801b1;

  public static final int shape_background_system_notify=0x7f0801b2;

  public static final int shape_banner_hint_background=0x7f0801b3;

  public static final int shape_become_vip_hint=0x7f0801b4;

  /**
   * shape_ct_n100_radius_24dp (0x7f0801b5) precedes shape_ct_n100_stroke (0x7f0801b6) because "r"
   * sorts before "s".
   */
  public static final int shape_ct_n100_radius_24dp=0x7f0801b5;

  public static final int shape_ct_n100_stroke=0x7f0801b6;

  public static final int shape_ct_n200_radius_24dp=0x7f0801b7;

  public static final int shape_ct_n200_stroke=0x7f0801b8;

  public static final int shape_ct_n300_stroke=0x7f0801b9;

  public static final int shape_ct_n400_stroke=0x7f0801ba;

  public static final int shape_ct_n500_stroke=0x7f0801bb;

  public static final int shape_ct_n500_stroke_radius_4dp=0x7f0801bc;

  /**
   * shape_ct_n500_stroke and shape_ct_n500_stroke_radius_4dp (0x7f0801bb, 0x7f0801bc) come before
   * this id, 0x7f0801bd. After "shape_ct_n50" their next characters are "0" and "_", and "0"
   * (0x30) sorts before "_" (0x5f). This reverses the order seen for ct_n50 and ct_n500 in
   * R$color, where the shorter name ends first.
   */
  public static final int shape_ct_n50_stroke=0x7f0801bd;

  public static final int shape_ct_n600_stroke=0x7f0801be;

  public static final int shape_ct_n700_stroke=0x7f0801bf;

  public static final int shape_ct_n800_radius_24dp=0x7f0801c0;

  public static final int shape_ct_n800_stroke=0x7f0801c1;

  public static final int shape_ct_n900_stroke=0x7f0801c2;

  public static final int shape_ct_n950_stroke=0x7f0801c3;

  public static final int shape_ct_orange_radius_24dp=0x7f0801c4;

  public static final int shape_ct_pink_light_radius_20dp=0x7f0801c5;

  public static final int shape_ct_yellow_dark_stroke=0x7f0801c6;

  public static final int shape_ct_yellow_radius_4dp=0x7f0801c7;

  public static final int shape_ct_yellow_stroke=0x7f0801c8;

  public static final int shape_ct_yellow_stroke_radius_2dp=0x7f0801c9;

  public static final int shape_dialog_bg=0x7f0801ca;

  public static final int shape_dynamic_admin_operate_item_background=0x7f0801cb;

  public static final int shape_dynamic_admin_operate_item_background_night=0x7f0801cc;

  public static final int shape_green_stroke=0x7f0801cd;

  /**
   * shape_light_circle_12dp is 0x7f0801cf, so 0x7f0801ce after shape_green_stroke has no name; the
   * same holds for 0x7f0801d0 before shape_loading_bg.
   */
  public static final int shape_light_circle_12dp=0x7f0801cf;

  public static final int shape_loading_bg=0x7f0801d1;

  public static final int shape_online_login_log_background=0x7f0801d2;

  public static final int shape_online_login_log_background_night=0x7f0801d3;

  public static final int shape_post_item_background=0x7f0801d4;

  public static final int shape_post_item_background_night=0x7f0801d5;

  public static final int shape_search_bar_background=0x7f0801d6;

  public static final int shape_search_bar_background_night=0x7f0801d7;

  /**
   * shape_toast_radius_24dp at 0x7f0801db skips the three values 0x7f0801d8 to 0x7f0801da after
   * shape_search_bar_background_night.
   */
  public static final int shape_toast_radius_24dp=0x7f0801db;

  public static final int shape_topic_tab_background=0x7f0801dc;

  public static final int shape_topic_tab_background_night=0x7f0801dd;

  public static final int shape_video_detail_source_route_background=0x7f0801de;

  public static final int shape_video_detail_source_route_background_night=0x7f0801df;

  public static final int shape_video_source_route_divider=0x7f0801e0;

  /**
   * virgo closes the class at 0x7f08025f, decimal 2131231327, which is 0x7f (127) above
   * shape_video_source_route_divider's 0x7f0801e0.
   */
  public static final int virgo=0x7f08025f;

  /**
   * The private constructor leaves the class with no instances, so its ids are reached only
   * through the static fields.
   */
  private R$drawable() {}
}
