/*
 * Tab whose TextView root shows the page name with the drawable resource drawId placed above it.
 * It overrides no selection hook, so it reacts to selection only through the view's selected
 * state, which TabPagerLayout sets.
 */
package cola.uniapp.tab;

import android.view.LayoutInflater;
import android.widget.TextView;

import cola.uniapp.R;

public class MainTabViewHolder extends TabPagerViewHolder {

    private int drawId;

    public MainTabViewHolder(TabPagerLayout tabPagerLayout, int drawId) {
        super(LayoutInflater.from(tabPagerLayout.getContext()).inflate(R.layout.item_tab_holder,tabPagerLayout.getViewGroup(),false));
        this.drawId = drawId;
    }

    @Override
    protected void init(String name) {
        TextView tv_center=(TextView)itemView;
        tv_center.setText(name);
        tv_center.setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawId, 0, 0);
    }
}
