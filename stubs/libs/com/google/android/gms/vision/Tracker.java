// Stand-in for com.google.android.gms.vision.Tracker (play-services-vision, which Maven Central
// does not serve; only Google's Maven has it): the type the app's tracker factory returns.
package com.google.android.gms.vision;

public class Tracker<T> {
}
