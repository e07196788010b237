/*
 * Link action kinds; declaration order sets priority when several match.
 */
package app.links;

public enum ActionType {

    DIALOG,
    BROWSE,
    DIALOG_WITH_DATA,
    DIALOG_WITH_MESSAGE_AND_DATA,
    DATA_PASS,
    TEL_HREF,
    MAILTO_HREF
}
