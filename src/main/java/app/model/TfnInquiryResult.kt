/*
 * Optional traffic file number that reports itself as the missing input while null or empty;
 * isValid is true otherwise.
 */
package app.model

data class TfnInquiryResult(
    private val trafficFileNumber: String? = null
) {

    fun findMissingInputType(): InputType? {
        if (trafficFileNumber.isNullOrEmpty()) {
            return InputType.TrafficFileNumber
        }
        return null
    }

    fun getTfnValue(): String? = trafficFileNumber

    fun isValid(): Boolean {
        return findMissingInputType() == null
    }
}
