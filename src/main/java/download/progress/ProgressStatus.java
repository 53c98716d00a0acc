/*
 * Phases reported alongside a progress value in DataProgress.
 */
package download.progress;

public enum ProgressStatus {
    START,
    PROGRESS,
    FORCE_STOP,
    COMPLETE
}
