package com.app.main.ui.media.list.adapter;

import app.extractor.MediaInfo;

public interface MediaActionListener {
    void onItemClick(MediaInfo info);

    void onDownloadClick(MediaInfo info);

    default void onSecondaryClick(MediaInfo info) {
    }
}
