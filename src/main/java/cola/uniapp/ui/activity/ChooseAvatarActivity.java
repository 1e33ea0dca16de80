/*
 * Lets the user change their nickname and pick an avatar from a server-provided set.
 * onContentAdded fills the nickname field from stored preferences, fetches the headImg constants
 * into a three-column grid, and preselects the entry whose content matches the stored avatar. Taps
 * keep a single checked entry and record its content in headImg. The submit button then posts
 * nickname and headImg and, on success, writes both back to preferences before closing.
 */
package cola.uniapp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.bean.ConstantsBean;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.ChooseAvatarListAdapter;
import cola.uniapp.ui.adapter.SellCardListAdapter;
import cola.uniapp.utils.ToastUtil;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ChooseAvatarActivity extends BaseActivity {

    private ChooseAvatarListAdapter mAdapter;
    /**
     * Shared between the load callback and the click listener; each entry's cb flag drives the
     * checked state the adapter draws.
     */
    List<ConstantsBean> list = new ArrayList<>();
    /**
     * Content string of the chosen avatar; stays empty until a stored match is found or an item is
     * tapped, and the submit check treats empty as nothing chosen.
     */
    private String headImg = "";
    private EditText ed_cc;
    private String nickname = "";

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_choose_avatar);
    }

    @Override
    protected void onContentAdded() {
        setTitle("Change of information");
        RecyclerView recyclerView = findViewById(R.id.content_rv);
        TextView tvRegister = findViewById(R.id.tv_register);
        nickname = SharedPreferenceHelper.getNickname(mContext);
        ed_cc = findViewById(R.id.ed_cc);
        ed_cc.setText(nickname);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(mAdapter = new ChooseAvatarListAdapter(mContext));
        OkHttpUtils.post().url("https://api.demo-shop.example/api/config/constants").addParams("code", "headImg").
                build().execute(new AjaxCallback<BaseDataResponse<List<ConstantsBean>>>() {
                    @Override
                    public void onResponse(BaseDataResponse<List<ConstantsBean>> response, int id) {
                        if (response != null && response.code == 0) {
                            List<ConstantsBean> mList = response.data;
                            // An empty reply leaves the grid and the previous list untouched.
                            if (mList.size() > 0) {
                                list.clear();
                                list.addAll(mList);
                                // The adapter is loaded before the flags are set, so the
                                // notifyDataSetChanged below is what makes the preselection
                                // visible.
                                mAdapter.loadData(list);
                                for (int i = 0; i < list.size(); i++) {
                                    // StringUtils.equals is null-safe, so a missing stored avatar
                                    // just leaves every entry unchecked.
                                    if (StringUtils.equals(SharedPreferenceHelper.getHeadImg(mContext), list.get(i).content)) {
                                        list.get(i).cb = true;
                                        headImg = list.get(i).content;
                                    } else {
                                        list.get(i).cb = false;
                                    }
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                });
        mAdapter.setOnItemClickListener(new SellCardListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Clears every other flag so exactly one entry is checked, e.g. tapping index 2 of
                // five leaves only that entry's cb true.
                for (int i = 0; i < list.size(); i++) {
                    if (position == i) {
                        list.get(i).cb = true;
                    } else {
                        list.get(i).cb = false;
                    }
                }
                headImg = list.get(position).content;
                mAdapter.notifyDataSetChanged();
            }
        });
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only nicknames are rejected, but the value posted and stored below is
                // the untrimmed text.
                if (ed_cc.getText().toString().trim().equals("")) {
                    ToastUtil.showToast(ChooseAvatarActivity.this, "Enter nickname please");
                } else {
                    if (!headImg.equals("")) {
                        OkHttpUtils.post().url("https://api.demo-shop.example/api/appConfig/modifyUHeadImg").addHeader("token", SharedPreferenceHelper.getToken(ChooseAvatarActivity.this))
                                .addParams("nickname", ed_cc.getText().toString()).
                                        addParams("headImg", headImg).
                                        build().execute(new AjaxCallback<BaseDataResponse<List<ConstantsBean>>>() {
                                    @Override
                                    public void onResponse(BaseDataResponse<List<ConstantsBean>> response, int id) {
                                        if (response != null && response.code == 0) {
                                            SharedPreferenceHelper.setHeadImg(mContext, headImg);
                                            SharedPreferenceHelper.setNickname(mContext, ed_cc.getText().toString());
                                            finish();
                                        }
                                        // Runs whether or not the code was 0, so the server's
                                        // message shows on both success and failure.
                                        ToastUtil.showToast(ChooseAvatarActivity.this, response.msg);
                                    }
                                });
                    } else {
                        ToastUtil.showToast(ChooseAvatarActivity.this, "Choose avatar please");
                    }
                }
            }
        });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
