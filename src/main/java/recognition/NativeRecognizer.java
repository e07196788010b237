/*
 * Streams audio into a native speech engine on a dedicated worker thread and records a completion
 * code. RecognitionListener receives audio events: while it is still the recognizer's current
 * listener, it posts one AudioFeeder per non-empty chunk to workerHandler, and on end or close it
 * posts a completion task. finish registers a completion task as pendingTask and then posts it.
 * When that task runs, completeIfCurrent stores its return code, sets resultSet and signals
 * resultReady under lock. Failure codes are delivered to callbacks through ResultNotifier on
 * mainHandler.
 */
package recognition;

import android.os.Handler;

import app.actions.BaseAction;
import app.json3.Logger;
import app.json3.WorkerThread;
import app.speech.edr.EdrAudioPusher;
import app.speech.edr.EdrReturnCode;

import audio.AudioChunk;
import audio.AudioEvent;
import audio.AudioListener;

import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class NativeRecognizer extends BaseAction
{
    /**
     * Carries one chunk of samples to the engine. It is posted to workerHandler, so native pushes
     * run off the audio callback thread in the order they were posted.
     */
    public static final class AudioFeeder implements Runnable
    {

    	public final NativeRecognizer recognizer;
        /**
         * The chunk array is held by reference and is not copied.
         */
        public final short samples[];      
        
        @Override
        public final void run()
        {
        	// The engine field is read when the task runs, not when it is posted.
        	com.ixnotec.dragon.toolkit.edr.internal.jni.a_2 nativeEngine = recognizer.nativeRecognizer;
            EdrAudioPusher.pushShortAudio(nativeEngine, samples);
        }

        public AudioFeeder(NativeRecognizer nativerecognizer, short chunkSamples[])
        {
        	recognizer = nativerecognizer;
            samples = chunkSamples;           
        }
    }

    /**
     * Its recognizer and resultCallback fields have no constructor and must be assigned before
     * events arrive, because every handler method reads recognizer.
     */
    public static final class RecognitionListener extends AudioListener<AudioChunk>
    {

        @Override
        public final void onAudioChunks(AudioEvent<AudioChunk> audioevent)
        {
            // This check runs under the recognizer's monitor, the same one the completion task
            // uses when it reads listener. A listener that has been replaced on the recognizer
            // drops its audio here.
            synchronized(recognizer)
            {
                if(recognizer.listener != this)
                {
                    Logger.warning(this, "Got audio for old recognition");
                    return;
                }
            }
            List<AudioChunk> list = audioevent.getChunks(this);
            for(int i = 0; i < list.size(); i++)
            {
                short chunkSamples[] = list.get(i).samples;
                // Null or zero-length chunks are skipped, so no empty push is ever posted.
                if(chunkSamples != null && chunkSamples.length > 0)
                    recognizer.workerHandler.post(new AudioFeeder(recognizer, chunkSamples));
            }

        }

        @Override
        public final void onAudioEnd(AudioEvent<AudioChunk> audioevent)
        {
            // End and close both post a completion task with reportFailure false, so neither reports a
            // failure through postResult.
            recognizer.workerHandler.post(recognizer.createCompletionTask(false));
        }

        @Override
        public final void onAudioClosed(AudioEvent<AudioChunk> audioevent)
        {
            recognizer.workerHandler.post(recognizer.createCompletionTask(false));
        }

        /**
         * Only non-success codes are reported, and only when a callback is set. The callback then
         * runs on mainHandler's thread rather than the worker thread.
         */
        public final void postResult(EdrReturnCode edrreturncode)
        {
            if(resultCallback != null && edrreturncode != EdrReturnCode.EDRRETURNCODE_SUCCESS)
                recognizer.mainHandler.post(new ResultNotifier(recognizer, resultCallback, edrreturncode));
        }
        public NativeRecognizer recognizer;
		public BaseAction.ResultCallback resultCallback;
    }

    public static final class ResultNotifier implements Runnable
    {
    	public final NativeRecognizer recognizer;
        public final BaseAction.ResultCallback callback;
        public final EdrReturnCode code;

        /**
         * The callback receives a ResultEvent that wraps the code.
         */
        @Override
        public final void run()
        {
            if(callback != null)
                callback.onResult(new ResultEvent(code));
        }

        public ResultNotifier(NativeRecognizer nativeRecognizer, BaseAction.ResultCallback callback, EdrReturnCode edrreturncode)
        {
        	recognizer = nativeRecognizer;
            this.callback = callback;
            code = edrreturncode;            
        }
    }


    /**
     * True only if all four libraries in the static block loaded.
     */
    public static final boolean nativeLoaded;   
    public static Lock nativeLock = new ReentrantLock();
    public static NativeRecognizer current = null;
    public final WorkerThread edrBridge;
    public final Handler workerHandler, mainHandler;
    public RecognitionListener listener;
    /**
     * Starts null and must be assigned before any completion task runs, because that task calls a
     * method on it directly.
     */
    public com.ixnotec.dragon.toolkit.edr.internal.jni.a_2 nativeRecognizer;
    public final Lock lock;
    /**
     * Tied to lock, so a waiter must hold lock to await it; completeIfCurrent signals it.
     */
    public final Condition resultReady;
    /**
     * Until a registered task completes, returnCode reads FAILED and resultSet reads false.
     */
    public EdrReturnCode returnCode;
    public boolean resultSet;
    /**
     * Identifies the one completion task whose result is recorded; it is compared by identity.
     */
    public Runnable pendingTask;
    public static ApiError factory = new ApiError();

    static 
    {
    	boolean loaded;
    	// The libraries load in this order. The first UnsatisfiedLinkError stops the rest and
    	// leaves nativeLoaded false, while libraries loaded before it stay loaded.
    	try {
    	System.loadLibrary("mrec");
    	System.loadLibrary("textproc");
    	System.loadLibrary("server");
    	System.loadLibrary("dmt_edr");
    	loaded = true;
    	} catch(UnsatisfiedLinkError ule)
    	{
    		Logger.error(NativeRecognizer.class, "Failed to load native library.", ule);
    		loaded = false;
    	}
    	nativeLoaded = loaded;
    }

    public NativeRecognizer()
    {
        // The no-argument Handler binds to the constructing thread's Looper. Android throws if
        // that thread has none, so the recognizer must be built on a Looper thread.
        mainHandler = new Handler();
        listener = null;
        nativeRecognizer = null;
        lock = new ReentrantLock();
        resultReady = lock.newCondition();
        returnCode = EdrReturnCode.EDRRETURNCODE_FAILED;
        resultSet = false;
        pendingTask = null;
        edrBridge = new WorkerThread("com.ixnotec.dragon.toolkit.edr.internal.EdrRecognizerImpl");
        // The thread is started before its handler is requested.
        edrBridge.start();
        workerHandler = edrBridge.getHandler();
    }

    // Records the result and wakes up a waiter, but only if the task is still the pending one.
    public final void completeIfCurrent(EdrReturnCode edrreturncode, Runnable task)
    {
        lock.lock();
        try {
            // Tasks posted by onAudioEnd and onAudioClosed are new instances that never equal
            // pendingTask, so they never set a result. Only the task registered by finish does.
            if(pendingTask == task)
            {
                resultSet = true;
                returnCode = edrreturncode;
                resultReady.signal();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * With reportFailure true the task also reports a non-success code through the listener. The native
     * call always runs first, on the worker thread.
     */
    public final Runnable createCompletionTask(boolean reportFailure)
    {
        return new Runnable()
        {

            @Override
            public final void run()
            {
            	com.ixnotec.dragon.toolkit.edr.internal.jni.a_2 nativeEngine = nativeRecognizer;
                // Runs on the worker thread after every AudioFeeder posted before this task.
                EdrReturnCode edrreturncode = nativeEngine.c();
                synchronized(NativeRecognizer.this)
                {
                    if(reportFailure && listener != null && edrreturncode != EdrReturnCode.EDRRETURNCODE_SUCCESS)
                        listener.postResult(edrreturncode);
                }
                
                // Here, this is the anonymous Runnable itself, which completeIfCurrent compares
                // against pendingTask.
                completeIfCurrent(edrreturncode, this);
            }
           
        };
    }
    

	@Override
	public void prepare() {
		
	}

	@Override
	public void finish() {
		Runnable task = createCompletionTask(false);
		lock.lock();
		try {
			pendingTask = task;
		} finally {
			lock.unlock();
		}
		workerHandler.post(task);
	}

}
