package app.serviceinfo

/**
 * The sections of a service's information; ServiceInfoAdapter picks each section's row layout by
 * it (any section not named in the adapter shows bullet rows).
 */
enum class SectionType {
    Bullets,
    Steps,
    Fees,
    PaymentMethods,
    LinkedServices,
    ServiceChannels,
    Terms
}

/** The channels a service is offered on, by the id of the info's "serviceChannels" entries. */
enum class ServiceChannel(val id: String) {
    App("1"),
    Website("2"),
    CallCenter("3"),
    DubaiNow("4"),
    Sps("5")
}

/** The ways a service's fee can be paid, by the id of the info's "paymentmethods" entries. */
enum class PaymentMethod(val id: String) {
    CashOrDebitCard("1"),
    DebitCard("2"),
    CreditCard("3"),
    EDirham("4"),
    ApplePay("5")
}
