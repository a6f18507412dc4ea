/*
 * Gives each data binding variable name a fixed int id, so layouts and code can refer to a
 * variable by number instead of by string.
 */
package com.norrinex.patient2qbj;

/** The binding variables of the app's layouts, numbered as the data binding compiler numbers them. */
public class BR {
  /**
   * The zero id _all tells data binding that every property changed, not one named variable; the
   * named ids follow in alphabetical name order.
   */
  public static final int _all = 0;
  public static final int account = 1;
  public static final int address = 2;
  public static final int click = 3;
  public static final int clickHandler = 4;
  public static final int clickListener = 5;
  public static final int conversation = 6;
  public static final int data = 7;
  public static final int evaluateItem = 8;
  public static final int handler = 9;
  public static final int item = 10;
  public static final int listener = 11;
  public static final int notice = 12;
  public static final int payment = 13;
  public static final int photoItem = 14;
  public static final int presenter = 15;
  public static final int proxy = 16;
  public static final int record = 17;
  public static final int serviceMenu = 18;
  public static final int variable = 19;
  public static final int viewModel = 20;
  public static final int viewModels = 21;
}
