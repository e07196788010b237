package app.ui;

/**
 * Stand-in for the rich engine's paragraph properties (a vendor class not in the tree): a block of
 * text in a style.
 */
public class ParagraphProps extends ComponentProps {
    public SizeProperty size;

    public void setText(String text) { this.text = text; }

    public void setSize(SizeProperty size) { this.size = size; }

    @Override
    public void reset() {
    }
}
