package s6

/**
 * The area an address lookup is limited to: Dubai resolves only locations inside Dubai, Anywhere
 * resolves every location.
 */
enum class Region {
    Anywhere,
    Dubai
}
