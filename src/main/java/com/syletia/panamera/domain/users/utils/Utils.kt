/*
 * Turns a short origin code into one of two tracking labels. "e", "s" and "n" each map to an alert
 * label. A null origin or any other code gives null, e.g. "x" returns null.
 */
package com.syletia.panamera.domain.users.utils

class Utils {
    companion object{

    @JvmStatic
    public  fun  getFlowTypeFromOrigin(origin:String?): String?{
        var originTracking: String? = null;
        if (origin != null) {
            when (origin) {
                "e" -> originTracking = "Login_alerts_email"
                "s" -> originTracking = "Login_alerts_sms"
                "n" -> originTracking = "Login_alerts_notification"
            }
        }
        return originTracking
    }

    @JvmStatic
    public  fun  getSelectFromFromOrigin(origin:String?): String?{
        var originTracking: String? = null;
        if (origin != null) {
            when (origin) {
                "e" -> originTracking = "login_alert_email"
                "s" -> originTracking = "login_alert_sms"
                "n" -> originTracking = "login_alert_notification"
            }
        }
        return originTracking
    }
    }
}
