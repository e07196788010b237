/*
 * Declares the abstract API of an ELVIS-backed speech recognizer built on SessionHandler, along
 * with the callback interfaces and integer constant groups that its methods take. Callers get an
 * instance from one of the static createRecognizer factories, which choose a concrete class by the
 * arguments given. With no arguments they get DefaultElvisRecognizer; with a FileManager, with or
 * without a Handler, they get ElvisRecognizerImpl. The only concrete instance method of the outer
 * class is setWords, which turns its varargs into a list and hands it to setWordList. Results and
 * errors come back through the listener and callback objects passed to each operation or
 * registered through the set...Listener methods.
 */
package com.ixnotec.dragon.toolkit.elvis;

import android.os.Handler;

import audio.AudioChunk;
import audio.AudioConfig;
import audio.AudioEvent;
import audio.AudioFormat;
import recognition.NativeRecognizer.RecognitionListener;
import app.session.SessionHandler;

import com.ixnotec.dragon.toolkit.file.FileManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A speech recognizer backed by the ELVIS engine.
 */
public abstract class ElvisRecognizer extends SessionHandler
{
    /**
     * Read once when this class is initialized, so later changes to NativeElvisImpl.libraryLoaded
     * are not reflected in this constant.
     */
    public static final boolean logEnabled = NativeElvisImpl.libraryLoaded;
    public static final String SESSION_ID_KEY = "NVCSessionId";

    /**
     * This is the only factory that does not return ElvisRecognizerImpl, and it needs no
     * FileManager.
     */
    public static ElvisRecognizer createRecognizer()
    {
        return new DefaultElvisRecognizer();
    }

    public static ElvisRecognizer createRecognizer( FileManager manager )
    {
        return new ElvisRecognizerImpl( manager );
    }

    /**
     * Same as the FileManager-only factory, except that the given Handler is also passed to the
     * ElvisRecognizerImpl constructor.
     */
    public static ElvisRecognizer createRecognizer( FileManager manager, Handler handler )
    {
        return new ElvisRecognizerImpl( manager, handler );
    }

    /**
     * Adds nothing to RecognizerOptions; it only gives the ELVIS recognizer its own options type.
     */
    public static final class Options extends RecognizerOptions
    {
    }

    /** The states in which the recognizer can be. */
    public static final class ServiceStates
    {
        /**
         * The states are plain int constants running from 0 to 4 rather than an enum, so any int
         * can be passed where a state is expected.
         */
        public static final int STATE_IDLE = 0;
        public static final int STATE_LISTENING = 1;
        public static final int STATE_PROCESSING = 2;
        public static final int STATE_FINISHED = 3;
        public static final int STATE_ERROR = 4;
    }

    /** Status codes of an operation. */
    public static final class StatusCodes
    {
        public static final int STATUS_OK = 0;
        public static final int STATUS_FAILED = 1;
    }

    public static final class SampleRates
    {
        /**
         * Values are samples per second, so SAMPLE_RATE_8K is 8000 and SAMPLE_RATE_16K is 16000.
         */
        public static final int SAMPLE_RATE_8K = 8000;
        public static final int SAMPLE_RATE_16K = 16000;
    }

    @Deprecated
    public static interface StateCallback2
    {
        void onFinished( boolean successful );
    }

    public static interface SpeechCallback
    {
        void onStarted( boolean successful );
        void onResult( boolean word1, int[] words );
    }

    /** Callback for {@link #loadWords(List, ResultListener)}. */
    public static interface ResultListener
    {
        /**
         * Receives the outcome of loadWords: either the word list or an ElvisError.
         */
        void onWords( final List<String> words );

        void onError( final ElvisError error );
    }


    public static interface NBestListener
    {
        void onNBest( Grammar grammar, final List<WordEntry> words );

        void onError( final ElvisError error );


        /**
         * A named entry in the results passed to
         * {@link NBestListener#onNBest(Grammar, List)}.
         */
        public static class WordEntry
        {
            /**
             * Both fields are public and mutable, so getText and getToken return whatever value
             * was assigned last.
             */
            public RecognitionListener recognitionListener;
            public String name;

            public WordEntry( RecognitionListener recognitionListener , String name)
            {
                this.recognitionListener = recognitionListener;
                this.name = name;
            }

            public String getText()
            {
                return name;
            }

            public RecognitionListener getToken()
            {
                return this.recognitionListener;
            }
        }
    }

    /**
     * Because it extends DoneCallback2, every implementer must also provide onComplete(boolean) in
     * addition to onAttached.
     */
    public static interface CompletionCallback extends DoneCallback2
    {
        void onAttached( EngineConfig config );
    }

    /** Callback to notify about the readiness of the recognizer. */
    public static interface RecognizerCallback
    {
        void onReady( ElvisRecognizer recognizer );
    }

    public static interface StateCallback
    {
        void onStateChanged( ElvisRecognizer recognizer, boolean status );
    }

    @Deprecated
    public static interface DoneCallback2
    {
        public void onComplete( boolean status );
    }

    /**
     * Unlike DoneCallback2, this callback also receives the recognizer that finished, so one
     * callback can serve several recognizers.
     */
    public interface DoneCallback
    {
        public void onDone( ElvisRecognizer recognizer, boolean status );
    }

    public interface ProgressCallback
    {
        /**
         * Reports a status flag together with an int progress figure named percentDone.
         */
        public void onProgress( boolean status, int percentDone );
    }

    /** Receives the result of a recognition or the error that stopped it. */
    public interface ResultCallback
    {
        void onError( ElvisError error );

        void onResult( ElvisResult result );
    }

    public abstract void setCompletionListener( CompletionCallback completionListener );


    /**
     * Unlike setCompletionListener, this also takes a flag that is passed together with the
     * listener.
     */
    public abstract void setCompletionEnabled( boolean enabled, CompletionCallback listener );


    public abstract void reset();

    public abstract boolean hasGrammar( String stateName, String output );

    public abstract WordSlot getGrammar( String string );

    public abstract void setReadyListener( RecognizerCallback listener );


    public abstract void setStateListener( StateCallback listener );

    @Deprecated
    public abstract void setWordList( List<String> phrases );

    /**
     * Copies the phrases into a list and passes it to {@link #setWordList(List)}.
     */
    @Deprecated
    public final void setWords( String... phrases )
    {
        // Sized to the number of phrases so the list is filled without regrowing; the order of
        // phrases is kept, and a null array throws NullPointerException here.
        List<String> list = new ArrayList<String>( phrases.length );
        for ( String word : phrases )
        {
            list.add( word );
        }
        // Empty varargs still reach setWordList, as an empty list.
        setWordList( list );
    }

    @Deprecated
    public abstract void setEntries( List<ConstraintEntry> entries );

    public abstract void loadWords( List<String> phrases, ResultListener callback );

    public abstract void setTokens( List<RecognitionListener> words );


    @Deprecated
    public abstract void setConstraints( List<String> constraints );

    @Deprecated
    public abstract void setTimeout( int value );

    @Deprecated
    public abstract void startListening( AudioEvent<AudioChunk> audio, AudioConfig config, ResultCallback callback );

    /**
     * Differs from recognizeWords only in the extra AudioFormat argument.
     */
    public abstract void recognizeWordsWithOptions(
            final AudioEvent<AudioChunk> audio, List<String> words, AudioConfig audioConfig, AudioFormat audioFormat,
            ResultCallback resultCallback );
    
    public abstract void recognizeWords( final AudioEvent<AudioChunk> audioEvent, List<String> words, AudioConfig audioConfig,
            ResultCallback resultCallback );

    /**
     * Takes a position and a range plus a timeout, whereas recognizeWordsRange takes first and
     * last bounds and no timeout.
     */
    @Deprecated
    public abstract void recognizeRange( final AudioEvent<AudioChunk> audio, List<String> words, int pos, int range,
            int timeout, ResultCallback callback );

    @Deprecated
    public abstract void recognizeWordsRange(  final AudioEvent<AudioChunk> audio, List<String> words, int first, int last,
            ResultCallback callback );

    @Deprecated
    public abstract void recognizeWordsLimit( final AudioEvent<AudioChunk> audio, List<String> words, int slotCount,
            ResultCallback callback );

    @Deprecated
    public abstract void recognizeWordsOnly( final AudioEvent<AudioChunk> audio, List<String> words,
            ResultCallback callback );

    @Deprecated
    public abstract void recognizeWithEndpointing( final AudioEvent<AudioChunk> audio, ResultCallback callback );

    /** Returns the number of results available from the previous recognition. */
    public abstract int getResultCount();

    public abstract ConstraintEntry getEntry( String words );

    /**
     * Three result accessors return ResultEntry lists: all results, results limited by an n-best
     * count, and results for a Language.
     */
    public abstract List<ResultEntry> getResultsList();

    public abstract List<ResultEntry> getResultsForCount( int nbestCount );

    public abstract List<ResultEntry> getResultsFor( Language language );

    public abstract void start();


    public abstract void stop();

    public abstract void release();

    public abstract void cancel();

    public abstract void shutdown();

    /**
     * deliverResult and deliverResultTo have the same signature; both take a Grammar and an
     * NBestListener.
     */
    public abstract void deliverResult( Grammar grammar, NBestListener results );

    public abstract void notifyResult( NBestListener callback );

    public abstract void fetchResult( NBestListener callback );

    public abstract void deliverResultTo( Grammar grammar, NBestListener elvisNBestListener );

    @Deprecated
    public abstract void recognizeNBest( final AudioEvent<AudioChunk> audio, List<String> constraints, int nbestCount,
            final ResultCallback callback );

    /**
     * Takes no callback parameter, unlike recognize and the recognizeWords variants.
     */
    public abstract void listenWithResult( final AudioEvent<AudioChunk> audio, boolean init, AudioConfig config );

    public abstract void listen( final AudioEvent<AudioChunk> audio, final AudioConfig config );


    public abstract void recognizeWithParam( final AudioEvent<AudioChunk> audio, EndpointingParam param, final AudioConfig config, AudioFormat format );

    public abstract void recognize( final AudioEvent<AudioChunk> audio, RecognitionParam param, AudioFormat format,
            ResultCallback callback );

    /**
     * The WithOptions variant below adds an AudioFormat; both report through a DoneCallback2.
     */
    public abstract void startRecognition( final AudioEvent<AudioChunk> audio, final String sessionId, final boolean enabled,
            final AudioConfig config, final DoneCallback2 callback );

    public abstract void startRecognitionWithOptions( final AudioEvent<AudioChunk> audio, final String sessionId,
            final boolean enabled, final AudioConfig config, AudioFormat format, final DoneCallback2 callback );

    @Deprecated
    public abstract void recognizeFor( final AudioEvent<AudioChunk> transientEventHanlder, final int timeout,
            final AudioConfig config );

    @Deprecated
    public abstract void recognizeForWithOptions( final AudioEvent<AudioChunk> audio, final int timeout,
                                                  AudioConfig config, AudioFormat audioFormat );

    @Deprecated
    public abstract void recognizeFrames( final AudioEvent<AudioChunk> audio, int duration, int offset, boolean silenceFirst,
            AudioConfig audioConfig, AudioFormat audioFormat );

    /**
     * Reports through a SpeechCallback, which receives onStarted and then onResult.
     */
    public abstract void runRecognition( final SpeechCallback callback, final List<String> words 
            , final String sessionId, int lookahead, int duration, int endpointThreshold, boolean resetChannel,
            int sampleRate);

    public abstract void loadDictionary( Dictionary dictionary, String name );

    /**
     * Same as the two-argument overload but with a DoneCallback, which also receives the
     * recognizer.
     */
    public abstract void loadDictionary( Dictionary dictionary, String name, DoneCallback callback );

    @Deprecated
    public abstract void setFinishedListener( StateCallback2 listener );

    /**
     * setDoneEnabled below takes an additional flag along with the same listener type.
     */
    public abstract void setDoneListener( DoneCallback2 listener );

    public abstract void setDoneEnabled( boolean enabled, DoneCallback2 listener );

    public abstract void process( ProgressCallback callback, String name );

    public abstract void setSpeechListener( SpeechCallback callback );

    public abstract void addGrammar( String phrases, String grammarDataId, int wiFlags );

    public abstract void addGrammarFile( String grammarName, String grammarRef, int ref, String language );

    /**
     * Turn logging on or off
     */
    public abstract void setLogging( boolean easyon );
}
