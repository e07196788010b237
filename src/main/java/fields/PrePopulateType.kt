package fields

/**
 * Where a text field takes its first value from: the signed-in user's profile, the form's data,
 * a value bound for editing (Edit), or nowhere (None).
 */
enum class PrePopulateType {
    None,
    Edit,
    Email,
    Mobile,
    MobileInternational,
    Eid,
    Passport,
    UserProfileId,
    UserProfileIdForDiplomaticUser,
    FineInstallmentAmount,
    FineInstallmentTransactionId,
    RBCBankName
}
