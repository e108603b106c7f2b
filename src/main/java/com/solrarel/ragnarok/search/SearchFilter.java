/*
 * A mutable holder for a search filter's name, label, enabled flag and visibility flag, changed
 * only through plain setters; a new instance starts with null strings and both flags false.
 */
package com.solrarel.ragnarok.search;

public class SearchFilter {
  private String name = null;
  private boolean enabled = false;
  private String label = null;
  private boolean visible = false;

  public SearchFilter() {
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public String getLabel() {
    return label;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public boolean isVisible() {
    return visible;
  }

  public String getName() {
    return name;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }
}
