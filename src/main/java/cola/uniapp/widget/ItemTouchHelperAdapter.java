package cola.uniapp.widget;

/**
 * An adapter whose rows can be reordered by drag (and removed by swipe); told by
 * SimpleItemTouchHelperCallback.
 */
public interface ItemTouchHelperAdapter {

    /**
     * A dragged row passed over another one. Returns true when the adapter moved it.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * A row was swiped away.
     */
    void onItemDismiss(int position);
}
