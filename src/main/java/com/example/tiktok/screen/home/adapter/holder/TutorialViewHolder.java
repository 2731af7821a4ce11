/*
 * Shows a collapsible tutorial card in a list and keeps its open or closed state in shared
 * preferences under one key, so the state survives rebinds. build reads the saved flag, wraps the
 * body and icon in a TutorialView and sets the starting icon and body height. A click on the card
 * root saves the current flag and then toggles the view. build must run before any click, because
 * onClick uses the TutorialView that build creates.
 */
package com.example.tiktok.screen.home.adapter.holder;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import tutorial.TutorialView;

import com.example.tiktok.databinding.HomeTutorialItemBinding;
import com.tiktokdownloader.downloadnotwatermark.R;

import preferences.AppPreferences;

public final class TutorialViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private static final String TUTORIAL_EXPAND = "TUTORIAL_EXPAND";

    private TutorialView tutorialView;
    private final HomeTutorialItemBinding binding;

    public TutorialViewHolder(HomeTutorialItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(this);
    }

    public final void build() {
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        // A missing key defaults to true, so the first bind takes the expanded branch.
        boolean isExpand = sharedPreferences.getBoolean(TUTORIAL_EXPAND, true);
        tutorialView = new TutorialView(binding.expandCt, binding.expandIv, isExpand);
        View bodyView = binding.expandCt;
        if (tutorialView.expanded) {
            AppCompatImageView icon = tutorialView.icon;
            icon.setImageDrawable(ContextCompat.getDrawable(icon.getContext(), R.drawable.home_narrow_icon));
            tutorialView.expand();
            // Each branch leaves the flag opposite to the branch it took, and onClick saves the
            // flag before flipping it. For example, a saved true gives false here, and one click
            // then saves false and sets the flag to true.
            tutorialView.expanded = false;
        } else {
            AppCompatImageView icon = tutorialView.icon;
            icon.setImageDrawable(ContextCompat.getDrawable(icon.getContext(), R.drawable.home_expand_icon));
            // Collapse the body
            bodyView.getLayoutParams().height = 0;
            // The view is only re-measured with the zeroed height after requestLayout; changing
            // the LayoutParams field alone does not do it.
            bodyView.requestLayout();
            tutorialView.expanded = true;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.getRoot()) {
            boolean isExpand = tutorialView.expanded;
            AppPreferences.sharedPreferences.edit().putBoolean(TUTORIAL_EXPAND, isExpand).apply();
            boolean wasExpanded = tutorialView.expanded;
            tutorialView.expand();
            tutorialView.expanded = !wasExpanded;
        }
    }
}
