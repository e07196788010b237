package ie.velvinor.delphinus.ui.assistant;

/**
 * A screen that offers help from its action bar.
 */
public interface Assistable {

    void displayHelp();
}
