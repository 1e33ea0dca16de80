/*
 * Holds the one ImageView of a banner row, looked up once when the holder is created.
 */
package cola.uniapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivImage;
    public RecyclerViewHolder(View itemView) {
        super( itemView);
        ivImage = itemView.findViewById(R.id.adapter_iv_icon);
    }
}
