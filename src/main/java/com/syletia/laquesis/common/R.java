package com.syletia.laquesis.common;

public final class R {

  private R() { }

  // class for "string" type
  public static final class string {
    private string() { }

    public static final int app_name = 2131951732;
  }
}
