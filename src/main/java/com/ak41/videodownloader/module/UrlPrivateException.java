package com.ak41.videodownloader.module;

public final class UrlPrivateException extends Exception {
    public UrlPrivateException(String message) {
        super(message);
    }
}
