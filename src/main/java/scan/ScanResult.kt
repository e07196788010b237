package scan

/** The text that text recognition read from a scanner photo. */
class ScanResult(val text: String)
