/*
 * Stand-in for the com.gu:option library (not served here), which the served directory chooser
 * (net.rdrei.android.dirchooser) calls: an optional value.
 */
package com.gu.option;

import java.util.NoSuchElementException;

/**
 * An optional value in one field, where null marks none and one shared instance stands for every
 * none.
 */
public class Option<T> {
    private static final Option<?> NONE = new Option<>(null);

    private final T value;

    private Option(T value) {
        this.value = value;
    }

    public static <T> Option<T> some(T value) {
        if (value == null) throw new IllegalArgumentException("some(null)");
        return new Option<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Option<T> none() {
        return (Option<T>) NONE;
    }

    public static <T> Option<T> option(T value) {
        return value == null ? Option.<T>none() : some(value);
    }

    public T get() {
        if (value == null) throw new NoSuchElementException("none");
        return value;
    }

    public void foreach(UnitFunction<T> function) {
        if (value != null) function.apply(value);
    }
}
