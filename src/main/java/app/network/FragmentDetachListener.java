/*
 * Single callback signalling that a fragment has been detached.
 */
package app.network;

public interface FragmentDetachListener {
    void fragmentDetached();
}
