/*
 * A FrameLayout listing the saved danmuku filter keywords, each with a delete button. The list is
 * loaded from DanmukuPersistStorage once, when the view is built. A delete removes the row, saves
 * the remaining keywords and passes them to the listener. The owner can push a new list with
 * updateFilterKeywordList, for example after another screen adds a keyword, and that call does not
 * save anything.
 */
package com.tencent.liteav.demo.superplayer.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.demo.superplayer.DanmukuPersistStorage;
import com.tencent.liteav.demo.superplayer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DanmukuFilterKeywordView extends FrameLayout {

    /**
     * Public, so outside code can reach the adapter directly as well as through
     * updateFilterKeywordList.
     */
    public FilterKeywordAdapter adapter = new FilterKeywordAdapter();
    private OnFilterKeywordChangeListener listener;

    public DanmukuFilterKeywordView(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * Arrays.asList gives a fixed-size view, but setData copies it into its own ArrayList, so
     * deleting rows still works.
     */
    private List<String> getSpFilterKeywordList() {
        return Arrays.asList(DanmukuPersistStorage.getInstance().getFilterKeywords());
    }

    /**
     * Used by all three constructors; the data is loaded before the adapter is attached, so the
     * first layout already shows the saved keywords.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.superplayer_danmuku_filter_keyword_view, this, true);

        RecyclerView rvFilterKeyword = view.findViewById(R.id.superplayer_rv_filter_keyword);
        adapter.setData(getSpFilterKeywordList());
        rvFilterKeyword.setAdapter(adapter);
    }

    public void setFilterKeywordChangeListener(OnFilterKeywordChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Only refreshes the display; the caller is expected to have saved the list already.
     */
    public void updateFilterKeywordList(List<String> newFilterKeywords) {
        adapter.setData(newFilterKeywords);
    }

    public DanmukuFilterKeywordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DanmukuFilterKeywordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public class FilterKeywordAdapter extends RecyclerView.Adapter<FilterKeywordAdapter.ViewHolder> {
        private final ArrayList<String> filterKeywordList = new ArrayList<>();

        @Override
        public int getItemCount() {
            return filterKeywordList.size();
        }

        /**
         * notifyItemRemoved animates just this row, and the rows after it shift up one position.
         */
        public void remove(int position) {
            filterKeywordList.remove(position);
            notifyItemRemoved(position);
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setData(List<String> filterKeywords) {
            // Copies into the adapter's own list, so later removals never touch the caller's list.
            this.filterKeywordList.clear();
            this.filterKeywordList.addAll(filterKeywords);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tvFilterKeyword.setText(filterKeywordList.get(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View itemView = layoutInflater.inflate(R.layout.superplayer_item_filter_keyword, parent, false);
            ViewHolder holder = new ViewHolder(itemView);

            holder.ivDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a delete tap does nothing: the row, the stored
                    // keywords and the display all stay unchanged.
                    if (listener != null) {
                        int position = holder.getAdapterPosition();
                        // 条目已被移除（如重复点击删除）时忽略
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        remove(position);
                        // Built from the list after removal. Example: deleting position 1 from
                        // ["a","b","c"] saves and reports ["a","c"].
                        String[] newFilterKeywords = filterKeywordList.toArray(new String[filterKeywordList.size()]);
                        // Saved before notifying, so the listener and storage agree on the
                        // remaining keywords.
                        DanmukuPersistStorage.getInstance().saveFilterKeywords(newFilterKeywords);
                        listener.onChange(newFilterKeywords);
                    }
                }
            });
            return holder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tvFilterKeyword;
            public ImageView ivDelete;

            public ViewHolder(View view) {
                super(view);

                tvFilterKeyword = view.findViewById(R.id.superplayer_tv_filter_keyword);
                ivDelete = view.findViewById(R.id.superplayer_iv_filter_keyword_delete);
            }
        }
    }
}
