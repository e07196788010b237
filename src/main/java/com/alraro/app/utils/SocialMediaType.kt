/*
 * Defines a fixed set of four social media platforms as enum constants.
 */
package com.alraro.app.utils

enum class SocialMediaType {
    FACEBOOK,
    INSTAGRAM,
    TWITTER,
    YOUTUBE
}
