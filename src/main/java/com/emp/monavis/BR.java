package com.emp.monavis;

/**
 * A class containing data binding keys.
 */
public class BR {

  /**
   * Key 0 stands for every bindable property, so notifying it refreshes all bound expressions.
   */
  public static final int _all = 0;
}
