/*
 * Tab whose TextView root shows the page name in bold 14sp; selection changes only the text
 * colour. init reads the selected flag, so a holder that is initialised again is painted in the
 * state it last recorded.
 */
package cola.uniapp.tab;

import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import cola.uniapp.R;

public class LabelHomeViewHolder extends TabPagerViewHolder {

    public boolean selected;
    public LabelHomeViewHolder(TabPagerLayout tabPagerLayout) {
        super(LayoutInflater.from(tabPagerLayout.getContext()).inflate(R.layout.item_label_home_holder,tabPagerLayout.getViewGroup(),false));
    }

    @Override
    protected void init(String name) {
        TextView tv_center=(TextView)itemView;
        tv_center.setText(name);
        // This branch uses the same style as onSelected and the else branch the same style as
        // unSelected, so a style change must be made in both places.
        if(selected){
            tv_center.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            tv_center.setTextColor(0xff408fff);
            tv_center.setTypeface(Typeface.DEFAULT_BOLD);
        }else{
            tv_center.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            tv_center.setTextColor(0xff333333);
            tv_center.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    protected void onSelected() {
        selected=true;
        // Logs at error level on every selection, under the same tag TabPagerLayout uses.
        Log.e("LabelViewHolder","LabelViewHolder="+selected);
        TextView tv_center=(TextView)itemView;
        tv_center.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        tv_center.setTextColor(0xff408fff);
        tv_center.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    protected void unSelected() {
        selected=false;
        TextView tv_center=(TextView)itemView;
        tv_center.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        tv_center.setTextColor(0xff333333);
        tv_center.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
