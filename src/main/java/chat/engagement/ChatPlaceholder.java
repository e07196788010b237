/*
 * An empty public class with no fields, methods or behavior.
 */
package chat.engagement;

public class ChatPlaceholder {
}
