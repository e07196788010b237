/*
 * Contract for widgets that can be reset and switched between active and inactive.
 */
package com.ixnotec.richengine.render.widgets;

public interface Resettable {
    void reset();

    void setActive(boolean state);
}
