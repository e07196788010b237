package ie.velvinor.delphinus.activity;

import android.widget.RadioButton;

/**
 * A presenter whose map type the map screen's type buttons switch.
 */
public interface IMapTypePresenter {

    void setMapTypeButtons(RadioButton leftTypeBtn, RadioButton rightMostTypeBtn);

    void switchMapType(int mapType);
}
