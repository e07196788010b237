package app.ui;

/**
 * Stand-in for the rich engine's list group properties (a vendor class not in the tree): a list
 * of text items under a header.
 */
public class ListGroupProperty extends DefaultProperties {
    public String header;

    public void setHeader(String header) { this.header = header; }
    public String getHeader() { return header; }
}
