/*
 * Declares one no-argument void callback for reacting to a button click.
 */
package app.forms.callbacks;

public interface ButtonClickListener {

    void onButtonClick();
}
