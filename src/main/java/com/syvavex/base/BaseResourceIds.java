/*
 * Holds int id constants for other classes to read; nothing here computes anything or holds
 * changing state. The constants come in three groups: decimal literals named by a letter suffix,
 * hex literals whose names spell out their own digits, and aliases that copy fields of R.id under
 * descriptive names. Most fields are compile-time constants that callers copy into their own code.
 * Six hex fields, however, are blank finals filled by the static initializer, so callers read them
 * from this class at run time. The R.id aliases are constants only when the R.id fields they copy
 * are themselves constants.
 */
package com.syvavex.base;

/**
 * Resource id constants.
 */
public final class BaseResourceIds {
    /**
     * Every decimal field is a compile-time constant. A caller that writes int id =
     * BaseResourceIds.resourceIdA compiles to the number 2131558566 itself and reads nothing from
     * this class at run time; such a read does not even start the class's initialization.
     */
    public static final int resourceIdA = 2131558566;
    /**
     * The class keeps no other record of these ids, so declaring a field here is all it takes for
     * callers compiled against the class to use it by name.
     */
    public static final int resourceIdB = 2131558571;
    public static final int resourceIdC = 2131558573;
    public static final int resourceIdD = 2131558603;
    /**
     * Order follows the names, not the values: resourceIdE holds 2131558530, below the 2131558566
     * of resourceIdA declared first. Finding the field for a given number therefore means
     * searching the whole list.
     */
    public static final int resourceIdE = 2131558530;
    public static final int resourceIdF = 2131558527;
    public static final int resourceIdG = 2131558528;
    public static final int resourceIdH = 2131558529;
    public static final int resourceIdI = 2131558742;
    public static final int resourceIdJ = 2131558663;
    public static final int resourceIdK = 2131558664;
    public static final int resourceIdL = 2131558665;
    /**
     * Constants like these can be case labels in a switch. A switch that names two fields holding
     * the same number, however, fails to compile with a duplicate case label, so fields used
     * together in one switch must hold different values.
     */
    public static final int resourceIdM = 2131558475;
    public static final int resourceIdN = 2131558656;
    public static final int resourceIdO = 2131558543;
    public static final int resourceIdP = 2131558555;
    public static final int resourceIdQ = 2131558554;
    public static final int resourceIdR = 2131558552;
    public static final int resourceIdS = 2131558553;
    /**
     * As constant expressions, these fields are also accepted as annotation element values and in
     * other places that need a constant, such as the initializer of another compile-time constant.
     */
    public static final int resourceIdT = 2131558405;
    public static final int resourceIdU = 2131558643;
    public static final int resourceIdV = 2131558560;
    public static final int resourceIdW = 2131558434;
    public static final int resourceIdX = 2131558456;
    public static final int resourceIdY = 2131558469;
    public static final int resourceIdZ = 2131558657;
    /**
     * Names are case-sensitive, so resourceIda is a separate field from resourceIdA with its own
     * value, 2131558563 against 2131558566. Mixing the two up compiles without complaint and
     * yields a different id.
     */
    public static final int resourceIda = 2131558563;
    /**
     * Declarations run in ASCII order of the suffix, where uppercase letters sort before lowercase
     * ones. So resourceIda comes before resourceIdaA, every uppercase second letter comes before
     * resourceIdaa, and the a group ends at resourceIdaz before resourceIdb begins.
     */
    public static final int resourceIdaA = 2131558460;
    public static final int resourceIdaB = 2131558757;
    public static final int resourceIdaC = 2131558406;
    public static final int resourceIdaD = 2131558754;
    public static final int resourceIdaE = 2131558645;
    public static final int resourceIdaF = 2131558629;
    public static final int resourceIdaG = 2131558443;
    public static final int resourceIdaH = 2131558607;
    public static final int resourceIdaI = 2131558609;
    public static final int resourceIdaJ = 2131558605;
    public static final int resourceIdaK = 2131558606;
    public static final int resourceIdaL = 2131558611;
    public static final int resourceIdaM = 2131558610;
    public static final int resourceIdaN = 2131558608;
    public static final int resourceIdaO = 2131558636;
    public static final int resourceIdaP = 2131558613;
    public static final int resourceIdaQ = 2131558601;
    public static final int resourceIdaR = 2131558720;
    public static final int resourceIdaS = 2131558407;
    public static final int resourceIdaT = 2131558756;
    public static final int resourceIdaU = 2131558496;
    public static final int resourceIdaV = 2131558644;
    public static final int resourceIdaW = 2131558581;
    public static final int resourceIdaX = 2131558502;
    public static final int resourceIdaY = 2131558594;
    public static final int resourceIdaZ = 2131558501;
    /**
     * resourceIdaa holds 2131558775, while resourceIdaZ just above holds 2131558501; neighbouring
     * names say nothing about how close their values are.
     */
    public static final int resourceIdaa = 2131558775;
    public static final int resourceIdab = 2131558466;
    public static final int resourceIdac = 2131558467;
    public static final int resourceIdad = 2131558490;
    public static final int resourceIdae = 2131558673;
    public static final int resourceIdaf = 2131558453;
    public static final int resourceIdag = 2131558547;
    public static final int resourceIdah = 2131558562;
    public static final int resourceIdai = 2131558457;
    public static final int resourceIdaj = 2131558458;
    public static final int resourceIdak = 2131558561;
    public static final int resourceIdal = 2131558575;
    /**
     * Nothing checks that two fields hold distinct values; two names for one number would compile
     * and compare equal with ==.
     */
    public static final int resourceIdam = 2131558730;
    public static final int resourceIdan = 2131558726;
    public static final int resourceIdao = 2131558728;
    public static final int resourceIdap = 2131558725;
    public static final int resourceIdaq = 2131558567;
    public static final int resourceIdar = 2131558709;
    public static final int resourceIdas = 2131558548;
    public static final int resourceIdat = 2131558472;
    public static final int resourceIdau = 2131558718;
    public static final int resourceIdav = 2131558504;
    public static final int resourceIdaw = 2131558669;
    public static final int resourceIdax = 2131558736;
    public static final int resourceIday = 2131558582;
    public static final int resourceIdaz = 2131558617;
    /**
     * A one-letter suffix sorts before every two-letter suffix that starts with the same letter,
     * which is why resourceIdb leads the b group ahead of resourceIdbA.
     */
    public static final int resourceIdb = 2131558729;
    public static final int resourceIdbA = 2131558484;
    public static final int resourceIdbB = 2131558503;
    public static final int resourceIdbC = 2131558768;
    public static final int resourceIdbD = 2131558537;
    public static final int resourceIdbE = 2131558697;
    public static final int resourceIdbF = 2131558597;
    public static final int resourceIdbG = 2131558674;
    public static final int resourceIdbH = 2131558700;
    public static final int resourceIdbI = 2131558695;
    public static final int resourceIdbJ = 2131558634;
    /**
     * Because every field is final, the compiler rejects any assignment to one, whether from this
     * class or another; a value changes only by editing its declaration.
     */
    public static final int resourceIdbK = 2131558686;
    public static final int resourceIdbL = 2131558687;
    public static final int resourceIdbM = 2131558615;
    public static final int resourceIdbN = 2131558461;
    public static final int resourceIdbO = 2131558713;
    public static final int resourceIdbP = 2131558612;
    public static final int resourceIdbQ = 2131558681;
    public static final int resourceIdbR = 2131558688;
    public static final int resourceIdbS = 2131558780;
    public static final int resourceIdbT = 2131558781;
    public static final int resourceIdbU = 2131558448;
    public static final int resourceIdbV = 2131558449;
    public static final int resourceIdbW = 2131558408;
    public static final int resourceIdbX = 2131558423;
    public static final int resourceIdbY = 2131558439;
    public static final int resourceIdbZ = 2131558488;
    /**
     * Removing or renaming a field does not break callers that were already compiled, because they
     * carry the copied number rather than a reference to the name. The break shows only when those
     * callers are compiled again and the name no longer resolves.
     */
    public static final int resourceIdba = 2131558784;
    public static final int resourceIdbb = 2131558510;
    public static final int resourceIdbc = 2131558486;
    public static final int resourceIdbd = 2131558750;
    public static final int resourceIdbe = 2131558751;
    public static final int resourceIdbf = 2131558701;
    public static final int resourceIdbg = 2131558753;
    public static final int resourceIdbh = 2131558422;
    public static final int resourceIdbi = 2131558576;
    public static final int resourceIdbj = 2131558476;
    public static final int resourceIdbk = 2131558565;
    public static final int resourceIdbl = 2131558459;
    public static final int resourceIdbm = 2131558640;
    public static final int resourceIdbn = 2131558514;
    public static final int resourceIdbo = 2131558623;
    public static final int resourceIdbp = 2131558589;
    public static final int resourceIdbq = 2131558622;
    public static final int resourceIdbr = 2131558435;
    public static final int resourceIdbs = 2131558557;
    public static final int resourceIdbt = 2131558741;
    public static final int resourceIdbu = 2131558533;
    public static final int resourceIdbv = 2131558785;
    public static final int resourceIdbw = 2131558535;
    public static final int resourceIdbx = 2131558534;
    public static final int resourceIdby = 2131558727;
    public static final int resourceIdbz = 2131558763;
    /**
     * The class keeps no map or array over its fields, so code that needs several of these ids
     * must name each field or read them by reflection, and it compares them as plain ints with ==.
     */
    public static final int resourceIdc = 2131558512;
    public static final int resourceIdcA = 2131558595;
    public static final int resourceIdcB = 2131558660;
    public static final int resourceIdcC = 2131558755;
    public static final int resourceIdcD = 2131558705;
    public static final int resourceIdcE = 2131558679;
    public static final int resourceIdcF = 2131558659;
    public static final int resourceIdcG = 2131558712;
    public static final int resourceIdcH = 2131558764;
    public static final int resourceIdcI = 2131558678;
    public static final int resourceIdcJ = 2131558455;
    public static final int resourceIdcK = 2131558732;
    public static final int resourceIdcL = 2131558604;
    public static final int resourceIdcM = 2131558711;
    public static final int resourceIdcN = 2131558436;
    public static final int resourceIdcO = 2131558410;
    public static final int resourceIdcP = 2131558462;
    public static final int resourceIdcQ = 2131558429;
    public static final int resourceIdcR = 2131558632;
    public static final int resourceIdcS = 2131558614;
    public static final int resourceIdcT = 2131558715;
    public static final int resourceIdcU = 2131558445;
    public static final int resourceIdcV = 2131558477;
    public static final int resourceIdcW = 2131558541;
    public static final int resourceIdcX = 2131558600;
    public static final int resourceIdcY = 2131558677;
    public static final int resourceIdcZ = 2131558424;
    public static final int resourceIdca = 2131558703;
    public static final int resourceIdcb = 2131558714;
    public static final int resourceIdcc = 2131558444;
    public static final int resourceIdcd = 2131558485;
    public static final int resourceIdce = 2131558740;
    public static final int resourceIdcf = 2131558470;
    public static final int resourceIdcg = 2131558564;
    public static final int resourceIdch = 2131558690;
    public static final int resourceIdci = 2131558691;
    public static final int resourceIdcj = 2131558409;
    public static final int resourceIdck = 2131558633;
    public static final int resourceIdcl = 2131558759;
    public static final int resourceIdcm = 2131558693;
    public static final int resourceIdcn = 2131558694;
    public static final int resourceIdco = 2131558539;
    public static final int resourceIdcp = 2131558478;
    public static final int resourceIdcq = 2131558598;
    public static final int resourceIdcr = 2131558473;
    public static final int resourceIdcs = 2131558734;
    public static final int resourceIdct = 2131558738;
    public static final int resourceIdcu = 2131558419;
    public static final int resourceIdcv = 2131558689;
    public static final int resourceIdcw = 2131558487;
    public static final int resourceIdcx = 2131558789;
    public static final int resourceIdcy = 2131558675;
    public static final int resourceIdcz = 2131558680;
    /**
     * resourceIdd holds 2131558400 even though fields with larger values are declared before it,
     * another place where name order and value order differ.
     */
    public static final int resourceIdd = 2131558400;
    public static final int resourceIddA = 2131558772;
    public static final int resourceIddB = 2131558773;
    public static final int resourceIddC = 2131558774;
    public static final int resourceIddD = 2131558450;
    public static final int resourceIddE = 2131558702;
    public static final int resourceIddF = 2131558676;
    public static final int resourceIddG = 2131558558;
    public static final int resourceIddH = 2131558790;
    public static final int resourceIddI = 2131558748;
    public static final int resourceIddJ = 2131558411;
    public static final int resourceIddK = 2131558412;
    public static final int resourceIddL = 2131558752;
    public static final int resourceIddM = 2131558777;
    public static final int resourceIddN = 2131558779;
    public static final int resourceIddO = 2131558776;
    public static final int resourceIddP = 2131558586;
    public static final int resourceIddQ = 2131558620;
    public static final int resourceIddR = 2131558585;
    public static final int resourceIddS = 2131558602;
    public static final int resourceIddT = 2131558624;
    public static final int resourceIddU = 2131558506;
    public static final int resourceIddV = 2131558782;
    public static final int resourceIddW = 2131558724;
    public static final int resourceIddX = 2131558413;
    public static final int resourceIddY = 2131558761;
    public static final int resourceIddZ = 2131558760;
    public static final int resourceIdda = 2131558420;
    public static final int resourceIddb = 2131558544;
    public static final int resourceIddc = 2131558577;
    public static final int resourceIddd = 2131558599;
    public static final int resourceIdde = 2131558463;
    public static final int resourceIddf = 2131558464;
    public static final int resourceIddg = 2131558758;
    public static final int resourceIddh = 2131558492;
    public static final int resourceIddi = 2131558631;
    public static final int resourceIddj = 2131558721;
    public static final int resourceIddk = 2131558719;
    public static final int resourceIddl = 2131558671;
    public static final int resourceIddm = 2131558706;
    public static final int resourceIddn = 2131558672;
    public static final int resourceIddo = 2131558568;
    public static final int resourceIddp = 2131558641;
    public static final int resourceIddq = 2131558778;
    public static final int resourceIddr = 2131558531;
    public static final int resourceIdds = 2131558783;
    public static final int resourceIddt = 2131558767;
    public static final int resourceIddu = 2131558532;
    public static final int resourceIddv = 2131558588;
    public static final int resourceIddw = 2131558621;
    public static final int resourceIddx = 2131558587;
    public static final int resourceIddy = 2131558538;
    public static final int resourceIddz = 2131558536;
    /**
     * The class is final, so no subclass can declare more fields under its name; every reference
     * takes the form BaseResourceIds.resourceIde or a static import of it.
     */
    public static final int resourceIde = 2131558511;
    public static final int resourceIdeA = 2131558525;
    public static final int resourceIdeB = 2131558698;
    public static final int resourceIdeC = 2131558625;
    public static final int resourceIdeD = 2131558696;
    public static final int resourceIdeE = 2131558526;
    public static final int resourceIdeF = 2131558454;
    public static final int resourceIdeG = 2131558505;
    public static final int resourceIdeH = 2131558708;
    public static final int resourceIdeI = 2131558425;
    public static final int resourceIdeJ = 2131558426;
    public static final int resourceIdeK = 2131558427;
    public static final int resourceIdeL = 2131558716;
    public static final int resourceIdeM = 2131558479;
    public static final int resourceIdeN = 2131558491;
    public static final int resourceIdeO = 2131558416;
    public static final int resourceIdeP = 2131558431;
    public static final int resourceIdeQ = 2131558432;
    public static final int resourceIdeR = 2131558433;
    public static final int resourceIdeS = 2131558468;
    public static final int resourceIdeT = 2131558556;
    public static final int resourceIdeU = 2131558584;
    public static final int resourceIdeV = 2131558619;
    public static final int resourceIdeW = 2131558417;
    public static final int resourceIdeX = 2131558731;
    public static final int resourceIdeY = 2131558452;
    public static final int resourceIdeZ = 2131558579;
    public static final int resourceIdea = 2131558762;
    public static final int resourceIdeb = 2131558670;
    public static final int resourceIdec = 2131558570;
    public static final int resourceIded = 2131558569;
    public static final int resourceIdee = 2131558770;
    public static final int resourceIdef = 2131558771;
    public static final int resourceIdeg = 2131558474;
    public static final int resourceIdeh = 2131558414;
    public static final int resourceIdei = 2131558415;
    public static final int resourceIdej = 2131558744;
    public static final int resourceIdek = 2131558451;
    public static final int resourceIdel = 2131558440;
    public static final int resourceIdem = 2131558652;
    public static final int resourceIden = 2131558430;
    public static final int resourceIdeo = 2131558500;
    public static final int resourceIdep = 2131558497;
    public static final int resourceIdeq = 2131558498;
    public static final int resourceIder = 2131558516;
    public static final int resourceIdes = 2131558515;
    public static final int resourceIdet = 2131558517;
    public static final int resourceIdeu = 2131558522;
    public static final int resourceIdev = 2131558518;
    public static final int resourceIdew = 2131558524;
    public static final int resourceIdex = 2131558519;
    public static final int resourceIdey = 2131558520;
    public static final int resourceIdez = 2131558521;
    public static final int resourceIdf = 2131558507;
    public static final int resourceIdfA = 2131558684;
    public static final int resourceIdfB = 2131558685;
    public static final int resourceIdfC = 2131558735;
    public static final int resourceIdfD = 2131558572;
    public static final int resourceIdfE = 2131558574;
    public static final int resourceIdfF = 2131558649;
    public static final int resourceIdfG = 2131558489;
    public static final int resourceIdfH = 2131558540;
    public static final int resourceIdfI = 2131558638;
    public static final int resourceIdfJ = 2131558494;
    public static final int resourceIdfK = 2131558471;
    public static final int resourceIdfL = 2131558545;
    public static final int resourceIdfM = 2131558493;
    public static final int resourceIdfN = 2131558635;
    public static final int resourceIdfO = 2131558549;
    public static final int resourceIdfP = 2131558765;
    public static final int resourceIdfQ = 2131558465;
    public static final int resourceIdfR = 2131558418;
    public static final int resourceIdfS = 2131558692;
    public static final int resourceIdfT = 2131558428;
    public static final int resourceIdfU = 2131558704;
    public static final int resourceIdfV = 2131558682;
    public static final int resourceIdfW = 2131558717;
    public static final int resourceIdfX = 2131558630;
    public static final int resourceIdfY = 2131558707;
    public static final int resourceIdfZ = 2131558710;
    public static final int resourceIdfa = 2131558523;
    public static final int resourceIdfb = 2131558749;
    public static final int resourceIdfc = 2131558542;
    public static final int resourceIdfd = 2131558421;
    public static final int resourceIdfe = 2131558590;
    public static final int resourceIdff = 2131558591;
    public static final int resourceIdfg = 2131558592;
    public static final int resourceIdfh = 2131558593;
    public static final int resourceIdfi = 2131558639;
    public static final int resourceIdfj = 2131558637;
    public static final int resourceIdfk = 2131558627;
    public static final int resourceIdfl = 2131558628;
    public static final int resourceIdfm = 2131558626;
    public static final int resourceIdfn = 2131558747;
    public static final int resourceIdfo = 2131558441;
    public static final int resourceIdfp = 2131558655;
    public static final int resourceIdfq = 2131558739;
    public static final int resourceIdfr = 2131558737;
    public static final int resourceIdfs = 2131558499;
    public static final int resourceIdft = 2131558743;
    public static final int resourceIdfu = 2131558546;
    public static final int resourceIdfv = 2131558580;
    public static final int resourceIdfw = 2131558596;
    public static final int resourceIdfx = 2131558667;
    public static final int resourceIdfy = 2131558699;
    public static final int resourceIdfz = 2131558683;
    /**
     * resourceIdg has no uppercase partners: the g group goes straight from resourceIdg to
     * resourceIdga and ends at resourceIdgn.
     */
    public static final int resourceIdg = 2131558401;
    public static final int resourceIdga = 2131558642;
    public static final int resourceIdgb = 2131558559;
    public static final int resourceIdgc = 2131558788;
    public static final int resourceIdgd = 2131558769;
    public static final int resourceIdge = 2131558745;
    public static final int resourceIdgf = 2131558446;
    public static final int resourceIdgg = 2131558551;
    public static final int resourceIdgh = 2131558447;
    public static final int resourceIdgi = 2131558722;
    public static final int resourceIdgj = 2131558791;
    public static final int resourceIdgk = 2131558578;
    public static final int resourceIdgl = 2131558723;
    public static final int resourceIdgm = 2131558786;
    public static final int resourceIdgn = 2131558787;
    /**
     * From resourceIdh on, each suffix letter has only its one-letter field, so the list ends with
     * the single letters h through z.
     */
    public static final int resourceIdh = 2131558481;
    public static final int resourceIdi = 2131558480;
    public static final int resourceIdj = 2131558513;
    public static final int resourceIdk = 2131558733;
    public static final int resourceIdl = 2131558402;
    public static final int resourceIdm = 2131558403;
    public static final int resourceIdn = 2131558509;
    public static final int resourceIdo = 2131558508;
    public static final int resourceIdp = 2131558482;
    public static final int resourceIdq = 2131558483;
    public static final int resourceIdr = 2131558404;
    public static final int resourceIds = 2131558550;
    public static final int resourceIdt = 2131558583;
    public static final int resourceIdu = 2131558618;
    public static final int resourceIdv = 2131558616;
    public static final int resourceIdw = 2131558437;
    public static final int resourceIdx = 2131558438;
    public static final int resourceIdy = 2131558495;
    /**
     * resourceIdz closes the decimal group; the hex-named fields that follow use a different
     * naming scheme and are not part of the letter order above.
     */
    public static final int resourceIdz = 2131558442;

    /**
     * Every resourceId7f0c field is a public static final int, and its name ends in the eight hex digits of its own
     * value, so a name and its value must change together. Fields given a literal on their declaration
     * are compile-time constants: callers copy the number into their own class files, and a changed
     * value here reaches a caller only when that caller is recompiled.
     */

    public static final int resourceId7f0c0010 = 0x7f0c0010;

    /**
     * A hexadecimal literal such as 0x7f0c0011 is an ordinary int. It stays positive because it is
     * below 0x80000000; a literal at or above that value would be a negative int.
     */
    public static final int resourceId7f0c0011 = 0x7f0c0011;

    public static final int resourceId7f0c0012 = 0x7f0c0012;

    public static final int resourceId7f0c0013 = 0x7f0c0013;

    public static final int resourceId7f0c0014 = 0x7f0c0014;

    public static final int resourceId7f0c0015 = 0x7f0c0015;

    public static final int resourceId7f0c0016 = 0x7f0c0016;

    public static final int resourceId7f0c0017 = 0x7f0c0017;

    public static final int resourceId7f0c0018 = 0x7f0c0018;

    public static final int resourceId7f0c0019 = 0x7f0c0019;

    /**
     * Names use lowercase hex digits, so the field for 0x7f0c001a is resourceId7f0c001a; a
     * reference spelled resourceId7f0c001A would not resolve to it.
     */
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
     * Declaration order is not value order in this group either: 0x7f0c0071 sits between
     * 0x7f0c0029 and 0x7f0c0042. Checking whether a value already has a field therefore means
     * searching the whole group.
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
     * A blank final: it has no initializer and gets its value in the static block below. It is
     * therefore not a constant expression, so case BaseResourceIds.resourceId7f0c0050: does not
     * compile, while case BaseResourceIds.resourceId7f0c0051: does.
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

    /**
     * 0x7f0c007d is declared right after 0x7f0c005a, and the run then goes on with 0x7f0c002a, so
     * placement here does not follow value.
     */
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
     * Another blank final. Reading it from another class forces BaseResourceIds to be initialized
     * first, which runs the static block; reading its constant neighbour resourceId7f0c0037
     * triggers no initialization.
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

    /**
     * 0x7f0c007e follows 0x7f0c0072, and 0x7f0c005b then takes up the lower run again.
     */
    public static final int resourceId7f0c007e = 0x7f0c007e;

    public static final int resourceId7f0c005b = 0x7f0c005b;

    public static final int resourceId7f0c005c = 0x7f0c005c;

    /**
     * As a blank final, it cannot serve as an annotation element value or as the initializer of a
     * compile-time constant elsewhere, unlike its neighbours 0x7f0c005c and 0x7f0c005e.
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

    /**
     * 0x7f0c007f and 0x7f0c0080 come between 0x7f0c006f and 0x7f0c0070 in declaration order.
     */
    public static final int resourceId7f0c007f = 0x7f0c007f;

    public static final int resourceId7f0c0080 = 0x7f0c0080;

    /**
     * Java requires each blank final static field to be definitely assigned exactly once during
     * class initialization. Deleting its line from the static block, or assigning it twice there,
     * is a compile error.
     */
    public static final int resourceId7f0c0070;

    public static final int resourceId7f0c0073 = 0x7f0c0073;

    /**
     * 0x7f0c0000, the lowest value in the group, is declared after 0x7f0c0073.
     */
    public static final int resourceId7f0c0000 = 0x7f0c0000;

    public static final int resourceId7f0c0074 = 0x7f0c0074;

    public static final int resourceId7f0c0075 = 0x7f0c0075;

    public static final int resourceId7f0c0076 = 0x7f0c0076;

    public static final int resourceId7f0c0077 = 0x7f0c0077;

    public static final int resourceId7f0c0078 = 0x7f0c0078;

    /**
     * 0x7f0c0001 through 0x7f0c0003 come after 0x7f0c0078, and 0x7f0c0079 and 0x7f0c007a then
     * break the low run before 0x7f0c0004.
     */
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
     * Callers read this blank final from the class at run time instead of copying a number. A
     * change to its assignment in the static block therefore reaches already compiled callers
     * without recompiling them.
     */
    public static final int resourceId7f0c000b;

    public static final int resourceId7f0c000c;

    public static final int resourceId7f0c000d = 0x7f0c000d;

    public static final int resourceId7f0c000e = 0x7f0c000e;

    /**
     * 0x7f0c000f is the last field initialized with a literal; the static block that follows gives
     * the six blank finals their values.
     */
    public static final int resourceId7f0c000f = 0x7f0c000f;

    // Assigned here rather than inline, so these are not compile-time constants
    static {
        // No assignment here reads another field, so their order within the block has no effect.
        // The block runs once, when the class is first initialized, after the constant fields
        // already hold their values.
        resourceId7f0c0050 = 0x7f0c0050;
        resourceId7f0c0036 = 0x7f0c0036;
        resourceId7f0c005d = 0x7f0c005d;
        resourceId7f0c0070 = 0x7f0c0070;
        resourceId7f0c000b = 0x7f0c000b;
        resourceId7f0c000c = 0x7f0c000c;
    }

    /**
     * No import names R, so it resolves to a class R in this same package. Each alias copies the
     * R.id field of the same name. It is a compile-time constant only if that R.id field is one;
     * otherwise it is assigned during class initialization, after the static block, in declaration
     * order.
     */
    public static final int dialogText = R.id.dialogText;
    public static final int dialogMessage = R.id.dialogMessage;
    public static final int positiveButton = R.id.positiveButton;
    public static final int neutralButton = R.id.neutralButton;
    public static final int negativeButton = R.id.negativeButton;
    public static final int infoText = R.id.infoText;
    /**
     * Aliases keep the exact spelling of their R.id fields, snake_case included, so renaming a
     * field in R.id makes this line fail to compile until the alias is renamed or repointed.
     */
    public static final int results_title = R.id.results_title;
    public static final int results_message = R.id.results_message;
    public static final int results_buy_tickets = R.id.results_buy_tickets;
    public static final int results_ad_container = R.id.results_ad_container;
    public static final int results_countdown = R.id.results_countdown;
    public static final int results_close = R.id.results_close;
    public static final int send = R.id.send;
    /**
     * Short aliases such as name, list and title are easily hidden: in a caller that imports them
     * statically, a local variable or parameter of the same name takes precedence.
     */
    public static final int name = R.id.name;
    public static final int account = R.id.account;
    public static final int email = R.id.email;
    public static final int subject = R.id.subject;
    public static final int status = R.id.status;
    public static final int topic = R.id.topic;
    public static final int message = R.id.message;
    public static final int terms = R.id.terms;
    public static final int list = R.id.list;
    public static final int grid = R.id.grid;
    public static final int icon = R.id.icon;
    public static final int title = R.id.title;
    public static final int loading = R.id.loading;
    public static final int webview = R.id.webview;
    /**
     * Each alias holds whatever value the R.id field had when this class was initialized. If that
     * R.id field were reassigned later, the alias would keep the value it copied.
     */
    public static final int avatarImage = R.id.avatarImage;
    public static final int firstNameText = R.id.firstNameText;
    public static final int lastNameText = R.id.lastNameText;
    public static final int addressText = R.id.addressText;
    public static final int emailText = R.id.emailText;
    public static final int loginText = R.id.loginText;
    public static final int passwordText = R.id.passwordText;
    public static final int questionText = R.id.questionText;
    public static final int realNameText = R.id.realNameText;
    public static final int newEmailText = R.id.newEmailText;
    public static final int profileSection = R.id.profileSection;
    public static final int securitySection = R.id.securitySection;
    public static final int paymentSection = R.id.paymentSection;
    public static final int cashoutRow = R.id.cashoutRow;
    public static final int promoRow = R.id.promoRow;
    /**
     * Unlike the decimal group, the aliases follow no alphabetical order: freeChampionshipRow ends
     * the list after promoRow.
     */
    public static final int freeChampionshipRow = R.id.freeChampionshipRow;
}
