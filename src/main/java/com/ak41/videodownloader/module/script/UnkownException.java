package com.ak41.videodownloader.module.script;

public final class UnkownException extends Exception {
    public UnkownException(String message) {
        super(message);
    }
}
