/*
 * Builds one tracker for each barcode that a Google Mobile Vision MultiProcessor reports. Each
 * call creates a new BarcodeGraphic drawn on the shared overlay, then wraps it together with that
 * overlay and the context in a BarcodeTracker.
 */
package app.scanner;

import android.content.Context;

import com.alraro.app.ui.spsattachment.google.BarcodeGraphic;
import com.alraro.app.ui.spsattachment.google.BarcodeTracker;
import com.alraro.app.ui.spsattachment.google.GraphicOverlay;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
    public GraphicOverlay<BarcodeGraphic> graphicOverlay;
    public Context context;

    public BarcodeTrackerFactory(GraphicOverlay<BarcodeGraphic> graphicOverlay, Context context) {
        this.graphicOverlay = graphicOverlay;
        this.context = context;
    }

    /**
     * The barcode argument is never read, so every tracker starts from the same overlay and
     * context.
     */
    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        BarcodeGraphic graphic = new BarcodeGraphic(graphicOverlay);
        return new BarcodeTracker(graphicOverlay,graphic,context);
    }


}
