/*
 * Function0 that returns a fragment's argument Bundle, or throws IllegalStateException naming the
 * fragment when no arguments were set. ShareAudioFragment passes it to NavArgsLazy, so navigation
 * arguments are read on first use.
 */
package com.example.tiktok.screen.share.audio;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;


public final class ArgumentsProvider extends Lambda implements Function0 {

   public final Fragment fragment;

   @NotNull
   @Override
   public final Bundle invoke() {
      Bundle arguments = this.fragment.getArguments();
      if(arguments == null) {
         throw new IllegalStateException(new StringBuilder("Fragment ").append(this.fragment).append(" has null arguments").toString());
      } else {
         return arguments;
      }
   }

   public ArgumentsProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
