/*
 * Gives typed access to the hand view and hint text of layout_player_tutorial through plain view
 * binding, without the data binding runtime. inflate builds the view tree and passes its root to
 * bind, which looks up each required id in turn and throws if one is absent. The root must be a
 * MotionLayout because bind casts it and getRoot returns that type.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * View binding for layout_player_tutorial, the swipe hint that activity_player includes.
 */
public final class LayoutPlayerTutorialBinding implements ViewBinding {
  /**
   * The root keeps its MotionLayout type, so callers can drive the layout's transitions through
   * getRoot() without a cast.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View tutorialHand;

  @NonNull
  public final TextView tutorialText;

  private LayoutPlayerTutorialBinding(@NonNull MotionLayout rootView, @NonNull View tutorialHand, @NonNull TextView tutorialText) {
    this.rootView = rootView;
    this.tutorialHand = tutorialHand;
    this.tutorialText = tutorialText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView returns the inflated root itself rather
    // than the parent. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_player_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id that the view tree lacks.
   */
  @NonNull
  public static LayoutPlayerTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the variable still names the
    // view that was not found; for example, a missing tutorial_text leaves id at
    // R.id.tutorial_text.
    missingId: {
      id = R.id.tutorial_hand;
      View tutorialHand = rootView.findViewById(id);
      if (tutorialHand == null) {
        break missingId;
      }
      id = R.id.tutorial_text;
      TextView tutorialText = rootView.findViewById(id);
      if (tutorialText == null) {
        break missingId;
      }
      // Throws ClassCastException if the given root is not a MotionLayout, even when both children
      // are found.
      return new LayoutPlayerTutorialBinding((MotionLayout) rootView, tutorialHand, tutorialText);
    }
    // getResourceName yields the full package:type/entry form of the id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
