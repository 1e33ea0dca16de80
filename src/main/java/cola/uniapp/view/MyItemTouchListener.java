package cola.uniapp.view;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch listener of the preference list: a touch on the list closes the soft keyboard opened by
 * the search field. It intercepts nothing, so clicks and drags reach the rows as usual.
 */
public class MyItemTouchListener implements RecyclerView.OnItemTouchListener {

    private final Context mContext;

    public MyItemTouchListener(Context context) {
        mContext = context;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && mContext instanceof Activity) {
            View focus = ((Activity) mContext).getCurrentFocus();
            if (focus != null) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
