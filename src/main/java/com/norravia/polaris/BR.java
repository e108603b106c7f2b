/*
 * Seventeen int constants that use each value from 0 to 16 exactly once. Names are in alphabetical
 * order but values are not, so callers should go by the constant names, and a new entry needs a
 * value not yet taken, such as 17, to keep them distinct.
 */
package com.norravia.polaris;

public class BR {
  public static final int _all = 0;

  public static final int calendarEntity = 1;

  public static final int calendarViewAdapter = 2;

  public static final int captureScreenViewModel = 10;

  public static final int carAttributeStepItemEntity = 9;

  public static final int carAttributeViewModel = 6;

  public static final int categoryRenderer = 15;

  public static final int clickListener = 11;

  public static final int data = 13;

  public static final int isSearching = 16;

  public static final int itemClickListener = 3;

  public static final int listener = 14;

  public static final int questionOptionEntity = 8;

  public static final int questionRadioEntity = 12;

  public static final int summaryViewModel = 7;

  public static final int valuePropositionQuestionViewAdapter = 5;

  public static final int valuePropositionViewModel = 4;
}
