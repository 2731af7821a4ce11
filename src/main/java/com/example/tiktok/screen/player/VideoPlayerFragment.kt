/*
 * Shows one video on a player page, with share, delete and try-again actions. The activity-scoped
 * model is built from the application's downloader and the activity intent's "video_id". The
 * fragment's own model is built from that shared model and the "key_index_player" argument, and it
 * is registered as a lifecycle observer in onCreate. The view binding lives from onCreateView to
 * onDestroyView. onViewCreated creates the controls first and then starts the observers, which
 * hand each new player to both the player view and the controls. Taps on the three buttons all
 * pass through onClick.
 */
package com.example.tiktok.screen.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.tiktok.BaseApplication
import com.example.tiktok.activities.VideoPlayerActivityFactory
import com.example.tiktok.activities.VideoPlayerActivityViewModel
import com.example.tiktok.databinding.FragmentPlayerDetailBinding
import com.example.tiktok.screen.BaseFragment
import com.tiktokdownloader.downloadnotwatermark.R
import app.download.AppUtils
import java.util.Locale
import player.PlayerControls
import player.PlayerEventListener
import player.PlayerState
import app.helpers.shareFile
import app.util.ScreenObserver
import app.util.UiObserver

class VideoPlayerFragment : BaseFragment(), View.OnClickListener {

    /**
     * Scoped to the activity, so the fragments in one activity share this instance; a missing
     * "video_id" extra becomes an empty string.
     */
    private val playerActivityViewModel: VideoPlayerActivityViewModel by activityViewModels {
        val activity = requireActivity()
        VideoPlayerActivityFactory(
            (activity.application as BaseApplication).downloader,
            activity.intent.getStringExtra("video_id").orEmpty()
        )
    }

    /**
     * A missing "key_index_player" argument gives index -1.
     */
    private val viewModel: VideoPlayerFragmentViewModel by viewModels(factoryProducer = {
        val application = requireActivity().application as BaseApplication
        VideoPlayerFragmentFactory(
            playerActivityViewModel,
            application.downloader,
            arguments?.getInt("key_index_player") ?: -1,
            application
        )
    })
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding: FragmentPlayerDetailBinding
        get() = _binding!!
    private var _binding: FragmentPlayerDetailBinding? = null
    /**
     * Null whenever no view exists, so the player observer's apply block is skipped then.
     */
    private var controller: PlayerControls? = null


    private fun shareAction() {
        // When there is no download info, nothing is shared.
        viewModel.getDownloadInfo()?.let {
            shareFile(requireContext(), it.filePath)
        }
    }

    private fun deleteAction() {
        // The delete runs only from the dialog's confirm callback.
        AppUtils.showDialog(requireContext(), R.string.do_you_want_to_delete_this_video) {
            viewModel.delete(requireActivity())
        }
    }

    private fun initOnClick() {
        binding.shareImg.setOnClickListener(this)
        binding.deleteImg.setOnClickListener(this)
        binding.tryAgainTxt.setOnClickListener(this)
    }

    private fun observerData() {
        // Tied to viewLifecycleOwner, so updates stop with the view. A null player is ignored. The
        // controls receive the player and the LOADING state before the event listener is attached.
        viewModel.player.observe(viewLifecycleOwner) { x ->
            if (x != null) {
                binding.playerView.player = x
                controller?.apply {
                    player = x
                    setState(PlayerState.LOADING)
                    x.addListener(PlayerEventListener(this, x))
                }
            }
        }
        viewModel.caption.observe(viewLifecycleOwner, ScreenObserver(this))

        viewModel.userName.observe(viewLifecycleOwner, UiObserver(this))
    }

    private fun tryAgain() {
        viewModel.setupData()
    }

    override fun onClick(v: View?) {
        // A null view or an unknown id matches no branch and does nothing.
        val binding = binding
        when (v?.id) {
            binding.shareImg.id -> shareAction()
            binding.deleteImg.id -> deleteAction()
            binding.tryAgainTxt.id -> tryAgain()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the root itself.
        _binding = FragmentPlayerDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        // This must run before observerData, because the player observer calls into the
        // controller.
        controller = PlayerControls(this, binding)
        initOnClick()
        observerData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The page's fragment may outlive its view; the destroyed view is let go.
        controller = null
        _binding = null
    }

    companion object {
        @JvmStatic
        fun forwardTitle(fragment: VideoPlayerFragment, title: String?) {
            // A null title leaves the current text unchanged.
            if (title != null) fragment.binding.titleTxt.text = title
        }

        @JvmStatic
        fun forwardUserName(fragment: VideoPlayerFragment, userName: String?) {
            if (userName != null) {
                // Formatted with Locale.ENGLISH, so the result does not depend on the device
                // locale.
                fragment.binding.userNameTxt.text =
                    String.format(
                        Locale.ENGLISH,
                        fragment.resources.getString(R.string.user_name_format),
                        userName
                    )
            }
        }
    }
}
