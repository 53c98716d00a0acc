/*
 * Holds a static slot for a shared instance, null until assigned elsewhere, plus a companion
 * object that has no state and no methods.
 */
package app.ads;

public final class AdInstanceHolder {


    public static AdInstanceHolder instance;
    public static final AdInstanceHolderCompanion companion = new AdInstanceHolderCompanion(null);

    public static final class AdInstanceHolderCompanion {

        public AdInstanceHolderCompanion() {
        }

        public AdInstanceHolderCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

    }
}
