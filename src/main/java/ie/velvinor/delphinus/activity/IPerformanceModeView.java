package ie.velvinor.delphinus.activity;

import android.content.DialogInterface;

/**
 * The performance (race) mode screen, as its presenter drives it.
 */
public interface IPerformanceModeView extends ITripModeView {

    void registerPingSpeedReceiver();

    void unregisterPingSpeedReceiver();

    void showDialog(int messageResourceId, int titleResourceId, DialogInterface.OnClickListener onClickListener);
}
