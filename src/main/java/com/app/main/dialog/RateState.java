package com.app.main.dialog;

// Preference keys of the rate prompt: done once rated or declined, and the time to ask again after "later".
public final class RateState {
    public static final Companion Companion = new Companion();
    public static final RateState instance = new RateState();
    public final String doneKey = "key_rate_done";
    public final String remindAtKey = "key_rate_remind_at";

    public static final class Companion {
    }
}
