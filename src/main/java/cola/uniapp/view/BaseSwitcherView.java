package cola.uniapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical ticker: one row per entry, the rows slide up one after another every few seconds.
 * Subclasses say how one entry is turned into a row (LuckySwitcherView, RelativeSwitcherView).
 */
public abstract class BaseSwitcherView<T> extends ViewFlipper {

    private static final int INTERVAL = 3000;

    public BaseSwitcherView(Context context) {
        this(context, null);
    }

    public BaseSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    protected abstract View createItem(T bean);

    /**
     * Replaces the rows with the given entries (copied, so the caller may reuse its list) and
     * starts scrolling when there is more than one.
     */
    public void setArticleList(List<T> list) {
        stopFlipping();
        removeAllViews();
        List<T> items = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        for (T bean : items) {
            addView(createItem(bean));
        }
        if (items.size() > 1) {
            startFlipping();
        }
    }
}
