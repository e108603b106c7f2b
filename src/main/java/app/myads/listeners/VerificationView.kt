/*
 * Contract for a view that shows errors, loading state, and can close itself.
 */
package app.myads.listeners

interface VerificationView {
    fun showError(errorMessage: String)
    fun setLoading(isLoading: Boolean)
    fun dismiss()
}
