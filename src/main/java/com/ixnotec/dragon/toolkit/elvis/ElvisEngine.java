/*
 * Declares the operations an engine implementation must provide: setup and loading calls that take
 * names, lists and configuration ints, calls that take short sample arrays, listener hooks typed
 * as Recognizer.RecognitionListener, and queries returning ElvisResult, Grammar or
 * AdaptationResult. The interface fixes no call order itself. StubElvisEngine is the
 * implementation shown, and in it only activate, loadGrammars and setEnabled change state, which
 * getFrameCount then reads.
 */
package com.ixnotec.dragon.toolkit.elvis;

import java.util.List;

/**
 * The interface for the ELVIS engine.
 * 
 */
public interface ElvisEngine {

    public abstract int getErrorCode();

    public abstract int getState();

    /**
     * Implementations may return null here, and StubElvisEngine does, so callers should check the
     * result before using it.
     */
    public abstract AdaptationResult getConfig();

    public abstract boolean isBusy();

    public abstract Grammar openGrammar(String language_tag);

    public abstract boolean setEnabled(boolean enable);

    public abstract int recordSession(String parameters, String sendParameters,
            String username, int tid);

    public abstract int beginSession(String params, int priority, int mode, boolean wait,
            boolean async);

    public abstract boolean unloadGrammar(String name);

    public abstract boolean registerListener(String tag, Recognizer.RecognitionListener listener);

    public abstract boolean replaceWord(String word, int index, String tag);

    public abstract boolean setTimeout(int speech_end_timeout, int no_speech_timeout,
            boolean android_silence_detection, String path_override);

    public abstract int getIndex(String tag);

    public abstract int getWordCount(String tag);

    /**
     * The result need not come from the samples: StubElvisEngine returns 1 or 2 depending only on
     * earlier activate, loadGrammars or setEnabled calls.
     */
    public abstract int getFrameCount(short[] samples);

    public abstract boolean verifyPair(String tag1, String tag2, boolean passive_mode);

    public abstract int computeLevel(short[] samples);

    public abstract boolean isValid(String tag);

    /**
     * The returned array can be null rather than empty, as it is in StubElvisEngine.
     */
    public abstract int[] alignWords(List<String> words, int sample_rate, int audio_encoding,
            int channel_config, boolean passive_listening, int min_audio_buffer_size);

    public abstract int getWordId(String word);

    public abstract boolean loadModel(String language, String model_tag, boolean delayed);

    public abstract int pollEvents(Recognizer.RecognitionListener listener);

    public abstract boolean setParameter(String key, String value);

    public abstract boolean addPhrases(List<Phrase> phrases);

    public abstract void reset();

    public abstract void setVerbose(boolean enable);

    public abstract boolean loadGrammar(String name, Grammar grammar);

    public abstract int addWordSlot(WordSlot slot);

    public abstract int recognize(String info, Recognizer.RecognitionListener listener, boolean start_process);

    public abstract boolean matchesModel(String word1, String word2);

    public abstract boolean loadGrammars(List<String> grammars);

    /**
     * StubElvisEngine accepts any arguments here, including null or empty paths, and reports true.
     */
    public abstract boolean initialize(List<String> paths, boolean is_master, int feature_config,
            int output_config, int thread_priority, int debug_level, int grammar_weight_factor,
            boolean byte_swap);

    public abstract int getCount();

    public abstract boolean activate(String grammar_tag);

    public abstract ElvisResult recognizeGrammar(Grammar grammar);

    public abstract void release();

    public abstract boolean isReady();

    public abstract boolean addWord(String word, int index, String tag);

    public abstract boolean isStarted();

    /**
     * May return null even where recognizeGrammar returns a non-null result, as StubElvisEngine
     * does.
     */
    public abstract ElvisResult getLastResult(boolean discard);

    public abstract int feedAudio(short[] samples, long stream_offset);

    public abstract boolean setFlag(String name, boolean value);

}
