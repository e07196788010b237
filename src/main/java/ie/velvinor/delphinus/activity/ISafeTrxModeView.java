package ie.velvinor.delphinus.activity;

/**
 * The trip creation screen, as its presenter drives it.
 */
public interface ISafeTrxModeView extends ITripModeView {

    void processLayoutConditions(boolean layoutReady, boolean layoutChanged);

    void showPhoneNumberRequiredWarning();
}
