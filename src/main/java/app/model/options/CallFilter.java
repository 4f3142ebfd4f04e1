/*
 * Choices for filtering and ordering the recording list; SearchCollapseListener resets the filter
 * to RECENT_CALL.
 */
package app.model.options;

public enum CallFilter {
    RECENT_CALL,
    OLDEST_CALL,
    ONLY_RECEIVED_CALL,
    ONLY_DIALED_CALL,
    ONLY_FAVORITE_CALL
}
