package cola.uniapp.bean;

/**
 * Posted on the event bus when the number of selected list rows changes.
 */
public class SelectEvent {
    private final int size;

    public SelectEvent(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
