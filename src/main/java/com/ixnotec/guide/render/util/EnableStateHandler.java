/*
 * Keeps one shared registry that maps names to lists of enable-state callbacks. When a GuideEvent
 * arrives on the global bus, it runs every callback registered under that event's name. Each
 * instance registers with the bus when it is built, and getInstance and readResolve hand out the
 * shared one.
 */
package com.ixnotec.guide.render.util;

import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.guide.event.GuideEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class EnableStateHandler implements Serializable {

    public HashMap<String, ArrayList<OnEnabledStateListener>> listenerHashMap = new HashMap<>();

    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    public volatile static EnableStateHandler nInstance;

    public EnableStateHandler()
    {
        GlobalBus.getBus().register(this);
    }

    public static EnableStateHandler getInstance()
    {
        if (nInstance == null)
        {
            synchronized (EnableStateHandler.class)
            {
                if (nInstance == null)
                    nInstance = new EnableStateHandler();
            }
        }
        return nInstance;
    }

    public interface OnEnabledStateListener {
        void onEnabledState();
    }

    public void clear() {listenerHashMap.clear();}

    @Subscribe
    public void onEvent(GuideEvent event)
    {
        for (Map.Entry<String, ArrayList<OnEnabledStateListener>> entry : listenerHashMap.entrySet()) {
            if (entry.getKey().equals(event.getName()))
                for (OnEnabledStateListener listener : entry.getValue())
                    listener.onEnabledState();
        }
    }

    /**
     * Deserialization returns the shared instance in place of the newly read object, so only one
     * registry stays in use.
     */
    public EnableStateHandler readResolve() {
        return getInstance();
    }

    /**
     * Appends to the list for that id, so the same listener added twice under one id fires twice.
     */
    public void setOnEnabledStateListener(String controlId, OnEnabledStateListener listener) {
        if (listenerHashMap.get(controlId) == null) {
            listenerHashMap.put(controlId, new ArrayList<OnEnabledStateListener>());
        }
        listenerHashMap.get(controlId).add(listener);
    }
}
