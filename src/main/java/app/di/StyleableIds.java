package app.di;

public final class StyleableIds {
    public static final int[] bottomControllerWebViewAttrs = {2130968644, 2130968645};
    public static final int[] customSeekBarAttrs = {2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721};
    public static final int[] squareImageViewAttrs = {2130969298};
}
