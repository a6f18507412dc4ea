package com.norrinex.patient2qbj;

/** The binding variables of the app's layouts, numbered as the data binding compiler numbers them. */
public class BR {
  public static final int _all = 0;
  public static final int address = 1;
  public static final int click = 2;
  public static final int clickHandler = 3;
  public static final int clickListener = 4;
  public static final int conversation = 5;
  public static final int data = 6;
  public static final int evaluateItem = 7;
  public static final int handler = 8;
  public static final int item = 9;
  public static final int listener = 10;
  public static final int notice = 11;
  public static final int payment = 12;
  public static final int photoItem = 13;
  public static final int presenter = 14;
  public static final int proxy = 15;
  public static final int record = 16;
  public static final int serviceMenu = 17;
  public static final int variable = 18;
  public static final int viewModel = 19;
  public static final int viewModels = 20;
}
