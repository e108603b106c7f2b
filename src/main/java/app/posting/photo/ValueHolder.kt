/*
 * Singleton exposing a fixed private integer code through a read-only getter.
 */
package app.posting.photo

object ValueHolder {
    private var code = 11050
    fun getCode(): Int {
        return code
    }
}
