package com.alraro.app.ui.spsattachment.google

import com.google.android.gms.vision.barcode.Barcode

/**
 * The barcode reading of the station's scan screen: the screen hears each code read through
 * [BarcodeCallback] (it reads them with its code scanner).
 */
object BarcodeProcessor {
    interface BarcodeCallback {
        fun onBarcodeScanned(sealedBarcode: Barcode?)
    }
}
