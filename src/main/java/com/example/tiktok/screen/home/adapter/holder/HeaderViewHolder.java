/*
 * Drives the link-entry header of the home list. The text field mirrors every edit into the shared
 * view model, and the download button, the keyboard's done action and the paste button (when the
 * clipboard holds text) all lead to catchLink. catchLink submits the view model's text or shows a
 * toast when that text is empty. build wires the field and the buttons, resets the loading look,
 * applies the header's loading flag and pulls the view model's text into the field. updateState
 * and updateText can also refresh an already bound header on their own.
 */
package com.example.tiktok.screen.home.adapter.holder;

import app.home.model.HomeItem;

import kotlin.Unit;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.insets.UiUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.example.tiktok.databinding.HomeHeaderItemBinding;
import com.example.tiktok.screen.BaseCatcherViewModel;
import com.tiktokdownloader.downloadnotwatermark.R;

public final class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);
    private final HomeHeaderItemBinding binding;
    private final BaseCatcherViewModel baseViewModel;
    /**
     * Created once in the constructor and reused by every bind of this holder. It is started and
     * cancelled only through setVisibilityView.
     */
    private ObjectAnimator rotateAnimator;
    /** The field's watcher from the last bind, replaced on each bind so only one is registered. */
    private TextWatcher linkWatcher;

    /**
     * True shows the spinning progress and hides the download icon; false does the reverse and
     * stops the spin. The hidden view is INVISIBLE, so it keeps its
     * space in the layout.
     */
    private final Unit setVisibilityView(boolean loading) {
        HomeHeaderItemBinding homeHeaderItemBinding = this.binding;
        View view = homeHeaderItemBinding.downloadIv;
        Intrinsics.checkNotNullExpressionValue(view, "downloadIv");
        int progressVisibility = View.INVISIBLE;
        view.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        View view2 = homeHeaderItemBinding.progress;
        Intrinsics.checkNotNullExpressionValue(view2, "progress");
        if (loading) {
            progressVisibility = View.VISIBLE;
        }
        view2.setVisibility(progressVisibility);
        if (loading) {
            ObjectAnimator objectAnimator = this.rotateAnimator;
            if (objectAnimator == null) {
                // Neither build nor updateState uses the returned Unit; null only signals that no
                // animator was set.
                return null;
            }
            objectAnimator.start();
            return Unit.INSTANCE;
        }
        ObjectAnimator objectAnimator2 = this.rotateAnimator;
        if (objectAnimator2 == null) {
            return null;
        }
        objectAnimator2.cancel();
        return Unit.INSTANCE;
    }

    public final void build(HomeItem.Header header) {
        Intrinsics.checkNotNullParameter(header, "header");
        initEditText();
        // The idle look is forced first, which cancels a spin left over on a reused holder.
        // updateState then applies the header's real flag.
        setVisibilityView(false);
        updateState(header.loading);
        updateText();
        onClick();
    }

    public HeaderViewHolder(HomeHeaderItemBinding homeHeaderItemBinding, BaseCatcherViewModel baseCatcherViewModel) {
        super(homeHeaderItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(homeHeaderItemBinding, "binding");
        Intrinsics.checkNotNullParameter(baseCatcherViewModel, "baseViewModel");
        this.binding = homeHeaderItemBinding;
        this.baseViewModel = baseCatcherViewModel;
        // One full turn every 600 ms, repeated without end, restarting from 0 each time,
        // at constant speed.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(homeHeaderItemBinding.progress, "rotation", 0.0f, 360.0f);
        ofFloat.setDuration(600L);
        ofFloat.setRepeatCount(ValueAnimator.INFINITE);
        ofFloat.setRepeatMode(ValueAnimator.RESTART);
        ofFloat.setInterpolator(new LinearInterpolator());
        this.rotateAnimator = ofFloat;
    }

    /**
     * Reads the text from the view model rather than from the field; the watcher keeps the two
     * equal after each edit.
     */
    private final void catchLink() {
        boolean isEmpty = true;
        // Focus is cleared and the keyboard hidden even when the link turns out empty and only the
        // toast follows.
        this.binding.linkEdt.clearFocus();
        HomeHeaderItemBinding homeHeaderItemBinding = this.binding;
        Context context = homeHeaderItemBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        View button = this.binding.downloadBtn;
        Intrinsics.checkNotNullExpressionValue(button, "binding.downloadBtn");
        UiUtils.hideKeyboard(context, button);
        String inputText = this.baseViewModel.getInputText();
        // Only a zero-length string counts as empty. A link made only of spaces is passed to
        // catch_ unchanged.
        if (inputText.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            Toast.makeText(this.binding.getRoot().getContext(), this.binding.getRoot().getContext().getString(R.string.please_do_not_leave_the_link_blank), Toast.LENGTH_SHORT).show();
        } else {
            this.baseViewModel.catch_(inputText);
        }
    }

    private final void initEditText() {
        HomeHeaderItemBinding homeHeaderItemBinding = this.binding;
        homeHeaderItemBinding.linkEdt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        TextView textView2 = homeHeaderItemBinding.linkEdt;
        Intrinsics.checkNotNullExpressionValue(textView2, "linkEdt");
        // Drops the previous bind's watcher before adding a new one. On the first bind linkWatcher
        // is null, and removing null matches no registered watcher.
        textView2.removeTextChangedListener(this.linkWatcher);
        this.linkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the field, including the setText calls in paste and updateText,
                // writes the field's whole text back to the view model.
                HeaderViewHolder.this.baseViewModel.updateInputText(String.valueOf(homeHeaderItemBinding.linkEdt.getText()));
            }
        };
        textView2.addTextChangedListener(this.linkWatcher);
        homeHeaderItemBinding.linkEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the done action, which the field requests through setImeOptions above,
                // submits the link. Other actions return false and are left unconsumed.
                if (i != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                HeaderViewHolder.this.catchLink();
                return true;
            }
        });
    }

    /**
     * The holder itself is the click listener for both buttons, and onClick tells them apart by
     * view identity.
     */
    private final void onClick() {
        HomeHeaderItemBinding homeHeaderItemBinding = this.binding;
        homeHeaderItemBinding.pasteBtn.setOnClickListener(this);
        homeHeaderItemBinding.downloadBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        if (Intrinsics.areEqual(view, this.binding.pasteBtn)) {
            Context context = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            CharSequence clipboardText = UiUtils.getClipboardText(context);
            boolean hasText = true;
            // A missing or empty clipboard leaves the field untouched and submits nothing.
            if (clipboardText == null || clipboardText.length() == 0) {
                hasText = false;
            }
            if (hasText) {
                // setText fires the watcher synchronously, so the view model already holds the
                // pasted text when catchLink reads it.
                this.binding.linkEdt.setText(clipboardText);
            } else {
                return;
            }
        } else if (!Intrinsics.areEqual(view, this.binding.downloadBtn)) {
            return;
        }
        catchLink();
    }

    public final void updateState(boolean loading) {
        HomeHeaderItemBinding homeHeaderItemBinding = this.binding;
        setVisibilityView(loading);
        // While loading, both buttons and the field are disabled, so the link cannot be edited or
        // submitted again until loading ends.
        homeHeaderItemBinding.pasteBtn.setEnabled(!loading);
        homeHeaderItemBinding.downloadBtn.setEnabled(!loading);
        homeHeaderItemBinding.linkEdt.setEnabled(!loading);
    }

    public final void updateText() {
        // The field is written only when the texts differ. Writing an equal text would fire the
        // watcher and push the same text back into the view model again.
        if (!Intrinsics.areEqual(this.baseViewModel.getInputText(), String.valueOf(this.binding.linkEdt.getText()))) {
            this.binding.linkEdt.setText(this.baseViewModel.getInputText());
            this.binding.linkEdt.clearFocus();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
