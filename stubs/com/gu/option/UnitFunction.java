/*
 * Stand-in for the com.gu:option library (not served here): a function with no result.
 */
package com.gu.option;

public interface UnitFunction<T> {
    void apply(T value);
}
