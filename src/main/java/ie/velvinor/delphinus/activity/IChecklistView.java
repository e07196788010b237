package ie.velvinor.delphinus.activity;

import android.view.View;
import android.widget.ToggleButton;

import ie.velvinor.delphinus.domain.VesselChecklist;

/**
 * The checklist page of trip creation, as its presenter drives it.
 */
public interface IChecklistView {

    void animatePagerPanel(boolean up);

    void populateChecklist(VesselChecklist checklist);

    void prepareToStartTrip();

    void showChecklistHelp(ToggleButton checklistToggle, View skipView);

    void showConfirmation();
}
