// Stand-in for app.futured.hauler:hauler (see HaulerView): which way the dismissing drag went.
package app.futured.hauler;

public enum DragDirection {
    UP,
    DOWN
}
