package app.config;

/**
 * An entry of the configuration's "counts" list; the app reads none of its fields.
 */
public class AdCount {
}
