/*
 * Tab showing the page name in a title text plus an unread badge. init hides the badge, and
 * setRedCount can be called at any time afterwards to update it.
 */
package cola.uniapp.tab;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cola.uniapp.R;

public class MainMsgTabViewHolder extends TabPagerViewHolder {
    public MainMsgTabViewHolder(TabPagerLayout tabPagerLayout) {
        super(LayoutInflater.from(tabPagerLayout.getContext()).inflate(R.layout.item_msg_tab_holder,tabPagerLayout.getViewGroup(),false));
    }

    @Override
    protected void init(String name) {
        TextView title = itemView.findViewById(R.id.title_tv);
        title.setText(name);

        setRedCount(0);
    }

    public final void setRedCount(int count) {
        TextView red_count = itemView.findViewById(R.id.red_count_tv);
        red_count.setVisibility(View.GONE);
        // A count of zero or less leaves the badge hidden. Counts 1 to 99 show the number, so 7
        // shows "7". Larger counts, such as 150, show "99+" on a different background drawable.
        if (count > 0) {
            red_count.setBackgroundResource(count <= 99 ? R.drawable.shape_unread_count_text_back : R.drawable.shape_unread_count_nine_nine_text_back);
            red_count.setText(count <= 99 ? ""+count : "99+");
            red_count.setVisibility(View.VISIBLE);
        }
    }
}
