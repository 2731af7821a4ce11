/*
 * Runs the home screen: it shows a list of caught items from HomeViewModel, opens a settings
 * popup, and handles the actions a row can trigger. Shared or clipboard text arrives through the
 * activity-scoped view model. It is cut down to a link, stored as the input and passed to catch_,
 * and the results come back through homeItems into the adapter. Download and ringtone actions run
 * only after their permission request succeeds. Auto download is on only between onResume and
 * onPause. The binding exists only from onCreateView to onDestroyView.
 */
package com.example.tiktok.screen.home

import app.ads.AdViewHelper
import app.home.model.HomeDataInfo
import app.home.model.HomeItem
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import player.VideoPlayer
import com.example.tiktok.BaseApplication
import com.example.tiktok.activities.MainActivity
import com.example.tiktok.activities.MainActivityViewModel
import com.example.tiktok.activities.MainViewModelFactory
import com.example.tiktok.databinding.FragmentHomeBinding
import com.example.tiktok.screen.BaseFragment
import com.example.tiktok.screen.home.adapter.HomeItemAdapter
import com.example.tiktok.service.ringtone.RingtonePermissionHelper
import com.example.tiktok.ui.LineHorizontal
import settings.SettingsPopupWindow
import preferences.AutoDownloadPreferences
import ringtone.RingtoneTarget as RingtoneSetter
import wallpaper.WallpaperHelper
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo
import app.helpers.navigateToShareAudio
import app.util.UiObserver
import app.helpers.shareFile
import app.insets.hideKeyboard
import permission.PermissionChecker
import app.listener.AudioActionListener
import app.util.ViewUtils

class HomeFragment : BaseFragment(), AudioActionListener, View.OnClickListener {
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the shared-or-clipboard URL set there is the same instance this
     * fragment observes.
     */
    private val mainActivityViewModel by activityViewModels<MainActivityViewModel> {
        MainViewModelFactory((BaseApplication.Companion.instance as BaseApplication).downloader)
    }
    /**
     * Scoped to this fragment, unlike the activity view model above; the factory pulls its
     * collaborators from the application instance.
     */
    private val homeViewModel by viewModels<HomeViewModel> {
        val application = BaseApplication.Companion.instance as BaseApplication
        HomeFactory(application.imageRepository, application.catcher, application.downloader, BaseApplication.Companion.instance)
    }
    /**
     * Lazy because requireActivity needs the fragment to be attached. The single adapter instance
     * outlives onDestroyView and is reused when the view is recreated.
     */
    private val adapterList by lazy {
        HomeItemAdapter(requireActivity(), homeViewModel, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Listeners and the adapter are set before observers are registered, so the first homeItems
     * emission reaches an adapter that is already attached to the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOnClick()
        initRecyclerView()
        observerData()
        AdViewHelper.attachLifecycle(adapterList, viewLifecycleOwner)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        val currentActivity = activity
        val currentFocus = currentActivity?.currentFocus
        // Runs only when the fragment stops being the visible page. It needs both an activity and
        // a focused view before it can hide the keyboard.
        if (!menuVisible) {
            if (currentActivity != null && currentFocus != null) currentActivity.hideKeyboard(currentFocus)
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            binding.more.id -> {
                this.activity?.let {
                    SettingsPopupWindow(it).run {
                        // Measuring with 0,0 uses unspecified specs to get a width. The negative
                        // of that width becomes the popup's x offset from the clicked view.
                        binding.root.measure(0, 0)
                        showAsDropDown(
                            v,
                            -binding.root.measuredWidth,
                            0,
                            Gravity.TOP or Gravity.END
                        )
                    }
                }
            }

            binding.present.id -> {
            }
        }
    }

    private fun initOnClick() {
        binding.more.setOnClickListener(this)
        binding.present.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        // The scroll listener passes the lineHorizontal view to LineHorizontal, which reacts to
        // scrolling of this list.
        binding.listRv.apply {
            setHasFixedSize(true)
            addOnScrollListener(LineHorizontal(binding.lineHorizontal))
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterList
        }
    }

    private fun observerData() {
        mainActivityViewModel.let {
            it.shareOrClipboardUrl.observe(viewLifecycleOwner, UiObserver(this))
        }
        homeViewModel.let {
            it.homeItems.observe(viewLifecycleOwner, ::submitHomeItems)
        }
    }

    /**
     * For example, "a b c d e" splits into 5 tokens and yields "e", while "link" is a single
     * token, so the whole text is used. After the catch starts, the activity view model is told to
     * remove the shared value.
     */
    private fun handleSharedText(text: String?) {
        if (!text.isNullOrEmpty()) {
            // The fifth token of a shared text is used as the link; otherwise the whole text
            val splitText = text.split(" ").toTypedArray()
            val indexShareText = if (splitText.size > 4) splitText[4] else text
            catchWithClipboardOrIntent(indexShareText)
            mainActivityViewModel.removeShareOrClipboard()
        }
    }

    private fun submitHomeItems(items: List<HomeItem>?) {
        adapterList.submitList(items)
    }

    /**
     * Reads inputText only after setInputFormClipboardOrIntent has stored the new link, so catch_
     * receives that link.
     */
    private fun catchLink() {
        requireContext().hideKeyboard(binding.listRv)
        val link = homeViewModel.inputText
        homeViewModel.catch_(link)
    }

    private fun catchWithClipboardOrIntent(url: String) {
        // A link equal to the current input is ignored, so delivering the same text again does not
        // cancel and restart a running catch.
        if (url != homeViewModel.inputText) {
            homeViewModel.setInputFormClipboardOrIntent(url)
            catchLink()
        }
    }

    /**
     * The download is started through the companion wrapper from inside the permission callback,
     * not directly.
     */
    override fun onDownloadClicked(dataInfo: HomeDataInfo) {
        PermissionChecker.requestPermissions(
            requireActivity(),
            AutoDownloadPreferences.permissions
        ) {
            onItemAction(this, dataInfo)
        }
    }

    override fun onLiveWallpaperClicked(downloadInfo: DownloadInfo) {
        WallpaperHelper.setLiveWallpaper(requireContext(), downloadInfo.path)
    }

    override fun onOpenCoverImage(url: String) {
        context?.run { ViewUtils.openImagePreview(this, url) }
    }

    override fun onPlayAudioClicked(downloadInfo: DownloadInfo) {
        findNavController().navigateToShareAudio(downloadInfo.id, true)
    }

    override fun onPlayVideoClicked(downloadInfo: DownloadInfo) {
        VideoPlayer.play(requireContext(), downloadInfo.id)
    }

    /**
     * Auto download is turned off whenever the fragment leaves the foreground and turned back on
     * in onResume.
     */
    override fun onPause() {
        super.onPause()
        homeViewModel.setEnableAutoDownload(false)
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.setEnableAutoDownload(true)
        (activity as? MainActivity)?.catchFromClipboard()

    }

    /**
     * The ringtone is set only inside the permission helper's callback, using the downloaded
     * file's path.
     */
    override fun onRingStoneClicked(downloadInfo: DownloadInfo) {
        RingtonePermissionHelper.requestRingtonePermission(this@HomeFragment) {
            val helper = RingtoneSetter()
            helper.setAsDefaultRingtone(requireContext(), downloadInfo.path)
        }
    }

    override fun onShareDataClicked(downloadInfo: DownloadInfo) {
        // Items with a logo go to the share-audio screen by id without the extra flag that
        // onPlayAudioClicked passes. Other items share the file at their path directly.
        if (downloadInfo.hasLogo) {
            findNavController().navigateToShareAudio(downloadInfo.id)
        } else {
            shareFile(
                requireContext(),
                downloadInfo.path
            )
        }
    }

    /**
     * The static wrappers let callers outside the class reach the private handleSharedText and
     * this fragment's homeViewModel.
     */
    companion object {
        @JvmStatic
        fun handleSharedText(fragment: HomeFragment, text: String?) = fragment.handleSharedText(text)

        /** Downloads the row's variant once the storage permissions are granted. */
        @JvmStatic
        fun onItemAction(fragment: HomeFragment, dataInfo: HomeDataInfo) = fragment.homeViewModel.download(dataInfo)
    }
}
