package com.welmerel.cartoon;

public final class R$id {
  public static final int appbar=0x7f090057;

  /**
   * banner is 0x7f090061, ten above appbar's 0x7f090057, and the nine values between have no name
   * in this class.
   */
  public static final int banner=0x7f090061;

  public static final int barrier=0x7f090062;

  /**
   * btn_retry (0x7f090079) sits 0x17 (23) above barrier's 0x7f090062.
   */
  public static final int btn_retry=0x7f090079;

  public static final int cb_no_hint_in_seven_days=0x7f090082;

  /**
   * cdtv is 0x7f090084, one past the unnamed 0x7f090083. cdtv1 and cdtv2 follow at 0x7f090085 and
   * 0x7f090086, because a prefix sorts before its extensions and "1" sorts before "2".
   */
  public static final int cdtv=0x7f090084;

  public static final int cdtv1=0x7f090085;

  public static final int cdtv2=0x7f090086;

  /**
   * The 27 cl_ names fill 0x7f09009a through 0x7f0900b4 with no hole, from cl_avatar to
   * cl_view_history.
   */
  public static final int cl_avatar=0x7f09009a;

  public static final int cl_comment_hint=0x7f09009b;

  public static final int cl_completed_intro=0x7f09009c;

  public static final int cl_connect_hint=0x7f09009d;

  public static final int cl_danmuku=0x7f09009e;

  public static final int cl_delete=0x7f09009f;

  public static final int cl_downloaded=0x7f0900a0;

  public static final int cl_downloading=0x7f0900a1;

  public static final int cl_email=0x7f0900a2;

  public static final int cl_exit=0x7f0900a3;

  public static final int cl_input=0x7f0900a4;

  public static final int cl_level=0x7f0900a5;

  public static final int cl_more=0x7f0900a6;

  public static final int cl_my_download=0x7f0900a7;

  public static final int cl_nickname=0x7f0900a8;

  public static final int cl_num_info=0x7f0900a9;

  public static final int cl_other=0x7f0900aa;

  public static final int cl_player=0x7f0900ab;

  public static final int cl_search=0x7f0900ac;

  public static final int cl_select_device=0x7f0900ad;

  public static final int cl_send_comment=0x7f0900ae;

  public static final int cl_share=0x7f0900af;

  public static final int cl_splash=0x7f0900b0;

  public static final int cl_title=0x7f0900b1;

  public static final int cl_top=0x7f0900b2;

  public static final int cl_user_info=0x7f0900b3;

  public static final int cl_view_history=0x7f0900b4;

  /**
   * cplayer_view (0x7f0900c8) and ctl_dynamic (0x7f0900c9) are adjacent because "cp" sorts just
   * before "ct" among these names.
   */
  public static final int cplayer_view=0x7f0900c8;

  public static final int ctl_dynamic=0x7f0900c9;

  /**
   * divide (0x7f0900e6) precedes divider (0x7f0900e7) as its prefix, and dkplayer follows at
   * 0x7f0900e8 since "i" sorts before "k".
   */
  public static final int divide=0x7f0900e6;

  public static final int divider=0x7f0900e7;

  public static final int dkplayer=0x7f0900e8;

  public static final int dynamic_item_line=0x7f0900f5;

  public static final int dynamic_tab_layout=0x7f0900f6;

  public static final int dynamic_tab_line=0x7f0900f7;

  /**
   * et at 0x7f090103 heads the et_ names; et_email (0x7f090105) and et_input (0x7f090107) leave
   * 0x7f090106 unnamed.
   */
  public static final int et=0x7f090103;

  public static final int et_confirm_password=0x7f090104;

  public static final int et_email=0x7f090105;

  public static final int et_input=0x7f090107;

  public static final int et_new_email=0x7f090108;

  public static final int et_new_email_verification_code=0x7f090109;

  public static final int et_password=0x7f09010a;

  public static final int et_repeat_password=0x7f09010b;

  public static final int et_reply=0x7f09010c;

  public static final int et_search=0x7f09010d;

  public static final int et_verification_code=0x7f09010e;

  public static final int et_video_problem=0x7f09010f;

  public static final int fab_publish=0x7f090113;

  /**
   * fl (0x7f09011c) sorts before fl_ad (0x7f09011d) because it is a prefix of that name.
   */
  public static final int fl=0x7f09011c;

  public static final int fl_ad=0x7f09011d;

  /**
   * groupVisible precedes every group_ name because uppercase letters sort below "_".
   */
  public static final int groupVisible=0x7f09012f;

  public static final int group_activity_top=0x7f090130;

  public static final int group_banner_hint=0x7f090131;

  public static final int group_cancel=0x7f090132;

  public static final int group_danmuku_send=0x7f090133;

  /**
   * group_empty is 0x7f090135, so 0x7f090134, between it and group_danmuku_send, has no name here.
   */
  public static final int group_empty=0x7f090135;

  public static final int group_normal_top=0x7f090136;

  public static final int group_toolbar=0x7f090137;

  public static final int home_tab_line=0x7f09013f;

  public static final int item_video_root_view=0x7f090151;

  /**
   * iv (0x7f090152) follows item_video_root_view (0x7f090151), since "t" (0x74) sorts before "v"
   * (0x76).
   */
  public static final int iv=0x7f090152;

  /**
   * iv_ad_cover is 0x7f090157, five above iv, so the four values 0x7f090153 to 0x7f090156 are
   * unnamed.
   */
  public static final int iv_ad_cover=0x7f090157;

  public static final int iv_add=0x7f090158;

  public static final int iv_avatar=0x7f09015a;

  public static final int iv_avatar_next=0x7f09015b;

  public static final int iv_back=0x7f09015c;

  public static final int iv_become_vip=0x7f09015e;

  public static final int iv_close=0x7f09015f;

  public static final int iv_completed_close=0x7f090160;

  public static final int iv_completed_cover=0x7f090161;

  public static final int iv_cover=0x7f090162;

  /**
   * iv_danmuku_toggle (0x7f090165) lies three above iv_cover (0x7f090162), which leaves 0x7f090163
   * and 0x7f090164 without a name.
   */
  public static final int iv_danmuku_toggle=0x7f090165;

  public static final int iv_day_theme=0x7f090166;

  public static final int iv_delete=0x7f090167;

  public static final int iv_dlna_device=0x7f090169;

  public static final int iv_download=0x7f09016a;

  public static final int iv_download_source_route=0x7f09016b;

  public static final int iv_download_status=0x7f09016c;

  public static final int iv_dropdown_hint=0x7f09016d;

  public static final int iv_dynamic_partition_more=0x7f09016e;

  public static final int iv_email_icon=0x7f09016f;

  public static final int iv_email_next=0x7f090170;

  public static final int iv_exit=0x7f090171;

  public static final int iv_favorite=0x7f090172;

  public static final int iv_feedback=0x7f090173;

  public static final int iv_filter=0x7f090174;

  public static final int iv_filter_hint=0x7f090175;

  public static final int iv_hint_icon=0x7f090176;

  public static final int iv_hot_topic_next=0x7f090177;

  /**
   * iv_jump_view_history (0x7f09017a) skips 0x7f090178 and 0x7f090179 after iv_hot_topic_next
   * (0x7f090177).
   */
  public static final int iv_jump_view_history=0x7f09017a;

  public static final int iv_level=0x7f09017b;

  public static final int iv_level_next=0x7f09017c;

  public static final int iv_like_state=0x7f09017d;

  public static final int iv_line=0x7f09017e;

  /**
   * iv_lock_icon, iv_lock_icon_1 and iv_lock_icon_2 run 0x7f09017f to 0x7f090181; the bare name
   * sorts first as the prefix of the other two.
   */
  public static final int iv_lock_icon=0x7f09017f;

  public static final int iv_lock_icon_1=0x7f090180;

  public static final int iv_lock_icon_2=0x7f090181;

  public static final int iv_logo=0x7f090182;

  public static final int iv_more=0x7f090183;

  public static final int iv_nickname_next=0x7f090184;

  public static final int iv_night_theme=0x7f090185;

  public static final int iv_one_pic=0x7f090186;

  public static final int iv_online_background=0x7f090187;

  public static final int iv_photo=0x7f090188;

  public static final int iv_pic=0x7f090189;

  /**
   * iv_qr_code is 0x7f09018f, six above iv_pic (0x7f090189), and the five values 0x7f09018a to
   * 0x7f09018e are unnamed.
   */
  public static final int iv_qr_code=0x7f09018f;

  public static final int iv_recommend_avatar=0x7f090190;

  /**
   * iv_report (0x7f090193) follows iv_recommend_avatar (0x7f090190), leaving 0x7f090191 and
   * 0x7f090192 unnamed.
   */
  public static final int iv_report=0x7f090193;

  public static final int iv_router_setting=0x7f090194;

  public static final int iv_search=0x7f090195;

  public static final int iv_select=0x7f090196;

  public static final int iv_select_all=0x7f090197;

  public static final int iv_select_topic=0x7f090198;

  public static final int iv_share=0x7f090199;

  public static final int iv_system_notify=0x7f09019a;

  public static final int iv_topic_avatar_for_activity=0x7f09019b;

  public static final int iv_topic_background_for_activity=0x7f09019c;

  public static final int iv_topic_logo=0x7f09019d;

  public static final int iv_video_cover=0x7f09019e;

  public static final int iv_video_type_logo=0x7f09019f;

  public static final int iv_wallpaper=0x7f0901a0;

  public static final int iv_wifi=0x7f0901a1;

  /**
   * iv_zz at 0x7f0901a2 is the last iv_ name.
   */
  public static final int iv_zz=0x7f0901a2;

  /**
   * R$layout also has a constant named layout_search, but with the value 0x7f0c00cd. The two are
   * distinct ids, and only the class name tells which one is meant.
   */
  public static final int layout_search=0x7f0901a7;

  /**
   * line (0x7f0901ab) is followed by line1 to line5 at 0x7f0901ac to 0x7f0901b0, and only then by
   * line_1 to line_5 at 0x7f0901b1 to 0x7f0901b5, because "1" (0x31) sorts below "_" (0x5f).
   */
  public static final int line=0x7f0901ab;

  public static final int line1=0x7f0901ac;

  public static final int line2=0x7f0901ad;

  public static final int line3=0x7f0901ae;

  public static final int line4=0x7f0901af;

  public static final int line5=0x7f0901b0;

  public static final int line_1=0x7f0901b1;

  public static final int line_2=0x7f0901b2;

  public static final int line_3=0x7f0901b3;

  public static final int line_4=0x7f0901b4;

  public static final int line_5=0x7f0901b5;

  /**
   * line_want_bangumi (0x7f0901b6) follows line_5 because "w" sorts above "5".
   */
  public static final int line_want_bangumi=0x7f0901b6;

  public static final int ll_comment=0x7f0901bb;

  /**
   * ll_foot_manager is 0x7f0901bf, four above ll_comment (0x7f0901bb), which leaves 0x7f0901bc to
   * 0x7f0901be unnamed.
   */
  public static final int ll_foot_manager=0x7f0901bf;

  public static final int ll_head_manager=0x7f0901c0;

  public static final int ll_online_day_count=0x7f0901c1;

  /**
   * The three ll_publish_ names take 0x7f0901c4 to 0x7f0901c6 in the order comment, danmu,
   * dynamic, with 0x7f0901c2 and 0x7f0901c3 unnamed before them.
   */
  public static final int ll_publish_comment_count=0x7f0901c4;

  public static final int ll_publish_danmu_count=0x7f0901c5;

  public static final int ll_publish_dynamic_count=0x7f0901c6;

  public static final int ll_select_all=0x7f0901c7;

  /**
   * ll_tab (0x7f0901c9) skips 0x7f0901c8 after ll_select_all (0x7f0901c7).
   */
  public static final int ll_tab=0x7f0901c9;

  public static final int ll_video_problem=0x7f0901ca;

  public static final int log_bg=0x7f0901cf;

  public static final int nsv=0x7f09021f;

  /**
   * pb (0x7f090230) heads a run of four pb names that ends with pb_loading at 0x7f090233.
   */
  public static final int pb=0x7f090230;

  public static final int pb_current_download_progress=0x7f090231;

  public static final int pb_downloading_progress=0x7f090232;

  public static final int pb_loading=0x7f090233;

  public static final int play_control=0x7f09023a;

  public static final int rb_day_mode=0x7f09025a;

  public static final int rb_follow_for_collection=0x7f09025b;

  public static final int rb_follow_unlimited=0x7f09025c;

  /**
   * rb_night_mode is 0x7f09025e, which leaves 0x7f09025d unnamed after rb_follow_unlimited.
   */
  public static final int rb_night_mode=0x7f09025e;

  public static final int rb_publish_for_episode=0x7f09025f;

  public static final int rb_publish_for_movie=0x7f090260;

  public static final int rb_publish_type_unlimited=0x7f090261;

  /**
   * rb_region_for_Japan (0x7f090264) precedes rb_region_for_inland (0x7f090265) because uppercase
   * "J" (0x4a) sorts below lowercase "i" (0x69).
   */
  public static final int rb_region_for_Japan=0x7f090264;

  public static final int rb_region_for_inland=0x7f090265;

  public static final int rb_region_for_other=0x7f090266;

  public static final int rb_region_unlimited=0x7f090267;

  /**
   * rb_sort_by_hot (0x7f09026b) leaves 0x7f090268 to 0x7f09026a unnamed after rb_region_unlimited.
   */
  public static final int rb_sort_by_hot=0x7f09026b;

  public static final int rb_sort_by_new=0x7f09026c;

  public static final int rb_status_complete=0x7f09026d;

  public static final int rb_status_type_unlimited=0x7f09026e;

  public static final int rb_status_update=0x7f09026f;

  /**
   * refresh (0x7f090276) sorts after rb_status_update (0x7f09026f) because "re" follows "rb".
   */
  public static final int refresh=0x7f090276;

  public static final int rg_follow_type=0x7f09027a;

  public static final int rg_publish_type=0x7f09027b;

  public static final int rg_region=0x7f09027c;

  /**
   * rg_sort_type is 0x7f09027e, so 0x7f09027d after rg_region has no name.
   */
  public static final int rg_sort_type=0x7f09027e;

  public static final int rg_status_type=0x7f09027f;

  public static final int rg_theme_mode=0x7f090280;

  public static final int rl_current_download_speed_and_size=0x7f090285;

  public static final int rl_dynamic_partition=0x7f090286;

  public static final int rl_filter_hint=0x7f090287;

  public static final int rl_tab=0x7f090288;

  public static final int root=0x7f09028a;

  /**
   * rootView (0x7f09028b) directly follows root (0x7f09028a), which is its prefix.
   */
  public static final int rootView=0x7f09028b;

  /**
   * rv (0x7f090293) starts the rv_ names, which reach rv_view_history at 0x7f0902ad with holes at
   * 0x7f09029d, 0x7f0902a0 and 0x7f0902ac.
   */
  public static final int rv=0x7f090293;

  public static final int rv_anthology=0x7f090294;

  public static final int rv_avatar_all=0x7f090295;

  public static final int rv_avatar_category=0x7f090296;

  public static final int rv_category=0x7f090297;

  public static final int rv_comment=0x7f090298;

  public static final int rv_dlna_device=0x7f090299;

  public static final int rv_download_video_detail=0x7f09029a;

  public static final int rv_dynamic=0x7f09029b;

  public static final int rv_dynamic_partition=0x7f09029c;

  public static final int rv_hot_dynamic=0x7f09029e;

  public static final int rv_hot_topic=0x7f09029f;

  public static final int rv_level=0x7f0902a1;

  public static final int rv_local_video=0x7f0902a2;

  public static final int rv_login_log=0x7f0902a3;

  public static final int rv_my_video_download=0x7f0902a4;

  public static final int rv_pic=0x7f0902a5;

  public static final int rv_play_list=0x7f0902a6;

  public static final int rv_recommend=0x7f0902a7;

  public static final int rv_recommend_collection=0x7f0902a8;

  public static final int rv_recommend_videos=0x7f0902a9;

  public static final int rv_relevancy_video=0x7f0902aa;

  public static final int rv_search_histories=0x7f0902ab;

  public static final int rv_view_history=0x7f0902ad;

  public static final int sb_progress=0x7f0902b2;

  /**
   * schedule_tab_layout and schedule_tab_line are 0x7f0902b7 and 0x7f0902b8, because "tab_la"
   * sorts before "tab_li".
   */
  public static final int schedule_tab_layout=0x7f0902b7;

  public static final int schedule_tab_line=0x7f0902b8;

  /**
   * search_tab_line is 0x7f0902c8, 0x10 above schedule_tab_line.
   */
  public static final int search_tab_line=0x7f0902c8;

  public static final int spinner=0x7f0902e6;

  /**
   * sv (0x7f09036f) is 0x89 (137) above spinner's 0x7f0902e6, with no names between.
   */
  public static final int sv=0x7f09036f;

  /**
   * tab_dynamic through tab_schedule fill 0x7f090372 to 0x7f090377 with no gap. tab_layout falls
   * between tab_home and tab_my because "l" sorts between "h" and "m".
   */
  public static final int tab_dynamic=0x7f090372;

  public static final int tab_home=0x7f090373;

  public static final int tab_layout=0x7f090374;

  public static final int tab_my=0x7f090375;

  public static final int tab_publish_dynamic=0x7f090376;

  public static final int tab_schedule=0x7f090377;

  /**
   * toolbar is 0x7f0903a3, and tv follows at 0x7f0903be, which is decimal 2131297214.
   */
  public static final int toolbar=0x7f0903a3;

  public static final int tv=0x7f0903be;

  /**
   * tv_action is 0x7f0903c2, four above tv, so 0x7f0903bf to 0x7f0903c1 carry no name here.
   */
  public static final int tv_action=0x7f0903c2;

  public static final int tv_agree=0x7f0903c5;

  public static final int tv_agreement_info=0x7f0903c6;

  public static final int tv_anthology=0x7f0903c8;

  public static final int tv_anthology_count_and_size=0x7f0903c9;

  public static final int tv_anthology_name=0x7f0903ca;

  public static final int tv_anthology_sort_type=0x7f0903cb;

  public static final int tv_app_name=0x7f0903cf;

  public static final int tv_apply=0x7f0903d2;

  public static final int tv_avatar_hint=0x7f0903d4;

  public static final int tv_ban_user=0x7f0903d5;

  /**
   * tv_both (0x7f0903d6) sits between tv_ban_user and tv_cancel: "bo" comes after "ba" and before
   * "ca".
   */
  public static final int tv_both=0x7f0903d6;

  public static final int tv_cancel=0x7f0903d7;

  public static final int tv_cancel_range_collection=0x7f0903d8;

  public static final int tv_cartoon_name=0x7f0903d9;

  public static final int tv_category=0x7f0903da;

  public static final int tv_category_more=0x7f0903db;

  /**
   * tv_category_name (0x7f0903dc) follows tv_category_more (0x7f0903db) because "m" sorts before
   * "n", and both follow tv_category (0x7f0903da), their prefix.
   */
  public static final int tv_category_name=0x7f0903dc;

  public static final int tv_collapse=0x7f0903dd;

  public static final int tv_collect=0x7f0903de;

  public static final int tv_collection_edit=0x7f0903df;

  public static final int tv_comment=0x7f0903e0;

  public static final int tv_comment_content=0x7f0903e1;

  public static final int tv_comment_count=0x7f0903e2;

  public static final int tv_comment_num=0x7f0903e3;

  public static final int tv_comment_video_name=0x7f0903e4;

  public static final int tv_completed_intro=0x7f0903e5;

  public static final int tv_completed_video_company=0x7f0903e6;

  public static final int tv_completed_video_director=0x7f0903e7;

  public static final int tv_completed_video_name=0x7f0903e8;

  public static final int tv_completed_video_region=0x7f0903e9;

  public static final int tv_completed_video_score=0x7f0903ea;

  public static final int tv_completed_video_state=0x7f0903eb;

  public static final int tv_completed_video_update_time=0x7f0903ec;

  public static final int tv_confirm=0x7f0903ed;

  public static final int tv_connect_hint=0x7f0903ee;

  public static final int tv_content=0x7f0903ef;

  public static final int tv_copy_text=0x7f0903f0;

  public static final int tv_count=0x7f0903f1;

  public static final int tv_count_hint=0x7f0903f2;

  public static final int tv_create_time=0x7f0903f3;

  /**
   * tv_current_dlna_device is 0x7f0903f5, and 0x7f0903f4 after tv_create_time has no name.
   */
  public static final int tv_current_dlna_device=0x7f0903f5;

  public static final int tv_current_download_anthology=0x7f0903f6;

  public static final int tv_current_download_size=0x7f0903f7;

  public static final int tv_current_download_speed=0x7f0903f8;

  public static final int tv_current_pos=0x7f0903f9;

  public static final int tv_daily_schedule_footer_hint=0x7f0903fb;

  public static final int tv_daily_schedule_footer_view_all=0x7f0903fc;

  public static final int tv_danmu_content=0x7f0903fd;

  /**
   * tv_delete (0x7f090402) jumps from tv_danmu_content (0x7f0903fd), leaving 0x7f0903fe to
   * 0x7f090401 unnamed.
   */
  public static final int tv_delete=0x7f090402;

  public static final int tv_delete_dynamic=0x7f090403;

  public static final int tv_description=0x7f090404;

  public static final int tv_desktop=0x7f090405;

  public static final int tv_discuss_count=0x7f090406;

  public static final int tv_discussion_count=0x7f090407;

  public static final int tv_dlna_device_hint=0x7f090408;

  public static final int tv_dlna_device_name=0x7f090409;

  public static final int tv_dlna_title=0x7f09040a;

  public static final int tv_download=0x7f09040b;

  public static final int tv_download_cache=0x7f09040c;

  public static final int tv_download_images=0x7f09040d;

  public static final int tv_download_newest_apk=0x7f09040e;

  public static final int tv_download_source_route=0x7f09040f;

  public static final int tv_downloaded_anthology_name=0x7f090410;

  public static final int tv_downloaded_size=0x7f090411;

  public static final int tv_downloaded_video_name=0x7f090412;

  public static final int tv_downloading_anthology_name=0x7f090413;

  public static final int tv_downloading_num=0x7f090414;

  public static final int tv_downloading_size=0x7f090415;

  public static final int tv_downloading_speed=0x7f090416;

  public static final int tv_downloading_video_name=0x7f090417;

  public static final int tv_duration=0x7f090418;

  public static final int tv_dynamic_partition=0x7f090419;

  public static final int tv_dynamic_title=0x7f09041a;

  public static final int tv_edit=0x7f09041b;

  public static final int tv_email=0x7f09041d;

  public static final int tv_email_hint=0x7f09041e;

  /**
   * tv_empty_hint (0x7f090420) skips 0x7f09041f after tv_email_hint (0x7f09041e).
   */
  public static final int tv_empty_hint=0x7f090420;

  public static final int tv_episode=0x7f090421;

  public static final int tv_exchange_api=0x7f090422;

  public static final int tv_exchange_theme=0x7f090423;

  public static final int tv_exit=0x7f090424;

  public static final int tv_exit_app=0x7f090425;

  public static final int tv_exp=0x7f090426;

  public static final int tv_expand=0x7f090427;

  /**
   * tv_filter_hint is 0x7f09042a, which leaves 0x7f090428 and 0x7f090429 unnamed after tv_expand.
   */
  public static final int tv_filter_hint=0x7f09042a;

  /**
   * tv_forget_password (0x7f09042e) skips 0x7f09042b to 0x7f09042d.
   */
  public static final int tv_forget_password=0x7f09042e;

  public static final int tv_freed_back=0x7f09042f;

  /**
   * tv_gray_service (0x7f090431) leaves 0x7f090430 unnamed after tv_freed_back.
   */
  public static final int tv_gray_service=0x7f090431;

  public static final int tv_grow_level_intro=0x7f090432;

  public static final int tv_hint_title=0x7f090433;

  public static final int tv_home_become_vip=0x7f090434;

  public static final int tv_home_become_vip_intro=0x7f090435;

  public static final int tv_home_become_vip_plan=0x7f090436;

  public static final int tv_home_category_footer_hint=0x7f090437;

  public static final int tv_home_category_footer_view_all=0x7f090438;

  public static final int tv_hot=0x7f090439;

  public static final int tv_hot_dynamic_hint=0x7f09043a;

  public static final int tv_hot_topic=0x7f09043b;

  /**
   * tv_hot_topic_list_hint (0x7f09043c) precedes tv_hot_topic_list_hint_2 (0x7f09043d) because it
   * is that name's prefix.
   */
  public static final int tv_hot_topic_list_hint=0x7f09043c;

  public static final int tv_hot_topic_list_hint_2=0x7f09043d;

  public static final int tv_input=0x7f09043e;

  public static final int tv_input_count=0x7f09043f;

  public static final int tv_introduction=0x7f090440;

  public static final int tv_label=0x7f090442;

  public static final int tv_level=0x7f090443;

  public static final int tv_level_hint=0x7f090444;

  public static final int tv_level_intro=0x7f090445;

  public static final int tv_like=0x7f090446;

  public static final int tv_like_count=0x7f090447;

  public static final int tv_like_num=0x7f090448;

  public static final int tv_loading_hint=0x7f090449;

  public static final int tv_local_video_name=0x7f09044a;

  public static final int tv_lock=0x7f09044b;

  public static final int tv_login=0x7f09044c;

  public static final int tv_login_log_title=0x7f09044d;

  public static final int tv_login_register_hint=0x7f09044e;

  public static final int tv_logout=0x7f09044f;

  public static final int tv_message_center=0x7f090451;

  public static final int tv_mobile_data_hint=0x7f090452;

  public static final int tv_modify=0x7f090453;

  public static final int tv_modify_avatar=0x7f090454;

  public static final int tv_modify_hint=0x7f090455;

  public static final int tv_mute_user=0x7f090456;

  public static final int tv_my_download_hint=0x7f090457;

  public static final int tv_my_exp=0x7f090458;

  public static final int tv_my_level=0x7f090459;

  public static final int tv_my_view_time=0x7f09045a;

  public static final int tv_name=0x7f09045b;

  public static final int tv_network_error_hint=0x7f09045c;

  public static final int tv_nickname=0x7f09045d;

  public static final int tv_nickname_hint=0x7f09045e;

  public static final int tv_no=0x7f09045f;

  public static final int tv_online_day_count=0x7f090460;

  public static final int tv_online_day_count_hint=0x7f090461;

  public static final int tv_online_day_count_unit=0x7f090462;

  public static final int tv_other_function=0x7f090463;

  public static final int tv_other_info=0x7f090464;

  /**
   * tv_play_choice is 0x7f090469, so 0x7f090465 to 0x7f090468 after tv_other_info carry no name.
   */
  public static final int tv_play_choice=0x7f090469;

  public static final int tv_publish_comment_count=0x7f09046a;

  public static final int tv_publish_comment_count_hint=0x7f09046b;

  public static final int tv_publish_danmu_count=0x7f09046c;

  public static final int tv_publish_danmu_count_hint=0x7f09046d;

  public static final int tv_publish_dynamic_count=0x7f09046e;

  public static final int tv_publish_dynamic_count_hint=0x7f09046f;

  public static final int tv_publish_time=0x7f090470;

  public static final int tv_refresh_time=0x7f090471;

  /**
   * tv_register is 0x7f090473, which leaves 0x7f090472 unnamed.
   */
  public static final int tv_register=0x7f090473;

  public static final int tv_release_service=0x7f090474;

  public static final int tv_relevancy_video=0x7f090475;

  public static final int tv_report=0x7f090476;

  public static final int tv_router_setting_hint=0x7f090477;

  /**
   * tv_save_and_share (0x7f090479) skips 0x7f090478.
   */
  public static final int tv_save_and_share=0x7f090479;

  public static final int tv_score=0x7f09047a;

  public static final int tv_search=0x7f09047b;

  public static final int tv_search_hint=0x7f09047c;

  public static final int tv_select_device_hint=0x7f09047d;

  public static final int tv_select_dynamic_partition_hint=0x7f09047e;

  public static final int tv_send=0x7f090480;

  public static final int tv_send_danmuku=0x7f090481;

  public static final int tv_share_friend=0x7f090482;

  public static final int tv_show_completed_detail=0x7f090483;

  public static final int tv_skip=0x7f090484;

  public static final int tv_sort_type=0x7f090485;

  /**
   * tv_submit at 0x7f090489 skips 0x7f090486 to 0x7f090488 after tv_sort_type.
   */
  public static final int tv_submit=0x7f090489;

  public static final int tv_switch_video_source_route=0x7f09048a;

  public static final int tv_system_notify_content=0x7f09048b;

  public static final int tv_system_notify_title=0x7f09048c;

  public static final int tv_test_service=0x7f09048d;

  /**
   * tv_time is 0x7f090490, which leaves 0x7f09048e and 0x7f09048f after tv_test_service.
   */
  public static final int tv_time=0x7f090490;

  public static final int tv_title=0x7f090491;

  public static final int tv_to_register_hint=0x7f090492;

  public static final int tv_topic=0x7f090493;

  public static final int tv_topic_info_for_activity=0x7f090494;

  public static final int tv_topic_info_for_normal=0x7f090495;

  public static final int tv_topic_intro_for_activity=0x7f090496;

  public static final int tv_topic_name=0x7f090497;

  public static final int tv_topic_name_for_activity=0x7f090498;

  public static final int tv_topic_name_for_normal=0x7f090499;

  /**
   * tv_update_content (0x7f09049b) skips 0x7f09049a after tv_topic_name_for_normal.
   */
  public static final int tv_update_content=0x7f09049b;

  public static final int tv_update_immediate=0x7f09049c;

  public static final int tv_update_info=0x7f09049d;

  public static final int tv_update_late=0x7f09049e;

  public static final int tv_user_name=0x7f09049f;

  public static final int tv_video_anthology_hint=0x7f0904a0;

  public static final int tv_video_info=0x7f0904a1;

  public static final int tv_video_name=0x7f0904a2;

  public static final int tv_video_problem_hint=0x7f0904a3;

  public static final int tv_video_type_name=0x7f0904a4;

  public static final int tv_view_history_hint=0x7f0904a5;

  public static final int tv_view_immediate=0x7f0904a6;

  public static final int tv_view_time=0x7f0904a7;

  public static final int tv_wallpaper=0x7f0904a8;

  public static final int tv_wallpaper_name=0x7f0904a9;

  public static final int tv_want_bangumi=0x7f0904aa;

  /**
   * tv_watchProgress (0x7f0904ab) precedes tv_watch_downloaded_videos (0x7f0904ac) because "P"
   * sorts below "_".
   */
  public static final int tv_watchProgress=0x7f0904ab;

  public static final int tv_watch_downloaded_videos=0x7f0904ac;

  public static final int tv_wifi_hint=0x7f0904ad;

  /**
   * tv_word_count closes the tv_ names at 0x7f0904ae, decimal 2131297454.
   */
  public static final int tv_word_count=0x7f0904ae;

  /**
   * view_QR_bg (0x7f0904be) comes before view_bg because "Q" sorts below "b". The 15 values
   * 0x7f0904af to 0x7f0904bd have no name.
   */
  public static final int view_QR_bg=0x7f0904be;

  public static final int view_bg=0x7f0904bf;

  public static final int view_check=0x7f0904c0;

  /**
   * view_fill is 0x7f0904c3, which leaves 0x7f0904c1 and 0x7f0904c2 unnamed after view_check.
   */
  public static final int view_fill=0x7f0904c3;

  public static final int view_hint_bg=0x7f0904c4;

  /**
   * view_reply (0x7f0904c6) skips 0x7f0904c5.
   */
  public static final int view_reply=0x7f0904c6;

  public static final int view_search_background=0x7f0904c7;

  public static final int view_system_notify_hint=0x7f0904c8;

  /**
   * vp (0x7f0904d7) leads vp_main and vp_wallpaper at 0x7f0904d8 and 0x7f0904d9, the last id in
   * the class.
   */
  public static final int vp=0x7f0904d7;

  public static final int vp_main=0x7f0904d8;

  public static final int vp_wallpaper=0x7f0904d9;

  /**
   * No instance of this class can be made from outside it, so every id is read through a static
   * field.
   */
  private R$id() {}
}
