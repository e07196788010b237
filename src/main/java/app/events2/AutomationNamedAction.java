package app.events2;

/**
 * Stand-in for the rich engine's named action (a vendor class not in the tree): a custom object of
 * an automaton's transition (e.g. "sendMessage"), by name, with the values its JSON object holds.
 * It is the receipt the transition handler resolves and sends.
 */
public class AutomationNamedAction extends ReceiptPayload {
}
