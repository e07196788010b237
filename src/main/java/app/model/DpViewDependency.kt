package app.model

import app.enums.DependencyType

/**
 * value is null and values empty unless given; condition defaults to Equals.
 */
data class DpViewDependency(
    val name: String,
    val type: DependencyType,
    val value: String? = null,
    val values: List<String> = emptyList(),
    val condition: DependencyCondition = DependencyCondition.Equals
) {
    /** The field this one depends on, under the name the form screens read. */
    val itemName: String get() = name

    override fun toString(): String {
        return "DPViewDependency(name=$name, type=$type, value=$value, values=$values, condition=$condition)"
    }
}
