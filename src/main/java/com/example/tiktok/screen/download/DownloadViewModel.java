/*
 * Holds one Boolean event stream that child tabs write through setStatusListInsideTab and the host
 * reads through getEmptyList.
 */
package com.example.tiktok.screen.download;

import androidx.lifecycle.ViewModel;

import com.example.tiktok.utils.lifecycle.SingLiveEvent;

public class DownloadViewModel extends ViewModel {
    private final SingLiveEvent<Boolean> _emptyList = new SingLiveEvent();
    private final SingLiveEvent<Boolean> emptyList;

    public DownloadViewModel() {
        super();
        SingLiveEvent<Boolean> value = this._emptyList;
        // Both fields refer to the same object, so values set on _emptyList reach observers of
        // getEmptyList.
        this.emptyList = value;
    }

    public final SingLiveEvent<Boolean> getEmptyList() {
        return this.emptyList;
    }

    public final void setStatusListInsideTab(boolean isEmty) {
        // The primitive is boxed before it is set.
        this._emptyList.setValue(Boolean.valueOf(isEmty));
    }
}
