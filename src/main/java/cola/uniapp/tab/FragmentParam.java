package cola.uniapp.tab;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * One pager page: the fragment class with its arguments, and the tab label (name and holder).
 * Made by FragmentParamBuilder.
 */
public class FragmentParam {
    String name;
    Class<? extends Fragment> clazz;
    Bundle bundle;
    TabPagerViewHolder viewHolder;

    public String getName() {
        return name;
    }

    public TabPagerViewHolder getViewHolder() {
        return viewHolder;
    }
}
