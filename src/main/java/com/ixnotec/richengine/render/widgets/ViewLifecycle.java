/*
 * Declares callbacks to prepare, reset, show, hide and release a view.
 */
package com.ixnotec.richengine.render.widgets;

public interface ViewLifecycle {
    void prepare();

    void reset();

    void onShow();

    void onHide();

    void release();
}
