package automaton;

import java.io.Serializable;

import app.message.ChatConstants;

/**
 * This Class is responsible for holding details about automaton.
 * 
 */
public class AutomatonInfo implements Serializable{

  /** The automaton id. */
  public String id;

  /** The type of automaton. */
  public String type;

  /** The name of automaton. */
  public String name;

  /** The initial state of automaton. */
  public String initialState;
  
  /**
   * Widget defaults are type "form", view "inline" and action "optional". The Boolean fields are
   * objects, so customerAction starts as null while the others start with the values shown.
   */
  public String widgetType = ChatConstants.FORM;
  /**
   * Legal before its declaration because DEFAULT_WIDGET_ACTION is a compile-time static constant,
   * so this is never null by default.
   */
  public String widgetAction = DEFAULT_WIDGET_ACTION;
  public String widgetView = ChatConstants.INLINE;
  public static final String DEFAULT_WIDGET_ACTION = "optional";
  
  /** Whether the customer has to take action. */
  public Boolean customerAction;
  
  /** Should the restore be visible. */
  public Boolean displayRestore = false;
  
  /** Whether to show the message text. */
  public Boolean showMsgText = false;
  
  /** Whether to show the message text in restore. */
  public Boolean showMsgTextInRestore = true;
  
  /** Should the view be locked. */
  public Boolean lockView = true;
  
  /** Is the view reloading now. */
  public Boolean reloading = false;
  
  /**
   * @return the widgetType
   */
  public String getWidgetType() {
    return widgetType;
  }

  /**
   * @param widgetType the widgetType to set
   */
  public void setWidgetType(String widgetType) {
    this.widgetType = widgetType;
  }

  
  /**
   * @param widgetView the widgetView to set
   */
  public void setWidgetView(String widgetView) {
    this.widgetView = widgetView;
  }

  /**
   * @return the automaton ID
   */
  public String getId() {
    return id;
  }

  /**
   * @return the type of automaton
   */
  public String getType() {
    return type;
  }

  /**
   * @return the name of automaton
   */
  public String getName() {
    return name;
  }

  /**
   * @return the init state of automaton flow
   */
  public String getInitialState() {
    return initialState;
  }

  /**
   *
   * @return true if user has to take action. false otherwise
   */
  public Boolean getCustomerAction() {
    // May return null, since customerAction has no default value.
    return customerAction;
  }

  /**
   *
   * @return true if automation conversation should be restored to client upon relaunch of Guide.
   */
  public Boolean getDisplayRestore() {
    return this.displayRestore;
  }

  /**
   * @param   id of automaton
   */
  public void setId(final String id) {
    this.id = id;
  }

  /**
   * @param   type of the automaton
   */
  public void setType(final String type) {
    this.type = type;
  }

  /**
   * @param   name of the automaton
   */
  public void setName(final String name) {
    this.name = name;
  }

  /**
   * @param   initialState the initial state of the automaton
   */
  public void setInitialState(final String initialState) {
    this.initialState = initialState;
  }

  /**
   *
   * @param   bUserAction : sets customerAction to true if user has to take action. Else sets
   * customerAction to false.
   */
  public void setCustomerAction(final Boolean bUserAction) {
    // Accepts null, which then comes back from getCustomerAction.
    this.customerAction = bUserAction;
  }

  /**
   * @param   bDisplayRestore: Automaton conversation is restored upon re-launch
   */
  public void setDisplayRestore(final Boolean bDisplayRestore) {
    // Accepts null, and getDisplayRestore then returns null. The same holds for the other Boolean
    // setters.
    this.displayRestore = bDisplayRestore;
  }
  
  /**
   * @return return whether to show message text
   */
  public Boolean getShowMsgText() {
    return showMsgText;
  }

  /**
   * @param Whether to show the message text
   */
  public void setShowMsgText(final Boolean _bMsgText) {
    this.showMsgText = _bMsgText;
  }

  /**
   * @return return whether to show message text
   */
  public Boolean getShowMsgTextInRestore() {
    return showMsgTextInRestore;
  }

  /**
   * @param Whether to show the message text in Restore
   */
  public void setShowMsgTextInRestore(final Boolean _bRestoreMsgText) {
    this.showMsgTextInRestore = _bRestoreMsgText;
  }

  
  /**
   * @return the action attribute, default is '"optional"'
   */
  public String getWidgetAction() {
    // Returns "optional" until setWidgetAction changes it.
    return widgetAction;
  }
  
  /**
   * @param action the action to set
   */
  public void setWidgetAction(String action) {
    this.widgetAction = action;
  }

  public Boolean getLockView() {
    return lockView;
  }

  public void setLockView(Boolean lockView) {
    this.lockView = lockView;
  }

  public String getWidgetView() {
    return widgetView;
  }

  public Boolean getReloading() {
    return reloading;
  }

  public void setReloading(Boolean reloading) {
    this.reloading = reloading;
  }

  

  /** Whether the flow's progress tracker takes receipts; on unless a flow turns it off. */
  public boolean enabled = true;
  /** Whether the flow's controls start disabled. */
  public boolean forceDisable;

  public boolean isEnabled() {
    return enabled;
  }

  public boolean getForceDisable() {
    return forceDisable;
  }
}
