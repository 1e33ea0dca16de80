/*
 * TextView-rooted tab showing the page name, restyled by the selection hooks at 12sp. Only the
 * unselected colour differs from the order-style label.
 */
package cola.uniapp.tab;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import cola.uniapp.R;

public class LabelTwoViewHolder extends TabPagerViewHolder {

    public boolean selected;

    public LabelTwoViewHolder(TabPagerLayout tabPagerLayout) {
        super(LayoutInflater.from(tabPagerLayout.getContext()).inflate(R.layout.item_label_two_holder,tabPagerLayout.getViewGroup(),false));
    }

    @Override
    protected void init(String name) {
        TextView tv_center=(TextView)itemView;
        tv_center.setText(name);
    }

    @Override
    protected void onSelected() {
        // init applies no style, so until TabPagerLayout calls one of these hooks the text keeps
        // whatever the inflated layout defines.
        selected=true;
        TextView tv_center=(TextView)itemView;
        tv_center.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        tv_center.setTextColor(Color.WHITE);
        tv_center.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    protected void unSelected() {
        selected=false;
        TextView tv_center=(TextView)itemView;
        tv_center.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        tv_center.setTextColor(0xffa8c4e5);
        tv_center.setTypeface(Typeface.DEFAULT);
    }
}
