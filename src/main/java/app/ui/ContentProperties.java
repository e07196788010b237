package app.ui;

/**
 * Stand-in for the rich engine's input group properties (a vendor class not in the tree): an
 * input whose group text shows beside it.
 */
public class ContentProperties extends InputProperty {
    public void setInputGroupText(String inputGroupText) {
        this.text = inputGroupText;
    }
}
