/*
 * Opens the process-media dialog for a link found in the search web view. It packs the video
 * source, link info and page title into a WebDownloadInfo passed as a dialog argument, with a
 * MediaWrapHandler to receive the media the dialog produces.
 */
package app.ui.search;

import android.os.Bundle;

import download.progress.WebDownloadInfo;
import app.extractor.LinkInfo;
import app.extractor.MediaExtractor2.VideoSource;
import app.ui.dialog.processmedia.ProcessMediaDialog;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParseUrlProgressAction extends Lambda<Unit> implements Function0<Unit> {
    public final ParseUrlContext scope;

    public ParseUrlProgressAction(ParseUrlContext parseUrlContext) {
        super(0);
        scope = parseUrlContext;
    }

    @Override
    public Unit invoke() {
        ProcessMediaDialog.Companion companion = ProcessMediaDialog.Companion;
        LinkInfo linkInfo = scope.linkInfo;
        VideoSource videoSource = scope.videoSource;
        String title = SearchFragment.getWebView(scope.this$0).getTitle();
        // A page with no title yet gets the label "Parse Url" instead.
        if (title == null) {
            title = "Parse Url";
        }
        Intrinsics.checkNotNullExpressionValue(title, "mWebView.title ?: \"Parse Url\"");
        WebDownloadInfo info = new WebDownloadInfo(videoSource, linkInfo, title);
        MediaWrapHandler onResult = new MediaWrapHandler(this);
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(info, "progressInfo");
        ProcessMediaDialog dialog = new ProcessMediaDialog(onResult);
        Bundle args = new Bundle();
        // The info is passed as a Parcelable argument rather than a field, which lets the fragment
        // system restore it if the dialog is recreated.
        args.putParcelable("arg_progress_info", info);
        dialog.setArguments(args);
        // Showing it on the child fragment manager ties the dialog to the search fragment's
        // lifecycle.
        dialog.show(scope.this$0.getChildFragmentManager(), "Ada");
        return Unit.INSTANCE;
    }
}
