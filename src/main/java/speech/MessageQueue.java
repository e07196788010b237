/*
 * A list-backed FIFO queue: enqueue appends at writeIndex, peek reads at readIndex and moveToNext
 * advances it, with both indexes at -1 meaning empty.
 */
package speech;

import java.util.ArrayList;
import java.util.List;

public class MessageQueue<T> {

    public int writeIndex;

    public int readIndex;

    public final List<T> items;

    public MessageQueue() {
        writeIndex = -1;
        readIndex = -1;
        items = new ArrayList<>();
    }


    public void moveToNext() {
        if (isEmpty()) {
            return;
        }

        // Reading the last item resets both indexes to -1 so isEmpty reports true; otherwise the
        // read index steps forward.
        if (readIndex == writeIndex) {
            readIndex = -1;
            writeIndex = -1;
        } else {
            readIndex++;
        }
    }

    public void clear() {
        items.clear();
        readIndex = -1;
        writeIndex = -1;
    }

    public void enqueue(T item) {
        if (isEmpty()) {
            readIndex = 0;
        }

        // Pre-increment turns -1 into 0 for the first item, e.g. three enqueues on an empty queue
        // fill indexes 0, 1 and 2.
        items.add(++writeIndex, item);
    }

    public int getReadIndex() {
        return readIndex;
    }

    public boolean isEmpty() {
        return this.readIndex == -1 && this.writeIndex == -1;
    }

    public T peek() {
        if (isEmpty()) {
            return null;
        }

        return items.get(readIndex);
    }
}
