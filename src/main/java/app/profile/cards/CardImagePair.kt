package app.profile.cards

import android.graphics.Bitmap

/** One of the user's cards drawn as bitmaps: the face shown in the profile, and its back. */
data class CardImagePair(val card: Bitmap, val back: Bitmap)
