package com.example.tiktok;

/**
 * Ids of the data-binding variables, in the order DataBinderMapperImpl.BrIdLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int audio = 1;

  public static final int isEmpty = 2;

  public static final int isHasTikTok = 3;

  public static final int isLoading = 4;

  public static final int isPlay = 5;

  public static final int isWaterMark = 6;

  public static final int state = 7;

  public static final int video = 8;
}
