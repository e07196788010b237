package com.ixnotec.nina.mobile;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;

import com.ixnotec.nina.mobile.listeners.Connect;
import com.ixnotec.nina.mobile.listeners.ConnectError;
import com.ixnotec.nina.mobile.listeners.ConnectionLost;
import com.ixnotec.nina.mobile.listeners.Disconnect;
import com.ixnotec.nina.mobile.listeners.DisconnectError;
import com.ixnotec.nina.mobile.listeners.DynamicVocabularyError;
import com.ixnotec.nina.mobile.listeners.DynamicVocabularySet;
import com.ixnotec.nina.mobile.listeners.Interpretation;
import com.ixnotec.nina.mobile.listeners.InterpretationError;
import com.ixnotec.nina.mobile.listeners.PlaybackError;
import com.ixnotec.nina.mobile.listeners.PlaybackStopped;
import com.ixnotec.nina.mobile.listeners.RecordingError;
import com.ixnotec.nina.ssml.SsmlBuilder;
import com.ixnotec.nina.ssml.SsmlObject;
import com.ixnotec.nina.ssml.SsmlVoice;

import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public final class NinaMobileController {
	/**
	 * Generic error code
	 */
	public static final long ERROR = -10L;

	/**
	 * Indicates that a null text or vocabulary was specified
	 */
	public static final long ERROR_NULL_TEXT = -5L;

	/**
	 * Indicates setDynamicVocabularies() failed because no vocabularies were specified.
	 */
	public static final long ERROR_EMPTY_TEXT = -6L;

	/**
	 * Indicates failure to send the request to the server
	 */
	public static final long ERROR_NETWORK_SEND = -9L;

	/**
	 * Indicates a failure to connect due to already being connected
	 */
	public static final long ERROR_STATE_CONNECTED = -1L;

	/**
	 * Indicates a failure because an attempt to connect is in progress
	 */
	public static final long ERROR_STATE_CONNECTING_ATTEMPT = -2L;

	/**
	 * Indicates a failure because an attempt to disconnect is in progress
	 */
	public static final long ERROR_STATE_DISCONNECTING_ATTEMPT = -3L;

	/**
	 * Indicates a failure because the controller is disconnected
	 */
	public static final long ERROR_STATE_DISCONNECTED = -4L;

	/**
	 * Indicates that an interpretation is already in progress
	 */
	public static final long ERROR_INTERPRETATION_IN_PROGRESS = -12L;

	/**
	 * Indicates an invalid request
	 */
	public static final long ERROR_INVALID_REQUEST = -13L;
	/**
	 * Indicates the controller is busy
	 */
	public static final long ERROR_CONTROLLER_IS_BUSY = -14L;
	/**
	 * Indicates an error recording audio
	 */
	public static final long ERROR_RECORD = -15L;

	/**
	 * Indicates permission to record audio has been denied
	 */
	public static final long ERROR_RECORD_AUDIO_PERMISSION_DENIED = -16L;

	/**
	 * Indicates the requested feature was not configured
	 */
	public static final long ERROR_FEATURE_NOT_CONFIGURED = -17L;

	/**
	 * The shared instance of the NinaMobileController.
	 */
	public static NinaMobileController instance;

	/**
	 * The current connection state of the NinaMobileController.
	 */
	public volatile ConnectionState connectionState = ConnectionState.DISCONNECTED;

	/**
	 * Returns the shared instance of the NinaMobileController.
	 * <p>
	 * The NinaMobileController is used to control connection, disconnection and
	 * audio recording actions such as {@link #startListeningForBravaZoUpdate()},
	 * {@link #stopListening()}.
	 * 
	 * @return The shared NinaMobileController instance.
	 */
	public static NinaMobileController getInstance() {
		// Never null once the class is loaded, because the static initializer creates it.
		return instance;
	}

	public Context context;
	public DeferredFactory factory;
	/**
	 * Device info of this device.
	 */
	public DeviceInfo deviceInfo;

	/**
	 * Stores observers and dispatches callbacks to them.
	 */
	public final Observer observer;

	/**
	 * Settings of the controller.
	 */
	public final NinaSettings settings;

	/**
	 * Message loop used by prompts, recordings and dialog engine sessions.
	 */
	public MessageLoop messageLoop;

	public final ControllerState controllerState;

	public final BravaZoClient bravaZo;

	public PromptPlayer promptPlayer;

	/**
	 * null until initialized
	 */
	public NinaServerConfiguration serverConfiguration;

	/**
	 * Controls wakeup word behavior, including detection.
	 */
	public WakeupWordRecognizer wakeupWordRecognizer = null;

	/**
	 * The current audio recording.
	 */
	public AudioCollection audioRecorder;

	/**
	 * The current speech interpretation session.
	 */
	public BravaZoSession bravaZoSession;

	public boolean initialized = false;

	/**
	 * True while a request that prevents new ones from starting is in progress.
	 */
	public volatile boolean busy = false;

	/**
	 * The thread that starts listening for the wakeup word.
	 */
	public WakeupWordThread wakeupWordThread = null;

	/**
	 * The handle to the pending connect task.
	 */
	public ConnectDeferred pendingConnect;

	private static final String TAG = "NinaMobile";

	/**
	 * Logs the debug mode setting and creates the shared instance.
	 */
	static {
		Logger.debug(TAG, "Debug mode: " + LogTags.debug.enabled);
		// Every synchronized block and every deferred refers to this static instance. Its lock
		// guards all controller state, and busy is cleared on it even if another instance is
		// constructed.
		instance = new NinaMobileController();
	}

	/**
	 * Feature flags for NinaMobileController
	 */
	public enum ControllerFeature {
		WAKEUP_WORD
	}

	/**
	 * Specifies connection state for {@link NinaMobileController#connect()} and {@link NinaMobileController#disconnect()} commands.
	 */
	public enum ConnectionState {
		CONNECTED,
		DISCONNECTED,
		CONNECTING_ATTEMPT,
		DISCONNECTING_ATTEMPT
	}

	/**
	 * Error checks a requireBoolean, thrown an InvalidConfigurationException if true.
	 * 
	 * @param requireBoolean
	 *            to evaluate
	 * @param message
	 *            to display in the exception
	 */
	private void throwIfTrue(boolean requireBoolean, String message) {
		if (requireBoolean) {
			throw new InvalidConfigurationException(message);
		}
	}

	/**
	 * Specifies the controller features to check installation integrity against.
	 * <p/>
	 * This method should be called prior to the call to {@link NinaMobileController#initialize} to ensure integrity of
	 * the native libraries required by the SDK.
	 * 
	 * @param features
	 *            Controller feature flags to check integrity against.
	 * @return True if the requested features are installed correctly, false if not.
	 */
	public static boolean checkInstallationIntegrity(ControllerFeature... features) {
		// Setup the expected libraries *required* by the SDK ...
		Bundle libraries = new Bundle();
		// "speex" is always required. WAKEUP_WORD adds "elvis". Duplicate features overwrite the
		// same key, and no features checks only the base set.
		libraries.putBoolean("speex", true);

		// Then, for each enabled feature, require libraries as well ...
		for (ControllerFeature feature : features)
			if (ControllerFeature.WAKEUP_WORD == feature)
				libraries.putBoolean("elvis", true);

		return com.ixnotec.dragon.toolkit.util.NativeLibraries.checkIntegrity(libraries);
	}

	public NinaMobileController() {
		factory = new DeferredFactory();
		settings = factory.createSettings();
		observer = new Observer();
		// Every dispatcher must exist before any bind call in the request methods.
		observer.connectionDispatcher = observer.new ConnectionDispatcher();
		observer.dynamicVocabularyDispatcher = observer.new DynamicVocabularyDispatcher();
		observer.recordingDispatcher = observer.new RecordingDispatcher();
		observer.endpointingDispatcher = observer.new EndpointingDispatcher();
		observer.interpretationDispatcher = observer.new InterpretationDispatcher();
		observer.playbackDispatcher = observer.new PlaybackDispatcher();
		observer.startOfSpeechDispatcher = observer.new StartOfSpeechDispatcher();
		observer.wakeupWordDispatcher = observer.new WakeupWordDispatcher();
		observer.bravaZoDispatcher = observer.new BravaZoDispatcher();
		observer.audioEnergyDispatcher = observer.new AudioEnergyDispatcher();
		observer.serverMessageDispatcher = observer.new ServerMessageDispatcher();
		controllerState = new ControllerState();
		bravaZo = new BravaZoClient();
		this.connectionState = ConnectionState.DISCONNECTED;
	}

	/**
	 * Handles a dialog engine response received. This may be an unsolicited
	 * response or a response to a sendTextToBravaZo() request.
	 * 
	 * @param bravaZoResponse the response from the dialog engine
	 */
	private void handleBravaZoResponse(final BravaZoResponse bravaZoResponse) {
		setNextRecognitionOpenDictation(bravaZoResponse.isNextRecognitionOpenDictation());
	}

	/**
	 * Returns the controller to DISCONNECTED and idle. Recognition is cancelled first, while the
	 * session and recorder references it reads are still set. busy and connectionState are written
	 * last, after every reference is released. The instance lock is reentrant, so callers already
	 * holding it may call this.
	 */
	private void cleanupAfterDisconnect() {
		synchronized (NinaMobileController.instance) {
			Logger.debug(TAG, "Controller cleanupAfterDisconnect...");
			cancelOngoingRecognition(true);
			this.bravaZoSession = null;
			this.audioRecorder = null;
			if (null != this.messageLoop) {
				this.messageLoop = null;
			}
			if (this.promptPlayer != null) {
				this.promptPlayer.release();
				this.promptPlayer = null;
			}
			// clear the dynamic vocabularies
			controllerState.activeRequest = null;
			// This also drops entries that setDynamicVocabularies stored locally without a server
			// configuration.
			controllerState.vocabularyEntries.clear();
			this.busy = false;
			this.connectionState = ConnectionState.DISCONNECTED;
		}
	}

	// Note: this checks the permission, rather than using the
	// ActivityCompat.requestPermission() and OnRequestPermissionsResultCallback
	private boolean hasRecordAudioPermission() {
		// context must already be set by initialize.
		boolean permissionGranted = false;

		PackageManager pm = context.getPackageManager();
		int permissionResult = pm.checkPermission(Manifest.permission.RECORD_AUDIO, context.getPackageName());
		if (permissionResult == android.content.pm.PackageManager.PERMISSION_GRANTED) {
			permissionGranted = true;
		}
		if (!permissionGranted) {
			Logger.error(TAG, "RECORD_AUDIO permission is denied.");
		}
		return permissionGranted;
	}

	public void checkInitialized() {
		synchronized (NinaMobileController.instance) {
			if (!this.initialized) {
				throw new IllegalStateException("The Nina Mobile Controller must be initialized.");
			}
		}
	}

	/**
	 * Submits the connect task for execution.
	 *
	 * @param deferred
	 *            The connect deferred.
	 * @param metaInfo
	 *            The MetaInfo retrieved from the dialog engine, or null.
	 */
	public void submitConnectTask(final ConnectDeferred deferred, final BravaZoClient.MetaInfo metaInfo) {
		Runnable task = new ConnectTask(controllerState, deferred, metaInfo);
		controllerState.executor.submit(task);
	}

	/**
	 * Cancels the current listening session. If Controller is not in the CONNECTED state, this function will return
	 * false.
	 * 
	 * @return true if the current interpretation has been cancelled, false if it completed or did not begin.
	 */
	public boolean cancelListening() {
		if (ConnectionState.CONNECTED != getConnectionState()) {
			return false;
		}
		// When connected but not busy, this returns true, because cancelOngoingRecognition treats
		// an idle controller as cancelled.
		if (cancelOngoingRecognition(false)) {
			return true;
		}
		return false;
	}

	/**
	 * Configures the SDK for wakeup word support.
	 *
	 * @param wakeupConfig Configuration controlling the behavior of wakeup word detection, or null to disable it.
	 * @param phrases Entries for phrases to listen for; null or empty disables wakeup word detection.
	 *
	 * @return true if the wakeup word system is ready, false if it failed to initialize
	 * @throws IllegalArgumentException if an entry in 'phrases' is an empty string or null
	 *
	 */
	public boolean configureWakeupWord(WakeupWordConfig wakeupConfig, String... phrases) {
		// do a validation pass on the supplied arguments first
		// null or empty phrases are allowed (as a way to unconfigure the system)
		boolean phrasesValid = phrases != null && phrases.length > 0;

		// Entries are validated only when the array is non-empty. A null or empty array is
		// accepted as a way to disable detection.
		if (phrasesValid) {
			for (String phrase : phrases) {
				if (phrase == null) {
					throw new IllegalArgumentException("phrases parameter may not have a null entry");
				}

				if ("".equals(phrase)) {
					throw new IllegalArgumentException("phrases parameter may not have an empty entry");
				}
			}
		}

		// Any listening is stopped first, whether the recognizer is reused, replaced or removed.
		synchronized (NinaMobileController.instance) {
			stopListeningForWakeupWord();

			if (wakeupWordRecognizer != null) {
				// if the config has changed, or if the user is not enabling the wakeup word
				boolean forceNewRecognizer;
				if (wakeupConfig == null) {
					forceNewRecognizer = wakeupWordRecognizer.config != null;
				} else {
					forceNewRecognizer = !wakeupConfig.isEquivalentTo(wakeupWordRecognizer.config);
				}

				// The recognizer is reused only when its config is unchanged and new phrases are
				// given. Then only the phrases change.
				if (!forceNewRecognizer && phrasesValid) {
					wakeupWordRecognizer.setPhrases(phrases);
					return true;
				}

				WakeupWordRecognizer oldRecognizer = wakeupWordRecognizer;
				// The old recognizer is released on its own handler, and the field is cleared
				// before any replacement is built.
				oldRecognizer.handler.post(new WakeupWordReleaseTask(oldRecognizer));
				wakeupWordRecognizer = null;
			}

			if ((wakeupConfig != null) && phrasesValid) {
				wakeupWordRecognizer = new WakeupWordRecognizer(getObserver(), new WakeupWordRecognizer.RecognizerSetup(context), wakeupConfig);
				wakeupWordRecognizer.setPhrases(phrases);

				// initialize the recognizer on its handler and wait until it is done
				WakeupWordRecognizer recognizer = wakeupWordRecognizer;
				// Initialization runs on the recognizer's handler while this thread waits on the
				// latch, still holding the instance lock. Nothing in that initialization may take
				// the instance lock.
				CountDownLatch latch = new CountDownLatch(1);
				WakeupWordInitListener initListener = new WakeupWordInitListener(recognizer, latch);
				recognizer.handler.post(new WakeupWordInitTask(recognizer, initListener));
				try {
					latch.await();
				} catch (InterruptedException interrupted) {
					// After an interrupt, the result is whatever ready holds at that moment.
					Logger.error(WakeupWordRecognizer.TAG, "Interrupted while waiting for elvisRecognizer to initialize");
				}

				return wakeupWordRecognizer.ready;
			}
		}

		// Disabling (no config or no phrases) always reports true.
		return true;
	}

	/**
	 * Connects to the dialog engine server.
	 * 
	 * @return The ID associated with this connect command, or an error code. The ID is also returned in the
	 *         Connect success or Connect error callback.
	 * @throws IllegalStateException Thrown if the
	 *             {@link #initialize(Context,NinaServerConfiguration,BravaZoConfiguration)} method has not been called
	 *             prior to calling this method.
	 */
	public long connect() {
		checkInitialized();

		if (this.serverConfiguration == null) {
			throw new IllegalStateException(
					"The Nina Mobile Controller must be initialized with NinaServerConfiguration in order to connect()");
		}

		synchronized (NinaMobileController.instance) {
			// Create a deferred to hold the pending status for this connect attempt, and setup deferred observation.
			final ConnectDeferred connectDeferred = factory.createConnectDeferred();
			// Each link is built with the previous link's request ID, so the return value and
			// every callback report the same ID. In the illegal-state cases below, only
			// connectResult is rejected. connectDeferred is not, and pendingConnect keeps the
			// earlier attempt.
			final Deferred<Connect, ConnectError, Object> connectResult = new Deferred<Connect, ConnectError, Object>(
					connectDeferred.getRequestId());
			observer.connectionDispatcher.bindConnect(connectResult);
			connectDeferred.link(connectResult);
			switch (getConnectionState()) {
				case CONNECTING_ATTEMPT: {
					connectResult.reject(new ConnectError(connectResult.getRequestId(),
							ConnectError.Reason.ILLEGAL_STATE_CONNECTING_ATTEMPT, null, ""));
					return ERROR_STATE_CONNECTING_ATTEMPT;
				}
				case DISCONNECTING_ATTEMPT: {
					connectResult.reject(new ConnectError(connectResult.getRequestId(),
							ConnectError.Reason.ILLEGAL_STATE_DISCONNECTING_ATTEMPT, null, ""));
					return ERROR_STATE_DISCONNECTING_ATTEMPT;
				}
				case CONNECTED: {
					connectResult.reject(new ConnectError(connectResult.getRequestId(),
							ConnectError.Reason.ILLEGAL_STATE_CONNECTED, null, ""));
					return ERROR_STATE_CONNECTED;
				}
				default: {
					// The state must be CONNECTING_ATTEMPT before any connect task is queued, or
					// ConnectDeferred.onConnected rejects the success. pendingConnect is what
					// disconnect() waits on.
					this.connectionState = ConnectionState.CONNECTING_ATTEMPT;
					this.pendingConnect = connectDeferred;
					// clear any prior dialog engine tokens
					bravaZo.setSessionToken("");
					bravaZo.setContextToken("");
					// clear any prior dialog engine responses.
					setNextRecognitionOpenDictation(false);

					// Without MetaInfo, the connect task is queued immediately with null MetaInfo.
					if (!bravaZo.needsMetaInfo()) {
						controllerState.executor.submit(new ConnectTask(controllerState, connectDeferred, null));
						return connectDeferred.getRequestId();
					}

					// Retrieve the MetaInfo from the dialog engine first; the connect task is submitted
					// when it resolves, or when it fails and MetaInfo is not required.
					final Deferred<BravaZoClient.MetaInfo, ConnectError, Object> metaInfoDeferred = new Deferred<>(connectDeferred.getRequestId());
					// Read once; both callbacks use this captured value.
					final boolean metaInfoRequired = serverConfiguration.getBravaZoMetaInfoRequiredWhenConnecting();

					metaInfoDeferred.addSuccessCallback(new ResultCallback<BravaZoClient.MetaInfo>() {
						@Override
						public void onResult(final BravaZoClient.MetaInfo metaInfo) {
							Logger.debug(TAG, "Retrieved MetaInfo response: " + metaInfo.toString());

							// When MetaInfo is required, every blank field (null, empty or
							// whitespace only) is collected, and the connect fails with all of
							// them listed, e.g. "[CompanyName, ApplicationVersion]".
							if (metaInfoRequired) {
								List<String> missingMetaInfo = new ArrayList<String>();

								if (isBlank(metaInfo.companyName)) {
									Logger.debug(TAG,"");
									missingMetaInfo.add("CompanyName");
								}

								if (isBlank(metaInfo.applicationName)) {
									Logger.debug(TAG,"");
									missingMetaInfo.add("ApplicationName");
								}

								if (isBlank(metaInfo.applicationVersion)) {
									Logger.debug(TAG,"");
									missingMetaInfo.add("ApplicationVersion");
								}

								if (!missingMetaInfo.isEmpty()) {
									connectDeferred.reject(new ConnectError(connectDeferred.getRequestId(),
											ConnectError.Reason.OTHER, null, "Dialog engine meta-info is missing required field(s) " + missingMetaInfo.toString()));
									return;
								}
							}
							submitConnectTask(connectDeferred, metaInfo);
						}

						private boolean isBlank(String s) {
							return (s == null) || (s.trim().isEmpty());
						}
					});

					// If the MetaInfo request fails, abort the connection when MetaInfo is required,
					// else continue with the information from NinaServerConfiguration.
					metaInfoDeferred.addErrorCallback(new ResultCallback<ConnectError>() {
						@Override
						public void onResult(final ConnectError error) {
							// When MetaInfo is required, its error rejects the connect, and
							// ConnectDeferred.reject cleans up while still CONNECTING_ATTEMPT.
							// Otherwise the connect goes ahead with null MetaInfo and the
							// application details from NinaServerConfiguration.
							if (metaInfoRequired) {
								Logger.debug(TAG,"MetaInfo request failed, aborting connection");
								connectDeferred.reject(error);
							} else {
								Logger.debug(TAG, "MetaInfo request failed, connecting with customer supplied application info");
								submitConnectTask(connectDeferred, null);
							}
						};
					});

					Logger.debug(TAG, "Sending MetaInfo request");
					final Runnable connectShim = new Runnable() {
						@Override
						public void run() {
							final BravaZoClient bravaZo = NinaMobileController.this.bravaZo;
							final BravaZoConfiguration configuration = bravaZo.configuration;
							if (BravaZoConfiguration.Mode.DIRECT != configuration.mode) {
								// Try the multi-colo urls in turn until one of them completes the request.
								final Set<String> urls = configuration.multiColoUrls.keySet();
								// remainingUrls is refilled from the configured multi-colo keys on
								// every connect, so earlier attempts do not shrink the candidate
								// list.
								bravaZo.remainingUrls.clear();
								bravaZo.remainingUrls.addAll(urls);
								final int maxTries = bravaZo.configuration.maxTries;
								int tries;
								// Same retry rule as interpretation requests. A MetaInfo request
								// that is no longer PENDING after the send ends the loop, resolved
								// or rejected. One still pending clears currentUrl and moves on.
								// maxTries of 0 rejects at once with "failed after 0 MetaInfo
								// tries.".
								for (tries = 0; tries < maxTries; tries++) {
									if (!bravaZo.selectNextUrl()) {
										metaInfoDeferred.reject(new ConnectError(metaInfoDeferred.getRequestId(),
												ConnectError.Reason.OTHER, null, "No suitable Multi-colo url was available."));
										return;
									}
									bravaZo.sendMetaInfoRequest(metaInfoDeferred);
									if (Promise.State.PENDING != metaInfoDeferred.getState()) {
										return;
									}
									bravaZo.currentUrl = null;
								}
								metaInfoDeferred.reject(new ConnectError(metaInfoDeferred.getRequestId(),
										ConnectError.Reason.OTHER, null, "failed after " + tries + " MetaInfo tries."));
								return;
							}
							// DIRECT mode sends one MetaInfo request with no retry.
							bravaZo.sendMetaInfoRequest(metaInfoDeferred);
						}
					};
					controllerState.executor.submit(connectShim);

					return connectDeferred.getRequestId();
				}
			}
		}
	}

	/**
	 * Closes the connection to the dialog engine server.
	 * 
	 * @return The ID associated with this disconnect command, or an error code. The ID is also returned in the
	 *         Disconnect success or Disconnect error callback.
	 */
	public long disconnect() {
		synchronized (NinaMobileController.instance) {
			final Deferred<Disconnect, DisconnectError, Object> task = new Deferred<Disconnect, DisconnectError, Object>();
			observer.connectionDispatcher.bindDisconnect(task);
			switch (getConnectionState()) {
				case DISCONNECTING_ATTEMPT: {
					task.reject(new DisconnectError(task.getRequestId(),
							DisconnectError.Reason.ILLEGAL_STATE_DISCONNECTING_ATTEMPT, null,
							"attempt to disconnect in state DISCONNECTING_ATTEMPT"));
					return ERROR_STATE_DISCONNECTING_ATTEMPT;
				}
				case DISCONNECTED: {
					task.reject(new DisconnectError(task.getRequestId(),
							DisconnectError.Reason.ILLEGAL_STATE_DISCONNECTED, null,
							"attempt to disconnect in state DISCONNECTED"));
					return ERROR_STATE_DISCONNECTED;
				}
				// Covers CONNECTED and CONNECTING_ATTEMPT. Recognition and prompts are stopped
				// before the state changes, because cancelOngoingRecognition waits for the busy
				// flag only in CONNECTED.
				default: {
					cancelOngoingRecognition(true);
					stopPrompts();
					// From here, a connect that completes later is turned into a rejection by
					// ConnectDeferred.onConnected.
					this.connectionState = ConnectionState.DISCONNECTING_ATTEMPT;
					// Once the pending connect has completed, either way, schedule the disconnect.
					ResultCallback callback = new ResultCallback() {
						@Override
						public void onResult(final Object result) {
							scheduleDisconnect(task);
						}
					};
					// The same callback is registered for both outcomes, so the disconnect is
					// queued only when the pending connect settles, either way.
					this.pendingConnect.addSuccessCallback(callback);
					this.pendingConnect.addErrorCallback(callback);
					return task.getRequestId();
				}
			}
		}
	}

	/**
	 * Sends text to the dialog engine for interpretation.
	 * 
	 * @param task The deferred receiving the dialog engine results.
	 * @param rawText The text to send.
	 * @param translatedText Not used.
	 * @param inputSource One of {@link InputSource#SPEECH}, {@link InputSource#TYPING} or
	 *            {@link InputSource#UNSPECIFIED}.
	 * @param extras Extra data to send, or null.
	 */
	public void sendInterpretation(
				final Deferred<Interpretation, InterpretationError, Object> task,
				final String rawText,
				final String translatedText,
				final InputSource inputSource,
				final JSONObject extras) {
		// The dialog engine response and its errors reach task as updates, not settlements. The
		// task's update() decides whether they resolve or reject it.
		final Deferred forwarded = new Deferred(task.getRequestId());
		forwarded.addSuccessCallback(new DialogResponseForwarder(task));

		forwarded.addErrorCallback(new InterpretationErrorForwarder(task));

		// When the next recognition is open dictation, send the raw text as openDictationResult.
		final String text;
		final JSONObject payload;

		// Open dictation: the raw text is sent inside extras and the text becomes a marker.
		// Example: rawText "pay my bill" with the flag set sends "##OpenDictationResult" with
		// extras {"openDictationResult":"pay my bill"}. When extras is non-null, the caller's
		// object itself gains that key. "##ResetDialogState" is never rewritten, so a reset still
		// arrives as a reset. A null rawText skips the rewrite and is rejected on the executor.
		if (rawText != null && !rawText.equals("##ResetDialogState") && isNextRecognitionOpenDictation()) {
			try {
				payload = (extras!=null) ? extras : new JSONObject();
				payload.put("openDictationResult", rawText);
				text = "##OpenDictationResult";
			} catch (JSONException e) {
				forwarded.reject(new InterpretationError(
					forwarded.getRequestId(),
					InterpretationError.Reason.EXCEPTION,e,
					"Could not format TalkAgentRequest to send back an open dictation."));
				return;
			}
		} else {
			text = rawText;
			payload = extras;
		}

		final Runnable runnable = new Runnable() {
			@Override
			public void run() {
				final BravaZoClient bravaZo = NinaMobileController.this.bravaZo;
				// Vocabulary entries are read when the runnable runs on the executor, not when
				// sendInterpretation is called.
				final Map<DynamicVocabulary.ConceptName, DynamicVocabulary.Entry> vocabularyEntries = NinaMobileController.this.controllerState
						.getVocabularyEntries();
				if (text == null) {
					forwarded.reject(new InterpretationError(forwarded.getRequestId(),
							InterpretationError.Reason.OTHER, null, "input text to dialog engine cannot be null."));
					return;
				}
				final BravaZoConfiguration configuration = bravaZo.configuration;
				if (BravaZoConfiguration.Mode.DIRECT != configuration.mode) {
					// Try the multi-colo urls in turn until one of them completes the request.
					final Set<String> urls = configuration.multiColoUrls.keySet();
					bravaZo.remainingUrls.clear();
					bravaZo.remainingUrls.addAll(urls);
					final int maxTries = bravaZo.configuration.maxTries;
					int tries;
					// A request still PENDING when sendInterpretationRequest returns counts as a
					// failed try. currentUrl is cleared and the next URL is selected. No
					// selectable URL gives DIALOG_ENGINE_URL_NOT_SET. Running out of tries gives
					// NETWORK_SEND, for example "failed after 3 tries." when maxTries is 3.
					for (tries = 0; tries < maxTries; tries++) {
						if (!bravaZo.selectNextUrl()) {
							forwarded.reject(new InterpretationError(forwarded.getRequestId(),
									InterpretationError.Reason.DIALOG_ENGINE_URL_NOT_SET, null,
									"No suitable Multi-colo url was available."));
							return;
						}
						bravaZo.sendInterpretationRequest(forwarded, text, null, inputSource, payload,
								vocabularyEntries);
						if (Promise.State.PENDING != forwarded.getState()) {
							return;
						}
						bravaZo.currentUrl = null;
					}
					forwarded.reject(new InterpretationError(forwarded.getRequestId(),
							InterpretationError.Reason.NETWORK_SEND, null, "failed after " + tries + " tries."));
					return;
				}
				// DIRECT mode sends a single request with no retry loop.
				bravaZo.sendInterpretationRequest(forwarded, text, null, inputSource, payload,
						vocabularyEntries);
			}
		};
		controllerState.executor.submit(runnable);
	}

	/**
	 * Example: ("timeout", 42) gives "timeout. ID:42".
	 */
	public static String formatIdMessage(final long requestId, final String message) {
		return message + ". ID:" + requestId;
	}

	/**
	 * Gets the connection state for this controller.
	 * 
	 * @return One of {@link ConnectionState#DISCONNECTED}, {@link ConnectionState#CONNECTED},
	 *         {@link ConnectionState#CONNECTING_ATTEMPT} or {@link ConnectionState#DISCONNECTING_ATTEMPT}
	 */
	public ConnectionState getConnectionState() {
		return connectionState;
	}

	/**
	 * Returns the Device ID of the current mobile device.
	 * @return A Device ID string that identifies the current mobile device.
	 */
	public String getDeviceId() {
		checkInitialized();
		return deviceInfo.identity.deviceId;
	}

	/**
	 * A read-only live view; later puts and the clear on disconnect show through.
	 */
	public Set<DynamicVocabulary.ConceptName> getDynamicVocabularyConcepts() {
		return Collections.unmodifiableSet(controllerState.vocabularyEntries.keySet());
	}

	public DynamicVocabulary.Entry getDynamicVocabularyEntry(final DynamicVocabulary.ConceptName name) {
		if (name == null) {
			throw new IllegalArgumentException("getDynamicVocabularyEntry: invalid name specified");
		}

		if (!controllerState.vocabularyEntries.containsKey(name)) {
			throw new IllegalArgumentException(String.format("Vocabulary entry for concept '%s' does not exist",
					(name == null) ? "null" : name.toString()));
		}

		final DynamicVocabulary.Entry nsIN = controllerState.vocabularyEntries.get(name);
		// A key present with a null value is rejected like a missing key.
		if (nsIN == null) {
			throw new IllegalArgumentException(String.format("getDynamicVocabularyEntry: no vocabulary found for name [%s]", name.toString()));
		}

		return nsIN;
	}

	/**
	 * Returns the settings associated with the NinaMobileController.
	 * @return The {@link NinaSettings} object.
	 */
	public NinaSettings getNinaSettings() {
		return this.settings;
	}

	/**
	 * Returns the {@link Observer} used for receiving client callbacks.
	 * 
	 * @return The {@link Observer} associated with this NinaMobileController instance.
	 */
	public Observer getObserver() {
		return this.observer;
	}

	public void initBravaZoConnection() throws UnknownHostException {
		synchronized (NinaMobileController.instance) {
			// The previous loop is quit before the new one replaces it. InitTask runs on the new
			// loop's thread.
			if (null != this.messageLoop) {
				this.messageLoop.quit();
			}
			this.messageLoop = factory.createMessageLoop();
			this.messageLoop.start();
			InitTask initTask = new InitTask(this.messageLoop);
			this.messageLoop.getHandler().post(initTask);
		}
	}

	public void interruptPlayback() {
		if (null != this.promptPlayer) {
			this.promptPlayer.interrupt();
		}
	}

	/**
	 * Guarded by lock on {@link #instance}
	 */
	public void initialize(final Context context, final BravaZoConfiguration bravaZoConfiguration) {
		synchronized (NinaMobileController.instance) {
			if (this.initialized) {
				throw new IllegalStateException("The Nina Mobile Controller is already initialized.");
			}

			if (context == null) {
				throw (new IllegalArgumentException("The context must not be null."));
			}

			if (bravaZoConfiguration == null) {
				throw (new IllegalArgumentException("The BravaZoConfiguration must not be null."));
			}

			if (BravaZoConfiguration.Mode.DIRECT == bravaZoConfiguration.mode &&
					bravaZoConfiguration.url== null) {
				throw (new IllegalArgumentException("The BravaZoConfiguration is invalid (null URL)."));
			}

			this.context = context.getApplicationContext();
			this.deviceInfo = factory.createDeviceInfo(this.context);
			// Without a server configuration, connect() throws, and setDynamicVocabularies only
			// stores entries locally.
			this.serverConfiguration = null;
			bravaZo.configure(bravaZoConfiguration);
			this.initialized = true;
		}
	}

	public boolean isNextRecognitionOpenDictation() {
		return controllerState.nextRecognitionOpenDictation;
	}

	/**
	 * Returns true when wakeup word detection is enabled.
	 * 
	 * @return true if the wakeup word system is configured
	 */
	public boolean isWakeupWordEnabled() {
		final WakeupWordRecognizer recognizer = this.wakeupWordRecognizer;
		return recognizer != null && recognizer.ready;
	}

	/**
	 * Plays a prompt using the {@link PromptPlayer}.
	 * 
	 * @param prompt
	 *            The SSML SsmlObject to be played.
	 * @see SsmlObject
	 * @return The ID associated with this command. It is also returned in the PlaybackStopped error callback.
	 */
	public long playPrompt(final SsmlObject prompt) {
		synchronized (NinaMobileController.instance) {
			Logger.debug(TAG, "playPrompt...");
			// bIsIdle is captured before validation so every rejection reports the player's state
			// at call time.
			final Deferred<PlaybackStopped, PlaybackError, Object> task = this.observer.createPlaybackChain();

			boolean bIsIdle = true;
			if (this.promptPlayer != null && !this.promptPlayer.isIdle()) {
				bIsIdle = false;
			}

			// A null prompt is both reported to observers and thrown.
			if (prompt == null) {
				task.reject(new PlaybackError(task.getRequestId(), PlaybackError.Reason.NULL_PROMPT, null,
						"null prompt", bIsIdle));
				throw new IllegalArgumentException("prompt must not be null");
			}

			switch (getConnectionState()) {
				case CONNECTING_ATTEMPT: {
					task.reject(new PlaybackError(task.getRequestId(), PlaybackError.Reason.ILLEGAL_STATE_CONNECTING_ATTEMPT,
							null, "can't play prompt in state CONNECTING_ATTEMPT", bIsIdle));
					return ERROR_STATE_CONNECTING_ATTEMPT;
				}
				case DISCONNECTING_ATTEMPT: {
					task.reject(new PlaybackError(task.getRequestId(), PlaybackError.Reason.ILLEGAL_STATE_DISCONNECTING_ATTEMPT,
							null, "can't play prompt in state DISCONNECTING_ATTEMPT", bIsIdle));
					return ERROR_STATE_DISCONNECTING_ATTEMPT;
				}
				case DISCONNECTED: {
					task.reject(new PlaybackError(task.getRequestId(), PlaybackError.Reason.ILLEGAL_STATE_DISCONNECTED,
							null, "can't play prompt in state DISCONNECTED", bIsIdle));
					return ERROR_STATE_DISCONNECTED;
				}
				// Only CONNECTED reaches this branch.
				default: {
					// Stop any already running wakeup word threads or recognition
					stopListeningForWakeupWord();

					// Create if no prompt player
					if (this.promptPlayer == null) {
						this.promptPlayer = this.messageLoop.createPromptPlayer(this.context.getResources());
					}
					
					// Resolve application locale
					String locale = this.serverConfiguration.getTtsDefaultLocale();
					// if null, use System's locale
					if (locale == null) {
						// Falls back to the system locale only when no TTS locale is configured.
						Locale systemLocale = Locale.getDefault();
						if (systemLocale != null) {
							locale = systemLocale.toString();
						}
					}
		
					// Configured response TTS tag
					String voice = this.serverConfiguration.getTtsDefaultVoice();
					// Warn about an unsafe SSML prompt
					if (!prompt.isSafe()) {
						// An unsafe SSML prompt is only logged; it is still played.
						if (Logger.levelFilter.isEnabled(NinaLogLevel.WARNING) && Logger.loggingEnabled) {
							Logger.LevelFilter.logWarning();
						}
					}
					// play the TTS prompt
					PromptRequest request = new PromptRequest(this.messageLoop, prompt.toString(), PromptFormat.SSML, voice, locale, task);

					this.promptPlayer.play(request);

					return task.getRequestId();
				}
			}
		}
	}

	/**
	 * Sends a reset instruction to the dialog engine server.
	 * <p>
	 * This command is asynchronous and the results will be sent through the response handler.
	 * <p>
	 * This is the same sending plain text ::
	 * 
	 * <pre>
	 * &quot;##ResetDialogState&quot;
	 * </pre>
	 * 
	 * @return The ID associated with this call, or an error code.
	 * @throws IllegalStateException Thrown if the Nina Mobile Controller is not initialized.
	 */
	public long resetBravaZo() {
		return resetBravaZo(null);
	}

	/**
	 * Sends text to the dialog engine for interpretation.
	 * @param text The text to interpret.
	 * @return A request ID for the send text to dialog engine call, or an error code.
	 * @see #sendTextToBravaZo(String, InputSource, JSONObject)
	 */
	public long sendTextToBravaZo(final String text) {
		return sendTextToBravaZo(text, InputSource.UNSPECIFIED, null);
	}

	/**
	 * <p>
	 * Important: setDynamicVocabularies and sendTextToBravaZo or
	 * startListingForBravaZoUpdate are mutually exclusive.
	 * </p>
	 * 
	 * @param vocabularies
	 *            vocabularies for embedded grammars
	 * @return The ID associated with this set dynamic vocabulary command, or an error code. The ID is
	 *         also returned in the DynamicVocabularySet success or
	 *         DynamicVocabularySet error callback.
	 */
	public long setDynamicVocabularies(final DynamicVocabulary... vocabularies) {
		synchronized (NinaMobileController.instance) {
			final Deferred<DynamicVocabularySet, DynamicVocabularyError, Object> vocabularyChain = factory.createVocabularySetDeferred();
			final Deferred<DynamicVocabularySet, DynamicVocabularyError, Object> vocabularySetDeferred = factory.createVocabularyDeferred(vocabularyChain.getRequestId());
			// Chain: vocabularyChain handles session expiry, vocabularySetDeferred clears busy,
			// and vocabularyDeferred is bound to the observers. All share one request ID.
			vocabularyChain.link(vocabularySetDeferred);
			final Deferred<DynamicVocabularySet, DynamicVocabularyError, Object> vocabularyDeferred = new Deferred<DynamicVocabularySet, DynamicVocabularyError, Object>(
					vocabularySetDeferred.getRequestId());
			observer.dynamicVocabularyDispatcher.bindDynamicVocabulary(vocabularyDeferred);
			vocabularySetDeferred.link(vocabularyDeferred);


			if (vocabularies == null) {
				vocabularyDeferred.reject(new DynamicVocabularyError(
							vocabularyDeferred.getRequestId(),
							DynamicVocabularyError.Reason.NULL_TEXT, null,
							"null vocabularies specified"));
				return ERROR_NULL_TEXT;
			}

			// Null entries are checked before the empty check, so a null element reports
			// ERROR_NULL_TEXT.
			for (DynamicVocabulary vocabulary : vocabularies) {
				if (vocabulary == null) {
					vocabularyDeferred.reject(new DynamicVocabularyError(
								vocabularyDeferred.getRequestId(),
								DynamicVocabularyError.Reason.NULL_TEXT, null,
								"null vocabulary specified"));
					return ERROR_NULL_TEXT;
				}
			}

			if (vocabularies.length == 0) {
				vocabularyDeferred.reject(new DynamicVocabularyError(
							vocabularyDeferred.getRequestId(),
							DynamicVocabularyError.Reason.EMPTY_TEXT, null,
							"empty request text"));
				return ERROR_EMPTY_TEXT;
			}

			// no server configuration, so store the vocabularies locally
			if (this.serverConfiguration == null) {
				// Without a server configuration, entries are stored and resolved at once,
				// regardless of connection state, and busy is never touched. A repeated concept
				// name replaces the earlier entry, so the last one in the arguments wins.
				for (DynamicVocabulary vocabulary : vocabularies) {
					final DynamicVocabulary.Entry entry = new DynamicVocabulary.Entry(null, vocabulary.getActive(),
							vocabulary.words);
					controllerState.vocabularyEntries.put(vocabulary.getConceptName(), entry);
				}
				vocabularyDeferred.resolve(new DynamicVocabularySet(vocabularyChain.getRequestId()));
				return vocabularyChain.getRequestId();
			}

			// online
			switch (getConnectionState()) {
				case CONNECTING_ATTEMPT: {
					vocabularyDeferred.reject(new DynamicVocabularyError(vocabularyDeferred.getRequestId(),
							DynamicVocabularyError.Reason.ILLEGAL_STATE_CONNECTING_ATTEMPT, null,
							"can't setDynamicVocabularies in state CONNECTING_ATTEMPT"));
					return ERROR_STATE_CONNECTING_ATTEMPT;
				}
				case DISCONNECTING_ATTEMPT: {
					vocabularyDeferred.reject(new DynamicVocabularyError(vocabularyDeferred.getRequestId(),
							DynamicVocabularyError.Reason.ILLEGAL_STATE_DISCONNECTING_ATTEMPT, null,
							"can't setDynamicVocabularies in state DISCONNECTING_ATTEMPT"));
					return ERROR_STATE_DISCONNECTING_ATTEMPT;
				}
				case DISCONNECTED: {
					vocabularyDeferred
					.reject(new DynamicVocabularyError(vocabularyDeferred.getRequestId(),
							DynamicVocabularyError.Reason.ILLEGAL_STATE_DISCONNECTED,
							null, "can't setDynamicVocabularies in state DISCONNECTED"));
					return ERROR_STATE_DISCONNECTED;
				}
				default: {
					// Online, this shares the busy flag with interpretation and recording, so only
					// one of them runs at a time.
					if (this.busy) {
						vocabularyDeferred.reject(new DynamicVocabularyError(
								vocabularyDeferred.getRequestId(),
								DynamicVocabularyError.Reason.INTERPRETATION_IN_PROGRESS, null,
									"can't setDynamicVocabulary when another interpretation method is in progress"));
						return ERROR_INTERPRETATION_IN_PROGRESS;
					}

					this.busy = true;
					if (!controllerState.submitVocabularies(vocabularyChain, vocabularies)) {
						return ERROR_NETWORK_SEND;
					}
					return vocabularyChain.getRequestId();
				}
			}
		}
	}

	/**
	 * Starts a speech interpretation on the dialog engine server.
	 * <p>
	 * The controller is flagged as busy while it executes and cannot be called again unless idle.
	 * 
	 * @return The ID associated with this start listening command, or an error code. The ID is also returned in the
	 *         InterpretationResult callback's success, error methods or in any event callback.
	 */
	public long startListeningForBravaZoUpdate() {
		return startListeningForBravaZoUpdate(this.settings.getRecognitionEndpointingValues(), null);
	}

	/**
	 * Starts listening for wakeup word detection.
	 * <p>
	 * The detection phrase(s) are configured with a call to configureWakeupWord()
	 * </p>
	 * <p>
	 * This method activates the listening thread and returns immediately.
	 * </p>
	 * 
	 * @return 0 on success, or an error code.
	 * @see #stopListeningForWakeupWord()
	 */
	public long startListeningForWakeupWord() {
		if (!hasRecordAudioPermission()) {
			return ERROR_RECORD_AUDIO_PERMISSION_DENIED;
		}

		synchronized (NinaMobileController.instance) {
			if (!isWakeupWordEnabled()) {
				return ERROR_FEATURE_NOT_CONFIGURED;
			}

			if (this.busy) {
				return ERROR_CONTROLLER_IS_BUSY;
			}

			// Do nothing if wakeup word thread is already in progress
			if (this.wakeupWordThread != null && !this.wakeupWordThread.cancelled) {
				// A pending, uncancelled start counts as success; no second thread is started.
				return 0L;
			}

			wakeupWordThread = new WakeupWordThread(new Runnable() {
				@Override
				public void run() {
					// cancelled is read and written only under the instance lock, which orders
					// this check against stopListeningForWakeupWord. Clearing wakeupWordThread
					// before posting the start means a later stop posts a stop task instead of
					// cancelling.
					synchronized (NinaMobileController.instance) {
						// If we got cancelled before wakeupWordRecognizer started, just return
						if (((WakeupWordThread) Thread.currentThread()).cancelled) {
							return;
						}

						// Cancellation not requested. We can continue
						NinaMobileController.this.wakeupWordThread = null;
						// Start ElvisRecognizer
						if (NinaMobileController.this.wakeupWordRecognizer != null) {
							WakeupWordRecognizer recognizer = NinaMobileController.this.wakeupWordRecognizer;
							recognizer.handler.post(new WakeupWordStartTask(recognizer));
						}
					}
				}
			});
			this.wakeupWordThread.start();

			return 0L;
		}
	}

	/**
	 * Starts audio recording using the record audio endpointing values of the {@link NinaSettings}.
	 * 
	 * @return The request id associated with this recording, or an error code.
	 * @see #startRecordingAudio
	 */
	public long startRecordingAudio() {
		return startRecordingAudio(this.settings.getRecordAudioEndpointingValues());
	}

	/**
	 * Stops the current audio recording and speech interpretation session, if any.
	 */
	public void stopListening() {
		synchronized (NinaMobileController.instance) {
			if (null != this.audioRecorder) {
				this.audioRecorder.stop();
			}
			if (null != this.bravaZoSession) {
				this.bravaZoSession.stop();
			}
		}
	}

	/**
	 * Stops listening for the wakeup word.
	 */
	public void stopListeningForWakeupWord() {
		synchronized (NinaMobileController.instance) {
			// If no Elvis listening, just return
			if (this.wakeupWordRecognizer == null) {
				// With no recognizer, there is nothing to stop, even if a thread field is set.
				return;
			}

			// If there is an elvis listening thread, we cancel that first
			if (this.wakeupWordThread != null) {
				// A start still pending is cancelled before the recognizer starts, so no stop task
				// is needed.
				this.wakeupWordThread.cancelled = true;
				this.wakeupWordThread.interrupt();
			} else {
				// else, we stop the Elvis recognizer
				WakeupWordRecognizer recognizer = this.wakeupWordRecognizer;
				recognizer.handler.post(new WakeupWordStopTask(recognizer));
			}
		}
	}

	/**
	 * Stops all prompts, if any.
	 */
	public void stopPrompts() {
		synchronized (NinaMobileController.instance) {
			if (this.promptPlayer != null) {
				this.promptPlayer.stop();
			}
		}
	}

	private void checkNotNullOrEmpty(final String str, final String name) {
		// The null check must stay first. When it throws, the next call, which dereferences str,
		// is never reached.
		this.throwIfTrue(str == null, name + " must not be null");
		this.throwIfTrue(str.isEmpty(), name + " must not be empty");
	}

	public long resetBravaZo(final JSONObject extras) {
		checkInitialized();
		synchronized (NinaMobileController.instance) {
			// Sent with a null source, which becomes UNSPECIFIED.
			return sendTextToBravaZo("##ResetDialogState", null, extras);
		}
	}

	/**
	 * Sends text to the dialog engine for interpretation.
	 * 
	 * @param text The text to interpret.
	 * 
	 * @param source One of {@link InputSource#SPEECH}, {@link InputSource#TYPING} or
	 *            {@link InputSource#UNSPECIFIED}.
	 * @return A request ID for the send text to dialog engine call, or an error code.
	 * @see #sendTextToBravaZo(String, InputSource, JSONObject)
	 */
	public long sendTextToBravaZo(final String text, final InputSource source) {
		return sendTextToBravaZo(text, source, null);
	}

	/**
	 * Sends text to the dialog engine for interpretation.
	 * 
	 * @param text The text to interpret.
	 * 
	 * @param source One of {@link InputSource#SPEECH}, {@link InputSource#TYPING} or
	 *            {@link InputSource#UNSPECIFIED}. A null source is sent as unspecified.
	 * @param extras JsonObject to send as extras
	 * @return A request ID for the send text to dialog engine call, or an error code
	 *         ({@link #ERROR_NULL_TEXT} for a null text).
	 */
	public long sendTextToBravaZo(final String text, final InputSource source, final JSONObject extras) {
		checkInitialized();
		synchronized (NinaMobileController.instance) {
			// Produce a deferred that will let us forward the final interpretation result to the observers ...
			final Deferred<Interpretation, InterpretationError, Object> task = this.factory
					.createInterpretationChainDeferred();
			// Three links share one request ID. task is the chain deferred, interpretationTask
			// clears busy when it settles, and interpretation is bound to the observers. The early
			// rejections below go only to interpretation, before busy is set, so they leave busy
			// untouched.
			final Deferred<Interpretation, InterpretationError, Object> interpretationTask = factory.createBusyFlagInterpretationDeferred(task.getRequestId());
			task.link(interpretationTask);
			final Deferred<Interpretation, InterpretationError, Object> interpretation = new Deferred<Interpretation, InterpretationError, Object>(
					interpretationTask.getRequestId());
			this.observer.interpretationDispatcher.bindInterpretation(interpretation);
			interpretationTask.link(interpretation);
			if (text == null) {
				interpretation.reject(new InterpretationError(interpretation.getRequestId(),
						InterpretationError.Reason.OTHER, null, "attempt to send null raw text"));
				return ERROR_NULL_TEXT;
			}

			// Use "unspecified" when no source is given.
			final InputSource inputSource = (null == source) ? InputSource.UNSPECIFIED : source;

			// Handle the results according to the state of the Nina Mobile Controller ...
			switch (getConnectionState()) {
				// DISCONNECTED has no case in this switch and goes through the default branch.
				case CONNECTING_ATTEMPT: {
					interpretation.reject(new InterpretationError(interpretation.getRequestId(),
							InterpretationError.Reason.ILLEGAL_STATE_CONNECTING_ATTEMPT, null,
							"cannot send text in state CONNECTING_ATTEMPT"));
					return ERROR_STATE_CONNECTING_ATTEMPT;
				}
				case DISCONNECTING_ATTEMPT: {
					interpretation.reject(new InterpretationError(interpretation.getRequestId(),
							InterpretationError.Reason.ILLEGAL_STATE_DISCONNECTING_ATTEMPT, null,
							"cannot send text in state DISCONNECTING_ATTEMPT"));
					return ERROR_STATE_DISCONNECTING_ATTEMPT;
				}
				default: {
					// Check if the system is busy working on another task. If not, continue and set the busy flag.
					if (this.busy) {
						interpretation.reject(new InterpretationError(interpretation.getRequestId(),
								InterpretationError.Reason.CONTROLLER_IS_BUSY, null,
								"cannot send text when the controller is busy"));
						return ERROR_CONTROLLER_IS_BUSY;
					}

					// busy is set under the lock straight after the check, so two concurrent
					// callers cannot both pass it.
					this.busy = true;
					// send the text and return the request id
					sendInterpretation(task, text, null, inputSource, extras);

					return task.getRequestId();
				}
			}
		}
	}

	private void checkNotEmptyBytes(final byte[] bytes, final String name) {
		this.throwIfTrue(bytes == null, name + " must not be null");
		this.throwIfTrue(bytes.length == 0, name + " must not be empty");
	}

	/**
	 * Accepts 0 through 65535 inclusive; -1 and 65536 throw.
	 */
	private void checkPortRange(final int port, final String name) {
		this.throwIfTrue(port < 0, name + " must be in the range [ 0, 65535 ]");
		this.throwIfTrue(65535 < port, name + " must be in the range [ 0, 65535 ]");
	}

	/**
	 * Schedules the disconnect task, followed by the clean-up and the resolution of the disconnect.
	 */
	private void scheduleDisconnect(final Deferred<Disconnect, DisconnectError, Object> task) {
		final Runnable dessolve = new Runnable() {
			@Override
			public void run() {
				cleanupAfterDisconnect();
				task.resolve(new Disconnect(task.getRequestId()));
			}
		};

		// The disconnect task is submitted before the cleanup runnable. The Disconnect success is
		// resolved only after cleanupAfterDisconnect has set DISCONNECTED.
		final DisconnectTask netTask = new DisconnectTask(this.controllerState, task.getRequestId(), this.messageLoop);
		controllerState.executor.submit(netTask);
		controllerState.executor.submit(dessolve);
	}

	/**
	 * Starts listening for dialog engine update
	 * 
	 * @param endpointingValuesOverride the endpointing values to use
	 * @return a request id, or an error code
	 */
	public long startListeningForBravaZoUpdate(final EndpointingValues endpointingValuesOverride) {
		return startListeningForBravaZoUpdate(endpointingValuesOverride, null);
	}

	/**
	 * Starts listening for dialog engine update
	 * 
	 * @param extras extra data to send with the transcription, or null
	 * @return a request id, or an error code
	 */
	public long startListeningForBravaZoUpdate(final JSONObject extras) {
		return startListeningForBravaZoUpdate(this.settings.getRecognitionEndpointingValues(), extras);
	}

	/**
	 * Starts listening for dialog engine update
	 * 
	 * @param endpointingValuesOverride the endpointing values to use
	 * @param extras extra data to send with the transcription, or null
	 * @return a request id, or an error code
	 */
	public long startListeningForBravaZoUpdate(final EndpointingValues endpointingValuesOverride, final JSONObject extras) {
		// Throws before any deferred is created, so no callback fires for this call.
		if (endpointingValuesOverride == null) {
			throw new IllegalArgumentException(
					"endpointingValues for startListeningForBravaZoUpdate must not be null.");
		}

		synchronized (NinaMobileController.instance) {
			// Produce a deferred that will let us forward the final interpretation result to the observers ...
			final Deferred<Interpretation, InterpretationError, Object> task = this.factory
					.createInterpretationChainDeferred();
			final BusyFlagDeferred<Interpretation, InterpretationError> interpretationTask = factory
					.createBusyFlagInterpretationDeferred(task.getRequestId());
			task.link(interpretationTask);
			final Deferred<Interpretation, InterpretationError, Object> interpretation = this.observer
					.bindInterpretationChain(interpretationTask);

			switch (getConnectionState()) {
				case CONNECTING_ATTEMPT: {
					interpretation.reject(new InterpretationError(interpretation.getRequestId(),
							InterpretationError.Reason.ILLEGAL_STATE_CONNECTING_ATTEMPT, null,
							"cannot startSpeechInterpretation() in state CONNECTING_ATTEMPT"));
					return ERROR_STATE_CONNECTING_ATTEMPT;
				}
				case DISCONNECTING_ATTEMPT: {
					interpretation.reject(new InterpretationError(interpretation.getRequestId(),
							InterpretationError.Reason.ILLEGAL_STATE_DISCONNECTING_ATTEMPT, null,
							"cannot startSpeechInterpretation() in state DISCONNECTING_ATTEMPT"));
					return ERROR_STATE_DISCONNECTING_ATTEMPT;
				}
				case DISCONNECTED: {
					interpretation.reject(new InterpretationError(interpretation.getRequestId(),
							InterpretationError.Reason.ILLEGAL_STATE_DISCONNECTED, null,
							"cannot startSpeechInterpretation() in state DISCONNECTED"));
					return ERROR_STATE_DISCONNECTED;
				}
				default: {
					if (this.busy) {
						interpretation.reject(new InterpretationError(interpretation.getRequestId(),
								InterpretationError.Reason.CONTROLLER_IS_BUSY, null,
								"controller is busy"));
						return ERROR_CONTROLLER_IS_BUSY;
					}
					
					// Permission is checked after the busy check and before busy is set, so a
					// denial leaves busy false.
					if (!hasRecordAudioPermission()) {
						interpretation.reject(new InterpretationError(interpretation.getRequestId(),
								InterpretationError.Reason.RECORD_AUDIO_PERMISSION_DENIED, null,
								"RECORD_AUDIO permission is denied"));
						return ERROR_RECORD_AUDIO_PERMISSION_DENIED;
					}

					// At this point, the go/no-go state is established and the busy flag is *not* set.
					this.busy = true;

					// busy is set before the wakeup word is stopped, so
					// startListeningForWakeupWord cannot restart it in between.
					stopListeningForWakeupWord(); // stop any wakeup word thread if necessary ...

					final Deferred<Interpretation, InterpretationError, Object> bravaZoResults = this.factory
							.createInterpretationDeferred(task.getRequestId());
					// Two phases: the recognition result goes through TranscriptionForwarder,
					// which sends the transcription to the dialog engine. Errors and intermediate
					// events reach task as updates.
					bravaZoResults.addSuccessCallback(new TranscriptionForwarder(task, this, extras));
					bravaZoResults.addErrorCallback(new InterpretationErrorForwarder(task));
					bravaZoResults.addUpdateCallback(new ObjectForwarder(task));
					this.bravaZoSession = this.factory.createBravaZoSession(bravaZoResults,
							endpointingValuesOverride);

					this.bravaZoSession.start();

					return task.getRequestId();
				}
			}
		}
	}

	private void validateServerConfiguration(NinaServerConfiguration configuration, boolean requireMetaInfo) {
		// these members all cannot be null or empty
		checkNotNullOrEmpty(configuration.getGatewayId(), "Gateway Id");
		checkNotNullOrEmpty(configuration.getGatewayKey(), "Gateway Key");
		checkNotNullOrEmpty(configuration.getGatewayAddress(), "Gateway Address");
		checkPortRange(configuration.getGatewayPort(), "Gateway Port");
		// Company name, application name and version may be left out only when MetaInfo is
		// required on connect, because they then come from the dialog engine. Example:
		// requireMetaInfo true with MetaInfo required skips the three checks; either flag false
		// enforces them.
		if (!requireMetaInfo || !configuration.getBravaZoMetaInfoRequiredWhenConnecting()) {
			checkNotNullOrEmpty(configuration.getCompanyName(), "Company Name");
			checkNotNullOrEmpty(configuration.getApplicationName(), "Application Name");
			checkNotNullOrEmpty(configuration.getApplicationVersion(), "Application Version");
		}
		checkNotNullOrEmpty(configuration.getServerApplicationName(), "Server Application Name");
		checkNotNullOrEmpty(configuration.getTtsDefaultLocale(), "TTS Default Locale");

		// The member strings all may be null, but not empty.
		if ("".equals(configuration.getSslPinningCertificateCommonName())) {
			// The SSL pinning values may be null but not empty.
			throw new InvalidConfigurationException("getSslPinningCertificateCommonName() returned invalid value \"\"");
		}

		if ("".equals(configuration.getSslPinningCertificateDataBase64())) {
			throw new InvalidConfigurationException("getSslPinningCertificateDataBase64() returned invalid value \"\"");
		}

		
		if (configuration.getDynamicVocabularyImportFormat() == null) {
			throw new InvalidConfigurationException("getDynamicVocabularyImportFormat() returned invalid value null.");
		}
	}

	private void setNextRecognitionOpenDictation(final boolean nextRecognitionOpenDictation) {
		controllerState.nextRecognitionOpenDictation = nextRecognitionOpenDictation;
	}

	/**
	 * Guarded by lock on {@link #instance}
	 */
	public void initialize(final Context context, final NinaServerConfiguration configuration,
							final BravaZoConfiguration bravaZoConfiguration) {
		synchronized (NinaMobileController.instance) {
			if (this.initialized) {
				throw new IllegalStateException("The Nina Mobile Controller is already initialized.");
			}

			if (context == null) {
				throw (new IllegalArgumentException("The context must not be null"));
			}

			if (configuration == null) {
				throw (new IllegalArgumentException("serverConfiguration must not be null"));
			}

			if (bravaZoConfiguration == null) {
				throw (new IllegalArgumentException("The BravaZoConfiguration must not be null."));
			}

			if (BravaZoConfiguration.Mode.DIRECT == bravaZoConfiguration.mode &&
					bravaZoConfiguration.url== null) {
				throw (new IllegalArgumentException("The BravaZoConfiguration is invalid (null URL)."));
			}

			// Everything is validated before any field is assigned, so a failed call leaves the
			// controller uninitialized and the call can be retried.
			validateServerConfiguration(configuration, true);

			// validate the TTS locale by setting it as the default language
			try {
				// An invalid TTS locale surfaces as InvalidConfigurationException, not
				// IllegalArgumentException.
				SsmlBuilder.setDefaultLanguage(configuration.getTtsDefaultLocale());
			}
			catch (IllegalArgumentException e) {
				throw new InvalidConfigurationException("TTS Default Locale is invalid");
			}

			String ttsVoice= configuration.getTtsDefaultVoice();
			if (ttsVoice!=null) {
				SsmlBuilder.setDefaultVoice(ttsVoice);
			}

			this.context = context.getApplicationContext();
			this.deviceInfo = factory.createDeviceInfo(this.context);
			this.serverConfiguration = configuration;
			bravaZo.configure(bravaZoConfiguration);
			this.initialized = true;
		}
	}

	/**
	 * Returns true when the controller is not busy, since there is nothing to cancel. An active
	 * dialog engine session takes precedence; the recorder is examined only when no session is
	 * active. A busy controller with neither an active session nor an active recorder reports
	 * false.
	 */
	private boolean cancelOngoingRecognition(boolean resetBravaZoSession) {
		synchronized (NinaMobileController.instance) {
			if (!this.busy) {
				return true;
			}
			long requestId;
			final BravaZoSession session = this.bravaZoSession;
			if (session != null && session.isActive()) {
				if (session.cancel(resetBravaZoSession)) {
					requestId = session.task.getRequestId();
				} else {
					return false;
				}
			} else {
				final AudioCollection recorder = this.audioRecorder;
				if (recorder == null) {
					return false;
				}
				if (!recorder.isActive()) {
					return false;
				}
				requestId = recorder.getTask().getRequestId();
			}
			// A successful cancel waits for the busy flag only in CONNECTED. In any other state it
			// reports false without waiting.
			if (ConnectionState.CONNECTED == getConnectionState()) {
				return waitForBusyFlagCleared(requestId);
			} else {
				return false;
			}
		}
	}

	/**
	 * @param requestId the id of the cancelled request
	 * @return true if apparently in a clean state, false if not
	 */
	private boolean waitForBusyFlagCleared(long requestId) {
		String message = null;
		// Wait up to one second for the busy flag to be cleared.
		try {
			long timeout = 1000;
			long start = SystemClock.elapsedRealtime();
			// Polls every 10 ms for at most 1000 ms, so about 100 sleeps before giving up. The
			// caller holds the instance lock the whole time. The flag can still change because
			// BusyFlagDeferred writes the volatile busy field without taking that lock.
			while (this.busy && (SystemClock.elapsedRealtime() - start < timeout)) {
				Thread.sleep(10);
			}
		}
		catch (InterruptedException interrupted) {
			message = "Interrupted before controller freed after cancelling.";
			Logger.error(TAG, formatIdMessage(requestId, message));
			// now, fall through...
		}
		// Still busy after the wait, or after an interrupt cut it short: the controller is torn
		// down and observers get ConnectionLost. Its message is the interrupt message if there was
		// one, otherwise the fatal message. The caller sees false.
		if (this.busy) {
			// The busy flag was never cleared; force a disconnect.
			final String fatal = "Never cleared controller-is-busy flag after apparently successful cancel.";
			Logger.error(TAG, formatIdMessage(requestId, fatal));
			// Leaving CONNECTED before cleanup matters. cleanupAfterDisconnect calls
			// cancelOngoingRecognition again while busy is still true, and that call waits for the
			// busy flag only in CONNECTED. So it returns false instead of polling again and
			// re-entering this branch. Cleanup then ends in DISCONNECTED with busy cleared.
			this.connectionState = ConnectionState.DISCONNECTING_ATTEMPT;
			cleanupAfterDisconnect();
			if (message == null) {
				message = fatal;
			}

			final Observer obs = NinaMobileController.this.getObserver();
			final ConnectionLost lostError = new ConnectionLost(requestId, ConnectionLost.Reason.OTHER, null, message);
			obs.connectionDispatcher.onConnectionLost(lostError);
			return false;
		}
		return true;
	}

	public static class TranscriptionForwarder implements ResultCallback<Interpretation> {
		public final Deferred<Interpretation, InterpretationError, Object> task;
		public final NinaMobileController controller;
		public final JSONObject extras;

		public TranscriptionForwarder(final Deferred<Interpretation, InterpretationError, Object> task,
					final NinaMobileController controller, final JSONObject extras) {
			this.task = task;
			this.controller = controller;
			this.extras = extras;
		}

		@Override
		public void onResult(final Interpretation interpretation) {
			// The update must come before forwarding, so InterpretationDeferred records
			// lastInterpretation before the dialog engine reply can arrive. A failed result or a
			// null transcription is not forwarded, and the task resolves with it directly.
			task.update(interpretation);
			boolean success = Interpretation.ResultStatus.SUCCESS == interpretation.resultStatus;
			String transcription = interpretation.getTranscription();
			if (success && null != transcription) {
				if (LogTags.debug.enabled) {
					Logger.debug(TAG, "Received successful interpretation. Forwarding to dialog engine.");
				}
				// Forwarded as SPEECH with the caller's extras, into the same task, so one listen
				// yields one final Interpretation.
				controller.sendInterpretation(task, transcription, null, InputSource.SPEECH, this.extras);
			}
		}
	}

	public static class DialogResponseForwarder implements ResultCallback<BravaZoResponse> {

		public final Deferred<Interpretation, InterpretationError, Object> task;

		public DialogResponseForwarder(final Deferred<Interpretation, InterpretationError, Object> task) {
			this.task = task;
		}

		@Override
		public void onResult(final BravaZoResponse bravaZoResponse) {
			task.update(bravaZoResponse);
		}
	}

	public static class InterpretationErrorForwarder implements ResultCallback<InterpretationError> {
		public final Deferred<Interpretation, InterpretationError, Object> task;

		public InterpretationErrorForwarder(final Deferred<Interpretation, InterpretationError, Object> task) {
			this.task = task;
		}

		@Override
		public void onResult(final InterpretationError error) {
			task.update(error);
		}
	}

	public static class ObjectForwarder implements ResultCallback<Object> {
		public final Deferred<Interpretation, InterpretationError, Object> task;

		public ObjectForwarder(final Deferred<Interpretation, InterpretationError, Object> task) {
			this.task = task;
		}

		@Override
		public void onResult(final Object object) {
			task.update(object);
		}
	}

	/**
	 * Resolves the connect only while the controller is still in CONNECTING_ATTEMPT.
	 */
	public static class ConnectDeferred extends Deferred<Connect, ConnectError, Object> {

		/**
		 * Lock order is this deferred's monitor first, then the controller instance. reject()
		 * takes them in the same order, and anything that calls into a ConnectDeferred must not
		 * invert it.
		 */
		public synchronized void onConnected(final Connect connected) {
			synchronized (NinaMobileController.instance) {
				Logger.debug(TAG, "ConnectDeferred got resolved " + connected.requestId);
				if (Promise.State.PENDING != getState()) {
					Logger.debug(TAG, "... but it was ignored, because we have already completed.");
					return;
				}

				// A disconnect() issued during the attempt has already moved the state to
				// DISCONNECTING_ATTEMPT. A late success then becomes a "connection aborted."
				// rejection. Because the state is no longer CONNECTING_ATTEMPT, that rejection
				// does not run cleanup.
				if (ConnectionState.CONNECTING_ATTEMPT != instance.getConnectionState()) {
					Logger.debug(TAG, "... but it was rejected because state is not CONNECTING_ATTEMPT.");
					reject(new ConnectError(getRequestId(), ConnectError.Reason.OTHER, null, "connection aborted."));
					return;
				}
				instance.connectionState = ConnectionState.CONNECTED;
				super.resolve(connected);
			}
		}

		@Override
		public void resolve(final Connect result) {
			onConnected(result);
		}

		@Override
		public synchronized void reject(final ConnectError reason) {
			synchronized (NinaMobileController.instance) {
				Logger.debug(TAG, "ConnectDeferred got rejected " + reason.requestId);
				if (Promise.State.PENDING != getState()) {
					Logger.debug(TAG, "... but it was ignored, because we have already completed.");
					return;
				}
				// Cleanup runs only for a failure during the attempt itself. Once disconnect() has
				// taken over, the disconnect it schedules does the cleanup.
				if (ConnectionState.CONNECTING_ATTEMPT == instance.getConnectionState()) {
					// A failed connect attempt cleans up the controller.
					instance.cleanupAfterDisconnect();
				}
				super.reject(reason);
				return;
			}
		}
	}

	/**
	 * Clears the {@link NinaMobileController}s busy flag when a pending deferred is rejected or resolved.
	 * 
	 * @param <D> A deferred resolve type.
	 * @param <F> A deferred reject type.
	 */
	public static class BusyFlagDeferred<D, F> extends Deferred<D, F, Object> {
		private void setBusy(final boolean status) {
			NinaMobileController.instance.busy = status;
		}

		public BusyFlagDeferred(final long id) {
			super(id);
		}

		public BusyFlagDeferred() {
		}

		/**
		 * busy is cleared only by the first settlement, while still PENDING. Later resolve or
		 * reject calls leave the flag alone, so they cannot clear a busy flag set by a newer
		 * request.
		 */
		@Override
		public synchronized void resolve(final D result) {
			if (Promise.State.PENDING == getState()) {
				setBusy(false);
			}
			super.resolve(result);
		}

		@Override
		public synchronized void reject(final F reason) {
			if (Promise.State.PENDING == getState()) {
				setBusy(false);
			}
			super.reject(reason);
		}
	}

	/**
	 * Cleans up the controller when a pending deferred is rejected because the session expired.
	 */
	public static abstract class SessionExpiringDeferred<D, F> extends Deferred<D, F, Object> {
		public abstract boolean isSessionExpired(final Object reason);

		@Override
		public synchronized void reject(final F reason) {
			// Only the first rejection, and only one whose reason reports an expired session,
			// tears the controller down. Other errors just reject.
			if (Promise.State.PENDING == getState() && isSessionExpired(reason)) {
				instance.cleanupAfterDisconnect();
			}
			super.reject(reason);
		}
	}

	/**
	 * Detects an expired session in interpretation errors.
	 */
	public static class SessionExpiredInterpretationDeferred
			extends SessionExpiringDeferred<Interpretation, InterpretationError> {
		@Override
		public boolean isSessionExpired(final Object reason) {
			final InterpretationError interpretError = (InterpretationError) reason;
			return InterpretationError.Reason.SESSION_EXPIRED == interpretError.reason;
		}
	}

	/**
	 * Resolves the value of this deferred when a dialog engine response comes in, injecting the most recent
	 * interpretation results.
	 */
	public static class InterpretationDeferred extends SessionExpiredInterpretationDeferred {
		public Interpretation lastInterpretation;

		@Override
		public synchronized void update(Object value) {
			// An Interpretation with SUCCESS and a non-null transcription is only remembered here,
			// because the dialog engine reply is expected next. Any other Interpretation resolves
			// at once.
			if (value instanceof Interpretation) {
				lastInterpretation = (Interpretation) value;
				final boolean hasInput = Interpretation.ResultStatus.SUCCESS == lastInterpretation.resultStatus;
				
				// interpretations that are not forwarded to the dialog engine resolve immediately
				if (!hasInput || lastInterpretation.getTranscription() == null) {
					super.resolve(lastInterpretation);
				}
			}
			else if (value instanceof BravaZoResponse) {
				final BravaZoResponse newResp = (BravaZoResponse) value;

				InputSource inputSource;
				RecognitionResult recognition;
				FindMeaningResult findMeaning;

				// The dialog engine reply is merged with the recognition that produced it. A reply
				// without a prior interpretation, such as typed text or an unsolicited response,
				// uses the reply's own input source, or UNSPECIFIED when that is null.
				if (lastInterpretation != null) {
					// use the results of the last interpretation
					inputSource = lastInterpretation.inputSource;
					recognition = lastInterpretation.recognitionResult;
					findMeaning = lastInterpretation.findMeaningResult;
				} else {
					// use the input source of the response, if any
					final InputSource responseSource = newResp.inputSource;
					inputSource = (null == responseSource) ? InputSource.UNSPECIFIED : responseSource;
					recognition = null;
					findMeaning = null;
				}

				// The open-dictation flag is updated before resolving, so callbacks and the next
				// sendInterpretation already see the new value.
				instance.handleBravaZoResponse(newResp);

				// The merged result always carries SUCCESS and this deferred's request ID.
				final Interpretation localResp = new Interpretation(
						getRequestId(), 
						inputSource, 
						Interpretation.ResultStatus.SUCCESS,
						recognition, 
						findMeaning,
						newResp);

				super.resolve(localResp);
			}
			else if (value instanceof InterpretationError) {
				final InterpretationError ie = (InterpretationError) value;
				super.reject(ie);
			}
			else {
				// Any other value is passed through as a plain update without settling.
				super.update(value);
			}
		}
	}

	public static class DynamicVocabularySetDeferred
					extends SessionExpiringDeferred<DynamicVocabularySet, DynamicVocabularyError> {
		@Override
		public boolean isSessionExpired(final Object reason) {
			final DynamicVocabularyError dynamicVocabularyError = (DynamicVocabularyError) reason;
			return DynamicVocabularyError.Reason.SESSION_EXPIRED == dynamicVocabularyError.reason;
		}
	}

	/**
	 * Interrupts the prompt playback and then runs the given task.
	 */
	public class WakeupWordThread extends Thread {
		/**
		 * Guarded by the instance lock, like wakeupWordThread.
		 */
		public boolean cancelled = false;
		public final Runnable onFinished;

		public WakeupWordThread(Runnable onFinished) {
			this.onFinished = onFinished;
		}

		@Override
		public void run() {
			// Playback is interrupted on this thread, outside the instance lock, before the start
			// is attempted.
			NinaMobileController.this.interruptPlayback();
			onFinished.run();
		}
	}

	/**
	 * Creates every deferred, session and recorder. The classes chosen here decide which requests
	 * clear busy and which tear down on an expired session.
	 */
	public static class DeferredFactory {
		public NinaSettings createSettings() {
			return new NinaSettings();
		}

		public MessageLoop createMessageLoop() {
			return new MessageLoop();
		}

		public ConnectDeferred createConnectDeferred() {
			return new ConnectDeferred();
		}

		public InterpretationDeferred createInterpretationChainDeferred() {
			return new InterpretationDeferred();
		}

		public Deferred<DynamicVocabularySet, DynamicVocabularyError, Object> createVocabularySetDeferred() {
			return new DynamicVocabularySetDeferred();
		}

		public Deferred<AudioCollection.AudioCollectionResult, RecordingError, Object> createRecordingDeferred() {
			// A BusyFlagDeferred, so a finished recording clears busy.
			return new BusyFlagDeferred<AudioCollection.AudioCollectionResult, RecordingError>();
		}

		public DeviceInfo createDeviceInfo(final Context context) {
			return new DeviceInfo(context);
		}

		public BusyFlagDeferred<DynamicVocabularySet, DynamicVocabularyError> createVocabularyDeferred(final long id) {
			return new BusyFlagDeferred<DynamicVocabularySet, DynamicVocabularyError>(id);
		}

		public Deferred<Interpretation, InterpretationError, Object> createInterpretationDeferred(final long id) {
			return new Deferred<Interpretation, InterpretationError, Object>(id);
		}

		public BravaZoSession createBravaZoSession(final Deferred<Interpretation, InterpretationError, Object> task,
				final EndpointingValues endpointingValuesOverride) {
			return new BravaZoSession(NinaMobileController.getInstance().messageLoop, task);
		}

		public AudioCollection createAudioCollection(final Deferred<AudioCollection.AudioCollectionResult, RecordingError, Object> task,
					final int maxRecordTimeMS, final int initialSilenceTimeMS, final boolean isEndpointEnabled,
						final EndpointingValues endpointingValuesOverride) {
			return new AudioCollection(task, maxRecordTimeMS, initialSilenceTimeMS,
					isEndpointEnabled, endpointingValuesOverride);
		}

		public BusyFlagDeferred<Interpretation, InterpretationError> createBusyFlagInterpretationDeferred(final long id) {
			return new BusyFlagDeferred<Interpretation, InterpretationError>(id);
		}
	}

	/**
	 * Starts audio recording using the provided endpointing values.
	 * 
	 * @param endpointingValuesOverride the endpointing values to use
	 * @return The request id associated with this recording, or an error code.
	 */
	public long startRecordingAudio(final EndpointingValues endpointingValuesOverride) {
		if (endpointingValuesOverride == null) {
			throw new IllegalArgumentException("endpointingValues for startRecordingAudio cannot be null.");
		}

		synchronized (NinaMobileController.instance) {
			// Produce a deferred that will let us forward the final recording result to the observers ...
			final Deferred<AudioCollection.AudioCollectionResult, RecordingError, Object> task = this.factory.createRecordingDeferred();
			// Shares the recording's request ID and is bound to all four recording dispatchers.
			final Deferred<AudioCollection.AudioCollectionResult, RecordingError, Object> taskEventObserver = new Deferred<AudioCollection.AudioCollectionResult, RecordingError, Object>(
					task.getRequestId());
			this.observer.startOfSpeechDispatcher.bindRecording(taskEventObserver);
			this.observer.recordingDispatcher.bindRecording(taskEventObserver);
			this.observer.endpointingDispatcher.bindRecording(taskEventObserver);
			this.observer.audioEnergyDispatcher.bindRecording(taskEventObserver);
			task.link(taskEventObserver);


			// Handle the results according to the state of the Nina Mobile Controller ...
			switch (getConnectionState()) {
				case CONNECTING_ATTEMPT: {
					taskEventObserver.reject(new RecordingError(taskEventObserver.getRequestId(),
							RecordingError.Reason.ILLEGAL_STATE_CONNECTING_ATTEMPT, null,
							"can't record audio in state CONNECTING_ATTEMPT"));
					return ERROR_STATE_CONNECTING_ATTEMPT;
				}
				case DISCONNECTING_ATTEMPT: {
					taskEventObserver.reject(new RecordingError(taskEventObserver.getRequestId(),
							RecordingError.Reason.ILLEGAL_STATE_DISCONNECTING_ATTEMPT, null,
							"can't record audio in state DISCONNECTING_ATTEMPT"));
					return ERROR_STATE_DISCONNECTING_ATTEMPT;
				}
				case DISCONNECTED: {
					taskEventObserver.reject(new RecordingError(taskEventObserver.getRequestId(),
							RecordingError.Reason.ILLEGAL_STATE_DISCONNECTED, null,
							"can't record audio in state DISCONNECTED"));
					return ERROR_STATE_DISCONNECTED;
				}
				default: {
					if (this.busy) {
						taskEventObserver.reject(new RecordingError(taskEventObserver.getRequestId(),
								RecordingError.Reason.CONTROLLER_IS_BUSY, null, "controller is busy"));
						return ERROR_CONTROLLER_IS_BUSY;
					}
					
					if (!hasRecordAudioPermission()) {
						taskEventObserver.reject(new RecordingError(taskEventObserver.getRequestId(),
								RecordingError.Reason.RECORD_AUDIO_PERMISSION_DENIED, null,
								"RECORD_AUDIO permission is denied"));
						return ERROR_RECORD_AUDIO_PERMISSION_DENIED;
					}

					// At this point, the go/no-go state is established and the busy flag is *not* set.
					this.busy = true;

					stopListeningForWakeupWord(); // stop any wakeup word thread if necessary

					final NinaSettings settings = getNinaSettings();
					final int maxRecordTimeMS = settings.getRecordAudioRecorderTimeoutMS();
					final int initialSilenceTimeMS = settings.getRecordAudioStartOfSpeechTimeoutMS();
					final boolean isEndpointEnabled = settings.isRecordAudioEndpointingEnabled();
					this.audioRecorder = factory.createAudioCollection(task, maxRecordTimeMS, initialSilenceTimeMS, isEndpointEnabled, endpointingValuesOverride);

					// if recording can't start, this returns false.
					if (!this.audioRecorder.start(this.messageLoop)) {
						// busy is already set when this error is returned.
						return ERROR_RECORD;
					}
					return task.getRequestId();
				}
			}
		}
	}

	/**
	 * Plays a prompt using the {@link PromptPlayer}
	 * 
	 * @param prompt
	 *            The plain text to be played.
	 * @return The ID associated with this command. It is also returned in the PlaybackStopped error callback.
	 */
	public long playPrompt(final String prompt) {
		synchronized (NinaMobileController.instance) {
			Logger.debug(TAG, "playPrompt...");
			final Deferred<PlaybackStopped, PlaybackError, Object> task = this.observer.createPlaybackChain();

			boolean bIsIdle = true;
			if (this.promptPlayer != null && !this.promptPlayer.isIdle()) {
				bIsIdle = false;
			}

			if (prompt == null) {
				task.reject(new PlaybackError(task.getRequestId(), PlaybackError.Reason.NULL_PROMPT, null,
						"null prompt", bIsIdle));
				throw new IllegalArgumentException("prompt must not be null");
			}

			switch (getConnectionState()) {
				case CONNECTING_ATTEMPT: {
					task.reject(new PlaybackError(task.getRequestId(), PlaybackError.Reason.ILLEGAL_STATE_CONNECTING_ATTEMPT,
							null, "can't play prompt in state CONNECTING_ATTEMPT", bIsIdle));
					return ERROR_STATE_CONNECTING_ATTEMPT;
				}
				case DISCONNECTING_ATTEMPT: {
					task.reject(new PlaybackError(task.getRequestId(), PlaybackError.Reason.ILLEGAL_STATE_DISCONNECTING_ATTEMPT,
							null, "can't play prompt in state DISCONNECTING_ATTEMPT", bIsIdle));
					return ERROR_STATE_DISCONNECTING_ATTEMPT;
				}
				case DISCONNECTED: {
					task.reject(new PlaybackError(task.getRequestId(), PlaybackError.Reason.ILLEGAL_STATE_DISCONNECTED,
							null, "can't play prompt in state DISCONNECTED", bIsIdle));
					return ERROR_STATE_DISCONNECTED;
				}
				default: {
					// Stop any already running Elvis threads or recognition
					stopListeningForWakeupWord();

					// Create if no prompt player
					if (this.promptPlayer == null) {
						this.promptPlayer = this.messageLoop.createPromptPlayer(this.context.getResources());
					}
					
					// Resolve application locale
					String locale = this.serverConfiguration.getTtsDefaultLocale();
					// if null, use System's locale
					if (locale == null) {
						Locale systemLocale = Locale.getDefault();
						if (systemLocale != null) {
							locale = systemLocale.toString();
						}
					}
					
					// Configured response TTS tag
					String voice = this.serverConfiguration.getTtsDefaultVoice();
					
					// wrap the plain text in SSML
					String ssml;
					try {
						// Plain text is wrapped in SSML using the resolved locale and voice.
						SsmlBuilder builder = SsmlBuilder.createSsmlBuilder(locale, true);
						if (voice!=null) {
							builder.changeVoice(new SsmlVoice(voice));
						}
						builder.addText(prompt);
						ssml = builder.close().toString();
					} 
					catch (IllegalArgumentException exception) {
						Logger.error(TAG, "Problem creating SSML wrapper for plain text prompt.  Either the configured value for defaultLanguage is not valid BCP-47, or falling back to a bestLocale failed to produce a proper BCP-47 value.");
						// If SSML cannot be built, the text is played as plain TEXT with the same
						// locale and voice.
						PromptRequest request = new PromptRequest(this.messageLoop, prompt, PromptFormat.TEXT, voice, locale, task);

						this.promptPlayer.play(request);
						return task.getRequestId();
					}

					// play the TTS prompt
					PromptRequest request = new PromptRequest(this.messageLoop, ssml, PromptFormat.SSML, voice, locale, task);
					this.promptPlayer.play(request);

					return task.getRequestId();
				}
			}
		}
	}

	/**
	 * Plays a prompt using the {@link PromptPlayer}
	 * 
	 * @param prompt
	 *            The URI of the prompt to be played.
	 * @return The ID associated with this command. It is also returned in the PlaybackStopped error callback.
	 */
	public long playPrompt(final URI prompt) {
		synchronized (NinaMobileController.instance) {
			Logger.debug(TAG, "playPrompt...");
			final Deferred<PlaybackStopped, PlaybackError, Object> task = this.observer.createPlaybackChain();

			boolean bIsIdle = true;
			if (this.promptPlayer != null && !this.promptPlayer.isIdle()) {
				bIsIdle = false;
			}

			if (prompt == null) {
				task.reject(new PlaybackError(task.getRequestId(), PlaybackError.Reason.NULL_PROMPT, null,
						"null prompt", bIsIdle));
				throw new IllegalArgumentException("prompt must not be null");
			}

			switch (getConnectionState()) {
				case CONNECTING_ATTEMPT: {
					task.reject(new PlaybackError(task.getRequestId(), PlaybackError.Reason.ILLEGAL_STATE_CONNECTING_ATTEMPT,
							null, "can't play prompt in state CONNECTING_ATTEMPT", bIsIdle));
					return ERROR_STATE_CONNECTING_ATTEMPT;
				}
				case DISCONNECTING_ATTEMPT: {
					task.reject(new PlaybackError(task.getRequestId(), PlaybackError.Reason.ILLEGAL_STATE_DISCONNECTING_ATTEMPT,
							null, "can't play prompt in state DISCONNECTING_ATTEMPT", bIsIdle));
					return ERROR_STATE_DISCONNECTING_ATTEMPT;
				}
				case DISCONNECTED: {
					task.reject(new PlaybackError(task.getRequestId(), PlaybackError.Reason.ILLEGAL_STATE_DISCONNECTED,
							null, "can't play prompt in state DISCONNECTED", bIsIdle));
					return ERROR_STATE_DISCONNECTED;
				}
				default: {
					// Stop any already running Elvis threads or recognition
					stopListeningForWakeupWord();

					// Create if no prompt player
					if (this.promptPlayer == null) {
						this.promptPlayer = this.messageLoop.createPromptPlayer(this.context.getResources());
					}
					
					// Resolve application locale
					String locale = this.serverConfiguration.getTtsDefaultLocale();
					// if null, use System's locale
					if (locale == null) {
						Locale systemLocale = Locale.getDefault();
						if (systemLocale != null) {
							locale = systemLocale.toString();
						}
					}
					
					// Configured response TTS tag
					String voice = this.serverConfiguration.getTtsDefaultVoice();
					
					// play the prompt
					PromptRequest request = new PromptRequest(this.messageLoop, prompt.toString(), PromptFormat.URI, voice, locale, task);

					this.promptPlayer.play(request);

					return task.getRequestId();
				}
			}
		}
	}
	
	/**
	 * Plays a prompt using the {@link PromptPlayer}
	 * 
	 * @param resourceId
	 *            The resource identifier of the prompt to be played
	 * @return The ID associated with this command. It is also returned in the PlaybackStopped error callback.
	 */
	public long playPrompt(final int resourceId) {
		synchronized (NinaMobileController.instance) {
			final Deferred<PlaybackStopped, PlaybackError, Object> task = this.observer.createPlaybackChain();
			Logger.debug(TAG, "play prompt from resource...");

			boolean bIsIdle = true;
			if (this.promptPlayer != null && !this.promptPlayer.isIdle()) {
				bIsIdle = false;
			}

			// Zero and negative IDs are reported to observers and thrown.
			if (resourceId <= 0) {
				Exception ex = new IllegalArgumentException("resourceId not valid: " + resourceId);
				task.reject(new PlaybackError(task.getRequestId(), PlaybackError.Reason.EXCEPTION, ex,
						"resourceId not valid: " + resourceId, bIsIdle));
				throw (IllegalArgumentException) ex;
			}

			switch (getConnectionState()) {
			case CONNECTING_ATTEMPT: {
				task.reject(new PlaybackError(task.getRequestId(), PlaybackError.Reason.ILLEGAL_STATE_CONNECTING_ATTEMPT,
						null, "can't play prompt in state CONNECTING_ATTEMPT", bIsIdle));
				return ERROR_STATE_CONNECTING_ATTEMPT;
			}
			case DISCONNECTING_ATTEMPT: {
				task.reject(new PlaybackError(task.getRequestId(), PlaybackError.Reason.ILLEGAL_STATE_DISCONNECTING_ATTEMPT,
						null, "can't play prompt in state DISCONNECTING_ATTEMPT", bIsIdle));
				return ERROR_STATE_DISCONNECTING_ATTEMPT;
			}
			case DISCONNECTED: {
				task.reject(new PlaybackError(task.getRequestId(), PlaybackError.Reason.ILLEGAL_STATE_DISCONNECTED,
						null, "can't play prompt in state DISCONNECTED", bIsIdle));
				return ERROR_STATE_DISCONNECTED;
			}
			default: {
					// Stop any already running Elvis threads or recognition
					stopListeningForWakeupWord();

					// Create if no prompt player
					if (this.promptPlayer == null) {
						this.promptPlayer = this.messageLoop.createPromptPlayer(this.context.getResources());
					}
					
					// play the resource prompt
					this.promptPlayer.play(new ResourcePromptRequest(task, resourceId));

					return task.getRequestId();
				}
			}
		}
	}
}
