/*
 * Plain value object holding an ad's ids, URL, thumbnail URL and description.
 */
package com.alraro.app.data.model.others

data class AdModel(
    var id: Int,
    var langId: Int,
    var url: String,
    var thumbUrl: String,
    var description: String
)
