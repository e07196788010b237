/*
 * Drives voice input and spoken output for the Gamna helper and reports each stage to one
 * GamnaListener, whose reports are skipped while it is unset. The TextToSpeech engine starts as
 * soon as the object is built; speech asked for earlier waits in pendingSpeech, where only the
 * newest request survives. recognitionAction first silences speech, then reuses one
 * SpeechRecognizer created on first use.
 */
package com.alraro.app.ui.gamna

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.alraro.app.AlraRo
import com.alraro.app.R
import java.util.Locale

/**
 * The home screen's voice helper: listens through the platform speech recognizer and speaks
 * through the platform text-to-speech engine, and tells its GamnaListener what happens. What was
 * heard is passed on as text; no intent service stands behind it here, so the detection step
 * always reports didFailToDetectIntent.
 */
class GamnaUtility(private val context: Context) : RecognitionListener {

    /** Fixed speeches. */
    enum class GamnaStatus {
        WELCOME
    }

    private var gamnaListener: GamnaListener? = null
    private var recognizer: SpeechRecognizer? = null
    /**
     * Set only by the engine's start callback; after a failed start it stays false, so later
     * requests just replace pendingSpeech and are never spoken.
     */
    private var ttsReady = false

    /** A speech asked for before the engine was ready; spoken once it is. */
    private var pendingSpeech: Pair<String, Locale>? = null

    /**
     * Runs when the engine finishes starting: the held request is taken and cleared, then spoken
     * only on success, otherwise discarded.
     */
    private val tts: TextToSpeech = TextToSpeech(context.applicationContext) { status ->
        ttsReady = status == TextToSpeech.SUCCESS
        val pending = pendingSpeech
        pendingSpeech = null
        if (ttsReady && pending != null) speak(pending.first, pending.second)
    }

    init {
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                gamnaListener?.didStartSpeaking()
            }

            override fun onDone(utteranceId: String?) {
                gamnaListener?.didFinishSpeaking()
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                gamnaListener?.didFinishSpeaking()
            }
        })
    }

    fun setGamnaListener(listener: GamnaListener) {
        gamnaListener = listener
    }

    /** Starts listening in the app's language. */
    fun recognitionAction() {
        // Without a recognition service only noRecognitionAvailableError is reported; speech is
        // not silenced.
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            gamnaListener?.noRecognitionAvailableError()
            return
        }
        silence()
        // Created once with this object as its listener and reused by every later call.
        val speechRecognizer = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also {
            it.setRecognitionListener(this)
            recognizer = it
        }
        // Asks for free-form text in the app's language, for example tag ar when the app is
        // Arabic, otherwise en.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, appLocale().toLanguageTag())
        speechRecognizer.startListening(intent)
    }

    fun speakText(text: String) {
        speak(text, appLocale())
    }

    /** Speaks the fixed speech in Arabic, whatever the app's language. */
    fun speakArabic(status: GamnaStatus) {
        val arabic = Locale("ar")
        val text = when (status) {
            GamnaStatus.WELCOME -> localizedString(R.string.Gamna_init_msg, arabic)
        }
        speak(text, arabic)
    }

    /** Stops speaking. */
    fun silence() {
        // Clearing this stops a request made before the engine was ready from being spoken later.
        pendingSpeech = null
        tts.stop()
    }

    private fun speak(text: String, locale: Locale) {
        if (!ttsReady) {
            // Only the newest request is kept; an earlier pending one is overwritten.
            pendingSpeech = Pair(text, locale)
            return
        }
        // Set on each call because speakText and speakArabic may alternate locales; QUEUE_FLUSH
        // cuts off anything still playing.
        tts.language = locale
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID)
    }

    private fun appLocale(): Locale =
        if (AlraRo.currentLanguage.isArabic()) Locale("ar") else Locale.ENGLISH

    private fun localizedString(resId: Int, locale: Locale): String {
        // A copy of the configuration, so the app's own resources keep their locale and only the
        // derived context reads the requested one.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration).getString(resId)
    }

    // --- RecognitionListener

    override fun onReadyForSpeech(params: Bundle?) {
        gamnaListener?.didStartSpeechRecognition()
    }

    override fun onBeginningOfSpeech() {}

    override fun onRmsChanged(rmsdB: Float) {}

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onEndOfSpeech() {
        gamnaListener?.didFinishSpeechRecognition()
    }

    override fun onError(error: Int) {
        // A recognition error reports the end of recognition and then a failed detection.
        gamnaListener?.didFinishSpeechRecognition()
        gamnaListener?.didFailToDetectSpeech()
    }

    override fun onResults(results: Bundle?) {
        // Only the first candidate is used; a missing bundle, empty list or empty string counts as
        // no speech.
        val spokenText = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
        if (spokenText.isNullOrEmpty()) {
            gamnaListener?.didFailToDetectSpeech()
            return
        }
        gamnaListener?.didDetectText(spokenText)
        gamnaListener?.didFailToDetectIntent()
    }

    override fun onPartialResults(partialResults: Bundle?) {}

    override fun onEvent(eventType: Int, params: Bundle?) {}

    companion object {
        private const val UTTERANCE_ID = "gamna"
    }
}
