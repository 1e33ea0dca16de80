/*
 * Drives a reorderable, checkable list of Book rows with a text filter. The map field mirrors each
 * row's status by position: status "1" is true and anything else is false. init rebuilds the map
 * from mItems after a move-to-top, a drag swap or a removal. After a checkbox toggle or a
 * move-to-top, the count of true entries is posted on the EventBus as a SelectEvent. Filtering
 * never removes rows: loadData stores the search text, and each bind hides rows whose title does
 * not contain it. Dragging starts from the handle through OnStartDragListener, and onItemMove and
 * onItemDismiss swap or remove entries in mItems.
 */
package cola.uniapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.bean.Book;
import cola.uniapp.bean.SelectEvent;
import cola.uniapp.glide.GlideRoundTransform;
import cola.uniapp.widget.ItemTouchHelperAdapter;
import cola.uniapp.widget.OnStartDragListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ListAdapter
        extends RecyclerView.Adapter<ListAdapter.ItemViewHolder>
        implements ItemTouchHelperAdapter {

    private final OnStartDragListener mDragStartListener;
    private ItemClickListener mItemClickListener;
    private List<Book> mItems;
    private Context mContext;
    private EventBus eventBus;
    /**
     * Keys are list positions, not book identities, so any reorder makes the map stale until init
     * runs again. The field is public and can also be replaced through setMap.
     */
    public HashMap<Integer, Boolean> map;
    private List<Book> selected;

    //搜索
    public String searchc = "";

    public ListAdapter(Context context, List<Book> items, OnStartDragListener dragStartListener, EventBus events) {
        mDragStartListener = dragStartListener;
        mContext = context;
        mItems = items;
        eventBus = events;
        map = new HashMap<Integer, Boolean>();
        selected = new ArrayList<>();
        init();
    }

    /**
     * Writes keys 0 to size-1 and leaves any other keys as they are. Example: statuses
     * ["1","2","1"] give {0:true, 1:false, 2:true}.
     */
    private void init(){
        if (mItems != null && mItems.size()>0){
            int n = mItems.size();
            for (int i = 0;i<n;i++){
                if (mItems.get(i).status.equals("1")){
                    map.put(i,true);
                }else {
                    map.put(i,false);
                }
            }
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.activity_main_item, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    /**
     * Only records the text and redraws. The list and getItemCount stay the same, and filtering
     * happens row by row in onBindViewHolder.
     */
    public void loadData(String searchc){
        this.searchc = searchc;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        if (mItems != null && mItems.size()>0){
            // Rows that do not match still take up an adapter position and are only set to GONE. A
            // null title would throw here.
            if (mItems.get(position).title.toLowerCase().contains(searchc.toLowerCase())){
                holder.item.setVisibility(View.VISIBLE);
            }else {
                holder.item.setVisibility(View.GONE);
            }
            holder.name.setText(mItems.get(position).title);
            if (mContext != null) {
                try {
                    // CenterCrop fills the view first, then the rounded transform applies a radius
                    // of 5. A Glide IllegalArgumentException is printed, and the rest of the bind
                    // continues.
                    Glide.with(AppManager.getInstance()).load(mItems.get(position).icon).transform(new CenterCrop(),new GlideRoundTransform(5)).into(holder.iv_name);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            // Records the bind-time position on the checkbox.
            holder.checkBox.setTag(new Integer(position));
            // Only ACTION_DOWN on the handle starts a drag. Returning false leaves the touch
            // unconsumed, so other handlers still receive it.
            holder.handleView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (MotionEventCompat.getActionMasked(event) ==
                            MotionEvent.ACTION_DOWN) {
                        mDragStartListener.onStartDrag(holder);
                    }
                    return false;
                }
            });

            holder.up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Move-to-top. The item at the row's current position is moved to index 0, and the
                    // position-keyed map is rebuilt before the new checked count is posted.
                    // setOnItemClickListener must have been called before any tap or long press.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    // Example: tapping the row at position 3 of [A,B,C,D] gives [D,A,B,C]. init
                    // then rewrites the map, so key 0 reflects D's status.
                    Book book = mItems.remove(pos);
                    mItems.add(0,book);
                    init();
                    eventBus.post(new SelectEvent(selected(map)));
                    mItemClickListener.onItemClick(holder,holder.getAdapterPosition());
                    notifyDataSetChanged();
                }
            });

            // Set from status on every bind, because a recycled holder keeps the previous row's
            // check state.
            if (mItems.get(position).status.equals("1")){
                holder.checkBox.setChecked(true);
            }else {
                holder.checkBox.setChecked(false);
            }

            // Flips the book at the current adapter position between "1" and "2" and writes the
            // same value into map, so the posted count matches without a full init. Any status
            // other than "1" counts as unchecked and becomes "1".
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = holder.getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION) return;
                    if (map != null){
                        if (mItems.get(index).status.equals("1")){
                            mItems.get(index).status = "2";
                            map.put(index,false);
                            eventBus.post(new SelectEvent(selected(map)));
                        }else {
                            mItems.get(index).status = "1";
                            map.put(index,true);
                            eventBus.post(new SelectEvent(selected(map)));
                        }
                    }
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so no click follows it.
                    mItemClickListener.onItemLongClick(holder,holder.getAdapterPosition());
                    return true;
                }
            });
        }
    }

    /**
     * Counts the entries whose value is true; a null value would fail when unboxed. Example:
     * {0:true, 1:false, 2:true} gives 2.
     */
    private int selected(HashMap<Integer, Boolean> map){
        int count = 0;
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            Object key = iterator.next();
            Object val = map.get(key);
            if ((Boolean) val){
                count+=1;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public HashMap<Integer, Boolean> getMap() {
        return map;
    }

    /**
     * Replaces the map and redraws. The checkboxes themselves are drawn from each book's status,
     * not from this map.
     */
    public void setMap(HashMap<Integer, Boolean> map) {
        this.map = map;
        this.notifyDataSetChanged();
    }


    public void setOnItemClickListener(ItemClickListener viewHolder){
        mItemClickListener = viewHolder;
    }

    /**
     * onMove fires after each drag swap. The two click callbacks receive the holder and its
     * current adapter position.
     */
    public interface ItemClickListener{
        void onMove();
        void onItemClick(RecyclerView.ViewHolder viewHolder,int position);
        void onItemLongClick(RecyclerView.ViewHolder viewHolder,int position);
    }

    @Override
    public void onItemDismiss(int position) {
        // Clears the map before init, so the key for the old last position does not survive the
        // shorter list.
        mItems.remove(position);
        map.clear();
        init();
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries, which for adjacent positions is the same as a one-step move. init
        // then rebuilds the map for the new order.
        Collections.swap(mItems, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        init();
        // Needs a listener set through setOnItemClickListener, because this calls it
        // unconditionally.
        mItemClickListener.onMove();
        return true;
    }

    /**
     * Holds every view a row binds, found once when the row is inflated.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        public final TextView name;
        public final TextView desc;
        public final ImageView handleView;
        public final ImageView up;
        public final ImageView iv_name;
        public final CheckBox checkBox;
        public final LinearLayout item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            desc = (TextView) itemView.findViewById(R.id.tv_desc);
            handleView = (ImageView) itemView.findViewById(R.id.handle);
            up = itemView.findViewById(R.id.up);
            iv_name = itemView.findViewById(R.id.iv_name);
            item = itemView.findViewById(R.id.item);
        }
    }
}
