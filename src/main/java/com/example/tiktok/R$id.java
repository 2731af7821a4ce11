/*
 * Holds one integer resource identifier as a compile-time constant.
 */
package com.example.tiktok;

public final class R$id {
  public static final int mintegral = 2131362386;
}
