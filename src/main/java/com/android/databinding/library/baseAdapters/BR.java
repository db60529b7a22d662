/*
 * Maps each data-binding variable name to a fixed integer id, numbered 0 to 22 in alphabetical
 * order after _all. Binding code passes these ids to set a variable or to report that one changed.
 */
package com.android.databinding.library.baseAdapters;

public class BR {
  /**
   * Id 0 stands for every bindable property at once rather than for a single variable.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int bindStatus = 2;

  public static final int chooser = 3;

  public static final int classify = 4;

  public static final int code = 5;

  public static final int connect = 6;

  public static final int inputSn = 7;

  public static final int installTts = 8;

  public static final int label = 9;

  public static final int layoutManager = 10;

  public static final int listener = 11;

  public static final int localAddress = 12;

  public static final int material = 13;

  public static final int printTime = 14;

  public static final int remindTime = 15;

  public static final int seconds = 16;

  public static final int shopName = 17;

  public static final int text = 18;

  public static final int textSize = 19;

  public static final int title = 20;

  public static final int typeName = 21;

  public static final int warnNum = 22;
}
