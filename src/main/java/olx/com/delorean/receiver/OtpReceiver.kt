/*
 * Callback that receives an extracted one-time code or a timeout.
 */
package olx.com.delorean.receiver

interface OtpReceiver {
    fun onOtpReceived(otp: String)
    fun onOtpTimeout()
}
