package app.events2;

/**
 * Adds no members; it is the type EventDispatcher.publish posts to the bus.
 */
public class ExtendedAgentSessionInfo extends AgentSessionInfo {
}
