package com.syvavex.base;

/* Generated resource ids of type 0x7f05; the suffix is the entry index. */
public final class ResourceIdsBlock050 {
    /**
     * Value 0x7f050000 (2131034112) is the base of type 0x05 plus entry index 0.
     */
    public static final int res050_0 = 2131034112;
}
