/*
 * Holds one integer resource identifier constant with the same value as the identically named
 * constant in the parent package.
 */
package com.example.tiktok.ad;

public final class R$id {
  public static final int mintegral = 2131362386;
}
