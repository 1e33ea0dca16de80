/*
 * Tab label with one top text inside a container. init shows the page name as given. onSelected
 * and unSelected restyle the text, swap the container's background drawable and record the state
 * in selected.
 */
package cola.uniapp.tab;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cola.uniapp.R;

public class LabelCouponsViewHolder extends TabPagerViewHolder {

    public boolean selected;

    public LabelCouponsViewHolder(TabPagerLayout tabPagerLayout) {
        super(LayoutInflater.from(tabPagerLayout.getContext())
                .inflate(R.layout.item_label_coupons_holder,tabPagerLayout.getViewGroup(),false));
    }

    @Override
    protected void init(String name) {
        TextView tv_top=itemView.findViewById(R.id.tv_top);
        // The name is used unchanged, unlike the complete-style label, which keeps only the part
        // before the first comma.
        tv_top.setText(name);
    }

    @Override
    protected void onSelected() {
        selected=true;
        TextView tv_top=itemView.findViewById(R.id.tv_top);
        LinearLayout ll_com=itemView.findViewById(R.id.ll_com);
        // Both states set 14sp, so switching tabs changes colour, weight and background but never
        // the text size.
        tv_top.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        tv_top.setTextColor(Color.WHITE);
        tv_top.setTypeface(Typeface.DEFAULT_BOLD);
        ll_com.setBackgroundResource(R.drawable.shape_bottom_coupons_line);
    }

    @Override
    protected void unSelected() {
        selected=false;
        TextView tv_top=itemView.findViewById(R.id.tv_top);
        LinearLayout ll_com=itemView.findViewById(R.id.ll_com);
        tv_top.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        tv_top.setTextColor(0xff000000);
        tv_top.setTypeface(Typeface.DEFAULT);
        ll_com.setBackgroundResource(R.drawable.shape_bottom_coupons_f_line);
    }
}
