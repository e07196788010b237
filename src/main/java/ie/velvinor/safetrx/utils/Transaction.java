/*
 * Holds one transaction id and a list of Transactionable items and serves them in fixed-size
 * slices. The list constructor requires every item to share a transaction id, sorts the list in
 * place by batch id, and counts the items whose batch id is "0" to get the slice size; the other
 * constructor takes an explicit size and a fresh random id. getBatch then returns views over the
 * stored list.
 */
package ie.velvinor.safetrx.utils;

import ie.velvinor.delphinus.domain.Transactionable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Identifies a transaction and splits lists of domain objects into batches.
 * The batch size is equal to the number of domain objects with batch id = 0 at time of constructing this class.
 *
 * @param <T> The type of the domain objects.
 */
public class Transaction<T extends Transactionable> {

    public final String transactionId;
    public final int batchSize;
    public final List<T> listToBatch;
    public final int numberOfBatches;

    /**
     * Orders batch ids by string length first, then lexically, which puts unsigned digit strings
     * without leading zeros in numeric order: "9" comes before "10", which plain string order
     * would reverse.
     */
    public static Comparator<Transactionable> BatchIdComparator = new Comparator<Transactionable>() {
        @Override
        public int compare(Transactionable lhs, Transactionable rhs) {
            int byLength = Integer.compare(lhs.getBatchId().length(), rhs.getBatchId().length());
            return byLength != 0 ? byLength : lhs.getBatchId().compareTo(rhs.getBatchId());
        }
    };


    public Transaction(List<T> list) {
        transactionId = extractTransId(list);
        if (transactionId == null) {
            throw new IllegalArgumentException("Transactionables list cannot be empty and must contain transaction ids.");
        }
        // Sorting changes the caller's list, and getBatch returns views into that same list.
        Collections.sort(list, BatchIdComparator);
        this.listToBatch = list;
        this.batchSize = calculateBatchSize(listToBatch);
        this.numberOfBatches = calculateNumofBatches(listToBatch, this.batchSize);
    }


    /**
     * The list is used as given, unsorted, under a new random UUID.
     */
    public Transaction(int batchSize, List<T> listToBatch) {
        transactionId = UUID.randomUUID().toString();
        this.batchSize = batchSize;
        this.listToBatch = listToBatch;
        this.numberOfBatches = calculateNumofBatches(listToBatch, this.batchSize);
    }


    public static <T extends Transactionable> int calculateBatchSize(List<T> transactionableList) {
        int batchSize = 0;
        for (T item : transactionableList) {
            if (item.getBatchId().equals("0")) {
                ++batchSize;
            }
        }
        return batchSize;
    }

    /**
     * Rounds the division up. Example: 10 items with batch size 4 gives 10 / 4 = 2, and 4 * 2 = 8
     * < 10 adds one more, for 3 batches.
     */
    public static <T extends Transactionable> int calculateNumofBatches(List<T> listToBatchIn, int batchSize) {
        int numOfBatches;
        numOfBatches = listToBatchIn.size() / batchSize;
        if ((batchSize * numOfBatches) < listToBatchIn.size()) {
            numOfBatches++;
        }
        return numOfBatches;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public List<T> getBatch(int batchNumber) {
        List<T> batchedList;

        // Batches are counted from 0. Example: size 4 over 10 items, batch 2 spans 8 to 12,
        // clipped to 10, so it holds 2 items; batch 3 starts at 12 and throws.
        int fromIndex = batchNumber * batchSize;
        int toIndex = (batchNumber + 1) * batchSize;
        if (fromIndex >= listToBatch.size()) {
            throw new IndexOutOfBoundsException();
        }
        if (toIndex > listToBatch.size()) {
            toIndex = listToBatch.size();
        }
        // subList returns a view, so changes to the stored list show through the returned batch.
        batchedList = listToBatch.subList(fromIndex, toIndex);

        return batchedList;
    }

    public int getNumberOfBatches() {
        return numberOfBatches;
    }

    public int getBatchSize() {
        return batchSize;
    }

    /**
     * Scans the list and finds a transaction id.
     *
     * @param list The items to scan.
     * @param <T> The type of the items.
     * @return The shared transaction id, or null if the list is empty.
     */
    public static <T extends Transactionable> String extractTransId(List<T> list) {
        // The first item's id is taken as the shared one, and any later item with a different id
        // throws; an empty list returns null.
        String transId = null;
        for (T item : list) {
            if (transId == null) {
                transId = item.getTransId();
            } else {
                if (!transId.equals(item.getTransId())) {
                    // All items must share the same transaction id.
                    throw new IllegalArgumentException("Transaction Id must be the same for all transactionables");
                }
            }
        }
        return transId;
    }

    /**
     * Buckets items by transaction id and wraps each bucket with the sorting constructor; because
     * the buckets sit in a HashMap, the order of the returned transactions is not defined.
     */
    public static <T extends Transactionable> List<Transaction<T>> groupIntoTransactions(List<T> list) {
        Map<String, List<T>> map = new HashMap<>();
        for (T transactionable : list) {
            String transId = transactionable.getTransId();
            List<T> l = map.get(transId);
            if (l == null) {
                l = new ArrayList<>();
                map.put(transId, l);
            }
            l.add(transactionable);
        }

        List<Transaction<T>> transactionList = new ArrayList<>();
        for(String key: map.keySet()) {
            Transaction<T> transaction = new Transaction<>(map.get(key));
            transactionList.add(transaction);
        }

        return transactionList;
    }

}
