package cola.uniapp.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the screen that owns the ItemTouchHelper to start dragging a row (e.g. when its handle is
 * touched).
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
