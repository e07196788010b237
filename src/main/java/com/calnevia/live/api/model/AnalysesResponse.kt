/*
 * Maps one analysis from JSON through Gson's snake_case names: timestamps, ids, state, results,
 * media lists, resolution and error details. Only timeCreated is non-nullable.
 */
package com.calnevia.live.api.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AnalysesResponse(
    @SerializedName("time_created") val timeCreated: Double,
    @SerializedName("time_updated") val timeUpdated: Double?,
    @SerializedName("analyse_id") val analyseId: String?,
    @SerializedName("folder_id") val folderId: String?,
    val type: String?,
    val state: String?,
    @SerializedName("results_data") val resultsData: ResultsData?,
    @SerializedName("source_media") val sourceMedia: List<Any?>?,
    @SerializedName("results_media") val resultsMedia: List<Any?>?,
    @SerializedName("resolution_status") val resolutionStatus: String?,
    val resolution: String?,
    @SerializedName("error_code") val errorCode: Int?,
    @SerializedName("error_message") val errorMessage: String?,
    @SerializedName("error_details") val errorDetails: String?
) {
    /**
     * Gson cannot instantiate an abstract class on its own, so reading a non-null results_data
     * needs a registered adapter or concrete type.
     */
    abstract class ResultsData
}
