package olx.com.delorean.view.posting

interface LocationCallback2 {
    /**
     * Only address is non-null; name and location may be null.
     */
    fun onLocationSelected(name: String?, address: String, location: String?)
    fun onLocationNameChanged(name: String?)
}
