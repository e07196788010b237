/*
 * Contract for an indicator that can be shown, hidden, reset and released.
 */
package ui.fastscroll;

public interface ScrollIndicator {

    void show();

    void hide();

    void reset();

    void release();
}
