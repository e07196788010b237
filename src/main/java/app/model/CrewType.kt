/*
 * Mutable pair of a minimum crew count and a crew type string, read and changed through explicit
 * accessors.
 */
package app.model

data class CrewType(
    private var minCrew: Int,
    private var crewType: String
) {
    fun getCrewTypeValue(): String = crewType
    fun getMinCrewValue(): Int = minCrew
    fun setCrewTypeValue(value: String) {
        crewType = value
    }
    fun setMinCrewValue(value: Int) {
        minCrew = value
    }
}
