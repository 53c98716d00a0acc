package com.ak41.videodownloader.module;

public final class UrlInvalidException extends Exception {
    public UrlInvalidException(String message) {
        super(message);
    }
}
