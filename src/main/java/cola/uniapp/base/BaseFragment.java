package cola.uniapp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: inflates initLayout(), hands the view to initView, and keeps the
 * host screen (always a BaseActivity) in mContext.
 */
public abstract class BaseFragment extends Fragment {
    protected BaseActivity mContext;
    private View mRootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (BaseActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(initLayout(), container, false);
        initView(mRootView, savedInstanceState);
        return mRootView;
    }

    /** Layout resource of this fragment. */
    protected abstract int initLayout();

    /** Binds the views of the inflated layout; runs inside onCreateView. */
    protected void initView(View view, Bundle savedInstanceState) {
    }

    public <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }
}
