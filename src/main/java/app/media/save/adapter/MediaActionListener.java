package app.media.save.adapter;

import app.extractor.MediaInfo;

public interface MediaActionListener {
    void onItemClick(MediaInfo media);

    void onSave(MediaInfo media);

    void onShare(MediaInfo media);
}
