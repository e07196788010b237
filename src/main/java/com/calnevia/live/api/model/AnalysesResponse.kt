package com.calnevia.live.api.model

import androidx.annotation.Keep

import eg.c_2

/**
 * timeCreated is the only non-nullable field; any other value may be absent.
 */
@Keep
data class AnalysesResponse(
    @c_2("time_created") val timeCreated: Double,
    @c_2("time_updated") val timeUpdated: Double?,
    @c_2("analyse_id") val analyseId: String?,
    @c_2("folder_id") val folderId: String?,
    val type: String?,
    val state: String?,
    @c_2("results_data") val resultsData: ResultsData?,
    @c_2("source_media") val sourceMedia: List<Any?>?,
    @c_2("results_media") val resultsMedia: List<Any?>?,
    @c_2("resolution_status") val resolutionStatus: String?,
    val resolution: String?,
    @c_2("error_code") val errorCode: Int?,
    @c_2("error_message") val errorMessage: String?,
    @c_2("error_details") val errorDetails: String?
) {
    /**
     * Abstract with no members, so only a subclass can be instantiated.
     */
    abstract class ResultsData
}
