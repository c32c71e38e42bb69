/*
 * Enumerates source screens, each with a short fromId code and a Chinese description.
 */
package app.source

enum class SourcePage(val fromId: String, val fromDesc: String) {

    MainPage("mainPage", "主页"),
    TopicSquarePage("topicSquare", "话题广场"),
    TopicDetailPage("topicDetail", "话题详情"),
    ;
}
