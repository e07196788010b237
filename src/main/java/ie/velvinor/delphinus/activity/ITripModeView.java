package ie.velvinor.delphinus.activity;

import ie.velvinor.delphinus.domain.Vessel;

/**
 * A screen that starts a trip with one of the user's vessels.
 */
public interface ITripModeView {

    interface ITripModeViewCallback {
        void doCallback();
    }

    void setCurrentSelectedVesselIdx(int currentSelectedVesselIdx, Vessel selectedVessel);
}
