/*
 * Lists the events a rule can react to, each tied to a fixed string form used to convert to and
 * from text.
 */
package app.rules;

public enum EventType {
    onPageLanding("onPageLanding"),
    onAgentMsg("onAgentMsg"),
    onCustomerMsg("onCustomerMsg"),
    onAgentAssigned("onAgentAssigned"),
    onAnyEvent("onAnyEvent"),
    ON_EXPOSURE_QUALIFIED("onExposureQualified"),
    ON_MANUAL_INVOCATION("onManualInvocation"),
    ON_PERSISTENT_PUSH("onPersistentPush"),
    ON_RULE_SATISFIED("onRuleSatisfied"),
    ON_SERVICE_INVITATION("onServiceInvitation"),
    ON_SERVICE_ENGAGED("onServiceEngaged"),
    ON_SERVICE_INTERACTED("onServiceInteracted"),
    ON_SERVICE_ASSISTED("onServiceAssisted"),
    ON_SERVICE_CONVERTED("onServiceConverted"),
    ON_SERVICE_MISSED("onServiceMissed"),
    ON_C_2_C_DISPLAYED("onC2CDisplayed"),
    ON_C_2_C_STATE_CHANGED("onC2CStateChanged"),
    ON_C_2_C_CLICKED("onC2CClicked"),
    ON_CANCEL_EXIT("onCancelExit"),
    ON_BEFORE_UNLOAD("onBeforeUnload"),
    ON_BEFORE_EXIT_CONFIRMATION("onBeforeExitConfirmation"),
    ON_CHAT_SHOWN("onChatShown");

    /**
     * Exact, case-sensitive string form; fromValue matches against this text, not against the
     * constant name, which differs for most constants.
     */
    public final String value;

    EventType(String value) {
        this.value = value;
    }

    /**
     * Scans every constant in turn; for example "onChatShown" yields ON_CHAT_SHOWN, while
     * "ON_CHAT_SHOWN" or null matches nothing and throws IllegalArgumentException.
     */
    public static EventType fromValue(String v) {
        for (EventType c : EventType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }

        throw new IllegalArgumentException(v);
    }

    public String getValue() {
        return value;
    }
}
