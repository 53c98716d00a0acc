package com.ak41.videodownloader.module;

public final class UnknownException extends Exception {
    public UnknownException(String message) {
        super(message);
    }
}
