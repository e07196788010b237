/*
 * Declares callbacks for a voice flow: speech recognition starting, finishing or failing,
 * recognized text, speaking starting and finishing, intent detection outcomes, and detected
 * results such as a department, FAQ pair, service ID, social media type or SOS.
 */
package com.alraro.app.ui.gamna

interface GamnaListener {
    fun didStartSpeechRecognition()
    fun didFinishSpeechRecognition()
    fun didDetectText(spokenText: String)
    fun didFailToDetectSpeech()
    fun didStartSpeaking()
    fun didFinishSpeaking()
    fun didFinishIntentDetection()
    fun didFailToDetectIntent()
    fun didDetectDepartment(department: String)
    fun didDetectECrime(isECrime: Boolean, showSuggestion: Boolean)
    fun didDetectFAQ(question: String, answer: String)
    fun didDetectServiceID(serviceID: String)
    fun didDetectSmartCamera()
    fun didDetectSocialMedia(type: String)
    fun noRecognitionAvailableError()
    fun didDetectSOS()
}
