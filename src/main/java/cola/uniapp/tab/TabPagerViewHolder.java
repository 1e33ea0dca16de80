/*
 * Base tab holder wrapping one view, with no-op init and selection hooks that TabPagerLayout
 * calls. onClick passes the item view to the listener set with setOnClickListener, if there is
 * one.
 */
package cola.uniapp.tab;

import android.view.View;

public class TabPagerViewHolder {
    public View itemView;

    public TabPagerViewHolder(View itemView) {
        this.itemView = itemView;
    }


    private View.OnClickListener onClickListener;

    protected void init(String name) {
    }

    protected void onSelected(){

    }

    protected void unSelected(){

    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    protected void onClick(){
        if(onClickListener!=null){
            onClickListener.onClick(itemView);
        }
    }
}
