package app.thumbnail;

/** A video file whose frame VideoFrameLoader turns into a thumbnail. */
public final class VideoFrameModel {

    public final String path;

    public VideoFrameModel(String path) {
        this.path = path;
    }
}
