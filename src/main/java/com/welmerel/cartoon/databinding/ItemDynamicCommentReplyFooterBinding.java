/*
 * Binds the reply-footer item layout into typed fields: a LinearLayout root holding an ImageView,
 * a ProgressBar and two TextViews. inflate builds the view tree from the layout resource, adds it
 * to the parent only when asked, then passes the root to bind; callers that already hold an
 * inflated view can call bind directly. bind looks up each child by ID in a fixed order and builds
 * the object only when all four are found. Otherwise it throws a NullPointerException naming the
 * first ID not found.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class ItemDynamicCommentReplyFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivLine;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final TextView tvCollapse;
    @NonNull
    public final TextView tvExpand;

    public ItemDynamicCommentReplyFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
            @NonNull ProgressBar pb, @NonNull TextView tvCollapse, @NonNull TextView tvExpand) {
        this.rootView = rootView;
        this.ivLine = ivLine;
        this.pb = pb;
        this.tvCollapse = tvCollapse;
        this.tvExpand = tvExpand;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicCommentReplyFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets inflation take the parent's layout params
        // for the root, and the call returns the item root itself rather than the parent.
        View root = inflater.inflate(R.layout.item_dynamic_comment_reply_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicCommentReplyFooterBinding bind(@NonNull View rootView) {

        int id;
        // Every null check breaks to one shared error path, and id holds the ID last searched. For
        // example, if iv_line and pb are found but tv_collapse is not, id is R.id.tv_collapse at
        // the break and that resource name goes into the message.
        missingId: {
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id = R.id.iv_line);
            if (ivLine == null) break missingId;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id = R.id.pb);
            if (pb == null) break missingId;
            TextView tvCollapse = ViewBindings.findChildViewById(rootView, id = R.id.tv_collapse);
            if (tvCollapse == null) break missingId;
            TextView tvExpand = ViewBindings.findChildViewById(rootView, id = R.id.tv_expand);
            if (tvExpand == null) break missingId;
            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemDynamicCommentReplyFooterBinding((LinearLayout) rootView, ivLine, pb, tvCollapse, tvExpand);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
