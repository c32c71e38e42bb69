/*
 * Shows the detail screen of one post and keeps its comment thread in step with local edits.
 * Intent extras give the post and optional comment ids, and one request loads the post header and
 * its first comment page. Later pages, reply pages, likes, reports and new comments or replies
 * each go through DynamicVM. Comments, their inline replies and a footer per comment with more
 * replies form one flat list in a MultiTypeAdapter. Every edit builds a new items list and sends a
 * range notification that matches it. The shared state is nextCursor, which drives paging, and
 * expandedIds, which lists comments that later pages must not add again.
 */
package com.welmerel.cartoon.ui.activity

import app.config.LoginGate
import app.config2.buildApiResponseObserver
import app.ui.ToastUtil
import app.util2.ResourceUtil
import app.util2.ScreenUtils
import app.util2.ThemeManager
import app.util2.formatDate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import app.util2.loadUrl
import app.util2.setDebouncedClickListener
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.valberex.http.ApiError
import com.valberex.http.ApiFail
import com.valberex.http.ApiResultSuspend
import com.valberex.http.ApiSuccess
import com.drakeet.multitype.MultiTypeAdapter
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.dynamic.Dynamic
import com.welmerel.cartoon.data.http.dynamic.DynamicDetail
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicComment
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentList
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentReply
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentReplyFooter
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentReplyList
import com.welmerel.cartoon.data.http.dynamic.comment.SendCommentResult
import com.welmerel.cartoon.data.http.topic.TopicForSpan
import com.welmerel.cartoon.databinding.ActivityDynamicDetailBinding
import com.welmerel.cartoon.ui.adapter.dynamic.DynamicPicAdapter
import com.welmerel.cartoon.ui.adapter.dynamic.comment.DynamicCommentItemViewDelegate
import com.welmerel.cartoon.ui.adapter.dynamic.comment.DynamicCommentReplyFooterItemViewDelegate
import com.welmerel.cartoon.ui.adapter.dynamic.comment.DynamicCommentReplyItemViewDelegate
import com.welmerel.cartoon.ui.base.BaseDynamicActivity
import com.welmerel.cartoon.ui.dialog.ConfirmCancelDialog
import com.welmerel.cartoon.ui.dialog.InputDialog
import com.welmerel.cartoon.vm.DynamicVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import topic.span.TopicSpan
import kotlin.math.max
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.util2.showApplaudHint
import com.valberex.http.ApiResponseObserver
import app.api.DynamicApi
import com.valberex.http.response.ResponseResult
import kotlinx.coroutines.CoroutineScope

class DynamicDetailActivity : BaseDynamicActivity<ActivityDynamicDetailBinding>() {
    /**
     * Holds only the coroutine launched by loadMoreReplies; cancelLoad stops it before another
     * comment or reply load starts.
     */
    private var loadJob: Job? = null
    /**
     * Assigned by DetailLoadedLambda when the detail request succeeds; until then the click
     * handlers check isInitialized before reading it.
     */
    private lateinit var dynamicDetail: DynamicDetail
    /**
     * Read from the intent in readIntentExtras, defaulting to 0 when the extra is absent, and sent
     * with every post-level request.
     */
    private var dynamicId = 0L
    //评论id，非0表示从评论进入
    private var commentId = 0L
    /**
     * Scoped to this activity by viewModels, so every request made from this screen goes through
     * one shared DynamicVM.
     */
    private val viewModel by viewModels<DynamicVM>()
    /**
     * Feeds rvPic and is used only when a post has two or more pictures.
     */
    private val picAdapter = DynamicPicAdapter()
    /**
     * Holds the flat comment list; the row type comes from each item's class, as registered in
     * setupViews.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * "0" asks for the first page and tells bindComments to replace the list; each loaded page
     * stores its next value here for the load-more listener.
     */
    private var nextCursor = "0"
    /**
     * Ids of comments already shown outside normal paging, either the one entered from or one just
     * posted; buildCommentItems leaves them out of later pages so they do not appear twice.
     */
    private val expandedIds = mutableListOf<Long>()
    companion object {
        // Both bounds are the screen width minus 24dp, so a single picture is fitted into a square
        // box; if dp2px(24) gives 72 on a 1080px screen, the box is 1008 by 1008.
        private val picMaxWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(24)
        private val picMaxHeight = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(24)
        // The extra keys used here must match those read in readIntentExtras; leaving commentId at
        // 0 opens the post without focusing a comment.
        fun start(context: Context, dynamicId: Long, commentId: Long = 0) {
            val intent = Intent(context, DynamicDetailActivity::class.java)
                .apply {
                putExtra("dynamicId", dynamicId)
                    putExtra("commentId", commentId)
                }
            context.startActivity(intent)
        }
    }

    /**
     * Supplies the view binding that the base class exposes as binding.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityDynamicDetailBinding.inflate(layoutInflater)

    /**
     * Extras must be read before loadDynamicDetail runs, because the request sends dynamicId and
     * commentId.
     */
    override fun initView(bundle: Bundle?) {
        readIntentExtras()
        setupViews()
        loadDynamicDetail()
    }

    private fun readIntentExtras() {
        dynamicId = intent.getLongExtra("dynamicId", 0L)
        commentId = intent.getLongExtra("commentId", 0L)
    }

    private fun setupViews() {
        binding.run {
            //标题
            titleBar.tvTitle.text = getString(R.string.dd_title)
            //返回按钮
            titleBar.ivBack.setOnClickListener { onBackPressed() }
            //更多
            ivMore.setDebouncedClickListener {
                // The more-actions menu needs postInfo, so taps made before the detail has loaded
                // are ignored.
                if (::dynamicDetail.isInitialized) showMoreActionDialog(dynamicDetail.postInfo)
            }
            //点赞
            tvLike.setDebouncedClickListener {
                // The like toggle runs inside LoginGate.runIfLoggedIn and still needs the loaded
                // post.
                LoginGate.runIfLoggedIn {
                    if (::dynamicDetail.isInitialized) toggleLike(dynamicDetail.postInfo)
                }
            }
            //内容
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            //单图
            ivOnePic.setDebouncedClickListener {
                // ivOnePic is only shown when the post has exactly one picture, so index 0 exists
                // whenever this view can be tapped.
                if (::dynamicDetail.isInitialized) showPicture(ivOnePic, dynamicDetail.postInfo.pictureUrls[0])
            }
            //多图
            rvPic.adapter = picAdapter
            //加载下一页评论
            refreshLayout.setOnLoadMoreListener { loadComments(dynamicId, nextCursor) }
            //评论列表
            adapter.register(
                DynamicComment::class.java, DynamicCommentItemViewDelegate(
                    onReply = { comment, position -> showCommentReplyDialog(comment, position) },
                    onReport = { comment -> reportComment(comment.commentId) }
                )
            )
            // Replies are reported by their replyId and top-level comments by their commentId, and
            // both go through reportComment.
            adapter.register(
                DynamicCommentReply::class.java, DynamicCommentReplyItemViewDelegate(
                    onReply = { commentReply, position -> showReplyDialog(commentReply, position) },
                    onReport = { commentReply -> reportComment(commentReply.replyId) }
                )
            )
            // A footer's expand and collapse actions receive the footer's own adapter position,
            // which the reply insert and remove ranges are measured from.
            adapter.register(
                DynamicCommentReplyFooter::class.java, DynamicCommentReplyFooterItemViewDelegate(
                    onExpand = { footer, position -> loadMoreReplies(footer, position) },
                    onCollapse = { footer, position -> collapseReplies(footer, position) }
                )
            )
            rvComment.setHasFixedSize(true)
            // Setting the adapter before any items load means bindComments only has to swap items
            // and notify.
            rvComment.adapter = adapter
            //发表评论
            tvComment.setOnClickListener {
                // Opening the new-comment dialog requires a login and a loaded post.
                LoginGate.runIfLoggedIn {
                    if (::dynamicDetail.isInitialized) showCommentDialog()
                }
            }
        }
    }

    /**
     * Shows a loading dialog that cannot be dismissed until onDone fires; server errors show their
     * own text and other failures show a generic string.
     */
    private fun loadDynamicDetail() {
        showLoading(cancelable = false)
        viewModel.dynamicDetail(dynamicId, commentId).observe(this, buildApiResponseObserver {
            // DetailLoadedLambda stores the result on the activity first and then binds every
            // header and comment view from it.
            onSuccess(DetailLoadedLambda(this@DynamicDetailActivity))
            onError { _, msg ->
                toast(msg, true)
            }
            onMessage {
                toast(getString(R.string.common_request_fail), true)
            }
            onDone {
                hideLoading()
            }
        })
    }

    /**
     * Fills the header from postInfo, then sets up comment paging and the first comment page from
     * commentInfo.
     */
    @SuppressLint("SetTextI18n")
    private fun bindDynamicDetail(dynamicDetail: DynamicDetail) {
        binding.run {
            //头像
            ivAvatar.loadUrl(dynamicDetail.postInfo.user.avatar, placeholder = R.drawable.ic_placeholder_circle)
            //昵称
            tvNickname.text = dynamicDetail.postInfo.user.nickName
            //等级
            ivLevel.setImageDrawable(dynamicDetail.postInfo.user.levelIcon)
            //时间
            tvTime.text = formatDate(dynamicDetail.postInfo.createTime)
            //内容
            bindContentText(dynamicDetail)
            //图片
            bindPictures(dynamicDetail.postInfo.pictureUrls)
            //点赞
            bindLikeState(dynamicDetail.postInfo)
            //hot标签
            tvHot.isVisible = dynamicDetail.postInfo.isHot()
            //评论数
            setCommentCount(dynamicDetail.postInfo.commentCount)
            //评论列表
            if (dynamicDetail.commentInfo.hasMore()) {
                // The first page already tells whether more comments exist, so load-more is either
                // enabled or ended before the list is shown.
                refreshLayout.setEnableLoadMore(true)
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
            // The cursor "0" makes bindComments replace whatever the adapter held.
            bindComments("0", dynamicDetail.commentInfo)
            //如果从评论进入，则收起App bar，并记录该评论以免重复加载
            if (commentId != 0L && dynamicDetail.commentInfo.commentList.isNotEmpty()) {
                // Added after bindComments, so the focused comment stays on this first page but is
                // skipped when later pages contain it again.
                expandedIds.add(dynamicDetail.commentInfo.commentList[0].commentId)
                // Collapsing the app bar with animation brings the comment list, and the focused
                // comment at its top, into view.
                appBar.setExpanded(false, true)
            }
        }
    }

    /**
     * Overrides the base class hook; once the post is deleted, this screen closes.
     */
    override fun onDynamicDeleted(dynamicId: Long) {
        this@DynamicDetailActivity.finish()
    }

    private fun cancelLoad() {
        // Cancels only a job that is still running; a finished or missing job is left alone.
        loadJob?.run {
            if (isActive) {
                cancel()
            }
        }
    }

    /**
     * Requests 20 comments after the cursor. CommentListLoadedLambda keeps the requested cursor,
     * not the returned one, so bindComments can tell a first page from a later one. On failure
     * only the spinner stops, so load-more stays available for another try.
     */
    private fun loadComments(dynamicId: Long, cursor: String) {
        cancelLoad()
        viewModel.dynamicCommentList(dynamicId, cursor, 20).observe(this, buildApiResponseObserver {
            onSuccess(CommentListLoadedLambda(this@DynamicDetailActivity, cursor))
            onError { _, msg ->
                toast(msg, true)
                binding.refreshLayout.finishLoadMore()
            }
            onMessage {
                toast(getString(R.string.common_request_fail), true)
                binding.refreshLayout.finishLoadMore()
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindComments(cursor: String, it: DynamicCommentList) {
        // Stored before the items are built so the next load-more continues from this page.
        nextCursor = it.next
        // Comments listed in expandedIds are already dropped at this step.
        val commentItems = buildCommentItems(it.commentList)

        // A first page replaces the whole list, so a full data-set refresh is needed.
        if ("0" == cursor) {
            adapter.items = commentItems
            adapter.notifyDataSetChanged()
        } else {
            // Later pages go at the end; with 25 rows and 12 new ones, rows 25 to 36 are inserted
            // and notifyItemRangeInserted(25, 12) reports them.
            val insertIndex = adapter.items.size
            // A new list is assigned instead of editing the old one; inside apply, adapter.items
            // still names the old list because the assignment happens after apply returns.
            adapter.items = mutableListOf<Any>().apply {
                addAll(adapter.items)
                addAll(insertIndex, commentItems)
            }
            adapter.notifyItemRangeInserted(insertIndex, commentItems.size)
        }
    }

    /**
     * Flattens each comment into its own row, then its inline replies, then a footer only when the
     * server says more replies exist. A comment with two inline replies and more on the server
     * gives [comment, reply1, reply2, footer].
     */
    private fun buildCommentItems(items: List<DynamicComment>): List<Any> {
        val list = mutableListOf<Any>()
        items.forEach {
            // Comments in expandedIds are already on screen, so they and their replies are skipped
            // here.
            if (!expandedIds.contains(it.commentId)) {
                list.add(it)
                it.reply.replyList.forEach { replyItem ->
                    list.add(replyItem)
                }
                if (it.reply.hasMore()) {
                    // The footer carries the owning commentId, the remaining count and the cursor
                    // for that comment's next reply page, which loadMoreReplies reads and updates.
                    list.add(
                        DynamicCommentReplyFooter(
                            it.commentId,
                            it.reply.more,
                            it.reply.next,
                            it.reply.count,
                            false
                        )
                    )
                }
            }
        }
        return list
    }

    @SuppressLint("SetTextI18n")
    private fun setCommentCount(value: Int) {
        // Fills the count into the localized format string; the add methods call this after each
        // local increment.
        binding.tvCommentCount.text = String.format(
            getString(R.string.dd_comment_num_format),
            value
        )
    }

    //点赞
    private fun toggleLike(dynamic: Dynamic) {
        // Asks for the opposite of the current like state and changes nothing locally until the
        // server agrees.
        viewModel.dynamicApplaud(dynamic.id, !dynamic.isLike()).observe(this, buildApiResponseObserver {
            // The status is flipped first, so the count check below reads the new state. A post
            // that was not liked with 10 likes becomes liked with 11.
            onSuccess { _, _, _ ->
                //改状态
                dynamic.applaudStatus = if (dynamic.isLike()) 0 else 1
                //改数量
                if (dynamic.isLike()) {
                    dynamic.applaudCount++
                } else {
                    dynamic.applaudCount--
                }
                showApplaudHint(true, dynamic.isLike())
                bindLikeState(dynamic)
            }
            onError { _, msg ->
                toast(msg, true)
                // The local state was not changed, so !isLike() names the action that was
                // attempted and failed.
                showApplaudHint(false, !dynamic.isLike())
            }
            onMessage {
                toast(getString(R.string.common_request_fail), true)
                showApplaudHint(false, !dynamic.isLike())
            }
        })
    }

    /**
     * Liked and not-liked states differ in text colour and in the drawable on the right; the count
     * text is refreshed each time.
     */
    private fun bindLikeState(dynamic: Dynamic) {
        binding.tvLike.run {
            if (dynamic.isLike()) {
                setTextColor(ResourceUtil.getColor(R.color.ct_yellow))
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_like2, 0)
            } else {
                setTextColor(ResourceUtil.getColor(R.color.ct_nfuck))
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_unlike2, 0)
            }
            text = String.format(getString(R.string.dd_like_num_format), dynamic.applaudCount)
        }
    }

    private fun showApplaudHint(success: Boolean, applaud: Boolean) {
        // Inflated with no parent because the view is handed to ToastUtil and never attached to
        // this layout.
        val applaudHintView = layoutInflater.inflate(R.layout.layout_applaud_hint, null)
        val tv = applaudHintView.findViewById<TextView>(R.id.tv)!!
        // Picks one of four messages from whether the request succeeded and whether it was a like
        // or an unlike.
        tv.text = if (success) {
            if (applaud) {
                getString(R.string.dl_applaud_success)
            } else {
                getString(R.string.dl_applaud_cancel_success)
            }
        } else {
            if (applaud) {
                getString(R.string.dl_applaud_failure)
            } else {
                getString(R.string.dl_applaud_cancel_failure)
            }
        }
        // The hint is placed at the bottom of the screen, raised 128dp.
        ToastUtil.showViewAt(applaudHintView, Gravity.BOTTOM, 0, ScreenUtils.dp2px(128))
    }

    /**
     * Turns each topic pattern match in the post text into a TopicSpan. Matches are replaced from
     * last to first because a span's text can differ in length from the match it replaces, which
     * would shift the ranges of any later matches.
     */
    private fun bindContentText(dynamicDetail: DynamicDetail) {
        binding.tvContent.run {
            val builder = SpannableStringBuilder(dynamicDetail.postInfo.content)
            val matches = TopicSpan.topicPattern.findAll(builder).toList()
            for (index in matches.lastIndex downTo 0) {
                val match = matches[index]
                // Keeps the text between the first 7 and the last 8 characters of the match as the
                // topic name.
                val topic = match.value.run {
                    substring(
                        7,
                        length - 8
                    )
                }
                // A name not found in the post's topicList still gets a span, built with id -1.
                val topicForSpan = dynamicDetail.postInfo.topicList.find { it.name ==  topic } ?: TopicForSpan(-1, topic)
                val topicSpan = TopicSpan(topicForSpan, true)
                // match.range is inclusive, so last + 1 gives the exclusive end that replace
                // expects.
                builder.replace(match.range.first, match.range.last + 1, topicSpan.getSpannable())
            }
            text = builder
        }
    }

    /**
     * Chooses between three layouts: no pictures hides both views, one picture uses the sized
     * single view, and two or more use the grid adapter.
     */
    private fun bindPictures(list: List<Dynamic.PictureUrl>) {
        if (list.isEmpty()) {
            binding.run {
                ivOnePic.isVisible = false
                rvPic.isVisible = false
            }
        } else if (list.size == 1) {
            binding.run {
                ivOnePic.isVisible = true
                rvPic.isVisible = false

                val pictureUrl = list[0]
                // getFixSize fits the picture into the square bounds, and the single view is
                // resized to that width and height before loading.
                val (w, h) = pictureUrl.getFixSize(picMaxWidth, picMaxHeight)
                val layoutParams = binding.ivOnePic.layoutParams
                layoutParams.width = w
                layoutParams.height = h
                binding.ivOnePic.layoutParams = layoutParams

                // A ratio above 1 uses the horizontal placeholder; a ratio of exactly 1 or less
                // uses the vertical one.
                binding.ivOnePic.loadUrl(
                    imageUrl = pictureUrl.url,
                    placeholder = if (pictureUrl.ratio > 1F) { R.drawable.ic_placeholder_horizontal } else { R.drawable.ic_placeholder_vertical },
                )
            }
        } else {
            binding.run {
                ivOnePic.isVisible = false
                rvPic.isVisible = true
                picAdapter.data = list
            }
        }
    }

    private fun showPicture(itemPic: ImageView ,pictureUrl: Dynamic.PictureUrl) {
        // The viewer background follows the current day or night theme.
        val bg = if (ThemeManager.isDayMode()) {
            ResourceUtil.getColor(R.color.ct_n50)
        } else {
            ResourceUtil.getColor(R.color.ct_n900)
        }
        // Opens the XPopup image viewer from the tapped view and destroys it on dismiss, so each
        // tap builds a fresh viewer.
        XPopup.Builder(itemPic.context)
            .isDestroyOnDismiss(true)
            .isViewMode(true)
            .asImageViewer(
                itemPic,
                pictureUrl.url,
                false,
                ResourceUtil.getColor(R.color.ct_nfuck),
                0,
                ScreenUtils.dp2px(4),
                false,
                bg,
                SmartGlideImageLoader(true, R.drawable.ic_placeholder_square),
                null
            )
            .show()
    }

    /**
     * Fetches the next reply page in lifecycleScope, so the request ends with the activity.
     * footerPosition is where the footer was when tapped, and the insert relies on the list not
     * having shifted since.
     */
    private fun loadMoreReplies(footer: DynamicCommentReplyFooter, footerPosition: Int) {
        cancelLoad()
        loadJob = lifecycleScope.launch {
            // Turns the view model's response into the ApiSuccess, ApiFail or ApiError cases
            // handled below.
            val result = viewModel.loadReplies(footer.commentId, footer.next).ApiResultSuspend()
            when (result) {
                is ApiSuccess<DynamicCommentReplyList?> -> {
                    //插入到footer之前
                    val replies = result.data!!.replyList
                    adapter.items = mutableListOf<Any>().apply {
                        addAll(adapter.items)
                        addAll(footerPosition, replies)
                    }
                    // Replies go in where the footer was, which pushes it down. With the footer at
                    // 5 and 3 replies, rows 5 to 7 are new and the footer moves to 8.
                    adapter.notifyItemRangeInserted(footerPosition, replies.size)
                    //更新footer数据
                    footer.next = result.data!!.next
                    // The remaining count drops by the number of replies received and is clamped
                    // at 0; for example, 10 falls to 7 after 3 replies.
                    footer.more = max(footer.more - replies.size, 0)
                    // Refreshes the footer at its new position so it shows the updated count and
                    // cursor.
                    adapter.notifyItemChanged(footerPosition + replies.size)
                }

                is ApiFail -> {
                    toast(result.errorMsg, true)
                }

                is ApiError -> {
                    toast(getString(R.string.common_request_fail), true)
                }
            }
        }
    }

    /**
     * Removes every row between the parent comment and its footer. With the comment at 3 and the
     * footer at 8, rows 4 to 7 are removed and the footer moves to 4.
     */
    private fun collapseReplies(commentId: DynamicCommentReplyFooter, footerPosition: Int) {
        val position = adapter.items.indexOfFirst {
            it is DynamicComment && it.commentId == commentId.commentId
        }

        val startIndex = position + 1
        // A value of 0 or less means no replies sit between the comment and the footer, so only
        // the footer is reset.
        val deleteCount = footerPosition - startIndex

        if (deleteCount > 0) {
            adapter.items = mutableListOf<Any>().apply {
                addAll(adapter.items)
                // The subList is taken from the old list, which is still adapter.items until apply
                // returns, and its elements are removed from the new copy.
                removeAll(adapter.items.subList(startIndex, footerPosition))
            }
            adapter.run {
                notifyItemRangeRemoved(startIndex, deleteCount)
                // reset() runs before the change notification so the footer row is bound again
                // from its reset state at its new index.
                commentId.reset()
                notifyItemChanged(footerPosition - deleteCount)
            }
        } else {
            commentId.reset()
            adapter.notifyItemChanged(footerPosition)
        }
    }

    //显示回复框
    private fun showCommentReplyDialog(comment: DynamicComment, position: Int) {
        // The dialog title names the comment's author, and the position captured here is where
        // addCommentReply inserts the new reply.
        InputDialog.newInstance(
            String.format(
                getString(R.string.dd_reply_format),
                comment.user.nickName
            ),
            getString(
                R.string.dd_send_comment
            )
        ).run {
            setOnConfirm { sendCommentReply(comment, position, it) }
            show(supportFragmentManager, "sendCommentReply")
        }
    }

    //回复评论
    private fun sendCommentReply(comment: DynamicComment, position: Int, content: String) {
        // The comment's id is sent as the reply target; sendComment uses 0 for a top-level
        // comment.
        showLoading()
        viewModel.sendComment(dynamicId, comment.commentId, content).observe(this, buildApiResponseObserver {
            onSuccess { _, _, it ->
                addCommentReply(comment, position, it!!)
            }
            onError { _, msg ->
                toast(msg, true)
            }
            onMessage {
                toast(getString(R.string.common_request_fail), true)
            }
            onDone {
                hideLoading()
            }
        })
    }

    /**
     * The new reply keeps the parent's commentId, so incrementFooterCount finds that comment's
     * footer.
     */
    private fun addCommentReply(comment: DynamicComment, position: Int, result: SendCommentResult) {
        val commentReply = DynamicCommentReply(
            user = result.userInfo,
            targetUser = result.targetInfo,
            content = result.content,
            createTime = result.createTime,
            commentId = comment.commentId,
            replyId = result.id
        )

        // The reply goes right under its comment, so the newest local reply comes first.
        val insertIndex = position + 1
        adapter.items = mutableListOf<Any>().apply {
            addAll(adapter.items)
            add(insertIndex, commentReply)
        }
        adapter.notifyItemInserted(insertIndex)
        incrementFooterCount(comment.commentId)
        // The post's total count also counts replies and is updated on the screen straight after.
        dynamicDetail.postInfo.commentCount++
        setCommentCount(dynamicDetail.postInfo.commentCount)
    }

    //显示回复框
    private fun showReplyDialog(reply: DynamicCommentReply, position: Int) {
        // Same flow as showCommentReplyDialog, but the title names the author of the reply being
        // answered.
        InputDialog.newInstance(
            String.format(
                getString(R.string.dd_reply_format),
                reply.user.nickName
            ),
            getString(
                R.string.dd_send_comment
            )
        ).run {
            setOnConfirm { sendReplyReply(reply, position, it) }
            show(supportFragmentManager, "sendReplyReply")
        }
    }

    //回复回复
    private fun sendReplyReply(reply: DynamicCommentReply, position: Int, content: String) {
        // The reply's own replyId is sent as the target.
        showLoading()
        viewModel.sendComment(dynamicId, reply.replyId, content).observe(this, buildApiResponseObserver {
            onSuccess { _, _, it ->
                addReplyReply(reply, position, it!!)
            }
            onError { _, msg ->
                toast(msg, true)
            }
            onMessage {
                toast(getString(R.string.common_request_fail), true)
            }
            onDone {
                hideLoading()
            }
        })
    }

    /**
     * The new row goes under the reply it answers, but keeps the top-level commentId so the right
     * footer count goes up.
     */
    private fun addReplyReply(reply: DynamicCommentReply, position: Int, result: SendCommentResult) {
        val comment = DynamicCommentReply(
            user = result.userInfo,
            targetUser = result.targetInfo,
            content = result.content,
            createTime = result.createTime,
            commentId = reply.commentId,
            replyId = result.id
        )

        val insertIndex = position + 1
        adapter.items = mutableListOf<Any>().apply {
            addAll(adapter.items)
            add(insertIndex, comment)
        }
        adapter.notifyItemInserted(insertIndex)
        incrementFooterCount(reply.commentId)
        dynamicDetail.postInfo.commentCount++
        setCommentCount(dynamicDetail.postInfo.commentCount)
    }

    /**
     * Looks for the footer that belongs to the comment. A comment with no footer, because it had
     * no further replies, is left as it is.
     */
    private fun incrementFooterCount(commentId: Long) {
        val footerPos = adapter.items.indexOfFirst {
            it is DynamicCommentReplyFooter && it.commentId == commentId
        }

        // -1 means indexOfFirst found no matching footer.
        if (-1 == footerPos) {
            return
        }
        (adapter.items[footerPos] as DynamicCommentReplyFooter).count++
        adapter.notifyItemChanged(footerPos)
    }

    //举报评论
    private fun reportComment(commentId: Long) {
        // Asks for confirmation first; the id may belong to a comment or to a reply.
        val dialogTitle = getString(R.string.dl_report_title)
        val dialogContent = getString(R.string.dl_report_comment)
        ConfirmCancelDialog.create(
            title = dialogTitle,
            content = dialogContent
        ).run {
            setOnConfirmAction { toggleReportComment(commentId) }
            show(supportFragmentManager, "showReportCommentHint")
        }
    }

    private fun toggleReportComment(commentId: Long) {
        // Unlike the other requests, onMessage here shows the returned message itself rather than
        // the generic failure text.
        viewModel.commentReport(commentId).observe(this, buildApiResponseObserver {
            onSuccess { _, _, _ ->
                toast(getString(R.string.dl_report_success), true)
            }
            onError { _, msg ->
                toast(msg, true)
            }
            onMessage {
                toast(it, true)
            }
        })
    }

    //显示评论框
    private fun showCommentDialog() {
        // The confirmed text is passed straight to sendComment.
        InputDialog.newInstance(
            getString(R.string.dd_comment_input_hint),
            getString(
                R.string.dd_send_comment
            )
        ).run {
            setOnConfirm { sendComment(it) }
            show(supportFragmentManager, "sendComment")
        }
    }

    //发送评论
    private fun sendComment(content: String) {
        showLoading()
        // The target id 0 marks a new top-level comment on the post.
        viewModel.sendComment(dynamicId, 0L, content).observe(this, buildApiResponseObserver {
            onSuccess { _, _, it ->
                addNewComment(it!!)
            }
            onError { _, msg ->
                toast(msg, true)
            }
            onMessage {
                toast(getString(R.string.common_request_fail), true)
            }
            onDone {
                hideLoading()
            }
        })
    }

    private fun addNewComment(result: SendCommentResult) {
        // A new comment starts with an empty reply block, so no replies or footer are shown under
        // it.
        val comment = DynamicComment(
            user = result.userInfo,
            content = result.content,
            createTime = result.createTime,
            commentId = result.id,
            reply = DynamicComment.Reply(0, "0", emptyList(), 0)
        )

        // The new comment goes first, above every existing row, and the list scrolls to it.
        adapter.items = mutableListOf<Any>().apply {
            add(comment)
            addAll(adapter.items)
        }
        adapter.notifyItemInserted(0)
        binding.rvComment.smoothScrollToPosition(0)
        // Recorded so that when a later page returns this comment, buildCommentItems skips it.
        expandedIds.add(result.id)
        dynamicDetail.postInfo.commentCount++
        setCommentCount(dynamicDetail.postInfo.commentCount)
    }


    /**
     * A function object that wires an ApiResponseObserver for a reply to a reply: success adds the
     * reply and shows a hint, messages and errors show short toasts, and completion reloads the
     * comments from the first page.
     */
    private class ReplyCommentObserverBuilder(
        private val activity: DynamicDetailActivity,
        private val reply: DynamicCommentReply,
        private val pos: Int
    ) : (ApiResponseObserver<SendCommentResult>) -> Unit {

        override fun invoke(observer: ApiResponseObserver<SendCommentResult>) {
            observer.onSuccess(ReplySuccessCallback(activity, reply, pos))
            observer.onMessage(ShowToastMessage)
            observer.onError(ShowErrorMessage)
            // The reload uses cursor "0", so completion replaces the whole list, including any
            // rows added locally.
            observer.onComplete(RefreshCommentsAction(activity))
        }

        private class ReplySuccessCallback(
            private val activity: DynamicDetailActivity,
            private val reply: DynamicCommentReply,
            private val pos: Int
        ) : (Int, String, SendCommentResult?) -> Unit {

            /**
             * The reply result is asserted non-null before it is added under the given reply.
             */
            override fun invoke(p1: Int, p2: String, p3: SendCommentResult?) {
                activity.addReplyReply(reply, pos, p3!!)
                // The one-argument call goes to the imported showApplaudHint, not the activity's
                // two-argument member, because this nested class has no activity receiver.
                showApplaudHint(activity.getString(com.zaldaria.cartoon.R.string.dd_reply_success))
            }
        }

        private class RefreshCommentsAction(private val activity: DynamicDetailActivity) :
            () -> Unit {

            override fun invoke() {
                // Cursor "0" makes bindComments replace the list rather than append.
                activity.loadComments(activity.dynamicId, "0")
            }
        }

        private object ShowToastMessage : (String) -> Unit {
            override fun invoke(p1: String) {
                // Used for observer messages and shows the text as a short toast.
                ToastUtil.showShort(p1)
            }
        }

        private object ShowErrorMessage : (Int, String) -> Unit {
            override fun invoke(p1: Int, p2: String) {
                // Ignores the code and shows only the error text.
                ToastUtil.showShort(p2)
            }
        }
    }

    private class RefreshCommentsRunnable(private val activity: DynamicDetailActivity) :
        () -> Unit {

        override fun invoke() {
            // Does the same first-page reload as RefreshCommentsAction, from the activity level.
            activity.loadComments(activity.dynamicId, "0")
        }

    }

    private object ShowMessageToast : (String) -> Unit {
        override fun invoke(msg: String) {
            ToastUtil.showShort(msg)
        }
    }

    private object ShowFailureMessage : (Int, String) -> Unit {
        override fun invoke(code: Int, errorMsg: String) {
            ToastUtil.showShort(errorMsg)
        }
    }

    /**
     * Together with the two producers below, supplies the factory, the store and the creation
     * extras that viewModels resolves a view model from.
     */
    private class DefaultFactoryProducer(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {

        override fun invoke(): ViewModelProvider.Factory {
            // Hands back the activity's default factory without wrapping it.
            return activity.defaultViewModelProviderFactory
        }
    }

    private class ViewModelStoreProducer(private val activity: ComponentActivity) :
        () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            // Returns the activity's own store, so view models live as long as this activity.
            return activity.viewModelStore
        }
    }

    private class DefaultExtrasProducer(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) : () -> CreationExtras {

        override fun invoke(): CreationExtras {
            // 如果 extrasProducer 不为空并且返回的结果不为空，使用 extrasProducer 返回的结果
            // 否则使用 activity 的 defaultViewModelCreationExtras
            return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }
    }

    /**
     * Used as the success callback of loadDynamicDetail.
     */
    private class DetailLoadedLambda(private val activity: DynamicDetailActivity) : (Int, String, DynamicDetail?) -> Unit {
        override fun invoke(p1: Int, p2: String, p3: DynamicDetail?) {
            // Assigned before binding so the guarded click handlers and the add methods find the
            // post once its views are shown.
            activity.dynamicDetail = p3!!
            activity.bindDynamicDetail(p3)
        }
    }

    private class CommentErrorLambda(private val activity: DynamicDetailActivity) : (Int, String) -> Unit {
        override fun invoke(p1: Int, p2: String) {
            // Shows the error text with toast's default second argument and ignores the code.
            activity.toast(p2)
        }
    }

    private class CommentSubmittedLambda(private val activity: DynamicDetailActivity) : (String) -> Unit {
        override fun invoke(p1: String) {
            // Shows the given text as a toast.
            activity.toast(p1)
        }
    }

    private class RetryDetailLambda(private val activity: DynamicDetailActivity) : () -> Unit {
        override fun invoke() {
            // Runs the whole detail load again, including the loading dialog that cannot be
            // dismissed.
            activity.loadDynamicDetail()
        }
    }

    private class PostInfoLoadLambda(private val activity: DynamicDetailActivity) : () -> Unit {
        override fun invoke() {
            // Needs dynamicDetail to be assigned and redraws only the like button.
            activity.bindLikeState(activity.dynamicDetail.postInfo)
        }
    }

    private class RefreshCommentsLambda(private val activity: DynamicDetailActivity) : () -> Unit {
        override fun invoke() {
            // Opens the new-comment input dialog.
            activity.showCommentDialog()
        }
    }

    /**
     * next holds the cursor that was requested; bindComments compares it with "0" to decide
     * between replacing and appending.
     */
    private class CommentListLoadedLambda(private val activity: DynamicDetailActivity, private val next: String) : (Int, String, DynamicCommentList?) -> Unit {
        override fun invoke(p1: Int, p2: String, p3: DynamicCommentList?) {
            val binding = activity.binding
            // The load-more ends; once the server reports no more items it stays ended.
            if (p3!!.hasMore()) binding.refreshLayout.finishLoadMore()
            else binding.refreshLayout.finishLoadMoreWithNoMoreData()
            // Binding after the refresh layout is updated also stores the new page's cursor in
            // nextCursor.
            activity.bindComments(next, p3)
        }
    }

    private class DetailErrorWithCodeLambda(private val activity: DynamicDetailActivity) : (Int, String) -> Unit {
        override fun invoke(p1: Int, p2: String) {
            // Turns load-more off before showing a long toast, so no more pages can be requested
            // on this screen.
            activity.binding.refreshLayout.setEnableLoadMore(false)
            ToastUtil.showLong(p2)
        }
    }

    private class DetailErrorLambda(private val activity: DynamicDetailActivity) : (String) -> Unit {
        override fun invoke(p1: String) {
            // Same as DetailErrorWithCodeLambda, for failures that come with a message only.
            activity.binding.refreshLayout.setEnableLoadMore(false)
            ToastUtil.showLong(p1)
        }
    }

    // Requests the next page of replies for the comment behind the given footer.
    private class CommentReplyRequestLambda(private val footer: DynamicCommentReplyFooter) : suspend (CoroutineScope) -> ResponseResult<DynamicCommentReplyList?> {
        /**
         * footer.next is read when the lambda runs, so after loadMoreReplies moves the cursor, the
         * next call asks for the following page.
         */
        override suspend fun invoke(p1: CoroutineScope): ResponseResult<DynamicCommentReplyList?> {
            return DynamicApi.getMoreComments(footer.commentId, footer.next)
        }
    }
}
