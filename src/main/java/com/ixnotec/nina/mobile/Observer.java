/*
 * Fans out speech-session events from deferred results to registered listeners. Each event
 * category has a listener list, which is guarded by synchronizing on the list itself, and a
 * dispatcher field. The dispatchers are inner classes that read this Observer's lists, and small
 * static handler classes adapt Deferred callbacks to dispatcher methods. Callers subscribe
 * dispatchers to a Deferred through their attach methods, or through bindInterpretationChain and
 * createPlaybackChain, which need the dispatcher fields they use to be set first. When a handler
 * fires, the dispatcher logs the event and queues one task per listener on the shared
 * single-thread executor, so listener code never runs under a list lock and runs in queue order.
 */
package com.ixnotec.nina.mobile;

import com.ixnotec.nina.mobile.AudioCollection.AudioCollectionResult;
import com.ixnotec.nina.mobile.listeners.AudioCollected;
import com.ixnotec.nina.mobile.listeners.AudioCollectionCancelled;
import com.ixnotec.nina.mobile.listeners.AudioCollectionListener;
import com.ixnotec.nina.mobile.listeners.Connect;
import com.ixnotec.nina.mobile.listeners.ConnectError;
import com.ixnotec.nina.mobile.listeners.ConnectionListener;
import com.ixnotec.nina.mobile.listeners.ConnectionLost;
import com.ixnotec.nina.mobile.listeners.BravaZoTimeout;
import com.ixnotec.nina.mobile.listeners.BravaZoTimeoutListener;
import com.ixnotec.nina.mobile.listeners.Disconnect;
import com.ixnotec.nina.mobile.listeners.DisconnectError;
import com.ixnotec.nina.mobile.listeners.DynamicVocabularyError;
import com.ixnotec.nina.mobile.listeners.DynamicVocabularyListener;
import com.ixnotec.nina.mobile.listeners.DynamicVocabularySet;
import com.ixnotec.nina.mobile.listeners.EndOfSpeech;
import com.ixnotec.nina.mobile.listeners.EndpointingListener;
import com.ixnotec.nina.mobile.listeners.EnergyLevel;
import com.ixnotec.nina.mobile.listeners.EnergyLevelListener;
import com.ixnotec.nina.mobile.listeners.Interpretation;
import com.ixnotec.nina.mobile.listeners.InterpretationError;
import com.ixnotec.nina.mobile.listeners.InterpretationListener;
import com.ixnotec.nina.mobile.listeners.PlaybackError;
import com.ixnotec.nina.mobile.listeners.PlaybackListener;
import com.ixnotec.nina.mobile.listeners.PlaybackQueueEmptied;
import com.ixnotec.nina.mobile.listeners.PlaybackStarted;
import com.ixnotec.nina.mobile.listeners.PlaybackStopped;
import com.ixnotec.nina.mobile.listeners.RecognitionUpdateListener;
import com.ixnotec.nina.mobile.listeners.RecordingError;
import com.ixnotec.nina.mobile.listeners.RecordingListener;
import com.ixnotec.nina.mobile.listeners.RecordingStarted;
import com.ixnotec.nina.mobile.listeners.RecordingStopped;
import com.ixnotec.nina.mobile.listeners.StartOfSpeech;
import com.ixnotec.nina.mobile.listeners.WakeupWord;
import com.ixnotec.nina.mobile.listeners.WakeupWordError;
import com.ixnotec.nina.mobile.listeners.WakeupWordListener;
import com.ixnotec.nina.mobile.listeners.WakeupWordStartedListening;
import com.ixnotec.nina.mobile.listeners.WakeupWordStoppedListening;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Observer
{
	/**
	 * Tag for every Logger.info call in this class, including the calls made from the nested
	 * dispatchers.
	 */
	public static final String TAG = LogTags.tag("Observer");

	// Listener callbacks are delivered one after another on this shared thread.
	public static ExecutorService executor = Executors.newSingleThreadExecutor();

	/**
	 * The listener lists are public. Code that changes one outside the register and unregister
	 * methods must hold that list's own monitor, because dispatchers iterate the lists inside
	 * synchronized blocks, and an unlocked change during that iteration can throw
	 * ConcurrentModificationException.
	 */
	public List<ConnectionListener> connectionListeners = new ArrayList<>();

	public List<DynamicVocabularyListener> dynamicVocabularyListeners = new ArrayList<>();

	public List<EndpointingListener> endpointingListeners = new ArrayList<>();

	public List<EnergyLevelListener> energyLevelListeners = new ArrayList<>();

	public List<InterpretationListener> interpretationListeners = new ArrayList<>();

	public List<PlaybackListener> playbackListeners = new ArrayList<>();

	public List<RecordingListener> recordingListeners = new ArrayList<>();

	public List<BravaZoTimeoutListener> bravaZoTimeoutListeners = new ArrayList<>();

	public List<RecognitionUpdateListener> recognitionUpdateListeners = new ArrayList<>();

	public List<AudioCollectionListener> audioCollectionListeners = new ArrayList<>();

	public List<WakeupWordListener> wakeupWordListeners = new ArrayList<>();

	/**
	 * All eleven dispatcher fields start null and must be assigned before use. Each dispatcher is
	 * an inner class, so it is created as observer.new ConnectionDispatcher() and so on, which
	 * binds it to this Observer's listener lists. A method here that dereferences a dispatcher
	 * field still left null throws NullPointerException.
	 */
	public Observer.ConnectionDispatcher connectionDispatcher = null;
	public Observer.DynamicVocabularyDispatcher dynamicVocabularyDispatcher = null;
	public Observer.EndpointingDispatcher endpointingDispatcher = null;
	public Observer.EnergyLevelDispatcher energyLevelDispatcher = null;
	public Observer.InterpretationDispatcher interpretationDispatcher = null;
	public Observer.PlaybackDispatcher playbackDispatcher = null;
	public Observer.RecordingDispatcher recordingDispatcher = null;
	public Observer.BravaZoTimeoutDispatcher bravaZoTimeoutDispatcher = null;
	public Observer.RecognitionUpdateDispatcher recognitionUpdateDispatcher = null;
	public Observer.AudioCollectionDispatcher audioCollectionDispatcher = null;
	public Observer.WakeupWordDispatcher wakeupWordDispatcher = null;

	/**
	 * Builds a child deferred whose constructor argument is parent's own parent. It hooks the
	 * interpretation, recording, endpointing, energy-level and recognition-update dispatchers onto
	 * that child and returns it. All five of those dispatcher fields must be non-null.
	 */
	public Deferred<Interpretation, InterpretationError, Object> bindInterpretationChain(Deferred<Interpretation, InterpretationError, Object> parent)
	{
		Deferred<Interpretation, InterpretationError, Object> result = new Deferred<>(parent.getParent());

		interpretationDispatcher.attachInterpretation(result);
		recordingDispatcher.attachToInterpretation(result);
		endpointingDispatcher.attachInterpretation(result);
		energyLevelDispatcher.attachInterpretation(result);
		recognitionUpdateDispatcher.attach(result);
		// Chaining comes after every attach call, so all five sets of handlers are already
		// registered on result when parent is linked to it.
		parent.chainTo(result);

		return result;
	}

	/**
	 * Returns a fresh deferred built with no parent for one playback. Only the playback and
	 * energy-level dispatchers are attached to it, so playbackDispatcher and energyLevelDispatcher
	 * must be set.
	 */
	public Deferred<PlaybackStopped, PlaybackError, Object> createPlaybackChain()
	{
		final Deferred<PlaybackStopped, PlaybackError, Object> result = new Deferred<>();

		playbackDispatcher.attachPlaybackStopped(result);
		energyLevelDispatcher.attachPlaybackStopped(result);

		return result;
	}

	/**
	 * Null is ignored, and a listener already present by equals is not added again, so each
	 * listener is called at most once per event however often it registers. The contains check and
	 * the add share one lock, so two threads registering the same listener still leave a single
	 * entry.
	 */
	public void registerAudioCollectionListener(AudioCollectionListener listener)
	{
		if (listener == null)
		{
			return;
		}

		// This is the same monitor the dispatchers hold while iterating, so an add cannot
		// interleave with a dispatch over this list.
		synchronized (audioCollectionListeners)
		{
			if (!audioCollectionListeners.contains(listener))
			{
				audioCollectionListeners.add(listener);
			}
		}
	}

	/**
	 * A listener added here takes part from the next dispatch onward; tasks already queued for
	 * earlier events are unaffected.
	 */
	public void registerConnectionListener(ConnectionListener listener)
	{
		if (listener == null)
		{
			return;
		}

		synchronized (connectionListeners)
		{
			if (!connectionListeners.contains(listener))
			{
				connectionListeners.add(listener);
			}
		}
	}

	public void registerBravaZoTimeoutListener(BravaZoTimeoutListener listener)
	{
		if (listener == null)
		{
			return;
		}

		synchronized (bravaZoTimeoutListeners)
		{
			if (!bravaZoTimeoutListeners.contains(listener))
			{
				bravaZoTimeoutListeners.add(listener);
			}
		}
	}

	public void registerDynamicVocabularyListener(DynamicVocabularyListener listener)
	{
		if (listener == null)
		{
			return;
		}

		synchronized (dynamicVocabularyListeners)
		{
			if (!dynamicVocabularyListeners.contains(listener))
			{
				dynamicVocabularyListeners.add(listener);
			}
		}
	}

	public void registerEndpointingListener(EndpointingListener listener)
	{
		if (listener == null)
		{
			return;
		}

		synchronized (endpointingListeners)
		{
			if (!endpointingListeners.contains(listener))
			{
				endpointingListeners.add(listener);
			}
		}
	}

	public void registerEnergyLevelListener(EnergyLevelListener listener)
	{
		if (listener == null)
		{
			return;
		}

		synchronized (energyLevelListeners)
		{
			if (!energyLevelListeners.contains(listener))
			{
				energyLevelListeners.add(listener);
			}
		}
	}

	public void registerInterpretationListener(InterpretationListener listener)
	{
		if (listener == null)
		{
			return;
		}

		synchronized (interpretationListeners)
		{
			if (!interpretationListeners.contains(listener))
			{
				interpretationListeners.add(listener);
			}
		}
	}

	public void registerPlaybackListener(PlaybackListener listener)
	{
		if (listener == null)
		{
			return;
		}

		synchronized (playbackListeners)
		{
			if (!playbackListeners.contains(listener))
			{
				playbackListeners.add(listener);
			}
		}
	}

	public void registerRecognitionUpdateListener(RecognitionUpdateListener listener)
	{
		if (listener == null)
		{
			return;
		}

		synchronized (recognitionUpdateListeners)
		{
			if (!recognitionUpdateListeners.contains((listener)))
			{
				recognitionUpdateListeners.add(listener);
			}
		}
	}

	public void registerRecordingListener(RecordingListener listener)
	{
		if (listener == null)
		{
			return;
		}

		synchronized (recordingListeners)
		{
			if (!recordingListeners.contains(listener))
			{
				recordingListeners.add(listener);
			}
		}
	}

	public void registerWakeupWordListener(WakeupWordListener listener)
	{
		if (listener == null)
		{
			return;
		}

		synchronized (wakeupWordListeners)
		{
			if (!wakeupWordListeners.contains(listener))
			{
				wakeupWordListeners.add(listener);
			}
		}
	}

	/**
	 * Removes the matching entry; because register never adds duplicates, there is at most one. A
	 * null or unknown listener leaves the list unchanged. Tasks already queued on the executor for
	 * this listener still run, so it can receive an event after this call returns.
	 */
	public void unregisterAudioCollectionListener(AudioCollectionListener listener)
	{
		synchronized (audioCollectionListeners)
		{
			audioCollectionListeners.remove(listener);
		}
	}

	public void unregisterConnectionListener(ConnectionListener listener)
	{
		synchronized (connectionListeners)
		{
			connectionListeners.remove(listener);
		}
	}

	public void unregisterBravaZoTimeoutListener(BravaZoTimeoutListener listener)
	{
		synchronized (bravaZoTimeoutListeners)
		{
			bravaZoTimeoutListeners.remove(listener);
		}
	}

	public void unregisterDynamicVocabularyListener(DynamicVocabularyListener listener)
	{
		synchronized (dynamicVocabularyListeners)
		{
			dynamicVocabularyListeners.remove(listener);
		}
	}

	public void unregisterEndpointingListener(EndpointingListener listener)
	{
		synchronized (endpointingListeners)
		{
			endpointingListeners.remove(listener);
		}
	}

	public void unregisterEnergyLevelListener(EnergyLevelListener listener)
	{
		synchronized (energyLevelListeners)
		{
			energyLevelListeners.remove(listener);
		}
	}

	public void unregisterInterpretationListener(InterpretationListener listener)
	{
		synchronized (interpretationListeners)
		{
			interpretationListeners.remove(listener);
		}
	}

	public void unregisterPlaybackListener(PlaybackListener listener)
	{
		synchronized (playbackListeners)
		{
			playbackListeners.remove(listener);
		}
	}

	public void unregisterRecognitionUpdateListener(final RecognitionUpdateListener listener)
	{
		synchronized (recognitionUpdateListeners)
		{
			recognitionUpdateListeners.remove(listener);
		}
	}

	public void unregisterRecordingListener(RecordingListener listener)
	{
		synchronized (recordingListeners)
		{
			recordingListeners.remove(listener);
		}
	}

	public void unregisterWakeupWordListener(WakeupWordListener listener)
	{
		synchronized (wakeupWordListeners)
		{
			wakeupWordListeners.remove(listener);
		}
	}

	/**
	 * This dispatcher has no attach method. It only acts when onBravaZoTimeoutApproaching is
	 * called on it directly.
	 */
	public class BravaZoTimeoutDispatcher implements BravaZoTimeoutListener
	{

		@Override
		public void onBravaZoTimeoutApproaching(final BravaZoTimeout event)
		{

			// Every queued task receives this same event instance, captured as a final parameter;
			// no per-listener copy is made.
			Logger.info(TAG, "onBravaZoTimeoutApproaching for req:" + event.requestId + "; " + event.secondsRemaining + "sec");
			synchronized (bravaZoTimeoutListeners)
			{
				for (final BravaZoTimeoutListener listener : bravaZoTimeoutListeners)
				{
					// Each listener gets its own task. If one listener throws, only its own task
					// ends; the single-thread executor replaces its worker and goes on running the
					// remaining queued tasks.
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onBravaZoTimeoutApproaching(event);
						}
					});
				}
			}
		}
	}

	/**
	 * Adapts a successful connect result to ConnectionDispatcher.onConnect. The four connection
	 * handler classes differ only in which dispatcher method they call.
	 */
	public static class ConnectHandler implements ResultCallback<Connect>
	{

		public final ConnectionDispatcher dispatcher;

		public ConnectHandler(ConnectionDispatcher dispatcher)
		{
			this.dispatcher = dispatcher;
		}

		@Override
		public void accept(final Connect connect)
		{
			dispatcher.onConnect(connect);
		}
	}

	public static class ConnectErrorHandler implements ResultCallback<ConnectError>
	{

		public final ConnectionDispatcher dispatcher;

		public ConnectErrorHandler(ConnectionDispatcher dispatcher)
		{
			this.dispatcher = dispatcher;
		}

		@Override
		public void accept(final ConnectError error)
		{
			dispatcher.onConnectError(error);
		}
	}

	public static class DisconnectHandler implements ResultCallback<Disconnect>
	{

		public final ConnectionDispatcher dispatcher;

		public DisconnectHandler(ConnectionDispatcher dispatcher)
		{
			this.dispatcher = dispatcher;
		}

		@Override
		public void accept(final Disconnect disconnect)
		{
			dispatcher.onDisconnect(disconnect);
		}
	}

	public static class DisconnectErrorHandler implements ResultCallback<DisconnectError>
	{

		public final ConnectionDispatcher dispatcher;

		public DisconnectErrorHandler(ConnectionDispatcher dispatcher)
		{
			this.dispatcher = dispatcher;
		}

		@Override
		public void accept(final DisconnectError error)
		{
			dispatcher.onDisconnectError(error);
		}
	}

	/**
	 * Receives connect and disconnect outcomes from deferreds wired through attachConnect and
	 * attachDisconnect. Within this class, connection loss reaches it from the session-expired
	 * branches of the dynamic vocabulary and interpretation dispatchers.
	 */
	public class ConnectionDispatcher implements ConnectionListener
	{

		/**
		 * The handlers hold no state beyond this dispatcher, so one dispatcher can be attached to
		 * any number of connect deferreds.
		 */
		public void attachConnect(Deferred<Connect, ConnectError, Object> parent)
		{
			parent.onSuccess(new ConnectHandler(this));
			parent.onFailure(new ConnectErrorHandler(this));
		}

		@Override
		public void onConnect(final Connect event)
		{
			// event.requestId is read here, so a null event throws before any listener is queued.
			Logger.info(TAG, "onConnect " + event.requestId);

			// The lock covers only iterating and queuing. Listeners run later on the executor
			// thread without it, so a listener may register or unregister from inside its callback
			// without deadlocking.
			synchronized (connectionListeners)
			{
				for (final ConnectionListener listener : connectionListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onConnect(event);
						}
					});
				}
			}
		}

		@Override
		public void onConnectError(final ConnectError event)
		{
			Logger.info(TAG, "onConnectError " + event.requestId + " " + event.reason);

			synchronized (connectionListeners)
			{
				for (final ConnectionListener listener : connectionListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onConnectError(event);
						}
					});
				}
			}
		}

		/**
		 * No attach method in this class routes a deferred here; within the class, it is called
		 * from the expired-session branches of the dynamic vocabulary and interpretation
		 * dispatchers.
		 */
		@Override
		public void onConnectionLost(final ConnectionLost event)
		{
			Logger.info(TAG, "onConnectionLost " + event.requestId + " " + event.reason);

			synchronized (connectionListeners)
			{
				for (final ConnectionListener listener : connectionListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onConnectionLost(event);
						}
					});
				}
			}
		}

		public void attachDisconnect(Deferred<Disconnect, DisconnectError, Object> parent)
		{
			parent.onSuccess(new DisconnectHandler(this));
			parent.onFailure(new DisconnectErrorHandler(this));
		}

		@Override
		public void onDisconnect(final Disconnect event)
		{
			Logger.info(TAG, "onDisconnect " + event.requestId);

			synchronized (connectionListeners)
			{
				for (final ConnectionListener listener : connectionListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onDisconnect(event);
						}
					});
				}
			}
		}

		@Override
		public void onDisconnectError(final DisconnectError event)
		{
			Logger.info(TAG, "onDisconnectError " + event.requestId + " " + event.reason);

			synchronized (connectionListeners)
			{
				for (final ConnectionListener listener : connectionListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onDisconnectError(event);
						}
					});
				}
			}
		}
	}

	public static class DynamicVocabularySetHandler implements ResultCallback<DynamicVocabularySet>
	{

		public final DynamicVocabularyDispatcher dispatcher;

		public DynamicVocabularySetHandler(DynamicVocabularyDispatcher dispatcher)
		{
			this.dispatcher = dispatcher;
		}

		@Override
		public void accept(final DynamicVocabularySet dynamicVocabularySet)
		{
			dispatcher.onDynamicVocabularySet(dynamicVocabularySet);
		}
	}

	public static class DynamicVocabularyErrorHandler implements ResultCallback<DynamicVocabularyError>
	{

		public final DynamicVocabularyDispatcher dispatcher;

		public DynamicVocabularyErrorHandler(DynamicVocabularyDispatcher dispatcher)
		{
			this.dispatcher = dispatcher;
		}

		@Override
		public void accept(final DynamicVocabularyError dynamicVocabularyError)
		{
			dispatcher.onDynamicVocabularyError(dynamicVocabularyError);
		}
	}

	public class DynamicVocabularyDispatcher implements DynamicVocabularyListener
	{

		/**
		 * Only the success and failure outcomes are routed; no onAnyResult handler is added for
		 * this deferred.
		 */
		public void attach(Deferred<DynamicVocabularySet, DynamicVocabularyError, Object> parent)
		{
			parent.onSuccess(new DynamicVocabularySetHandler(this));
			parent.onFailure(new DynamicVocabularyErrorHandler(this));
		}

		@Override
		public void onDynamicVocabularyError(final DynamicVocabularyError event)
		{
			Logger.info(TAG, "onDynamicVocabularyError " + event.requestId + " " + event.reason);

			synchronized (dynamicVocabularyListeners)
			{
				for (final DynamicVocabularyListener listener : dynamicVocabularyListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onDynamicVocabularyError(event);
						}
					});
				}
			}

			// This check runs after the dynamic vocabulary tasks are queued. On the single
			// executor thread, those listeners therefore see the error before connection listeners
			// see the loss. connectionDispatcher must be set for this branch to run.
			if (DynamicVocabularyError.Reason.SESSION_EXPIRED == event.reason)
			{
				// An expired session is also reported as a lost connection.
				connectionDispatcher.onConnectionLost(new ConnectionLost(event.requestId, ConnectionLost.Reason.SESSION_EXPIRED, null, event.message));
			}
		}

		@Override
		public void onDynamicVocabularySet(final DynamicVocabularySet event)
		{
			Logger.info(TAG, "onDynamicVocabularySet " + event.requestId);

			synchronized (dynamicVocabularyListeners)
			{
				for (final DynamicVocabularyListener listener : dynamicVocabularyListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onDynamicVocabularySet(event);
						}
					});
				}
			}
		}
	}

	/**
	 * Receives every value passed through onAnyResult, typed as Object, and forwards only
	 * StartOfSpeech and EndOfSpeech. Any other value, including null (instanceof is false for
	 * null), is dropped.
	 */
	public static class EndpointingHandler implements ResultCallback<Object>
	{

		public final EndpointingDispatcher dispatcher;

		public EndpointingHandler(EndpointingDispatcher dispatcher)
		{
			this.dispatcher = dispatcher;
		}

		@Override
		public void accept(final Object eventObj)
		{
			if (eventObj instanceof StartOfSpeech)
			{
				dispatcher.onStartOfSpeech((StartOfSpeech) eventObj);
			}

			// This is a separate if, not an else-if, so both type checks run for each value.
			if (eventObj instanceof EndOfSpeech)
			{
				dispatcher.onEndOfSpeech((EndOfSpeech) eventObj);
			}
		}
	}

	public class EndpointingDispatcher implements EndpointingListener
	{
		/**
		 * Both public attach methods delegate here and differ only in the deferred type they
		 * accept.
		 */
		private void attachEndpointing(Deferred<?, ?, Object> parent)
		{
			parent.onAnyResult(new EndpointingHandler(this));
		}

		public void attachInterpretation(Deferred<Interpretation, InterpretationError, Object> parent)
		{
			attachEndpointing(parent);
		}

		public void attachRecording(Deferred<AudioCollectionResult, RecordingError, Object> parent)
		{
			attachEndpointing(parent);
		}

		@Override
		public void onEndOfSpeech(final EndOfSpeech event)
		{
			Logger.info(TAG, "onEndOfSpeech " + event.requestId);

			synchronized (endpointingListeners)
			{
				for (final EndpointingListener listener : endpointingListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onEndOfSpeech(event);
						}
					});
				}
			}
		}

		@Override
		public void onStartOfSpeech(final StartOfSpeech event)
		{
			Logger.info(TAG, "onStartOfSpeech " + event.requestId);

			synchronized (endpointingListeners)
			{
				for (final EndpointingListener listener : endpointingListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onStartOfSpeech(event);
						}
					});
				}
			}
		}
	}

	/**
	 * Filters onAnyResult values down to EnergyLevel; every other value, null included, is
	 * ignored.
	 */
	public static class EnergyLevelHandler implements ResultCallback<Object>
	{

		public final EnergyLevelDispatcher dispatcher;

		public EnergyLevelHandler(EnergyLevelDispatcher dispatcher)
		{
			this.dispatcher = dispatcher;
		}

		@Override
		public void accept(final Object energyLevelObj)
		{
			if (energyLevelObj instanceof EnergyLevel)
			{
				dispatcher.onEnergyLevel((EnergyLevel) energyLevelObj);
			}
		}
	}

	public class EnergyLevelDispatcher implements EnergyLevelListener
	{
		public void attachPlaybackStopped(Deferred<PlaybackStopped, PlaybackError, Object> parent)
		{
			attachEnergyLevelHandler(parent);
		}

		public void attachInterpretation(Deferred<Interpretation, InterpretationError, Object> parent)
		{
			attachEnergyLevelHandler(parent);
		}

		public void attachRecording(Deferred<AudioCollectionResult, RecordingError, Object> parent)
		{
			attachEnergyLevelHandler(parent);
		}

		/**
		 * This method is public and typed with wildcards, so unlike the three typed attach methods
		 * it accepts any deferred whose third type parameter is Object.
		 */
		public void attachEnergyLevelHandler(Deferred<?, ?, Object> parent)
		{
			parent.onAnyResult(new EnergyLevelHandler(this));
		}

		@Override
		public void onEnergyLevel(final EnergyLevel event)
		{
			// One info log line is written per energy level value, so the log rate follows the
			// event rate.
			Logger.info(TAG, "onEnergyLevel " + event.requestId + " " + event.value);

			// Energy levels from playback, interpretation and recording deferreds all land in this
			// one listener list. Listeners must tell them apart from the event itself, for example
			// by its requestId.
			synchronized (energyLevelListeners)
			{
				for (final EnergyLevelListener listener : energyLevelListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onEnergyLevel(event);
						}
					});
				}
			}
		}
	}

	public static class InterpretationHandler implements ResultCallback<Interpretation>
	{

		public final InterpretationDispatcher dispatcher;

		public InterpretationHandler(InterpretationDispatcher dispatcher)
		{
			this.dispatcher = dispatcher;
		}

		@Override
		public void accept(final Interpretation interpretation)
		{
			dispatcher.onInterpretation(interpretation);
		}
	}

	public static class InterpretationErrorHandler implements ResultCallback<InterpretationError>
	{

		public final InterpretationDispatcher dispatcher;

		public InterpretationErrorHandler(InterpretationDispatcher dispatcher)
		{
			this.dispatcher = dispatcher;
		}

		@Override
		public void accept(final InterpretationError error)
		{
			dispatcher.onInterpretationError(error);
		}
	}

	public class InterpretationDispatcher implements InterpretationListener
	{

		/**
		 * attachInterpretation and attachInterpretationCopy both call this, so they subscribe the
		 * same pair of handlers.
		 */
		private void bindInterpretationResult(Deferred<Interpretation, InterpretationError, Object> parent)
		{
			parent.onSuccess(new InterpretationHandler(this));
			parent.onFailure(new InterpretationErrorHandler(this));
		}

		public void attachInterpretation(Deferred<Interpretation, InterpretationError, Object> parent)
		{
			bindInterpretationResult(parent);
		}

		public void attachInterpretationCopy(Deferred<Interpretation, InterpretationError, Object> parent)
		{
			bindInterpretationResult(parent);
		}

		@Override
		public void onInterpretation(final Interpretation event)
		{
			Logger.info(TAG, "onInterpretation " + event.requestId);

			synchronized (interpretationListeners)
			{
				for (final InterpretationListener listener : interpretationListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onInterpretation(event);
						}
					});
				}
			}
		}

		@Override
		public void onInterpretationError(final InterpretationError event)
		{
			Logger.info(TAG, "onInterpretationError " + event.requestId + " " + event.reason);

			synchronized (interpretationListeners)
			{
				for (final InterpretationListener listener : interpretationListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onInterpretationError(event);
						}
					});
				}
			}

			// This mirrors the dynamic vocabulary case. The interpretation error tasks are queued
			// first, so interpretation listeners see the error before connection listeners see the
			// expired-session loss. connectionDispatcher must be non-null when the reason is
			// SESSION_EXPIRED.
			if (InterpretationError.Reason.SESSION_EXPIRED == event.reason)
			{
				// An expired session is also reported as a lost connection.
				connectionDispatcher.onConnectionLost(new ConnectionLost(event.requestId, ConnectionLost.Reason.SESSION_EXPIRED, null, event.message));
			}
		}
	}

	public static class PlaybackStoppedHandler implements ResultCallback<PlaybackStopped>
	{

		public final PlaybackDispatcher dispatcher;

		public PlaybackStoppedHandler(PlaybackDispatcher dispatcher)
		{
			this.dispatcher = dispatcher;
		}

		@Override
		public void accept(final PlaybackStopped event)
		{
			dispatcher.onPlaybackStopped(event);
			// Stopped is dispatched before the check, so every onPlaybackStopped task is queued
			// ahead of any onPlaybackQueueEmptied task and runs first on the single executor
			// thread. The follow-up event carries only the stopped event's request id.
			if (event.isQueueEmpty())
			{
				dispatcher.onPlaybackQueueEmptied(new PlaybackQueueEmptied(event.requestId));
			}
		}
	}

	public static class PlaybackErrorHandler implements ResultCallback<PlaybackError>
	{

		public final PlaybackDispatcher dispatcher;

		public PlaybackErrorHandler(PlaybackDispatcher dispatcher)
		{
			this.dispatcher = dispatcher;
		}

		@Override
		public void accept(final PlaybackError error)
		{
			dispatcher.onPlaybackError(error);
			// An error with isQueueEmpty true produces the same queue-emptied follow-up as a
			// normal stop, again queued after the error tasks.
			if (error.isQueueEmpty())
			{
				dispatcher.onPlaybackQueueEmptied(new PlaybackQueueEmptied(error.requestId));
			}
		}
	}

	/**
	 * Filters onAnyResult values down to PlaybackStarted and drops everything else.
	 */
	public static class PlaybackStartedHandler implements ResultCallback<Object>
	{

		public final PlaybackDispatcher dispatcher;

		public PlaybackStartedHandler(PlaybackDispatcher dispatcher)
		{
			this.dispatcher = dispatcher;
		}

		@Override
		public void accept(final Object progress)
		{
			if (progress instanceof PlaybackStarted)
			{
				dispatcher.onPlaybackStarted((PlaybackStarted) progress);
			}
		}
	}

	public class PlaybackDispatcher implements PlaybackListener
	{
		/**
		 * Subscribes three handlers: one for the stop outcome, one for the error outcome, and one
		 * for PlaybackStarted values arriving through onAnyResult. createPlaybackChain adds the
		 * energy-level handler to the same deferred.
		 */
		public void attachPlaybackStopped(Deferred<PlaybackStopped, PlaybackError, Object> parent)
		{
			parent.onSuccess(new PlaybackStoppedHandler(this));
			parent.onFailure(new PlaybackErrorHandler(this));
			parent.onAnyResult(new PlaybackStartedHandler(this));
		}

		@Override
		public void onPlaybackError(final PlaybackError event)
		{
			Logger.info(TAG, "onPlaybackError " + event.requestId + " " + event.reason);

			synchronized (playbackListeners)
			{
				for (final PlaybackListener listener : playbackListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onPlaybackError(event);
						}
					});
				}
			}
		}

		@Override
		public void onPlaybackQueueEmptied(final PlaybackQueueEmptied event)
		{
			Logger.info(TAG, "onPlaybackQueueEmptied " + event.requestId);

			synchronized (playbackListeners)
			{
				for (final PlaybackListener listener : playbackListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onPlaybackQueueEmptied(event);
						}
					});
				}
			}
		}

		@Override
		public void onPlaybackStarted(final PlaybackStarted event)
		{
			Logger.info(TAG, "onPlaybackStarted " + event.requestId);

			synchronized (playbackListeners)
			{
				for (final PlaybackListener listener : playbackListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onPlaybackStarted(event);
						}
					});
				}
			}
		}

		@Override
		public void onPlaybackStopped(final PlaybackStopped event)
		{
			Logger.info(TAG, "onPlaybackStopped " + event.requestId);

			synchronized (playbackListeners)
			{
				for (final PlaybackListener listener : playbackListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onPlaybackStopped(event);
						}
					});
				}
			}
		}
	}

	public static class RecordingErrorHandler implements ResultCallback<RecordingError>
	{

		public final RecordingDispatcher dispatcher;

		public RecordingErrorHandler(RecordingDispatcher dispatcher)
		{
			this.dispatcher = dispatcher;
		}

		@Override
		public void accept(final RecordingError error)
		{
			dispatcher.onRecordingError(error);
		}
	}

	/**
	 * The else-if chain means each value triggers at most one dispatch. Besides start and stop, it
	 * forwards RecordingError values that arrive as onAnyResult values; anything else is ignored.
	 */
	public static class RecordingEventHandler implements ResultCallback<Object>
	{

		public final RecordingDispatcher dispatcher;

		public RecordingEventHandler(RecordingDispatcher dispatcher)
		{
			this.dispatcher = dispatcher;
		}

		@Override
		public void accept(final Object eventObj)
		{
			if (eventObj instanceof RecordingStarted)
			{
				dispatcher.onRecordingStarted((RecordingStarted) eventObj);
			}
			else if (eventObj instanceof RecordingStopped)
			{
				dispatcher.onRecordingStopped((RecordingStopped) eventObj);
			}
			else if (eventObj instanceof RecordingError)
			{
				dispatcher.onRecordingError((RecordingError) eventObj);
			}
		}
	}

	public class RecordingDispatcher implements RecordingListener
	{
		/**
		 * Only the onAnyResult handler is added, because this deferred's failure type is
		 * InterpretationError. A RecordingError reaches listeners from here only if it arrives as
		 * an onAnyResult value.
		 */
		public void attachToInterpretation(Deferred<Interpretation, InterpretationError, Object> parent)
		{
			parent.onAnyResult(new RecordingEventHandler(this));
		}

		/**
		 * The failure handler forwards the deferred's RecordingError outcome, and the onAnyResult
		 * handler forwards start, stop and error values.
		 */
		public void attachToRecordingResult(Deferred<AudioCollectionResult, RecordingError, Object> parent)
		{
			parent.onFailure(new RecordingErrorHandler(this));
			parent.onAnyResult(new RecordingEventHandler(this));
		}

		@Override
		public void onRecordingError(final RecordingError event)
		{
			Logger.info(TAG, "onRecordingError " + event.requestId + " " + event.reason);

			synchronized (recordingListeners)
			{
				for (final RecordingListener listener : recordingListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onRecordingError(event);
						}
					});
				}
			}
		}

		@Override
		public void onRecordingStarted(final RecordingStarted event)
		{
			Logger.info(TAG, "onRecordingStarted " + event.requestId);

			synchronized (recordingListeners)
			{
				for (final RecordingListener listener : recordingListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onRecordingStarted(event);
						}
					});
				}
			}
		}

		@Override
		public void onRecordingStopped(final RecordingStopped event)
		{
			Logger.info(TAG, "onRecordingStopped " + event.requestId);

			synchronized (recordingListeners)
			{
				for (final RecordingListener listener : recordingListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onRecordingStopped(event);
						}
					});
				}
			}
		}
	}

	/**
	 * Only RecognitionResult values are forwarded; all other onAnyResult values, null included,
	 * are dropped.
	 */
	public static class RecognitionUpdateForwarder implements ResultCallback<Object>
	{
		public final RecognitionUpdateDispatcher dispatcher;

		public RecognitionUpdateForwarder(RecognitionUpdateDispatcher dispatcher)
		{
			this.dispatcher = dispatcher;
		}

		@Override
		public void accept(Object update)
		{
			if (update instanceof RecognitionResult)
			{
				dispatcher.onRecognitionUpdate((RecognitionResult) update);
			}
		}
	}

	public class RecognitionUpdateDispatcher implements RecognitionUpdateListener
	{
		/**
		 * Within this class, bindInterpretationChain is the only caller.
		 */
		public void attach(Deferred<Interpretation, InterpretationError, Object> parent)
		{
			parent.onAnyResult(new RecognitionUpdateForwarder(this));
		}

		@Override
		public void onRecognitionUpdate(final RecognitionResult event)
		{
			Logger.info(TAG, "onRecognitionUpdate for req:" + event.requestId);

			synchronized (recognitionUpdateListeners)
			{
				for (final RecognitionUpdateListener listener : recognitionUpdateListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onRecognitionUpdate(event);
						}
					});
				}
			}
		}
	}

	/**
	 * Turns a finished collection result into one of two events. COMPLETE builds AudioCollected
	 * from the request id and the collected data, and CANCELLED builds AudioCollectionCancelled
	 * from the request id alone.
	 */
	public static class AudioCollectionResultHandler implements ResultCallback<AudioCollectionResult>
	{

		public final AudioCollectionDispatcher dispatcher;

		public AudioCollectionResultHandler(AudioCollectionDispatcher dispatcher)
		{
			this.dispatcher = dispatcher;
		}

		@Override
		public void accept(final AudioCollectionResult result)
		{
			// A null state throws NullPointerException from the switch itself, before any case is
			// tried.
			switch (result.state)
			{
				case COMPLETE:
				{
					AudioCollected event = new AudioCollected(result.requestId, result.data);
					dispatcher.onAudioCollected(event);
					break;
				}
				case CANCELLED:
				{
					AudioCollectionCancelled event = new AudioCollectionCancelled(result.requestId);
					dispatcher.onAudioCollectionCancelled(event);
					break;
				}
				// Any other state throws Error rather than an Exception, so a catch (Exception e)
				// around the callback does not stop it. It propagates on the thread that called
				// accept, and no listener is notified.
				default:
				{
					throw new Error("unknown audio collection result state " + result.state);
				}
			}
		}
	}

	public class AudioCollectionDispatcher implements AudioCollectionListener
	{
		/**
		 * Only the success outcome is handled here; within this class, RecordingError failures of
		 * such a deferred are picked up by RecordingDispatcher.attachToRecordingResult.
		 */
		public void attach(Deferred<AudioCollection.AudioCollectionResult, RecordingError, Object> parent)
		{
			parent.onSuccess(new AudioCollectionResultHandler(this));
		}

		@Override
		public void onAudioCollected(final AudioCollected event)
		{
			// event.data must be non-null, because its length is read for the log before any
			// listener is queued.
			Logger.info(TAG, "onAudioCollected " + event.requestId + " data size " + event.data.length);

			synchronized (audioCollectionListeners)
			{
				for (final AudioCollectionListener listener : audioCollectionListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onAudioCollected(event);
						}
					});
				}
			}
		}

		@Override
		public void onAudioCollectionCancelled(final AudioCollectionCancelled event)
		{
			Logger.info(TAG, "onAudioCollectionCancelled " + event.requestId);

			synchronized (audioCollectionListeners)
			{
				for (final AudioCollectionListener listener : audioCollectionListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onAudioCollectionCancelled(event);
						}
					});
				}
			}
		}
	}

	/**
	 * Has no attach method and no handler class, so its four callbacks run only when called on it
	 * directly. Their log lines carry no request id because no event field is read.
	 */
	public class WakeupWordDispatcher implements WakeupWordListener
	{
		@Override
		public void onWakeupWord(final WakeupWord event)
		{
			Logger.info(TAG, "onWakeupWord");

			synchronized (wakeupWordListeners)
			{
				for (final WakeupWordListener listener : wakeupWordListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onWakeupWord(event);
						}
					});
				}
			}
		}

		@Override
		public void onWakeupWordError(final WakeupWordError event)
		{
			Logger.info(TAG, "onWakeupWordError");

			synchronized (wakeupWordListeners)
			{
				for (final WakeupWordListener listener : wakeupWordListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onWakeupWordError(event);
						}
					});
				}
			}
		}

		/**
		 * Started- and stopped-listening notifications use the same per-listener queuing as every
		 * other event, so they reach listeners in the order these methods are called.
		 */
		@Override
		public void onWakeupWordStartedListening(final WakeupWordStartedListening event)
		{
			Logger.info(TAG, "onWakeupWordStartedListening");

			synchronized (wakeupWordListeners)
			{
				for (final WakeupWordListener listener : wakeupWordListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onWakeupWordStartedListening(event);
						}
					});
				}
			}
		}

		@Override
		public void onWakeupWordStoppedListening(final WakeupWordStoppedListening event)
		{
			Logger.info(TAG, "onWakeupWordStoppedListening");

			synchronized (wakeupWordListeners)
			{
				for (final WakeupWordListener listener : wakeupWordListeners)
				{
					executor.execute(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onWakeupWordStoppedListening(event);
						}
					});
				}
			}
		}
	}
}
