/*
 * Lists the three states a ResourceData can report: loading, success and error.
 */
package app.resource;

public enum ResourceStatus {
    STATE_LOADING,
    STATE_SUCCESS,
    STATE_ERROR
}
