/*
 * Six int id constants, each a hexadecimal compile-time literal that a caller's compiler copies
 * into the caller's own code.
 */
package com.syvavex.base;

/**
 * Resource id constants.
 */
public final class BaseValueIds {
    public static final int valueIda = 0x7f0a0001;
    public static final int valueIdb = 0x7f0a0002;
    public static final int valueIdc = 0x7f0a0000;
    public static final int valueIdd = 0x7f0a0003;
    public static final int valueIde = 0x7f0a0004;
    public static final int valueIdf = 0x7f0a0005;
}
