/*
 * Gives each property name a distinct int constant from 0 to 18, so code can refer to a property
 * by number instead of by string.
 */
package com.zenronix.commonlib;

public class BR {
  /**
   * _all holds 0, apart from the named properties numbered 1 to 18.
   */
  public static final int _all = 0;

  public static final int bgName = 18;

  public static final int content = 9;

  public static final int count = 5;

  public static final int daily = 13;

  public static final int date = 1;

  public static final int dayBean = 11;

  public static final int exist = 10;

  public static final int isNew = 7;

  public static final int isPictureMode = 2;

  public static final int location = 17;

  public static final int mind = 3;

  public static final int month = 12;

  public static final int monthBean = 8;

  public static final int name = 14;

  public static final int sceneryBean = 6;

  public static final int viewModel = 16;

  public static final int weather = 15;

  public static final int weather2 = 4;
}
