package com.welmerel.cartoon;

public final class R$attr {
  public static final int app_dialog_background=0x7f040033;

  public static final int color_n100=0x7f0400f2;

  public static final int color_n200=0x7f0400f3;

  public static final int color_n300=0x7f0400f4;

  public static final int color_n400=0x7f0400f5;

  /**
   * color_n50 lands between color_n400 (0x7f0400f5) and color_n500 (0x7f0400f7) for two reasons:
   * "n4" sorts before "n5", and "n50" is a prefix of "n500", so it sorts first.
   */
  public static final int color_n50=0x7f0400f6;

  public static final int color_n500=0x7f0400f7;

  public static final int color_n600=0x7f0400f8;

  public static final int color_n700=0x7f0400f9;

  public static final int color_n800=0x7f0400fa;

  public static final int color_n900=0x7f0400fb;

  public static final int color_n950=0x7f0400fc;

  /**
   * 0x7f040123 is 2130968867 in decimal, the first entry of R$styleable.CountdownTextView, so the
   * index CountdownTextView_countTime = 0 reads this attribute.
   */
  public static final int countTime=0x7f040123;

  public static final int countdownColor=0x7f040124;

  public static final int dynamic_admin_operate_item_background=0x7f04015b;

  public static final int dynamic_comment_dialog_background=0x7f04015c;

  public static final int dynamic_more_copy_text=0x7f04015d;

  public static final int dynamic_more_delete=0x7f04015e;

  public static final int dynamic_more_download_images=0x7f04015f;

  public static final int dynamic_more_report=0x7f040160;

  public static final int dynamic_tab_text_colors=0x7f040161;

  public static final int dynamic_user_name_text_color=0x7f040162;

  public static final int history_bottom_tab_background=0x7f0401ce;

  public static final int home_search_bar_background=0x7f0401d1;

  public static final int home_video_anthology_background=0x7f0401d2;

  public static final int home_video_card_background=0x7f0401d3;

  public static final int home_video_status_background=0x7f0401d4;

  /**
   * 0x7f0401f0 equals 2130969072, the third entry of R$styleable.CountdownTextView. The ids there
   * run 0x7f040123, 0x7f040124, this one, then normalColor's 0x7f0402dc, rising in step with the
   * index constants 0 to 3.
   */
  public static final int interval=0x7f0401f0;

  public static final int line_color=0x7f040263;

  public static final int login_login_register_button_background=0x7f040274;

  public static final int login_login_register_button_text_color=0x7f040275;

  public static final int main_bottom_tab_background=0x7f04027a;

  public static final int main_publish_tab_icon=0x7f04027b;

  /**
   * 0x7f04029c equals 2130969244, the only element of R$styleable.MaxHeightRecyclerView.
   */
  public static final int maxHeight=0x7f04029c;

  public static final int normalColor=0x7f0402dc;

  public static final int online_login_day_hint_background=0x7f0402e6;

  public static final int online_login_log_background=0x7f0402e7;

  /**
   * These four play_ ids run 0x7f040307 to 0x7f04030a without a gap, matching 2130969351 to
   * 2130969354 in R$styleable.play at indexes 0 to 3.
   */
  public static final int play_bg_line_color=0x7f040307;

  public static final int play_bg_line_width=0x7f040308;

  public static final int play_line_color=0x7f040309;

  public static final int play_line_width=0x7f04030a;

  public static final int publish_add_photo_background=0x7f040321;

  public static final int publish_btn_background=0x7f040322;

  public static final int publish_btn_text_color=0x7f040323;

  public static final int root_view_background=0x7f04033c;

  public static final int schedule_tab_text_color=0x7f040342;

  public static final int schedule_tab_text_colors=0x7f040343;

  public static final int search_popup_background=0x7f04034b;

  public static final int share_background=0x7f040357;

  public static final int theme_setting_rb_text_color=0x7f040423;

  public static final int topic_tab_background=0x7f04044b;

  public static final int tv_select_check_text_color=0x7f040462;

  public static final int user_post_item_background=0x7f040466;

  public static final int video_detail_anthology_background=0x7f040469;

  public static final int video_detail_anthology_text_color=0x7f04046a;

  public static final int video_detail_send_danmu_hint_background=0x7f04046b;

  public static final int video_detail_source_route_background=0x7f04046c;

  public static final int video_quarter_text_color=0x7f04046d;

  public static final int yellow_text_color=0x7f040490;

  private R$attr() {}
}
