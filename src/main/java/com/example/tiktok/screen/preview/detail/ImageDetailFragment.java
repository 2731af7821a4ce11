/*
 * Displays one image whose path comes from the fragment's arguments under KEY_PATH_IMAGE. The view
 * binding is created in onCreateView, used by initView from onViewCreated, and cleared in
 * onDestroyView, so binding access is valid only between those callbacks. The nested Companion
 * reads the path, and ImagePagerAdapter also calls it to tell which image a page shows.
 */
package com.example.tiktok.screen.preview.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.example.tiktok.databinding.FragmentImageDetailBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ImageDetailFragment extends Fragment {

    public static final Companion Companion = new Companion(null);

    /**
     * ImagePagerAdapter writes the path under the same literal string, so the two must stay
     * identical.
     */
    private static final String KEY_PATH_IMAGE = "key_path_image";

    private FragmentImageDetailBinding _binding;

    /**
     * Throws if called before onCreateView or after onDestroyView, when _binding is null.
     */
    private final FragmentImageDetailBinding getBinding() {
        FragmentImageDetailBinding binding = _binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private final void initView() {
        // With no arguments or no stored path, getImagePath returns an empty string, and that
        // empty string is what ImageSource.uri receives.
        ImageSource imageSource = ImageSource.uri(Companion.getImagePath(this));
        getBinding().image.setImage(imageSource);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this._binding = FragmentImageDetailBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped here because the fragment instance can outlive its view, and
        // holding it would keep the old view hierarchy alive.
        this._binding = null;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public final String getImagePath(ImageDetailFragment fragment) {
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                String path = arguments.getString(KEY_PATH_IMAGE);
                if (path != null) {
                    return path;
                }
            }

            // The empty string means no path was set; ImagePagerAdapter.getItemPosition treats it
            // as POSITION_NONE.
            return "";
        }
    }
}
