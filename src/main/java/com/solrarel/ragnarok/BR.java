package com.solrarel.ragnarok;

/**
 * The chat module's data binding variable ids (its BR): the calendar bindings look their variables
 * up by these. 0 stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int item = 2;

  public static final int listener = 3;
}
