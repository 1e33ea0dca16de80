package cola.uniapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cola.uniapp.databinding.MRefreshHeaderBinding;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * The app's pull-to-refresh header (layout m_refresh_header): the refresh image shown above a
 * list while it is pulled down and refreshed.
 */
public class MRefreshHeader extends LinearLayout implements RefreshHeader {

    public MRefreshHeader(Context context) {
        this(context, null);
    }

    public MRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        MRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public View getView() {
        return this;
    }
}
