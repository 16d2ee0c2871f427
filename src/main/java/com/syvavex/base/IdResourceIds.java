/*
 * Holds five fixed int constants, plus securityQuestions, which copies the array resource id
 * R.array.securityQuestions from the generated resource class.
 */
package com.syvavex.base;

public final class IdResourceIds {
    public static final int idResourceIda = 2131427328;
    public static final int idResourceIdb = 2131427329;
    public static final int idResourceIdc = 2131427330;
    public static final int idResourceIdd = 2131427331;
    public static final int idResourceIde = 2131427332;
    public static final int securityQuestions = R.array.securityQuestions;
}
