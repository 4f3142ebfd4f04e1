/*
 * Declares a final class with no members or behaviour.
 */
package com.calldorado.util;

public final class EmptyHolder
{
}
