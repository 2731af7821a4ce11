package com.example.tiktok.screen.player.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.tiktok.screen.player.VideoPlayerFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.example.tiktok.downloader.data.TikDownloadInfo;

/**
 * Pages are built from the position; the fragment gets an index, not the TikDownloadInfo, and
 * keeps the item it read there.
 */
public final class PlayerViewPagerAdapter extends FragmentStateAdapter {

    private final FragmentActivity fa;
    /** Current display list; only written on the main thread via applyDiffResult. */
    private List<TikDownloadInfo> items;
    /** Posts diff results to the main thread. */
    private final Handler handler;
    /** Generation counter; only updates with the latest generation are applied. */
    private int mMaxScheduledGeneration;

    public PlayerViewPagerAdapter(FragmentActivity fa) {
        super(fa);
        this.fa = fa;
        this.items = new ArrayList<>();
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Computes the diff, then posts it to main; only applies if this generation is still latest.
     */
    private void postDiffToMain(@NonNull final List<TikDownloadInfo> oldList,
                                @NonNull final List<TikDownloadInfo> newList,
                                final int generation) {

        final DiffUtil.DiffResult result =
                DiffUtil.calculateDiff(new PagerDiffUtil(oldList, newList));

        // Posting keeps the generation check, the list mutation and the dispatch on the main
        // thread.
        handler.post(() -> {
            // Only apply if no newer update was scheduled (UI thread only)
            if (mMaxScheduledGeneration == generation) {
                applyDiffResult(newList, result);
            }
        });
    }

    /** Main thread only. */
    private void applyDiffResult(@NonNull List<TikDownloadInfo> newItems,
                                 @NonNull DiffUtil.DiffResult result) {
        // items must hold the new contents before dispatch, because getItemCount reads it while
        // the updates are applied.
        items.clear();
        items.addAll(newItems);
        result.dispatchUpdatesTo(PlayerViewPagerAdapter.this);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fr = new VideoPlayerFragment();
        Bundle bundle = new Bundle();
        // The fragment has to look up its item from this index.
        bundle.putInt("key_index_player", position);
        fr.setArguments(bundle);
        return fr;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A page keeps its fragment by its download's id, so pages inserted or removed before it leave it in place. */
    @Override
    public long getItemId(int position) {
        return items.get(position).id.hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (TikDownloadInfo item : items) {
            if (item.id.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Schedules the diff; result applied on main only if generation matches.
     */
    public final void updateItems(List<TikDownloadInfo> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");

        // Each call bumps the generation, so older pending results are dropped. For example, three
        // quick calls tag diffs 1, 2 and 3, and only diff 3 is applied.
        final int generation = ++mMaxScheduledGeneration;
        // This is the live items reference, not a copy.
        final List<TikDownloadInfo> oldItems = items;

        // The diff runs here, so its result is posted ahead of the page restore the activity posts
        // next; on a worker thread it could land after it, and the asked page would not exist yet.
        postDiffToMain(oldItems, newItems, generation);
    }


}
