/*
 * Robolectric checks of the generated data binding and view binding classes, inflating layouts
 * under the app theme with a plain Application. assertViewsBound reflects over a binding's public
 * instance fields and fails on the first null, naming it. The first test inflates every layout in
 * the generated mapper's tag table through DataBindingUtil. The second sets binding variables and
 * checks which views they show or hide, and the third inflates view bindings directly.
 */
package com.example.tiktok.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.home.model.DownloadStatus;
import app.home.model.StateItem;

import com.example.tiktok.DataBinderMapperImpl;
import com.tiktokdownloader.downloadnotwatermark.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces the manifest's application class, so layouts are inflated without
 * the app's own startup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsTest {
    /**
     * Wrapping the application in AppTheme lets the theme attributes that the layouts use resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /** Fails naming the first public view field that the binding left empty. */
    private static void assertViewsBound(Object binding) throws IllegalAccessException {
        // getFields returns public fields, inherited ones included; static fields are skipped so
        // that constants are not checked for null.
        for (Field field : binding.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), field.get(binding));
            }
        }
    }

    /** Every layout that the mapper lists, inflated the way the screens do, through DataBindingUtil. */
    @Test
    public void everyDataBindingLayoutBindsItsViews() throws Exception {
        // The table maps each layout tag to its layout id, so every data binding layout the mapper
        // knows about is covered.
        for (Map.Entry<String, Integer> entry : DataBinderMapperImpl.LayoutIdLookup.layoutIdsByTag.entrySet()) {
            if (entry.getValue() == R.layout.activity_main) {
                continue; // hosts the navigation fragment: MainActivity's start test inflates it
            }
            // No parent and no attach, so each root stays detached and is checked on its own.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), null, false);
            assertNotNull(entry.getKey(), binding);
            // Runs the binding expressions once, so an expression that throws fails here.
            binding.executePendingBindings();
            assertViewsBound(binding);
            // mapBindings reads the layout/ and binding_N tags; the binding clears them.
            assertNull(binding.getRoot().getTag());
        }
    }

    @Test
    public void variablesDriveVisibility() {
        // The Impl is built directly over a plainly inflated view, with no DataBindingComponent.
        FragmentShareVideoBinding video = new FragmentShareVideoBindingImpl(null, inflater.inflate(R.layout.fragment_share_video, null, false));
        video.setIsLoading(true);
        video.setIsHasTikTok(false);
        video.executePendingBindings();
        // Loading with no TikTok app hides the repost button and the container of the video card.
        assertEquals(View.GONE, video.rePostBtn.getVisibility());
        assertEquals(View.GONE, ((View) video.cardVideoImg.getParent()).getVisibility());

        HomeStateItemBinding state = new HomeStateItemBindingImpl(null, inflater.inflate(R.layout.home_state_item, null, false));
        state.setState(StateItem.ERROR_INTERNET);
        state.executePendingBindings();
        // ERROR_INTERNET shows the network button's container and hides the no-data one.
        assertEquals(View.VISIBLE, ((View) state.networkBtn.getParent()).getVisibility());
        assertEquals(View.GONE, ((View) state.nodataBtn.getParent()).getVisibility());

        HomeAudioItemBinding audio = new HomeAudioItemBindingImpl(null, inflater.inflate(R.layout.home_audio_item, null, false));
        audio.setState(DownloadStatus.PAUSED);
        audio.executePendingBindings();
        // PAUSED hides the download and set buttons and shows the container of the pause/resume
        // button.
        assertEquals(View.GONE, audio.downloadBtn.getVisibility());
        assertEquals(View.VISIBLE, ((View) audio.pauseResumeBtn.getParent()).getVisibility());
        assertEquals(View.GONE, ((View) audio.setBtn.getParent()).getVisibility());
    }

    @Test
    public void viewBindingsInflate() throws Exception {
        // Each view binding is inflated without a parent; its fields are then checked the same way
        // as the data bindings.
        ViewBinding[] bindings = {
                HomeRateAppItemBinding.inflate(inflater), DownloadVideoItemBinding.inflate(inflater),
                DownloadVideoHeaderBinding.inflate(inflater), DownloadAudioItemBinding.inflate(inflater),
                DownloadAudioHeaderBinding.inflate(inflater), DownloadImageItemBinding.inflate(inflater),
                FragmentImageDetailBinding.inflate(inflater), DialogDisclaimerBinding.inflate(inflater),
                RateDialogBinding.inflate(inflater), ConfirmPermissionDialogBinding.inflate(inflater),
                LayoutPlayerTutorialBinding.inflate(inflater)};
        for (ViewBinding binding : bindings) {
            assertViewsBound(binding);
        }
    }
}
