/*
 * Holds one shared map from name to visibility callbacks. setOnVisibilityChangeListener fills it,
 * and onEvent calls each callback whose key equals an incoming GuideEvent's name. Every instance
 * joins the global bus when built, and getInstance lazily creates the shared one under a class
 * lock.
 */
package com.ixnotec.guide.render.util;

import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.guide.event.GuideEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class VisibilityHandler implements Serializable {

    public HashMap<String, ArrayList<OnVisibilityChangeListener>> listenerHashMap = new HashMap<>();

    /**
     * Volatile so a thread passing the unlocked null check in getInstance sees a fully built
     * instance.
     */
    public volatile static VisibilityHandler nInstance;

    public VisibilityHandler()
    {
        GlobalBus.getBus().register(this);
    }

    public static VisibilityHandler getInstance()
    {
        if (nInstance == null)
        {
            synchronized (VisibilityHandler.class)
            {
                if (nInstance == null)
                    nInstance = new VisibilityHandler();
            }
        }
        return nInstance;
    }

    public interface OnVisibilityChangeListener {
        void onVisibilityChange();
    }

    public void clear() {listenerHashMap.clear();}

    @Subscribe
    public void onEvent(GuideEvent event)
    {
        // When no key matches the event name, no callback runs. clear empties the map but leaves
        // this instance registered on the bus.
        for (Map.Entry<String, ArrayList<OnVisibilityChangeListener>> entry : listenerHashMap.entrySet()) {
            if (entry.getKey().equals(event.getName()))
                for (OnVisibilityChangeListener listener : entry.getValue())
                    listener.onVisibilityChange();
        }
    }

    /**
     * Deserializing yields the shared instance, not a second registry.
     */
    public VisibilityHandler readResolve() {
        return getInstance();
    }

    /**
     * Appends, so a listener added twice under the same name is called twice.
     */
    public void setOnVisibilityChangeListener(String controlName, OnVisibilityChangeListener listener) {
        if (listenerHashMap.get(controlName) == null) {
            listenerHashMap.put(controlName, new ArrayList<OnVisibilityChangeListener>());
        }
        listenerHashMap.get(controlName).add(listener);
    }
}
