/*
 * Shows a list of BankBean cards in a RecyclerView. Each row has a bank name, card number, holder
 * name, a default marker and two images loaded through Glide. The adapter is also the
 * ItemSlideHelper callback: on attach it registers the helper as a touch listener, and the helper
 * then asks it for child views, holders and the width of the slide-out menu. Clicks on the row,
 * the bank name, del and def all go to one OnItemClickListener, which reads the adapter position
 * at click time, not the position bound earlier.
 */
package cola.uniapp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cola.uniapp.AppManager;
import cola.uniapp.R;
import cola.uniapp.bean.BankBean;
import cola.uniapp.glide.GlideRoundTransform;
import cola.uniapp.help.ItemSlideHelper;
import cola.uniapp.view.MyViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class RecyclerAdapter<T> extends RecyclerView.Adapter implements ItemSlideHelper.Callback {

    private Context mContext;
    private List<BankBean> mData; //Bank cards shown in the list
    /**
     * Set only in onAttachedToRecyclerView; getChildViewHolder and findTargetView dereference it,
     * so they depend on the adapter being attached first.
     */
    private RecyclerView mRecyclerView;
    /**
     * Created on attach and cleared on detach, so it is null whenever the adapter is not attached
     * to a RecyclerView.
     */
    private ItemSlideHelper mItemSlideHelper;

    public RecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Bound data
     *
     * @param mData
     */
    public void loadData(List<BankBean> mData) {
        // The caller's list reference is stored as is. Later changes the caller makes to it reach
        // the screen only after a notify call.
        this.mData = mData;
        notifyDataSetChanged();//Notify item update
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the view itself while the parent's
        // layout params still apply.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gx_list_item, parent, false);
        final MyViewHolder viewHolder = new MyViewHolder(convertView);
        // Listeners on inner views are set once per holder here, not on every bind, so they must
        // look up the position when clicked.
        setListener(parent, viewHolder, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        // A null entry returns before any view is touched, so the row keeps the content of its
        // previous binding.
        if(mData.get(position) == null){
            Log.e("bankname","bankname");
            return;
        }
        viewHolder.tv_bk_ome.setText(mData.get(position).bankname);
        viewHolder.tv_bk_two.setText(mData.get(position).cardno);
        viewHolder.tv_bk_four.setText(mData.get(position).name);
        // Only the exact string "Y" shows the default marker; any other value hides it. GONE also
        // removes the space it takes.
        if (mData.get(position).isBind.equals("Y")) {
            viewHolder.isDefault.setVisibility(View.VISIBLE);
        } else {
            viewHolder.isDefault.setVisibility(View.GONE);
        }

        // An IllegalArgumentException from either Glide call is printed and binding goes on, so
        // the click listener below is still set.
        try {
            // CenterCrop runs first, then GlideRoundTransform; the argument is 5 for the bank
            // image and 1 for the country image.
            Glide.with(AppManager.getInstance()).load(mData.get(position).bankImg)
                    .transform(
                            new CenterCrop(),
                            new GlideRoundTransform(5)
                    )
                    .into(viewHolder.iv_bk_one);
            Glide.with(AppManager.getInstance()).load(mData.get(position).countryImg)
                    .transform(
                            new CenterCrop(),
                            new GlideRoundTransform(1)
                    )
                    .into(viewHolder.iv_countryImg);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // This listener reads the current adapter position at click time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int adapterPosition = viewHolder.getAdapterPosition();
                // RecyclerView.NO_POSITION means the holder no longer maps to a data item, so the
                // click is ignored.
                if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, viewHolder, mData.get(adapterPosition), adapterPosition);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list before loadData reports zero rows, so onBindViewHolder is not called while
        // mData is unset.
        return mData != null ? mData.size() : 0;
    }


    public void remove(int position) {
        notifyItemRemoved(position);
    }

    //Initialize listener
    protected void setListener(final ViewGroup parent, final MyViewHolder viewHolder, int viewType) {
        // Taps on the bank name reach onItemClick just like taps on the whole row set in
        // onBindViewHolder.
        viewHolder.tv_bk_ome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    final int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnItemClickListener.onItemClick(v, viewHolder, mData.get(position), position);
                }

            }
        });

        // del forwards to delView and def to defView, each with the bean at the adapter position
        // at click time.
        viewHolder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    final int position = viewHolder.getAdapterPosition();
                    mOnItemClickListener.delView(v, viewHolder, mData.get(position), position);
                }
            }
        });
        viewHolder.def.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    final int position = viewHolder.getAdapterPosition();
                    mOnItemClickListener.defView(v, viewHolder, mData.get(position), position);
                }
            }
        });
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Storing the RecyclerView here is what makes the callback methods below usable.
        mRecyclerView  = recyclerView;
        //bind events
        mItemSlideHelper = new ItemSlideHelper(mRecyclerView.getContext(),this);
        // As an item touch listener, the helper sees touch events on the list before its children
        // and may intercept them.
        mRecyclerView.addOnItemTouchListener(mItemSlideHelper);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The null check turns a second detach, or a detach without an attach, into a no-op.
        if (mItemSlideHelper != null) {
            recyclerView.removeOnItemTouchListener(mItemSlideHelper);
            mItemSlideHelper = null;
        }
    }

    /**
     * Reports how far a row can slide. It is the declared layout width of the second child, but
     * only when the row root is a LinearLayout with exactly two children; any other row reports 0.
     */
    @Override
    public int getHorizontalRange(RecyclerView.ViewHolder holder) {
        //Get the width of the menu bar
        if (holder.itemView instanceof LinearLayout) {
            ViewGroup mg = (ViewGroup) holder.itemView;
            if (mg.getChildCount() == 2) {
                return mg.getChildAt(1).getLayoutParams().width;
            }
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getChildViewHolder(View childView) {
        // Depends on onAttachedToRecyclerView having run, since mRecyclerView is set only there.
        return mRecyclerView.getChildViewHolder(childView);
    }

    @Override
    public View findTargetView(float x, float y) {
        // x and y are in the RecyclerView's coordinates; the result is null when no row lies under
        // that point.
        return mRecyclerView.findChildViewUnder(x, y);
    }

    @Override
    public void updateItem() {
        // Rebinds every row rather than one item, since this callback carries no position.
        notifyDataSetChanged();
    }

    /**
     * Click callbacks for rows and their inner views; each gets the clicked view, the holder, the
     * bean and its adapter position.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, RecyclerView.ViewHolder viewHolder, BankBean bean, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, BankBean bean, int position);

        void delView(View view, RecyclerView.ViewHolder viewHolder, BankBean bean, int position);

        void defView(View view, RecyclerView.ViewHolder viewHolder, BankBean bean, int position);
    }
    // If there is a click event requirement, this listener needs to be added
    public RecyclerAdapter.OnItemClickListener<T> mOnItemClickListener;

    /**
     * Takes a raw OnItemClickListener. Passing null turns off every click callback, because each
     * handler checks for null before calling.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }



}
