/*
 * Shows a list of source routes in a RecyclerView and highlights the current one. The caller
 * pushes in both the list and the current route, and the inner adapter holds them, rebinding every
 * row on each change. Tapping a row that is not current reports that route to the switch listener.
 * The view does not move the highlight itself, so the caller must call setCurrentSourceRoute to
 * show the switch.
 */
package com.tencent.liteav.demo.superplayer.ui.view;

import android.annotation.SuppressLint;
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
import com.tencent.liteav.demo.superplayer.model.SimpleSourceRouteModel;

import java.util.ArrayList;
import java.util.List;

public class SourceRouteView extends FrameLayout {

    /**
     * One adapter per view; whichever constructor runs inflates the layout into this view and
     * attaches it.
     */
    private final SourceRouteAdapter sourceRouteAdapter = new SourceRouteAdapter();
    private OnSourceRouteSwitchListener listener;

    public SourceRouteView(@NonNull Context context) {
        super(context);
        RecyclerView recyclerView = LayoutInflater.from(getContext())
                .inflate(R.layout.superplayer_source_route_view, this, true)
                .findViewById(R.id.rv_source_route);
        recyclerView.setAdapter(sourceRouteAdapter);
    }

    public SourceRouteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        RecyclerView recyclerView = LayoutInflater.from(getContext())
                .inflate(R.layout.superplayer_source_route_view, this, true)
                .findViewById(R.id.rv_source_route);
        recyclerView.setAdapter(sourceRouteAdapter);
    }

    public SourceRouteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RecyclerView recyclerView = LayoutInflater.from(getContext())
                .inflate(R.layout.superplayer_source_route_view, this, true)
                .findViewById(R.id.rv_source_route);
        recyclerView.setAdapter(sourceRouteAdapter);
    }

    /**
     * Only changes which row is highlighted. Rows match the current route by id, not by object
     * identity.
     */
    public void setCurrentSourceRoute(SimpleSourceRouteModel currentSourceRoute) {
        sourceRouteAdapter.setCurrentSourceRoute(currentSourceRoute);
    }

    public void setOnSourceRouteSwitchListener(OnSourceRouteSwitchListener listener) {
        this.listener = listener;
    }

    public interface OnSourceRouteSwitchListener {
        void onSourceRouteChange(SimpleSourceRouteModel currentSourceRoute);
    }

    /**
     * Replaces the whole displayed list with a copy of the given one.
     */
    public void setSourceRouteList(List<SimpleSourceRouteModel> sourceRouteList) {
        sourceRouteAdapter.setSourceRouteList(sourceRouteList);
    }

    public class SourceRouteAdapter extends RecyclerView.Adapter<SourceRouteAdapter.ViewHolder> {

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tvSourceRouteName;

            public ViewHolder(View view) {
                super(view);
                tvSourceRouteName = view.findViewById(R.id.tv_source_route_name);
            }
        }

        /**
         * Adapter-owned copy, so later edits to the caller's list do not show until
         * setSourceRouteList is called again.
         */
        private final ArrayList<SimpleSourceRouteModel> sourceRouteList = new ArrayList<>();
        private SimpleSourceRouteModel currentSourceRoute;

        private SourceRouteAdapter() {
        }

        @Override
        public int getItemCount() {
            return sourceRouteList.size();
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setCurrentSourceRoute(SimpleSourceRouteModel currentSourceRoute) {
            this.currentSourceRoute = currentSourceRoute;
            // Rebinds every row, since the positions of the old and new highlighted rows are not
            // tracked.
            notifyDataSetChanged();
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setSourceRouteList(List<SimpleSourceRouteModel> sourceRouteList) {
            // Clearing and then calling addAll keeps this final list instance and copies the
            // caller's elements into it.
            this.sourceRouteList.clear();
            this.sourceRouteList.addAll(sourceRouteList);
            notifyDataSetChanged();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull SourceRouteAdapter.ViewHolder holder, int position) {
            SimpleSourceRouteModel model = sourceRouteList.get(position);
            // Row text is the route name followed by its count in a full-width parenthesized
            // suffix.
            holder.tvSourceRouteName.setText(model.name + "（总" + model.count + "集）");

            // A null current route highlights no row; otherwise ids are compared with ==.
            boolean isCurrent = currentSourceRoute != null && currentSourceRoute.id == model.id;
            holder.tvSourceRouteName.setSelected(isCurrent);
        }

        @NonNull
        @Override
        public SourceRouteAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.superplayer_item_source_route, parent, false);
            ViewHolder holder = new ViewHolder(view);
            // The handler is set once per created holder, so it reads the position at tap time
            // instead of capturing a bind position that changes as rows are recycled.
            holder.tvSourceRouteName.setOnClickListener(v -> {
                if (listener != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    // NO_POSITION means the row is no longer backed by an item, for example during
                    // a data refresh, so the tap is ignored.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    SimpleSourceRouteModel model = sourceRouteList.get(adapterPosition);

                    // Tapping the already-current route does not notify the listener.
                    if (currentSourceRoute != null && currentSourceRoute.id == model.id) {
                        return;
                    }

                    listener.onSourceRouteChange(model);
                }
            });
            return holder;
        }
    }

}
