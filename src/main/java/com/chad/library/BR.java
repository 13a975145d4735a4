/*
 * Declares twelve integer id constants numbered 0 to 11: `_all` is 0, and each remaining name
 * follows in alphabetical order, one higher than the last.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int dialog = 2;

  public static final int flower_num_text = 3;

  public static final int headImage = 4;

  public static final int listId = 5;

  public static final int listModel = 6;

  public static final int model = 7;

  public static final int position = 8;

  public static final int sortModel = 9;

  public static final int subfix = 10;

  public static final int username = 11;
}
