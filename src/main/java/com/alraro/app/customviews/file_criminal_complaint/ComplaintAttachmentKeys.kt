package com.alraro.app.customviews.file_criminal_complaint

/**
 * Keys under which the criminal complaint form keeps its answers: the identity documents of the
 * first page, and the values derived from a question id (the parts of a Map answer and the files
 * attached to a question). DPServicesViewModel.buildQuestionsJson reads them back.
 */
object ComplaintAttachmentKeys {

    /** Document uploads of the first page, each keyed by its own name. */
    enum class AttachmentKey {
        emiratesFront,
        emiratesBack,
        passportCopy,
        visaCopy,
        attachmentIds;

        val key: String
            get() = name
    }

    /**
     * Keys derived from a question id; for example, question "12" keeps its latitude under
     * "12_latitude" and its file of type "3" under "12_3".
     */
    object locationKeys {

        fun latitudeKey(questionId: String): String = String.format("%s_%s", questionId, "latitude")

        fun longitudeKey(questionId: String): String = String.format("%s_%s", questionId, "longitude")

        fun descriptionKey(questionId: String): String = String.format("%s_%s", questionId, "locationDesc")

        fun attachmentKey(questionId: String, key: String): String = String.format("%s_%s", questionId, key)
    }
}
