package fields

/**
 * The validation kind of a text field, by the "dataValidationType" code of the questions response.
 * The tree shows no codes: they follow the declaration order from 1.
 */
enum class EditTextType(val code: Int) {
    Text(1),
    TextArabic(2),
    TextEnglish(3),
    Comment(4),
    CommentInquiry(5),
    Email(6),
    MobileLocal(7),
    MobileInternational(8),
    Landline(9),
    Fax(10),
    Eid(11),
    EidApi(12),
    EidScan(13),
    EidScanOrOTP(14),
    Makani(15),
    MakaniAddress(16),
    SailingLicense(17),
    UnifiedNumber(18),
    UnifiedNumberNotLinkedToEmiratesId(19),
    AgeChild(20),
    CreditCardNumber(21);

    /**
     * The kind whose values must not repeat across the fields of a form: the Emirates ID kinds all
     * count as Eid, so an EidApi value is checked against plain Eid fields too.
     */
    fun toParamType(): EditTextType = when (this) {
        EidApi, EidScan, EidScanOrOTP -> Eid
        else -> this
    }
}
