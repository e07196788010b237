package com.ixnotec.dragon.toolkit.elvis;

import android.os.Handler;

import app.util.Preconditions;
import com.ixnotec.dragon.toolkit.file.FileManager;
import app.json3.WorkerThread;

public final class SharedElvisRecognizer extends AbstractRecognizer {

    public boolean released2;

    public final boolean ownsHandler;

    /**
     * Static, so shared by every instance. refCount goes up on each createHandler and down on
     * cancel, but only for instances that own the handler.
     */
    public static int refCount = 0;
    public static WorkerThread sharedEngine = null;

    /**
     * Creates a new instance of ElvisRecognizerImpl.
     *
     * @param fileManager file manager instance to be used by this instance, must not be null
     * 
     **/
    public SharedElvisRecognizer(FileManager fileManager) {
        this(fileManager, null);
    }

    /**
     * Creates a new instance of ElvisRecognizerImpl.
     *
     * <i>realHandler</i> is an optional handler for this instance. If it is not supplied, a worker
     * thread shared by all such instances is created and stopped once the last of them is released.
     *
     * @param fileManager file manager instance to be used by this instance, must not be null
     * @param realHandler Optional handler
     * 
     **/

    public SharedElvisRecognizer(FileManager fileManager, Handler realHandler) {
        // super must run first, so fileManager reaches NativeElvisImpl before the null check.
        super(new NativeElvisImpl(fileManager), realHandler);
        Preconditions.checkNotNull("fileManager", fileManager);
        // True only when no handler was supplied; only then does cancel release the shared thread.
        ownsHandler = realHandler == null;
    }

    @Override
    public final void cancel() {
        // released2 makes the body run at most once, so repeated cancel calls do not decrement
        // refCount again.
        if (!released2) {
            released2 = true;
            super.cancel();

            if (ownsHandler) {
                synchronized (SharedElvisRecognizer.class) {
                    refCount--;
                    // The last owning instance stops the shared thread and clears it, so a later
                    // createHandler starts a new one.
                    if (refCount == 0) {
                        sharedEngine.stop();
                        sharedEngine = null;
                    }
                }
            }
        }
    }

    @Override
    public final Handler createHandler() {
        // Starts the shared worker thread lazily. Every call increments refCount and must be
        // balanced by a cancel on an owning instance.
        synchronized (SharedElvisRecognizer.class) {
            if (sharedEngine == null) {
                WorkerThread t = new WorkerThread("com.ixnotec.dragon.toolkit.elvis.ElvisRecognizerImpl");
                t.start();
                sharedEngine = t;
            }
            refCount++;
            return sharedEngine.getHandler();
        }
    }

}
