package com.ak41.videodownloader.module;

public final class UrlEmpty extends Exception {
    public UrlEmpty(String message) {
        super(message);
    }
}
