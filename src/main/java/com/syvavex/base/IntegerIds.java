/*
 * Holds eleven fixed int constants, integerIda to integerIdk, whose values rise by one from the
 * first. They are compile-time constants, so code that reads them gets the values copied in at
 * build time.
 */
package com.syvavex.base;

public final class IntegerIds {
    public static final int integerIda = 2130968576;
    public static final int integerIdb = 2130968577;
    public static final int integerIdc = 2130968578;
    public static final int integerIdd = 2130968579;
    public static final int integerIde = 2130968580;
    public static final int integerIdf = 2130968581;
    public static final int integerIdg = 2130968582;
    public static final int integerIdh = 2130968583;
    public static final int integerIdi = 2130968584;
    public static final int integerIdj = 2130968585;
    public static final int integerIdk = 2130968586;
}
