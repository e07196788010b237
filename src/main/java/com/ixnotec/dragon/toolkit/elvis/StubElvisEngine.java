/*
 * Implements every ElvisEngine method with fixed return values and no processing of its arguments.
 * Its only state is the public loaded flag: activate and loadGrammars set it, setEnabled clears
 * it, and getFrameCount reports 1 while it is set and 2 otherwise. Most queries return 0, false or
 * null. Setup calls such as initialize, loadGrammar, addWord and setTimeout report success with
 * true, so callers that branch on those results take their success path.
 */
package com.ixnotec.dragon.toolkit.elvis;

import java.util.ArrayList;
import java.util.List;

/**
 * A stub ELVIS engine that performs no recognition.
 * 
 */
public final class StubElvisEngine implements ElvisEngine {

    /**
     * Public, so callers can set it directly as well as through activate, loadGrammars and
     * setEnabled. Its default of false makes getFrameCount return 2 on a fresh instance before any
     * of those calls.
     */
    public boolean loaded;

    @Override
    public final int getErrorCode() {
        return 0;
    }

    @Override
    public final int getState() {
        return 0;
    }

    @Override
    public final AdaptationResult getConfig() {
        return null;
    }

    @Override
    public final boolean isBusy() {
        return false;
    }

    @Override
    public final Grammar openGrammar(String language_tag) {
        // Returns a new Grammar on each call, so two calls never yield the same object, whatever
        // language tag is passed.
        return new Grammar();
    }

    @Override
    public final boolean setEnabled(boolean enable) {
        // Clears loaded whatever the enable argument is. For example, setEnabled(true) after
        // activate still makes the next getFrameCount return 2.
        loaded = false;
        return true;
    }

    @Override
    public final int recordSession(String str1, String str2, String str3, int tid) {
        return 0;
    }

    @Override
    public final int beginSession(String str, int i1, int i2, boolean b1, boolean b2) {
        return 0;
    }

    @Override
    public final boolean unloadGrammar(String name) {
        return false;
    }

    @Override
    public final boolean registerListener(String tag, Recognizer.RecognitionListener listener) {
        return true;
    }

    @Override
    public final boolean replaceWord(String word, int index, String tag) {
        return false;
    }

    @Override
    public final boolean setTimeout(int speech_end_timeout, int no_speech_timeout,
            boolean android_silence_detection, String path_override) {
        return true;
    }

    @Override
    public final int getIndex(String tag) {
        return 0;
    }

    @Override
    public final int getWordCount(String tag) {
        return 0;
    }

    @Override
    public final int getFrameCount(short[] samples) {
        // A null array throws NullPointerException here, before the loaded check is reached.
        int length = samples.length;
        // Example: after loadGrammars(list) this returns 1 even for an empty array. After a later
        // setEnabled(false) the same array gives 2.
        return loaded ? 1 : 2;
    }

    @Override
    public final boolean verifyPair(String grammar_tag, String rsg, boolean passive_mode) {
        return true;
    }

    @Override
    public final int computeLevel(short[] samples) {
        return 0;
    }

    @Override
    public final boolean isValid(String tag) {
        return false;
    }

    @Override
    public final int[] alignWords(List<String> words, int sample_rate, int audio_encoding,
            int channel_config, boolean passive_listening, int min_audio_buffer_size) {
        return null;
    }

    @Override
    public final int getWordId(String word) {
        return 0;
    }

    @Override
    public final boolean loadModel(String language, String model_tag, boolean decompress) {
        // Always reports failure and leaves loaded untouched, unlike loadGrammars and activate,
        // which both report success and set it.
        return false;
    }

    @Override
    public final int pollEvents(Recognizer.RecognitionListener listener) {
        return 0;
    }

    @Override
    public final boolean setParameter(String key, String value) {
        return false;
    }

    @Override
    public final boolean addPhrases(List<Phrase> phrases) {
        return true;
    }

    @Override
    public final void reset() {

    }

    @Override
    public final void setVerbose(boolean verbose) {

    }

    @Override
    public final boolean loadGrammar(String name, Grammar grammar) {
        return true;
    }

    @Override
    public final int addWordSlot(WordSlot slot) {
        return 0;
    }

    @Override
    public final int recognize(String info, Recognizer.RecognitionListener listener, boolean start_process) {
        return 0;
    }

    @Override
    public final boolean matchesModel(String word1, String word2) {
        return false;
    }

    @Override
    public final boolean loadGrammars(List<String> grammars) {
        loaded = true;
        return true;
    }

    @Override
    public final boolean initialize(List<String> paths, boolean is_master, int feature_config,
            int output_config, int thread_priority, int debug_level, int grammar_weight_factor,
            boolean byte_swap) {
        return true;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final boolean activate(String grammar_tag) {
        loaded = true;
        return true;
    }

    @Override
    public final ElvisResult recognizeGrammar(Grammar grammar) {
        // Builds a new result on each call with an empty n-best list, -1 in the int and four long
        // slots, 1 in the next int and null last.
        return new ElvisResult(new NBestList(new ArrayList(0)), -1, -1L, -1L, -1L, -1L, 1,
                null);
    }

    @Override
    public final void release() {

    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean addWord(String word, int index, String tag) {
        return true;
    }

    @Override
    public final boolean isStarted() {
        return true;
    }

    @Override
    public final ElvisResult getLastResult(boolean discard) {
        // Returns null even after recognizeGrammar has produced a result, because the stub keeps
        // no result between calls.
        return null;
    }

    @Override
    public final int feedAudio(short[] samples, long stream_offset) {
        return 0;
    }

    @Override
    public final boolean setFlag(String name, boolean value) {
        return true;
    }

}
