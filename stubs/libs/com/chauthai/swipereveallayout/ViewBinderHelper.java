// Stand-in for com.chauthai.swipereveallayout.ViewBinderHelper (swipe-reveal-layout, which Maven
// Central does not serve): bind(), which the app calls. It keeps which layout shows which row id,
// as the library does; the stand-in SwipeRevealLayout has no open state to restore.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {
    private final Map<String, SwipeRevealLayout> layoutMap = new HashMap<>();

    public void bind(SwipeRevealLayout swipeLayout, String id) {
        layoutMap.values().remove(swipeLayout);
        layoutMap.put(id, swipeLayout);
    }
}
