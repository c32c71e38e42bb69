/*
 * Enumerates fragment screens as PageKey values, each pairing a fragment-style id with a Chinese
 * display path; the shown FragmentPageGroup list picks four of these entries.
 */
package app.fragment

/**
 * 页面Fragment列表
 */
enum class FragmentPage(val pageId: String, val pageName: String) : PageKey {
    /**
     * Each pageName reads from outer screen to inner screen, joined by hyphens, so this entry is
     * the login page under the login/register screen.
     */
    LoginFragmentPage("LoginFragment", "登录注册页面-登录页面"),
    RegisterFragmentPage("RegisterFragment", "登录注册页面-注册页面"),
    HomeFragmentPage("HomeFragment", "主页面-首页"),
    ScheduleFragmentPage("ScheduleFragment", "主页面-新番表页面"),
    /**
     * Nested one level deeper than ScheduleFragmentPage: the daily update page within the schedule
     * page within the main page.
     */
    DailyScheduleFragmentPage("DailyScheduleFragment", "主页面-新番表页面-每日更新页面"),
    WallpaperFragmentPage("WallpaperFragment", "主页面-壁纸页面"),
    MyFragmentPage("MyFragment", "主页面-我的页面"),
    VideoIntroFragmentPage("VideoIntroFragment", "视频详情页面-视频简介页面"),
    VideoCommentFragmentPage("VideoCommentFragment", "视频详情页面-视频评论页面"),
    ApplyWallpaperFragmentPage("ApplyWallpaperFragment", "壁纸大图列表页面-壁纸大图页面"),
    DynamicFragmentPage("DynamicFragment", "主页面-圈子页面"),
    /**
     * The list inside the circle page, which itself sits under the main page.
     */
    DynamicListFragmentPage("DynamicListFragment", "主页面-圈子页面-圈子列表"),
    UserCommentPostFragmentPage("UserCommentPostFragment", "主页面-我的页面-评论记录"),
    UserDanmuPostFragmentPage("UserDanmuPostFragment", "主页面-我的页面-弹幕记录"),
    UserDynamicPostFragmentPage("UserDynamicPostFragment", "主页面-我的页面-动态记录"),
    RecommendVideosFragmentPage("RecommendVideosFragment", "番剧片单-分类推荐页面"),
    AllVideosFragmentPage("AllVideosFragment", "分类过滤-全部动画"),
    VideosFilterByQuarterFragmentPage("VideosFilterByQuarterFragment", "分类过滤-按季度"),
    /**
     * The trailing comma before the semicolon is allowed by Kotlin and adds no entry.
     */
    VideosFilterByTypeFragmentPage("VideosFilterByTypeFragment", "分类过滤-按类型"),;
}
