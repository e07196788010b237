/*
 * Wraps a native speech recognition engine reached through JNI. The static block loads the native
 * library, addWord creates a native instance whose handle stays nonzero while it lives, and nearly
 * every other method checks that handle before calling the matching native function; with no
 * instance it logs and returns a failure value. The language, sample rate and bin file used at
 * creation are remembered, both to recreate the instance (isReady, loadModel) and to build file
 * names of the form prefix + language + sampleRate + extension. Wake-up audio passed to feedAudio
 * records a state and an audio position; getIndex advances that state, and getLastResult reads it
 * to build timed results that build on the previous result.
 */
package com.ixnotec.dragon.toolkit.elvis;

import audio.AudioFormat;
import app.util.Preconditions;
import com.ixnotec.dragon.toolkit.file.FileManager;
import app.json3.JsonStreams;
import app.json3.Logger;
import words.RecognitionListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

class NativeElvisImpl implements ElvisEngine
{
    /**
     * Set by the static block: false only when loading the native library threw
     * UnsatisfiedLinkError.
     */
    public static boolean libraryLoaded;
    /**
     * Native instance pointer returned by elvisCreate; 0 means no instance exists. addWord sets it
     * only when it is 0, and reset sets it back to 0.
     */
    public long           handle;
    public final FileManager fileManager;
    /**
     * language, sampleRate and binFile are written together, and only when addWord has created an
     * instance. They are reused for recreation and for file names.
     */
    public String         language;
    public int            sampleRate;
    public String         binFile;
    /**
     * Set by edits to the native grammar state. When set, the next isReady call destroys and
     * recreates the instance from the three remembered settings.
     */
    public boolean        dirty;
    /**
     * Position passed to the last feedAudio call. getLastResult computes wake-up and command times
     * by subtracting sample offsets, converted to milliseconds, from it.
     */
    public long           audioPosition;
    /**
     * The last status from elvisProcessWakeupAudio, possibly advanced by getIndex. getLastResult
     * builds a result only for the values 2 to 5.
     */
    public int            wakeupState;
    /**
     * The result from the previous getLastResult call. States 3, 4 and 5 copy fields from it, so
     * it must come from an earlier state-2 call.
     */
    public ElvisResult    lastResult;

    static
    {
        // Set before the attempt so the flag stays true when loading succeeds.
        NativeElvisImpl.libraryLoaded = true;
        try
        {
            System.loadLibrary("dmt_elvis");
        }
        catch (UnsatisfiedLinkError e)
        {
            Logger.error(NativeElvisImpl.class, "Failed to load native library.", e);
            NativeElvisImpl.libraryLoaded = false;
        }
    }

    /**
     * No native instance exists yet; addWord must succeed before the handle-based methods do any
     * work.
     */
    public NativeElvisImpl(final FileManager fileManager) {
        this.fileManager = fileManager;
    }

    /**
     * Fills outParams from a bin file. Callers here treat any nonzero return as "parameters not
     * available".
     */
    public static native int elvisGetParamsFromBinFile(FileManager fileManager, String binFile, BinFileParametersJni outParams);

    /**
     * Returns the new native handle; this class treats 0 as a failed creation. The int-returning
     * natives below are mostly checked against 0 for success by their wrappers.
     */
    public native long elvisCreate(FileManager fileManager, String binFile, String forceLanguage, int forceSampleRate);
    public native int  elvisAddClassMember(long handle, String constraint, String word, String pron, int weight, boolean immediate, int timeout);
    public native int  elvisAddConstraint(long handle, String constraint, int min, int max, boolean dissable, boolean acc);
    public native int  elvisAddExternalPronunciation(long handle, String carId, String pronOnDevice);
    public native int  elvisAddTransition(long handle, String constraint, String classa, String classb, int weight);
    public native int  elvisAddWordClass(long handle, String classID, int timeout, boolean immediate);
    public native boolean  elvisCheckWakeupPhrase(long handle, String wpBlob);
    public native int  elvisClearGrammar(long handle);
    public native int[] elvisCreateBlob(long handle, String[] phrases, int cacheBlob, int exact, int trim, int extend, int allowAdaptation);
    public native int  elvisDeleteConstraint(long handle, String constraint);
    public native void elvisDestroy(long handle);
    public native int  elvisEnableRecognitionLogging(long handle, String dir, int depth, String fileBase);
    public native void elvisEnableVerboseLogging(boolean enable);
    public native int  elvisEndAdaptationSession(long handle, String logfile, boolean saveUtt);
    public native int  elvisEvaluateWakeupPhrase(long handle, String wpBlob);
    public native int  elvisForgetBlob(long handle);
    public native int  elvisGetChoiceCount(long handle);
    public native int  elvisGetChoiceListEntry(long handle, int index, List<RuleTemplate> results);
    public native int  elvisGetGateConfidence(long handle);
    public native int  elvisGetMiscLogging(long handle, byte[] miscLog);
    public native int  elvisGetMiscLoggingSize(long handle);
    public native int  elvisGetRecognitionLoggingStatus(long handle);
    public native int  elvisGetSoundLevel(long handle);
    public native int  elvisGetWakeupEndTime(long handle, boolean forCommand);
    public native int  elvisGetWakeupEntry(long handle, List<RuleTemplate> results);
    public native int  elvisGetWakeupStartTime(long handle, boolean forCommand);
    public native int  elvisLoad(long handle, String griFileName, String adaptFileName, boolean modelChange);
    public native boolean  elvisLogMiscInfo(long handle, String key, String value);
    public native int  elvisProcessAdaptation(long handle);
    public native int  elvisProcessAudio(long handle, short[] inputBuffer, int bufferSize);
    public native int  elvisProcessEndpointingAudio(long handle, short[] inputBuffer, int bufferSize);
    public native int  elvisProcessWakeupAudio(long handle, short[] inputBuffer, int bufferSize);
    public native int  elvisReleaseUnusedMemory(long handle);
    public native boolean  elvisRemoveClassMember(long handle, String classID, String label);
    public native int  elvisSave(long handle, String fileName);
    public native int  elvisSetTargetCPU(long handle, String cpuID);
    public native int  elvisStartAdaptation(long handle, String logFileName);
    public native int  elvisStartEndpointing(long handle, int threshold, int timeout, boolean misc1, String misc2);
    public native int  elvisStartRecognizing(long handle, String[] constraintIDs, int utteranceCount, boolean endPointing);
    public native int  elvisStartWakeupMode(long handle, boolean misc0, String[] phrases, int debug, int phraseLimit, int totalLimit,
                                            int trimLeft, int trimRight, int allowAdaptation, boolean singlePhrase);
    public native int  elvisStopEndpointing(long handle);
    public native int  elvisStopRecognizing(long handle, boolean executeFirst);
    public native int  elvisStopWakeupMode(long handle, String phrase);

    @Override
    public final boolean isReady()
    {
        // A modified engine is recreated with its last language, sample rate and bin file.
        if (this.dirty) {
            // Destroy first because addWord refuses to run while a handle exists.
            if (this.handle != 0L) {
                this.reset();
            }
            // The engine is ready only if recreation succeeded. On success, addWord also clears
            // dirty, so later calls take the cheap path.
            return this.addWord(this.language, this.sampleRate, this.binFile);
        }
        // A clean engine is ready exactly when an instance exists.
        return this.handle != 0L;
    }

    @Override
    public final boolean addPhrases(final List<Phrase> list) {
        // Matches names made of three underscore-separated parts followed by a number and "k.bin".
        // For example, "ab_cd_x1_16k.bin" gives the groups ab, cd, x1 and 16.
        final Pattern pattern = Pattern.compile("([a-z]+)_([a-z]+)_([a-z0-9]+)_(\\d+)k\\.bin");
        // The pattern is given to the file manager for listing, and each name is matched again
        // below to extract the groups.
        final String[] fileNames = this.fileManager.listFilesMatching(pattern);
        if (fileNames != null && fileNames.length > 0) {
            for (final String s : fileNames) {
                final Matcher matcher = pattern.matcher(s);
                if (matcher.matches()) {
                    final String secondGroup = Languages.getSecondGroup(matcher);
                    final String thirdGroup = Languages.getThirdGroup(matcher);
                    final String fourthGroup = Languages.getFourthGroup(matcher);
                    // An entry is added only when the second and fourth extracted values are
                    // non-null. The third may be null and is passed on as it is.
                    if (secondGroup != null && fourthGroup != null) {
                        // Integer.parseInt throws NumberFormatException if the fourth value is not
                        // numeric.
                        list.add(new Phrase(secondGroup, thirdGroup, Integer.parseInt(fourthGroup)));
                    }
                }
            }
        }
        // Returns true even when no file matches. The list is only appended to and never cleared.
        return true;
    }

    @Override
    public final boolean addWord(String s, int sampleRate, final String binFile) {
        // Only one instance per object; call reset first to replace it.
        if (this.handle != 0L) {
            Logger.debug(this, "createElvis: native Elvis already exists.");
            return false;
        }
        else {
            if (binFile == null) {
                if (s != null) {
                    // No bin file: the engine is created from the language and requested rate. A
                    // new String copy is passed to the native side.
                    this.handle = elvisCreate(this.fileManager, null, new String(s), sampleRate);
                }
                else {
                    // With neither input given, the handle stays 0 and the method ends in the
                    // failure branch below.
                    Logger.debug(this, "No binfile or language specified.");
                }
            }
            else {
                BinFileParametersJni binFileParametersJni = new BinFileParametersJni();
                // A nonzero status means the parameters could not be read, so they are discarded.
                if (elvisGetParamsFromBinFile(this.fileManager, binFile, binFileParametersJni) != 0) {
                    binFileParametersJni = null;
                }
                if (binFileParametersJni == null) {
                    Logger.warning(this, "createElvis: Elvis binfile not found: " + binFile);
                    // Falls back to creation from the language alone. binFile is still recorded on
                    // success, so a later recreation tries the bin file again.
                    if (s != null) {
                        this.handle = elvisCreate(this.fileManager, null, new String(s), sampleRate);
                    }
                }
                else {
                    if (s != null) {
                        // The requested language is compared with field a and the rate with field
                        // b. For example, a request for rate 16000 against a file whose b is 8000
                        // returns false without creating anything.
                        if (!s.equals(binFileParametersJni.a) || binFileParametersJni.b != sampleRate) {
                            Logger.debug(this, "createElvis: wrong language / sampling rate detected for Elvis bin file");
                            Logger.debug(this, "Found " + binFileParametersJni.a + ":" + binFileParametersJni.b + ", expected " + s + ":" + sampleRate);
                            Logger.debug(this, "Unable to create native Elvis with requested language and frequency.");
                            return false;
                        }
                    }
                    else {
                        // Without a requested language, the values are taken from the bin file so
                        // that the fields recorded below reflect it.
                        s = binFileParametersJni.a;
                        sampleRate = binFileParametersJni.b;
                    }
                    // The bin file alone drives creation here. The language argument is null and
                    // the rate argument is the fixed constant shown.
                    this.handle = elvisCreate(this.fileManager, new String(binFile), null, 1234);
                }
            }
            // Settings are recorded and dirty is cleared only after a successful creation.
            if (this.handle != 0L) {
                this.language = s;
                this.sampleRate = sampleRate;
                this.binFile = binFile;
                this.dirty = false;
                return true;
            }
            Logger.debug(this, "Unable to create native Elvis");
            return false;
        }
    }

    @Override
    public final void reset() {
        if (this.handle == 0L) {
            Logger.debug(this, "destroyElvis: native Elvis does not exist!");
            return;
        }
        // Only the handle is cleared. language, sampleRate, binFile and dirty are kept so the
        // instance can be recreated later.
        elvisDestroy(this.handle);
        this.handle = 0L;
    }

    @Override
    public final boolean loadGrammars(final List<String> list) {
        if (this.handle == 0L) {
            Logger.debug(this, "Error starting recognize: native Elvis does not exist.");
        }
        else {
            // A null or empty list fails without a native call.
            if (list != null && !list.isEmpty()) {
                // The list is copied into an array in iteration order, so n ends up equal to
                // list.size().
                final String[] array = new String[list.size()];
                final Iterator<String> iterator = list.iterator();
                int n = 0;
                while (iterator.hasNext()) {
                    array[n] = iterator.next();
                    ++n;
                }
                // Starts recognition over the given constraint IDs with endpointing enabled. Only
                // a 0 status counts as success.
                return elvisStartRecognizing(this.handle, array, n, true) == 0;
            }
            Logger.debug(this, "Error starting recognize: empty active constraint list.");
        }
        return false;
    }

    @Override
    public final boolean unloadGrammar(final String s) {
        if (this.handle == 0L) {
            Logger.debug(this, "deleteConstraint (" + s + "): native Elvis does not exist!");
            return false;
        }
        // True only when the native delete returns 0.
        return elvisDeleteConstraint(this.handle, s) == 0;
    }

    @Override
    public final boolean loadModel(final String s, final String s2, final boolean b) {
        if (this.handle == 0L) {
            Logger.debug(this, "clearAdaptation: native Elvis does not exist!");
            return false;
        }
        // The instance is destroyed before the files are removed and is recreated afterwards with
        // the remembered settings.
        this.reset();
        if (b) {
            // Mode true deletes every file the manager lists as ending with s2, whatever its
            // prefix, language or rate.
            final String[] files = this.fileManager.listFilesEndingWith(s2);
            if (files != null) {
                for (int length = files.length, i = 0; i < length; ++i) {
                    this.fileManager.deleteFile(files[i]);
                }
            }
        }
        else {
            // Mode false deletes only one file. For example, prefix "u_", language "ab", rate
            // 16000 and s2 ".adp" give "u_ab16000.adp".
            this.fileManager.deleteFile(s + this.language + this.sampleRate + s2);
        }
        // The result reflects only the recreation. Outcomes of the file deletions are not checked.
        return this.addWord(this.language, this.sampleRate, this.binFile);
    }

    @Override
    public final boolean saveGrammar(final String s, final Grammar grammar) {
        // Both names share the form prefix + language + rate. The .psa file holds the native state
        // and the .grm file holds the Grammar as JSON.
        final String psaFile = s + this.language + this.sampleRate + ".psa";
        final String grmFile = s + this.language + this.sampleRate + ".grm";
        if (this.handle == 0L) {
            Logger.debug(this, "saveGrammar(" + s + "): native Elvis does not exist.");
            return false;
        }
        // The native state is saved first, and the JSON is written only if that save returns 0.
        final int elvisSave = elvisSave(this.handle, psaFile);
        if (elvisSave != 0) {
            Logger.debug(this, "saveGrammar (" + psaFile + ") error saving native Elvis grammar: " + elvisSave);
            return false;
        }
        final FileOutputStream stream = this.fileManager.openOutputStream(grmFile);
        if (stream != null) {
            try {
                JsonStreams.writeJson(grammar.toJson(), stream);
                // Closed here on success and again in finally. A second close of a
                // FileOutputStream has no effect.
                stream.close();
                return true;
            }
            catch (Exception ex) {
                Logger.error(this, "Error saving Elvis grammar", ex);
            }
            finally {
                try {
                    stream.close();
                }
                catch (IOException ex2) {
                    Logger.debug(this, "Error closing file:" + ex2.toString());
                }
            }
        }
        // Reached when no output stream could be opened or the JSON write failed. In both cases
        // the .psa file may already have been written.
        return false;
    }

    @Override
    public final Grammar openGrammar(final String s) {
        final String psaFile = s + this.language + this.sampleRate + ".psa";
        final String grmFile = s + this.language + this.sampleRate + ".grm";
        if (this.handle == 0L) {
            Logger.debug(this, "loadGrammar(" + s + "): native Elvis does not exist.");
            return null;
        }
        Grammar fromJson = null;
        // The JSON grammar is read before the native side is touched.
        final FileInputStream stream = this.fileManager.openInputStream(grmFile);
        if (stream != null) {
            try {
                final JSONObject json = JsonStreams.readJson(stream);
                stream.close();
                fromJson = Grammar.fromJson(json);
            }
            catch (Exception ex) {
                Logger.error(this, "Error reading Elvis grm file", ex);
                fromJson = null;
            }
            finally {
                try {
                    stream.close();
                }
                catch (IOException ex2) {
                    Logger.debug(this, "Error closing file:" + ex2.toString());
                }
            }
        }
        // A missing, unreadable or unparsable .grm file returns null without loading the .psa.
        if (fromJson == null) {
            return null;
        }
        // Loads the .psa as grammar data with no adaptation file and modelChange false.
        final int elvisLoad = elvisLoad(this.handle, psaFile, null, false);
        if (elvisLoad != 0) {
            Logger.debug(this, "loadGrammar (" + psaFile + ") error loading Elvis: " + elvisLoad);
            return null;
        }
        // Marks the engine dirty, so the next isReady call rebuilds the instance from the
        // remembered settings.
        this.dirty = true;
        return fromJson;
    }

    @Override
    public final int getCount() {
        if (this.handle == 0L) {
            Logger.debug(this, "forgetBlob: native Elvis does not exist.");
            return -1;
        }
        // -1 signals no instance; otherwise the native forget-blob status is returned unchanged.
        return elvisForgetBlob(this.handle);
    }

    @Override
    public final int[] alignWords(final List<String> list, final int n, final int n2, final int n3, final boolean b, final int n4) {
        if (this.handle == 0L) {
            Logger.debug(this, "createBlob: native Elvis does not exist.");
            return null;
        }
        // Needs a non-empty phrase list. The list is copied to an array in iteration order.
        if (list != null && !list.isEmpty()) {
            final String[] array = new String[list.size()];
            final Iterator<String> iterator = list.iterator();
            int n5 = 0;
            while (iterator.hasNext()) {
                array[n5] = iterator.next();
                ++n5;
            }
            // n, n2 and n3 go to cacheBlob, exact and trim, the boolean becomes 1 or 0 for extend,
            // and n4 goes to allowAdaptation. A null array is possible from either guard or from
            // the native call.
            return elvisCreateBlob(this.handle, array, n, n2, n3, b ? 1 : 0, n4);
        }
        Logger.debug(this, "createBlob: empty phrase list.");
        return null;
    }

    @Override
    public final boolean activate(final String s) {
        if (this.handle == 0L) {
            Logger.debug(this, "Error starting adaptation: native Elvis does not exist.");
        }
        else {
            // A null or empty name is rejected. The string is passed as the adaptation log file
            // name.
            if (s != null && s.length() != 0) {
                return elvisStartAdaptation(this.handle, s) == 0;
            }
            Logger.debug(this, "Error starting adaptation: invalid phrase.");
        }
        return false;
    }

    @Override
    public final boolean configure(final String s, final boolean b) {
        // The adaptation data is ended into prefix + language + rate + ".adp", and the flag
        // decides whether utterances are saved. Short-circuiting skips the native call when no
        // instance exists.
        final String adaptationFile = s + this.language + this.sampleRate + ".adp";
        return this.handle != 0L && elvisEndAdaptationSession(this.handle, adaptationFile, b) == 0;
    }

    @Override
    public final EngineConfig getConfig() {
        String msg = null;
        boolean b;
        if (this.handle == 0L) {
            b = false;
        }
        else {
            // The flag reports whether adaptation processing returned 0. The misc log is fetched
            // either way, while with no instance the result is (false, null).
            b = (elvisProcessAdaptation(this.handle) == 0);
            msg = this.getMiscLogging();
        }
        return new EngineConfig(b, msg);
    }

    @Override
    public final boolean initialize(final List<String> list, final boolean b, final int n, final int n2, final int n3, final int n4, final int n5, final boolean b2) {
        if (this.handle == 0L) {
            Logger.debug(this, "Error starting wakeup mode: native Elvis does not exist.");
        }
        else {
            // An empty or null phrase list fails without starting wake-up mode.
            if (list != null && !list.isEmpty()) {
                final String[] array = new String[list.size()];
                final Iterator<String> iterator = list.iterator();
                int n6 = 0;
                while (iterator.hasNext()) {
                    array[n6] = iterator.next();
                    ++n6;
                }
                // Cleared so that states 3 to 5 in getLastResult cannot build on a result from an
                // earlier session.
                this.lastResult = null;
                // The debug argument is fixed at -1. b maps to misc0, n and n2 to phraseLimit and
                // totalLimit, n3 and n4 to trimLeft and trimRight, n5 to allowAdaptation, and b2
                // to singlePhrase.
                return elvisStartWakeupMode(this.handle, b, array, -1, n, n2, n3, n4, n5, b2) == 0;
            }
            Logger.debug(this, "Error starting wake-up: empty wake-up phrase list.");
        }
        return false;
    }

    @Override
    public final int beginSession(final String s, final int n, final int n2, final boolean b, final boolean b2) {
        if (this.handle == 0L) {
            Logger.debug(this, "addConstraint (" + s + "): native Elvis does not exist!");
            // Status 2 is used for "no instance", matching the error code of addWordClass.
            return 2;
        }
        // The engine is marked dirty before the native call, so it is marked even when adding the
        // constraint fails.
        this.dirty = true;
        return elvisAddConstraint(this.handle, s, n, n2, b, b2);
    }

    @Override
    public final int recordSession(final String s, final String s2, final String s3, final int n) {
        if (this.handle == 0L) {
            Logger.debug(this, "Error adding transitions to constraint (" + s + "): " + s2 + "," + s3 + ": native Elvis does not exist.");
            return 1;
        }
        String s4 = s2;
        // A null source or target is replaced with the constraint's start or end class name, so a
        // transition can run from the start or to the end.
        if (s2 == null) {
            s4 = "_CONSTRAINT_CLASS_START";
        }
        String s5 = s3;
        if (s3 == null) {
            s5 = "_CONSTRAINT_CLASS_END";
        }
        // Any nonzero native status collapses to 1. Callers cannot see the native code itself.
        if (elvisAddTransition(this.handle, s, s4, s5, n) != 0) {
            Logger.debug(this, "Error adding transitions to constraint (" + s + "): " + s4 + "," + s5);
            return 1;
        }
        return 0;
    }

    @Override
    public final int addWordClass(final WordSlot wordSlot) {
        // Returns 2 for a null slot or a missing instance, before any native call.
        if (wordSlot == null) {
            Logger.debug(this, "addWordClass (): invalid WordSlot!");
            return 2;
        }
        final String classId = wordSlot.getId();
        if (this.handle == 0L) {
            Logger.debug(this, "addWordClass (" + classId + "): native Elvis does not exist!");
            return 2;
        }
        // Slot type 0 is passed as immediate; every other type is not immediate.
        final boolean immediate = wordSlot.getType() == 0;
        final int elvisAddWordClass = elvisAddWordClass(this.handle, classId, wordSlot.getTimeout(), immediate);
        // Only status 2 is logged, but whatever status the native side returns is passed to the
        // caller.
        if (elvisAddWordClass == 2) {
            Logger.debug(this, "Error adding word class to native Elvis: " + classId + ".");
        }
        // dirty is set whatever the native status was.
        this.dirty = true;
        return elvisAddWordClass;
    }

    @Override
    public final int recognize(final String s, final RecognitionListener recognitionListener, final boolean b) {
        if (this.handle == 0L) {
            Logger.debug(this, "addWordClassMembers (Class " + s + "): native Elvis does not exist!");
            return 2;
        }
        if (recognitionListener == null) {
            Logger.debug(this, "addWordClassMembers (Class " + s + "): word list is null!");
            return 2;
        }
        final String word = recognitionListener.getWord();
        final String pronunciation = recognitionListener.getPronunciation();
        // Adds the listener's word, pronunciation and weight as a member of class s. The flag sets
        // immediate, and the timeout is fixed at 10.
        final int elvisAddClassMember = elvisAddClassMember(this.handle, s, word, pronunciation, recognitionListener.getWeight(), b, 10);
        // Native status 6 maps to 1 (no pronunciation), any other nonzero status to 2, and 0 stays
        // 0.
        if (elvisAddClassMember == 6) {
            Logger.warning(this, "No pronunciation found.  Cannot add member to word class (" + s + "): " + word + "," + pronunciation);
            return 1;
        }
        if (elvisAddClassMember != 0) {
            Logger.debug(this, "Could not add member to word class (" + s + "): " + word + "," + pronunciation);
            return 2;
        }
        return 0;
    }

    @Override
    public final int pollEvents(final RecognitionListener recognitionListener) {
        if (recognitionListener == null) {
            Logger.debug(this, "addExternalPronunciation (): invalid word!");
            return 2;
        }
        if (this.handle == 0L) {
            Logger.debug(this, "addExternalPronunciation (" + recognitionListener.toString() + "): native Elvis does not exist!");
            return 2;
        }
        // dirty is set before the native call, so it is set even when the pronunciation is
        // rejected.
        this.dirty = true;
        final String word = recognitionListener.getWord();
        final String pronunciation = recognitionListener.getPronunciation();
        final int elvisAddExternalPronunciation = elvisAddExternalPronunciation(this.handle, word, pronunciation);
        // Uses the same status mapping as recognize: 6 becomes 1, other failures become 2.
        if (elvisAddExternalPronunciation == 6) {
            Logger.warning(this, "addExternalPronunciation (" + recognitionListener.toString() + "): no pronunciation found.");
            return 1;
        }
        if (elvisAddExternalPronunciation != 0) {
            Logger.debug(this, "addExternalPronunciation (" + recognitionListener.toString() + "): native Elvis error.");
            return 2;
        }
        return 0;
    }

    @Override
    public final boolean verifyPair(final String s, final String s2, final boolean b) {
        // The file name is prefix + language + rate + the given extension.
        final String adaptationFile = s + this.language + this.sampleRate + s2;
        if (this.handle == 0L) {
            Logger.debug(this, "loadAdaptation(" + s + "): native Elvis does not exist.");
            return false;
        }
        // A missing adaptation file is not an error: the method returns true without loading
        // anything.
        if (this.fileManager.fileExists(adaptationFile)) {
            // Only adaptation data is loaded (no grammar file). The flag is passed as modelChange.
            final int elvisLoad = elvisLoad(this.handle, null, adaptationFile, b);
            if (elvisLoad != 0) {
                Logger.debug(this, "loadAdaptation (" + adaptationFile + ") error loading Elvis with adaptation data: " + elvisLoad);
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isBusy() {
        if (this.handle == 0L) {
            Logger.debug(this, "clearConstraints: native Elvis does not exist!");
            return false;
        }
        // Clears all grammar constraints on the native side. Returns true only when that returns
        // 0.
        if (elvisClearGrammar(this.handle) != 0) {
            Logger.debug(this, "Erroring Clearing Elvis constraints.");
            return false;
        }
        return true;
    }

    @Override
    public final boolean isValid(final String s) {
        if (this.handle == 0L) {
            Logger.debug(this, "Error checking wakeup phrase: native Elvis does not exist.");
            return false;
        }
        // The phrase string goes to the native check as is, and its boolean is returned directly.
        return elvisCheckWakeupPhrase(this.handle, s);
    }

    @Override
    public final int getIndex(final String s) {
        // The native wake-up stop is given the file name prefix + language + rate + ".wuwadp".
        final String adaptationFile = s + this.language + this.sampleRate + ".wuwadp";
        if (this.handle == 0L) {
            // 3 means no instance; wakeupState is left unchanged.
            return 3;
        }
        final int elvisStopWakeupMode = elvisStopWakeupMode(this.handle, adaptationFile);
        // Advance the wake-up state according to the stop result.
        if (elvisStopWakeupMode == 2) {
            // For status 2: states 0 and 1 become 2, state 3 becomes 4, and states 2, 4, 5 and any
            // others become 5. For example, wakeupState 1 becomes 2, while 2 becomes 5.
            if (this.wakeupState < 2) {
                this.wakeupState = 2;
            }
            else if (this.wakeupState == 3) {
                this.wakeupState = 4;
            }
            else {
                this.wakeupState = 5;
            }
        }
        else if (elvisStopWakeupMode == 0) {
            // For status 0 (and the same for 1 below): state 2 becomes 5 and 3 becomes 4. Any
            // other state, and any other status, leaves wakeupState as it is.
            if (this.wakeupState == 2) {
                this.wakeupState = 5;
            }
            else if (this.wakeupState == 3) {
                this.wakeupState = 4;
            }
        }
        else if (elvisStopWakeupMode == 1) {
            if (this.wakeupState == 2) {
                this.wakeupState = 5;
            }
            else if (this.wakeupState == 3) {
                this.wakeupState = 4;
            }
        }
        // The raw native stop status is returned, not the new state.
        return elvisStopWakeupMode;
    }

    @Override
    public final boolean replaceWord(final String s, final int n, final String s2) {
        if (this.handle == 0L) {
            Logger.debug(this, "Error enabling recognition logging: native Elvis does not exist.");
        }
        else {
            // Enables recognition logging into directory s, with depth n and file base s2. Returns
            // true only on a 0 status.
            if (elvisEnableRecognitionLogging(this.handle, s, n, s2) != 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setParameter(final String dir, final String s) {
        // Four dump files share the name prefix + "elvisdump" and differ only by extension. The
        // sources are opened by bare name through the file manager, and the targets are full paths
        // under dir.
        final String psaName = s + "elvisdump.psa";
        final String psaPath = dir + File.separator + psaName;
        final String rprName = s + "elvisdump.rpr";
        final String rprPath = dir + File.separator + rprName;
        final String uttName = s + "elvisdump.utt";
        final String uttPath = dir + File.separator + uttName;
        final String sphName = s + "elvisdump.sph";
        final String sphPath = dir + File.separator + sphName;
        final File file = new File(dir);
        if (!file.exists()) {
            // File.mkdir creates only the last path element, so the parent of dir must already
            // exist.
            if (!file.mkdir()) {
                Logger.debug(this, "Destination folder cannot be created.");
                return false;
            }
        }
        else if (!file.isDirectory()) {
            Logger.debug(this, "Destination folder is not a valid directory.");
            return false;
        }
        // Copies run in order and stop at the first failure because of short-circuiting; files
        // copied before it stay in place.
        return this.copyFile(psaName, psaPath) && this.copyFile(rprName, rprPath) && this.copyFile(uttName, uttPath) && this.copyFile(sphName, sphPath);
    }

    /**
     * Copies a file read through the file manager to the absolute path s2. Returns false on any
     * open, create or I/O failure.
     */
    public final boolean copyFile(final String s, final String s2) {
        FileInputStream input = this.fileManager.openInputStream(s);
        if (input == null) {
            Logger.debug(this, "Unable to read file:" + s);
            return false;
        }
        final File file = new File(s2);
        FileOutputStream fileOutputStream = null;
        try {
            // An existing target is deleted and created again empty, so no old content survives.
            if (file.exists() && !file.delete()) {
                Logger.debug(this, "Can't delete file: " + s2);
                input.close();
                return false;
            }
            if (!file.createNewFile()) {
                Logger.debug(this, "Could not create log output file:" + s2);
                input.close();
                return false;
            }
            fileOutputStream = new FileOutputStream(file);
            final byte[] array = new byte[1024];
            int n;
            // Reads in 1024-byte chunks until read returns -1. A zero-length read writes nothing
            // and continues.
            while ((n = input.read(array)) >= 0) {
                fileOutputStream.write(array, 0, n);
            }
            input.close();
            // Nulled so that if closing the output stream throws, the catch block does not close
            // the input again.
            input = null;
            fileOutputStream.close();
        }
        catch (IOException ex) {
            Logger.debug(this, "Error copying file:" + ex.toString());
            // Closes whichever streams are still open. Errors while closing are only logged.
            if (input != null) {
                try {
                    input.close();
                }
                catch (IOException ex2) {
                    Logger.debug(this, "Error closing file:" + ex2.toString());
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                }
                catch (IOException ex2) {
                    Logger.debug(this, "Error closing file:" + ex2.toString());
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int computeLevel(final short[] array) {
        if (this.handle == 0L) {
            Logger.debug(this, "processEndpointingAudio: native Elvis does not exist.");
            return 3;
        }
        int elvisProcessEndpointingAudio = 0;
        // A null buffer returns 0 without reaching the native side; otherwise the whole array is
        // processed.
        if (array != null) {
            elvisProcessEndpointingAudio = elvisProcessEndpointingAudio(this.handle, array, array.length);
        }
        return elvisProcessEndpointingAudio;
    }

    @Override
    public final boolean setEnabled(final boolean b) {
        // The flag is passed as executeFirst. The result is true only when an instance exists and
        // the stop returns 0.
        return this.handle != 0L && elvisStopRecognizing(this.handle, b) == 0;
    }

    @Override
    public final boolean setTimeout(final int n, final int n2, final boolean b, final String s) {
        if (this.handle == 0L) {
            Logger.debug(this, "Error starting endpointing mode: native Elvis does not exist.");
            return false;
        }
        // n and n2 are passed as threshold and timeout, and b and s as the two misc arguments.
        return elvisStartEndpointing(this.handle, n, n2, b, s) == 0;
    }

    @Override
    public final int getState() {
        if (this.handle == 0L) {
            Logger.debug(this, "getSoundLevel: native Elvis does not exist.");
            return -1;
        }
        // -1 for no instance; otherwise the native sound level is returned unchanged.
        return elvisGetSoundLevel(this.handle);
    }

    @Override
    public final boolean registerListener(final String s, final RecognitionListener recognitionListener) {
        if (this.handle == 0L) {
            Logger.debug(this, "removeWordClassMember (Class " + s + "): native Elvis does not exist!");
            return false;
        }
        if (recognitionListener == null) {
            Logger.debug(this, "removeWordClassMember (Class " + s + "): word is null!");
            return false;
        }
        // The member is removed by word only. The listener's pronunciation and weight play no
        // part.
        return elvisRemoveClassMember(this.handle, s, recognitionListener.getWord());
    }

    @Override
    public final void release() {
        if (this.handle == 0L) {
            Logger.debug(this, "Error releasing unused memory: native Elvis does not exist.");
            return;
        }
        // The native return value is ignored.
        elvisReleaseUnusedMemory(this.handle);
    }

    @Override
    public final ElvisResult getResult(final Grammar grammar) {
        if (this.handle == 0L) {
            Logger.debug(this, "getResult: native Elvis does not exist.");
            return null;
        }
        // Both values are read up front. The gate confidence is later stored in the result as is.
        final int elvisGetChoiceCount = elvisGetChoiceCount(this.handle);
        final int elvisGetGateConfidence = elvisGetGateConfidence(this.handle);
        NBestList list = null;
        // A negative count is an error and zero means no choices. Both leave list null and end in
        // the null return below.
        if (elvisGetChoiceCount < 0) {
            Logger.debug(this, "getResult: error retrieving choices.");
        }
        else if (elvisGetChoiceCount != 0 && elvisGetChoiceCount > 0) {
            final ArrayList<RuleTemplate> list2 = new ArrayList<RuleTemplate>(elvisGetChoiceCount);
            for (int i = 0; i < elvisGetChoiceCount; ++i) {
                // Each call adds to list2. On the first failing index the loop stops and keeps
                // whatever list2 already holds, so a partial list can still be returned.
                if (elvisGetChoiceListEntry(this.handle, i, list2) != 0) {
                    Logger.debug(this, "elvis result error.");
                    break;
                }
            }
            final ArrayList<NBestList.NBestEntry> list3 = new ArrayList<NBestList.NBestEntry>(elvisGetChoiceCount);
            for (int j = 0; j < list2.size(); ++j) {
                // Each raw entry is turned into an N-best entry against the given grammar.
                list3.add(list2.get(j).toRule(grammar));
            }
            list = new NBestList(list3);
        }
        if (list == null || list.isEmpty()) {
            Logger.warning(this, "No nbest results.");
            return null;
        }
        // The result carries no wake-up or command times (all -1), status 1, and the current misc
        // log.
        return new ApiError().toResult(new ElvisResult(list, elvisGetGateConfidence, -1L, -1L, -1L, -1L, 1, this.getMiscLogging()));
    }

    @Override
    public final ElvisResult getLastResult(final boolean b) {
        if (this.handle == 0L) {
            Logger.debug(this, "getWakeupResult: native Elvis does not exist.");
            return null;
        }
        // The format is built from the remembered sample rate and used only to convert native
        // sample offsets into milliseconds.
        final AudioFormat audioFormat = new AudioFormat(AudioFormat.AudioEncoding.PCM_16, this.sampleRate);
        ElvisResult lastResult = null;
        switch (this.wakeupState) {
            case 2: {
                // State 2 builds a new result from the detected wake-up phrase, using the
                // non-command times (forCommand false).
                final int elvisGetWakeupStartTime = elvisGetWakeupStartTime(this.handle, false);
                final int elvisGetWakeupEndTime = elvisGetWakeupEndTime(this.handle, false);
                final ArrayList<RuleTemplate> list = new ArrayList<RuleTemplate>(1);
                // A native failure or an empty entry list ends with null, and that null replaces
                // the stored lastResult.
                if (elvisGetWakeupEntry(this.handle, list) != 0 || list.isEmpty()) {
                    Logger.debug(this, "elvis result error.");
                    break;
                }
                long startTime = -1L;
                if (elvisGetWakeupStartTime != -1) {
                    // Times count back from the fed position. If samplesToMs turns 16000 samples
                    // at 16000 Hz into 1000 ms, an audioPosition of 5000 gives a start of 4000.
                    startTime = this.audioPosition - audioFormat.samplesToMs(elvisGetWakeupStartTime);
                }
                else {
                    Logger.debug(this, "getWakeupResult: error retrieving wake-up start time.");
                }
                long endTime = -1L;
                if (elvisGetWakeupEndTime != -1) {
                    endTime = this.audioPosition - audioFormat.samplesToMs(elvisGetWakeupEndTime);
                }
                else {
                    Logger.debug(this, "getWakeupResult: error retrieving wake-up end time.");
                }
                // Only the first entry is used, and it is converted without a grammar. Gate
                // confidence and command times are -1, and the status is 0 when b is true,
                // otherwise 1.
                lastResult = new ElvisResult(new NBestList(new NBestList.NBestEntry[] { list.get(0).toRule(null) }), -1, startTime, endTime, -1L, -1L, b ? 0 : 1, this.getMiscLogging());
                break;
            }
            case 5: {
                if (this.lastResult != null) {
                    // State 5 copies the previous result with status 1 and a fresh misc log.
                    // Without a previous result it yields null.
                    lastResult = new ElvisResult(this.lastResult.getNBestList(), this.lastResult.getGateConfidence(), this.lastResult.getWakeupStartTime(), this.lastResult.getWakeupEndTime(), this.lastResult.getCommandStartTime(), this.lastResult.getCommandEndTime(), 1, this.getMiscLogging());
                    break;
                }
                break;
            }
            case 3: {
                if (this.lastResult != null) {
                    // State 3 adds the command start time (forCommand true) to the previous result
                    // and sets status 2. A -1 native time leaves the start at -1.
                    final int elvisGetWakeupStartTime2 = elvisGetWakeupStartTime(this.handle, true);
                    long commandStart = -1L;
                    if (elvisGetWakeupStartTime2 != -1) {
                        commandStart = this.audioPosition - audioFormat.samplesToMs(elvisGetWakeupStartTime2);
                    }
                    else {
                        Logger.debug(this, "getWakeupResult: error retrieving wake-up command start time.");
                    }
                    lastResult = new ElvisResult(this.lastResult.getNBestList(), this.lastResult.getGateConfidence(), this.lastResult.getWakeupStartTime(), this.lastResult.getWakeupEndTime(), commandStart, -1L, 2, this.getMiscLogging());
                    break;
                }
                break;
            }
            case 4: {
                if (this.lastResult != null) {
                    final int elvisGetWakeupEndTime2 = elvisGetWakeupEndTime(this.handle, true);
                    // State 4 adds the command end time with status 3. If the native time is -1,
                    // the end stays at audioPosition instead of -1.
                    long commandEnd = this.audioPosition;
                    if (elvisGetWakeupEndTime2 != -1) {
                        commandEnd -= audioFormat.samplesToMs(elvisGetWakeupEndTime2);
                    }
                    lastResult = new ElvisResult(this.lastResult.getNBestList(), this.lastResult.getGateConfidence(), this.lastResult.getWakeupStartTime(), this.lastResult.getWakeupEndTime(), this.lastResult.getCommandStartTime(), commandEnd, 3, this.getMiscLogging());
                    break;
                }
                break;
            }
        }
        // Stored so that the next call in states 3 to 5 can build on it. A null result also breaks
        // that chain.
        this.lastResult = lastResult;
        return lastResult;
    }

    @Override
    public final int getFrameCount(final short[] array) {
        if (this.handle == 0L) {
            Logger.debug(this, "processAudio: native Elvis does not exist.");
            return 3;
        }
        int elvisProcessAudio = 0;
        // A null buffer returns 0 with no native call, the same rule as computeLevel but for
        // recognition audio.
        if (array != null) {
            elvisProcessAudio = elvisProcessAudio(this.handle, array, array.length);
        }
        return elvisProcessAudio;
    }

    @Override
    public final int feedAudio(final short[] array, final long audioPosition) {
        if (this.handle == 0L) {
            Logger.debug(this, "processWakeupAudio: native Elvis does not exist.");
            return 3;
        }
        // A null buffer yields state 0 without a native call. In both cases the new state
        // overwrites any value getIndex had set.
        final int wakeupState = (array == null) ? 0 : elvisProcessWakeupAudio(this.handle, array, array.length);
        this.wakeupState = wakeupState;
        // The position is recorded on every call, so wake-up times refer to the most recently fed
        // buffer.
        this.audioPosition = audioPosition;
        return wakeupState;
    }

    @Override
    public final boolean isStarted() {
        // Stops endpointing. Returns true only when an instance exists and the stop returns 0.
        return this.handle != 0L && elvisStopEndpointing(this.handle) == 0;
    }

    /**
     * Reads the handle without checking it. In this class it is called only from methods that have
     * already checked the handle.
     */
    public final String getMiscLogging() {
        final int elvisGetMiscLoggingSize = elvisGetMiscLoggingSize(this.handle);
        String s = null;
        // A size of 0 or less, or a nonzero native status, returns null.
        if (elvisGetMiscLoggingSize > 0) {
            final byte[] miscLog = new byte[elvisGetMiscLoggingSize];
            // The buffer is zero-filled so that any part the native side leaves unwritten ends the
            // text scan below.
            Arrays.fill(miscLog, (byte)0);
            if (elvisGetMiscLogging(this.handle, miscLog) == 0) {
                // The text ends at the first zero byte.
                int i = 0;
                // For example, a size of 8 holding "ab" and then zeros gives i = 2 and the text
                // "ab". Without any zero byte, the whole buffer is used.
                for (; i < elvisGetMiscLoggingSize && miscLog[i] != 0; ++i) {}
                try {
                    // UTF-8 is a charset every Java platform must support, so the catch branch is
                    // not expected to run.
                    s = new String(miscLog, 0, i, "UTF-8");
                    return s;
                }
                catch (UnsupportedEncodingException ex) {
                    Logger.error(this, "Unable to get ELVIS misc. logging.", ex);
                    return null;
                }
            }
        }
        return s;
    }

    @Override
    public final int getWordCount(final String s) {
        if (this.handle == 0L) {
            Logger.debug(this, "setTargetCPU: native Elvis does not exist.");
            return -1;
        }
        // Passes the CPU ID to the native side. Returns its status, or -1 with no instance.
        return elvisSetTargetCPU(this.handle, s);
    }

    @Override
    public final void setVerbose(final boolean verbose) {
        // Needs no instance: the native setting is applied without a handle.
        elvisEnableVerboseLogging(verbose);
    }

    @Override
    public final int getWordId(final String s) {
        if (this.handle == 0L) {
            Logger.debug(this, "evaluateWakeupPhrase: native Elvis does not exist.");
            return -1;
        }
        // Evaluates a wake-up phrase. Returns the native score or status, or -1 with no instance.
        return elvisEvaluateWakeupPhrase(this.handle, s);
    }

    @Override
    public final int getErrorCode() {
        if (this.handle == 0L) {
            Logger.debug(this, "Error getting logging status: native Elvis does not exist.");
            return 4;
        }
        // 4 signals no instance; otherwise the native logging status is returned unchanged.
        return elvisGetRecognitionLoggingStatus(this.handle);
    }

    @Override
    public final boolean matchesModel(final String s, final String s2) {
        // Both arguments go through Preconditions.checkNotNull before the tag and data are passed
        // to the native misc-info log. Its boolean result is returned.
        Preconditions.checkNotNull("tag", s);
        Preconditions.checkNotNull("data", s2);
        return elvisLogMiscInfo(this.handle, s, s2);
    }
}
