package ie.velvinor.delphinus.view;

/**
 * A screen that handles a tap on its action bar's back item itself.
 */
public interface ActionBarItemOnTapListener {

    /** Returns false when the screen consumed the tap. */
    boolean onActionBarItemTap();
}
