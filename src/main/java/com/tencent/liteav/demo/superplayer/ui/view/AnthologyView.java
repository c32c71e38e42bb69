/*
 * A FrameLayout that shows a titled, scrollable list of SuperPlayerModel episodes and highlights
 * the one now playing. setUpAnthologies writes the count into the title and hands a copy of the
 * list to the inner adapter, reversed when it holds more than 35 items. setUpAnthologySelected
 * stores the current model, and each bind compares its videoAnthology against every row. A tap on
 * a row passes that row's model to the registered OnAnthologyChangeListener, and the host then
 * decides what to play.
 */
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.demo.superplayer.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnthologyView extends FrameLayout {
    private TextView                tvAnthologyTitle;
    private RecyclerView            rvAnthology;
    /**
     * Created with the field so that init() can attach it in every constructor; one adapter lives
     * for the whole view.
     */
    private AnthologyAdapter        anthologyAdapter         = new AnthologyAdapter();
    /**
     * Stays null until set, and taps are ignored while it is null.
     */
    private OnAnthologyChangeListener onAnthologyChangeListener;

    public AnthologyView(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * Called by all three constructors. Because the layout is inflated with attachToRoot true, the
     * returned view is this FrameLayout, so the lookups below search its children.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.superplayer_anthology_view, this, true);

        tvAnthologyTitle = layout.findViewById(R.id.tv_anthology_title);
        rvAnthology = layout.findViewById(R.id.rv_anthology);
        rvAnthology.setAdapter(anthologyAdapter);
    }

    public void setOnAnthologyChangeListener(OnAnthologyChangeListener onAnthologyChangeListener) {
        this.onAnthologyChangeListener = onAnthologyChangeListener;
    }

    public void setUpAnthologies(List<SuperPlayerModel> superPlayerModelList) {
        // The count uses full-width parentheses: with 3 models the title reads the anthology
        // string followed by （3）.
        String title = getResources().getString(R.string.superplayer_video_anthology) + "（" + superPlayerModelList.size() + "）";

        tvAnthologyTitle.setText(title);
        // Works on a copy so the reversal below never reorders the caller's list.
        List<SuperPlayerModel> superPlayerModels = new ArrayList<>(superPlayerModelList);
        // Example: 36 models are shown last-first, while 35 or fewer keep the order given.
        if (superPlayerModels.size() > 35) {
            Collections.reverse(superPlayerModels);
        }
        anthologyAdapter.setAnthologies(superPlayerModels);
    }

    /**
     * Passing null clears the highlight, because onBindViewHolder then selects no row.
     */
    public void setUpAnthologySelected(SuperPlayerModel superPlayerModel) {
        anthologyAdapter.setCurrentPlayModel(superPlayerModel);
    }

    public interface OnAnthologyChangeListener {
        void onChange(SuperPlayerModel superPlayerModel);
    }

    public AnthologyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AnthologyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public class AnthologyAdapter extends RecyclerView.Adapter<AnthologyAdapter.ViewHolder> {
        private ArrayList<SuperPlayerModel> anthologies       = new ArrayList<>();
        private SuperPlayerModel            currentPlayModel;

        /**
         * Private, so only AnthologyView creates the adapter.
         */
        private AnthologyAdapter() {
        }

        @Override
        public int getItemCount() {
            return anthologies.size();
        }

        /**
         * Replaces the whole list and rebinds every row; the adapter keeps its own copy of the
         * items.
         */
        public void setAnthologies(List<SuperPlayerModel> anthologies) {
            this.anthologies.clear();
            this.anthologies.addAll(anthologies);
            notifyDataSetChanged();
        }

        public void setCurrentPlayModel(SuperPlayerModel currentPlayModel) {
            this.currentPlayModel = currentPlayModel;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            SuperPlayerModel superPlayerModel = anthologies.get(position);
            holder.tvAnthologyName.setText(superPlayerModel.subTitle);
            // Matching uses == on videoAnthology rather than the model object, so any row with the
            // same videoAnthology value is highlighted.
            if (currentPlayModel != null && currentPlayModel.videoAnthology == superPlayerModel.videoAnthology) {
                holder.tvAnthologyName.setSelected(true);
            } else {
                // The false branch is needed because holders are recycled; without it a reused row
                // could stay highlighted.
                holder.tvAnthologyName.setSelected(false);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View itemView = layoutInflater.inflate(R.layout.superplayer_item_anthology, parent, false);
            ViewHolder holder = new ViewHolder(itemView);

            holder.tvAnthologyName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind, so it points at
                    // the row's current index in the list.
                    int position = holder.getAdapterPosition();
                    if (onAnthologyChangeListener != null) {
                        // The model comes from the adapter's list, which may be reversed, so the
                        // listener receives the row that was tapped and not the item at the same
                        // index of the original list.
                        onAnthologyChangeListener.onChange(anthologies.get(position));
                    }
                }
            });
            return holder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tvAnthologyName;

            public ViewHolder(View view) {
                super(view);

                tvAnthologyName = view.findViewById(R.id.tv_anthology_name);
            }
        }
    }
}
