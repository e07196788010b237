/*
 * Holds the numeric code and text of a request failure, which default to 0 and an empty string;
 * both fields are writable, so handleResponse can change the text after building it.
 */
package app.endpoints

class CodedDescription() {

    var code = 0
    var description = ""

    constructor(code: Int, desc: String) : this() {
        this.code = code
        description = desc
    }
}
