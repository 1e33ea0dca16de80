/*
 * Turns one lucky-draw winner entry into a ticker row: it inflates layout_lucky_item, fills the
 * nickname and prize texts, and loads the avatar with Glide, center-cropped first and then rounded
 * by a 20dp radius.
 */
package cola.uniapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import cola.uniapp.AppManager;
import cola.uniapp.bean.LuckyListBean;
import cola.uniapp.databinding.LayoutLuckyItemBinding;
import cola.uniapp.glide.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Ticker of the latest lucky-draw winners (layout_lucky_item): avatar, nickname and prize.
 */
public class LuckySwitcherView extends BaseSwitcherView<LuckyListBean> {

    public LuckySwitcherView(Context context) {
        super(context);
    }

    public LuckySwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createItem(LuckyListBean bean) {
        // The row is inflated against this view for its layout params but not attached, because
        // BaseSwitcherView's setArticleList adds the returned row itself.
        LayoutLuckyItemBinding item = LayoutLuckyItemBinding.inflate(LayoutInflater.from(getContext()), this, false);
        item.txtArticle.setText(bean.nickName);
        item.txtArticleItem.setText(bean.prizeName);
        Glide.with(AppManager.getInstance()).load(bean.headImg)
                .transform(new CenterCrop(), new GlideRoundTransform(20))
                .into(item.ivArticle);
        return item.getRoot();
    }
}
