/*
 * Tab label whose layout holds a top text, a bottom text and a container. It shows the first
 * comma-separated part of the page name on top. On each selection change it restyles the top text
 * and swaps the container's background drawable. The selected flag records which of the two hooks
 * ran last.
 */
package cola.uniapp.tab;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cola.uniapp.R;

public class LabelCompleteViewHolder extends TabPagerViewHolder {

    public boolean selected;

    public LabelCompleteViewHolder(TabPagerLayout tabPagerLayout) {
        super(LayoutInflater.from(tabPagerLayout.getContext())
                .inflate(R.layout.item_label_complete_holder,tabPagerLayout.getViewGroup(),false));
    }

    @Override
    protected void init(String name) {
        // Only the first part is shown. For example, "Due,3" splits into {"Due","3"} and tv_top
        // shows "Due"; a name with no comma is shown whole.
        String strs[]=name.split(",");
        TextView tv_top=itemView.findViewById(R.id.tv_top);
        TextView tv_bot=itemView.findViewById(R.id.tv_bot);
        tv_top.setText(strs[0]);
        tv_bot.setText("");
    }

    @Override
    protected void onSelected() {
        selected=true;
        TextView tv_top=itemView.findViewById(R.id.tv_top);
        TextView tv_bot=itemView.findViewById(R.id.tv_bot);
        LinearLayout ll_com=itemView.findViewById(R.id.ll_com);
        // Both hooks hide tv_bot and keep 8sp, so only colour, weight and background tell the two
        // states apart.
        tv_bot.setVisibility(View.GONE);
        tv_top.setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
        tv_top.setTextColor(Color.WHITE);
        tv_top.setTypeface(Typeface.DEFAULT_BOLD);
        ll_com.setBackgroundResource(R.drawable.shape_bottom_complete_line);
    }

    @Override
    protected void unSelected() {
        selected=false;
        TextView tv_top=itemView.findViewById(R.id.tv_top);
        TextView tv_bot=itemView.findViewById(R.id.tv_bot);
        LinearLayout ll_com=itemView.findViewById(R.id.ll_com);
        tv_bot.setVisibility(View.GONE);
        tv_top.setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
        tv_top.setTextColor(0xff408fff);
        tv_top.setTypeface(Typeface.DEFAULT);
        ll_com.setBackgroundResource(R.drawable.shape_bottom_complete_f_line);
    }
}
