/*
 * Fallback presenter that shows nothing and never reports itself visible; its only state is the
 * created flag set by doOnCreate, so callers can hold a presenter that is not null even when no
 * real one could be built.
 */
package ie.velvinor.delphinus.weather;

public class DefaultWeatherPresenter implements IWeatherPresenter {
    public boolean isCreated = false;

    @Override
    public void show() {
    }

    @Override
    public void show(double lat, double lng) {
    }

    @Override
    public void close() {
    }

    @Override
    public void detach() {
    }

    @Override
    public void doOnCreate() {
        isCreated = true;
    }

    @Override
    public boolean isCreated() {
        return isCreated;
    }

    @Override
    public boolean isVisible() {
        return false;
    }
}
