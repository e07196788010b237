package app.model

/**
 * The steps of the plate, licence, traffic file and ticket inquiry panels: the input that
 * BaseInputHandler shows next, and the first missing field an inquiry result reports.
 */
enum class InputType {
    PlateSource,
    PlateCountry,
    PlateCode,
    PlateNumberPrefixSaudiArabia,
    PlateNumberPrefixOman,
    PlateNumber,
    LicenseSource,
    LicenseCountry,
    LicenseNumber,
    TrafficFileNumber,
    TicketSource,
    TicketYear,
    TicketNumber
}
