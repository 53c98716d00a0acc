/*
 * Callback for a rejected PIN entry: it shows the wrong-password toast on the given dialog, then
 * clears the typed input, and returns Unit.
 */
package com.ak41.videodownloader.ui.detailmedia.audio_video;

import app.ui.passcode.PinCodeDialog;

import com.ak41.videodownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WrongPasswordAction extends Lambda implements Function0 {
    public final PinCodeDialog dialog;

    public WrongPasswordAction(PinCodeDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    /**
     * The toast is shown before clearInput runs.
     */
    @Override
    public Object invoke() {
        this.dialog.showToast(R.string.wrong_password);
        this.dialog.clearInput();
        return Unit.INSTANCE;
    }
}
