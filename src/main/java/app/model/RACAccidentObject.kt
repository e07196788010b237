package app.model

/**
 * All fields are mutable; isSelected starts false unless passed in.
 */
data class RACAccidentObject(
    var referenceNo: String,
    var accidentDate: String,
    var accidentTime: String,
    var plateNO: String,
    var platePlace: String,
    var plateColor: String,
    var responsible: String,
    var isSelected: Boolean = false
) {
    // The reissue screen reads these two under these names.
    val referenceNoValue: String get() = referenceNo
    val isSelectedValue: Boolean get() = isSelected
}
