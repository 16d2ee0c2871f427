/*
 * Holds eight fixed int constants, dimenIda to dimenIdh, for other code to read. No code in this
 * class uses them.
 */
package com.syvavex.base;

public final class DimenIds {
    public static final int dimenIda = 2131165187;
    public static final int dimenIdb = 2131165185;
    public static final int dimenIdc = 2131165188;
    public static final int dimenIdd = 2131165184;
    public static final int dimenIde = 2131165189;
    public static final int dimenIdf = 2131165186;
    public static final int dimenIdg = 2131165190;
    public static final int dimenIdh = 2131165191;
}
