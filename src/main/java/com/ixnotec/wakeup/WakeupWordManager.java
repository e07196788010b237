package com.ixnotec.wakeup;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ixnotec.nina.mobile.EndpointingValues;
import com.ixnotec.nina.mobile.NinaMobileController;
import com.ixnotec.nina.mobile.NinaSettings;
import com.ixnotec.nina.mobile.WakeupWordConfig;
import com.ixnotec.nina.mobile.listeners.WakeupWord;
import com.ixnotec.nina.mobile.listeners.WakeupWordError;
import com.ixnotec.nina.mobile.listeners.WakeupWordListener;
import com.ixnotec.nina.mobile.listeners.WakeupWordStartedListening;
import com.ixnotec.nina.mobile.listeners.WakeupWordStoppedListening;

/**
 * Helper class that encapsulates Nina SDK wake up word feature.
 *
 */
@SuppressWarnings("unused")
public final class WakeupWordManager {

    public static final String LOGTAG = "NinaPersona"; //$NON-NLS-1$

    @SuppressLint("StaticFieldLeak")
    public static WakeupWordManager instance = null;
    public static long referenceCount = 0;
    /**
     * Static, so the controller is initialized at most once per process, whichever instance calls
     * init.
     */
    public static boolean initialized = false;

    public final NinaMobileController controller;
    public WakeUpWordListener wakeUpWordListener;

    /**
     * Field initializers run before the constructor body, so wakeupWordListener is already set
     * when it is registered here.
     */
    public WakeupWordManager(final Context context) {
        super();
        this.controller = NinaMobileController.getInstance();
        registerListeners();
    }

    private void destroy() {
        unregisterListeners();
    }

    /**
     * returns an instance of this class. You need to call {@link #releaseReference(boolean)} to release
     * the reference.
     *
     * @param context the context of the calling component
     * @return a reference of this class.
     */
    public static WakeupWordManager getReference(final Context context) {
        synchronized (WakeupWordManager.class) {
            if (null == instance) {
                instance = new WakeupWordManager(context);
            }
            referenceCount++;
            return instance;
        }
    }

    private void registerListeners() {
        this.controller.getObserver().registerWakeupWordListener(this.wakeupWordListener);
    }

    private void startWakeupWordListening() {
        // Does nothing while the controller reports the wake up word as disabled, so resume can be
        // called at any time.
        if (!this.controller.isWakeupWordEnabled()) {
            return;
        }

        this.controller.startListeningForWakeupWord();
    }

    private void unregisterListeners() {
        this.controller.getObserver().unregisterWakeupWordListener(this.wakeupWordListener);
    }

    /**
     * checks the installation integrity.
     *
     * @return <code>true</code> if check passed.
     */
    public boolean checkInstallationIntegrity() {
        return NinaMobileController.checkInstallationIntegrity(NinaMobileController.ControllerFeature.WAKEUP_WORD);
    }

    /**
     * Set up the full keyword list resources.
     *
     * @param phrases the phrases to listen for
     * @return <code>true</code> if wake up phrase loaded. otherwise <code>false</code>
     */
    public boolean configureWakeupWord(final String... phrases) {
        return this.controller.configureWakeupWord(WakeupWordConfig.EN_US_16KHZ, phrases);
    }

    /**
     * Initializes the Nina Dialog Engine
     *
     * @param context the context of the calling component
     */
    public void init(final Context context) {
        // The settings changes below are applied on every call. Only the controller initialization
        // is guarded by the flag.
        final NinaMobileController controller = NinaMobileController.getInstance();

        final NinaSettings settings = controller.getNinaSettings();
        final EndpointingValues epValues = settings.getRecognitionEndpointingValues();
        settings.setWordStreamingEnabled(true);
        epValues.setVadBeginThreshold(5);

        final WakeupConfiguration config = new WakeupConfiguration();
        if (!initialized) {
            initialized = true;
            controller.initialize(context, config, config.bravaZoConfiguration);
        }
    }

    /**
     * stop listening for the wake up word.
     */
    public void pause() {
        controller.stopListeningForWakeupWord();
    }

    /**
     * release the reference to the wake up word manager. Only release the reference
     * once instantiated by calling {@link #getReference(Context)}.
     *
     * @param destroyWhenUnused if <code>true</code>, will destroy this instance of the wake up word manager
     */
    public void releaseReference(final boolean destroyWhenUnused) {
        synchronized (WakeupWordManager.class) {
            // The count never drops below zero, so extra releases leave it at zero.
            if (0l < referenceCount) {
                referenceCount--;
            }

            // The instance is destroyed only when asked and when no references remain. Otherwise
            // it stays for the next getReference.
            if (destroyWhenUnused && (0l == referenceCount) && (null != instance)) {
                instance.destroy();
                instance = null;
            }
        }
    }

    /**
     * resume listening for the wake up word.
     */
    public void resume() {
        startWakeupWordListening();
    }

    public void setWakeUpWordListener(final WakeUpWordListener wakeUpWordListener) {
        this.wakeUpWordListener = wakeUpWordListener;
    }

    /**
     * wake up word listener implementation.
     */
    public final WakeupWordListener wakeupWordListener = new WakeupWordListener() {

        // Each callback reads the listener field once and forwards to it only if one is set.
        @Override
        public void onWakeupWord(final WakeupWord wakeupWord) {
            final String wakeupPhrase = wakeupWord.wakeupPhrase;
            final WakeUpWordListener listener = WakeupWordManager.this.wakeUpWordListener;
            if (null != listener) {
                listener.onWakeupWord(wakeupPhrase);
            }
        }

        @Override
        public void onWakeupWordError(final WakeupWordError error) {
            final WakeUpWordListener listener = WakeupWordManager.this.wakeUpWordListener;
            if (null != listener) {
                listener.onWakeupWordError(error);
            }
        }

        @Override
        public void onWakeupWordStartedListening(final WakeupWordStartedListening wakeupwordStartedListening) {
            final WakeUpWordListener listener = WakeupWordManager.this.wakeUpWordListener;
            if (null != listener) {
                listener.onWakeupWordStartedListening(wakeupwordStartedListening);
            }
        }

        @Override
        public void onWakeupWordStoppedListening(final WakeupWordStoppedListening wakeupwordStoppedListening) {
            final WakeUpWordListener listener = WakeupWordManager.this.wakeUpWordListener;
            if (null != listener) {
                listener.onWakeupWordStoppedListening(wakeupwordStoppedListening);
            }
        }
    };
}
