/*
 * Renders a feed of Dynamic posts in a RecyclerView, with one ItemDynamicBinding row per post
 * showing the author, relative time, content with topic spans, zero, one or many pictures, the
 * comment count and the like state. Each ViewHolder registers its click listeners once in init,
 * and they read the `current` field that bind sets, so bind must run before any tap is handled.
 * Tapping like changes the post object in place, redraws the row and reports the change on a
 * background coroutine. The adapter methods find a post by id to remove it or to change its user's
 * ban flags.
 */
package com.welmerel.cartoon.ui.adapter.dynamic

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.DynamicApi
import app.config.LoginGate
import app.ui.ToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import app.util2.Logger
import app.util2.NumberFormatter
import app.util2.ResourceUtil
import app.util2.ScreenUtils
import app.util2.ThemeManager
import app.util2.formatRelativeTime
import app.util2.loadUrl
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.dynamic.Dynamic
import com.welmerel.cartoon.data.http.topic.TopicForSpan
import com.welmerel.cartoon.databinding.ItemDynamicBinding
import com.welmerel.cartoon.ui.activity.DynamicDetailActivity
import com.welmerel.cartoon.ui.adapter.BaseAdapter
import topic.span.TopicSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DynamicAdapter(private val onMore:(Dynamic)->Unit,private val onLongClick:(Dynamic)->Unit) : BaseAdapter<Dynamic,DynamicAdapter.ViewHolder>(){
    /**
     * Holds the row's views and its picture adapter across rebinds; the callbacks passed in are
     * the adapter's onMore and onLongClick.
     */
    class ViewHolder(private val binding:ItemDynamicBinding,private val onMore:(Dynamic)->Unit,private val onLongClick:(Dynamic)->Unit) : RecyclerView.ViewHolder(binding.root){
        private val picAdapter=DynamicPicAdapter()
        private lateinit var current:Dynamic

        companion object{
            /**
             * Both bounds equal the screen width minus 24dp, so a single picture is fitted inside
             * a square box that spans the content width.
             */
            private val picWidth=ScreenUtils.getScreenWidth()-ScreenUtils.dp2px(24)
            private val picHeight=ScreenUtils.getScreenWidth()-ScreenUtils.dp2px(24)
        }

        init{
            binding.rvPic.adapter=picAdapter
            binding.ivMore.setDebouncedClickListener{onMore(current)}
            binding.tvContent.setDebouncedClickListener{
                DynamicDetailActivity.start(binding.tvContent.context,current.id)}
            // Needed so taps on the clickable topic spans in the content are delivered to those
            // spans.
            binding.tvContent.movementMethod=LinkMovementMethod.getInstance()
            // The single-picture view only shows when there is exactly one picture, so index 0 is
            // the picture it displays.
            binding.ivOnePic.setOnClickListener{loadPic(it as ImageView,current.pictureUrls[0])}
            // The like toggle runs only through LoginGate.runIfLoggedIn.
            binding.tvLikeCount.setDebouncedClickListener { LoginGate.runIfLoggedIn { onApplaudClick(binding.tvLikeCount.context,current) } }
            itemView.setDebouncedClickListener {DynamicDetailActivity.start(itemView.context,current.id)}
            itemView.setOnLongClickListener {
                onLongClick(current)
                true
            }
        }

        fun bind(data:Dynamic){
            current=data
            binding.ivAvatar.loadUrl(data.user.avatar,placeholder = R.drawable.ic_placeholder_circle)
            binding.tvNickname.text=data.user.nickName
            binding.ivLevel.setImageDrawable(data.user.levelIcon)
            binding.tvPublishTime.text=formatRelativeTime(data.createTime)
            bindContent(data)
            bindPictures(data.pictureUrls)
            binding.tvCommentCount.text=NumberFormatter.formatCount(data.commentCount)
            bindLikeState(data)
            binding.tvHot.visibility=if(data.isHot()) View.VISIBLE else View.GONE
        }

        /**
         * Called from onViewRecycled so a reused holder does not briefly show the previous post's
         * pictures before bind runs.
         */
        fun resetPictures(){
            binding.ivOnePic.setImageDrawable(null)
            picAdapter.data= listOf()
            binding.ivOnePic.visibility=View.GONE
            binding.rvPic.visibility=View.GONE
        }

        private fun bindContent(dynamic:Dynamic){
            binding.tvContent.setInitWidth(picWidth)
            val spannableStringBuilder=SpannableStringBuilder(dynamic.content)
            val topicList= TopicSpan.topicPattern.findAll(spannableStringBuilder).toList()
            // Replace from the end so the ranges of earlier matches stay valid
            for(i in topicList.indices.reversed()){
                val result=topicList[i]
                // Strip the markup around the topic name
                val name=result.value.substring(7,result.value.length-8)
                // A topic name missing from the post's topicList still gets a span, built with id
                // -1.
                var topic=dynamic.topicList.firstOrNull{it.name==name}
                if(topic==null) topic=TopicForSpan(-1,name)
                val topicSpan= TopicSpan(topic,true)
                spannableStringBuilder.replace(result.range.first,result.range.last+1,topicSpan.getSpannable())
            }
            binding.tvContent.setContent(spannableStringBuilder)
        }

        /**
         * Chooses the layout by count: none hides both picture views, one uses the sized single
         * image, two or more use the grid adapter.
         */
        private fun bindPictures(pictureUrls:List<Dynamic.PictureUrl>){
            if(pictureUrls.isEmpty()){
                binding.ivOnePic.visibility=View.GONE
                binding.rvPic.visibility=View.GONE
                return
            }
            if(pictureUrls.size==1){
                binding.ivOnePic.visibility=View.VISIBLE
                binding.rvPic.visibility=View.GONE
                val pictureUrl=pictureUrls[0]
                // getFixSize returns the width and height to use inside the picWidth by picHeight
                // box, and they are written into the layout params before the image loads.
                val (w,h)=pictureUrl.getFixSize(picWidth,picHeight)
                val layoutParams=binding.ivOnePic.layoutParams
                layoutParams.width=w
                layoutParams.height=h
                binding.ivOnePic.layoutParams=layoutParams
                binding.ivOnePic.loadUrl(pictureUrl.url)
            }else{
                binding.ivOnePic.visibility=View.GONE
                binding.rvPic.visibility=View.VISIBLE
                picAdapter.data=pictureUrls
            }
        }

        /**
         * A liked post gets the yellow text and the filled icon, otherwise the other color and the
         * outline icon; the count text is refreshed in both cases.
         */
        private fun bindLikeState(dynamic:Dynamic){
            if(dynamic.isLike()){
                binding.tvLikeCount.setTextColor(ResourceUtil.getColor(R.color.ct_yellow))
                binding.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like2,0,0,0)
            }else{
                binding.tvLikeCount.setTextColor(ResourceUtil.getColor(R.color.ct_nfuck))
                binding.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlike2,0,0,0)
            }
            binding.tvLikeCount.text=NumberFormatter.formatCount(dynamic.applaudCount)
        }

        /**
         * The report and the hint use the negated state read before the post is changed, so they
         * must come first. For a liked post with 10 applauds it reports false, sets the count to 9
         * and the status to 0, then redraws.
         */
        private fun onApplaudClick(context:Context,dynamic:Dynamic){
            reportLikeStateChange(dynamic.id,!dynamic.isLike())
            showApplaudHint(context,!dynamic.isLike())
            if(dynamic.isLike()){
                dynamic.applaudCount--
                dynamic.applaudStatus=0
            }
            else{
                dynamic.applaudCount++
                dynamic.applaudStatus=1
            }
            bindLikeState(dynamic)
        }

        /**
         * Sent without waiting, on GlobalScope with the IO dispatcher; an exception is only logged
         * and the local change stays as it is.
         */
        private fun reportLikeStateChange(dynamicId:Long,isLike:Boolean){
            GlobalScope.launch(Dispatchers.IO) {
                try{DynamicApi.applaudPost(dynamicId,isLike)}
                catch(e:Exception){Logger.logException(e)}
            }
        }

        private fun showApplaudHint(context:Context,isLike:Boolean){
            // Inflated with no parent and passed to ToastUtil, which shows it near the bottom,
            // 128dp up.
            val applaudHintView=LayoutInflater.from(context).inflate(R.layout.layout_applaud_hint,null)
            applaudHintView.findViewById<TextView>(R.id.tv)!!.text=if(isLike) context.getString(R.string.dl_applaud_success) else context.getString(R.string.dl_applaud_cancel_success)
            ToastUtil.showViewAt(applaudHintView,Gravity.BOTTOM,0,yOffset = ScreenUtils.dp2px(128))
        }

        /**
         * Opens an XPopup full-screen viewer that starts from the tapped view and is destroyed on
         * dismiss; the placeholder color follows the day or night mode.
         */
        private fun loadPic(iv:ImageView,imageUrl:Dynamic.PictureUrl){
            val palceholderColor=if(ThemeManager.isDayMode()) ResourceUtil.getColor(R.color.ct_n50) else ResourceUtil.getColor(R.color.ct_n900)
            XPopup.Builder(iv.context)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asImageViewer(iv,imageUrl.url,false,ResourceUtil.getColor(R.color.ct_nfuck),
                    0,
                    ScreenUtils.dp2px(12),
                    false,
                    palceholderColor,
                    SmartGlideImageLoader(true,R.drawable.ic_placeholder_square),
                    null)
                .show()
        }
    }

    /**
     * Looks for the first post with this id and does nothing if none matches; notifyItemRemoved
     * updates only that row.
     */
    fun removeDynamic(dynamicId:Long){
        val removePosition=data.indexOfFirst { it.id==dynamicId }
        if(-1==removePosition) return
        items.removeAt(removePosition)
        notifyItemRemoved(removePosition)
    }

    /**
     * Sets the author's isBanPost flag to 1 or 0 on the stored post. Nothing is notified, so a row
     * already on screen keeps its old look until it is bound again.
     */
    fun updateBanPost(dynamicId:Long,isBan:Boolean){
        val index=data.indexOfFirst { it.id==dynamicId }
        if(-1==index) return
        data[index].user.isBanPost=if(isBan) 1 else 0
    }

    /**
     * Same lookup as updateBanPost, but sets the isBan flag.
     */
    fun updateBan(dynamicId:Long,isBan:Boolean){
        val index=data.indexOfFirst { it.id==dynamicId }
        if(-1==index) return
        data[index].user.isBan=if(isBan) 1 else 0
    }

    override fun onViewRecycled(holder:ViewHolder){
        super.onViewRecycled(holder)
        holder.resetPictures()
    }

    /**
     * Each holder gets the adapter's two callbacks, so every row reports to the same handlers.
     */
    override fun onCreateViewHolder(parent:ViewGroup,viewType:Int):ViewHolder=ViewHolder(ItemDynamicBinding.inflate(LayoutInflater.from(parent.context),parent,false),onMore,onLongClick)

    override fun onBindViewHolder(holder:ViewHolder,position:Int)=holder.bind(data[position])
}
