package ie.velvinor.delphinus.weather;

/**
 * Shows one weather service's report in the weather view's container.
 */
public interface IWeatherPresenter {

    void doOnCreate();

    boolean isCreated();

    /** The report for the device's location. */
    void show();

    void show(double latitude, double longitude);

    boolean isVisible();

    void close();

    void detach();
}
