package app.support;

public final class OutlineSupport {
    public static StackTraceElement[] stackTrace() {
        return new Throwable().getStackTrace();
    }
}
