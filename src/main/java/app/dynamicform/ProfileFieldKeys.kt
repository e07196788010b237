package app.dynamicform

/**
 * The fields of the volunteer's profile that can be edited, under the names the registration
 * form sends them.
 */
object ProfileFieldKeys {
    enum class ProfileFieldKey {
        emergencyContactName, emergencyContactMobileNo, emirateId, address, resiLocationId, langs,
        qualificationId, occupationId, skills, medicalIssues, disability
    }
}
