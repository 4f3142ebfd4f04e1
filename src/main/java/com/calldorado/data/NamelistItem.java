package com.calldorado.data;

/**
 * A targeting name list the client holds, by name and version.
 */
public class NamelistItem {
    public final String name;
    public final String version;

    public NamelistItem(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
