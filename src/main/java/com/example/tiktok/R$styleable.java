/*
 * Exposes a fixed array of attribute resource identifiers, filled once when the class loads.
 */
package com.example.tiktok;

public final class R$styleable {
  public static final int[] attributeIds;

  static {
    attributeIds = new int[] { 2130968674, 2130968916, 2130969244 };
  }
}
