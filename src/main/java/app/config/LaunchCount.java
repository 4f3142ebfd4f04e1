package app.config;

/**
 * An entry of the configuration's "launch_counts" list; the app reads none of its fields.
 */
public class LaunchCount {
}
