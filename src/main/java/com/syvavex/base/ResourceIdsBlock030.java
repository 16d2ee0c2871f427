/*
 * Maps named entries to fixed int resource ids, all 97 of them in type block 0x7f03, and has no
 * methods, instances or state. Each value equals 0x7f030000 plus the number after the underscore,
 * so the upper 16 bits stay the same and the low 16 bits carry the entry index. Every field is a
 * static final int set from a literal, which makes it a compile-time constant. Java copies such a
 * value into each class that reads it, so a changed value reaches callers only when they are
 * recompiled.
 */
package com.syvavex.base;

/* Generated resource ids of type 0x7f03; the suffix is the entry index. */
public final class ResourceIdsBlock030 {
    /**
     * Entry 0 sits exactly on the block base: 0x7f * 16777216 = 2130706432, plus 0x03 * 65536 =
     * 196608, gives 2130903040.
     */
    public static final int res030_0 = 2130903040;
    /**
     * The top byte 0x7f leaves bit 31 clear, so every id in this block is a positive int.
     */
    public static final int res030_1 = 2130903041;
    /**
     * Fields follow the text order of their names, so suffix 10 comes straight after suffix 1. The
     * order has no effect on values, and this one is still 2130903040 + 10 = 2130903050.
     */
    public static final int res030_10 = 2130903050;
    public static final int res030_11 = 2130903051;
    public static final int res030_12 = 2130903052;
    public static final int res030_13 = 2130903053;
    public static final int res030_14 = 2130903054;
    public static final int res030_15 = 2130903055;
    public static final int res030_16 = 2130903056;
    public static final int res030_17 = 2130903057;
    public static final int res030_18 = 2130903058;
    public static final int res030_19 = 2130903059;
    /**
     * Suffix 2 appears only after 19 for the same text ordering, and its value is 2130903040 + 2 =
     * 2130903042.
     */
    public static final int res030_2 = 2130903042;
    public static final int res030_20 = 2130903060;
    public static final int res030_21 = 2130903061;
    public static final int res030_22 = 2130903062;
    public static final int res030_23 = 2130903063;
    public static final int res030_24 = 2130903064;
    public static final int res030_25 = 2130903065;
    public static final int res030_26 = 2130903066;
    public static final int res030_27 = 2130903067;
    public static final int res030_28 = 2130903068;
    public static final int res030_29 = 2130903069;
    public static final int res030_3 = 2130903043;
    public static final int res030_30 = 2130903070;
    public static final int res030_31 = 2130903071;
    public static final int res030_32 = 2130903072;
    public static final int res030_33 = 2130903073;
    public static final int res030_34 = 2130903074;
    public static final int res030_35 = 2130903075;
    public static final int res030_36 = 2130903076;
    public static final int res030_37 = 2130903077;
    public static final int res030_38 = 2130903078;
    public static final int res030_39 = 2130903079;
    public static final int res030_4 = 2130903044;
    public static final int res030_40 = 2130903080;
    public static final int res030_41 = 2130903081;
    public static final int res030_42 = 2130903082;
    public static final int res030_43 = 2130903083;
    public static final int res030_44 = 2130903084;
    public static final int res030_45 = 2130903085;
    public static final int res030_46 = 2130903086;
    public static final int res030_47 = 2130903087;
    public static final int res030_48 = 2130903088;
    public static final int res030_49 = 2130903089;
    public static final int res030_5 = 2130903045;
    public static final int res030_50 = 2130903090;
    public static final int res030_51 = 2130903091;
    public static final int res030_52 = 2130903092;
    public static final int res030_53 = 2130903093;
    public static final int res030_54 = 2130903094;
    /**
     * The suffix jumps from 54 to 56 here, yet the value is 2130903040 + 56 = 2130903096. Each id
     * therefore follows its suffix, not its position in the list.
     */
    public static final int res030_56 = 2130903096;
    public static final int res030_57 = 2130903097;
    public static final int res030_58 = 2130903098;
    public static final int res030_59 = 2130903099;
    public static final int res030_6 = 2130903046;
    public static final int res030_60 = 2130903100;
    public static final int res030_61 = 2130903101;
    public static final int res030_62 = 2130903102;
    public static final int res030_63 = 2130903103;
    public static final int res030_64 = 2130903104;
    public static final int res030_65 = 2130903105;
    public static final int res030_66 = 2130903106;
    public static final int res030_67 = 2130903107;
    public static final int res030_68 = 2130903108;
    public static final int res030_69 = 2130903109;
    public static final int res030_7 = 2130903047;
    public static final int res030_70 = 2130903110;
    public static final int res030_71 = 2130903111;
    public static final int res030_72 = 2130903112;
    public static final int res030_73 = 2130903113;
    public static final int res030_74 = 2130903114;
    public static final int res030_75 = 2130903115;
    public static final int res030_76 = 2130903116;
    public static final int res030_77 = 2130903117;
    public static final int res030_78 = 2130903118;
    public static final int res030_79 = 2130903119;
    public static final int res030_8 = 2130903048;
    public static final int res030_80 = 2130903120;
    public static final int res030_81 = 2130903121;
    public static final int res030_82 = 2130903122;
    public static final int res030_83 = 2130903123;
    public static final int res030_84 = 2130903124;
    public static final int res030_85 = 2130903125;
    public static final int res030_86 = 2130903126;
    public static final int res030_87 = 2130903127;
    public static final int res030_88 = 2130903128;
    public static final int res030_89 = 2130903129;
    public static final int res030_9 = 2130903049;
    public static final int res030_90 = 2130903130;
    public static final int res030_91 = 2130903131;
    public static final int res030_92 = 2130903132;
    public static final int res030_93 = 2130903133;
    public static final int res030_94 = 2130903134;
    public static final int res030_95 = 2130903135;
    public static final int res030_96 = 2130903136;
    /**
     * This is the highest entry in the block: 97 is 0x61, which gives 0x7f030061 = 2130903137.
     * That is far below index 65535, the point where the index would spill into the type bits.
     */
    public static final int res030_97 = 2130903137;
}
