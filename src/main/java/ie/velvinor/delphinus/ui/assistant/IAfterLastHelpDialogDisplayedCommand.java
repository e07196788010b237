package ie.velvinor.delphinus.ui.assistant;

/**
 * Runs after the last section of a help screen was shown.
 */
public interface IAfterLastHelpDialogDisplayedCommand {

    void doCommand();
}
