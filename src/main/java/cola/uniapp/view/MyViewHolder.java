package cola.uniapp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.databinding.GxListItemBinding;

/**
 * Holder of one bank-card row (layout gx_list_item) of RecyclerAdapter: bank logo, country flag,
 * bank name, card number, holder name, the default badge and the slide-out menu buttons.
 */
public class MyViewHolder extends RecyclerView.ViewHolder {

    public TextView tv_bk_ome;
    public TextView tv_bk_two;
    public TextView tv_bk_four;
    public TextView isDefault;
    public TextView del;
    public TextView def;
    public ImageView iv_bk_one;
    public ImageView iv_countryImg;

    public MyViewHolder(View itemView) {
        super(itemView);
        GxListItemBinding binding = GxListItemBinding.bind(itemView);
        tv_bk_ome = binding.tvBkOme;
        tv_bk_two = binding.tvBkTwo;
        tv_bk_four = binding.tvBkFour;
        isDefault = binding.isDefault;
        del = binding.tvDelete;
        def = binding.tvDefault;
        iv_bk_one = binding.ivBkOne;
        iv_countryImg = binding.ivCountryImg;
    }
}
