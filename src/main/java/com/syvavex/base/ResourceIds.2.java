package com.syvavex.base;

/**
 * This class has no blank finals, so every field is a compile-time constant. Callers inline these
 * values, so a change here reaches them only after they are recompiled. All of them can serve as
 * switch case labels.
 */
public final class ResourceIds {

    /**
     * Every value here has the upper 16 bits 0x7f08, and the field name repeats the value in hex.
     * For example, 0x7f080008 & 0xffff is 0x0008. Renaming a field without changing its literal,
     * or the reverse, breaks that match.
     */
    public static final int id7f080008 = 0x7f080008;

    public static final int id7f080009 = 0x7f080009;

    public static final int id7f080022 = 0x7f080022;

    public static final int id7f08000a = 0x7f08000a;

    public static final int id7f08000b = 0x7f08000b;

    public static final int id7f080023 = 0x7f080023;

    public static final int id7f080024 = 0x7f080024;

    public static final int id7f080025 = 0x7f080025;

    public static final int id7f080026 = 0x7f080026;

    public static final int id7f080027 = 0x7f080027;

    public static final int id7f080028 = 0x7f080028;

    public static final int id7f080029 = 0x7f080029;

    public static final int id7f08002a = 0x7f08002a;

    public static final int id7f08002b = 0x7f08002b;

    public static final int id7f08002c = 0x7f08002c;

    public static final int id7f08002d = 0x7f08002d;

    public static final int id7f08002e = 0x7f08002e;

    public static final int id7f08002f = 0x7f08002f;

    public static final int id7f080030 = 0x7f080030;

    public static final int id7f08000c = 0x7f08000c;

    public static final int id7f080031 = 0x7f080031;

    public static final int id7f080032 = 0x7f080032;

    public static final int id7f080033 = 0x7f080033;

    public static final int id7f080010 = 0x7f080010;

    public static final int id7f080034 = 0x7f080034;

    public static final int id7f080035 = 0x7f080035;

    public static final int id7f08000d = 0x7f08000d;

    public static final int id7f08004e = 0x7f08004e;

    public static final int id7f08004f = 0x7f08004f;

    public static final int id7f080050 = 0x7f080050;

    public static final int id7f080051 = 0x7f080051;

    public static final int id7f080052 = 0x7f080052;

    public static final int id7f080053 = 0x7f080053;

    public static final int id7f080054 = 0x7f080054;

    public static final int id7f080055 = 0x7f080055;

    public static final int id7f080056 = 0x7f080056;

    public static final int id7f080057 = 0x7f080057;

    public static final int id7f080058 = 0x7f080058;

    public static final int id7f080059 = 0x7f080059;

    public static final int id7f08005a = 0x7f08005a;

    public static final int id7f08005b = 0x7f08005b;

    public static final int id7f08005c = 0x7f08005c;

    public static final int id7f08005d = 0x7f08005d;

    public static final int id7f080036 = 0x7f080036;

    public static final int id7f080037 = 0x7f080037;

    public static final int id7f080038 = 0x7f080038;

    public static final int id7f080039 = 0x7f080039;

    public static final int id7f08003a = 0x7f08003a;

    public static final int id7f08003b = 0x7f08003b;

    public static final int id7f08003c = 0x7f08003c;

    public static final int id7f08003d = 0x7f08003d;

    public static final int id7f08003e = 0x7f08003e;

    public static final int id7f08003f = 0x7f08003f;

    public static final int id7f080040 = 0x7f080040;

    public static final int id7f080041 = 0x7f080041;

    /**
     * Declaration order is not numeric; this value sits between 0x7f080041 and 0x7f080042. Each
     * field stands alone, so reordering changes nothing.
     */
    public static final int id7f080003 = 0x7f080003;

    public static final int id7f080042 = 0x7f080042;

    public static final int id7f080004 = 0x7f080004;

    public static final int id7f080043 = 0x7f080043;

    public static final int id7f080044 = 0x7f080044;

    public static final int id7f080045 = 0x7f080045;

    public static final int id7f080046 = 0x7f080046;

    public static final int id7f080047 = 0x7f080047;

    public static final int id7f080048 = 0x7f080048;

    public static final int id7f080049 = 0x7f080049;

    public static final int id7f08004a = 0x7f08004a;

    public static final int id7f08004b = 0x7f08004b;

    public static final int id7f08004c = 0x7f08004c;

    public static final int id7f08004d = 0x7f08004d;

    public static final int id7f080001 = 0x7f080001;

    public static final int id7f08000e = 0x7f08000e;

    public static final int id7f08000f = 0x7f08000f;

    public static final int id7f080011 = 0x7f080011;

    public static final int id7f080012 = 0x7f080012;

    public static final int id7f080013 = 0x7f080013;

    public static final int id7f080002 = 0x7f080002;

    public static final int id7f080014 = 0x7f080014;

    public static final int id7f080015 = 0x7f080015;

    public static final int id7f080016 = 0x7f080016;

    public static final int id7f080017 = 0x7f080017;

    public static final int id7f080018 = 0x7f080018;

    public static final int id7f080019 = 0x7f080019;

    public static final int id7f08001a = 0x7f08001a;

    public static final int id7f080000 = 0x7f080000;

    public static final int id7f08001b = 0x7f08001b;

    public static final int id7f08001c = 0x7f08001c;

    public static final int id7f08001d = 0x7f08001d;

    public static final int id7f08001e = 0x7f08001e;

    public static final int id7f080005 = 0x7f080005;

    public static final int id7f08001f = 0x7f08001f;

    public static final int id7f080020 = 0x7f080020;

    public static final int id7f080021 = 0x7f080021;

    public static final int id7f080006 = 0x7f080006;

    public static final int id7f080007 = 0x7f080007;
}
