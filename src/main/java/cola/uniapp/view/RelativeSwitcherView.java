/*
 * Turns one task entry into a ticker row: it inflates layout_article_item, sets the title and
 * comment texts, and loads the icon with Glide into the row's image.
 */
package cola.uniapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import cola.uniapp.AppManager;
import cola.uniapp.bean.ArticleListBean;
import cola.uniapp.databinding.LayoutArticleItemBinding;

import com.bumptech.glide.Glide;

/**
 * Ticker of the user's unfinished tasks on the My tab (layout_article_item): icon, title and
 * description of each task.
 */
public class RelativeSwitcherView extends BaseSwitcherView<ArticleListBean> {

    public RelativeSwitcherView(Context context) {
        super(context);
    }

    public RelativeSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createItem(ArticleListBean bean) {
        // The row is inflated against this view for its layout params but not attached, because
        // BaseSwitcherView's setArticleList adds the returned row itself.
        LayoutArticleItemBinding item = LayoutArticleItemBinding.inflate(LayoutInflater.from(getContext()), this, false);
        item.txtArticleItem.setText(bean.title);
        item.txtArticleItem2.setText(bean.comment);
        Glide.with(AppManager.getInstance()).load(bean.icon).into(item.ivArticle);
        return item.getRoot();
    }
}
