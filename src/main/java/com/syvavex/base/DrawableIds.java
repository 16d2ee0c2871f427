/*
 * Holds a flat table of public int constants, each numbered one named after its own hexadecimal
 * value, all lying between 0x7f020000 and 0x7f0201a4, plus one field whose value is read from R.
 * Most fields are constant variables, which javac copies into every class that reads them, so
 * those readers never touch this class at run time. Eleven are blank finals filled in by the
 * static block, so reading any of them goes through the field and forces this class to initialize
 * first. The last field is set after that block because static initialization follows textual
 * order. There are no methods; the class only supplies values to other code.
 */
package com.syvavex.base;

/**
 * Marked final so it cannot be subclassed; every member is static, so callers reach the values
 * through the class name and never need an instance.
 */
public final class DrawableIds {

    /**
     * Opens a run covering 0x7f02001a through 0x7f020033 in steps of one. Its decimal value is
     * 2130837530: 0x7f020000 is 2130837504, and 0x1a adds 26. Because this is a constant variable,
     * that number is copied into each caller's class file at compile time, so editing it here does
     * not change callers until they are recompiled.
     */
    public static final int drawable7f02001a = 0x7f02001a;

    public static final int drawable7f02001b = 0x7f02001b;

    public static final int drawable7f02001c = 0x7f02001c;

    public static final int drawable7f02001d = 0x7f02001d;

    public static final int drawable7f02001e = 0x7f02001e;

    public static final int drawable7f02001f = 0x7f02001f;

    public static final int drawable7f020020 = 0x7f020020;

    public static final int drawable7f020021 = 0x7f020021;

    public static final int drawable7f020022 = 0x7f020022;

    public static final int drawable7f020023 = 0x7f020023;

    public static final int drawable7f020024 = 0x7f020024;

    public static final int drawable7f020025 = 0x7f020025;

    public static final int drawable7f020026 = 0x7f020026;

    public static final int drawable7f020027 = 0x7f020027;

    public static final int drawable7f020028 = 0x7f020028;

    public static final int drawable7f020029 = 0x7f020029;

    public static final int drawable7f02002a = 0x7f02002a;

    public static final int drawable7f02002b = 0x7f02002b;

    public static final int drawable7f02002c = 0x7f02002c;

    public static final int drawable7f02002d = 0x7f02002d;

    public static final int drawable7f02002e = 0x7f02002e;

    public static final int drawable7f02002f = 0x7f02002f;

    public static final int drawable7f020030 = 0x7f020030;

    public static final int drawable7f020031 = 0x7f020031;

    public static final int drawable7f020032 = 0x7f020032;

    public static final int drawable7f020033 = 0x7f020033;

    /**
     * 0x7f020000 is the lowest value in the table. The low values 0x7f020000 through 0x7f020006
     * each head a later run rather than sitting in numeric order, and the run 0x7f020007 to
     * 0x7f020019 closes the list. Java attaches no meaning to field declaration order, so
     * regrouping or sorting these lines changes no value.
     */
    public static final int drawable7f020000 = 0x7f020000;

    /**
     * Run from 0x7f02004e up to 0x7f020068. No field holds 0x7f020067, so the step between the
     * last two fields of this run is two, not one.
     */
    public static final int drawable7f02004e = 0x7f02004e;

    public static final int drawable7f02004f = 0x7f02004f;

    public static final int drawable7f020050 = 0x7f020050;

    public static final int drawable7f020051 = 0x7f020051;

    public static final int drawable7f020052 = 0x7f020052;

    public static final int drawable7f020053 = 0x7f020053;

    public static final int drawable7f020054 = 0x7f020054;

    public static final int drawable7f020055 = 0x7f020055;

    /**
     * Blank final with no initializer, so it is not a constant variable even though its value is
     * fixed. The static block gives it 0x7f020056. Callers read the field at run time, and it
     * cannot be used as a switch case label or an annotation element value, since both require a
     * constant expression.
     */
    public static final int drawable7f020056;

    public static final int drawable7f020057 = 0x7f020057;

    public static final int drawable7f020058 = 0x7f020058;

    public static final int drawable7f020059 = 0x7f020059;

    public static final int drawable7f02005a = 0x7f02005a;

    public static final int drawable7f02005b = 0x7f02005b;

    public static final int drawable7f02005c = 0x7f02005c;

    public static final int drawable7f02005d = 0x7f02005d;

    public static final int drawable7f02005e = 0x7f02005e;

    public static final int drawable7f02005f = 0x7f02005f;

    public static final int drawable7f020060 = 0x7f020060;

    public static final int drawable7f020061 = 0x7f020061;

    /**
     * Another blank final, assigned 0x7f020062 in the static block. Like drawable7f020056, it is
     * read at run time rather than inlined, and any switch case label that used it would fail to
     * compile.
     */
    public static final int drawable7f020062;

    public static final int drawable7f020063 = 0x7f020063;

    public static final int drawable7f020064 = 0x7f020064;

    public static final int drawable7f020065 = 0x7f020065;

    public static final int drawable7f020066 = 0x7f020066;

    public static final int drawable7f020068 = 0x7f020068;

    /**
     * Run 0x7f020034 to 0x7f02004d, which falls exactly between the first run's end at 0x7f020033
     * and the start of the run above at 0x7f02004e.
     */
    public static final int drawable7f020034 = 0x7f020034;

    public static final int drawable7f020035 = 0x7f020035;

    public static final int drawable7f020036 = 0x7f020036;

    public static final int drawable7f020037 = 0x7f020037;

    public static final int drawable7f020038 = 0x7f020038;

    public static final int drawable7f020039 = 0x7f020039;

    public static final int drawable7f02003a = 0x7f02003a;

    public static final int drawable7f02003b = 0x7f02003b;

    public static final int drawable7f02003c = 0x7f02003c;

    public static final int drawable7f02003d = 0x7f02003d;

    public static final int drawable7f02003e = 0x7f02003e;

    public static final int drawable7f02003f = 0x7f02003f;

    public static final int drawable7f020040 = 0x7f020040;

    public static final int drawable7f020041 = 0x7f020041;

    public static final int drawable7f020042 = 0x7f020042;

    public static final int drawable7f020043 = 0x7f020043;

    public static final int drawable7f020044 = 0x7f020044;

    public static final int drawable7f020045 = 0x7f020045;

    public static final int drawable7f020046 = 0x7f020046;

    public static final int drawable7f020047 = 0x7f020047;

    public static final int drawable7f020048 = 0x7f020048;

    public static final int drawable7f020049 = 0x7f020049;

    public static final int drawable7f02004a = 0x7f02004a;

    public static final int drawable7f02004b = 0x7f02004b;

    public static final int drawable7f02004c = 0x7f02004c;

    public static final int drawable7f02004d = 0x7f02004d;

    public static final int drawable7f020001 = 0x7f020001;

    /**
     * Run 0x7f020089 through 0x7f0200a2, all constant variables and contiguous.
     */
    public static final int drawable7f020089 = 0x7f020089;

    public static final int drawable7f02008a = 0x7f02008a;

    public static final int drawable7f02008b = 0x7f02008b;

    public static final int drawable7f02008c = 0x7f02008c;

    public static final int drawable7f02008d = 0x7f02008d;

    public static final int drawable7f02008e = 0x7f02008e;

    public static final int drawable7f02008f = 0x7f02008f;

    public static final int drawable7f020090 = 0x7f020090;

    public static final int drawable7f020091 = 0x7f020091;

    public static final int drawable7f020092 = 0x7f020092;

    public static final int drawable7f020093 = 0x7f020093;

    public static final int drawable7f020094 = 0x7f020094;

    public static final int drawable7f020095 = 0x7f020095;

    public static final int drawable7f020096 = 0x7f020096;

    public static final int drawable7f020097 = 0x7f020097;

    public static final int drawable7f020098 = 0x7f020098;

    public static final int drawable7f020099 = 0x7f020099;

    public static final int drawable7f02009a = 0x7f02009a;

    public static final int drawable7f02009b = 0x7f02009b;

    public static final int drawable7f02009c = 0x7f02009c;

    public static final int drawable7f02009d = 0x7f02009d;

    public static final int drawable7f02009e = 0x7f02009e;

    public static final int drawable7f02009f = 0x7f02009f;

    public static final int drawable7f0200a0 = 0x7f0200a0;

    public static final int drawable7f0200a1 = 0x7f0200a1;

    public static final int drawable7f0200a2 = 0x7f0200a2;

    /**
     * Run 0x7f020069 to 0x7f020072. The run below resumes at 0x7f020079, so no field holds a value
     * from 0x7f020073 to 0x7f020078.
     */
    public static final int drawable7f020069 = 0x7f020069;

    public static final int drawable7f02006a = 0x7f02006a;

    public static final int drawable7f02006b = 0x7f02006b;

    public static final int drawable7f02006c = 0x7f02006c;

    public static final int drawable7f02006d = 0x7f02006d;

    public static final int drawable7f02006e = 0x7f02006e;

    public static final int drawable7f02006f = 0x7f02006f;

    public static final int drawable7f020070 = 0x7f020070;

    public static final int drawable7f020071 = 0x7f020071;

    public static final int drawable7f020072 = 0x7f020072;

    /**
     * Run 0x7f020079 to 0x7f020088, which ends one below the start of the 0x7f020089 run above.
     */
    public static final int drawable7f020079 = 0x7f020079;

    public static final int drawable7f02007a = 0x7f02007a;

    public static final int drawable7f02007b = 0x7f02007b;

    public static final int drawable7f02007c = 0x7f02007c;

    public static final int drawable7f02007d = 0x7f02007d;

    public static final int drawable7f02007e = 0x7f02007e;

    public static final int drawable7f02007f = 0x7f02007f;

    public static final int drawable7f020080 = 0x7f020080;

    public static final int drawable7f020081 = 0x7f020081;

    public static final int drawable7f020082 = 0x7f020082;

    public static final int drawable7f020083 = 0x7f020083;

    public static final int drawable7f020084 = 0x7f020084;

    public static final int drawable7f020085 = 0x7f020085;

    public static final int drawable7f020086 = 0x7f020086;

    public static final int drawable7f020087 = 0x7f020087;

    public static final int drawable7f020088 = 0x7f020088;

    public static final int drawable7f020002 = 0x7f020002;

    /**
     * Three runs follow back to back: 0x7f0200bd to 0x7f0200c2, then 0x7f0200ce to 0x7f0200dd,
     * then 0x7f0200e1 to 0x7f0200e4. No fields hold the values 0x7f0200c3 to 0x7f0200cd or
     * 0x7f0200de to 0x7f0200e0.
     */
    public static final int drawable7f0200bd = 0x7f0200bd;

    public static final int drawable7f0200be = 0x7f0200be;

    public static final int drawable7f0200bf = 0x7f0200bf;

    public static final int drawable7f0200c0 = 0x7f0200c0;

    public static final int drawable7f0200c1 = 0x7f0200c1;

    public static final int drawable7f0200c2 = 0x7f0200c2;

    /**
     * Start of the middle run, 0x7f0200ce to 0x7f0200dd. There is a jump of twelve from the
     * previous field, 0x7f0200c2.
     */
    public static final int drawable7f0200ce = 0x7f0200ce;

    public static final int drawable7f0200cf = 0x7f0200cf;

    public static final int drawable7f0200d0 = 0x7f0200d0;

    public static final int drawable7f0200d1 = 0x7f0200d1;

    public static final int drawable7f0200d2 = 0x7f0200d2;

    public static final int drawable7f0200d3 = 0x7f0200d3;

    public static final int drawable7f0200d4 = 0x7f0200d4;

    public static final int drawable7f0200d5 = 0x7f0200d5;

    public static final int drawable7f0200d6 = 0x7f0200d6;

    public static final int drawable7f0200d7 = 0x7f0200d7;

    public static final int drawable7f0200d8 = 0x7f0200d8;

    public static final int drawable7f0200d9 = 0x7f0200d9;

    public static final int drawable7f0200da = 0x7f0200da;

    public static final int drawable7f0200db = 0x7f0200db;

    public static final int drawable7f0200dc = 0x7f0200dc;

    public static final int drawable7f0200dd = 0x7f0200dd;

    /**
     * Last of the three runs, 0x7f0200e1 to 0x7f0200e4. The remaining values from 0x7f0200e5
     * onward appear further down.
     */
    public static final int drawable7f0200e1 = 0x7f0200e1;

    public static final int drawable7f0200e2 = 0x7f0200e2;

    public static final int drawable7f0200e3 = 0x7f0200e3;

    public static final int drawable7f0200e4 = 0x7f0200e4;

    /**
     * Run 0x7f0200a3 to 0x7f0200bc, which continues directly from the 0x7f0200a2 field above and
     * stops just before 0x7f0200bd.
     */
    public static final int drawable7f0200a3 = 0x7f0200a3;

    public static final int drawable7f0200a4 = 0x7f0200a4;

    public static final int drawable7f0200a5 = 0x7f0200a5;

    public static final int drawable7f0200a6 = 0x7f0200a6;

    public static final int drawable7f0200a7 = 0x7f0200a7;

    public static final int drawable7f0200a8 = 0x7f0200a8;

    public static final int drawable7f0200a9 = 0x7f0200a9;

    public static final int drawable7f0200aa = 0x7f0200aa;

    public static final int drawable7f0200ab = 0x7f0200ab;

    public static final int drawable7f0200ac = 0x7f0200ac;

    public static final int drawable7f0200ad = 0x7f0200ad;

    public static final int drawable7f0200ae = 0x7f0200ae;

    public static final int drawable7f0200af = 0x7f0200af;

    public static final int drawable7f0200b0 = 0x7f0200b0;

    public static final int drawable7f0200b1 = 0x7f0200b1;

    public static final int drawable7f0200b2 = 0x7f0200b2;

    public static final int drawable7f0200b3 = 0x7f0200b3;

    public static final int drawable7f0200b4 = 0x7f0200b4;

    public static final int drawable7f0200b5 = 0x7f0200b5;

    public static final int drawable7f0200b6 = 0x7f0200b6;

    public static final int drawable7f0200b7 = 0x7f0200b7;

    public static final int drawable7f0200b8 = 0x7f0200b8;

    public static final int drawable7f0200b9 = 0x7f0200b9;

    public static final int drawable7f0200ba = 0x7f0200ba;

    public static final int drawable7f0200bb = 0x7f0200bb;

    public static final int drawable7f0200bc = 0x7f0200bc;

    public static final int drawable7f020003 = 0x7f020003;

    /**
     * Run 0x7f0200ff through 0x7f020118. At 0x7f0200ff the value crosses into the range above
     * 0xff, but an int holds it without trouble: the largest value here, 0x7f0201a4, is far below
     * Integer.MAX_VALUE, 0x7fffffff, so every value is positive.
     */
    public static final int drawable7f0200ff = 0x7f0200ff;

    public static final int drawable7f020100 = 0x7f020100;

    public static final int drawable7f020101 = 0x7f020101;

    public static final int drawable7f020102 = 0x7f020102;

    public static final int drawable7f020103 = 0x7f020103;

    public static final int drawable7f020104 = 0x7f020104;

    public static final int drawable7f020105 = 0x7f020105;

    public static final int drawable7f020106 = 0x7f020106;

    public static final int drawable7f020107 = 0x7f020107;

    public static final int drawable7f020108 = 0x7f020108;

    public static final int drawable7f020109 = 0x7f020109;

    public static final int drawable7f02010a = 0x7f02010a;

    public static final int drawable7f02010b = 0x7f02010b;

    public static final int drawable7f02010c = 0x7f02010c;

    public static final int drawable7f02010d = 0x7f02010d;

    public static final int drawable7f02010e = 0x7f02010e;

    public static final int drawable7f02010f = 0x7f02010f;

    public static final int drawable7f020110 = 0x7f020110;

    public static final int drawable7f020111 = 0x7f020111;

    public static final int drawable7f020112 = 0x7f020112;

    public static final int drawable7f020113 = 0x7f020113;

    public static final int drawable7f020114 = 0x7f020114;

    public static final int drawable7f020115 = 0x7f020115;

    public static final int drawable7f020116 = 0x7f020116;

    public static final int drawable7f020117 = 0x7f020117;

    public static final int drawable7f020118 = 0x7f020118;

    /**
     * Run 0x7f0200e5 to 0x7f0200fe, which fills the span between 0x7f0200e4 and 0x7f0200ff. Six of
     * the fields in this run are blank finals set in the static block, and the others are inlined
     * constants.
     */
    public static final int drawable7f0200e5 = 0x7f0200e5;

    public static final int drawable7f0200e6 = 0x7f0200e6;

    public static final int drawable7f0200e7 = 0x7f0200e7;

    public static final int drawable7f0200e8 = 0x7f0200e8;

    public static final int drawable7f0200e9 = 0x7f0200e9;

    public static final int drawable7f0200ea = 0x7f0200ea;

    public static final int drawable7f0200eb = 0x7f0200eb;

    public static final int drawable7f0200ec = 0x7f0200ec;

    public static final int drawable7f0200ed = 0x7f0200ed;

    /**
     * Blank final, given 0x7f0200ee in the static block and read at run time. It is not inlined,
     * so changing its value here reaches callers without recompiling them.
     */
    public static final int drawable7f0200ee;

    public static final int drawable7f0200ef = 0x7f0200ef;

    public static final int drawable7f0200f0 = 0x7f0200f0;

    public static final int drawable7f0200f1 = 0x7f0200f1;

    public static final int drawable7f0200f2 = 0x7f0200f2;

    public static final int drawable7f0200f3 = 0x7f0200f3;

    public static final int drawable7f0200f4 = 0x7f0200f4;

    public static final int drawable7f0200f5 = 0x7f0200f5;

    public static final int drawable7f0200f6 = 0x7f0200f6;

    /**
     * First of four consecutive blank finals, 0x7f0200f7 to 0x7f0200fa. Each is assigned once in
     * the static block and cannot be used where Java requires a constant expression.
     */
    public static final int drawable7f0200f7;

    public static final int drawable7f0200f8;

    public static final int drawable7f0200f9;

    public static final int drawable7f0200fa;

    public static final int drawable7f0200fb = 0x7f0200fb;

    public static final int drawable7f0200fc = 0x7f0200fc;

    public static final int drawable7f0200fd = 0x7f0200fd;

    /**
     * Blank final, given 0x7f0200fe in the static block. It closes this run, just below the
     * 0x7f0200ff run above.
     */
    public static final int drawable7f0200fe;

    public static final int drawable7f020004 = 0x7f020004;

    /**
     * Run 0x7f020133 through 0x7f02014c. All fields in it are inlined constants except
     * drawable7f02013f, which is a blank final.
     */
    public static final int drawable7f020133 = 0x7f020133;

    public static final int drawable7f020134 = 0x7f020134;

    public static final int drawable7f020135 = 0x7f020135;

    public static final int drawable7f020136 = 0x7f020136;

    public static final int drawable7f020137 = 0x7f020137;

    public static final int drawable7f020138 = 0x7f020138;

    public static final int drawable7f020139 = 0x7f020139;

    public static final int drawable7f02013a = 0x7f02013a;

    public static final int drawable7f02013b = 0x7f02013b;

    public static final int drawable7f02013c = 0x7f02013c;

    public static final int drawable7f02013d = 0x7f02013d;

    public static final int drawable7f02013e = 0x7f02013e;

    /**
     * Blank final, assigned 0x7f02013f in the static block. Reading it triggers initialization of
     * this class when that has not happened yet.
     */
    public static final int drawable7f02013f;

    public static final int drawable7f020140 = 0x7f020140;

    public static final int drawable7f020141 = 0x7f020141;

    public static final int drawable7f020142 = 0x7f020142;

    public static final int drawable7f020143 = 0x7f020143;

    public static final int drawable7f020144 = 0x7f020144;

    public static final int drawable7f020145 = 0x7f020145;

    public static final int drawable7f020146 = 0x7f020146;

    public static final int drawable7f020147 = 0x7f020147;

    public static final int drawable7f020148 = 0x7f020148;

    public static final int drawable7f020149 = 0x7f020149;

    public static final int drawable7f02014a = 0x7f02014a;

    public static final int drawable7f02014b = 0x7f02014b;

    public static final int drawable7f02014c = 0x7f02014c;

    /**
     * Run 0x7f020119 to 0x7f020132, continuing from 0x7f020118 above and ending just before
     * 0x7f020133.
     */
    public static final int drawable7f020119 = 0x7f020119;

    public static final int drawable7f02011a = 0x7f02011a;

    public static final int drawable7f02011b = 0x7f02011b;

    public static final int drawable7f02011c = 0x7f02011c;

    public static final int drawable7f02011d = 0x7f02011d;

    public static final int drawable7f02011e = 0x7f02011e;

    public static final int drawable7f02011f = 0x7f02011f;

    public static final int drawable7f020120 = 0x7f020120;

    public static final int drawable7f020121 = 0x7f020121;

    public static final int drawable7f020122 = 0x7f020122;

    public static final int drawable7f020123 = 0x7f020123;

    public static final int drawable7f020124 = 0x7f020124;

    public static final int drawable7f020125 = 0x7f020125;

    public static final int drawable7f020126 = 0x7f020126;

    public static final int drawable7f020127 = 0x7f020127;

    public static final int drawable7f020128 = 0x7f020128;

    public static final int drawable7f020129 = 0x7f020129;

    public static final int drawable7f02012a = 0x7f02012a;

    public static final int drawable7f02012b = 0x7f02012b;

    /**
     * Blank final, given 0x7f02012c in the static block. The field after it is an ordinary inlined
     * constant.
     */
    public static final int drawable7f02012c;

    public static final int drawable7f02012d = 0x7f02012d;

    /**
     * Blank final, given 0x7f02012e in the static block. It is the last blank final declared. The
     * static block assigns 0x7f02013f before this field and 0x7f02012c, but the order of those
     * assignments has no effect.
     */
    public static final int drawable7f02012e;

    public static final int drawable7f02012f = 0x7f02012f;

    public static final int drawable7f020130 = 0x7f020130;

    public static final int drawable7f020131 = 0x7f020131;

    public static final int drawable7f020132 = 0x7f020132;

    public static final int drawable7f020005 = 0x7f020005;

    /**
     * Run 0x7f020168 to 0x7f02016c. The next field jumps to 0x7f020170, so no field holds
     * 0x7f02016d to 0x7f02016f.
     */
    public static final int drawable7f020168 = 0x7f020168;

    public static final int drawable7f020169 = 0x7f020169;

    public static final int drawable7f02016a = 0x7f02016a;

    public static final int drawable7f02016b = 0x7f02016b;

    public static final int drawable7f02016c = 0x7f02016c;

    /**
     * Run 0x7f020170 through 0x7f020184.
     */
    public static final int drawable7f020170 = 0x7f020170;

    public static final int drawable7f020171 = 0x7f020171;

    public static final int drawable7f020172 = 0x7f020172;

    public static final int drawable7f020173 = 0x7f020173;

    public static final int drawable7f020174 = 0x7f020174;

    public static final int drawable7f020175 = 0x7f020175;

    public static final int drawable7f020176 = 0x7f020176;

    public static final int drawable7f020177 = 0x7f020177;

    public static final int drawable7f020178 = 0x7f020178;

    public static final int drawable7f020179 = 0x7f020179;

    public static final int drawable7f02017a = 0x7f02017a;

    public static final int drawable7f02017b = 0x7f02017b;

    public static final int drawable7f02017c = 0x7f02017c;

    public static final int drawable7f02017d = 0x7f02017d;

    public static final int drawable7f02017e = 0x7f02017e;

    public static final int drawable7f02017f = 0x7f02017f;

    public static final int drawable7f020180 = 0x7f020180;

    public static final int drawable7f020181 = 0x7f020181;

    public static final int drawable7f020182 = 0x7f020182;

    public static final int drawable7f020183 = 0x7f020183;

    public static final int drawable7f020184 = 0x7f020184;

    /**
     * Highest value in the table: 0x7f0201a4 is 2130837504 + 0x1a4 (420) = 2130837924. It sits
     * alone here, well away from its numeric neighbours further down.
     */
    public static final int drawable7f0201a4 = 0x7f0201a4;

    /**
     * Run 0x7f02014d to 0x7f020150, then 0x7f020153 onward. No field holds 0x7f020151 or
     * 0x7f020152.
     */
    public static final int drawable7f02014d = 0x7f02014d;

    public static final int drawable7f02014e = 0x7f02014e;

    public static final int drawable7f02014f = 0x7f02014f;

    public static final int drawable7f020150 = 0x7f020150;

    /**
     * Run 0x7f020153 through 0x7f020167, ending just below the 0x7f020168 run above.
     */
    public static final int drawable7f020153 = 0x7f020153;

    public static final int drawable7f020154 = 0x7f020154;

    public static final int drawable7f020155 = 0x7f020155;

    public static final int drawable7f020156 = 0x7f020156;

    public static final int drawable7f020157 = 0x7f020157;

    public static final int drawable7f020158 = 0x7f020158;

    public static final int drawable7f020159 = 0x7f020159;

    public static final int drawable7f02015a = 0x7f02015a;

    public static final int drawable7f02015b = 0x7f02015b;

    public static final int drawable7f02015c = 0x7f02015c;

    public static final int drawable7f02015d = 0x7f02015d;

    public static final int drawable7f02015e = 0x7f02015e;

    public static final int drawable7f02015f = 0x7f02015f;

    public static final int drawable7f020160 = 0x7f020160;

    public static final int drawable7f020161 = 0x7f020161;

    public static final int drawable7f020162 = 0x7f020162;

    public static final int drawable7f020163 = 0x7f020163;

    public static final int drawable7f020164 = 0x7f020164;

    public static final int drawable7f020165 = 0x7f020165;

    public static final int drawable7f020166 = 0x7f020166;

    public static final int drawable7f020167 = 0x7f020167;

    public static final int drawable7f020006 = 0x7f020006;

    /**
     * 0x7f0201a3 stands alone. The run after it, 0x7f020185 to 0x7f020197, continues from
     * 0x7f020184 above.
     */
    public static final int drawable7f0201a3 = 0x7f0201a3;

    public static final int drawable7f020185 = 0x7f020185;

    public static final int drawable7f020186 = 0x7f020186;

    public static final int drawable7f020187 = 0x7f020187;

    public static final int drawable7f020188 = 0x7f020188;

    public static final int drawable7f020189 = 0x7f020189;

    public static final int drawable7f02018a = 0x7f02018a;

    public static final int drawable7f02018b = 0x7f02018b;

    public static final int drawable7f02018c = 0x7f02018c;

    public static final int drawable7f02018d = 0x7f02018d;

    public static final int drawable7f02018e = 0x7f02018e;

    public static final int drawable7f02018f = 0x7f02018f;

    public static final int drawable7f020190 = 0x7f020190;

    public static final int drawable7f020191 = 0x7f020191;

    public static final int drawable7f020192 = 0x7f020192;

    public static final int drawable7f020193 = 0x7f020193;

    public static final int drawable7f020194 = 0x7f020194;

    public static final int drawable7f020195 = 0x7f020195;

    public static final int drawable7f020196 = 0x7f020196;

    public static final int drawable7f020197 = 0x7f020197;

    /**
     * Run 0x7f02019a to 0x7f02019f. No field holds 0x7f020198, 0x7f020199, 0x7f0201a0 or
     * 0x7f0201a1, and 0x7f0201a2 follows on its own.
     */
    public static final int drawable7f02019a = 0x7f02019a;

    public static final int drawable7f02019b = 0x7f02019b;

    public static final int drawable7f02019c = 0x7f02019c;

    public static final int drawable7f02019d = 0x7f02019d;

    public static final int drawable7f02019e = 0x7f02019e;

    public static final int drawable7f02019f = 0x7f02019f;

    public static final int drawable7f0201a2 = 0x7f0201a2;

    /**
     * The final run, 0x7f020007 through 0x7f020019. It ends one below 0x7f02001a, the first field
     * declared, so together with the head values 0x7f020000 to 0x7f020006 the low end has no
     * holes.
     */
    public static final int drawable7f020007 = 0x7f020007;

    public static final int drawable7f020008 = 0x7f020008;

    public static final int drawable7f020009 = 0x7f020009;

    public static final int drawable7f02000a = 0x7f02000a;

    public static final int drawable7f02000b = 0x7f02000b;

    public static final int drawable7f02000c = 0x7f02000c;

    public static final int drawable7f02000d = 0x7f02000d;

    public static final int drawable7f02000e = 0x7f02000e;

    public static final int drawable7f02000f = 0x7f02000f;

    public static final int drawable7f020010 = 0x7f020010;

    public static final int drawable7f020011 = 0x7f020011;

    public static final int drawable7f020012 = 0x7f020012;

    public static final int drawable7f020013 = 0x7f020013;

    public static final int drawable7f020014 = 0x7f020014;

    public static final int drawable7f020015 = 0x7f020015;

    public static final int drawable7f020016 = 0x7f020016;

    public static final int drawable7f020017 = 0x7f020017;

    public static final int drawable7f020018 = 0x7f020018;

    public static final int drawable7f020019 = 0x7f020019;

    // Assigned here rather than inline, so these are not compile-time constants
    static {
        // Each blank final must be assigned exactly once by the end of this block, or compilation
        // fails. A new field declared without an initializer therefore needs a line here, and a
        // second assignment to any of these fields is rejected. The assignments do not depend on
        // each other, so their order is free. They run after the constant variables are set, and
        // no code reads these fields before this block, so none of them is ever seen as zero.
        drawable7f020056 = 0x7f020056;
        drawable7f020062 = 0x7f020062;
        drawable7f0200ee = 0x7f0200ee;
        drawable7f0200f7 = 0x7f0200f7;
        drawable7f0200f8 = 0x7f0200f8;
        drawable7f0200f9 = 0x7f0200f9;
        drawable7f0200fa = 0x7f0200fa;
        drawable7f0200fe = 0x7f0200fe;
        drawable7f02013f = 0x7f02013f;
        drawable7f02012c = 0x7f02012c;
        drawable7f02012e = 0x7f02012e;
    }

    /**
     * This is the only field that takes its value from another class, from the field
     * notification_icon of R. Because it is declared after the static block, it is set after that
     * block runs. If the field it reads is a constant variable, javac copies the value in at
     * compile time. Otherwise R must be initialized before this line can complete.
     */
    public static final int notificationIcon = R.drawable.notification_icon;
}
