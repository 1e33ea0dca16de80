/*
 * Shows the signed-in user's system messages as a paged list with pull-to-refresh, load-more and a
 * selection mode for marking messages read or deleting them. getActiveList fetches pages with the
 * stored token and fills the shared mFocusBeans list, which SelectAdapter renders. Row clicks and
 * checkbox clicks update the position-based selection and flip the readAll/delAll flags and the
 * button labels. The read and delete buttons turn the selection into the comma-joined id string,
 * call getMsgRead or getMsgDel, and on success reset the flags and reload page 1. The option flag,
 * toggled from MessageFragment.tv_option, decides whether checkboxes show and whether a row tap
 * selects or opens details.
 */
package cola.uniapp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.base.BaseFragment;
import cola.uniapp.base.BaseListResponse;
import cola.uniapp.base.BaseResponse;
import cola.uniapp.bean.PageBean;
import cola.uniapp.bean.SystemMessageBean;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.activity.SystemMessageActivity;
import cola.uniapp.view.MRefreshHeader;

import com.analysys.AnalysysAgent;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * Fragment whose views, adapter, selection flags and paging counter are fields shared by the click
 * handlers, the network callbacks and the inner adapter, which reads option, readAll, delAll and
 * the two action buttons directly.
 */
public class SystemMessageFragment extends BaseFragment {

    private RecyclerView mContentRv;
    private ImageView iv_no_wifi;
    private AnimationDrawable mAnimPull;
    private SmartRefreshLayout mRefreshLayout;
    private SelectAdapter mAdapter;
    /**
     * True while selection mode is on; it shows rl_option and checkboxes, and makes a row tap
     * toggle selection instead of opening the message.
     */
    private boolean option = false;
    private RelativeLayout rl_option;
    private TextView tv_no_Details;
    private TextView tv_yidu,tv_del;
    //全部已读
    private String readAll = "1";
    //全部删除
    private String delAll = "1";
    /**
     * The adapter keeps this same list object, since the constructor and loadData store the
     * reference, so clearing or appending here changes what the adapter shows.
     */
    private List<SystemMessageBean> mFocusBeans = new ArrayList<>();//列表集合
    /**
     * Comma-joined message ids rebuilt on every button tap, for example "12,15" for two selected
     * rows, and sent only when readAll or delAll is "0".
     */
    String id = "";//消息id
    @Override
    protected int initLayout() {
        return R.layout.fragment_system_message;
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        mContentRv = (RecyclerView) v.findViewById(R.id.content_rv);
        rl_option = (RelativeLayout) v.findViewById(R.id.rl_option);
        tv_yidu  = (TextView) v.findViewById(R.id.tv_yidu);
        iv_no_wifi  = (ImageView) v.findViewById(R.id.iv_no_wifi);
        // Read button: builds id from the checked rows if any, otherwise from every loaded
        // message, then calls getMsgRead; nothing happens when no messages are loaded.
        tv_yidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //read
                id = "";
                if (mFocusBeans != null && mFocusBeans.size() >0){
                    ArrayList<String> stringArrayList = mAdapter.getSelectedItem();
                    // getSelectedItem is recomputed on each call here, and returns ids in row
                    // order.
                    if (stringArrayList != null && mAdapter.getSelectedItem().size() >0){
                        for (int k = 0; k < mAdapter.getSelectedItem().size();k++){
                            if (id.equals("")){
                                id =  mAdapter.getSelectedItem().get(k).toString();
                            }else{
                                id = id  + "," + mAdapter.getSelectedItem().get(k).toString();
                            }
                        }
                        getMsgRead();
                    }else {
                        //全选所有
                        for (int k = 0; k < mFocusBeans.size();k++){
                            // No row is checked here, so readAll is normally "1" (the row handlers
                            // reset it when the selection empties), and getMsgRead then sends only
                            // the read-all flag, not this id list.
                            if (id.equals("")){
                                id = mFocusBeans.get(k).id.toString();
                            }else{
                                id = id + "," + mFocusBeans.get(k).id.toString();
                            }
                        }
                        getMsgRead();
                    }

                }
            }
        });
        tv_del  = (TextView) v.findViewById(R.id.tv_del);
        // Delete button: same id building as the read button, ending in getMsgDel.
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //del
                id = "";
                if (mFocusBeans != null && mFocusBeans.size() >0){
                    // With nothing checked, every loaded id is joined, but delAll is normally "1"
                    // then, so the delete-all request goes out without ids.
                    int selectSize = mAdapter.getSelectedItem().size();
                    if (selectSize >0){
                        for (int k = 0; k < mAdapter.getSelectedItem().size();k++){
                            if (id.equals("")){
                                id =  mAdapter.getSelectedItem().get(k).toString();
                            }else{
                                id = id  + "," + mAdapter.getSelectedItem().get(k).toString();
                            }
                        }
                        getMsgDel();
                    }else {
                        //全选所有
                        for (int k = 0; k < mFocusBeans.size();k++){
                            if (id.equals("")){
                                id = mFocusBeans.get(k).id.toString();
                            }else{
                                id = id + "," + mFocusBeans.get(k).id.toString();
                            }
                        }
                        getMsgDel();
                    }

                }
            }
        });
        mRefreshLayout = (SmartRefreshLayout) v.findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new MRefreshHeader(mContext));
        // Pull-to-refresh always restarts from page 1 and replaces the list.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getActiveList(refreshlayout, true, 1);
            }
        });
        // Asks for the page after the last one loaded; mCurrentPage only moves once that request
        // returns data.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getActiveList(refreshlayout, false, mCurrentPage + 1);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mContentRv.setLayoutManager(linearLayoutManager);
        // Toggles selection mode and rebinds all rows so each checkbox's visibility follows
        // option.
        MessageFragment.tv_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!option){
                    option = true;
                    rl_option.setVisibility(View.VISIBLE);
                }else{
                    option = false;
                    rl_option.setVisibility(View.GONE);
                }
                //notify刷新item
                if (mAdapter != null){
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Last page that returned data; reset to 1 by a successful refresh and incremented by each
     * non-empty load-more.
     */
    private int mCurrentPage = 1;

    /**
     * 已读
     */
    private void getMsgRead() {
        // readAll "1" posts only the flag; otherwise the id list of checked messages is sent as
        // well.
        if (readAll.equals("1")){
            OkHttpUtils.post().url("https://api.messages.example/api/config/msgRead")
                    .addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                    .addParams("readAll", readAll)
                    .build()
                    .execute(new AjaxCallback<BaseResponse>() {

                        @Override
                        public void onResponse(BaseResponse response, int i) {
                            // Only code 0 counts as success: leaves selection mode, restores the
                            // "All" labels and reloads page 1, which also rebuilds the adapter and
                            // drops old selections.
                            if (response != null && response.code == 0) {
                                option = false;
                                rl_option.setVisibility(View.GONE);
                                tv_yidu.setText("All Read");
                                tv_del.setText("All Delete");
                                getActiveList(mRefreshLayout, true, 1);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            super.onError(call, e, i);
                        }
                    });
        } else {
            OkHttpUtils.post().url("https://api.messages.example/api/config/msgRead")
                    .addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                    .addParams("id", id)
                    .addParams("readAll", readAll)
                    .build()
                    .execute(new AjaxCallback<BaseResponse>() {

                        @Override
                        public void onResponse(BaseResponse response, int i) {
                            if (response != null && response.code == 0) {
                                option = false;
                                rl_option.setVisibility(View.GONE);
                                tv_yidu.setText("All Read");
                                tv_del.setText("All Delete");
                                // Flags go back to "1" because the selection they describe is gone
                                // after the reload.
                                readAll = "1";
                                delAll = "1";
                                getActiveList(mRefreshLayout, true, 1);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            super.onError(call, e, i);
                        }
                    });
        }

    }
/**
     * 删除消息
     */
    private void getMsgDel() {

        // Mirrors getMsgRead: delAll "1" posts only the flag, otherwise it also sends the
        // comma-joined id string.
        if (delAll.equals("1")){
            OkHttpUtils.post().url("https://api.messages.example/api/config/msgDel")
                    .addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                    .addParams("delAll", delAll)
                    .build()
                    .execute(new AjaxCallback<BaseResponse>() {

                        @Override
                        public void onResponse(BaseResponse response, int i) {
                            if (response != null && response.code == 0) {
                                option = false;
                                rl_option.setVisibility(View.GONE);
                                tv_yidu.setText("All Read");
                                tv_del.setText("All Delete");
                                getActiveList(mRefreshLayout, true, 1);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            super.onError(call, e, i);
                        }
                    });
        }else{
            OkHttpUtils.post().url("https://api.messages.example/api/config/msgDel")
                    .addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                    .addParams("delAll", delAll)
                    .addParams("id", id)
                    .build()
                    .execute(new AjaxCallback<BaseResponse>() {

                        @Override
                        public void onResponse(BaseResponse response, int i) {
                            // On success leaves selection mode, resets labels and flags, and
                            // reloads page 1.
                            if (response != null && response.code == 0) {
                                option = false;
                                rl_option.setVisibility(View.GONE);
                                tv_yidu.setText("All Read");
                                tv_del.setText("All Delete");
                                readAll = "1";
                                delAll = "1";
                                getActiveList(mRefreshLayout, true, 1);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            super.onError(call, e, i);
                        }
                    });
        }



    }

    /**
     * Requests one page of 10 messages. A refresh replaces the list with a new adapter, while a
     * load-more appends and notifies the existing one. A failed or empty reply shows the no-news
     * image on refresh and just ends the spinner on load-more. Either path ends the refresh
     * layout's pending action.
     */
    private void getActiveList(RefreshLayout refreshlayout, boolean isRefresh, int currentPage) {
        //获取消息列表
        OkHttpUtils.post()
                .url("https://api.messages.example/api/config/msgList")
                .addHeader("token", SharedPreferenceHelper.getToken(getContext()))
                .addParams("pageNumber", currentPage + "")
                .addParams("pageSize", "10")
                .build()
                .execute(new AjaxCallback<BaseListResponse<PageBean<SystemMessageBean>>>() {
                    @Override
                    public void onResponse(BaseListResponse<PageBean<SystemMessageBean>> response, int i) {
                        // All of code 0, non-null data, non-null list and at least one item are
                        // needed; anything else, including a network error routed here as null,
                        // goes to the else branch.
                        if (response != null && response.code == 0 && response.data != null && response.data.list != null && response.data.list.size() > 0) {
                            iv_no_wifi.setVisibility(View.GONE);
                            mContentRv.setVisibility(View.VISIBLE);
                            PageBean<SystemMessageBean> pageBean = response.data;
                            if (null != pageBean) {
                                List<SystemMessageBean> datas = pageBean.list;
                                if (null != datas) {
                                    int datasLength = datas.size();

                                    // Refresh path: page counter back to 1, list contents replaced
                                    // in place, and a fresh adapter installed so selection
                                    // positions from the old data are discarded.
                                    if (isRefresh) {
                                        mCurrentPage = 1;
                                        mFocusBeans.clear();
                                        mFocusBeans.addAll(datas);
                                        mAdapter = new SelectAdapter(mFocusBeans);
                                        mContentRv.setAdapter(mAdapter);
                                        readAll = "1";
                                        delAll = "1";
                                        tv_yidu.setText("All Read");
                                        tv_del.setText("All Delete");
                                        refreshlayout.finishRefresh();
                                        // Load-more is switched on only by a full page; a short
                                        // first page leaves it off.
                                        if (datasLength >= 10) {
                                            refreshlayout.setEnableLoadMore(true);
                                        }
                                    } else {
                                        // Example: page 1 loaded, load-more requests page 2, 10
                                        // items arrive, mCurrentPage becomes 2 and the list grows
                                        // to 20.
                                        mCurrentPage++;
                                        mFocusBeans.addAll(datas);
                                        if (mAdapter != null) {
                                            // mFocusBeans is already the adapter's list, so
                                            // loadData mainly triggers notifyDataSetChanged.
                                            mAdapter.loadData(mFocusBeans);
                                        } else {
                                            mAdapter = new SelectAdapter(mFocusBeans);
                                            mContentRv.setAdapter(mAdapter);
                                        }
                                        if (datasLength >= 10) {
                                            refreshlayout.finishLoadMore();
                                        }
                                    }

                                    // A page shorter than 10 (e.g. 7 items) means the server has
                                    // no more, so the footer switches to its no-more-data state
                                    // for both refresh and load-more.
                                    if (datasLength < 10) {
                                        refreshlayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            }


                        } else {
                            // On refresh an empty or failed reply hides the list and shows the
                            // no-news image; on load-more the list is kept and only the footer
                            // stops.
                            if (isRefresh) {
                                refreshlayout.finishRefresh();

                                // Image loading goes through the application instance, and any
                                // exception is only printed so the empty state still becomes
                                // visible.
                                try {
                                    Glide.with(AppManager.getInstance()).load(R.mipmap.no_news).into(iv_no_wifi);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                iv_no_wifi.setVisibility(View.VISIBLE);
                                mContentRv.setVisibility(View.GONE);
                            } else {
                                refreshlayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        // Errors reuse the empty-response handling so the refresh or load-more
                        // indicator always finishes.
                        onResponse(null, i);
                    }
                });
    }

    /*
    Adapter类定义
     */
    public class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * String data set that updateDataSet replaces; binding reads only mBeans.
         */
        private ArrayList<String> mList = new ArrayList<>();
        private List<SystemMessageBean> mBeans = new ArrayList<>();
        /**
         * Checked state keyed by adapter position, not by message id, so it stays valid only while
         * the list keeps the same order.
         */
        private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
        private boolean mIsSelectable = false;

        /**
         * Validates and stores the list data
         *
         * @param beans list data passed
         */
        public SelectAdapter(List<SystemMessageBean> beans) {
            // A null list is rejected at once instead of failing later in getItemCount or binding.
            if (beans == null) {
                throw new IllegalArgumentException("model Data must not be null");
            }
            this.mBeans = beans;
        }

        /**
         * Swaps in the given list reference and rebinds every row; selections are kept by
         * position.
         */
        public void loadData(List<SystemMessageBean> beans){
            this.mBeans = beans;
            notifyDataSetChanged();
        }

        /**
         * Replaces the string data set and clears the selections
         */
        public void updateDataSet(ArrayList<String> list) {
            // Replacing the map, not clearing entries, drops all checked positions at once.
            this.mList = list;

            //Clean old selections
            this.mSelectedPositions = new SparseBooleanArray();
        }

        /**
         * Walks every position and collects the id of each checked one, so the result follows list
         * order and is empty when nothing is checked.
         */
        public ArrayList<String> getSelectedItem() {
            ArrayList<String> selectedIds = new ArrayList<>();
            for (int i = 0; i < mBeans.size(); i++) {
                if (isItemChecked(i)) {
                    selectedIds.add(mBeans.get(i).id);
                }
            }
            return selectedIds;
        }


        /**
         * Turns an epoch-millisecond time into a relative label by checking the elapsed time
         * against growing thresholds. Example: 150000 ms ago is under an hour, 150000 / 60000 = 2,
         * giving "2minutes ago". A time in the future gives a negative difference and falls into
         * the first branch.
         */
        public String getTimeAgo(long time) {
            long timeDiff = System.currentTimeMillis() - time;
            if (timeDiff < DateUtils.MINUTE_IN_MILLIS) {
                return "Just";
            } else if (timeDiff < DateUtils.HOUR_IN_MILLIS) {
                long minute = timeDiff / DateUtils.MINUTE_IN_MILLIS;
                return  minute  + "minutes ago";
            } else if (timeDiff < DateUtils.DAY_IN_MILLIS) {
                long hour = timeDiff / DateUtils.HOUR_IN_MILLIS;
                return hour  + "hours ago";
            }else if (timeDiff < DateUtils.WEEK_IN_MILLIS) {
                long day = timeDiff / DateUtils.DAY_IN_MILLIS;
                return  day  + "days ago";
            }else if (timeDiff < 518400000L * 4) {
                long week = timeDiff / DateUtils.WEEK_IN_MILLIS;
                return   week  + "week ago";
            }else {
                // Past every threshold the label becomes the calendar date in the device's default
                // time zone.
                long d = timeDiff / DateUtils.DAY_IN_MILLIS;
                Date date = new Date(time);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = formatter.format(date);
                return  dateString;
            }
        }
        /**
         * Every row uses the same layout, so viewType is ignored.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item, parent, false);
            return new ListItemViewHolder(v1);
        }

        /**
         * Method used to set the item selected on current index
         */
        private void setItemChecked(int pos, boolean checked) {
            // Stores an explicit false as well as true; isItemChecked treats both false and absent
            // as unchecked.
            mSelectedPositions.put(pos, checked);
        }

        /**
         * Method to check if item is checked on the specific index
         */
        private boolean isItemChecked(int pos) {
            // SparseBooleanArray.get returns false for positions never set.
            return mSelectedPositions.get(pos);
        }

        /**
         * Method returns if list is in "selectable" mode or not
         */
        private boolean isSelectable() {
            return mIsSelectable;
        }

        /**
         * Method to set the multi-view selection state
         */
        private void setSelectable(boolean selectable) {
            this.mIsSelectable = selectable;
        }

        /**
         * Fills the row from the message at pos, shows checkboxes only in selection mode, shows
         * the row's tv_yidu label when status is "4", and attaches fresh click listeners that
         * capture this pos.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
            ((ListItemViewHolder) holder).mainTitle.setText(mBeans.get(pos).title);
            ((ListItemViewHolder) holder).checkBox.setChecked(isItemChecked(pos));
            ((ListItemViewHolder) holder).text2.setText(mBeans.get(pos).content);
            ((ListItemViewHolder) holder).tv_time.setText(getTimeAgo(mBeans.get(pos).addtime));
            // Reads the fragment's option flag, which is why toggling it must be followed by
            // notifyDataSetChanged.
            if (option){
                ((ListItemViewHolder) holder).checkBox.setVisibility(View.VISIBLE);
            }else {
                ((ListItemViewHolder) holder).checkBox.setVisibility(View.GONE);
            }
            if (mBeans.get(pos).status.equals("4")){
                ((ListItemViewHolder) holder).tv_yidu.setVisibility(View.VISIBLE);
            }else{
                ((ListItemViewHolder) holder).tv_yidu.setVisibility(View.GONE);
            }

            ((ListItemViewHolder) holder).checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles this row, then recomputes the whole selection so the buttons switch
                    // between selected-only ("0") and all ("1") mode.
                    if (isItemChecked(pos)) {
                        setItemChecked(pos, false);
                    } else {
                        setItemChecked(pos, true);
                    }

                    if (getSelectedItem().size() > 0){
                        tv_yidu.setText("Read");
                        tv_del.setText("Delete");
                        readAll = "0";
                        delAll = "0";
                    }else{
                        tv_yidu.setText("All Read");
                        tv_del.setText("All Delete");
                        readAll = "1";
                        delAll = "1";
                    }
                }
            });
            ((ListItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In selection mode a row tap does the same toggle as the checkbox and syncs
                    // the checkbox itself; otherwise it opens the message detail screen.
                    if (option) {
                        if (isItemChecked(pos)) {
                            setItemChecked(pos, false);
                        } else {
                            setItemChecked(pos, true);
                        }

                        if (getSelectedItem().size() > 0){
                            tv_yidu.setText("Read");
                            tv_del.setText("Delete");
                            readAll = "0";
                            delAll = "0";
                        }else{
                            tv_yidu.setText("All Read");
                            tv_del.setText("All Delete");
                            readAll = "1";
                            delAll = "1";
                        }
                        ((ListItemViewHolder) holder).checkBox.setChecked(isItemChecked(pos));
                    }else{
                        //跳转详情
                        Intent intent = new Intent(mContext, SystemMessageActivity.class);
                        // Detail screen gets the id, title, content, remark and addtime of the
                        // tapped message as extras.
                        intent.putExtra("id", mBeans.get(pos).id);
                        intent.putExtra("title", mBeans.get(pos).title);
                        intent.putExtra("content", mBeans.get(pos).content);
                        intent.putExtra("remark", mBeans.get(pos).remark);
                        intent.putExtra("addtime", mBeans.get(pos).addtime);
                        startActivity(intent);
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // Returns 0 instead of failing if mBeans is null.
            return mBeans == null ? 0 : mBeans.size();
        }

        /**
         * Holds the row's checkbox and four text views so binding does not search the view tree
         * each time.
         */
        public class ListItemViewHolder extends RecyclerView.ViewHolder {

            CheckBox checkBox;
            TextView mainTitle,text2,tv_time,tv_yidu;

            ListItemViewHolder(View view) {
                super(view);
                mainTitle = (TextView) view.findViewById(R.id.text);
                checkBox = (CheckBox) view.findViewById(R.id.select_checkbox);
                text2  = (TextView) view.findViewById(R.id.text2);
                tv_time  = (TextView) view.findViewById(R.id.tv_time);
                tv_yidu  = (TextView) view.findViewById(R.id.tv_yidu);

            }
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads page 1 on every resume, but only when a non-empty token is stored, so a
        // signed-out user triggers no request.
        if (SharedPreferenceHelper.getToken(mContext) != null && !"".equals(SharedPreferenceHelper.getToken(mContext))) {

            getActiveList(mRefreshLayout, true, 1);

        }
        // Rebinds rows so checkbox visibility matches the current option value.
        if (mAdapter!= null){
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Logs each visibility change at error level with the new value.
        Log.e("SystemMessageFragment", "SystemMessageFragment" + isVisibleToUser);
        // Becoming visible reloads page 1 only once the view exists, since getActiveList needs
        // mRefreshLayout and the other views from initView.
        if (isVisibleToUser) {
            if (getView() != null) {
                getActiveList(mRefreshLayout, true, 1);
            }
            //数据统计
            AnalysysAgent.track(getContext(),"message");
            // Records a "message" analytics event and shows the shared option button of
            // MessageFragment, which this fragment's toggle listener is attached to.
            MessageFragment.tv_option.setVisibility(View.VISIBLE);
        }

    }

}
