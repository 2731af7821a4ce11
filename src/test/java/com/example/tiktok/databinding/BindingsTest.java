package com.example.tiktok.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.home.model.DownloadStatus;
import app.home.model.StateItem;

import com.tiktokdownloader.downloadnotwatermark.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private static final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> DATA_BINDINGS = new LinkedHashMap<>();

    static {
        DATA_BINDINGS.put(R.layout.activity_image_preview, ActivityImagePreviewBindingImpl::new);
        DATA_BINDINGS.put(R.layout.activity_main, ActivityMainBindingImpl::new);
        DATA_BINDINGS.put(R.layout.activity_player, ActivityPlayerBindingImpl::new);
        DATA_BINDINGS.put(R.layout.activity_splash, ActivitySplashBindingImpl::new);
        DATA_BINDINGS.put(R.layout.browser_layout_no_internet, BrowserLayoutNoInternetBindingImpl::new);
        DATA_BINDINGS.put(R.layout.confirm_dialog, ConfirmDialogBindingImpl::new);
        DATA_BINDINGS.put(R.layout.dialog_bottom_sheet, DialogBottomSheetBindingImpl::new);
        DATA_BINDINGS.put(R.layout.fragment_audio, FragmentAudioBindingImpl::new);
        DATA_BINDINGS.put(R.layout.fragment_download, FragmentDownloadBindingImpl::new);
        DATA_BINDINGS.put(R.layout.fragment_home, FragmentHomeBindingImpl::new);
        DATA_BINDINGS.put(R.layout.fragment_image, FragmentImageBindingImpl::new);
        DATA_BINDINGS.put(R.layout.fragment_main, FragmentMainBindingImpl::new);
        DATA_BINDINGS.put(R.layout.fragment_player_detail, FragmentPlayerDetailBindingImpl::new);
        DATA_BINDINGS.put(R.layout.fragment_popup_catcher, FragmentPopupCatcherBindingImpl::new);
        DATA_BINDINGS.put(R.layout.fragment_share_video, FragmentShareVideoBindingImpl::new);
        DATA_BINDINGS.put(R.layout.fragment_video, FragmentVideoBindingImpl::new);
        DATA_BINDINGS.put(R.layout.home_audio_item, HomeAudioItemBindingImpl::new);
        DATA_BINDINGS.put(R.layout.home_header_item, HomeHeaderItemBindingImpl::new);
        DATA_BINDINGS.put(R.layout.home_state_item, HomeStateItemBindingImpl::new);
        DATA_BINDINGS.put(R.layout.home_tutorial_item, HomeTutorialItemBindingImpl::new);
        DATA_BINDINGS.put(R.layout.home_video_view_group_layout, HomeVideoViewGroupLayoutBindingImpl::new);
        DATA_BINDINGS.put(R.layout.setting_popup_window, SettingPopupWindowBindingImpl::new);
    }

    /** Fails naming the first public view field that the binding left empty. */
    private static void assertViewsBound(Object binding) throws IllegalAccessException {
        for (Field field : binding.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), field.get(binding));
            }
        }
    }

    @Test
    public void everyDataBindingLayoutBindsItsViews() throws Exception {
        for (Map.Entry<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> entry : DATA_BINDINGS.entrySet()) {
            View root = inflater.inflate(entry.getKey(), null, false);
            ViewDataBinding binding = entry.getValue().apply(null, root);
            binding.executePendingBindings();
            assertViewsBound(binding);
            // mapBindings reads the layout/ and binding_N tags; the binding clears them.
            assertNull(binding.getRoot().getTag());
        }
    }

    @Test
    public void variablesDriveVisibility() {
        FragmentShareVideoBinding video = new FragmentShareVideoBindingImpl(null, inflater.inflate(R.layout.fragment_share_video, null, false));
        video.setIsLoading(true);
        video.setIsHasTikTok(false);
        video.executePendingBindings();
        assertEquals(View.GONE, video.rePostBtn.getVisibility());
        assertEquals(View.GONE, ((View) video.cardVideoImg.getParent()).getVisibility());

        HomeStateItemBinding state = new HomeStateItemBindingImpl(null, inflater.inflate(R.layout.home_state_item, null, false));
        state.setState(StateItem.ERROR_INTERNET);
        state.executePendingBindings();
        assertEquals(View.VISIBLE, ((View) state.networkBtn.getParent()).getVisibility());
        assertEquals(View.GONE, ((View) state.nodataBtn.getParent()).getVisibility());

        HomeAudioItemBinding audio = new HomeAudioItemBindingImpl(null, inflater.inflate(R.layout.home_audio_item, null, false));
        audio.setState(DownloadStatus.PAUSED);
        audio.executePendingBindings();
        assertEquals(View.GONE, audio.downloadBtn.getVisibility());
        assertEquals(View.VISIBLE, ((View) audio.pauseResumeBtn.getParent()).getVisibility());
        assertEquals(View.GONE, ((View) audio.setBtn.getParent()).getVisibility());
    }

    @Test
    public void viewBindingsInflate() throws Exception {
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
