/*
 * Pairs a stub engine with no supplied handler; createHandler returns a new Android Handler on
 * every call.
 */
package com.ixnotec.dragon.toolkit.elvis;

import android.os.Handler;

public final class ThreadedElvisRecognizer extends AbstractRecognizer {

    public ThreadedElvisRecognizer() {
        super(new StubElvisEngine(), null);
    }

    @Override
    public final Handler createHandler() {
        return new Handler();
    }
}
