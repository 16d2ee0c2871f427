package com.syvavex.base;

/**
 * Every field is a public static final int, and its name ends in the eight hex digits of its own
 * value, so a name and its value must change together. Fields given a literal on their declaration
 * are compile-time constants: callers copy the number into their own class files, and a changed
 * value here reaches a caller only when that caller is recompiled.
 */
public final class BaseResourceIds {

    /**
     * Every value in this class has the upper 16 bits 0x7f0c, and only the lower 16 bits differ.
     * For example, 0x7f0c0010 >>> 16 is 0x7f0c, and 0x7f0c0010 & 0xffff is 0x0010 (16).
     */
    public static final int resourceId7f0c0010 = 0x7f0c0010;

    public static final int resourceId7f0c0011 = 0x7f0c0011;

    public static final int resourceId7f0c0012 = 0x7f0c0012;

    public static final int resourceId7f0c0013 = 0x7f0c0013;

    public static final int resourceId7f0c0014 = 0x7f0c0014;

    public static final int resourceId7f0c0015 = 0x7f0c0015;

    public static final int resourceId7f0c0016 = 0x7f0c0016;

    public static final int resourceId7f0c0017 = 0x7f0c0017;

    public static final int resourceId7f0c0018 = 0x7f0c0018;

    public static final int resourceId7f0c0019 = 0x7f0c0019;

    public static final int resourceId7f0c001a = 0x7f0c001a;

    public static final int resourceId7f0c001b = 0x7f0c001b;

    public static final int resourceId7f0c001c = 0x7f0c001c;

    public static final int resourceId7f0c001d = 0x7f0c001d;

    public static final int resourceId7f0c001e = 0x7f0c001e;

    public static final int resourceId7f0c001f = 0x7f0c001f;

    public static final int resourceId7f0c0020 = 0x7f0c0020;

    public static final int resourceId7f0c0021 = 0x7f0c0021;

    public static final int resourceId7f0c0022 = 0x7f0c0022;

    public static final int resourceId7f0c0023 = 0x7f0c0023;

    public static final int resourceId7f0c0024 = 0x7f0c0024;

    public static final int resourceId7f0c0025 = 0x7f0c0025;

    public static final int resourceId7f0c0026 = 0x7f0c0026;

    public static final int resourceId7f0c0027 = 0x7f0c0027;

    public static final int resourceId7f0c0028 = 0x7f0c0028;

    public static final int resourceId7f0c0029 = 0x7f0c0029;

    /**
     * Declaration order does not follow numeric order. Nothing here depends on order, because each
     * constant carries its own literal.
     */
    public static final int resourceId7f0c0071 = 0x7f0c0071;

    public static final int resourceId7f0c0042 = 0x7f0c0042;

    public static final int resourceId7f0c0043 = 0x7f0c0043;

    public static final int resourceId7f0c0044 = 0x7f0c0044;

    public static final int resourceId7f0c0045 = 0x7f0c0045;

    public static final int resourceId7f0c0046 = 0x7f0c0046;

    public static final int resourceId7f0c0047 = 0x7f0c0047;

    public static final int resourceId7f0c0048 = 0x7f0c0048;

    public static final int resourceId7f0c0049 = 0x7f0c0049;

    public static final int resourceId7f0c004a = 0x7f0c004a;

    public static final int resourceId7f0c004b = 0x7f0c004b;

    public static final int resourceId7f0c004c = 0x7f0c004c;

    public static final int resourceId7f0c004d = 0x7f0c004d;

    public static final int resourceId7f0c004e = 0x7f0c004e;

    public static final int resourceId7f0c004f = 0x7f0c004f;

    /**
     * This is a blank final, so its value comes only from the static block below. It cannot be a
     * switch case label or an annotation value, and reading it forces this class to initialise.
     */
    public static final int resourceId7f0c0050;

    public static final int resourceId7f0c0051 = 0x7f0c0051;

    public static final int resourceId7f0c0052 = 0x7f0c0052;

    public static final int resourceId7f0c0053 = 0x7f0c0053;

    public static final int resourceId7f0c0054 = 0x7f0c0054;

    public static final int resourceId7f0c0055 = 0x7f0c0055;

    public static final int resourceId7f0c0056 = 0x7f0c0056;

    public static final int resourceId7f0c0057 = 0x7f0c0057;

    public static final int resourceId7f0c0058 = 0x7f0c0058;

    public static final int resourceId7f0c0059 = 0x7f0c0059;

    public static final int resourceId7f0c005a = 0x7f0c005a;

    public static final int resourceId7f0c007d = 0x7f0c007d;

    public static final int resourceId7f0c002a = 0x7f0c002a;

    public static final int resourceId7f0c002b = 0x7f0c002b;

    public static final int resourceId7f0c002c = 0x7f0c002c;

    public static final int resourceId7f0c007b = 0x7f0c007b;

    public static final int resourceId7f0c007c = 0x7f0c007c;

    public static final int resourceId7f0c002d = 0x7f0c002d;

    public static final int resourceId7f0c002e = 0x7f0c002e;

    public static final int resourceId7f0c002f = 0x7f0c002f;

    public static final int resourceId7f0c0030 = 0x7f0c0030;

    public static final int resourceId7f0c0031 = 0x7f0c0031;

    public static final int resourceId7f0c0032 = 0x7f0c0032;

    public static final int resourceId7f0c0033 = 0x7f0c0033;

    public static final int resourceId7f0c0034 = 0x7f0c0034;

    public static final int resourceId7f0c0035 = 0x7f0c0035;

    /**
     * This is a blank final assigned in the static block, so callers read it at run time rather
     * than copying 0x7f0c0036 into their own code.
     */
    public static final int resourceId7f0c0036;

    public static final int resourceId7f0c0037 = 0x7f0c0037;

    public static final int resourceId7f0c0038 = 0x7f0c0038;

    public static final int resourceId7f0c0039 = 0x7f0c0039;

    public static final int resourceId7f0c003a = 0x7f0c003a;

    public static final int resourceId7f0c003b = 0x7f0c003b;

    public static final int resourceId7f0c003c = 0x7f0c003c;

    public static final int resourceId7f0c003d = 0x7f0c003d;

    public static final int resourceId7f0c003e = 0x7f0c003e;

    public static final int resourceId7f0c003f = 0x7f0c003f;

    public static final int resourceId7f0c0040 = 0x7f0c0040;

    public static final int resourceId7f0c0041 = 0x7f0c0041;

    public static final int resourceId7f0c0072 = 0x7f0c0072;

    public static final int resourceId7f0c007e = 0x7f0c007e;

    public static final int resourceId7f0c005b = 0x7f0c005b;

    public static final int resourceId7f0c005c = 0x7f0c005c;

    /**
     * This is a blank final assigned in the static block. It cannot appear as a case label, unlike
     * its inline neighbours.
     */
    public static final int resourceId7f0c005d;

    public static final int resourceId7f0c005e = 0x7f0c005e;

    public static final int resourceId7f0c0060 = 0x7f0c0060;

    public static final int resourceId7f0c0061 = 0x7f0c0061;

    public static final int resourceId7f0c0062 = 0x7f0c0062;

    public static final int resourceId7f0c0063 = 0x7f0c0063;

    public static final int resourceId7f0c0064 = 0x7f0c0064;

    public static final int resourceId7f0c0065 = 0x7f0c0065;

    public static final int resourceId7f0c0066 = 0x7f0c0066;

    public static final int resourceId7f0c0067 = 0x7f0c0067;

    public static final int resourceId7f0c0068 = 0x7f0c0068;

    public static final int resourceId7f0c0069 = 0x7f0c0069;

    public static final int resourceId7f0c006a = 0x7f0c006a;

    public static final int resourceId7f0c006b = 0x7f0c006b;

    public static final int resourceId7f0c006c = 0x7f0c006c;

    public static final int resourceId7f0c006d = 0x7f0c006d;

    public static final int resourceId7f0c006e = 0x7f0c006e;

    public static final int resourceId7f0c006f = 0x7f0c006f;

    public static final int resourceId7f0c007f = 0x7f0c007f;

    public static final int resourceId7f0c0080 = 0x7f0c0080;

    /**
     * This is a blank final assigned in the static block. A caller built against it picks up a
     * change here without being recompiled.
     */
    public static final int resourceId7f0c0070;

    public static final int resourceId7f0c0073 = 0x7f0c0073;

    /**
     * This has the lowest lower half in the class, 0x0000. It is still nonzero as a whole int,
     * because the upper half is 0x7f0c.
     */
    public static final int resourceId7f0c0000 = 0x7f0c0000;

    public static final int resourceId7f0c0074 = 0x7f0c0074;

    public static final int resourceId7f0c0075 = 0x7f0c0075;

    public static final int resourceId7f0c0076 = 0x7f0c0076;

    public static final int resourceId7f0c0077 = 0x7f0c0077;

    public static final int resourceId7f0c0078 = 0x7f0c0078;

    public static final int resourceId7f0c0001 = 0x7f0c0001;

    public static final int resourceId7f0c0002 = 0x7f0c0002;

    public static final int resourceId7f0c0003 = 0x7f0c0003;

    public static final int resourceId7f0c0079 = 0x7f0c0079;

    public static final int resourceId7f0c007a = 0x7f0c007a;

    public static final int resourceId7f0c0004 = 0x7f0c0004;

    public static final int resourceId7f0c0005 = 0x7f0c0005;

    public static final int resourceId7f0c0006 = 0x7f0c0006;

    public static final int resourceId7f0c0007 = 0x7f0c0007;

    public static final int resourceId7f0c0008 = 0x7f0c0008;

    public static final int resourceId7f0c0009 = 0x7f0c0009;

    public static final int resourceId7f0c000a = 0x7f0c000a;

    /**
     * This and the next field are blank finals assigned in the static block, not compile-time
     * constants.
     */
    public static final int resourceId7f0c000b;

    public static final int resourceId7f0c000c;

    public static final int resourceId7f0c000d = 0x7f0c000d;

    public static final int resourceId7f0c000e = 0x7f0c000e;

    public static final int resourceId7f0c000f = 0x7f0c000f;

    // Assigned here rather than inline, so these are not compile-time constants
    static {
        // The compiler requires each blank final above to be assigned exactly once here. Leaving
        // out any of these lines, or repeating one, makes the class fail to compile.
        resourceId7f0c0050 = 0x7f0c0050;
        resourceId7f0c0036 = 0x7f0c0036;
        resourceId7f0c005d = 0x7f0c005d;
        resourceId7f0c0070 = 0x7f0c0070;
        resourceId7f0c000b = 0x7f0c000b;
        resourceId7f0c000c = 0x7f0c000c;
    }
}
