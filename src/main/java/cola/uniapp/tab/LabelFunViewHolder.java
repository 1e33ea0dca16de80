/*
 * Tab whose root view is itself the TextView. It never shows the page name and marks selection
 * only by switching between two background drawables.
 */
package cola.uniapp.tab;

import android.view.LayoutInflater;
import android.widget.TextView;

import cola.uniapp.R;

public class LabelFunViewHolder extends TabPagerViewHolder {

    public boolean selected;

    public LabelFunViewHolder(TabPagerLayout tabPagerLayout) {
        super(LayoutInflater.from(tabPagerLayout.getContext()).inflate(R.layout.item_label_fun_holder,tabPagerLayout.getViewGroup(),false));
    }

    @Override
    protected void init(String name) {
        TextView tv_center=(TextView)itemView;
        // The name argument is ignored. The text is always three spaces, so the background
        // drawable alone carries the look.
        tv_center.setText("   ");
    }

    @Override
    protected void onSelected() {
        selected=true;
        TextView tv_center=(TextView)itemView;
        tv_center.setBackgroundResource(R.drawable.shape_bottom_indicator_fun);
    }

    @Override
    protected void unSelected() {
        selected=false;
        TextView tv_center=(TextView)itemView;
        tv_center.setBackgroundResource(R.drawable.shape_bottom_indicator_fun_f);
    }
}
