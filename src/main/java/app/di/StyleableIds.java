/*
 * Holds the attribute id arrays that custom views pass when reading their XML attributes; each
 * attribute is read back at the position its id has in its array.
 */
package app.di;

import com.ak41.videodownloader.R;

public final class StyleableIds {
    public static final int[] bottomControllerWebViewAttrs = {R.attr.bcv_icon, R.attr.bcv_title};
    public static final int[] customSeekBarAttrs = {R.attr.csb_color_halo, R.attr.csb_color_thumb, R.attr.csb_color_track_bg, R.attr.csb_color_track_progress, R.attr.csb_enable_halo, R.attr.csb_max, R.attr.csb_padding, R.attr.csb_progress, R.attr.csb_size_border_thumb, R.attr.csb_size_thumb, R.attr.csb_stroke_progress, R.attr.csb_stroke_seek_bg};
    public static final int[] squareImageViewAttrs = {R.attr.siv_ratio};
}
