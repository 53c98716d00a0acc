/*
 * Supplies the factory that the request-manager retriever calls to create request managers. It
 * returns a ThumbnailRequestManager in place of a plain RequestManager, so callers receive the
 * subclass wherever a RequestManager is built.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.thumbnail.ThumbnailRequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public com.bumptech.glide.RequestManager build(@NonNull com.bumptech.glide.Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // Each call constructs a new instance and forwards all four arguments unchanged and in the
        // same order.
        return new ThumbnailRequestManager(glide, lifecycle, treeNode, context);
    }
}
