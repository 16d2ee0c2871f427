/*
 * Declares an empty public final class with no fields or methods.
 */
package com.syvavex.base;

public final class SpareHolder {
}
