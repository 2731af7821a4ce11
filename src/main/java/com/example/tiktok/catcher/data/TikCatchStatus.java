package com.example.tiktok.catcher.data;

/**
 * How a catch ended. The screens switch on SUCCESS and NOT_SUPPORT and show every other status
 * as "no data".
 */
public enum TikCatchStatus {
    SUCCESS,
    NOT_SUPPORT,
    ERROR
}
