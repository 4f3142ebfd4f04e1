/*
 * Stand-in for Play services Drive's Metadata (not served here): only the type is used, as a
 * field of a recording that backs up to Drive.
 */
package com.google.android.gms.drive;

public abstract class Metadata {
}
