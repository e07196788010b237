/*
 * Posts guide events onto one shared greenrobot EventBus, obtained lazily as the library's default
 * instance and cached in a static field. Each fire method builds or picks an event and posts it.
 * The cancel and conditional variants post only when the control props carry an event whose when
 * string equals the given TYPE's string, so ON_CLICK matches an event declared with when
 * "onClick".
 */
package com.ixnotec.guide.event;

import com.ixnotec.guide.store.nodestore.controls.PropsBase;

import org.greenrobot.eventbus.EventBus;

public class GlobalBus {

  public static EventBus sBus;

  public enum TYPE {
    ON_ITEM_CHECKED("onItemChecked"),
    ON_KEY_ENTER("onEnterKeyPressed"),
    ON_OPTION_CHANGED("onOptionChanged"),
    ON_ITEM_SELECTED("onItemSelected"),
    ON_TEXT_FOCUS_OUT("onFocusOut"),
    ON_CLICK("onClick"),
    ON_TEXT_CHANGED("onTextChange"),
    ON_ITEM_CLICKED("onItemClicked");

    public String type;

    TYPE(String type) {
      this.type = type;
    }

    /**
     * Returns the trigger name that fireCancelEvent and fireEventWhenPresent compare against the
     * event's when value.
     */
    public String toString() {
      return type;
    }
  }

  public static EventBus getBus() {
    if (sBus == null) sBus = EventBus.getDefault();
    return sBus;
  }

  public static void fireEndEvent(PropsBase props) {
    GuideEndEvent guideEndEvent = new GuideEndEvent();
    getBus().post(guideEndEvent);
  }

  public static void fireResetEvent() {
    GuideEvent event = new GuideResetEvent();
    event.setName("resetForm");
    getBus().post(event);
  }

  public static void fireCancelEvent(PropsBase props, TYPE eventType) {
    if(props.getEvent() != null && props.getEvent().getWhen().equals(eventType.toString())) {
      GuideEvent event = new GuideCancelEvent();
      event.setName(props.getEvent().getName());
      event.setWhen(props.getEvent().getWhen());
      getBus().post(event);
    }
  }

  public static void fireEventWhenPresent(PropsBase props, TYPE eventType) {
    if(props.getEvent() != null && props.getEvent().getWhen().equals(eventType.toString())) {
      // Posts the props' own event object, not a copy.
      getBus().post(props.getEvent());
    }
  }

  public static void fireEngageChatEvent(EngageChatEvent engageChatEvent) {
    getBus().post(engageChatEvent);
  }
}
