/*
 * Configures Glide for the app. It adds a loader so that a VideoFrameModel can serve as a load
 * source decoded from an InputStream, leaves builder options at their defaults and turns off
 * manifest module parsing.
 */
package com.ak41.videodownloader.utils.glidemodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import app.thumbnail.VideoFrameLoader;
import app.thumbnail.VideoFrameModel;

public class AudioCoverModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // append adds this loader after Glide's existing ones for the same model and data types,
        // rather than replacing them.
        registry.append(VideoFrameModel.class, InputStream.class, new VideoFrameLoader.Factory());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from adding modules declared in the manifest, so
        // registrations come from this module.
        return false;
    }
}
