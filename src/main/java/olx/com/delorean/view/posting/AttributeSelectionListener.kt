package olx.com.delorean.view.posting

interface AttributeSelectionListener {
    /**
     * Only value is non-null; attributeId and source may be null.
     */
    fun onAttributeCompleted(attributeId: String?, value: String, source: String?)
    fun onAttributeSelected(attributeId: String?)
}
