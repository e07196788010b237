// Stand-in for app.futured.hauler:hauler (see HaulerView): told when a drag dismisses the view.
package app.futured.hauler;

public interface OnDragDismissedListener {
    void onDismissed(DragDirection dragDirection);
}
