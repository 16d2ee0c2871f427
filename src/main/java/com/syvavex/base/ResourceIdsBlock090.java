/*
 * Declares 346 int constants that give fixed resource ids in type block 0x7f09, one per named
 * entry, with no methods or mutable state. Every value is 0x7f090000 plus the number after the
 * underscore, so the low 16 bits hold the entry index and the upper bits never change across the
 * file. Declarations run in text order of the names up to suffix 99 and in numeric order from 100
 * onward, and the index sequence skips a few numbers. Neither of these affects any value. As
 * static final literals these are compile-time constants, so they are inlined into callers and can
 * serve as switch case labels.
 */
package com.syvavex.base;

/* Generated resource ids of type 0x7f09; the suffix is the entry index. */
public final class ResourceIdsBlock090 {
    /**
     * This is the block base: 0x7f * 16777216 = 2130706432, plus 0x09 * 65536 = 589824, gives
     * 2131296256 for entry 0. Subtracting this base from any value in the file gives back its
     * suffix.
     */
    public static final int res090_0 = 2131296256;
    /**
     * Each value is the base plus a distinct suffix, so no two constants share a value and all of
     * them can appear together as case labels in one switch. The 0x7f top byte keeps bit 31 clear,
     * so each value is a positive int.
     */
    public static final int res090_1 = 2131296257;
    /**
     * Text ordering places suffix 10 right after suffix 1, and the value is still 2131296256 + 10
     * = 2131296266.
     */
    public static final int res090_10 = 2131296266;
    public static final int res090_11 = 2131296267;
    public static final int res090_12 = 2131296268;
    public static final int res090_13 = 2131296269;
    public static final int res090_14 = 2131296270;
    public static final int res090_15 = 2131296271;
    public static final int res090_16 = 2131296272;
    public static final int res090_17 = 2131296273;
    public static final int res090_18 = 2131296274;
    public static final int res090_19 = 2131296275;
    /**
     * Suffix 2 appears only after 19 for the same ordering reason, and its value is 2131296256 + 2
     * = 2131296258.
     */
    public static final int res090_2 = 2131296258;
    public static final int res090_20 = 2131296276;
    public static final int res090_21 = 2131296277;
    public static final int res090_22 = 2131296278;
    public static final int res090_23 = 2131296279;
    public static final int res090_24 = 2131296280;
    public static final int res090_25 = 2131296281;
    public static final int res090_26 = 2131296282;
    public static final int res090_27 = 2131296283;
    public static final int res090_28 = 2131296284;
    public static final int res090_29 = 2131296285;
    public static final int res090_3 = 2131296259;
    public static final int res090_30 = 2131296286;
    public static final int res090_31 = 2131296287;
    public static final int res090_32 = 2131296288;
    public static final int res090_33 = 2131296289;
    public static final int res090_34 = 2131296290;
    public static final int res090_35 = 2131296291;
    public static final int res090_36 = 2131296292;
    public static final int res090_37 = 2131296293;
    public static final int res090_38 = 2131296294;
    public static final int res090_39 = 2131296295;
    public static final int res090_4 = 2131296260;
    /**
     * Forty is 0x28, so this id is 0x7f090028 in hex, which is 2131296296 in decimal.
     */
    public static final int res090_40 = 2131296296;
    public static final int res090_41 = 2131296297;
    public static final int res090_42 = 2131296298;
    public static final int res090_43 = 2131296299;
    public static final int res090_44 = 2131296300;
    public static final int res090_45 = 2131296301;
    public static final int res090_46 = 2131296302;
    public static final int res090_47 = 2131296303;
    public static final int res090_48 = 2131296304;
    public static final int res090_49 = 2131296305;
    public static final int res090_5 = 2131296261;
    public static final int res090_50 = 2131296306;
    public static final int res090_51 = 2131296307;
    public static final int res090_52 = 2131296308;
    public static final int res090_53 = 2131296309;
    public static final int res090_54 = 2131296310;
    public static final int res090_55 = 2131296311;
    public static final int res090_56 = 2131296312;
    public static final int res090_57 = 2131296313;
    public static final int res090_58 = 2131296314;
    public static final int res090_59 = 2131296315;
    public static final int res090_6 = 2131296262;
    public static final int res090_60 = 2131296316;
    public static final int res090_61 = 2131296317;
    public static final int res090_62 = 2131296318;
    public static final int res090_63 = 2131296319;
    public static final int res090_64 = 2131296320;
    public static final int res090_65 = 2131296321;
    public static final int res090_66 = 2131296322;
    public static final int res090_67 = 2131296323;
    public static final int res090_68 = 2131296324;
    public static final int res090_69 = 2131296325;
    public static final int res090_7 = 2131296263;
    public static final int res090_70 = 2131296326;
    public static final int res090_71 = 2131296327;
    public static final int res090_72 = 2131296328;
    public static final int res090_73 = 2131296329;
    public static final int res090_74 = 2131296330;
    public static final int res090_75 = 2131296331;
    public static final int res090_76 = 2131296332;
    public static final int res090_77 = 2131296333;
    public static final int res090_78 = 2131296334;
    public static final int res090_79 = 2131296335;
    public static final int res090_8 = 2131296264;
    public static final int res090_80 = 2131296336;
    public static final int res090_81 = 2131296337;
    public static final int res090_82 = 2131296338;
    public static final int res090_83 = 2131296339;
    public static final int res090_84 = 2131296340;
    public static final int res090_85 = 2131296341;
    public static final int res090_86 = 2131296342;
    public static final int res090_87 = 2131296343;
    public static final int res090_88 = 2131296344;
    public static final int res090_89 = 2131296345;
    /**
     * Suffix 9 is followed by 90 through 99, the last names that still fit the text order, and it
     * evaluates to 2131296256 + 9 = 2131296265.
     */
    public static final int res090_9 = 2131296265;
    public static final int res090_90 = 2131296346;
    public static final int res090_91 = 2131296347;
    public static final int res090_92 = 2131296348;
    public static final int res090_93 = 2131296349;
    public static final int res090_94 = 2131296350;
    public static final int res090_95 = 2131296351;
    public static final int res090_96 = 2131296352;
    public static final int res090_97 = 2131296353;
    public static final int res090_98 = 2131296354;
    public static final int res090_99 = 2131296355;
    /**
     * From suffix 100 the list switches to numeric order, because text order would have put 100
     * after 10. 100 is 0x64, which gives 0x7f090064 = 2131296356.
     */
    public static final int res090_100 = 2131296356;
    public static final int res090_101 = 2131296357;
    public static final int res090_102 = 2131296358;
    public static final int res090_103 = 2131296359;
    public static final int res090_104 = 2131296360;
    public static final int res090_105 = 2131296361;
    public static final int res090_106 = 2131296362;
    public static final int res090_107 = 2131296363;
    public static final int res090_108 = 2131296364;
    public static final int res090_109 = 2131296365;
    public static final int res090_110 = 2131296366;
    public static final int res090_111 = 2131296367;
    public static final int res090_112 = 2131296368;
    public static final int res090_113 = 2131296369;
    public static final int res090_114 = 2131296370;
    public static final int res090_115 = 2131296371;
    public static final int res090_116 = 2131296372;
    public static final int res090_117 = 2131296373;
    public static final int res090_118 = 2131296374;
    public static final int res090_119 = 2131296375;
    public static final int res090_120 = 2131296376;
    public static final int res090_121 = 2131296377;
    public static final int res090_122 = 2131296378;
    public static final int res090_123 = 2131296379;
    public static final int res090_124 = 2131296380;
    public static final int res090_125 = 2131296381;
    public static final int res090_126 = 2131296382;
    /**
     * Entry 127 puts 0x7f in the low byte, giving 2131296383. The next entry, 128, sets bit 7 of
     * the index, which stays inside the low 16 bits and leaves the int positive.
     */
    public static final int res090_127 = 2131296383;
    public static final int res090_128 = 2131296384;
    /**
     * The suffix steps from 128 to 130, and the value follows it: 2131296256 + 130 = 2131296386.
     * Later ids are therefore not shifted down by one.
     */
    public static final int res090_130 = 2131296386;
    public static final int res090_131 = 2131296387;
    public static final int res090_132 = 2131296388;
    public static final int res090_133 = 2131296389;
    public static final int res090_134 = 2131296390;
    public static final int res090_135 = 2131296391;
    public static final int res090_136 = 2131296392;
    public static final int res090_137 = 2131296393;
    public static final int res090_138 = 2131296394;
    public static final int res090_139 = 2131296395;
    public static final int res090_140 = 2131296396;
    public static final int res090_141 = 2131296397;
    public static final int res090_142 = 2131296398;
    public static final int res090_143 = 2131296399;
    public static final int res090_144 = 2131296400;
    public static final int res090_145 = 2131296401;
    public static final int res090_146 = 2131296402;
    public static final int res090_147 = 2131296403;
    public static final int res090_148 = 2131296404;
    public static final int res090_149 = 2131296405;
    public static final int res090_150 = 2131296406;
    public static final int res090_151 = 2131296407;
    public static final int res090_152 = 2131296408;
    public static final int res090_153 = 2131296409;
    public static final int res090_154 = 2131296410;
    public static final int res090_155 = 2131296411;
    public static final int res090_156 = 2131296412;
    public static final int res090_157 = 2131296413;
    public static final int res090_158 = 2131296414;
    public static final int res090_159 = 2131296415;
    public static final int res090_160 = 2131296416;
    public static final int res090_161 = 2131296417;
    public static final int res090_162 = 2131296418;
    public static final int res090_163 = 2131296419;
    public static final int res090_164 = 2131296420;
    public static final int res090_165 = 2131296421;
    public static final int res090_166 = 2131296422;
    public static final int res090_167 = 2131296423;
    public static final int res090_168 = 2131296424;
    public static final int res090_169 = 2131296425;
    public static final int res090_170 = 2131296426;
    public static final int res090_171 = 2131296427;
    public static final int res090_172 = 2131296428;
    public static final int res090_173 = 2131296429;
    public static final int res090_174 = 2131296430;
    public static final int res090_175 = 2131296431;
    public static final int res090_176 = 2131296432;
    public static final int res090_177 = 2131296433;
    public static final int res090_178 = 2131296434;
    public static final int res090_179 = 2131296435;
    public static final int res090_180 = 2131296436;
    public static final int res090_181 = 2131296437;
    public static final int res090_182 = 2131296438;
    public static final int res090_183 = 2131296439;
    public static final int res090_184 = 2131296440;
    public static final int res090_185 = 2131296441;
    public static final int res090_186 = 2131296442;
    public static final int res090_187 = 2131296443;
    public static final int res090_188 = 2131296444;
    public static final int res090_189 = 2131296445;
    public static final int res090_190 = 2131296446;
    public static final int res090_191 = 2131296447;
    /**
     * The suffix moves from 191 to 194, two numbers at once. 194 is 0xc2, so the id is 0x7f0900c2
     * = 2131296450.
     */
    public static final int res090_194 = 2131296450;
    public static final int res090_195 = 2131296451;
    public static final int res090_196 = 2131296452;
    public static final int res090_197 = 2131296453;
    public static final int res090_198 = 2131296454;
    public static final int res090_199 = 2131296455;
    public static final int res090_200 = 2131296456;
    public static final int res090_201 = 2131296457;
    public static final int res090_202 = 2131296458;
    public static final int res090_203 = 2131296459;
    public static final int res090_204 = 2131296460;
    public static final int res090_205 = 2131296461;
    public static final int res090_206 = 2131296462;
    public static final int res090_207 = 2131296463;
    public static final int res090_208 = 2131296464;
    public static final int res090_209 = 2131296465;
    public static final int res090_210 = 2131296466;
    public static final int res090_211 = 2131296467;
    public static final int res090_212 = 2131296468;
    public static final int res090_213 = 2131296469;
    public static final int res090_214 = 2131296470;
    public static final int res090_215 = 2131296471;
    public static final int res090_216 = 2131296472;
    public static final int res090_217 = 2131296473;
    public static final int res090_218 = 2131296474;
    public static final int res090_219 = 2131296475;
    public static final int res090_220 = 2131296476;
    public static final int res090_221 = 2131296477;
    public static final int res090_222 = 2131296478;
    public static final int res090_223 = 2131296479;
    public static final int res090_224 = 2131296480;
    public static final int res090_225 = 2131296481;
    public static final int res090_226 = 2131296482;
    public static final int res090_227 = 2131296483;
    public static final int res090_228 = 2131296484;
    public static final int res090_229 = 2131296485;
    public static final int res090_230 = 2131296486;
    public static final int res090_231 = 2131296487;
    public static final int res090_232 = 2131296488;
    public static final int res090_233 = 2131296489;
    public static final int res090_234 = 2131296490;
    public static final int res090_235 = 2131296491;
    public static final int res090_236 = 2131296492;
    public static final int res090_237 = 2131296493;
    public static final int res090_238 = 2131296494;
    public static final int res090_239 = 2131296495;
    public static final int res090_240 = 2131296496;
    public static final int res090_241 = 2131296497;
    public static final int res090_242 = 2131296498;
    public static final int res090_243 = 2131296499;
    public static final int res090_244 = 2131296500;
    public static final int res090_245 = 2131296501;
    public static final int res090_246 = 2131296502;
    public static final int res090_247 = 2131296503;
    public static final int res090_248 = 2131296504;
    public static final int res090_249 = 2131296505;
    public static final int res090_250 = 2131296506;
    public static final int res090_251 = 2131296507;
    public static final int res090_252 = 2131296508;
    public static final int res090_253 = 2131296509;
    public static final int res090_254 = 2131296510;
    /**
     * Entry 255 fills the low byte completely, which gives 0x7f0900ff = 2131296511.
     */
    public static final int res090_255 = 2131296511;
    /**
     * Entry 256 carries into the second index byte, giving 0x7f090100 = 2131296512. The type byte
     * 0x09 above it is untouched because the index still fits in 16 bits.
     */
    public static final int res090_256 = 2131296512;
    public static final int res090_257 = 2131296513;
    public static final int res090_258 = 2131296514;
    public static final int res090_259 = 2131296515;
    public static final int res090_260 = 2131296516;
    public static final int res090_261 = 2131296517;
    public static final int res090_262 = 2131296518;
    public static final int res090_263 = 2131296519;
    public static final int res090_264 = 2131296520;
    public static final int res090_265 = 2131296521;
    public static final int res090_266 = 2131296522;
    public static final int res090_267 = 2131296523;
    public static final int res090_268 = 2131296524;
    public static final int res090_269 = 2131296525;
    public static final int res090_270 = 2131296526;
    public static final int res090_271 = 2131296527;
    public static final int res090_272 = 2131296528;
    public static final int res090_273 = 2131296529;
    public static final int res090_274 = 2131296530;
    public static final int res090_275 = 2131296531;
    public static final int res090_276 = 2131296532;
    public static final int res090_277 = 2131296533;
    public static final int res090_278 = 2131296534;
    public static final int res090_279 = 2131296535;
    public static final int res090_280 = 2131296536;
    public static final int res090_281 = 2131296537;
    public static final int res090_282 = 2131296538;
    public static final int res090_283 = 2131296539;
    public static final int res090_284 = 2131296540;
    public static final int res090_285 = 2131296541;
    public static final int res090_286 = 2131296542;
    public static final int res090_287 = 2131296543;
    public static final int res090_288 = 2131296544;
    public static final int res090_289 = 2131296545;
    public static final int res090_290 = 2131296546;
    public static final int res090_291 = 2131296547;
    public static final int res090_292 = 2131296548;
    public static final int res090_293 = 2131296549;
    public static final int res090_294 = 2131296550;
    public static final int res090_295 = 2131296551;
    public static final int res090_296 = 2131296552;
    public static final int res090_297 = 2131296553;
    public static final int res090_298 = 2131296554;
    public static final int res090_299 = 2131296555;
    /**
     * 300 is 0x12c, so this id is 0x7f09012c = 2131296556.
     */
    public static final int res090_300 = 2131296556;
    public static final int res090_301 = 2131296557;
    public static final int res090_302 = 2131296558;
    public static final int res090_303 = 2131296559;
    public static final int res090_304 = 2131296560;
    public static final int res090_305 = 2131296561;
    public static final int res090_306 = 2131296562;
    public static final int res090_307 = 2131296563;
    public static final int res090_308 = 2131296564;
    public static final int res090_309 = 2131296565;
    public static final int res090_310 = 2131296566;
    public static final int res090_311 = 2131296567;
    public static final int res090_312 = 2131296568;
    public static final int res090_313 = 2131296569;
    public static final int res090_314 = 2131296570;
    public static final int res090_315 = 2131296571;
    public static final int res090_316 = 2131296572;
    public static final int res090_317 = 2131296573;
    public static final int res090_318 = 2131296574;
    public static final int res090_319 = 2131296575;
    public static final int res090_320 = 2131296576;
    public static final int res090_321 = 2131296577;
    public static final int res090_322 = 2131296578;
    public static final int res090_323 = 2131296579;
    public static final int res090_324 = 2131296580;
    public static final int res090_325 = 2131296581;
    public static final int res090_326 = 2131296582;
    public static final int res090_327 = 2131296583;
    public static final int res090_328 = 2131296584;
    public static final int res090_329 = 2131296585;
    public static final int res090_330 = 2131296586;
    public static final int res090_331 = 2131296587;
    public static final int res090_332 = 2131296588;
    public static final int res090_333 = 2131296589;
    public static final int res090_334 = 2131296590;
    public static final int res090_335 = 2131296591;
    public static final int res090_336 = 2131296592;
    public static final int res090_337 = 2131296593;
    public static final int res090_338 = 2131296594;
    public static final int res090_339 = 2131296595;
    public static final int res090_340 = 2131296596;
    public static final int res090_341 = 2131296597;
    public static final int res090_342 = 2131296598;
    public static final int res090_343 = 2131296599;
    public static final int res090_344 = 2131296600;
    public static final int res090_345 = 2131296601;
    public static final int res090_346 = 2131296602;
    /**
     * This ends the unbroken run that began at 194: 347 is 0x15b, which gives 0x7f09015b =
     * 2131296603.
     */
    public static final int res090_347 = 2131296603;
    /**
     * The file ends after a jump from 347 to 354. 354 is 0x162, which gives 0x7f090162 =
     * 2131296610. Any entry up to 65535 could be added after it without the value leaving block
     * 0x7f09.
     */
    public static final int res090_354 = 2131296610;
}
