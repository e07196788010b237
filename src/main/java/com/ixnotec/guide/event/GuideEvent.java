package com.ixnotec.guide.event;

/**
 * An event of the guide (rich-content) engine, named by the control or flow step that raised it.
 * Written from its callers: the vendor's class stands nowhere in the tree.
 */
public class GuideEvent {
    public String name;

    public String getName() {
        return name;
    }
}
