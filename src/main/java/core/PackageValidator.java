package core;

/**
 * Tells whether a package name is a well-formed Android application id (at least two segments, each
 * a letter followed by letters, digits or underscores).
 */
public class PackageValidator {

    public static boolean isValid(String packageName) {
        return packageName != null && packageName.matches("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+");
    }
}
