package com.alraro.app.ui.camera

/**
 * What a gallery pick or an attachment field accepts. The gallery lists images for Image and
 * All, videos for Video and PDFs for Pdf; Generic and GenericWithoutAudio offer photo, video,
 * file (and audio) to choose from, Audio opens the recorder.
 */
enum class AttachmentType {
    Generic,
    GenericWithoutAudio,
    Image,
    All,
    Pdf,
    Audio,
    Video
}
