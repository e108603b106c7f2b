/*
 * Describes an error state in the search-experience feed: the error kind is fixed at construction,
 * while title, subtitle, image resource and an action with its type are filled in afterwards
 * through setters, so until then they are null or zero.
 */
package com.syletia.panamera.domain.buyers.common.entity;

import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;

public class ErrorWidget implements SearchExperienceWidget {

  private ERROR_TYPE errorType;
  private String title;
  private String subtitle;
  /**
   * Holds an int resource identifier, 0 until setImageResourse is called.
   */
  private int imageResourse;
  private String action;
  private WidgetActionListener.Type actionType;

  public ErrorWidget(ERROR_TYPE errorType) {
    this.errorType = errorType;
  }

  public String getAction() {
    return action;
  }


  public WidgetActionListener.Type getActionType() {
    return actionType;
  }

  public ERROR_TYPE getErrorType() {
    return errorType;
  }

  public int getImageResourse() {
    return imageResourse;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public SearchExperienceWidget.Type getWidgetType() {
    return SearchExperienceWidget.Type.ERROR;
  }


  /**
   * Sets the action text and its listener type in one call so the two are always assigned
   * together.
   */
  public void setAction(String action, WidgetActionListener.Type actionType) {
    this.action = action;
    this.actionType = actionType;
  }

  public void setImageResourse(int imageResourse) {
    this.imageResourse = imageResourse;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public enum ERROR_TYPE {
    NO_CONNECTION,
    NO_RESULTS,
    API_ERROR,
    UNKNOWN
  }


}
