package cola.uniapp.tab;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Builds a FragmentParam; each with* call returns this builder.
 */
public class FragmentParamBuilder {
    private final FragmentParam param = new FragmentParam();

    public static FragmentParamBuilder create() {
        return new FragmentParamBuilder();
    }

    public FragmentParamBuilder withName(String name) {
        param.name = name;
        return this;
    }

    public FragmentParamBuilder withClazz(Class<? extends Fragment> clazz) {
        param.clazz = clazz;
        return this;
    }

    public FragmentParamBuilder withBundle(Bundle bundle) {
        param.bundle = bundle;
        return this;
    }

    public FragmentParamBuilder withViewHolder(TabPagerViewHolder viewHolder) {
        param.viewHolder = viewHolder;
        return this;
    }

    /** True once a fragment class is set, so a page can be made. */
    public boolean isAvailable() {
        return param.clazz != null;
    }

    public FragmentParam build() {
        return param;
    }
}
