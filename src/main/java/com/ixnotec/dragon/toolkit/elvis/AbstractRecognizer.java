package com.ixnotec.dragon.toolkit.elvis;

import android.os.Handler;
import android.os.SystemClock;

import audio.AudioChunk;
import audio.AudioData;
import audio.AudioEvent;
import audio.AudioListener;
import audio.LevelListener;
import audio.SpeechDetectionListener;
import lifecycle.Resettable;
import app.json3.Logger;
import app.util.Preconditions;
import words.RecognitionListener;
import words.WordToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Drives an ElvisEngine from two threads. Every engine call is posted to workerHandler, and every
 * listener callback is posted to mainHandler. task, grammarBuilder and grammar are switched on the
 * main thread, and posted callbacks compare against them to drop events from a task or builder
 * that has been replaced.
 */
public abstract class AbstractRecognizer extends ElvisRecognizer {

	private String stateFileName;
	private String languageName;
	private String wakeupName;
	private String pendingName;

	final Handler mainHandler; // Main (UI) thread handler
	final Handler workerHandler; // Elvis thread handler
	private final ElvisEngine engine;
	private final List<String> excludedWords;

	private RecognitionTask task; // Current recognition task
	private GrammarBuilder grammarBuilder; // Background grammar builder
	private int state;

	private boolean initialized; // Initialization has been requested
	private boolean loaded; // Elvis configuration was successfully set
	private boolean released; // Elvis has been shut down

	private final ArrayList<String> constraintNames;
	private int sensitivity;
	Grammar grammar;

	public AbstractRecognizer(final ElvisEngine engine, final Handler elvisHandler) {
		this.engine = engine;
		// new Handler() binds to the Looper of the constructing thread, so the recognizer must be
		// built on a thread that has a Looper.
		this.mainHandler = new Handler();
		this.grammar = new Grammar();
		this.constraintNames = new ArrayList<String>();
		this.excludedWords = new ArrayList<String>(0);
		this.sensitivity = 0;
		if (elvisHandler == null) {
			// createHandler() is called from this constructor, before any subclass fields are
			// initialised.
			this.workerHandler = createHandler();
		} else {
			this.workerHandler = elvisHandler;
		}
	}

	/**
	 * Creates a new Handler for this recognizer to use.
	 */
	public abstract Handler createHandler();

	/**
	 * Handles iteration of grammar changes (slots, constraints) and their
	 * transitions, and keeps the native Elvis grammar in sync.
	 */
	private final class GrammarBuilder {
		final Grammar copy = new Grammar(); // Snapshot of constraints/slots
		final Grammar target; // Grammar being built

		final ArrayList<WordSlot.WordIterator> iterators; // Iterators active, to reset
		final NBestListener listener;
		final ArrayList<NBestListener.WordEntry> wordEntries;

		private boolean active;

		/**
		 * reset is the grammar the engine already holds. Its constraints and slots seed the
		 * snapshot, so only differences are pushed. A null reset starts from an empty snapshot.
		 */
		GrammarBuilder(final Grammar target, final Grammar reset, final NBestListener listener) {
			// Copy this info into the snapshot
			if (reset != null) {
				copy.addConstraints(reset.getConstraints());
				copy.addSlots(reset.getSlots());
			}

			this.target = target;
			this.iterators = new ArrayList<WordSlot.WordIterator>();
			this.listener = listener;
			this.wordEntries = new ArrayList<NBestListener.WordEntry>();
		}

		/**
		 * Queued build steps see the cleared flag at their next isActive check and stop. The final
		 * main-thread step checks too, so a cancelled build never changes grammar or calls the
		 * listener.
		 */
		void cancel() {
			if (active) {
				synchronized (this) {
					active = false;
				}
			}
		}

		/**
		 * Runs on the main thread. Only the first failure reports, since active is cleared.
		 * Iterators are reset with false here and with true on success. grammarBuilder is cleared
		 * only if it is still this builder, so a newer builder is kept.
		 */
		private void fail(final ElvisError error) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					if (active) {
						active = false;

						// Drain the list of iterators, and reset them
						for (final WordSlot.WordIterator iterator : iterators) {
							iterator.resetIterators(false);
						}

						iterators.clear();

						// Tell the world
						listener.onError(error);

						// No longer committed
						if (grammarBuilder == GrammarBuilder.this) {
							grammarBuilder = null;
						}
					}
				}
			});
		}

		/**
		 * Runs as a chain of worker posts: constraints, then word slots (one slot or up to 100
		 * words per post), then transitions and saving, then a commit on the main thread. With
		 * reset true, every word of every slot is added instead of only the changes.
		 */
		private void build(final boolean reset) {
			synchronized (this) {
				active = true;
			}

			// Successfully added constraints in the native grammar
			final ArrayList<Constraint> pending = new ArrayList<Constraint>();

			// Adds the transitions and saves the state
			final Runnable completion = new Runnable() {
				@Override
				public void run() {
					// For each added constraint, fill in the transitions
					for (final Constraint constraint : pending) {
						// Only constraints whose beginSession returned 0 are in pending and get
						// transitions.
						final String name = constraint.getName();

						for (final Constraint.Transition transition : constraint.getTransitions()) {
							// Feed this to Elvis
							final int code = engine.recordSession(name, transition.from, transition.to,
									transition.penalty);
							if (code != 0) {
								Logger.debug(AbstractRecognizer.this, "Error adding transition to native Elvis: "
										+ name + " from: " + transition.from + " to: " + transition.to + " penalty: "
										+ transition.penalty);
								// A failed transition unloads only this constraint; transitions
								// already recorded for earlier constraints stay in the engine.
								engine.unloadGrammar(name);
								fail(new ElvisError(4));
								return;
							}
						}
					}

					// Now save the session file
					if (!engine.saveState(getStateFileName(), copy)) {
						Logger.debug(AbstractRecognizer.this, "Error saving Elvis state to: " + getStateFileName());
						fail(new ElvisError(7));
						return;
					}

					// The grammar is built.
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							// The commit merges the snapshot into grammar, so constraints and
							// slots that are absent from target stay. It is skipped if the builder
							// was cancelled in the meantime.
							if (isActive()) {
								deactivate();

								// Reset the iterators
								for (final WordSlot.WordIterator iterator : iterators) {
									iterator.resetIterators(true);
								}

								iterators.clear();

								// Update the recognition grammar
								grammar.addConstraints(copy.getConstraints());
								grammar.addSlots(copy.getSlots());

								// No longer committed
								if (grammarBuilder == GrammarBuilder.this) {
									grammarBuilder = null;
								}

								// Tell the world: 1) configuration finished, 2)
								// words changed
								listener.onNBest(target, wordEntries);
							}
						}
					});
				}
			};

			// Handle the word slots
			final Runnable words = new Runnable() {
				final ArrayList<WordSlot> slots;
				Iterator<WordSlot> slotIterator;
				WordSlot.WordIterator currentIterator;
				String slotName;

				{
					// Copy the slots
					final int count = target.getSlots().size();
					// Slots are copied when build() is called, so later changes to target's slot
					// list do not affect this pass.
					slots = new ArrayList<WordSlot>(count);
					slots.addAll(target.getSlots());
					slotIterator = slots.iterator();
				}

				@Override
				public void run() {
					synchronized (GrammarBuilder.this) {
						if (!isActive()) {
							return;
						}
					}

					// Good Elvis?
					if (!isLoaded()) {
						fail(new ElvisError(9));
						return;
					}

					// Drain the current word slot
					if (currentIterator != null && currentIterator.hasNext()) {

						// Look for the slot in the snapshot
						final WordSlot oldSlot = copy.getSlot(slotName);
						// Whether words are dynamic comes from the slot as it was in the snapshot,
						// not from the new slot.
						boolean useDynamicWords = (oldSlot != null) && oldSlot.usesDynamicWords();

						// Drain in chunks of 100
						int loops = 0;
						// At most 100 words are fed per post, then the runnable reposts itself so
						// other queued worker tasks can run. For example, 250 words take posts of
						// 100, 100 and 50, and one more post moves on to the next slot.
						while (loops < 100 && currentIterator.hasNext()) {

							// Grab this one
							final WordToken token = currentIterator.next();
							int code;
							// For additions, code 2 is fatal, code 1 records a WordEntry for the
							// listener, and any other code adds nothing. Removals never fail the
							// build; a failed removal is only logged.
							if (token.isAdded()) {
								// Added
								code = engine.addWordMember(slotName, token.getWord(), useDynamicWords);
							} else {
								// Removed
								if (engine.removeWordMember(slotName, token.getWord())) {
									token.getWord().getSurfaceForm();
								} else {
									Logger.debug(this, "Failed removing word class member: "
											+ token.getWord().getSurfaceForm());
								}
								code = 0;
							}

							// A fatal code?
							if (code == 2) {
								fail(new ElvisError(6));
								return;
							}

							// Tell the world about this associated word
							if (code == 1) {
								wordEntries.add(new NBestListener.WordEntry(token.getWord(), slotName));
							}

							loops += 1;
						}

						// More words come later... reschedule
						workerHandler.post(this);
						return;
					}

					// Any more slots?
					if (slotIterator.hasNext()) {
						final WordSlot slot = slotIterator.next();
						slotName = slot.getId();
						// An existing slot with a nonzero rebuild mode keeps its snapshot entry
						// and may not change type, except to type 0. Otherwise the snapshot gets a
						// copy of the new slot.
						final WordSlot csl = copy.getSlot(slotName);

						// Validate and add the wordslot into the engine
						if (slot.isRequiresWordlist() == true && slot.hasWordlists() == false) {
							Logger.debug(AbstractRecognizer.this, "WordSlot " + slot.getId()
									+ " requires an attached wordlist.");
							fail(new ElvisError(8));
							return;
						}

						// Is there an existing slot with the same ID?
						if (csl != null && slot.getEffectiveRebuildMode() != 0) {
							// Cannot change the type of a slot
							if (csl.getSlotType() != slot.getSlotType() && slot.getSlotType() != 0) {
								Logger.debug(AbstractRecognizer.this, "WordSlot types do not match:" + slotName
										+ ". Old: " + csl.getSlotType() + " New: " + slot.getSlotType());
								fail(new ElvisError(6));
								return;
							}
						} else {
							// Instant replacement
							copy.addSlot(slot.copy());
						}

						// Now mutate the engine
						final int code = engine.addWordSlot(slot);
						// Code 2 is fatal. On an incremental build, any other nonzero code feeds
						// only the changes, and only for rebuild mode 1; other modes add no words.
						// Code 0, or a full rebuild, feeds every word.
						if (code == 2) {
							fail(new ElvisError(6));
							return;
						}

						if (code != 0 && !reset) {
							// Only the changes are added
							if (slot.getEffectiveRebuildMode() == 1) {
								currentIterator = slot.createWordIterator(false);
								iterators.add(currentIterator);
							}
						} else {
							// All words are added
							currentIterator = slot.createWordIterator(true);
							iterators.add(currentIterator);
						}

						// Process the next slot
						workerHandler.post(this);
						return;
					}

					// Now add the transitions and save
					workerHandler.post(completion);
				}
			};

			// Handle the constraints
			final Runnable grammars = new Runnable() {
				@Override
				public void run() {
					synchronized (GrammarBuilder.this) {
						if (!isActive()) {
							return;
						}
					}

					// Copy the constraints from the target grammar
					final int size = target.getConstraints().size();
					final ArrayList<Constraint> constraints = new ArrayList<Constraint>(size);
					constraints.addAll(target.getConstraints());

					// Handle all of the grammars, unless a failure is detected
					for (final Constraint constraint : constraints) {
						final String name = constraint.getName();

						// Does it already exist in the copy?
						final Constraint existing = copy.getConstraint(name);

						// Non-optional constraints already in the snapshot are left alone, while
						// optional ones are always sent again.
						if (constraint.isOptional() || existing == null) {
							// Is this a valid constraint?
							int code;
							// An invalid constraint counts as code 2 and fails the whole build.
							if (constraint.isValid()) {
								// Yes!  Feed it into the engine
								code = engine.beginSession(name, constraint.getMinLength(), constraint.getMaxLength(),
										constraint.isClosed(), constraint.isOptional());
							} else {
								Logger.debug(this, "Constraint not valid: " + constraint.getName() + ".  Skipping.");
								code = 2;
							}

							// Code 0 queues the constraint for transitions and records it in the
							// snapshot. Code 1 needs nothing further, and any other code fails the
							// build.
							if (code == 0) {
								pending.add(constraint);

								// Update the copy, now that we're ready to save
								copy.addConstraint(constraint);
							} else if (code == 1) {
								// Nothing more to do for this constraint
							} else {
								Logger.debug(AbstractRecognizer.this, "Error adding constraint to native Elvis: "
										+ name);
								fail(new ElvisError(5));
								return;
							}
						}
					}

					// Configured the constraints... handle the word slots on
					// the next scheduling pass
					workerHandler.post(words);
				}
			};

			// Reconfigure constraints in the engine, on the recognizer's
			// background thread.
			workerHandler.post(grammars);
		}

		/**
		 * Checks if this grammar builder has been canceled.
		 *
		 * @return False if canceled, true if in good shape.
		 */
		private boolean isActive() {
			return active;
		}

		/**
		 * Cancels this grammar builder.
		 *
		 * @return Always false
		 */
		private boolean deactivate() {
			active = false;
			return false;
		}
	}

	/**
	 * Invokes the engine.
	 */
	private final class RecognitionTask extends AudioListener<AudioChunk> {
		/**
		 * started means audio is connected and an engine stop is still owed. stopped is set on the
		 * worker thread once the engine session is over and is checked by every queued audio and
		 * finish runnable.
		 */
		private boolean started;
		private boolean stopped;

		private final Grammar taskGrammar;
		private short[] pendingAudio;
		private ResultListener resultCallback;

		private SpeechDetectionListener speechListener;
		private SpeechDetectionListener endpointListener;
		private DoneCallback2 doneCallback;
		private LevelListener levelListener;

		private RecognitionPhase phase;
		private boolean commandMode;
		private boolean adaptEnabled;
		private int wakeupStatus;

		RecognitionTask(final Grammar grammar, final ResultListener resultCallback,
				final SpeechDetectionListener speechListener, final LevelListener levelListener,
				final DoneCallback2 doneCallback) {

			this.taskGrammar = grammar;
			this.resultCallback = resultCallback;
			this.speechListener = speechListener;
			// One listener serves both start and end of speech. Each reference is nulled after it
			// fires, so each event fires at most once.
			this.endpointListener = speechListener;
			this.levelListener = levelListener;
			this.doneCallback = doneCallback;
		}

		void startRecognition(final AudioEvent<AudioChunk> audioEvent, final List<String> constraintNames) {
			if (!started) {
				started = true;
				pendingAudio = null;

				// Setup is posted before the audio source is connected. The worker handler runs
				// posts in order, so the phase and grammars are set before any audio runnable from
				// onChunksAvailable runs.
				workerHandler.post(new Runnable() {
					@Override
					public void run() {
						phase = RecognitionPhase.RECOGNITION;
						final boolean success = engine.loadGrammars(constraintNames);
						syncState();

						// Cancel if we could not set grammars
						if (!success) {
							cancelAsync();
						}
					}
				});

				// Now start lending audio
				connectAudioSource(audioEvent);
			}
		}

		void startAdaptation(final AudioEvent<AudioChunk> audioEvent, final String presetWord,
				final boolean ignoreNoise) {

			if (!started) {
				started = true;
				pendingAudio = null;

				workerHandler.post(new Runnable() {
					@Override
					public void run() {
						phase = RecognitionPhase.ADAPTATION;
						adaptEnabled = ignoreNoise;

						// Add the word to the engine
						final boolean success = engine.activate(presetWord);

						// Check out the state
						syncState();

						// Cancel if we could not set grammars
						if (!success) {
							cancelAsync();
						}
					}
				});

				// Now start lending audio
				connectAudioSource(audioEvent);
			}
		}

		void startWakeup(final AudioEvent<AudioChunk> audioEvent, final WakeupParam wakeupParam) {
			if (!started) {
				started = true;
				pendingAudio = null;

				// Start the recognizer with the given wake-up parameters
				workerHandler.post(new Runnable() {
					@Override
					public void run() {
						phase = RecognitionPhase.WAKEUP;
						int mode = 1;

						// commandMode decides how the last result is fetched and whether a code 2
						// result keeps the wake-up loop running.
						switch (wakeupParam.getMode()) {
						case WAKEUP_SNAP:
							mode = 7;
							commandMode = false;
							break;

						case WAKEUP_SHORT:
							mode = 1;
							commandMode = false;
							break;

						case WAKEUP_COMMAND:
							mode = 6;
							commandMode = true;
							break;

						default:
							mode = 0;
							commandMode = false;
							break;
						}

						final boolean success = engine.initialize(wakeupParam.getPhrases(),
								wakeupParam.isChopped(), wakeupParam.getPenalty(), mode,
								wakeupParam.getCommandStartBailoutMs(),
								wakeupParam.getCommandEndBailoutMs(),
								wakeupParam.getCommandMinSpeechMs(),
								wakeupParam.isAutoAdapt());
						syncState();

						// Cancel this if we could not set grammars
						if (!success) {
							cancelAsync();
						}
					}
				});

				// Now start lending audio
				connectAudioSource(audioEvent);
			}
		}

		/**
		 * Listens for speech with the given endpointing parameters.
		 *
		 * @param audioEvent
		 * @param param
		 */
		void startEndpointing(final AudioEvent<AudioChunk> audioEvent, final EndpointingParam param) {
			if (!started) {
				started = true;
				pendingAudio = null;

				// Millisecond durations are turned into sample counts on the calling thread, using
				// the event's audio type.
				final int silenceSampleDuration = audioEvent.getAudioType().getSampleCount(
						param.getSilenceDurationMs());
				final int ignoreSampleDuration = audioEvent.getAudioType().getSampleCount(
						param.getIgnoreDurationMs());

				// Start the recognizer with the given timeout
				workerHandler.post(new Runnable() {
					@Override
					public void run() {
						phase = RecognitionPhase.ENDPOINTING;
						final boolean success = engine.setTimeout(silenceSampleDuration, ignoreSampleDuration,
								param.isResetChannel(), getLanguageName());
						syncState();

						// Cancel this if we could not set the timeout
						if (!success) {
							cancelAsync();
						}
					}
				});

				// Now start lending audio
				connectAudioSource(audioEvent);
			}
		}

		void abort() {
			finish(true);
			// phase is assigned only when the start runnable runs on the worker thread. Until then
			// it is null, so this reports an error rather than a failed config.
			if (phase == RecognitionPhase.ADAPTATION) {
				complete(new EngineConfig(false, null));
			} else {
				fail(new ElvisError(0));
			}
		}

		/**
		 * Takes the given audio blob and sends it through the usual pipeline.
		 */
		@Override
		public final void onChunksAvailable(final AudioEvent<AudioChunk> audioEvent) {
			// First, check to see if this recognizer is being stopped
			if (task != this) {
				// No action required
				return;
			}

			// Anything to write?
			final List<AudioChunk> chunks = audioEvent.getChunks(this);

			// Resegment into fixed-size buffer chunks
			final List<AudioChunk> resegmented = new ArrayList<AudioChunk>();

			// Count the total amount of time spent in blobs
			long offset = 0;
			AudioData info = null;

			if (chunks.size() > 0) {
				info = chunks.get(0);
			}

			if (info != null) {
				// offset starts at the first chunk's timestamp and grows by each emitted duration,
				// so split pieces get consecutive timestamps. With no chunks it stays 0 and
				// nothing is posted.
				offset = info.audioTimestamp;
			}

			// Resegment the blobs
			for (AudioChunk data : chunks) {
				// Chunks of up to 20 ms pass through unchanged. Longer ones are cut into 20 ms
				// pieces plus a shorter last piece. For example, if getSampleCount(20) is 320, a
				// 1000-sample chunk becomes pieces of 320, 320, 320 and 40 samples.
				if (data.audioDuration <= 20) {
					// No resizing required, so just add it
					resegmented.add(data);

					// Track the total duration of segmented blobs
					offset += data.audioDuration;
				} else {
					// Brute-force algo: just let the length be limited
					final int blocksize = data.audioType.getSampleCount(20);

					for (int sample = 0; sample < data.audioShorts.length;) {
						// Allocate a fixed-size buffer for the blob
						final short[] buffer;
						// Decide on the length of this buffer
						final int remaining = data.audioShorts.length - sample;
						if (remaining >= blocksize) {
							buffer = new short[blocksize];
						} else {
							buffer = new short[remaining];
						}

						// Copy the sample shorts
						System.arraycopy(data.audioShorts, sample, buffer, 0, buffer.length);

						sample += buffer.length;

						// Spit out the blob
						resegmented.add(new AudioChunk(data.audioType, buffer, offset));

						// Keep track of how much time was written
						offset += data.audioType.getDuration(buffer);
					}
				}
			}

			// For each blob...
			for (int index = 0; index < resegmented.size(); index += 1) {
				final AudioChunk chunk = resegmented.get(index);

				final long pts = chunk.presentationTimestamp;

				// Handle a left-over buffer, if one exists
				final short[] audio;
				// A piece shorter than 20 ms of samples is held in pendingAudio and put in front
				// of the next piece, so every engine call gets at least 20 ms of audio. A short
				// tail can wait for the next onChunksAvailable call.
				if (pendingAudio != null) {
					// Copy these into the new buffer
					audio = new short[pendingAudio.length + chunk.audioShorts.length];
					System.arraycopy(pendingAudio, 0, audio, 0, pendingAudio.length);
					System.arraycopy(chunk.audioShorts, 0, audio, pendingAudio.length, chunk.audioShorts.length);
					pendingAudio = null;
				} else {
					// Just use this array
					audio = chunk.audioShorts;
				}

				// Too short? Keep it around with later samples
				if (audio.length < chunk.audioType.getSampleCount(20)) {
					pendingAudio = audio;
				} else {
					// Process the audio on the Elvis worker thread
					workerHandler.post(new Runnable() {
						@Override
						public void run() {
							// stopped is set on the worker thread once the engine session is over.
							// Audio runnables still queued after that return without touching the
							// engine.
							if (stopped) {
								return;
							}

							EngineConfig config = null;
							// finalStatus defaults to 2, so a wake-up loop that stops here is
							// reported as end of speech whatever status says.
							int finalStatus = 2;
							int status;
							ElvisResult result;
							boolean stopWakeup;

							if (phase == RecognitionPhase.ENDPOINTING) {
								status = engine.computeLevel(audio);
								stopped = status == 2;
								result = null;
								stopWakeup = false;
							} else if (phase == RecognitionPhase.WAKEUP) {
								// Now invoke the main engine loop
								final int code = engine.feedAudio(audio, pts);
								// Status 3 is seen only by the level callback, as not speech.
								// Every path that leaves it at 3 also sets stopWakeup, so
								// finalStatus stays 2.
								status = 3;

								// Check for a status transition
								if (wakeupStatus != code) {
									result = engine.getLastResult(commandMode);
									// Codes 0 and 1 are idle. Code 2 either ends the loop with its
									// result or, in command mode, reports the result and keeps
									// listening. Codes 4 and 5 end the loop as end of speech, and
									// any other code is logged and also ends it.
									if (code != 0 && code != 1) {
										if (code != 2) {
											// Code 3 hands the current result to the result
											// callback but keeps the loop running. The callback is
											// not cleared here, so it can fire again.
											if (code == 3) {
												final ElvisResult wakeupResult = result;
												mainHandler.post(new Runnable() {
													@Override
													public void run() {
														if (task != RecognitionTask.this) {
															return;
														}
														if (resultCallback != null) {
															resultCallback.onResultReceived(wakeupResult);
														}
													}
												});
												stopWakeup = false;
												status = 1;
											} else {
												if (code != 4 && code != 5) {
													Logger.debug(this, "Unexpected wake-up loop status: " + code);
												} else {
													status = 2;
												}
												stopWakeup = true;
											}
										} else if (result == null) {
											Logger.debug(this, "No wake-up result.");
											stopWakeup = true;
										} else if (commandMode) {
											final ElvisResult wakeupResult = result;
											mainHandler.post(new Runnable() {
												@Override
												public void run() {
													if (task != RecognitionTask.this) {
														return;
													}
													if (resultCallback != null) {
														resultCallback.onResultReceived(wakeupResult);
													}
												}
											});
											status = 0;
											stopWakeup = false;
										} else {
											status = 2;
											stopWakeup = true;
										}
									} else {
										status = 0;
										stopWakeup = false;
									}
								} else {
									result = null;
									if (code == 3) {
										status = 1;
									} else {
										status = 0;
									}
									stopWakeup = false;
								}

								wakeupStatus = code;
							} else {
								// Now invoke the main engine loop
								status = engine.getFrameCount(audio);
								stopped = status == 2;

								// Got results?
								if (stopped) {
									result = engine.fetchResult(taskGrammar);
								} else {
									result = null;
								}
								stopWakeup = false;
							}

							// Invoke the level listener callback
							final float level = getLevelDb();
							final boolean speech = status == 1 || status == 2;

							mainHandler.post(new Runnable() {
								@Override
								public void run() {
									if (task != RecognitionTask.this) {
										return;
									}

									if (levelListener != null) {
										levelListener.onLevelUpdate(level, speech);
									}
								}
							});

							// A finished wake-up stops the recognizer loop
							if (phase == RecognitionPhase.WAKEUP && stopWakeup) {
								engine.stopWakeup(getStateFileName());
								stopped = true;
							} else {
								finalStatus = status;
							}

							// If we got adaptation results, report them
							if (phase == RecognitionPhase.ADAPTATION && stopped) {
								config = engine.getConfig();

								// Save if it looks good
								if (config.isSuccess() && adaptEnabled
										&& !engine.configure(getStateFileName(), false)) {
									config = new EngineConfig(false, config.getDetails());
								}
							}
							syncState();

							// Status 0 posts nothing. Status 1 reports start of speech once,
							// because the listener is then nulled. Any other value disconnects
							// audio and ends the task with a config, a result or an error.
							if (finalStatus != 0) {
								final int finalCode = finalStatus;
								final EngineConfig finalConfig = config;
								final ElvisResult finalResult = result;

								// Post the result on the main thread
								mainHandler.post(new Runnable() {
									@Override
									public void run() {
										if (task != RecognitionTask.this) {
											return;
										}

										if (finalCode == 1) {
											// Speech began
											if (speechListener != null) {
												speechListener.onStartOfSpeech();
												speechListener = null;
											}
										} else {
											disconnectAudioSource();

											// Speech ended
											if (finalCode == 2) {
												if (endpointListener != null) {
													endpointListener.onEndOfSpeech();
													endpointListener = null;
												}
											}

											// A config or an ElvisResult finishes recognition
											if (phase == RecognitionPhase.ADAPTATION) {
												complete(finalConfig);
											} else if (finalResult == null) {
												// Endpointing tasks have no result callback, so for
												// them fail only clears task.
												fail(new ElvisError(2));
											} else {
												deliverResult(finalResult);
											}
											// Clearing started keeps a later finish() from posting
											// a second engine stop for a session that has already
											// ended.
											started = false;
										}
									}
								});
							}
						}
					});
				}
			}

			// Finish once the audio source is no longer active
			if (!audioEvent.isActive()) {
				// The stop is posted after the chunk runnables queued above, so those chunks are
				// still processed before the engine stops.
				finish(false);
			}
		}

		@Override
		public final void onSourceError(final AudioEvent<AudioChunk> audioEvent) {
			// First, check to see if this recognizer is being stopped
			if (task != this) {
				// No action required
				return;
			}

			if (phase == RecognitionPhase.ADAPTATION) {
				complete(new EngineConfig(false, null));
			} else {
				fail(new ElvisError(1));
			}
		}

		@Override
		public final void onSourceClosed(final AudioEvent<AudioChunk> audioEvent) {
			// First, check to see if this recognizer is being stopped
			if (task != this) {
				// No action required
				return;
			}

			// Finish off the audio
			finish(false);
		}

		/**
		 * Stops listening and finishes the recognition on the Elvis thread.
		 *
		 * @param aborted
		 *            True if no result should be reported
		 */
		void finish(final boolean aborted) {
			// Listeners are cleared first, so no speech events are delivered once finishing has
			// begun.
			speechListener = null;
			endpointListener = null;
			disconnectAudioSource();
			// Only a started task posts an engine stop, and started is cleared at once, so
			// repeated finish calls post it once.
			if (started) {
				started = false;
				workerHandler.post(new Runnable() {
					@Override
					public void run() {
						// Nothing is left to do if the audio path already ended the session,
						// because an endpoint was reached or the wake-up loop stopped.
						if (stopped) {
							return;
						}

						final boolean success;
						// Recognition and adaptation stop through stopRecognition and endpointing
						// through stopEndpointing. Wake-up has no stop result and counts as
						// success.
						if (phase != RecognitionPhase.RECOGNITION && phase != RecognitionPhase.ADAPTATION) {
							if (phase == RecognitionPhase.ENDPOINTING) {
								success = engine.stopEndpointing();
							} else {
								success = true;
							}
						} else {
							success = engine.stopRecognition(aborted);
						}
						stopped = true;

						EngineConfig config = null;
						// A result is fetched only for a successful recognition that was not
						// aborted. Wake-up instead takes the engine's last result after stopping.
						ElvisResult result = !aborted && success && phase == RecognitionPhase.RECOGNITION
								? engine.fetchResult(taskGrammar) : null;
						if (phase == RecognitionPhase.WAKEUP) {
							engine.stopWakeup(getStateFileName());
							result = engine.getLastResult(commandMode);
						} else {
							if (!aborted && success && phase == RecognitionPhase.ADAPTATION) {
								config = engine.getConfig();
								if (config.isSuccess() && adaptEnabled
										&& !engine.configure(getStateFileName(), false)) {
									config = new EngineConfig(false, config.getDetails());
								}
							}
							engine.stopSession();
						}
						syncState();

						// An aborted task reports nothing from here, because abort() and
						// cancelAsync() do their own reporting.
						if (aborted) {
							return;
						}

						final EngineConfig finalConfig = config;
						final ElvisResult finalResult = result;
						mainHandler.post(new Runnable() {
							@Override
							public void run() {
								if (phase == RecognitionPhase.ADAPTATION) {
									complete(finalConfig != null ? finalConfig : new EngineConfig(false, null));
									return;
								}
								if (finalResult == null) {
									fail(new ElvisError(2));
									return;
								}
								deliverResult(finalResult);
							}
						});
					}
				});
			}
		}

		/**
		 * Stops this task from the main thread after the engine could not be
		 * started.
		 */
		private void cancelAsync() {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					// started is cleared before finish(true), so finish posts no stop for an
					// engine that failed to start.
					started = false;
					finish(true);
					if (phase == RecognitionPhase.ADAPTATION) {
						complete(new EngineConfig(false, null));
					} else {
						fail(new ElvisError(3));
					}
				}
			});
		}

		/**
		 * Returns the current input level in dB, capped at 90.
		 */
		private float getLevelDb() {
			final int energy = engine.getEnergyLevel();
			double level;
			if (energy > 0) {
				// Level is 20*log10(energy). For example, energy 1000 gives 60 dB, and anything
				// above about 31623 is capped at 90. Zero or negative energy gives 0.
				level = Math.log10(energy) * 20.0;
				if (level > 90.0) {
					level = 90.0;
				}
			} else {
				level = 0.0;
			}
			return (float) level;
		}

		private void complete(final EngineConfig config) {
			// Only the current task may report. task is cleared before the callback runs, so a
			// callback that starts a new task keeps it. AdaptationCallback gets the whole config;
			// other callbacks get only its success flag.
			if (task == this) {
				// This recognition pass is completed
				task = null;

				// Notify the callback
				if (doneCallback != null) {
					if (doneCallback instanceof AdaptationCallback) {
						((AdaptationCallback) doneCallback).onAttached(config);
					} else {
						doneCallback.onComplete(config.isSuccess());
					}
					doneCallback = null;
				}
			}
		}

		private void fail(final ElvisError error) {
			// Make sure that the same task is running
			if (task == this) {
				// This recognition pass is over
				task = null;

				// Callback references are nulled after use, so each callback fires at most once
				// per task.
				if (resultCallback != null) {
					resultCallback.onError(error);
					resultCallback = null;
				}
			}
		}

		private void deliverResult(final ElvisResult result) {
			// Make sure that the same task is running
			if (task == this) {
				SystemClock.uptimeMillis();

				result.finalizeResult();

				// This recognition pass is over
				task = null;

				if (resultCallback != null) {
					resultCallback.onResultReceived(result);
					resultCallback = null;
				}
			}
		}
	}

	/**
	 * Aborts the current recognition task, if any.
	 */
	public final void releaseTask() {
		final RecognitionTask current = task;
		if (current != null) {
			current.abort();
			// A callback run by abort() may already have started a new task, so task is cleared
			// only if it still points at the aborted one.
			if (current == task) {
				task = null;
			}
		}
	}

	@Override
	public void setGrammar(final Concepts concepts, final String stateFileName) {
		startRecognition(concepts, stateFileName, null);
	}

	@Override
	public void startRecognition(final Concepts concepts, final String stateFileName, final DoneCallback callback) {
		Preconditions.checkState(this, !released);
		Preconditions.checkCondition(this, !initialized, "Already initialized");

		Preconditions.checkNotEmpty("stateFileName", stateFileName);
		Preconditions.checkNotNull("config", concepts);

		// initialized is set before the engine loads. loaded is set on the worker thread only on
		// success, so later calls pass their state checks but their worker steps report error 9
		// until loading has succeeded.
		initialized = true;

		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				setStateFileName(stateFileName);

				// Configure Elvis
				final String language = concepts.language;
				int rate = concepts.sampleRate;
				String path = concepts.fileName;
				String type = concepts.acousticModel;

				if ("unspecified".equals(type)) {
					// "unspecified" asks for the highest-ranked acoustic model the engine lists
					// for this language and rate.
					type = pickAcousticModel(AbstractRecognizer.this, language, rate);
				}

				if (path == null && language != null) {
					// The rate is passed in kHz; for example, 16000 becomes 16.
					path = Languages.buildFileName(language, type, rate / 1000);
				}

				final boolean success = engine.addWord(language, rate, path);
				if (success) {
					engine.verifyPair(getStateFileName(), ".adp", false);
					engine.verifyPair(getStateFileName(), ".wuwadp", true);
					loaded = true;
				}

				// Now invoke the callback on the main thread
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.onDone(AbstractRecognizer.this, success);
						}
					}
				});
			}
		});
	}

	@Override
	public void loadGrammar(final Grammar newGrammar, final NBestListener listener) {
		Preconditions.checkNotNull("grammar", newGrammar);
		Preconditions.checkNotNull("listener", listener);
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);

		// stop() cancels any running builder and release() aborts the current task before the new
		// build starts. The current grammar seeds the snapshot, so the build is incremental.
		stop();
		release();

		grammarBuilder = new GrammarBuilder(newGrammar, grammar, listener);
		grammarBuilder.build(false);
	}

	@Override
	public void restoreState(final NBestListener listener) {
		restoreStateWithGrammar(null, listener);
	}

	@Override
	public void restoreStateWithGrammar(final Grammar newGrammar, final NBestListener listener) {
		Preconditions.checkNotNull("rebuildListener", listener);
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);

		stop();
		release();

		// grammar is emptied at once and filled again only when the restored or rebuilt grammar is
		// committed.
		grammar.clearConstraints();
		grammar.clearSlots();

		final GrammarBuilder builder;
		if (newGrammar != null) {
			builder = new GrammarBuilder(newGrammar, grammar, listener);
		} else {
			builder = null;
		}
		// With a new grammar, this placeholder builder blocks recognition until the restore
		// finishes. The identity checks below drop the outcome if stop() or another load has
		// replaced it meanwhile.
		grammarBuilder = builder;

		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				if (!isLoaded()) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							if (builder == grammarBuilder) {
								Logger.debug(AbstractRecognizer.this,
										"Cannot load Elvis State or Grammar.  Elvis is not initialized. ");
								listener.onError(new ElvisError(9));
							}
						}
					});
					return;
				}

				final String fileName = getStateFileName();
				engine.clearState();
				final Grammar savedGrammar = engine.loadState(getStateFileName());
				final ArrayList<NBestListener.WordEntry> entries = new ArrayList<NBestListener.WordEntry>();

				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (builder == grammarBuilder) {
							if (savedGrammar == null && newGrammar == null) {
								Logger.debug(AbstractRecognizer.this, "Error loading Elvis state from: " + fileName);
								listener.onError(new ElvisError(7));
								return;
							}

							if (newGrammar != null) {
								// The saved grammar is the base the engine now holds. With none
								// saved, every slot is rebuilt in full.
								grammarBuilder = new GrammarBuilder(newGrammar, savedGrammar, listener);
								if (savedGrammar == null) {
									Logger.warn(AbstractRecognizer.this, "Unable to load Elvis state from: "
											+ fileName + ", doing a full grammar rebuild");
									grammarBuilder.build(true);
									return;
								}
								grammarBuilder.build(false);
								return;
							}

							// Without a new grammar, the saved one becomes current directly and is
							// reported with an empty word list.
							grammar = savedGrammar;
							listener.onNBest(savedGrammar, entries);
						}
					}
				});
			}
		});
	}

	@Override
	public boolean hasGrammar(final String language, final String pool) {
		return engine.matchesModel(language, pool);
	}

	@Override
	public void destroy() {
		setReadyListener(null);
	}

	@Override
	public void setReadyListener(final RecognizerCallback listener) {
		Preconditions.checkState(this, !released);

		// Don't waste time if not initialized
		if (!initialized) {
			released = true;
			if (listener != null) {
				listener.onReady(AbstractRecognizer.this);
			}
			return;
		}

		// Stop the recognition as soon as possible
		releaseTask();

		// Write it to disk (on the Elvis thread)
		persistState();

		// Finally, tear down the Elvis engine now that we no longer need it
		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				// persistState() was posted first, so state is saved before the engine is reset.
				// released becomes true only here, so until this runs the public methods still
				// pass their released checks.
				if (isLoaded()) {
					// Release the Elvis resources
					engine.reset();
				}

				loaded = false;
				released = true;

				// Invoke the callback?
				if (listener != null) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							listener.onReady(AbstractRecognizer.this);
						}
					});
				}
			}
		});
	}

	@Override
	public void saveGrammarState() {
		setStateListener(null);
	}

	@Override
	public void setStateListener(final StateCallback listener) {
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);

		// Gather the constraints now
		final Grammar copy = new Grammar();
		copy.addConstraints(grammar.getConstraints());
		copy.addSlots(grammar.getSlots());
		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				// Now write out the session to Elvis
				final boolean success = engine.saveState(getStateFileName(), copy);
				if (listener != null) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							listener.onStateChanged(AbstractRecognizer.this, success);
						}
					});
				}
			}
		});
	}

	@Override
	public void setConstraints(final List<String> constraintNames) {
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);

		// recognize() copies these names for each task, so changing them does not affect a running
		// task.
		this.constraintNames.clear();

		if (constraintNames != null) {
			this.constraintNames.addAll(constraintNames);
		}
	}

	@Override
	public void setNBestEntries(final List<Constraint> extraConcepts) {
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);

		constraintNames.clear();

		if (extraConcepts != null) {
			constraintNames.ensureCapacity(extraConcepts.size());
			for (final Constraint constraint : extraConcepts) {
				constraintNames.add(constraint.getName());
			}
		}
	}

	@Override
	public void setTokens(final List<RecognitionListener> words) {
		// Can't modify the grammar while building
		Preconditions.checkNotNull("words", words);
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);
		Preconditions.checkCondition(this, grammarBuilder == null, "A rebuild is in progress");

		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				// Good Elvis?
				if (isLoaded()) {

					// Add custom pronunciations, ensure a 0 result code
					for (final RecognitionListener word : words) {
						final int errorCode = engine.addPronunciation(word);
						if (errorCode != 0) {
							Logger.debug(this, "Unable to set custom pronunciation for " + word.toString());
						}
					}
				} else {
					Logger.debug(this, "Unable to set custom pronunciations. Elvis is not created.");
				}
			}
		});
	}

	@Override
	public void setTimeout(final int sensitivity) {
		// Stored for recognizeWithEndpointing, where it is passed as the wake-up penalty.
		this.sensitivity = sensitivity;
	}

	@Override
	public void setWordList(final List<String> words) {
		// Stored for recognizeWithEndpointing, where these are passed as the wake-up phrases.
		excludedWords.clear();
		if (words != null) {
			excludedWords.addAll(words);
		}
	}

	@Override
	public void recognizeWithSettings(AudioEvent<AudioChunk> event, WakeupParam param, LevelListener levelListener,
			ResultListener listener) {
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);
		Preconditions.checkCondition(this, grammarBuilder == null, "A rebuild is in progress");
		Preconditions.checkNotNull("audioSource", event);
		Preconditions.checkNotNull("wakeupParam", param);
		Preconditions.checkNotNull("resultListener", listener);

		// Only start if a grammar is properly loaded (isn't being built)
		if (grammarBuilder == null) {
			// First, release any existing tasks
			release();

			// Start a new task which handles audio
			task = new RecognitionTask(grammar, listener, null, levelListener, null);

			// Start the listener
			task.startWakeup(event, param);
		}
	}

	@Override
	public final void startRecognizing(final AudioEvent<AudioChunk> event, final String presetWord,
			final boolean ignoreNoise, final SpeechDetectionListener speechListener, final DoneCallback2 doneCallback) {
		startRecognizingWithLevels(event, presetWord, ignoreNoise, speechListener, null, doneCallback);
	}

	@Override
	public final void startRecognizingWithLevels(final AudioEvent<AudioChunk> event, final String presetWord,
			final boolean ignoreNoise, final SpeechDetectionListener speechListener, final LevelListener levelListener,
			final DoneCallback2 doneCallback) {
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);
		Preconditions.checkCondition(this, grammarBuilder == null, "A rebuild is in progress");
		Preconditions.checkNotNull("audioSource", event);
		Preconditions.checkNotEmpty("phrase", presetWord);
		Preconditions.checkNotNull("stepListener", doneCallback);

		// Only if a grammar is properly loaded (isn't being built)
		if (grammarBuilder == null) {
			// First, release any existing tasks
			release();

			// Start a new task which handles audio
			task = new RecognitionTask(grammar, null, speechListener, levelListener, doneCallback);

			// Start the listener
			task.startAdaptation(event, presetWord, ignoreNoise);
		}
	}

	@Override
	public final void recognize(final AudioEvent<AudioChunk> event, final SpeechDetectionListener speechListener,
			final ResultListener listener) {
		recognizeWordsWithOptions(event, new ArrayList<String>(constraintNames), speechListener, null, listener);
	}

	@Override
	public final void recognizeFor(final AudioEvent<AudioChunk> event, final int stopDelay,
			final SpeechDetectionListener speechListener) {
		recognizeFrames(event, stopDelay, 0, true, speechListener, null);
	}

	@Override
	public final void recognizeForWithOptions(final AudioEvent<AudioChunk> event, final int stopDelay,
			final SpeechDetectionListener speechListener, final LevelListener levelListener) {
		recognizeFrames(event, stopDelay, 0, true, speechListener, levelListener);
	}

	@Override
	public final void recognizeFrames(final AudioEvent<AudioChunk> event, final int stopDelay, final int startDelay,
			final boolean repeating, final SpeechDetectionListener speechListener,
			final LevelListener levelListener) {
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);
		Preconditions.checkCondition(this, grammarBuilder == null, "A rebuild is in progress");
		Preconditions.checkNotNull("audioSource", event);
		Preconditions.checkArgument("silenceDurationMs", "> 0", stopDelay > 0);
		Preconditions.checkArgument("ignoreDurationMs", ">= 0", startDelay >= 0);
		Preconditions.checkNotNull("speechDetectionListener", speechListener);

		// Only if a grammar is properly loaded (isn't being built)
		if (grammarBuilder == null) {
			// First, release any existing tasks
			release();

			// Start a new task which handles audio
			task = new RecognitionTask(grammar, null, speechListener, levelListener, null);

			// Start the listener
			task.startEndpointing(event,
					new EndpointingParam.Builder().
						setSilenceDurationMs(stopDelay).
						setIgnoreDurationMs(startDelay).
						setResetChannel(repeating).
						build());
		}
	}

	@Override
	public void recognizeWithParam(AudioEvent<AudioChunk> event, EndpointingParam param, SpeechDetectionListener spdListener, LevelListener levelListener) {
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);
		Preconditions.checkCondition(this, grammarBuilder == null, "A rebuild is in progress");
		Preconditions.checkNotNull("audioSource", event);
		Preconditions.checkNotNull("endpointingParam", param);
		Preconditions.checkNotNull("speechDetectionListener", spdListener);

		// Only start if a grammar is properly loaded (isn't being built)
		if (grammarBuilder == null) {
			// First, release any existing tasks
			release();

			// Start a new task which handles audio
			task = new RecognitionTask(grammar, null, spdListener, levelListener, null);

			// Start the listener
			task.startEndpointing(event, param);
		}
	}

	@Override
	public void reset(final Object context, final Resettable.Callback callback) {
		clearGrammar(new NBestListener() {
			@Override
			public final void onError(final ElvisError error) {
				if (callback != null) {
					callback.onReset(false);
				}
			}

			@Override
			public final void onNBest(final Grammar result, final List<NBestListener.WordEntry> entries) {
				if (callback != null) {
					callback.onReset(true);
				}
			}
		});
	}

	@Override
	public final void listen(final AudioEvent<AudioChunk> event, final SpeechDetectionListener speechDetectionListener) {
		// Wait about 1500ms of silence
		recognizeFrames(event, 1500, 0, true, speechDetectionListener, null);
	}

	@Override
	public final void listenWithResult(final AudioEvent<AudioChunk> event, final boolean shortPause,
			final SpeechDetectionListener speechDetectionListener) {
		final int pause = shortPause ? 900 : 1500;

		// Now start for the given delay
		recognizeFrames(event, pause, 0, true, speechDetectionListener, null);
	}

	@Override
	public void flushState() {
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);
		persistState();
	}

	@Override
	public final void recognizeWithEndpointing(final AudioEvent<AudioChunk> event, final ResultListener resultListener) {
		recognizeRange(event, new ArrayList<String>(excludedWords), sensitivity, 0, 0, resultListener);
	}

	@Override
	public void recognizeRange(AudioEvent<AudioChunk> event, List<String> wakeupPhrases, int penalty, int commandStartBailout, int mode, ResultListener listener) {
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);
		Preconditions.checkCondition(this, grammarBuilder == null, "A rebuild is in progress");
		Preconditions.checkNotNull("audioSource", event);
		Preconditions.checkNotNull("wakeupPhrases", wakeupPhrases);
		Preconditions.checkArgument("pauseDurationMs", "greater than 0", commandStartBailout >= 0);
		Preconditions.checkArgument("engineWakeupMode", "REGULAR or SEAMLESS", (mode == 0 || mode == 1));
		Preconditions.checkNotNull("resultListener", listener);

		// Only start if a grammar is properly loaded (isn't being built)
		if (grammarBuilder == null) {
			// First, release any existing tasks
			release();

			// Start a new task which handles audio
			task = new RecognitionTask(grammar, listener, null, null, null);

			// Start the listener
			task.startWakeup(event,
					new WakeupParam.Builder(wakeupPhrases).
					setPenalty(penalty).
					setCommandStartBailoutMs(commandStartBailout).
					setMode(mode == 1 ? WakeupParam.WakeupMode.WAKEUP_COMMAND : WakeupParam.WakeupMode.WAKEUP_LONG).
					build());
		}
	}

	@Override
	public void recognizeWordsRange(AudioEvent<AudioChunk> event, List<String> wakeupPhrases, int penalty, int commandStartBailout, ResultListener listener) {
		recognizeRange(event, wakeupPhrases, penalty, commandStartBailout, (commandStartBailout > 0) ? 1 : 0, listener);
	}

	@Override
	public void recognizeWordsLimit(AudioEvent<AudioChunk> event, List<String> wakeupPhrases, int penalty, ResultListener listener) {
		recognizeRange(event, wakeupPhrases, penalty, 0, 0, listener);
	}

	@Override
	public void recognizeWordsOnly(AudioEvent<AudioChunk> event, List<String> wakeupPhrases, ResultListener listener) {
		recognizeRange(event, wakeupPhrases, 0, 0, 0, listener);
	}

	@Override
	public void recognizeWords(final AudioEvent<AudioChunk> event, final List<String> words,
			final SpeechDetectionListener speeection, final ResultListener listener) {
		recognizeWordsWithOptions(event, words, speeection, null, listener);
	}

	@Override
	public void recognizeNBest(final AudioEvent<AudioChunk> event, final List<String> words, final int cancelPenalty,
			final ResultListener listener) {
		recognizeRange(event, words, cancelPenalty, 1000, 1, listener);
	}

	@Override
	public void recognizeWordsWithOptions(final AudioEvent<AudioChunk> event, final List<String> words,
			final SpeechDetectionListener speechDetectionListener, final LevelListener levelListener,
			final ResultListener listener) {
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);
		Preconditions.checkCondition(this, grammarBuilder == null, "A rebuild is in progress");
		Preconditions.checkNotNull("audioSource", event);
		Preconditions.checkNotNull("activeConstraintNames", words);
		Preconditions.checkNotNull("resultListener", listener);

		// Only if a grammar is properly loaded (isn't being built)
		if (grammarBuilder == null) {
			// First, release any existing tasks
			release();

			// Start a new task which handles audio
			task = new RecognitionTask(grammar, listener, speechDetectionListener, levelListener, null);

			// Start the listener
			task.startRecognition(event, words);
		}
	}

	@Override
	public void stop() {
		// Cancel and GC a grammar builder, if one exists
		if (grammarBuilder != null) {
			// Dropping the reference lets new work start at once. The cancelled builder's queued
			// steps stop at their next active check.
			grammarBuilder.cancel();
			grammarBuilder = null;
		}
	}

	@Override
	public final void release() {
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);

		// Terminate the current task if one exists
		releaseTask();
	}

	@Override
	public final void finishRecognition() {
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);

		final RecognitionTask current = task;
		if (current != null) {
			current.finish(false);
		}
	}

	@Override
	@Deprecated
	public void setCallback(StateCallback2 callback) {
		Preconditions.checkCondition(this, false, "checkAdaptationStatus() has been deprecated!");
	}

	@Override
	public void checkWakeupPhrases(final List<String> wakeupPhrases, final WakeupCheckListener listener) {
		Preconditions.checkNotNull("wakeupPhrases", wakeupPhrases);
		Preconditions.checkNotNull("wakeupCheckListener", listener);
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);

		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				if (!isLoaded()) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							listener.onError(new ElvisError(9));
						}
					});
					return;
				}

				// Collect the phrases the engine does not accept
				final ArrayList<String> invalidPhrases = new ArrayList<String>();
				// An empty result list means the engine accepted every phrase.
				for (final String phrase : wakeupPhrases) {
					if (!engine.isValidWakeupPhrase(phrase)) {
						invalidPhrases.add(phrase);
					}
				}

				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						listener.onResult(invalidPhrases);
					}
				});
			}
		});
	}

	@Override
	public void clearGrammar(final NBestListener listener) {
		stop();
		release();

		final ArrayList<NBestListener.WordEntry> entries = new ArrayList<NBestListener.WordEntry>();
		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				if (!isLoaded()) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							if (listener != null) {
								listener.onError(new ElvisError(9));
							}
						}
					});
					return;
				}

				final boolean success = engine.unloadAllGrammars();
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (listener != null) {
							if (success) {
								// The listener gets the grammar as it was before clearing. grammar
								// is replaced by an empty one afterwards whether or not unloading
								// succeeded.
								listener.onNBest(grammar, entries);
							} else {
								listener.onError(new ElvisError(5));
							}
						}
						grammar = new Grammar();
					}
				});
			}
		});
	}

	@Override
	public void playPrompt(final ProgressCallback callback, final String text) {
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);
		Preconditions.checkNotNull("evaluationListener", callback);

		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				final int timestamp = engine.getWordId(text);
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						callback.onProgress(true, timestamp);
					}
				});
			}
		});
	}

	@Override
	public void addListener(final SpeechCallback callback) {
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);
		Preconditions.checkNotNull("blobActionListener", callback);

		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				final int sessions = engine.getCount();
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						callback.onStarted(sessions == 0 ? true : false);
					}
				});
			}
		});
	}

	@Override
	public void runRecognition(final SpeechCallback blobActionListener, final List<String> words, final String blobFile,
			final int wordCount, final int timeMs, final int tries, final boolean strict, final int correctStatus) {
		Preconditions.checkState(this, !released);
		Preconditions.checkState(this, initialized);
		Preconditions.checkNotNull("blobActionListener", blobActionListener);

		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				if (blobFile != null) {
					engine.getWordCount(blobFile);
				}
				final int[] response = engine.alignWords(words, wordCount, timeMs, tries, strict, correctStatus);
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (response == null) {
							blobActionListener.onResult(false, null);
						} else {
							blobActionListener.onResult(true, response);
						}
					}
				});
			}
		});
	}

	@Override
	public void addGrammar(final String language, final String name, final int sampleRate) {
		addGrammarFile(language, name, sampleRate, null);
	}

	@Override
	public void addGrammarFile(final String language, final String name, final int sampleRate, final String file) {
		Preconditions.checkState(this, !released);

		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				// Now mutate the engine
				if (name != null && sampleRate > 0) {
					// Names are stored only when replaceWord succeeds. A null name or a
					// non-positive rate removes the wake-up word and clears all three names.
					if (engine.replaceWord(name, sampleRate, file)) {
						// Success
						setLanguageName(language);
						setPendingName(language);
						setWakeupName(name);
					}
				} else {
					// Remove wake up
					engine.replaceWord(null, 0, null);
					setLanguageName(null);
					setPendingName(null);
					setWakeupName(null);
				}

				// Record its state
				syncState();
			}
		});
	}

	/**
	 * Queues saving the engine state on the Elvis thread.
	 */
	public final void persistState() {
		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				if (isLoaded()) {
					engine.configure(getStateFileName(), true);
				}
			}
		});
	}

	@Override
	public List<AcousticModel> getResultsList() {
		// Gather a list of languages
		final ArrayList<Phrase> languages = new ArrayList<Phrase>();
		engine.addPhrases(languages);

		// Now add the supplied languages to the list of supported results
		final int size = languages.size();
		final ArrayList<AcousticModel> results = new ArrayList<AcousticModel>(size);

		for (final Phrase pair : languages) {
			// Make sure the sample rate is supported by this client
			final int rate = pair.sampleRateKhz * 1000;
			final String name = pair.modelName;

			// Only 8 and 16 kHz models are listed, and each gets one entry per matching known
			// language.
			if (rate == 16000 || rate == 8000) {
				// This language is supported
				for (final Language supported : Languages.ALL_LANGUAGES) {
					if (supported.code.equals(pair.languageCode)) {
						results.add(new AcousticModel(supported, name, rate));
					}
				}
			}
		}

		return results;
	}

	@Override
	public List<AcousticModel> getResultsForCount(final int sampleRate) {
		// Gather the list and trim the quantity
		final List<AcousticModel> languages = getResultsList();
		for (int index = 0; index < languages.size(); index += 1) {
			// Trim unwanted items
			if (languages.get(index).sampleRate != sampleRate) {
				// Stepping back after a removal keeps the next element from being skipped.
				languages.remove(index);
				index -= 1;
			}
		}

		return languages;
	}

	@Override
	public List<AcousticModel> getResultsFor(final Language language) {
		// Gather a list of languages
		final List<AcousticModel> languages = getResultsList();
		for (int index = 0; index < languages.size(); index += 1) {
			// Trim unwanted items
			if (!languages.get(index).language.equals(language)) {
				languages.remove(index);
				index -= 1;
			}
		}

		return languages;
	}

	@Override
	public int getResultCount() {
		return state;
	}

	@Override
	public void addDoneListener(DoneCallback2 callback) {
		setEnabled(false, callback);
	}

	@Override
	public void setEnabled(final boolean enable, final DoneCallback2 callback) {
		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				// Should be ready by now
				if (!isLoaded()) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							if (callback != null) {
								if (callback instanceof AdaptationCallback) {
									((AdaptationCallback) callback).onAttached(new EngineConfig(false, null));
									return;
								}
								callback.onComplete(false);
							}
						}
					});
					return;
				}

				// Uses the ".adp" file beside the state file; setCompletionEnabled does the same
				// with ".wuwadp".
				final boolean success = engine.loadModel(getStateFileName(), ".adp", enable);

				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							if (callback instanceof AdaptationCallback) {
								((AdaptationCallback) callback).onAttached(new EngineConfig(success, null));
								return;
							}
							callback.onComplete(success);
						}
					}
				});
			}
		});
	}

	@Override
	public void setCompletionListener(AdaptationCallback callback) {
		setCompletionEnabled(false, callback);
	}

	@Override
	public void setCompletionEnabled(final boolean enable, final AdaptationCallback callback) {
		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				// Should be ready by now
				if (!isLoaded()) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							if (callback != null) {
								callback.onAttached(new EngineConfig(false, null));
							}
						}
					});
					return;
				}

				final boolean success = engine.loadModel(getStateFileName(), ".wuwadp", enable);

				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.onAttached(new EngineConfig(success, null));
						}
					}
				});
			}
		});
	}

	@Override
	public void setLogging(final boolean logging) {
		engine.setVerbose(logging);
	}

	@Override
	public Constraint getEntry(String idref) {
		return grammar.getConstraint(idref);
	}

	@Override
	public WordSlot getGrammar(String idref) {
		return grammar.getSlot(idref);
	}

	private void setStateFileName(String stateFileName) {
		this.stateFileName = stateFileName;
	}

	private String getStateFileName() {
		return stateFileName;
	}

	private String getLanguageName() {
		return languageName;
	}

	private void setWakeupName(String wakeupName) {
		this.wakeupName = wakeupName;
	}

	private void setPendingName(String pendingName) {
		this.pendingName = pendingName;
	}

	private void setLanguageName(String languageName) {
		this.languageName = languageName;
	}

	private boolean isLoaded() {
		return loaded;
	}

	/**
	 * Picks the best acoustic model type available for the language and
	 * sample rate.
	 */
	private static String pickAcousticModel(AbstractRecognizer recognizer, String language, int sampleRate) {
		final String[] types = new String[] { "sigproc", "vs4uc", "vs45std", "vs45prem" };
		// Later entries in types win. The latest type the engine lists for this language and rate
		// is chosen, and "sigproc" is used when none match.
		int maxIndex = 0;
		for (final AcousticModel phrase : recognizer.getResultsList()) {
			if (language.equals(phrase.language.code) && sampleRate == phrase.sampleRate) {
				for (int index = 0; index < types.length; index += 1) {
					if (types[index].equals(phrase.name)) {
						if (index > maxIndex) {
							maxIndex = index;
						}
					}
				}
			}
		}
		return types[maxIndex];
	}

	private void syncState() {
		final int taskState = state;
		final int elvisState = engine.getErrorCode();

		// The engine code is copied into state only when it changes, so setParameter below runs
		// once per transition into 3, not on every sync.
		if (taskState != elvisState) {
			// On code 3 the pending name is applied with setParameter. With no pending name, or if
			// that call fails, state becomes 4 and the pending name is dropped.
			if (elvisState == 3) {
				final String updated = pendingName;
				if (updated == null) {
					state = 4;
					return;
				}

				if (!engine.setParameter(updated, wakeupName)) {
					// Clean up the pending name
					pendingName = null;
					state = 4;
					return;
				}
			}

			// Update the state
			state = elvisState;
		}
	}

	public enum RecognitionPhase {
		RECOGNITION, WAKEUP, ADAPTATION, ENDPOINTING;
	}
}
