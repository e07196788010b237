// Stand-in for com.google.android.gms.vision.barcode.Barcode (play-services-vision, which Maven
// Central does not serve; only Google's Maven has it): the decoded text, the one field the app reads.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public String rawValue;
}
