package app.ui;

import app.model2.Control;

/**
 * Stand-in for the rich engine's section properties (a vendor class not in the tree): a group of
 * nested controls ("Items").
 */
public class SectionProperties extends ComponentProps {
    public Control control;

    public void setItems(Control control) { this.control = control; }
    public Control getControl() { return control; }

    @Override
    public void reset() {
        if (control == null || control.getPropertyList() == null) return;
        for (ComponentProps props : control.getPropertyList()) props.reset();
    }
}
