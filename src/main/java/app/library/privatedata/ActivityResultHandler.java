/*
 * Receives the outcome of a detail screen opened by MediaDetailOpener. When the reported code
 * equals the stored request code, it clicks the private library's action button through the
 * fragment's binding, as if the user had tapped it.
 */
package app.library.privatedata;

import android.content.Intent;

import app.client.core.databinding.PrivateLibraryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActivityResultHandler extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {
    public final MediaDetailOpener parent;
    public final int requestCode;

    public ActivityResultHandler(MediaDetailOpener mediaDetailOpener, int requestCode) { super(2); this.parent = mediaDetailOpener; this.requestCode = requestCode; }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Integer resultCode, Intent intent) {
        int intValue = resultCode.intValue();
        // The opener passes 23. A result code of 23 triggers the click, and any other code leaves
        // the screen unchanged.
        if (intValue == this.requestCode) {
            ((PrivateLibraryBinding) this.parent.host.fragment.requireBinding()).actionButton.performClick();
        }
        return Unit.INSTANCE;
    }
}
