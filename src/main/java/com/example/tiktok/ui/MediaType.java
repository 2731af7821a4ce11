/*
 * Lists three media kinds: video, image and audio.
 */
package com.example.tiktok.ui;

public enum MediaType {
    VIDEO, IMAGE, AUDIO
}
