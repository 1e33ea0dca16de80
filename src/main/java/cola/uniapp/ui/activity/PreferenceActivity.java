/*
 * Lets the user review, filter, select and drag-reorder their card types, then sends the resulting
 * list to the server. initData requests the user's Book list and attaches ListAdapter, an
 * ItemTouchHelper for dragging and a search watcher that feeds the adapter. The register button
 * posts the whole list back and closes the screen on success. Selection lives in the adapter's
 * position-to-boolean map, written by the select-all checkbox; SelectEvent posts on the shared
 * EventBus report the selected count back, and isChange tells the checkbox listener whether to
 * keep the adapter's selection.
 */
package cola.uniapp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.R;
import cola.uniapp.base.BaseActivity;
import cola.uniapp.base.BaseDataResponse;
import cola.uniapp.base.BaseResponse;
import cola.uniapp.bean.Book;
import cola.uniapp.bean.SelectEvent;
import cola.uniapp.helper.SharedPreferenceHelper;
import cola.uniapp.net.AjaxCallback;
import cola.uniapp.ui.adapter.ListAdapter;
import cola.uniapp.utils.ToastUtil;
import cola.uniapp.view.MyItemTouchListener;
import cola.uniapp.widget.OnStartDragListener;
import cola.uniapp.widget.SimpleItemTouchHelperCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public class PreferenceActivity extends BaseActivity implements OnStartDragListener {
    private ListAdapter adapter;
    private ItemTouchHelper mItemTouchHelper;
    private RecyclerView recyclerView;
    private CheckBox checkbox;
    private TextView selected;
    /**
     * Set when an event reports that only part of the list is selected, so that unchecking
     * select-all keeps the adapter's current selection instead of clearing it.
     */
    private boolean isChange = false;
    /**
     * Default EventBus, registered in initView and unregistered in onDestroy; the same instance is
     * handed to ListAdapter.
     */
    private EventBus event;
    /**
     * Card types loaded from the server; filled in initData and serialized whole by the register
     * button.
     */
    private ArrayList<Book> list = new ArrayList<>();
    public EditText et_search;
    private TextView tv_register;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_preference);
    }

    @Override
    protected void onContentAdded() {
        setTitle("Preference");
        initView();

        initData();
    }

    private void initView() {
        event = EventBus.getDefault();
        event.register(this);
        recyclerView = findViewById(R.id.recyclerview);
        checkbox = findViewById(R.id.checkbox);
        selected = findViewById(R.id.selected);
        et_search = findViewById(R.id.et_search);
        tv_register = findViewById(R.id.tv_register);
        tv_register.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                // The list is serialized first and stored as a string value, so cardIdList travels
                // as JSON text inside the outer JSON object rather than as a nested array.
                String bookList = JSONObject.toJSONString(list);
                map.put("cardIdList",bookList);
                map.put("currency","");
                String s = JSON.toJSONString(map);
                OkHttpUtils.postString()
                        .url("https://api.example/api/cardtype/editByUserId")
                        .addHeader("token", SharedPreferenceHelper.getToken(PreferenceActivity.this))
                        .content(s)
                        .build()
                        .execute(new AjaxCallback<BaseResponse>() {
                            @Override
                            public void onResponse(BaseResponse response, int id) {
                                // Code 0 closes the screen; the server message is toasted for any
                                // non-null response, success or not.
                                if (response != null && response.code == 0) {
                                    finish();
                                }
                                if (response != null) {
                                    ToastUtil.showToast(PreferenceActivity.this,response.msg);
                                }
                            }

                        });
            }
        });
    }

    private void initData() {
        // The request is sent before the adapter is created below. The adapter is attached to
        // recyclerView only in this callback, after the rows have been added to list.
        OkHttpUtils
                .post()
                .url("https://api.example/api/cardtype/queCtByUserId")
                .addHeader("token", SharedPreferenceHelper.getToken(this))
                .build()
                .execute(new AjaxCallback<BaseDataResponse<List<Book>>>() {
                    @Override
                    public void onResponse(BaseDataResponse<List<Book>> response, int id) {
                        if (response != null && response.code == 0) {
                          // A failed response leaves list empty and attaches no adapter.
                          list.addAll(response.data);
                            recyclerView.setAdapter(adapter);
                        }
                    }
                });
        adapter = new ListAdapter(this, list, this, event);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Dragging is handled through the adapter by SimpleItemTouchHelperCallback; onStartDrag
        // below begins a drag through this helper.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnItemTouchListener(new MyItemTouchListener(this));
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the clear in onItemClick, passes the full search text to
                // the adapter.
                adapter.loadData(et_search.getText().toString());
            }
        });
       // Rebuilds the selection map from the checkbox state. Checked: every position maps to true
       // and the count is list.size(). Unchecked with isChange false: every position maps to false
       // and the count is 0. Unchecked with isChange true: the adapter's own map is kept. Example:
       // with 5 items, checking gives a count of 5. An empty list gives an empty map and a count
       // of 0.
       checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               try {
                   HashMap<Integer, Boolean> map = new HashMap<>();
                   if(isChecked){
                       // Checking select-all clears isChange, so a plain uncheck afterwards clears
                       // the whole selection.
                       isChange = false;
                   }
                   int size = 0;
                   for (int i = 0; i < list.size(); i++) {
                       if(isChecked){
                           size += 1;
                           map.put(i, true);
                       }else {
                           if(!isChange){
                               map.put(i, false);
                               size = 0;
                           }else {
                               map = adapter.getMap();
                               // This counts map entries, whatever boolean each one holds.
                               size = map.size();
                           }
                       }
                   }
                   selected.setText("已选" + size + "项");
                   adapter.setMap(map);
               } catch (Exception e) {
                   e.printStackTrace();
               }
           }
       });
       adapter.setOnItemClickListener(new ListAdapter.ItemClickListener() {
           @Override
           public void onItemClick(RecyclerView.ViewHolder holder, int position) {
               // Clearing the search text fires afterTextChanged, which reloads the adapter with
               // an empty filter.
               et_search.setText("");
                AtomicInteger atomicInteger = new AtomicInteger(1);
                // renumber the sort order of every item
                list.stream().peek(m -> {
                    m.setSort(atomicInteger.get());
                    atomicInteger.getAndIncrement();
                }).collect(Collectors.toList());
                JSONObject map = new JSONObject();
               map.put("cardIdList",list);


           }

           @Override
           public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {

           }

           @Override
           public void onMove() {
               // Numbers sort from 1 in the current order of list; for example, three items become
               // 1, 2, 3. The values stay on the Book objects in list, which is what the register
               // button serializes.
               AtomicInteger atomicInteger = new AtomicInteger(1);
               list.stream().peek(m -> {
                   m.setSort(atomicInteger.get());
                   atomicInteger.getAndIncrement();
               }).collect(Collectors.toList());
               JSONObject map = new JSONObject();
               map.put("cardIdList",list);
           }
       });
    }

    /**
     * Called by EventBus on the main thread for each SelectEvent, keeping the checkbox and count
     * label in step with the adapter. With fewer selected than items, isChange is set before
     * unchecking, so the checkbox listener keeps the adapter's map. Example: 5 items and size 3
     * unchecks the box and shows 3. The listener fires only if the box actually changes state.
     */
    public void onEventMainThread(SelectEvent event) {
        int size = event.getSize();
        if(size<list.size()){
            isChange = true;
            checkbox.setChecked(false);
        }else {
            checkbox.setChecked(true);
            isChange = false;
        }
        selected.setText("已选" + size + "项");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        event.unregister(this);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Starts a drag on the given row through the ItemTouchHelper attached in initData.
        mItemTouchHelper.startDrag(viewHolder);
    }
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
