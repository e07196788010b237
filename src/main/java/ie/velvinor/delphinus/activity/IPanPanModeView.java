package ie.velvinor.delphinus.activity;

/**
 * A screen from which the user can raise an urgent (pan-pan) call with the long-press gesture.
 */
public interface IPanPanModeView {
}
