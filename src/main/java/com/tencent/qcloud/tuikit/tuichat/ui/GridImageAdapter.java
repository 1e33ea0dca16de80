/*
 * Draws the caller's picked-media list as image tiles and adds a trailing add tile while the count
 * is under selectMax. Taps leave through two listener interfaces: the add tile calls
 * onAddPicClick, and an image tile calls onItemClick. An image tile's delete area removes the
 * entry from the shared list itself and then calls OnD. The item count and the view type are both
 * read from the list size at layout time.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked images (item_filter_image): one tile per LocalMedia with a delete button, and an
 * "add" tile at the end while fewer than selectMax are picked. The list given to setList is the
 * caller's own list: deleting a tile removes the entry from it. setList does not refresh the
 * grid; callers call notifyDataSetChanged when they have changed the list.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * View types only steer binding: both types inflate the same item_filter_image layout.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private Context mContext;
    /**
     * Starts empty, so before setList the grid has one item, the add tile.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        /** Told after the image at position was deleted from the list. */
        void OnD(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three picked items give 4 items, the last being the add tile. Nine
        // picked give 9 items and no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() exists only when getItemCount added the extra slot, so the add tile
        // is always last.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_filter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Holders are recycled, so this reset comes first. Without it, a tile that last showed a
        // video would keep its duration label.
        holder.tv_duration.setVisibility(View.GONE);
        if (getItemViewType(position) == TYPE_ADD) {
            holder.fiv.setImageResource(R.drawable.ic_card_add);
            holder.ll_del.setVisibility(View.INVISIBLE);
            holder.fiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        holder.ll_del.setVisibility(View.VISIBLE);
        holder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken from the bind, because
                // earlier deletions shift tiles without rebinding them. The checks drop taps on a
                // holder that has left the adapter or that points past the end of the list.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds the tiles from the removed index onward, the add tile included.
                    notifyItemRangeChanged(index, list.size() + 1);
                    if (mItemClickListener != null) {
                        mItemClickListener.OnD(index, v);
                    }
                }
            }
        });
        long duration = media.getDuration();
        if (duration > 0) {
            holder.tv_duration.setVisibility(View.VISIBLE);
            // Duration is in milliseconds: 125000 gives "02:05". Minutes are not wrapped into
            // hours, so 3725000 gives "62:05".
            holder.tv_duration.setText(String.format("%02d:%02d", duration / 60000, duration / 1000 % 60));
        }
        Glide.with(mContext).load(media.getPath()).centerCrop().into(holder.fiv);
        holder.fiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // Passes the tile's position at tap time, which follows any deletions made
                    // since binding.
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fiv;
        ImageView iv_del;
        LinearLayout ll_del;
        TextView tv_duration;

        public ViewHolder(View view) {
            super(view);
            fiv = view.findViewById(R.id.fiv);
            iv_del = view.findViewById(R.id.iv_del);
            ll_del = view.findViewById(R.id.ll_del);
            tv_duration = view.findViewById(R.id.tv_duration);
        }
    }
}
