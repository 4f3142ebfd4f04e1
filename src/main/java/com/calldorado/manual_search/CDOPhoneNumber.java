package com.calldorado.manual_search;

/**
 * A number the user typed for a caller-ID search.
 */
public class CDOPhoneNumber {
    public final String number;

    public CDOPhoneNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
