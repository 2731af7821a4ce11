/*
 * Shows a swipeable full-screen pager of images and lets the user share or delete the current one,
 * or go back. The constructor sets up two lazy holders: one for the view model, built from the
 * path in the launching intent and the application's image repository, and one for a
 * fragment-backed pager adapter. onCreate inflates the layout, then initView wires the pager and
 * buttons, then observerData subscribes to the view model's list and index, so the binding must
 * exist before either runs. Page selections are fed back into the view model, and a null or empty
 * list closes the screen.
 */
package com.example.tiktok.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import com.example.tiktok.BaseApplication;
import com.example.tiktok.databinding.ActivityImagePreviewBinding;
import com.example.tiktok.screen.preview.ImagePreviewModelFactory;
import com.example.tiktok.screen.preview.ImagePreviewViewModel;
import com.example.tiktok.screen.preview.pager.ImagePagerAdapter;
import com.example.tiktok.ui.MediaType;
import com.example.tiktok.ui.viewpager.PreviewViewPager;
import com.tiktokdownloader.downloadnotwatermark.R;

import app.insets.UiUtils;

import permission.PermissionRequester;

import app.util.ViewUtils;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import java.io.File;
import java.util.List;

public final class ImagePreviewActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

  public static final Companion Companion = new Companion();

  /**
   * Resolved on first use through ViewModelLazy, so the instance lives in the activity's view
   * model store and survives configuration changes.
   */
  private final Lazy viewModelDelegate;

  /**
   * Built on first access with the activity's support fragment manager.
   */
  private final Lazy adapterDelegate;

  /**
   * Assigned in onCreate; every helper reads it without a null check, so none of them may run
   * before that.
   */
  private ActivityImagePreviewBinding binding;

  private final ImagePagerAdapter getAdapter() {
    return (ImagePagerAdapter) adapterDelegate.getValue();
  }

  private final ImagePreviewViewModel getViewModel() {
    return (ImagePreviewViewModel) viewModelDelegate.getValue();
  }

  private final void initView() {
    ActivityImagePreviewBinding activityImagePreviewBinding = this.binding;
    PreviewViewPager previewViewPager = activityImagePreviewBinding.viewpager;
    previewViewPager.setAdapter(getAdapter());
    // The pager reports taps as a Boolean through a Kotlin function type, which is why the
    // listener returns Unit.
    previewViewPager.setEventListener(isTabUp -> {
      onViewPagerTabUp((Boolean) isTabUp);
      return kotlin.Unit.INSTANCE;
    });
    // Registers this activity so that onPageSelected keeps the view model's current position in
    // step with the pager.
    previewViewPager.addOnPageChangeListener(this);
    activityImagePreviewBinding.back.setOnClickListener(view -> onBackClick(this, view));
    // The left and right views are the tap areas for share and delete.
    activityImagePreviewBinding.viewLeft.setOnClickListener(view -> onShareClick(this, view));
    activityImagePreviewBinding.viewRight.setOnClickListener(view -> onDeleteClick(this, view));
  }

  private static final void onBackClick(ImagePreviewActivity imagePreviewActivity, View view) {
    imagePreviewActivity.onBackPressed();
  }

  private static final void onDeleteClick(ImagePreviewActivity imagePreviewActivity, View view) {
    // Deletion runs only in the callback from the permission request, and the page index is read
    // at that moment, not when the button was tapped.
    PermissionRequester.request(imagePreviewActivity, MediaType.IMAGE, () -> {
      imagePreviewActivity.getViewModel().deleteImage(imagePreviewActivity,
          imagePreviewActivity.binding.viewpager.getCurrentItem());
      return kotlin.Unit.INSTANCE;
    });
  }

  private final void observerData() {
    // Both content and position come from the view model: each new list replaces the adapter data,
    // and each new index scrolls the pager.
    getViewModel().getListData().observe(this, list -> updateImages(list));
    getViewModel().getIndex().observe(this, index -> scrollToIndex(index));
  }

  public static final void updateImageList(ImagePreviewActivity activity, List list) {
    activity.updateImages(list);
  }

  // Closes the preview once no images are left to show.
  private final void updateImages(List list) {
    // A null list is treated like an empty one, so either case leaves the screen.
    if (list == null || list.isEmpty()) {
      onBackPressed();
    } else {
      getAdapter().updateData(list);
    }
  }

  private final void scrollToIndex(Integer num) {
    ActivityImagePreviewBinding activityImagePreviewBinding = this.binding;
    // Unboxing throws if the view model ever posts a null index.
    activityImagePreviewBinding.viewpager.setCurrentItem(num.intValue());
  }

  /**
   * Fades the top and bottom gradient bars with the same flag so both overlays show or hide
   * together.
   */
  private final void onViewPagerTabUp(boolean isTabUp) {
    ActivityImagePreviewBinding activityImagePreviewBinding = this.binding;
    RelativeLayout relativeLayout = activityImagePreviewBinding.gradientTop;
    ViewUtils.fadeView(relativeLayout, isTabUp, null);
    ActivityImagePreviewBinding activityImagePreviewBinding2 = this.binding;
    ConstraintLayout constraintLayout = activityImagePreviewBinding2.gradientBottom;
    ViewUtils.fadeView(constraintLayout, isTabUp, null);
  }

  @Override 
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_image_preview);
    this.binding = (ActivityImagePreviewBinding) contentView;
    // Window setup runs after the content view is set and before the views are wired.
    UiUtils.setupWindow(this, true);
    initView();
    observerData();
  }

  @Override 
  public void onPageScrollStateChanged(int state) {
  }

  @Override 
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override 
  public void onPageSelected(int position) {
    // Passes the newly shown position to the view model; swiping to the third image passes 2.
    getViewModel().updateCurrentPath(position);
  }

  private static final void onShareClick(ImagePreviewActivity imagePreviewActivity, View view) {
        String currentPath = imagePreviewActivity.getViewModel()
            .getFilePathImage(imagePreviewActivity.binding.viewpager.getCurrentItem());
        // With no path for the current page there is nothing to share, so no chooser is shown.
        if (currentPath == null) {
            return;
        }
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.setType("image/*");
        File file = new File(currentPath);
        // On API 24 and above the file goes out as a FileProvider content URI under this
        // authority; older releases get a plain file URI.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(
            imagePreviewActivity, "com.tiktokdownloader.downloadnotwatermark.provider", file)
            : Uri.fromFile(file));
            imagePreviewActivity.startActivity(Intent.createChooser(shareIntent, "Share image via"));

  }

  public ImagePreviewActivity() {
    // The factory lambda runs only when the view model is first created; a missing path extra
    // becomes an empty string.
    this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ImagePreviewViewModel.class), new ViewModelStoreProvider(this), () -> {
      String pathImage = getIntent().getStringExtra("key_path_image");
      return new ImagePreviewModelFactory(pathImage == null ? "" : pathImage,
          ((BaseApplication) BaseApplication.Companion.getInstance()).getImageRepository());
    });
    this.adapterDelegate = LazyKt.lazy(() -> {
      FragmentManager supportFragmentManager = getSupportFragmentManager();
      return new ImagePagerAdapter(supportFragmentManager);
    });
  }

  public static final class Companion {
  }
}
