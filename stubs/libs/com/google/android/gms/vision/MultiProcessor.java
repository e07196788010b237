// Stand-in for com.google.android.gms.vision.MultiProcessor (play-services-vision, which Maven
// Central does not serve; only Google's Maven has it): the Factory the app implements.
package com.google.android.gms.vision;

public class MultiProcessor<T> {
    public interface Factory<T> {
        Tracker<T> create(T item);
    }
}
