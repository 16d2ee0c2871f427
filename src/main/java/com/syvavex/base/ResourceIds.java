/*
 * Holds integer resource identifiers as public static final int fields so other code can refer to
 * resources by name. Each RES_ and id7f08 name spells its value in hex. For example, RES_7F06006A
 * holds 0x7f06006a and id7f080022 holds 0x7f080022. Some RES_ fields are set in their declaration
 * and are compile-time constants, while the blank finals among them get their value from the
 * single static block during class initialization. The fields from language_code onward copy ids
 * out of R.string, several of them under more than one name. No method is declared and nothing
 * changes after initialization.
 */
package com.syvavex.base;

// -----------------------------------
// Resource identifiers, named after their values
// -----------------------------------
public final class ResourceIds {

   /**
    * Blank final with no initializer, so the static block must assign it exactly once or the class
    * will not compile. Code outside this class reads its value at run time through a field access,
    * and that first read triggers initialization of ResourceIds. It cannot appear as a switch case
    * label or an annotation element value, because neither accepts a value that is not a constant
    * expression.
    */
   public static final int RES_7F06005C;
   public static final int RES_7F06005D;
   public static final int RES_7F06005E;
   /**
    * Set in its declaration to a literal, so this field is a constant variable and callers get
    * 0x7f06005f copied into their own class files. If this literal is edited, a caller that is not
    * recompiled keeps the old number. In decimal the value is 2131099743, which is 0x7f060000
    * (2131099648) plus 0x5f (95).
    */
   public static final int RES_7F06005F = 0x7f06005f;
   public static final int RES_7F060060;
   public static final int RES_7F060061;
   /**
    * A constant sitting between blank finals. Whether a RES_ field is a compile-time constant can
    * only be read from its own declaration, not from its neighbours. Moving a field from one form
    * to the other changes whether callers may use it as a case label.
    */
   public static final int RES_7F060062 = 0x7f060062;
   public static final int RES_7F060063;
   public static final int RES_7F060064;
   public static final int RES_7F060065;
   public static final int RES_7F060066;
   public static final int RES_7F060067;
   public static final int RES_7F060068;
   public static final int RES_7F060069;
   /**
    * Starts a run of literal-initialized fields from 0x7f06006a to 0x7f060075. All of them are
    * constants, so they may be switch case labels, and Java accepts the mixed case of the hex
    * literal. For example, 0x7f06006a is 2131099648 + 106 = 2131099754.
    */
   public static final int RES_7F06006A = 0x7f06006a;
   public static final int RES_7F06006B = 0x7f06006b;
   public static final int RES_7F06006C = 0x7f06006c;
   public static final int RES_7F06006D = 0x7f06006d;
   public static final int RES_7F06006E = 0x7f06006e;
   public static final int RES_7F06006F = 0x7f06006f;
   public static final int RES_7F060070 = 0x7f060070;
   public static final int RES_7F060071 = 0x7f060071;
   public static final int RES_7F060072 = 0x7f060072;
   public static final int RES_7F060073 = 0x7f060073;
   public static final int RES_7F060074 = 0x7f060074;
   public static final int RES_7F060075 = 0x7f060075;
   /**
    * Declaration order does not follow numeric order: this value is far below the neighbouring
    * 0x7f06007x and 0x7f06009x fields. Any code that walks these fields reflectively must not
    * assume they come back sorted by value, and the Java reflection API does not promise any order
    * either.
    */
   public static final int RES_7F060042 = 0x7f060042;
   /**
    * Starts a run from 0x7f060090 to 0x7f0600a9. It is declared before the 0x7f060076 to
    * 0x7f06008f run that follows it, so the two runs sit in the text in the reverse of their
    * numeric order.
    */
   public static final int RES_7F060090 = 0x7f060090;
   public static final int RES_7F060091 = 0x7f060091;
   public static final int RES_7F060092 = 0x7f060092;
   public static final int RES_7F060093 = 0x7f060093;
   public static final int RES_7F060094 = 0x7f060094;
   public static final int RES_7F060095 = 0x7f060095;
   public static final int RES_7F060096 = 0x7f060096;
   public static final int RES_7F060097 = 0x7f060097;
   public static final int RES_7F060098 = 0x7f060098;
   public static final int RES_7F060099 = 0x7f060099;
   public static final int RES_7F06009A = 0x7f06009a;
   public static final int RES_7F06009B = 0x7f06009b;
   public static final int RES_7F06009C = 0x7f06009c;
   public static final int RES_7F06009D = 0x7f06009d;
   public static final int RES_7F06009E = 0x7f06009e;
   public static final int RES_7F06009F = 0x7f06009f;
   public static final int RES_7F0600A0 = 0x7f0600a0;
   public static final int RES_7F0600A1 = 0x7f0600a1;
   public static final int RES_7F0600A2 = 0x7f0600a2;
   public static final int RES_7F0600A3 = 0x7f0600a3;
   public static final int RES_7F0600A4 = 0x7f0600a4;
   public static final int RES_7F0600A5 = 0x7f0600a5;
   public static final int RES_7F0600A6 = 0x7f0600a6;
   public static final int RES_7F0600A7 = 0x7f0600a7;
   public static final int RES_7F0600A8 = 0x7f0600a8;
   public static final int RES_7F0600A9 = 0x7f0600a9;
   /**
    * Run from 0x7f060076 to 0x7f06008f, all set by literal. The last value, 0x7f06008f, is one
    * below the 0x7f060090 that opens the run above, so the two runs join numerically even though
    * they are out of order in the text.
    */
   public static final int RES_7F060076 = 0x7f060076;
   public static final int RES_7F060077 = 0x7f060077;
   public static final int RES_7F060078 = 0x7f060078;
   public static final int RES_7F060079 = 0x7f060079;
   public static final int RES_7F06007A = 0x7f06007a;
   public static final int RES_7F06007B = 0x7f06007b;
   public static final int RES_7F06007C = 0x7f06007c;
   public static final int RES_7F06007D = 0x7f06007d;
   public static final int RES_7F06007E = 0x7f06007e;
   public static final int RES_7F06007F = 0x7f06007f;
   public static final int RES_7F060080 = 0x7f060080;
   public static final int RES_7F060081 = 0x7f060081;
   public static final int RES_7F060082 = 0x7f060082;
   public static final int RES_7F060083 = 0x7f060083;
   public static final int RES_7F060084 = 0x7f060084;
   public static final int RES_7F060085 = 0x7f060085;
   public static final int RES_7F060086 = 0x7f060086;
   public static final int RES_7F060087 = 0x7f060087;
   public static final int RES_7F060088 = 0x7f060088;
   public static final int RES_7F060089 = 0x7f060089;
   public static final int RES_7F06008A = 0x7f06008a;
   public static final int RES_7F06008B = 0x7f06008b;
   public static final int RES_7F06008C = 0x7f06008c;
   public static final int RES_7F06008D = 0x7f06008d;
   public static final int RES_7F06008E = 0x7f06008e;
   public static final int RES_7F06008F = 0x7f06008f;
   /**
    * Blank final between two constant runs. It is assigned near the top of the static block, after
    * the 0x7f06006x group. A switch over these ids has to use an if chain or a lookup for this
    * field, because it cannot be a case label.
    */
   public static final int RES_7F060043;
   /**
    * Run from 0x7f0600c4 to 0x7f0600dd. It is declared ahead of the 0x7f0600aa to 0x7f0600c3 run
    * below, continuing the pattern of blocks placed out of numeric order.
    */
   public static final int RES_7F0600C4 = 0x7f0600c4;
   public static final int RES_7F0600C5 = 0x7f0600c5;
   public static final int RES_7F0600C6 = 0x7f0600c6;
   public static final int RES_7F0600C7 = 0x7f0600c7;
   public static final int RES_7F0600C8 = 0x7f0600c8;
   public static final int RES_7F0600C9 = 0x7f0600c9;
   public static final int RES_7F0600CA = 0x7f0600ca;
   public static final int RES_7F0600CB = 0x7f0600cb;
   public static final int RES_7F0600CC = 0x7f0600cc;
   public static final int RES_7F0600CD = 0x7f0600cd;
   public static final int RES_7F0600CE = 0x7f0600ce;
   public static final int RES_7F0600CF = 0x7f0600cf;
   public static final int RES_7F0600D0 = 0x7f0600d0;
   public static final int RES_7F0600D1 = 0x7f0600d1;
   public static final int RES_7F0600D2 = 0x7f0600d2;
   public static final int RES_7F0600D3 = 0x7f0600d3;
   public static final int RES_7F0600D4 = 0x7f0600d4;
   public static final int RES_7F0600D5 = 0x7f0600d5;
   public static final int RES_7F0600D6 = 0x7f0600d6;
   public static final int RES_7F0600D7 = 0x7f0600d7;
   public static final int RES_7F0600D8 = 0x7f0600d8;
   public static final int RES_7F0600D9 = 0x7f0600d9;
   public static final int RES_7F0600DA = 0x7f0600da;
   public static final int RES_7F0600DB = 0x7f0600db;
   public static final int RES_7F0600DC = 0x7f0600dc;
   public static final int RES_7F0600DD = 0x7f0600dd;
   /**
    * Run from 0x7f0600aa to 0x7f0600c3, all constants. For a trace, 0x7f0600aa is 2131099648 + 170
    * = 2131099818, a number that may show up in place of a name when a resource id is logged.
    */
   public static final int RES_7F0600AA = 0x7f0600aa;
   public static final int RES_7F0600AB = 0x7f0600ab;
   public static final int RES_7F0600AC = 0x7f0600ac;
   public static final int RES_7F0600AD = 0x7f0600ad;
   public static final int RES_7F0600AE = 0x7f0600ae;
   public static final int RES_7F0600AF = 0x7f0600af;
   public static final int RES_7F0600B0 = 0x7f0600b0;
   public static final int RES_7F0600B1 = 0x7f0600b1;
   public static final int RES_7F0600B2 = 0x7f0600b2;
   public static final int RES_7F0600B3 = 0x7f0600b3;
   public static final int RES_7F0600B4 = 0x7f0600b4;
   public static final int RES_7F0600B5 = 0x7f0600b5;
   public static final int RES_7F0600B6 = 0x7f0600b6;
   public static final int RES_7F0600B7 = 0x7f0600b7;
   public static final int RES_7F0600B8 = 0x7f0600b8;
   public static final int RES_7F0600B9 = 0x7f0600b9;
   public static final int RES_7F0600BA = 0x7f0600ba;
   public static final int RES_7F0600BB = 0x7f0600bb;
   public static final int RES_7F0600BC = 0x7f0600bc;
   public static final int RES_7F0600BD = 0x7f0600bd;
   public static final int RES_7F0600BE = 0x7f0600be;
   public static final int RES_7F0600BF = 0x7f0600bf;
   public static final int RES_7F0600C0 = 0x7f0600c0;
   public static final int RES_7F0600C1 = 0x7f0600c1;
   public static final int RES_7F0600C2 = 0x7f0600c2;
   public static final int RES_7F0600C3 = 0x7f0600c3;
   /**
    * Blank final assigned in the static block. The fields from 0x7f060042 to 0x7f060052 are
    * declared one at a time, spread out in the text, and not all take the same form: 0x42, 0x46,
    * 0x4c, 0x4e and 0x4f are literals, while 0x43, 0x44, 0x45, 0x47 and others are blank finals.
    */
   public static final int RES_7F060044;
   /**
    * Opens a group from 0x7f0600f8 to 0x7f060111 that mixes forms field by field: 0x7f0600f8 is a
    * literal, while 0x7f0600f9 to 0x7f0600fb are blank finals. A caller that needs constant case
    * labels has to check each field it uses.
    */
   public static final int RES_7F0600F8 = 0x7f0600f8;
   public static final int RES_7F0600F9;
   public static final int RES_7F0600FA;
   public static final int RES_7F0600FB;
   public static final int RES_7F0600FC = 0x7f0600fc;
   public static final int RES_7F0600FD = 0x7f0600fd;
   /**
    * Blank final between literal fields 0x7f0600fd and 0x7f0600ff. Its assignment in the static
    * block comes right after the ones for 0x7f0600f9 to 0x7f0600fb.
    */
   public static final int RES_7F0600FE;
   public static final int RES_7F0600FF = 0x7f0600ff;
   public static final int RES_7F060100 = 0x7f060100;
   public static final int RES_7F060101 = 0x7f060101;
   public static final int RES_7F060102 = 0x7f060102;
   /**
    * Three blank finals, 0x7f060103 to 0x7f060105, assigned together in the static block. The
    * static block lists the assignments for this group in the same order as the declarations.
    */
   public static final int RES_7F060103;
   public static final int RES_7F060104;
   public static final int RES_7F060105;
   public static final int RES_7F060106 = 0x7f060106;
   public static final int RES_7F060107 = 0x7f060107;
   /**
    * Blank finals 0x7f060108 to 0x7f06010c, then two literals, then blank finals 0x7f06010f to
    * 0x7f060111. This is the last stretch of the 0x7f0600f8 group.
    */
   public static final int RES_7F060108;
   public static final int RES_7F060109;
   public static final int RES_7F06010A;
   public static final int RES_7F06010B;
   public static final int RES_7F06010C;
   public static final int RES_7F06010D = 0x7f06010d;
   public static final int RES_7F06010E = 0x7f06010e;
   public static final int RES_7F06010F;
   public static final int RES_7F060110;
   public static final int RES_7F060111;
   /**
    * Group from 0x7f0600de to 0x7f0600f7, declared after the higher 0x7f0600f8 group. Most of
    * these fields are literals. The blank ones, 0xe6, 0xea, 0xee, 0xef, 0xf5 and 0xf7, are
    * assigned in the static block after 0x7f060111.
    */
   public static final int RES_7F0600DE = 0x7f0600de;
   public static final int RES_7F0600DF = 0x7f0600df;
   public static final int RES_7F0600E0 = 0x7f0600e0;
   public static final int RES_7F0600E1 = 0x7f0600e1;
   public static final int RES_7F0600E2 = 0x7f0600e2;
   public static final int RES_7F0600E3 = 0x7f0600e3;
   public static final int RES_7F0600E4 = 0x7f0600e4;
   public static final int RES_7F0600E5 = 0x7f0600e5;
   /**
    * Blank final inside a run of constants. Changing it to a literal initializer would require
    * deleting its assignment from the static block, because a final field cannot be assigned
    * twice.
    */
   public static final int RES_7F0600E6;
   public static final int RES_7F0600E7 = 0x7f0600e7;
   public static final int RES_7F0600E8 = 0x7f0600e8;
   public static final int RES_7F0600E9 = 0x7f0600e9;
   public static final int RES_7F0600EA;
   public static final int RES_7F0600EB = 0x7f0600eb;
   public static final int RES_7F0600EC = 0x7f0600ec;
   public static final int RES_7F0600ED = 0x7f0600ed;
   public static final int RES_7F0600EE;
   public static final int RES_7F0600EF;
   public static final int RES_7F0600F0 = 0x7f0600f0;
   public static final int RES_7F0600F1 = 0x7f0600f1;
   public static final int RES_7F0600F2 = 0x7f0600f2;
   public static final int RES_7F0600F3 = 0x7f0600f3;
   public static final int RES_7F0600F4 = 0x7f0600f4;
   public static final int RES_7F0600F5;
   public static final int RES_7F0600F6 = 0x7f0600f6;
   public static final int RES_7F0600F7;
   /**
    * Blank final, assigned in the static block just before the 0x7f06012c run.
    */
   public static final int RES_7F060045;
   /**
    * Opens a run of blank finals from 0x7f06012c to 0x7f06013a, fifteen fields with no
    * initializer. The static block assigns them in the same order.
    */
   public static final int RES_7F06012C;
   public static final int RES_7F06012D;
   public static final int RES_7F06012E;
   public static final int RES_7F06012F;
   public static final int RES_7F060130;
   public static final int RES_7F060131;
   public static final int RES_7F060132;
   public static final int RES_7F060133;
   public static final int RES_7F060134;
   public static final int RES_7F060135;
   public static final int RES_7F060136;
   public static final int RES_7F060137;
   public static final int RES_7F060138;
   public static final int RES_7F060139;
   public static final int RES_7F06013A;
   /**
    * Literal fields from 0x7f06013b to 0x7f060141. Unlike the blank run just before them, these
    * are constants. The last one, 0x7f060141, is 2131099648 + 321 = 2131099969.
    */
   public static final int RES_7F06013B = 0x7f06013b;
   public static final int RES_7F06013C = 0x7f06013c;
   public static final int RES_7F06013D = 0x7f06013d;
   public static final int RES_7F06013E = 0x7f06013e;
   public static final int RES_7F06013F = 0x7f06013f;
   public static final int RES_7F060140 = 0x7f060140;
   public static final int RES_7F060141 = 0x7f060141;
   /**
    * The lowest value among the RES_ fields, 0x7f060000, whose low sixteen bits are all zero. In
    * decimal it is 2131099648. Because the top byte 0x7f is below 0x80, this and the other values
    * here are positive Java ints.
    */
   public static final int RES_7F060000 = 0x7f060000;
   public static final int RES_7F060001 = 0x7f060001;
   public static final int RES_7F060002 = 0x7f060002;
   public static final int RES_7F060003 = 0x7f060003;
   /**
    * Group from 0x7f060112 to 0x7f06012b in which blank finals outnumber literals. Only 0x113,
    * 0x116, 0x119, 0x11c, 0x11f, 0x121 and 0x125 carry initializers. The rest are assigned in the
    * static block after the 0x7f06013a assignment.
    */
   public static final int RES_7F060112;
   public static final int RES_7F060113 = 0x7f060113;
   public static final int RES_7F060114;
   public static final int RES_7F060115;
   public static final int RES_7F060116 = 0x7f060116;
   public static final int RES_7F060117;
   public static final int RES_7F060118;
   public static final int RES_7F060119 = 0x7f060119;
   public static final int RES_7F06011A;
   public static final int RES_7F06011B;
   public static final int RES_7F06011C = 0x7f06011c;
   public static final int RES_7F06011D;
   public static final int RES_7F06011E;
   public static final int RES_7F06011F = 0x7f06011f;
   public static final int RES_7F060120;
   public static final int RES_7F060121 = 0x7f060121;
   public static final int RES_7F060122;
   public static final int RES_7F060123;
   public static final int RES_7F060124;
   public static final int RES_7F060125 = 0x7f060125;
   public static final int RES_7F060126;
   public static final int RES_7F060127;
   public static final int RES_7F060128;
   public static final int RES_7F060129;
   public static final int RES_7F06012A;
   public static final int RES_7F06012B;
   /**
    * A literal, although the fields 0x7f060045 and 0x7f060047 on either side of it are blank
    * finals.
    */
   public static final int RES_7F060046 = 0x7f060046;
   /**
    * Literal fields 0x7f060151 to 0x7f060157, followed by the blank run 0x7f060158 to 0x7f06015d
    * and then a mixed tail up to 0x7f06016a.
    */
   public static final int RES_7F060151 = 0x7f060151;
   public static final int RES_7F060152 = 0x7f060152;
   public static final int RES_7F060153 = 0x7f060153;
   public static final int RES_7F060154 = 0x7f060154;
   public static final int RES_7F060155 = 0x7f060155;
   public static final int RES_7F060156 = 0x7f060156;
   public static final int RES_7F060157 = 0x7f060157;
   /**
    * Six blank finals, assigned in the static block in the same order, right after the 0x7f06012b
    * assignment.
    */
   public static final int RES_7F060158;
   public static final int RES_7F060159;
   public static final int RES_7F06015A;
   public static final int RES_7F06015B;
   public static final int RES_7F06015C;
   public static final int RES_7F06015D;
   public static final int RES_7F06015E = 0x7f06015e;
   public static final int RES_7F06015F = 0x7f06015f;
   public static final int RES_7F060160 = 0x7f060160;
   public static final int RES_7F060161 = 0x7f060161;
   public static final int RES_7F060162 = 0x7f060162;
   public static final int RES_7F060163 = 0x7f060163;
   public static final int RES_7F060164 = 0x7f060164;
   public static final int RES_7F060165;
   public static final int RES_7F060166 = 0x7f060166;
   public static final int RES_7F060167;
   public static final int RES_7F060168;
   public static final int RES_7F060169;
   public static final int RES_7F06016A = 0x7f06016a;
   /**
    * Literal run from 0x7f060004 to 0x7f060012. It continues numerically from 0x7f060003 above,
    * even though the 0x7f06015x group sits between them in the text.
    */
   public static final int RES_7F060004 = 0x7f060004;
   public static final int RES_7F060005 = 0x7f060005;
   public static final int RES_7F060006 = 0x7f060006;
   public static final int RES_7F060007 = 0x7f060007;
   public static final int RES_7F060008 = 0x7f060008;
   public static final int RES_7F060009 = 0x7f060009;
   public static final int RES_7F06000A = 0x7f06000a;
   public static final int RES_7F06000B = 0x7f06000b;
   public static final int RES_7F06000C = 0x7f06000c;
   public static final int RES_7F06000D = 0x7f06000d;
   public static final int RES_7F06000E = 0x7f06000e;
   public static final int RES_7F06000F = 0x7f06000f;
   public static final int RES_7F060010 = 0x7f060010;
   public static final int RES_7F060011 = 0x7f060011;
   public static final int RES_7F060012 = 0x7f060012;
   /**
    * Group from 0x7f060144 to 0x7f060150. Of these, 0x7f060148, 0x149, 0x14b, 0x14c and 0x14d are
    * blank finals, and the static block assigns them just before 0x7f060047.
    */
   public static final int RES_7F060144 = 0x7f060144;
   public static final int RES_7F060146 = 0x7f060146;
   public static final int RES_7F060148;
   public static final int RES_7F060149;
   public static final int RES_7F06014A = 0x7f06014a;
   public static final int RES_7F06014B;
   public static final int RES_7F06014C;
   public static final int RES_7F06014D;
   public static final int RES_7F06014E = 0x7f06014e;
   public static final int RES_7F06014F = 0x7f06014f;
   public static final int RES_7F060150 = 0x7f060150;
   /**
    * Blank final, assigned in the static block immediately before the 0x7f060185 run.
    */
   public static final int RES_7F060047;
   /**
    * Group from 0x7f060185 to 0x7f06019e. It opens with five blank finals, and later blank entries
    * include 0x18b, 0x193 to 0x195, 0x197 to 0x199 and 0x19e.
    */
   public static final int RES_7F060185;
   public static final int RES_7F060186;
   public static final int RES_7F060187;
   public static final int RES_7F060188;
   public static final int RES_7F060189;
   public static final int RES_7F06018A = 0x7f06018a;
   public static final int RES_7F06018B;
   public static final int RES_7F06018C = 0x7f06018c;
   public static final int RES_7F06018D = 0x7f06018d;
   public static final int RES_7F06018E = 0x7f06018e;
   public static final int RES_7F06018F = 0x7f06018f;
   public static final int RES_7F060190 = 0x7f060190;
   public static final int RES_7F060191 = 0x7f060191;
   public static final int RES_7F060192 = 0x7f060192;
   public static final int RES_7F060193;
   public static final int RES_7F060194;
   public static final int RES_7F060195;
   public static final int RES_7F060196 = 0x7f060196;
   public static final int RES_7F060197;
   public static final int RES_7F060198;
   public static final int RES_7F060199;
   public static final int RES_7F06019A = 0x7f06019a;
   public static final int RES_7F06019B = 0x7f06019b;
   public static final int RES_7F06019C = 0x7f06019c;
   public static final int RES_7F06019D = 0x7f06019d;
   public static final int RES_7F06019E;
   /**
    * Group from 0x7f06016b to 0x7f060184, declared after the higher 0x7f06018x group. Its blank
    * finals are 0x16b, 0x16f, 0x170, 0x174, 0x175, 0x178 to 0x17c, 0x180 and 0x184.
    */
   public static final int RES_7F06016B;
   public static final int RES_7F06016C = 0x7f06016c;
   public static final int RES_7F06016D = 0x7f06016d;
   public static final int RES_7F06016E = 0x7f06016e;
   public static final int RES_7F06016F;
   public static final int RES_7F060170;
   public static final int RES_7F060171 = 0x7f060171;
   public static final int RES_7F060172 = 0x7f060172;
   public static final int RES_7F060173 = 0x7f060173;
   public static final int RES_7F060174;
   public static final int RES_7F060175;
   public static final int RES_7F060176 = 0x7f060176;
   public static final int RES_7F060177 = 0x7f060177;
   public static final int RES_7F060178;
   public static final int RES_7F060179;
   public static final int RES_7F06017A;
   public static final int RES_7F06017B;
   public static final int RES_7F06017C;
   public static final int RES_7F06017D = 0x7f06017d;
   public static final int RES_7F06017E = 0x7f06017e;
   public static final int RES_7F06017F = 0x7f06017f;
   public static final int RES_7F060180;
   public static final int RES_7F060181 = 0x7f060181;
   public static final int RES_7F060182 = 0x7f060182;
   public static final int RES_7F060183 = 0x7f060183;
   public static final int RES_7F060184;
   /**
    * Blank final, assigned in the static block before the 0x7f0601ba to 0x7f0601bd run.
    */
   public static final int RES_7F060048;
   /**
    * Group from 0x7f0601b9 to 0x7f0601d2. Only 0x1ba to 0x1bd are blank, and the rest are
    * literals. For example, 0x7f0601b9 is 2131099648 + 441 = 2131100089.
    */
   public static final int RES_7F0601B9 = 0x7f0601b9;
   public static final int RES_7F0601BA;
   public static final int RES_7F0601BB;
   public static final int RES_7F0601BC;
   public static final int RES_7F0601BD;
   public static final int RES_7F0601BE = 0x7f0601be;
   public static final int RES_7F0601BF = 0x7f0601bf;
   public static final int RES_7F0601C0 = 0x7f0601c0;
   public static final int RES_7F0601C1 = 0x7f0601c1;
   public static final int RES_7F0601C2 = 0x7f0601c2;
   public static final int RES_7F0601C3 = 0x7f0601c3;
   public static final int RES_7F0601C4 = 0x7f0601c4;
   public static final int RES_7F0601C5 = 0x7f0601c5;
   public static final int RES_7F0601C6 = 0x7f0601c6;
   public static final int RES_7F0601C7 = 0x7f0601c7;
   public static final int RES_7F0601C8 = 0x7f0601c8;
   public static final int RES_7F0601C9 = 0x7f0601c9;
   public static final int RES_7F0601CA = 0x7f0601ca;
   public static final int RES_7F0601CB = 0x7f0601cb;
   public static final int RES_7F0601CC = 0x7f0601cc;
   public static final int RES_7F0601CD = 0x7f0601cd;
   public static final int RES_7F0601CE = 0x7f0601ce;
   public static final int RES_7F0601CF = 0x7f0601cf;
   public static final int RES_7F0601D0 = 0x7f0601d0;
   public static final int RES_7F0601D1 = 0x7f0601d1;
   public static final int RES_7F0601D2 = 0x7f0601d2;
   /**
    * Group from 0x7f06019f to 0x7f0601b8, declared after the higher 0x7f0601b9 group. Its blank
    * entries are assigned in the static block right after 0x7f0601bd.
    */
   public static final int RES_7F06019F;
   public static final int RES_7F0601A0;
   public static final int RES_7F0601A1 = 0x7f0601a1;
   public static final int RES_7F0601A2;
   public static final int RES_7F0601A3 = 0x7f0601a3;
   public static final int RES_7F0601A4 = 0x7f0601a4;
   public static final int RES_7F0601A5 = 0x7f0601a5;
   public static final int RES_7F0601A6 = 0x7f0601a6;
   public static final int RES_7F0601A7 = 0x7f0601a7;
   public static final int RES_7F0601A8;
   public static final int RES_7F0601A9;
   public static final int RES_7F0601AA;
   public static final int RES_7F0601AB;
   public static final int RES_7F0601AC = 0x7f0601ac;
   public static final int RES_7F0601AD;
   public static final int RES_7F0601AE;
   public static final int RES_7F0601AF;
   public static final int RES_7F0601B0;
   public static final int RES_7F0601B1 = 0x7f0601b1;
   public static final int RES_7F0601B2 = 0x7f0601b2;
   public static final int RES_7F0601B3 = 0x7f0601b3;
   public static final int RES_7F0601B4;
   public static final int RES_7F0601B5 = 0x7f0601b5;
   public static final int RES_7F0601B6 = 0x7f0601b6;
   public static final int RES_7F0601B7 = 0x7f0601b7;
   public static final int RES_7F0601B8 = 0x7f0601b8;
   /**
    * Blank final, assigned in the static block just before 0x7f06004a.
    */
   public static final int RES_7F060049;
   /**
    * Literal run from 0x7f060020 to 0x7f060039, all compile-time constants. Numerically it sits
    * between the 0x7f060012 and 0x7f06003a runs declared elsewhere in the text.
    */
   public static final int RES_7F060020 = 0x7f060020;
   public static final int RES_7F060021 = 0x7f060021;
   public static final int RES_7F060022 = 0x7f060022;
   public static final int RES_7F060023 = 0x7f060023;
   public static final int RES_7F060024 = 0x7f060024;
   public static final int RES_7F060025 = 0x7f060025;
   public static final int RES_7F060026 = 0x7f060026;
   public static final int RES_7F060027 = 0x7f060027;
   public static final int RES_7F060028 = 0x7f060028;
   public static final int RES_7F060029 = 0x7f060029;
   public static final int RES_7F06002A = 0x7f06002a;
   public static final int RES_7F06002B = 0x7f06002b;
   public static final int RES_7F06002C = 0x7f06002c;
   public static final int RES_7F06002D = 0x7f06002d;
   public static final int RES_7F06002E = 0x7f06002e;
   public static final int RES_7F06002F = 0x7f06002f;
   public static final int RES_7F060030 = 0x7f060030;
   public static final int RES_7F060031 = 0x7f060031;
   public static final int RES_7F060032 = 0x7f060032;
   public static final int RES_7F060033 = 0x7f060033;
   public static final int RES_7F060034 = 0x7f060034;
   public static final int RES_7F060035 = 0x7f060035;
   public static final int RES_7F060036 = 0x7f060036;
   public static final int RES_7F060037 = 0x7f060037;
   public static final int RES_7F060038 = 0x7f060038;
   public static final int RES_7F060039 = 0x7f060039;
   /**
    * Literal run from 0x7f0601d3 to 0x7f0601df, with no blank finals.
    */
   public static final int RES_7F0601D3 = 0x7f0601d3;
   public static final int RES_7F0601D4 = 0x7f0601d4;
   public static final int RES_7F0601D5 = 0x7f0601d5;
   public static final int RES_7F0601D6 = 0x7f0601d6;
   public static final int RES_7F0601D7 = 0x7f0601d7;
   public static final int RES_7F0601D8 = 0x7f0601d8;
   public static final int RES_7F0601D9 = 0x7f0601d9;
   public static final int RES_7F0601DA = 0x7f0601da;
   public static final int RES_7F0601DB = 0x7f0601db;
   public static final int RES_7F0601DC = 0x7f0601dc;
   public static final int RES_7F0601DD = 0x7f0601dd;
   public static final int RES_7F0601DE = 0x7f0601de;
   public static final int RES_7F0601DF = 0x7f0601df;
   /**
    * Literal run from 0x7f060013 to 0x7f06001f. It closes the numeric gap between 0x7f060012 and
    * 0x7f060020, which are declared much earlier.
    */
   public static final int RES_7F060013 = 0x7f060013;
   public static final int RES_7F060014 = 0x7f060014;
   public static final int RES_7F060015 = 0x7f060015;
   public static final int RES_7F060016 = 0x7f060016;
   public static final int RES_7F060017 = 0x7f060017;
   public static final int RES_7F060018 = 0x7f060018;
   public static final int RES_7F060019 = 0x7f060019;
   public static final int RES_7F06001A = 0x7f06001a;
   public static final int RES_7F06001B = 0x7f06001b;
   public static final int RES_7F06001C = 0x7f06001c;
   public static final int RES_7F06001D = 0x7f06001d;
   public static final int RES_7F06001E = 0x7f06001e;
   public static final int RES_7F06001F = 0x7f06001f;
   /**
    * Blank final, assigned in the static block right after 0x7f060049 and before 0x7f0601f5.
    */
   public static final int RES_7F06004A;
   /**
    * Group from 0x7f0601f5 to 0x7f060210. Its blank finals are 0x1f5 to 0x1f8, 0x1fc to 0x1fe,
    * 0x203 and 0x20e, and the static block assigns them in that order.
    */
   public static final int RES_7F0601F5;
   public static final int RES_7F0601F6;
   public static final int RES_7F0601F7;
   public static final int RES_7F0601F8;
   public static final int RES_7F0601F9 = 0x7f0601f9;
   public static final int RES_7F0601FA = 0x7f0601fa;
   public static final int RES_7F0601FB = 0x7f0601fb;
   public static final int RES_7F0601FC;
   public static final int RES_7F0601FD;
   public static final int RES_7F0601FE;
   public static final int RES_7F0601FF = 0x7f0601ff;
   public static final int RES_7F060200 = 0x7f060200;
   public static final int RES_7F060201 = 0x7f060201;
   public static final int RES_7F060202 = 0x7f060202;
   public static final int RES_7F060203;
   public static final int RES_7F060204 = 0x7f060204;
   public static final int RES_7F060205 = 0x7f060205;
   public static final int RES_7F060206 = 0x7f060206;
   public static final int RES_7F060207 = 0x7f060207;
   public static final int RES_7F060208 = 0x7f060208;
   /**
    * Constants from 0x7f06020a upward. No field in this group uses the value 0x7f060209, so a
    * switch that needs a case for each id here has no label for that number.
    */
   public static final int RES_7F06020A = 0x7f06020a;
   public static final int RES_7F06020B = 0x7f06020b;
   public static final int RES_7F06020C = 0x7f06020c;
   public static final int RES_7F06020E;
   public static final int RES_7F06020F = 0x7f06020f;
   public static final int RES_7F060210 = 0x7f060210;
   /**
    * Literal run from 0x7f06003a to 0x7f06003e, the top of the low-numbered series that starts at
    * 0x7f060000.
    */
   public static final int RES_7F06003A = 0x7f06003a;
   public static final int RES_7F06003B = 0x7f06003b;
   public static final int RES_7F06003C = 0x7f06003c;
   public static final int RES_7F06003D = 0x7f06003d;
   public static final int RES_7F06003E = 0x7f06003e;
   /**
    * Group from 0x7f0601e0 to 0x7f0601f4, declared after the higher 0x7f0601f5 group. It starts
    * with six blank finals, 0x1e0 to 0x1e5, and 0x1ec, 0x1ee and 0x1f1 are blank as well.
    */
   public static final int RES_7F0601E0;
   public static final int RES_7F0601E1;
   public static final int RES_7F0601E2;
   public static final int RES_7F0601E3;
   public static final int RES_7F0601E4;
   public static final int RES_7F0601E5;
   public static final int RES_7F0601E6 = 0x7f0601e6;
   public static final int RES_7F0601E7 = 0x7f0601e7;
   public static final int RES_7F0601E8 = 0x7f0601e8;
   public static final int RES_7F0601E9 = 0x7f0601e9;
   public static final int RES_7F0601EA = 0x7f0601ea;
   public static final int RES_7F0601EB = 0x7f0601eb;
   public static final int RES_7F0601EC;
   public static final int RES_7F0601ED = 0x7f0601ed;
   public static final int RES_7F0601EE;
   public static final int RES_7F0601EF = 0x7f0601ef;
   public static final int RES_7F0601F0 = 0x7f0601f0;
   public static final int RES_7F0601F1;
   public static final int RES_7F0601F2 = 0x7f0601f2;
   public static final int RES_7F0601F3 = 0x7f0601f3;
   public static final int RES_7F0601F4 = 0x7f0601f4;
   /**
    * Blank final, assigned in the static block before the 0x7f060241 entries.
    */
   public static final int RES_7F06004B;
   /**
    * Group from 0x7f06022f to 0x7f06024a. Its blank finals are 0x241, 0x242 and 0x244 to 0x247,
    * and everything else here carries a literal.
    */
   public static final int RES_7F06022F = 0x7f06022f;
   public static final int RES_7F060230 = 0x7f060230;
   public static final int RES_7F060231 = 0x7f060231;
   public static final int RES_7F060232 = 0x7f060232;
   public static final int RES_7F060233 = 0x7f060233;
   public static final int RES_7F060234 = 0x7f060234;
   public static final int RES_7F060235 = 0x7f060235;
   public static final int RES_7F060236 = 0x7f060236;
   public static final int RES_7F060237 = 0x7f060237;
   public static final int RES_7F060239 = 0x7f060239;
   public static final int RES_7F06023A = 0x7f06023a;
   public static final int RES_7F06023B = 0x7f06023b;
   public static final int RES_7F06023C = 0x7f06023c;
   public static final int RES_7F06023D = 0x7f06023d;
   public static final int RES_7F06023E = 0x7f06023e;
   public static final int RES_7F06023F = 0x7f06023f;
   public static final int RES_7F060241;
   public static final int RES_7F060242;
   public static final int RES_7F060243 = 0x7f060243;
   public static final int RES_7F060244;
   public static final int RES_7F060245;
   public static final int RES_7F060246;
   public static final int RES_7F060247;
   public static final int RES_7F060248 = 0x7f060248;
   public static final int RES_7F060249 = 0x7f060249;
   public static final int RES_7F06024A = 0x7f06024a;
   /**
    * Group from 0x7f060211 to 0x7f06022e. It opens with a blank run, 0x211 and 0x213 to 0x21b, and
    * 0x21d is blank too. The static block assigns them right after 0x7f060247.
    */
   public static final int RES_7F060211;
   public static final int RES_7F060213;
   public static final int RES_7F060214;
   public static final int RES_7F060215;
   public static final int RES_7F060216;
   public static final int RES_7F060217;
   public static final int RES_7F06021A;
   public static final int RES_7F06021B;
   public static final int RES_7F06021C = 0x7f06021c;
   public static final int RES_7F06021D;
   public static final int RES_7F06021E = 0x7f06021e;
   public static final int RES_7F06021F = 0x7f06021f;
   public static final int RES_7F060220 = 0x7f060220;
   public static final int RES_7F060221 = 0x7f060221;
   public static final int RES_7F060222 = 0x7f060222;
   public static final int RES_7F060223 = 0x7f060223;
   public static final int RES_7F060224 = 0x7f060224;
   public static final int RES_7F060225 = 0x7f060225;
   public static final int RES_7F060226 = 0x7f060226;
   public static final int RES_7F060227 = 0x7f060227;
   public static final int RES_7F060228 = 0x7f060228;
   public static final int RES_7F060229 = 0x7f060229;
   public static final int RES_7F06022A = 0x7f06022a;
   public static final int RES_7F06022B = 0x7f06022b;
   public static final int RES_7F06022C = 0x7f06022c;
   public static final int RES_7F06022E = 0x7f06022e;
   /**
    * A literal, so unlike 0x7f06004b and 0x7f06004d around it, this one may be used as a case
    * label.
    */
   public static final int RES_7F06004C = 0x7f06004c;
   /**
    * Group from 0x7f060265 to 0x7f06027e, almost entirely literals. Only 0x26c and 0x277 are blank
    * finals.
    */
   public static final int RES_7F060265 = 0x7f060265;
   public static final int RES_7F060266 = 0x7f060266;
   public static final int RES_7F060267 = 0x7f060267;
   public static final int RES_7F060268 = 0x7f060268;
   public static final int RES_7F060269 = 0x7f060269;
   public static final int RES_7F06026A = 0x7f06026a;
   public static final int RES_7F06026B = 0x7f06026b;
   public static final int RES_7F06026C;
   public static final int RES_7F06026D = 0x7f06026d;
   public static final int RES_7F06026E = 0x7f06026e;
   public static final int RES_7F06026F = 0x7f06026f;
   public static final int RES_7F060270 = 0x7f060270;
   public static final int RES_7F060271 = 0x7f060271;
   public static final int RES_7F060272 = 0x7f060272;
   public static final int RES_7F060273 = 0x7f060273;
   public static final int RES_7F060274 = 0x7f060274;
   public static final int RES_7F060275 = 0x7f060275;
   public static final int RES_7F060276 = 0x7f060276;
   public static final int RES_7F060277;
   public static final int RES_7F060278 = 0x7f060278;
   public static final int RES_7F060279 = 0x7f060279;
   public static final int RES_7F06027A = 0x7f06027a;
   public static final int RES_7F06027B = 0x7f06027b;
   public static final int RES_7F06027C = 0x7f06027c;
   public static final int RES_7F06027D = 0x7f06027d;
   public static final int RES_7F06027E = 0x7f06027e;
   /**
    * Group from 0x7f06024b to 0x7f060264. The blank ones are 0x24b to 0x24e, 0x252, 0x255, 0x256
    * and 0x258, and the static block assigns them after 0x7f060277.
    */
   public static final int RES_7F06024B;
   public static final int RES_7F06024C;
   public static final int RES_7F06024D;
   public static final int RES_7F06024E;
   public static final int RES_7F06024F = 0x7f06024f;
   public static final int RES_7F060250 = 0x7f060250;
   public static final int RES_7F060251 = 0x7f060251;
   public static final int RES_7F060252;
   public static final int RES_7F060253 = 0x7f060253;
   public static final int RES_7F060254 = 0x7f060254;
   public static final int RES_7F060255;
   public static final int RES_7F060256;
   public static final int RES_7F060257 = 0x7f060257;
   public static final int RES_7F060258;
   public static final int RES_7F060259 = 0x7f060259;
   public static final int RES_7F06025A = 0x7f06025a;
   public static final int RES_7F06025B = 0x7f06025b;
   public static final int RES_7F06025C = 0x7f06025c;
   public static final int RES_7F06025D = 0x7f06025d;
   public static final int RES_7F06025E = 0x7f06025e;
   public static final int RES_7F06025F = 0x7f06025f;
   public static final int RES_7F060260 = 0x7f060260;
   public static final int RES_7F060261 = 0x7f060261;
   public static final int RES_7F060262 = 0x7f060262;
   public static final int RES_7F060263 = 0x7f060263;
   public static final int RES_7F060264 = 0x7f060264;
   /**
    * Blank final, assigned in the static block right before 0x7f060299.
    */
   public static final int RES_7F06004D;
   /**
    * Group from 0x7f060298 to 0x7f0602b4. Blank finals cluster between 0x299 and 0x2ad, and the
    * last seven fields, 0x2ae to 0x2b4, are literals.
    */
   public static final int RES_7F060298 = 0x7f060298;
   public static final int RES_7F060299;
   public static final int RES_7F06029C = 0x7f06029c;
   public static final int RES_7F06029D;
   public static final int RES_7F06029F;
   public static final int RES_7F0602A0;
   public static final int RES_7F0602A1 = 0x7f0602a1;
   public static final int RES_7F0602A2 = 0x7f0602a2;
   public static final int RES_7F0602A3;
   public static final int RES_7F0602A4 = 0x7f0602a4;
   public static final int RES_7F0602A5;
   public static final int RES_7F0602A6;
   public static final int RES_7F0602A7 = 0x7f0602a7;
   public static final int RES_7F0602A8;
   public static final int RES_7F0602A9;
   public static final int RES_7F0602AA;
   public static final int RES_7F0602AB;
   public static final int RES_7F0602AC;
   public static final int RES_7F0602AD;
   public static final int RES_7F0602AE = 0x7f0602ae;
   public static final int RES_7F0602AF = 0x7f0602af;
   public static final int RES_7F0602B0 = 0x7f0602b0;
   public static final int RES_7F0602B1 = 0x7f0602b1;
   public static final int RES_7F0602B2 = 0x7f0602b2;
   public static final int RES_7F0602B3 = 0x7f0602b3;
   public static final int RES_7F0602B4 = 0x7f0602b4;
   /**
    * Group from 0x7f06027f to 0x7f060297. The blank entries are 0x28a, 0x28e to 0x290 and 0x296.
    */
   public static final int RES_7F06027F = 0x7f06027f;
   public static final int RES_7F060280 = 0x7f060280;
   public static final int RES_7F060281 = 0x7f060281;
   public static final int RES_7F060282 = 0x7f060282;
   public static final int RES_7F060283 = 0x7f060283;
   public static final int RES_7F060284 = 0x7f060284;
   public static final int RES_7F060285 = 0x7f060285;
   public static final int RES_7F060286 = 0x7f060286;
   public static final int RES_7F060287 = 0x7f060287;
   public static final int RES_7F060288 = 0x7f060288;
   public static final int RES_7F060289 = 0x7f060289;
   public static final int RES_7F06028A;
   public static final int RES_7F06028B = 0x7f06028b;
   public static final int RES_7F06028C = 0x7f06028c;
   public static final int RES_7F06028D = 0x7f06028d;
   public static final int RES_7F06028E;
   public static final int RES_7F06028F;
   public static final int RES_7F060290;
   public static final int RES_7F060291 = 0x7f060291;
   public static final int RES_7F060292 = 0x7f060292;
   public static final int RES_7F060293 = 0x7f060293;
   /**
    * A low value from the 0x7f06003x series, declared inside the 0x7f06029x group. Searching by
    * numeric neighbourhood will not find it, so search for its name.
    */
   public static final int RES_7F06003F = 0x7f06003f;
   public static final int RES_7F060294 = 0x7f060294;
   public static final int RES_7F060295 = 0x7f060295;
   public static final int RES_7F060296;
   public static final int RES_7F060297 = 0x7f060297;
   /**
    * A literal, placed between the 0x7f060297 field and the 0x7f0602d0 group.
    */
   public static final int RES_7F06004E = 0x7f06004e;
   /**
    * Group from 0x7f0602d0 to 0x7f0602f4. It starts with four blank finals, in decimal 0x7f0602d0
    * is 2131099648 + 720 = 2131100368, and all of its literal fields are constants.
    */
   public static final int RES_7F0602D0;
   public static final int RES_7F0602D1;
   public static final int RES_7F0602D2;
   public static final int RES_7F0602D3;
   public static final int RES_7F0602D4 = 0x7f0602d4;
   public static final int RES_7F0602D5;
   public static final int RES_7F0602D6;
   public static final int RES_7F0602D8 = 0x7f0602d8;
   public static final int RES_7F0602D9 = 0x7f0602d9;
   public static final int RES_7F0602DA = 0x7f0602da;
   public static final int RES_7F0602DB = 0x7f0602db;
   public static final int RES_7F0602DC;
   public static final int RES_7F0602DD;
   public static final int RES_7F0602DE = 0x7f0602de;
   public static final int RES_7F0602DF = 0x7f0602df;
   public static final int RES_7F0602E0;
   public static final int RES_7F0602E1;
   public static final int RES_7F0602E2;
   public static final int RES_7F0602E3;
   public static final int RES_7F0602E4 = 0x7f0602e4;
   public static final int RES_7F0602E5 = 0x7f0602e5;
   public static final int RES_7F0602E6 = 0x7f0602e6;
   public static final int RES_7F0602E7;
   /**
    * Literals 0x7f0602f2 to 0x7f0602f4, placed at the tail of the 0x7f0602dx group but ahead of
    * the 0x7f0602b5 run below.
    */
   public static final int RES_7F0602F2 = 0x7f0602f2;
   public static final int RES_7F0602F3 = 0x7f0602f3;
   public static final int RES_7F0602F4 = 0x7f0602f4;
   /**
    * Run from 0x7f0602b5 to 0x7f0602cf, all literals except 0x2c8, which the static block assigns
    * right after 0x7f0602e7.
    */
   public static final int RES_7F0602B5 = 0x7f0602b5;
   public static final int RES_7F0602B6 = 0x7f0602b6;
   public static final int RES_7F0602B7 = 0x7f0602b7;
   public static final int RES_7F0602B8 = 0x7f0602b8;
   public static final int RES_7F0602B9 = 0x7f0602b9;
   public static final int RES_7F0602BA = 0x7f0602ba;
   public static final int RES_7F0602BB = 0x7f0602bb;
   public static final int RES_7F0602BC = 0x7f0602bc;
   public static final int RES_7F0602BD = 0x7f0602bd;
   public static final int RES_7F0602BE = 0x7f0602be;
   public static final int RES_7F0602BF = 0x7f0602bf;
   public static final int RES_7F0602C0 = 0x7f0602c0;
   public static final int RES_7F0602C1 = 0x7f0602c1;
   public static final int RES_7F0602C2 = 0x7f0602c2;
   public static final int RES_7F0602C3 = 0x7f0602c3;
   public static final int RES_7F0602C4 = 0x7f0602c4;
   public static final int RES_7F0602C5 = 0x7f0602c5;
   public static final int RES_7F0602C6 = 0x7f0602c6;
   public static final int RES_7F0602C7 = 0x7f0602c7;
   public static final int RES_7F0602C8;
   public static final int RES_7F0602CA = 0x7f0602ca;
   public static final int RES_7F0602CB = 0x7f0602cb;
   public static final int RES_7F0602CC = 0x7f0602cc;
   public static final int RES_7F0602CD = 0x7f0602cd;
   public static final int RES_7F0602CE = 0x7f0602ce;
   public static final int RES_7F0602CF = 0x7f0602cf;
   /**
    * A literal. It is the last of the 0x7f06004x fields that are set in their declaration.
    */
   public static final int RES_7F06004F = 0x7f06004f;
   /**
    * Group from 0x7f060313 to 0x7f06032c. It opens with three blank finals, and a blank run from
    * 0x31b to 0x321 plus a blank 0x329 follow.
    */
   public static final int RES_7F060313;
   public static final int RES_7F060314;
   public static final int RES_7F060315;
   public static final int RES_7F060316 = 0x7f060316;
   public static final int RES_7F060317 = 0x7f060317;
   public static final int RES_7F060318 = 0x7f060318;
   public static final int RES_7F060319 = 0x7f060319;
   public static final int RES_7F06031A = 0x7f06031a;
   public static final int RES_7F06031B;
   public static final int RES_7F06031C;
   public static final int RES_7F06031D;
   public static final int RES_7F06031E;
   public static final int RES_7F06031F;
   public static final int RES_7F060320;
   public static final int RES_7F060321;
   public static final int RES_7F060323 = 0x7f060323;
   public static final int RES_7F060324 = 0x7f060324;
   public static final int RES_7F060325 = 0x7f060325;
   /**
    * A low 0x7f06004x value placed inside the 0x7f06032x group. It is a constant, so its position
    * in the text makes no difference to callers.
    */
   public static final int RES_7F060040 = 0x7f060040;
   public static final int RES_7F060326 = 0x7f060326;
   public static final int RES_7F060327 = 0x7f060327;
   public static final int RES_7F060328 = 0x7f060328;
   public static final int RES_7F060329;
   public static final int RES_7F06032A = 0x7f06032a;
   public static final int RES_7F06032B = 0x7f06032b;
   public static final int RES_7F06032C = 0x7f06032c;
   /**
    * Group from 0x7f0602f5 to 0x7f060312. Blank entries include 0x2f7, 0x2f8, 0x300, 0x301, 0x306,
    * 0x309 to 0x30e, 0x311 and 0x312.
    */
   public static final int RES_7F0602F5 = 0x7f0602f5;
   public static final int RES_7F0602F6 = 0x7f0602f6;
   public static final int RES_7F0602F7;
   public static final int RES_7F0602F8;
   public static final int RES_7F0602FA = 0x7f0602fa;
   public static final int RES_7F0602FE = 0x7f0602fe;
   public static final int RES_7F0602FF = 0x7f0602ff;
   public static final int RES_7F060300;
   public static final int RES_7F060301;
   public static final int RES_7F060302 = 0x7f060302;
   public static final int RES_7F060303 = 0x7f060303;
   public static final int RES_7F060304 = 0x7f060304;
   public static final int RES_7F060305 = 0x7f060305;
   public static final int RES_7F060306;
   public static final int RES_7F060307 = 0x7f060307;
   public static final int RES_7F060308 = 0x7f060308;
   public static final int RES_7F060309;
   public static final int RES_7F06030A;
   public static final int RES_7F06030B;
   public static final int RES_7F06030C;
   public static final int RES_7F06030D;
   public static final int RES_7F06030E;
   public static final int RES_7F06030F = 0x7f06030f;
   public static final int RES_7F060310 = 0x7f060310;
   public static final int RES_7F060311;
   public static final int RES_7F060312;
   /**
    * Blank final, assigned in the static block just after 0x7f060312.
    */
   public static final int RES_7F060050;
   /**
    * Unbroken literal run from 0x7f060349 to 0x7f060362. In decimal, 0x7f060349 is 2131099648 +
    * 841 = 2131100489.
    */
   public static final int RES_7F060349 = 0x7f060349;
   public static final int RES_7F06034A = 0x7f06034a;
   public static final int RES_7F06034B = 0x7f06034b;
   public static final int RES_7F06034C = 0x7f06034c;
   public static final int RES_7F06034D = 0x7f06034d;
   public static final int RES_7F06034E = 0x7f06034e;
   public static final int RES_7F06034F = 0x7f06034f;
   public static final int RES_7F060350 = 0x7f060350;
   public static final int RES_7F060351 = 0x7f060351;
   public static final int RES_7F060352 = 0x7f060352;
   public static final int RES_7F060353 = 0x7f060353;
   public static final int RES_7F060354 = 0x7f060354;
   public static final int RES_7F060355 = 0x7f060355;
   public static final int RES_7F060356 = 0x7f060356;
   public static final int RES_7F060357 = 0x7f060357;
   public static final int RES_7F060358 = 0x7f060358;
   public static final int RES_7F060359 = 0x7f060359;
   public static final int RES_7F06035A = 0x7f06035a;
   public static final int RES_7F06035B = 0x7f06035b;
   public static final int RES_7F06035C = 0x7f06035c;
   public static final int RES_7F06035D = 0x7f06035d;
   public static final int RES_7F06035E = 0x7f06035e;
   public static final int RES_7F06035F = 0x7f06035f;
   public static final int RES_7F060360 = 0x7f060360;
   public static final int RES_7F060361 = 0x7f060361;
   public static final int RES_7F060362 = 0x7f060362;
   /**
    * Group from 0x7f06032d to 0x7f060348. Only 0x331, 0x332 and 0x337 are blank finals.
    */
   public static final int RES_7F06032D = 0x7f06032d;
   public static final int RES_7F06032E = 0x7f06032e;
   public static final int RES_7F060331;
   public static final int RES_7F060332;
   public static final int RES_7F060333 = 0x7f060333;
   public static final int RES_7F060334 = 0x7f060334;
   public static final int RES_7F060335 = 0x7f060335;
   public static final int RES_7F060336 = 0x7f060336;
   public static final int RES_7F060337;
   public static final int RES_7F060338 = 0x7f060338;
   public static final int RES_7F060339 = 0x7f060339;
   public static final int RES_7F06033A = 0x7f06033a;
   public static final int RES_7F06033B = 0x7f06033b;
   public static final int RES_7F06033C = 0x7f06033c;
   public static final int RES_7F06033D = 0x7f06033d;
   public static final int RES_7F06033E = 0x7f06033e;
   public static final int RES_7F06033F = 0x7f06033f;
   public static final int RES_7F060340 = 0x7f060340;
   public static final int RES_7F060341 = 0x7f060341;
   public static final int RES_7F060342 = 0x7f060342;
   public static final int RES_7F060343 = 0x7f060343;
   public static final int RES_7F060344 = 0x7f060344;
   public static final int RES_7F060345 = 0x7f060345;
   public static final int RES_7F060346 = 0x7f060346;
   public static final int RES_7F060347 = 0x7f060347;
   public static final int RES_7F060348 = 0x7f060348;
   /**
    * Blank final, assigned in the static block just before the 0x7f06038x entries.
    */
   public static final int RES_7F060051;
   /**
    * Group from 0x7f060381 to 0x7f06039a. Its blank finals are 0x389 to 0x38c, 0x394 and 0x399.
    */
   public static final int RES_7F060381 = 0x7f060381;
   public static final int RES_7F060382 = 0x7f060382;
   public static final int RES_7F060383 = 0x7f060383;
   public static final int RES_7F060384 = 0x7f060384;
   public static final int RES_7F060385 = 0x7f060385;
   public static final int RES_7F060386 = 0x7f060386;
   public static final int RES_7F060387 = 0x7f060387;
   public static final int RES_7F060388 = 0x7f060388;
   public static final int RES_7F060389;
   public static final int RES_7F06038A;
   public static final int RES_7F06038B;
   public static final int RES_7F06038C;
   public static final int RES_7F06038D = 0x7f06038d;
   public static final int RES_7F06038E = 0x7f06038e;
   public static final int RES_7F06038F = 0x7f06038f;
   /**
    * Another low value declared in the middle of a high group, in the same way as 0x7f06003f and
    * 0x7f060040.
    */
   public static final int RES_7F060041 = 0x7f060041;
   public static final int RES_7F060390 = 0x7f060390;
   public static final int RES_7F060391 = 0x7f060391;
   public static final int RES_7F060392 = 0x7f060392;
   public static final int RES_7F060393 = 0x7f060393;
   public static final int RES_7F060394;
   public static final int RES_7F060395 = 0x7f060395;
   public static final int RES_7F060397 = 0x7f060397;
   public static final int RES_7F060398 = 0x7f060398;
   public static final int RES_7F060399;
   public static final int RES_7F06039A = 0x7f06039a;
   /**
    * Group from 0x7f060363 to 0x7f060380. Its blank entries are assigned in the static block after
    * 0x7f060399, ending with 0x7f06037f.
    */
   public static final int RES_7F060363 = 0x7f060363;
   public static final int RES_7F060364 = 0x7f060364;
   public static final int RES_7F060365 = 0x7f060365;
   public static final int RES_7F060366 = 0x7f060366;
   public static final int RES_7F060367 = 0x7f060367;
   public static final int RES_7F060368 = 0x7f060368;
   public static final int RES_7F060369;
   public static final int RES_7F06036D;
   public static final int RES_7F06036F = 0x7f06036f;
   public static final int RES_7F060370 = 0x7f060370;
   public static final int RES_7F060371 = 0x7f060371;
   public static final int RES_7F060372 = 0x7f060372;
   public static final int RES_7F060373 = 0x7f060373;
   public static final int RES_7F060374 = 0x7f060374;
   public static final int RES_7F060375;
   public static final int RES_7F060376;
   public static final int RES_7F060377 = 0x7f060377;
   public static final int RES_7F060378 = 0x7f060378;
   public static final int RES_7F060379;
   public static final int RES_7F06037A = 0x7f06037a;
   public static final int RES_7F06037B = 0x7f06037b;
   public static final int RES_7F06037C = 0x7f06037c;
   public static final int RES_7F06037D;
   public static final int RES_7F06037E;
   public static final int RES_7F06037F;
   public static final int RES_7F060380 = 0x7f060380;
   /**
    * Blank final, assigned in the static block after 0x7f06037f.
    */
   public static final int RES_7F060052;
   /**
    * The highest RES_ value declared, 0x7f06039b, which is 2131099648 + 923 = 2131100571. It is a
    * literal, so it is a constant.
    */
   public static final int RES_7F06039B = 0x7f06039b;
   /**
    * Closing run of blank finals from 0x7f060053 to 0x7f06005b. These are the last assignments in
    * the static block, and they fill the span just below the 0x7f06005c field that opens the
    * class.
    */
   public static final int RES_7F060053;
   public static final int RES_7F060054;
   public static final int RES_7F060055;
   public static final int RES_7F060056;
   public static final int RES_7F060057;
   public static final int RES_7F060058;
   public static final int RES_7F060059;
   public static final int RES_7F06005A;
   public static final int RES_7F06005B;

   // Assigned at class initialization, so these are not compile-time constants
   static {
      // Runs once, when the JVM initializes ResourceIds, which happens on the first read of a
      // blank final. Reading a constant field does not start initialization. The
      // literal-initialized fields already hold their values before this block starts. This block
      // appears in the text before the R.string-based fields, so those fields are initialized
      // after it. If a statement added here read one of them, it would see 0 unless the R.string
      // field it copies is itself a constant.
      RES_7F06005C = 0x7f06005c;
      RES_7F06005D = 0x7f06005d;
      RES_7F06005E = 0x7f06005e;
      RES_7F060060 = 0x7f060060;
      RES_7F060061 = 0x7f060061;
      RES_7F060063 = 0x7f060063;
      RES_7F060064 = 0x7f060064;
      RES_7F060065 = 0x7f060065;
      RES_7F060066 = 0x7f060066;
      RES_7F060067 = 0x7f060067;
      RES_7F060068 = 0x7f060068;
      RES_7F060069 = 0x7f060069;
      // Assignments follow the same order as the blank declarations, so each entry can be matched
      // against its declaration. An assignment that is dropped or repeated makes compilation fail,
      // under Java's definite-assignment rules for blank final fields.
      RES_7F060043 = 0x7f060043;
      RES_7F060044 = 0x7f060044;
      RES_7F0600F9 = 0x7f0600f9;
      RES_7F0600FA = 0x7f0600fa;
      RES_7F0600FB = 0x7f0600fb;
      RES_7F0600FE = 0x7f0600fe;
      RES_7F060103 = 0x7f060103;
      RES_7F060104 = 0x7f060104;
      RES_7F060105 = 0x7f060105;
      RES_7F060108 = 0x7f060108;
      RES_7F060109 = 0x7f060109;
      RES_7F06010A = 0x7f06010a;
      RES_7F06010B = 0x7f06010b;
      RES_7F06010C = 0x7f06010c;
      RES_7F06010F = 0x7f06010f;
      RES_7F060110 = 0x7f060110;
      RES_7F060111 = 0x7f060111;
      RES_7F0600E6 = 0x7f0600e6;
      RES_7F0600EA = 0x7f0600ea;
      RES_7F0600EE = 0x7f0600ee;
      RES_7F0600EF = 0x7f0600ef;
      RES_7F0600F5 = 0x7f0600f5;
      RES_7F0600F7 = 0x7f0600f7;
      // Start of the assignments for the 0x7f06012c to 0x7f06013a run, which has no
      // literal-initialized members.
      RES_7F060045 = 0x7f060045;
      RES_7F06012C = 0x7f06012c;
      RES_7F06012D = 0x7f06012d;
      RES_7F06012E = 0x7f06012e;
      RES_7F06012F = 0x7f06012f;
      RES_7F060130 = 0x7f060130;
      RES_7F060131 = 0x7f060131;
      RES_7F060132 = 0x7f060132;
      RES_7F060133 = 0x7f060133;
      RES_7F060134 = 0x7f060134;
      RES_7F060135 = 0x7f060135;
      RES_7F060136 = 0x7f060136;
      RES_7F060137 = 0x7f060137;
      RES_7F060138 = 0x7f060138;
      RES_7F060139 = 0x7f060139;
      RES_7F06013A = 0x7f06013a;
      RES_7F060112 = 0x7f060112;
      RES_7F060114 = 0x7f060114;
      RES_7F060115 = 0x7f060115;
      RES_7F060117 = 0x7f060117;
      RES_7F060118 = 0x7f060118;
      RES_7F06011A = 0x7f06011a;
      RES_7F06011B = 0x7f06011b;
      RES_7F06011D = 0x7f06011d;
      RES_7F06011E = 0x7f06011e;
      RES_7F060120 = 0x7f060120;
      RES_7F060122 = 0x7f060122;
      RES_7F060123 = 0x7f060123;
      RES_7F060124 = 0x7f060124;
      RES_7F060126 = 0x7f060126;
      RES_7F060127 = 0x7f060127;
      RES_7F060128 = 0x7f060128;
      RES_7F060129 = 0x7f060129;
      RES_7F06012A = 0x7f06012a;
      RES_7F06012B = 0x7f06012b;
      // Assignments for the 0x7f060158 group, then 0x7f060165 and 0x7f060167 to 0x7f060169, then
      // 0x7f060148 to 0x7f06014d.
      RES_7F060158 = 0x7f060158;
      RES_7F060159 = 0x7f060159;
      RES_7F06015A = 0x7f06015a;
      RES_7F06015B = 0x7f06015b;
      RES_7F06015C = 0x7f06015c;
      RES_7F06015D = 0x7f06015d;
      RES_7F060165 = 0x7f060165;
      RES_7F060167 = 0x7f060167;
      RES_7F060168 = 0x7f060168;
      RES_7F060169 = 0x7f060169;
      RES_7F060148 = 0x7f060148;
      RES_7F060149 = 0x7f060149;
      RES_7F06014B = 0x7f06014b;
      RES_7F06014C = 0x7f06014c;
      RES_7F06014D = 0x7f06014d;
      // From here the block follows the 0x7f060185 group and then the 0x7f06016b group, matching
      // the order in which they are declared.
      RES_7F060047 = 0x7f060047;
      RES_7F060185 = 0x7f060185;
      RES_7F060186 = 0x7f060186;
      RES_7F060187 = 0x7f060187;
      RES_7F060188 = 0x7f060188;
      RES_7F060189 = 0x7f060189;
      RES_7F06018B = 0x7f06018b;
      RES_7F060193 = 0x7f060193;
      RES_7F060194 = 0x7f060194;
      RES_7F060195 = 0x7f060195;
      RES_7F060197 = 0x7f060197;
      RES_7F060198 = 0x7f060198;
      RES_7F060199 = 0x7f060199;
      RES_7F06019E = 0x7f06019e;
      RES_7F06016B = 0x7f06016b;
      RES_7F06016F = 0x7f06016f;
      RES_7F060170 = 0x7f060170;
      RES_7F060174 = 0x7f060174;
      RES_7F060175 = 0x7f060175;
      RES_7F060178 = 0x7f060178;
      RES_7F060179 = 0x7f060179;
      RES_7F06017A = 0x7f06017a;
      RES_7F06017B = 0x7f06017b;
      RES_7F06017C = 0x7f06017c;
      RES_7F060180 = 0x7f060180;
      RES_7F060184 = 0x7f060184;
      // Assignments for 0x7f0601ba to 0x7f0601bd, followed by the blank members of the 0x7f06019f
      // group.
      RES_7F060048 = 0x7f060048;
      RES_7F0601BA = 0x7f0601ba;
      RES_7F0601BB = 0x7f0601bb;
      RES_7F0601BC = 0x7f0601bc;
      RES_7F0601BD = 0x7f0601bd;
      RES_7F06019F = 0x7f06019f;
      RES_7F0601A0 = 0x7f0601a0;
      RES_7F0601A2 = 0x7f0601a2;
      RES_7F0601A8 = 0x7f0601a8;
      RES_7F0601A9 = 0x7f0601a9;
      RES_7F0601AA = 0x7f0601aa;
      RES_7F0601AB = 0x7f0601ab;
      RES_7F0601AD = 0x7f0601ad;
      RES_7F0601AE = 0x7f0601ae;
      RES_7F0601AF = 0x7f0601af;
      RES_7F0601B0 = 0x7f0601b0;
      RES_7F0601B4 = 0x7f0601b4;
      // 0x7f060049 and 0x7f06004a lead into the blank members of the 0x7f0601f5 group and then the
      // 0x7f0601e0 group.
      RES_7F060049 = 0x7f060049;
      RES_7F06004A = 0x7f06004a;
      RES_7F0601F5 = 0x7f0601f5;
      RES_7F0601F6 = 0x7f0601f6;
      RES_7F0601F7 = 0x7f0601f7;
      RES_7F0601F8 = 0x7f0601f8;
      RES_7F0601FC = 0x7f0601fc;
      RES_7F0601FD = 0x7f0601fd;
      RES_7F0601FE = 0x7f0601fe;
      RES_7F060203 = 0x7f060203;
      RES_7F06020E = 0x7f06020e;
      RES_7F0601E0 = 0x7f0601e0;
      RES_7F0601E1 = 0x7f0601e1;
      RES_7F0601E2 = 0x7f0601e2;
      RES_7F0601E3 = 0x7f0601e3;
      RES_7F0601E4 = 0x7f0601e4;
      RES_7F0601E5 = 0x7f0601e5;
      RES_7F0601EC = 0x7f0601ec;
      RES_7F0601EE = 0x7f0601ee;
      RES_7F0601F1 = 0x7f0601f1;
      // Blank members of the 0x7f06022f group come first, then those of the 0x7f060211 group, as
      // in the declarations.
      RES_7F06004B = 0x7f06004b;
      RES_7F060241 = 0x7f060241;
      RES_7F060242 = 0x7f060242;
      RES_7F060244 = 0x7f060244;
      RES_7F060245 = 0x7f060245;
      RES_7F060246 = 0x7f060246;
      RES_7F060247 = 0x7f060247;
      RES_7F060211 = 0x7f060211;
      RES_7F060213 = 0x7f060213;
      RES_7F060214 = 0x7f060214;
      RES_7F060215 = 0x7f060215;
      RES_7F060216 = 0x7f060216;
      RES_7F060217 = 0x7f060217;
      RES_7F06021A = 0x7f06021a;
      RES_7F06021B = 0x7f06021b;
      RES_7F06021D = 0x7f06021d;
      // 0x7f06026c and 0x7f060277 are the only blank fields of the 0x7f060265 group. The
      // 0x7f06024b group's blank members follow.
      RES_7F06026C = 0x7f06026c;
      RES_7F060277 = 0x7f060277;
      RES_7F06024B = 0x7f06024b;
      RES_7F06024C = 0x7f06024c;
      RES_7F06024D = 0x7f06024d;
      RES_7F06024E = 0x7f06024e;
      RES_7F060252 = 0x7f060252;
      RES_7F060255 = 0x7f060255;
      RES_7F060256 = 0x7f060256;
      RES_7F060258 = 0x7f060258;
      // Covers the blank members of the 0x7f060298 group, then 0x7f06028a to 0x7f060296, then the
      // 0x7f0602d0 group.
      RES_7F06004D = 0x7f06004d;
      RES_7F060299 = 0x7f060299;
      RES_7F06029D = 0x7f06029d;
      RES_7F06029F = 0x7f06029f;
      RES_7F0602A0 = 0x7f0602a0;
      RES_7F0602A3 = 0x7f0602a3;
      RES_7F0602A5 = 0x7f0602a5;
      RES_7F0602A6 = 0x7f0602a6;
      RES_7F0602A8 = 0x7f0602a8;
      RES_7F0602A9 = 0x7f0602a9;
      RES_7F0602AA = 0x7f0602aa;
      RES_7F0602AB = 0x7f0602ab;
      RES_7F0602AC = 0x7f0602ac;
      RES_7F0602AD = 0x7f0602ad;
      RES_7F06028A = 0x7f06028a;
      RES_7F06028E = 0x7f06028e;
      RES_7F06028F = 0x7f06028f;
      RES_7F060290 = 0x7f060290;
      RES_7F060296 = 0x7f060296;
      RES_7F0602D0 = 0x7f0602d0;
      RES_7F0602D1 = 0x7f0602d1;
      RES_7F0602D2 = 0x7f0602d2;
      RES_7F0602D3 = 0x7f0602d3;
      RES_7F0602D5 = 0x7f0602d5;
      RES_7F0602D6 = 0x7f0602d6;
      RES_7F0602DC = 0x7f0602dc;
      RES_7F0602DD = 0x7f0602dd;
      RES_7F0602E0 = 0x7f0602e0;
      RES_7F0602E1 = 0x7f0602e1;
      RES_7F0602E2 = 0x7f0602e2;
      RES_7F0602E3 = 0x7f0602e3;
      RES_7F0602E7 = 0x7f0602e7;
      RES_7F0602C8 = 0x7f0602c8;
      // Assignments for the 0x7f060313 group, then the 0x7f0602f5 group, mirroring the
      // declarations from 0x7f060313 on.
      RES_7F060313 = 0x7f060313;
      RES_7F060314 = 0x7f060314;
      RES_7F060315 = 0x7f060315;
      RES_7F06031B = 0x7f06031b;
      RES_7F06031C = 0x7f06031c;
      RES_7F06031D = 0x7f06031d;
      RES_7F06031E = 0x7f06031e;
      RES_7F06031F = 0x7f06031f;
      RES_7F060320 = 0x7f060320;
      RES_7F060321 = 0x7f060321;
      RES_7F060329 = 0x7f060329;
      RES_7F0602F7 = 0x7f0602f7;
      RES_7F0602F8 = 0x7f0602f8;
      RES_7F060300 = 0x7f060300;
      RES_7F060301 = 0x7f060301;
      RES_7F060306 = 0x7f060306;
      RES_7F060309 = 0x7f060309;
      RES_7F06030A = 0x7f06030a;
      RES_7F06030B = 0x7f06030b;
      RES_7F06030C = 0x7f06030c;
      RES_7F06030D = 0x7f06030d;
      RES_7F06030E = 0x7f06030e;
      RES_7F060311 = 0x7f060311;
      RES_7F060312 = 0x7f060312;
      // 0x7f060050, then the three blank fields of the 0x7f06032d group, then 0x7f060051.
      RES_7F060050 = 0x7f060050;
      RES_7F060331 = 0x7f060331;
      RES_7F060332 = 0x7f060332;
      RES_7F060337 = 0x7f060337;
      RES_7F060051 = 0x7f060051;
      // Blank members of the 0x7f060381 group, followed by those of the 0x7f060363 group.
      RES_7F060389 = 0x7f060389;
      RES_7F06038A = 0x7f06038a;
      RES_7F06038B = 0x7f06038b;
      RES_7F06038C = 0x7f06038c;
      RES_7F060394 = 0x7f060394;
      RES_7F060399 = 0x7f060399;
      RES_7F060369 = 0x7f060369;
      RES_7F06036D = 0x7f06036d;
      RES_7F060375 = 0x7f060375;
      RES_7F060376 = 0x7f060376;
      RES_7F060379 = 0x7f060379;
      RES_7F06037D = 0x7f06037d;
      RES_7F06037E = 0x7f06037e;
      RES_7F06037F = 0x7f06037f;
      // The block ends with 0x7f060052 to 0x7f06005b. After this line, every blank final in the
      // class holds its value and none can change.
      RES_7F060052 = 0x7f060052;
      RES_7F060053 = 0x7f060053;
      RES_7F060054 = 0x7f060054;
      RES_7F060055 = 0x7f060055;
      RES_7F060056 = 0x7f060056;
      RES_7F060057 = 0x7f060057;
      RES_7F060058 = 0x7f060058;
      RES_7F060059 = 0x7f060059;
      RES_7F06005A = 0x7f06005a;
      RES_7F06005B = 0x7f06005b;
   }

    /**
     * The id7f08 fields below have no blank finals, so each is a compile-time constant. Callers inline these
     * values, so a change here reaches them only after they are recompiled. All of them can serve as
     * switch case labels.
     */

    public static final int id7f080008 = 0x7f080008;

    /**
     * The id7f08 values run from 0x7f080000 to 0x7f08005d and, like the RES_ fields, are declared
     * out of numeric order. In decimal, 0x7f080000 is 2130706432 + 524288 = 2131230720. Their hex
     * digits are lowercase in both the name and the literal, unlike the uppercase RES_ names.
     */
    public static final int id7f080009 = 0x7f080009;

    /**
     * Jumps from 0x7f080009 to 0x7f080022. The run from 0x7f080023 to 0x7f080030 follows, so code
     * that needs these ids sorted must sort by value, not by position in the text.
     */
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

    /**
     * A low value placed after the 0x7f08002x run. Its numeric neighbours 0x7f08000b and
     * 0x7f08000d are declared elsewhere.
     */
    public static final int id7f08000c = 0x7f08000c;

    public static final int id7f080031 = 0x7f080031;

    public static final int id7f080032 = 0x7f080032;

    public static final int id7f080033 = 0x7f080033;

    /**
     * 0x7f080010 sits between 0x7f080033 and 0x7f080034 in the text. Numerically it follows
     * 0x7f08000f, which is declared much further down.
     */
    public static final int id7f080010 = 0x7f080010;

    public static final int id7f080034 = 0x7f080034;

    public static final int id7f080035 = 0x7f080035;

    public static final int id7f08000d = 0x7f08000d;

    /**
     * Run from 0x7f08004e to 0x7f08005d. Its last value, 0x7f08005d, is the highest id7f08 value,
     * 2131230720 + 93 = 2131230813.
     */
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

    /**
     * Run from 0x7f080036 to 0x7f080041, declared after the higher 0x7f08004e run. Duplicate case
     * labels are a compile error, so a switch that uses these ids as labels relies on their values
     * being distinct.
     */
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
     * Low values 0x7f080003 and 0x7f080004 are interleaved with the 0x7f080042 to 0x7f08004d run.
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

    /**
     * 0x7f080001, then 0x7f08000e to 0x7f080013, then 0x7f080002: small values kept close together
     * but not in sorted order.
     */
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

    /**
     * The lowest id7f08 value, 0x7f080000. A check such as value >= id7f080000 works only because
     * this field holds the minimum.
     */
    public static final int id7f080000 = 0x7f080000;

    public static final int id7f08001b = 0x7f08001b;

    public static final int id7f08001c = 0x7f08001c;

    public static final int id7f08001d = 0x7f08001d;

    public static final int id7f08001e = 0x7f08001e;

    public static final int id7f080005 = 0x7f080005;

    public static final int id7f08001f = 0x7f08001f;

    public static final int id7f080020 = 0x7f080020;

    public static final int id7f080021 = 0x7f080021;

    /**
     * 0x7f080006 and 0x7f080007 close the id7f08 list. Together with 0x7f080005 above, they fill
     * the low end of the range.
     */
    public static final int id7f080006 = 0x7f080006;

    public static final int id7f080007 = 0x7f080007;

    /**
     * From here each field copies an id out of R.string. Whether it is a compile-time constant
     * depends on how that R.string field is declared. If it is not constant, these fields are set
     * in textual order during class initialization, after the static block. language_code shares
     * its R.string source with dateFormatLanguage, lang_code and lang.
     */
    public static final int language_code = R.string.language_code;
    /**
     * Shares R.string.request_failed with requestFailed and requestFailedMessage, so all three
     * compare equal with ==. Code that maps an id back to one of these names cannot tell which
     * name was used.
     */
    public static final int request_failed = R.string.request_failed;
    /**
     * Uppercase names copy the identically named R.string fields, so renaming the string resource
     * would also require renaming this reference.
     */
    public static final int RECONNECTING = R.string.RECONNECTING;
    public static final int RECONNECT_FAILED = R.string.RECONNECT_FAILED;
    /**
     * Refers to R.string.error_title, a different R field from R.string.errorTitle used by
     * errorTitle further down. The two hold separate ids even though their names differ only in
     * style.
     */
    public static final int error_title = R.string.error_title;
    public static final int connection_lost_message = R.string.connection_lost_message;
    public static final int tournament_in_progress = R.string.tournament_in_progress;
    /**
     * The singular and plural forms here and on the next three lines are four separate R.string
     * fields, so choosing between them by count is left to whoever reads these ids.
     */
    public static final int unitSingular = R.string.unitSingular;
    public static final int unitPlural = R.string.unitPlural;
    public static final int altUnitSingular = R.string.altUnitSingular;
    public static final int altUnitPlural = R.string.altUnitPlural;
    /**
     * The four exit-dialog ids and the two message variants below each point to their own R.string
     * field, and none of them is aliased.
     */
    public static final int exit_dialog_title = R.string.exit_dialog_title;
    public static final int exit_game = R.string.exit_game;
    public static final int cancel = R.string.cancel;
    public static final int reconnect = R.string.reconnect;
    public static final int exit_dialog_message = R.string.exit_dialog_message;
    public static final int exit_dialog_message_reconnect = R.string.exit_dialog_message_reconnect;
    /**
     * The free_win fields each copy a distinct R.string field. The prefix and suffix are two ids,
     * not one combined string.
     */
    public static final int free_win_title_prefix = R.string.free_win_title_prefix;
    public static final int free_win_title_suffix = R.string.free_win_title_suffix;
    public static final int free_win_message = R.string.free_win_message;
    public static final int free_win_details = R.string.free_win_details;
    /**
     * The action_ fields each map one-to-one to a same-named R.string field.
     */
    public static final int action_undo = R.string.action_undo;
    public static final int action_start = R.string.action_start;
    public static final int action_new_game = R.string.action_new_game;
    public static final int action_continue = R.string.action_continue;
    public static final int action_select = R.string.action_select;
    /**
     * Keeps the exact name of its R.string field, MESSAGE_1_20, with no alias.
     */
    public static final int MESSAGE_1_20 = R.string.MESSAGE_1_20;
    /**
     * The ERROR_0_ names copy same-named R.string fields, and the name is the only link between a
     * group number and its string. These fields hold distinct R.string references, so none of them
     * is an alias of another.
     */
    public static final int ERROR_0_2 = R.string.ERROR_0_2;
    public static final int ERROR_0_3 = R.string.ERROR_0_3;
    public static final int ERROR_0_4 = R.string.ERROR_0_4;
    public static final int ERROR_0_5 = R.string.ERROR_0_5;
    public static final int ERROR_0_6 = R.string.ERROR_0_6;
    public static final int ERROR_0_7 = R.string.ERROR_0_7;
    public static final int ERROR_0_8 = R.string.ERROR_0_8;
    public static final int ERROR_0_9 = R.string.ERROR_0_9;
    public static final int ERROR_0_10 = R.string.ERROR_0_10;
    public static final int ERROR_0_11 = R.string.ERROR_0_11;
    public static final int ERROR_0_12 = R.string.ERROR_0_12;
    public static final int ERROR_0_13 = R.string.ERROR_0_13;
    public static final int ERROR_0_14 = R.string.ERROR_0_14;
    public static final int ERROR_0_15 = R.string.ERROR_0_15;
    public static final int ERROR_0_16 = R.string.ERROR_0_16;
    public static final int ERROR_0_17 = R.string.ERROR_0_17;
    public static final int ERROR_0_18 = R.string.ERROR_0_18;
    public static final int ERROR_0_19 = R.string.ERROR_0_19;
    public static final int ERROR_0_20 = R.string.ERROR_0_20;
    public static final int ERROR_0_21 = R.string.ERROR_0_21;
    /**
     * The ERROR_1_ fields follow the same one-to-one naming with R.string as the ERROR_0_ fields.
     */
    public static final int ERROR_1_0 = R.string.ERROR_1_0;
    public static final int ERROR_1_1 = R.string.ERROR_1_1;
    public static final int ERROR_1_3 = R.string.ERROR_1_3;
    public static final int ERROR_1_4 = R.string.ERROR_1_4;
    public static final int ERROR_1_5 = R.string.ERROR_1_5;
    public static final int ERROR_1_6 = R.string.ERROR_1_6;
    public static final int ERROR_1_7 = R.string.ERROR_1_7;
    public static final int ERROR_1_8 = R.string.ERROR_1_8;
    public static final int ERROR_1_9 = R.string.ERROR_1_9;
    public static final int ERROR_1_10 = R.string.ERROR_1_10;
    public static final int ERROR_1_11 = R.string.ERROR_1_11;
    public static final int ERROR_1_12 = R.string.ERROR_1_12;
    public static final int ERROR_1_13 = R.string.ERROR_1_13;
    public static final int ERROR_1_14 = R.string.ERROR_1_14;
    public static final int ERROR_1_15 = R.string.ERROR_1_15;
    public static final int ERROR_1_16 = R.string.ERROR_1_16;
    public static final int ERROR_1_17 = R.string.ERROR_1_17;
    public static final int ERROR_1_18 = R.string.ERROR_1_18;
    public static final int ERROR_1_19 = R.string.ERROR_1_19;
    /**
     * The ERROR_3_ fields. The numbers after the group are not consecutive, so code that builds
     * the name from a group and an index must use only the suffixes declared here.
     */
    public static final int ERROR_3_0 = R.string.ERROR_3_0;
    public static final int ERROR_3_1 = R.string.ERROR_3_1;
    public static final int ERROR_3_2 = R.string.ERROR_3_2;
    public static final int ERROR_3_3 = R.string.ERROR_3_3;
    public static final int ERROR_3_4 = R.string.ERROR_3_4;
    public static final int ERROR_3_11 = R.string.ERROR_3_11;
    public static final int ERROR_3_12 = R.string.ERROR_3_12;
    public static final int ERROR_3_14 = R.string.ERROR_3_14;
    public static final int ERROR_3_20 = R.string.ERROR_3_20;
    /**
     * The ERROR_4_ fields, which also do not run consecutively: 0, 1, 2, then 4.
     */
    public static final int ERROR_4_0 = R.string.ERROR_4_0;
    public static final int ERROR_4_1 = R.string.ERROR_4_1;
    public static final int ERROR_4_2 = R.string.ERROR_4_2;
    public static final int ERROR_4_4 = R.string.ERROR_4_4;
    /**
     * The ERROR_6_ fields run from 0 to 12 with no break.
     */
    public static final int ERROR_6_0 = R.string.ERROR_6_0;
    public static final int ERROR_6_1 = R.string.ERROR_6_1;
    public static final int ERROR_6_2 = R.string.ERROR_6_2;
    public static final int ERROR_6_3 = R.string.ERROR_6_3;
    public static final int ERROR_6_4 = R.string.ERROR_6_4;
    public static final int ERROR_6_5 = R.string.ERROR_6_5;
    public static final int ERROR_6_6 = R.string.ERROR_6_6;
    public static final int ERROR_6_7 = R.string.ERROR_6_7;
    public static final int ERROR_6_8 = R.string.ERROR_6_8;
    public static final int ERROR_6_9 = R.string.ERROR_6_9;
    public static final int ERROR_6_10 = R.string.ERROR_6_10;
    public static final int ERROR_6_11 = R.string.ERROR_6_11;
    public static final int ERROR_6_12 = R.string.ERROR_6_12;
    /**
     * Copies R.string.app_name under a different name. It is the only field that takes its value
     * from that R field.
     */
    public static final int DIALOG_TITLE = R.string.app_name;
    /**
     * Same value as language_code, lang_code and lang. Pointing one of them at another R field
     * would not change the others.
     */
    public static final int dateFormatLanguage = R.string.language_code;
    public static final int errorTitle = R.string.errorTitle;
    /**
     * Shares R.string.ok with okButton. A switch using both as labels would not compile if both
     * are constants, because their values would be equal.
     */
    public static final int ok = R.string.ok;
    public static final int loading = R.string.loading;
    public static final int nameHint = R.string.nameHint;
    public static final int nameAvailable = R.string.nameAvailable;
    public static final int nameUnavailable = R.string.nameUnavailable;
    public static final int nameCheckFailed = R.string.nameCheckFailed;
    /**
     * The registerErrorCode fields copy same-named R.string fields, with registerErrorDefault as a
     * separate id. Choosing one by a numeric code is left to the calling code.
     */
    public static final int registerErrorCode26 = R.string.registerErrorCode26;
    public static final int registerErrorCode28 = R.string.registerErrorCode28;
    public static final int registerErrorCode29 = R.string.registerErrorCode29;
    public static final int registerErrorCode30 = R.string.registerErrorCode30;
    public static final int registerErrorDefault = R.string.registerErrorDefault;
    /**
     * The registered message and title, and the progress title after them, are distinct R.string
     * fields.
     */
    public static final int registeredMessage = R.string.registeredMessage;
    public static final int registeredTitle = R.string.registeredTitle;
    public static final int registerProgressTitle = R.string.registerProgressTitle;
    public static final int resetSuccessTitle = R.string.resetSuccessTitle;
    public static final int resetSuccessMessage = R.string.resetSuccessMessage;
    /**
     * Holds a single coded reset error plus a default. The number exists only in the name, so
     * nothing here maps a number to a field.
     */
    public static final int resetErrorCode101 = R.string.resetErrorCode101;
    public static final int resetErrorDefault = R.string.resetErrorDefault;
    public static final int emailConfirmedMessage = R.string.emailConfirmedMessage;
    public static final int emailConfirmedTitle = R.string.emailConfirmedTitle;
    /**
     * The two coded confirmation errors and confirmErrorDefault each copy their own R.string
     * field.
     */
    public static final int confirmErrorCode18 = R.string.confirmErrorCode18;
    public static final int confirmErrorCode19 = R.string.confirmErrorCode19;
    public static final int confirmErrorDefault = R.string.confirmErrorDefault;
    public static final int pager_messages_header = R.string.pager_messages_header;
    public static final int pager_challenges_header = R.string.pager_challenges_header;
    public static final int promotion_info = R.string.promotion_info;
    public static final int successDialogButton = R.string.successDialogButton;
    public static final int vipSignupSuccessMessage = R.string.vipSignupSuccessMessage;
    public static final int vipSignupSuccessTitle = R.string.vipSignupSuccessTitle;
    /**
     * The VIP signup code 38 and code 33 messages and the general vipSignupErrorMessage are three
     * separate ids.
     */
    public static final int vipSignupErrorCode38Message = R.string.vipSignupErrorCode38Message;
    public static final int vipSignupErrorCode33Message = R.string.vipSignupErrorCode33Message;
    public static final int vipSignupErrorMessage = R.string.vipSignupErrorMessage;
    public static final int progressMessage = R.string.progressMessage;
    /**
     * stateLabel further down shares R.string.usaRegionLabel, so the two fields are
     * interchangeable by value.
     */
    public static final int usaRegionLabel = R.string.usaRegionLabel;
    /**
     * provinceLabel shares R.string.nonUsaRegionLabel with this field.
     */
    public static final int nonUsaRegionLabel = R.string.nonUsaRegionLabel;
    public static final int mobfox_publisher_id = R.string.mobfox_publisher_id;
    /**
     * Holds only the id of the string. Whatever formatting the text needs happens in the code that
     * loads it.
     */
    public static final int results_countdown_format = R.string.results_countdown_format;
    public static final int contact_status = R.string.contact_status;
    public static final int terms_html = R.string.terms_html;
    public static final int choose_topic = R.string.choose_topic;
    /**
     * The required-field ids here and on the next four lines are five separate R.string fields,
     * one per check.
     */
    public static final int name_required = R.string.name_required;
    public static final int email_required = R.string.email_required;
    public static final int invalid_email = R.string.invalid_email;
    public static final int topic_required = R.string.topic_required;
    public static final int message_required = R.string.message_required;
    /**
     * Another alias of R.string.language_code, with the same value as language_code,
     * dateFormatLanguage and lang.
     */
    public static final int lang_code = R.string.language_code;
    /**
     * contact_sending and message_sent copy separate R.string fields.
     */
    public static final int contact_sending = R.string.contact_sending;
    public static final int message_sent = R.string.message_sent;
    public static final int progress_title = R.string.progress_title;
    public static final int logging_in = R.string.logging_in;
    public static final int connection_error = R.string.connection_error;
    public static final int network_settings = R.string.network_settings;
    public static final int login_rejected = R.string.login_rejected;
    /**
     * The four update ids are distinct R.string fields with no aliases.
     */
    public static final int update_title = R.string.update_title;
    public static final int update_message = R.string.update_message;
    public static final int update_button = R.string.update_button;
    public static final int update_later = R.string.update_later;
    public static final int account_error = R.string.account_error;
    /**
     * The confirm_email title, message and button each come from their own R.string field.
     */
    public static final int confirm_email_title = R.string.confirm_email_title;
    public static final int confirm_email_message = R.string.confirm_email_message;
    public static final int confirm_email_button = R.string.confirm_email_button;
    public static final int no_network_settings = R.string.no_network_settings;
    public static final int account_progress_message = R.string.account_progress_message;
    public static final int account_load_error = R.string.account_load_error;
    /**
     * The fourth name for R.string.language_code.
     */
    public static final int lang = R.string.language_code;
    /**
     * pleaseWait, please_wait and pleaseWaitMessage all take R.string.pleaseWait, so changing the
     * text behind one changes all three.
     */
    public static final int pleaseWait = R.string.pleaseWait;
    public static final int please_wait = R.string.pleaseWait;
    public static final int pleaseWaitMessage = R.string.pleaseWait;
    public static final int updatingTitle = R.string.updatingTitle;
    /**
     * requestFailed and requestFailedMessage both copy R.string.request_failed and equal
     * request_failed declared near the top.
     */
    public static final int requestFailed = R.string.request_failed;
    public static final int requestFailedMessage = R.string.request_failed;
    /**
     * Same value as ok.
     */
    public static final int okButton = R.string.ok;
    /**
     * The loginErrorCode fields copy same-named R.string fields, for codes 4 to 7.
     */
    public static final int loginErrorCode4 = R.string.loginErrorCode4;
    public static final int loginErrorCode5 = R.string.loginErrorCode5;
    public static final int loginErrorCode6 = R.string.loginErrorCode6;
    public static final int loginErrorCode7 = R.string.loginErrorCode7;
    public static final int passwordChanged = R.string.passwordChanged;
    public static final int passwordChangeFailed = R.string.passwordChangeFailed;
    /**
     * Copies R.string.nameErrorCode10, a separate id from the name availability ids declared
     * earlier.
     */
    public static final int nameErrorCode10 = R.string.nameErrorCode10;
    public static final int addressInvalidMessage = R.string.addressInvalidMessage;
    public static final int addressRejectedMessage = R.string.addressRejectedMessage;
    public static final int email_rejected = R.string.email_rejected;
    /**
     * stateLabel and provinceLabel repeat usaRegionLabel and nonUsaRegionLabel under different
     * names, so values read through either name match.
     */
    public static final int stateLabel = R.string.usaRegionLabel;
    public static final int provinceLabel = R.string.nonUsaRegionLabel;
    /**
     * The cashout ids copy five separate R.string fields, one per stage or failure.
     */
    public static final int cashoutProgressTitle = R.string.cashoutProgressTitle;
    public static final int cashoutListErrorMessage = R.string.cashoutListErrorMessage;
    public static final int cashoutRequestErrorMessage = R.string.cashoutRequestErrorMessage;
    public static final int cashoutCancelErrorMessage = R.string.cashoutCancelErrorMessage;
    public static final int cashoutTimePrefix = R.string.cashoutTimePrefix;
    public static final int statementProgressTitle = R.string.statementProgressTitle;
    /**
     * The statement format ids, like statementProgressTitle, hold only R.string ids. Arguments are
     * supplied wherever the strings are loaded.
     */
    public static final int statementSummaryFormat = R.string.statementSummaryFormat;
    public static final int statementCountFormat = R.string.statementCountFormat;
    public static final int statementCreditsFormat = R.string.statementCreditsFormat;
    public static final int statementDebitsFormat = R.string.statementDebitsFormat;
}
