package olx.com.delorean.view.tagcloud

class Tag(val id: String, val text: String, var isSelected: Boolean) {
  /**
   * isSelected takes part in equality and hashCode, so changing it on a tag held in a hash set or
   * map breaks lookups.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is Tag) return false

    if (id != other.id) return false
    if (text != other.text) return false
    if (isSelected != other.isSelected) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + text.hashCode()
    result = 31 * result + if (isSelected) 1 else 0
    return result
  }

  override fun toString(): String {
    return "Tag(id=$id, text=$text, isSelected=$isSelected)"
  }

}
