package cola.uniapp.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.databinding.ItemMyadapterBinding;

/**
 * Holder of one MyAdapter row (layout item_myadapter): the clickable row and its name text.
 */
public class HolderView extends RecyclerView.ViewHolder {

    public TextView mTvName;
    public ConstraintLayout mConstraintLayout;

    public HolderView(View itemView) {
        super(itemView);
        ItemMyadapterBinding binding = ItemMyadapterBinding.bind(itemView);
        mTvName = binding.tvName;
        mConstraintLayout = binding.cl;
    }
}
