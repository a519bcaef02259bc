/*
 * Holds fixed tables of integer ids as public static final int arrays. For many of them it also
 * declares int constants that give positions inside the array, so a caller reads an id as
 * attrsGroup11[attrsGroup11Index0], which yields 16842964. The class has no methods and no
 * instance state. The arrays are built once, when the class is initialized, and every reader
 * shares the same instances. The position constants are compile-time constants, so other classes
 * copy their values in at compile time, and each one stays right only while its array keeps the
 * same order.
 */
package app.resources;

/**
 * Styleable attribute id arrays, each followed by the indices of attributes within it.
 */
public final class ResourceIds {

    /**
     * Twenty-nine ids in ascending order, with no position constants after it. The final modifier
     * fixes only the reference, not the elements, and one instance is shared by every reader. Five
     * of these values also appear in attrsLinearProgressIndicator, but at other positions.
     */
    public static final int[] attrsGroup1 = new int[]{2130968642, 2130968649, 2130968650, 2130968835, 2130968836,
            2130968837, 2130968838, 2130968839, 2130968840, 2130968879, 2130968895, 2130968896, 2130968927,
            2130969040, 2130969047, 2130969054, 2130969055, 2130969059, 2130969072, 2130969094, 2130969215,
            2130969326, 2130969393, 2130969400, 2130969401, 2130969507, 2130969511, 2130969624, 2130969637};

    /**
     * Single-entry array, so attrsGroup2[0] is its only valid read. Its id, 16842931, is also
     * position 0 of attrsGroup40, attrsGroup65 and attrsGroup96.
     */
    public static final int[] attrsGroup2 = new int[]{16842931};

    /**
     * Single-entry array holding 16843071. The same id sits at position 0 of attrsGroup25 and at
     * position 3 of attrsGroup125.
     */
    public static final int[] attrsGroup3 = new int[]{16843071};

    /**
     * Length zero: reading any element, even position 0, throws ArrayIndexOutOfBoundsException,
     * and a loop over it runs no times.
     */
    public static final int[] attrsGroup4 = new int[0];

    /**
     * Six ascending ids with no position constants. Only position 2, 2130968774, is absent from
     * attrsGroup1. The other five are shared with that array but shifted: 2130969511 is at
     * position 4 here and at position 26 in attrsGroup1.
     */
    public static final int[] attrsLinearProgressIndicator = new int[]{2130968642, 2130968649, 2130968774,
            2130969040, 2130969511, 2130969637};

    public static final int[] attrsGroup6 = new int[]{2130968949, 2130969078};

    /**
     * Eight ids with no position constants: 16842994 first, then seven larger ids in ascending
     * order.
     */
    public static final int[] attrsGroup7 = new int[]{16842994, 2130968701, 2130968702, 2130969203, 2130969204,
            2130969322, 2130969445, 2130969449};

    /**
     * Same six values in the same order as attrsGroup116, but a separate array object. Comparing
     * the two fields with == gives false while Arrays.equals gives true, and a change to one is
     * not seen through the other.
     */
    public static final int[] attrsGroup8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static final int[] attrsGroup9 = new int[]{16842960, 16843161};

    /**
     * Four ids. Position 0, 16843161, is also the whole of attrsGroup117 and position 1 of
     * attrsGroup9.
     */
    public static final int[] attrsGroup10 = new int[]{16843161, 16843849, 16843850, 16843851};

    /**
     * Eight ids, and the constants below name every position from 0 to 7.
     */
    public static final int[] attrsGroup11 = new int[]{16842964, 16843919, 16844096, 2130968927, 2130968950,
            2130969193, 2130969194, 2130969497};
    /**
     * Each constant equals its position: attrsGroup11[attrsGroup11Index3] is 2130968927 and
     * attrsGroup11[attrsGroup11Index7] is 2130969497. As compile-time constants, reading one does
     * not initialize the class or build any array.
     */
    public static final int attrsGroup11Index0 = 0;
    public static final int attrsGroup11Index1 = 1;
    public static final int attrsGroup11Index2 = 2;
    public static final int attrsGroup11Index3 = 3;
    public static final int attrsGroup11Index4 = 4;
    public static final int attrsGroup11Index5 = 5;
    public static final int attrsGroup11Index6 = 6;
    public static final int attrsGroup11Index7 = 7;

    public static final int[] attrsGroup12 = new int[]{2130969491, 2130969492, 2130969494, 2130969495};

    /**
     * Three consecutive ids, fully covered by Index0 to Index2. For example,
     * attrsGroup13[attrsGroup13Index2] yields 2130969192.
     */
    public static final int[] attrsGroup13 = new int[]{2130969190, 2130969191, 2130969192};
    public static final int attrsGroup13Index0 = 0;
    public static final int attrsGroup13Index1 = 1;
    public static final int attrsGroup13Index2 = 2;

    public static final int[] attrsGroup14 = new int[]{16843033, 2130969482, 2130969622, 2130969623};

    public static final int[] attrsGroup15 = new int[]{16843074, 2130969618, 2130969619, 2130969620};

    /**
     * Seven ids with no position constants. Position 0 holds 16842804, which also opens
     * attrsGroup17, attrsGroup26, attrsGroup81, attrsGroup126 and attrsGroup128.
     */
    public static final int[] attrsGroup16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};

    /**
     * Twenty-two ids with no position constants. It contains the four ids that end
     * attrsTextAppearance (2130969012, 2130969021, 2130969552, 2130969601), spread among other
     * values here.
     */
    public static final int[] attrsGroup17 = new int[]{16842804, 2130968636, 2130968637, 2130968638, 2130968639,
            2130968640, 2130968908, 2130968909, 2130968910, 2130968911, 2130968913, 2130968914, 2130968915,
            2130968916, 2130968931, 2130968979, 2130969012, 2130969021, 2130969121, 2130969196, 2130969552,
            2130969601};

    /**
     * No position constants follow this long array, so a position has to be counted from its
     * start. The first two entries, 16842839 and 16842926, are the only small values. From
     * position 2 (2130968578) on, the ids run in ascending order.
     */
    public static final int[] attrsThemeTextAppearance = new int[]{16842839, 16842926, 2130968578, 2130968579,
            2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
            2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
            2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
            2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968615,
            2130968616, 2130968617, 2130968618, 2130968633, 2130968676, 2130968694, 2130968695, 2130968696,
            2130968697, 2130968698, 2130968704, 2130968705, 2130968728, 2130968738, 2130968787, 2130968788,
            2130968789, 2130968791, 2130968792, 2130968793, 2130968794, 2130968811, 2130968813, 2130968824,
            2130968850, 2130968892, 2130968893, 2130968894, 2130968898, 2130968903, 2130968920, 2130968921,
            2130968924, 2130968925, 2130968926, 2130969054, 2130969070, 2130969199, 2130969200, 2130969201,
            2130969202, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
            2130969212, 2130969213, 2130969350, 2130969351, 2130969352, 2130969392, 2130969394, 2130969405,
            2130969407, 2130969408, 2130969409, 2130969426, 2130969427, 2130969428, 2130969429, 2130969478,
            2130969479, 2130969518, 2130969575, 2130969577, 2130969578, 2130969579, 2130969581, 2130969582,
            2130969583, 2130969584, 2130969590, 2130969591, 2130969639, 2130969640, 2130969642, 2130969643,
            2130969684, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699,
            2130969700, 2130969701, 2130969702};

    /**
     * Twelve ids, every one named by the constants below, Index0 to Index11.
     */
    public static final int[] attrsGroup19 = new int[]{2130968643, 2130968653, 2130968654, 2130968656, 2130968657,
            2130968658, 2130969056, 2130969057, 2130969266, 2130969332, 2130969682, 2130969683};
    /**
     * attrsGroup19[attrsGroup19Index5] is 2130968658 and attrsGroup19[attrsGroup19Index11] is
     * 2130969683. Inserting an id at some position moves every later id one slot up. Each constant
     * from that slot onward would then read its neighbour's id.
     */
    public static final int attrsGroup19Index0 = 0;
    public static final int attrsGroup19Index1 = 1;
    public static final int attrsGroup19Index2 = 2;
    public static final int attrsGroup19Index3 = 3;
    public static final int attrsGroup19Index4 = 4;
    public static final int attrsGroup19Index5 = 5;
    public static final int attrsGroup19Index6 = 6;
    public static final int attrsGroup19Index7 = 7;
    public static final int attrsGroup19Index8 = 8;
    public static final int attrsGroup19Index9 = 9;
    public static final int attrsGroup19Index10 = 10;
    public static final int attrsGroup19Index11 = 11;

    /**
     * Nine ids. Position 0 holds 16843065, the one value smaller than the 2130969045 at position
     * 1.
     */
    public static final int[] attrsGroup20 = new int[]{16843065, 2130969045, 2130969073, 2130969276, 2130969438,
            2130969440, 2130969651, 2130969654, 2130969656};
    /**
     * Constants here begin at 1, so attrsGroup20Index1 reads 2130969045 and attrsGroup20Index8
     * reads the last entry, 2130969656. No constant names position 0.
     */
    public static final int attrsGroup20Index1 = 1;
    public static final int attrsGroup20Index2 = 2;
    public static final int attrsGroup20Index3 = 3;
    public static final int attrsGroup20Index4 = 4;
    public static final int attrsGroup20Index5 = 5;
    public static final int attrsGroup20Index6 = 6;
    public static final int attrsGroup20Index7 = 7;
    public static final int attrsGroup20Index8 = 8;

    /**
     * Twelve ascending ids with no position constants.
     */
    public static final int[] attrsGroup21 = new int[]{2130968651, 2130968927, 2130968967, 2130968968, 2130968969,
            2130968970, 2130968971, 2130969048, 2130969325, 2130969343, 2130969345, 2130969346};

    /**
     * Two ids with no position constants: 16843072 at position 0 and 2130969088 at position 1.
     */
    public static final int[] attrsindexed = new int[]{16843072, 2130969088};

    /**
     * Twenty-two ids. The constants below name positions 0 to 20, so the last entry, 2130969435 at
     * position 21, has no constant.
     */
    public static final int[] attrsGroup23 = new int[]{16843039, 16843040, 16843840, 2130968651, 2130968665,
            2130968666, 2130968667, 2130968668, 2130968669, 2130968671, 2130968672, 2130968673, 2130969035,
            2130969222, 2130969223, 2130969224, 2130969343, 2130969345, 2130969346, 2130969349, 2130969432,
            2130969435};
    /**
     * attrsGroup23[attrsGroup23Index3] is 2130968651. Positions 13 to 19 (2130969222 through
     * 2130969349) hold the same seven ids, in the same order, as positions 0 to 6 of
     * attrsindexed0.
     */
    public static final int attrsGroup23Index0 = 0;
    public static final int attrsGroup23Index1 = 1;
    public static final int attrsGroup23Index2 = 2;
    public static final int attrsGroup23Index3 = 3;
    public static final int attrsGroup23Index4 = 4;
    public static final int attrsGroup23Index5 = 5;
    public static final int attrsGroup23Index6 = 6;
    public static final int attrsGroup23Index7 = 7;
    public static final int attrsGroup23Index8 = 8;
    public static final int attrsGroup23Index9 = 9;
    public static final int attrsGroup23Index10 = 10;
    public static final int attrsGroup23Index11 = 11;
    public static final int attrsGroup23Index12 = 12;
    public static final int attrsGroup23Index13 = 13;
    public static final int attrsGroup23Index14 = 14;
    public static final int attrsGroup23Index15 = 15;
    public static final int attrsGroup23Index16 = 16;
    public static final int attrsGroup23Index17 = 17;
    public static final int attrsGroup23Index18 = 18;
    public static final int attrsGroup23Index19 = 19;
    public static final int attrsGroup23Index20 = 20;

    public static final int[] attrsGroup24 = new int[]{2130968619};

    /**
     * Thirteen ids with no position constants. It opens with 16843071 and 16843072, the values of
     * attrsGroup3 and of position 0 of attrsindexed.
     */
    public static final int[] attrsGroup25 = new int[]{16843071, 16843072, 2130968715, 2130968716, 2130968717,
            2130968719, 2130968720, 2130968721, 2130968841, 2130968842, 2130968844, 2130968845, 2130968847};

    /**
     * Forty-two ids. The constants below cover positions 0, 1, 3 to 37 and 39 to 41. Position 2
     * (16842904) and position 38 (2130969435) have no constant.
     */
    public static final int[] attrsGroup26 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
            16843237, 2130968731, 2130968732, 2130968736, 2130968737, 2130968739, 2130968740, 2130968741,
            2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968754,
            2130968755, 2130968756, 2130968758, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771,
            2130968772, 2130968773, 2130968941, 2130969046, 2130969060, 2130969064, 2130969416, 2130969432,
            2130969435, 2130969442, 2130969592, 2130969603};
    /**
     * attrsGroup26[attrsGroup26Index0] is 16842804. The run of constants goes from Index1 straight
     * to Index3.
     */
    public static final int attrsGroup26Index0 = 0;
    public static final int attrsGroup26Index1 = 1;
    public static final int attrsGroup26Index3 = 3;
    public static final int attrsGroup26Index4 = 4;
    public static final int attrsGroup26Index5 = 5;
    public static final int attrsGroup26Index6 = 6;
    public static final int attrsGroup26Index7 = 7;
    public static final int attrsGroup26Index8 = 8;
    public static final int attrsGroup26Index9 = 9;
    public static final int attrsGroup26Index10 = 10;
    public static final int attrsGroup26Index11 = 11;
    public static final int attrsGroup26Index12 = 12;
    public static final int attrsGroup26Index13 = 13;
    public static final int attrsGroup26Index14 = 14;
    public static final int attrsGroup26Index15 = 15;
    public static final int attrsGroup26Index16 = 16;
    public static final int attrsGroup26Index17 = 17;
    public static final int attrsGroup26Index18 = 18;
    public static final int attrsGroup26Index19 = 19;
    public static final int attrsGroup26Index20 = 20;
    public static final int attrsGroup26Index21 = 21;
    public static final int attrsGroup26Index22 = 22;
    public static final int attrsGroup26Index23 = 23;
    public static final int attrsGroup26Index24 = 24;
    public static final int attrsGroup26Index25 = 25;
    public static final int attrsGroup26Index26 = 26;
    public static final int attrsGroup26Index27 = 27;
    public static final int attrsGroup26Index28 = 28;
    public static final int attrsGroup26Index29 = 29;
    public static final int attrsGroup26Index30 = 30;
    public static final int attrsGroup26Index31 = 31;
    public static final int attrsGroup26Index32 = 32;
    public static final int attrsGroup26Index33 = 33;
    public static final int attrsGroup26Index34 = 34;
    public static final int attrsGroup26Index35 = 35;
    public static final int attrsGroup26Index36 = 36;
    public static final int attrsGroup26Index37 = 37;
    /**
     * The run resumes at 39 after 37. attrsGroup26Index41 reads the last entry, 2130969603, and
     * any index of 42 or more throws ArrayIndexOutOfBoundsException.
     */
    public static final int attrsGroup26Index39 = 39;
    public static final int attrsGroup26Index40 = 40;
    public static final int attrsGroup26Index41 = 41;

    /**
     * Seven ids, named by Index0 to Index6. Positions 4 and 6 (2130969430 and 2130969451) are also
     * positions 1 and 2 of attrsGroup72.
     */
    public static final int[] attrsGroup27 = new int[]{2130968730, 2130968750, 2130968751, 2130968752, 2130969430,
            2130969450, 2130969451};
    public static final int attrsGroup27Index0 = 0;
    public static final int attrsGroup27Index1 = 1;
    public static final int attrsGroup27Index2 = 2;
    public static final int attrsGroup27Index3 = 3;
    public static final int attrsGroup27Index4 = 4;
    public static final int attrsGroup27Index5 = 5;
    public static final int attrsGroup27Index6 = 6;

    /**
     * Three ids, all named; attrsGroup28Index1 reads 2130969076.
     */
    public static final int[] attrsGroup28 = new int[]{2130969074, 2130969076, 2130969077};
    public static final int attrsGroup28Index0 = 0;
    public static final int attrsGroup28Index1 = 1;
    public static final int attrsGroup28Index2 = 2;

    /**
     * Two ids, both named; attrsGroup29Index1 reads 2130968766.
     */
    public static final int[] attrsGroup29 = new int[]{2130968763, 2130968766};
    public static final int attrsGroup29Index0 = 0;
    public static final int attrsGroup29Index1 = 1;

    /**
     * Three ids, all named. Position 1, 2130969254, is also the single entry of attrsGroup102.
     */
    public static final int[] attrsGroup30 = new int[]{2130968764, 2130969254, 2130969431};
    public static final int attrsGroup30Index0 = 0;
    public static final int attrsGroup30Index1 = 1;
    public static final int attrsGroup30Index2 = 2;

    /**
     * Twenty-three ascending ids, each named by a constant from Index0 to Index22.
     */
    public static final int[] attrsGroup31 = new int[]{2130968778, 2130968779, 2130968780, 2130968848, 2130968952,
            2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968966,
            2130969023, 2130969269, 2130969421, 2130969423, 2130969498, 2130969624, 2130969626, 2130969627,
            2130969634, 2130969638};
    /**
     * attrsGroup31Index12 is 12 and selects 2130968966, while Index13 selects 2130969023.
     * Neighbouring positions need not hold neighbouring ids.
     */
    public static final int attrsGroup31Index0 = 0;
    public static final int attrsGroup31Index1 = 1;
    public static final int attrsGroup31Index2 = 2;
    public static final int attrsGroup31Index3 = 3;
    public static final int attrsGroup31Index4 = 4;
    public static final int attrsGroup31Index5 = 5;
    public static final int attrsGroup31Index6 = 6;
    public static final int attrsGroup31Index7 = 7;
    public static final int attrsGroup31Index8 = 8;
    public static final int attrsGroup31Index9 = 9;
    public static final int attrsGroup31Index10 = 10;
    public static final int attrsGroup31Index11 = 11;
    public static final int attrsGroup31Index12 = 12;
    public static final int attrsGroup31Index13 = 13;
    public static final int attrsGroup31Index14 = 14;
    public static final int attrsGroup31Index15 = 15;
    public static final int attrsGroup31Index16 = 16;
    public static final int attrsGroup31Index17 = 17;
    public static final int attrsGroup31Index18 = 18;
    public static final int attrsGroup31Index19 = 19;
    public static final int attrsGroup31Index20 = 20;
    public static final int attrsGroup31Index21 = 21;
    public static final int attrsGroup31Index22 = 22;

    public static final int[] attrsGroup32 = new int[]{2130969134, 2130969135};
    public static final int attrsGroup32Index0 = 0;
    public static final int attrsGroup32Index1 = 1;

    /**
     * Five ids with no position constants. Position 0, 16843173, also starts attrsSquare. Position
     * 1, 16843551, is the first entry of attrsindexed1.
     */
    public static final int[] attrsiconImageView = new int[]{16843173, 16843551, 16844359, 2130968620, 2130969116};

    public static final int[] attrsGroup34 = new int[]{16843015, 2130968699, 2130968706, 2130968707};

    /**
     * A long ascending array with no position constants. It holds the ids of attrsGroup38 except
     * 16843189, 16843190 and 2130968891, and it adds a final 2130969685. Shared ids therefore
     * shift: 16843551 is position 13 here but position 15 in attrsGroup38.
     */
    public static final int[] attrsGroup35 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840, 2130968624, 2130968660, 2130968661, 2130968662, 2130968724, 2130968831, 2130968907,
            2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999,
            2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969006, 2130969007, 2130969008,
            2130969009, 2130969010, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141,
            2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149,
            2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157,
            2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165,
            2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173,
            2130969174, 2130969175, 2130969176, 2130969177, 2130969179, 2130969180, 2130969181, 2130969182,
            2130969183, 2130969184, 2130969185, 2130969186, 2130969301, 2130969302, 2130969359, 2130969386,
            2130969660, 2130969662, 2130969685};

    /**
     * Another long array with no position constants. It shares the 2130968992–2130969010 and
     * 2130969136–2130969186 runs with attrsGroup35 but has a different set of smaller ids in
     * front, so positions do not carry over between them.
     */
    public static final int[] attrsGroup36 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
            16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968660,
            2130968661, 2130968662, 2130968724, 2130968828, 2130968831, 2130968992, 2130968993, 2130968994,
            2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002,
            2130969003, 2130969004, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969128,
            2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143,
            2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151,
            2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159,
            2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
            2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175,
            2130969176, 2130969177, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184,
            2130969185, 2130969186, 2130969189};

    public static final int[] attrsGroup37 = new int[]{2130968833, 2130969390};

    public static final int[] attrsGroup38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
            16843702, 16843770, 16843840, 2130968624, 2130968660, 2130968661, 2130968662, 2130968724, 2130968831,
            2130968891, 2130968907, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997,
            2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969006,
            2130969007, 2130969008, 2130969009, 2130969010, 2130969136, 2130969137, 2130969138, 2130969139,
            2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147,
            2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155,
            2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163,
            2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
            2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969179, 2130969180,
            2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969301, 2130969302,
            2130969359, 2130969386, 2130969660, 2130969662};

    public static final int[] attrsGroup39 = new int[]{2130969115, 2130969496};

    /**
     * Seven ids with no position constants: 16842931 first, then six larger ids in ascending
     * order.
     */
    public static final int[] attrsGroup40 = new int[]{16842931, 2130969131, 2130969132, 2130969133, 2130969178,
            2130969187, 2130969188};

    public static final int[] attrsGroup41 = new int[]{2130968632, 2130968873, 2130968874, 2130968875, 2130968876,
            2130968877, 2130968878, 2130968880, 2130968881};

    public static final int[] attrsGroup42 = new int[]{2130968629, 2130968630, 2130968659, 2130968786, 2130968912,
            2130969034, 2130969477, 2130969606};

    /**
     * Single id, 2130968927. The same value is position 3 of attrsGroup11 and position 4 of
     * attrsGroup46, where constants name it.
     */
    public static final int[] attrsGroup43 = new int[]{2130968927};

    public static final int[] attrsGroup44 = new int[]{2130968777, 2130968927, 2130968960, 2130969046, 2130969442,
            2130969446};

    /**
     * Two ids, both named. Position 0, 2130968663, is also the only entry of attrsGroup47.
     */
    public static final int[] attrsGroup45 = new int[]{2130968663, 2130968664};
    public static final int attrsGroup45Index0 = 0;
    public static final int attrsGroup45Index1 = 1;

    /**
     * Seventeen ids. The constants below cover positions 0 to 12, 15 and 16. Position 13
     * (2130969432) and position 14 (2130969435) have no constant. That pair is what attrsGroup79
     * names as its Index0 and Index1.
     */
    public static final int[] attrsGroup46 = new int[]{16842766, 2130968651, 2130968652, 2130968675, 2130968927,
            2130968941, 2130968972, 2130968973, 2130969046, 2130969058, 2130969268, 2130969399, 2130969416,
            2130969432, 2130969435, 2130969442, 2130969678};
    public static final int attrsGroup46Index0 = 0;
    public static final int attrsGroup46Index1 = 1;
    public static final int attrsGroup46Index2 = 2;
    public static final int attrsGroup46Index3 = 3;
    public static final int attrsGroup46Index4 = 4;
    public static final int attrsGroup46Index5 = 5;
    public static final int attrsGroup46Index6 = 6;
    public static final int attrsGroup46Index7 = 7;
    public static final int attrsGroup46Index8 = 8;
    public static final int attrsGroup46Index9 = 9;
    public static final int attrsGroup46Index10 = 10;
    public static final int attrsGroup46Index11 = 11;
    public static final int attrsGroup46Index12 = 12;
    /**
     * After Index12 the run jumps to 15. attrsGroup46Index15 reads 2130969442, and Index16 reads
     * the last id, 2130969678.
     */
    public static final int attrsGroup46Index15 = 15;
    public static final int attrsGroup46Index16 = 16;

    /**
     * Single id with its constant. attrsGroup47[attrsGroup47Index0] and
     * attrsGroup45[attrsGroup45Index0] both yield 2130968663, though they read different array
     * objects.
     */
    public static final int[] attrsGroup47 = new int[]{2130968663};
    public static final int attrsGroup47Index0 = 0;

    public static final int[] attrsGroup48 = new int[]{2130969105, 2130969197};
    public static final int attrsGroup48Index0 = 0;
    public static final int attrsGroup48Index1 = 1;

    public static final int[] attrsGroup49 = new int[]{2130969013, 2130969014, 2130969015, 2130969016, 2130969017,
            2130969018, 2130969019};

    /**
     * Ten ids with no position constants. Its 2130969021 is also in attrsGroup17 and at position
     * 13 of attrsTextAppearance, where no constant names it.
     */
    public static final int[] attrsFontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144,
            2130969011, 2130969020, 2130969021, 2130969022, 2130969668};

    /**
     * Three ids, all named by the constants below;
     * attrsframeLayoutOrientation[attrsframeLayoutOrientationIndex2] reads 2130969025.
     */
    public static final int[] attrsframeLayoutOrientation = new int[]{16843017, 16843264, 2130969025};
    public static final int attrsframeLayoutOrientationIndex0 = 0;
    public static final int attrsframeLayoutOrientationIndex1 = 1;
    public static final int attrsframeLayoutOrientationIndex2 = 2;

    /**
     * Three ids. attrsGroup53 holds the same first and last ids without the middle 16842960, so
     * position 1 means 16842960 here but 16842961 there.
     */
    public static final int[] attrsGroup52 = new int[]{16842755, 16842960, 16842961};

    public static final int[] attrsGroup53 = new int[]{16842755, 16842961};

    /**
     * Twelve ascending ids with no position constants.
     */
    public static final int[] attrsPower = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    /**
     * Two ids with no constants. 16843173 opens it, as it opens attrsiconImageView and sits at
     * position 2 of attrsGroup93.
     */
    public static final int[] attrsSquare = new int[]{16843173, 16844052};

    public static final int[] attrsObjectAnimatorUsage = new int[]{2130968622, 2130968693, 2130968849, 2130968869,
            2130969341, 2130969417, 2130969418, 2130969419, 2130969687};

    /**
     * Seven ids with no constants of their own. They equal positions 13 to 19 of attrsGroup23, so
     * attrsindexed0[k] matches attrsGroup23[13 + k] for k from 0 to 6. For example, k = 3 gives
     * 2130969343 in both.
     */
    public static final int[] attrsindexed0 = new int[]{2130969222, 2130969223, 2130969224, 2130969343, 2130969345,
            2130969346, 2130969349};

    /**
     * Eighteen ids with no position constants. Positions 1 to 11 equal the whole of attrsGroup129.
     */
    public static final int[] attrsindexed1 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968872, 2130969031, 2130969301,
            2130969303, 2130969660, 2130969662};

    /**
     * Twenty ids. attrsGroup61 has the same first sixteen but ends 2130969688–2130969691, where
     * this one ends 2130969689–2130969692. Position 16 is therefore 2130969689 here but 2130969688
     * there.
     */
    public static final int[] attrsGroup59 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968872, 2130969031, 2130969301, 2130969303, 2130969660,
            2130969662, 2130969689, 2130969690, 2130969691, 2130969692};

    public static final int[] attrsGroup60 = new int[]{2130968872, 2130968907, 2130969031, 2130969113, 2130969303,
            2130969359, 2130969361, 2130969362, 2130969363, 2130969364, 2130969452, 2130969660};

    public static final int[] attrsGroup61 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968872, 2130969031, 2130969301, 2130969303, 2130969660,
            2130969662, 2130969688, 2130969689, 2130969690, 2130969691};

    public static final int[] attrsGroup62 = new int[]{2130969031, 2130969303, 2130969304, 2130969305, 2130969334,
            2130969336, 2130969337, 2130969664, 2130969665, 2130969666};

    public static final int[] attrsGroup63 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843701, 16843702, 2130968660, 2130968661, 2130968662, 2130968724, 2130968831, 2130969136,
            2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144,
            2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152,
            2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160,
            2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969168, 2130969169,
            2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177,
            2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
            2130969267, 2130969271, 2130969275, 2130969279};

    public static final int[] attrsGroup64 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968896,
            2130968901, 2130969272, 2130969441};

    public static final int[] attrsGroup65 = new int[]{16842931, 16842996, 16842997, 16843137};

    public static final int[] attrsGroup66 = new int[]{2130969071, 2130969075};

    public static final int[] attrsGroup67 = new int[]{16843436, 16843437};

    public static final int[] attrsGroup68 = new int[]{2130968644, 2130968645, 2130968646, 2130968647};

    public static final int[] attrsGroup69 = new int[]{2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
            2130969231};

    /**
     * Three ids, all named. attrsGroup70Index0 reads 16843296, which is also position 2 of
     * attrsGroup108.
     */
    public static final int[] attrsGroup70 = new int[]{16843296, 2130969447, 2130969448};
    public static final int attrsGroup70Index0 = 0;
    public static final int attrsGroup70Index1 = 1;
    public static final int attrsGroup70Index2 = 2;

    /**
     * Twenty-one ids. Constants name positions 0 to 16, 19 and 20, so positions 17 and 18, holding
     * 2130969432 and 2130969435, have none.
     */
    public static final int[] attrsGroup71 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130968651, 2130968652, 2130968857, 2130968927, 2130969059, 2130969061, 2130969062, 2130969063,
            2130969065, 2130969066, 2130969416, 2130969432, 2130969435, 2130969499, 2130969500};
    public static final int attrsGroup71Index0 = 0;
    public static final int attrsGroup71Index1 = 1;
    public static final int attrsGroup71Index2 = 2;
    public static final int attrsGroup71Index3 = 3;
    public static final int attrsGroup71Index4 = 4;
    public static final int attrsGroup71Index5 = 5;
    public static final int attrsGroup71Index6 = 6;
    public static final int attrsGroup71Index7 = 7;
    public static final int attrsGroup71Index8 = 8;
    public static final int attrsGroup71Index9 = 9;
    public static final int attrsGroup71Index10 = 10;
    public static final int attrsGroup71Index11 = 11;
    public static final int attrsGroup71Index12 = 12;
    public static final int attrsGroup71Index13 = 13;
    public static final int attrsGroup71Index14 = 14;
    public static final int attrsGroup71Index15 = 15;
    public static final int attrsGroup71Index16 = 16;
    /**
     * The run resumes at 19: attrsGroup71Index19 reads 2130969499 and Index20 reads 2130969500.
     */
    public static final int attrsGroup71Index19 = 19;
    public static final int attrsGroup71Index20 = 20;

    public static final int[] attrsGroup72 = new int[]{2130968729, 2130969430, 2130969451};
    public static final int attrsGroup72Index0 = 0;
    public static final int attrsGroup72Index1 = 1;
    public static final int attrsGroup72Index2 = 2;

    /**
     * Ten ids. Constants exist for positions 1 to 4 and 6 to 9, so position 0 (16843277) and
     * position 5 (2130969331) are unnamed.
     */
    public static final int[] attrsGroup73 = new int[]{16843277, 2130968882, 2130968883, 2130968884, 2130968885,
            2130969331, 2130969406, 2130969703, 2130969704, 2130969705};
    /**
     * attrsGroup73Index1 reads 2130968882, the first of the four consecutive ids 2130968882 to
     * 2130968885 at positions 1 to 4.
     */
    public static final int attrsGroup73Index1 = 1;
    public static final int attrsGroup73Index2 = 2;
    public static final int attrsGroup73Index3 = 3;
    public static final int attrsGroup73Index4 = 4;
    /**
     * After Index4 the run skips to 6, which reads 2130969406. Index9 reads the last id,
     * 2130969705.
     */
    public static final int attrsGroup73Index6 = 6;
    public static final int attrsGroup73Index7 = 7;
    public static final int attrsGroup73Index8 = 8;
    public static final int attrsGroup73Index9 = 9;

    /**
     * Ten ids, each named by Index0 to Index9. Positions 0 to 3 hold 16843191 to 16843194, the
     * same four ids found at positions 1 to 4 of attrsGroup71.
     */
    public static final int[] attrsGroup74 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969086,
            2130969098, 2130969099, 2130969106, 2130969107, 2130969111};
    public static final int attrsGroup74Index0 = 0;
    public static final int attrsGroup74Index1 = 1;
    public static final int attrsGroup74Index2 = 2;
    public static final int attrsGroup74Index3 = 3;
    public static final int attrsGroup74Index4 = 4;
    public static final int attrsGroup74Index5 = 5;
    public static final int attrsGroup74Index6 = 6;
    public static final int attrsGroup74Index7 = 7;
    public static final int attrsGroup74Index8 = 8;
    public static final int attrsGroup74Index9 = 9;

    /**
     * Thirteen ids with no position constants.
     */
    public static final int[] attrsGroup75 = new int[]{16843237, 2130968718, 2130968731, 2130968733, 2130968734,
            2130968735, 2130968736, 2130969416, 2130969432, 2130969435, 2130969493, 2130969499, 2130969500};

    /**
     * Three ids, all named. attrsGroup78 drops the middle 2130968723, so 2130969679 is
     * attrsGroup76Index2 here but attrsGroup78Index1 there.
     */
    public static final int[] attrsGroup76 = new int[]{2130968706, 2130968723, 2130969679};
    public static final int attrsGroup76Index0 = 0;
    public static final int attrsGroup76Index1 = 1;
    public static final int attrsGroup76Index2 = 2;

    public static final int[] attrsGroup77 = new int[]{2130968897, 2130968899, 2130968900, 2130968902, 2130969122};

    /**
     * Reading attrsGroup78 with attrsGroup76Index2 (value 2) throws
     * ArrayIndexOutOfBoundsException, because this array has only positions 0 and 1. Each index
     * constant belongs to the array whose name it carries.
     */
    public static final int[] attrsGroup78 = new int[]{2130968706, 2130969679};
    public static final int attrsGroup78Index0 = 0;
    public static final int attrsGroup78Index1 = 1;

    /**
     * Two ids, both named. The same two ids also appear, at other positions, in attrsGroup46,
     * attrsGroup71 and attrsGroup125, where neither has a constant.
     */
    public static final int[] attrsGroup79 = new int[]{2130969432, 2130969435};
    public static final int attrsGroup79Index0 = 0;
    public static final int attrsGroup79Index1 = 1;

    /**
     * Three ids, all named. attrsGroup81 differs only at position 0 (16842804 instead of
     * 16843958), so Index1 and Index2 read the same ids, 16844159 and 2130969196, in both arrays.
     */
    public static final int[] attrsGroup80 = new int[]{16843958, 16844159, 2130969196};
    public static final int attrsGroup80Index0 = 0;
    public static final int attrsGroup80Index1 = 1;
    public static final int attrsGroup80Index2 = 2;

    public static final int[] attrsGroup81 = new int[]{16842804, 16844159, 2130969196};
    public static final int attrsGroup81Index0 = 0;
    public static final int attrsGroup81Index1 = 1;
    public static final int attrsGroup81Index2 = 2;

    public static final int[] attrsGroup82 = new int[]{2130968765, 2130969114};

    /**
     * Five ids, all named; attrsGroup83Index2 reads 2130969325.
     */
    public static final int[] attrsGroup83 = new int[]{2130969216, 2130969218, 2130969325, 2130969508, 2130969625};
    public static final int attrsGroup83Index0 = 0;
    public static final int attrsGroup83Index1 = 1;
    public static final int attrsGroup83Index2 = 2;
    public static final int attrsGroup83Index3 = 3;
    public static final int attrsGroup83Index4 = 4;

    public static final int[] attrsGroup84 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    /**
     * Twenty-three ids with no position constants: thirteen smaller ids, then ten larger ones.
     */
    public static final int[] attrsGroup85 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611,
            2130968613, 2130968621, 2130968834, 2130969065, 2130969066, 2130969333, 2130969439, 2130969645};

    public static final int[] attrsGroup86 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130969398, 2130969501};

    public static final int[] attrsGroup87 = new int[]{2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
            2130969285};

    public static final int[] attrsGroup88 = new int[]{2130968624, 2130968907, 2130969300, 2130969302, 2130969359,
            2130969660};

    public static final int[] attrsGroup89 = new int[]{2130969335, 2130969338};

    public static final int[] attrsGroup90 = new int[]{2130968627, 2130968870, 2130969128, 2130969286, 2130969301,
            2130969443};

    public static final int[] attrsGroup91 = new int[]{2130968886, 2130969129};

    public static final int[] attrsGroup92 = new int[]{2130969549, 2130969550, 2130969551};

    public static final int[] attrsGroup93 = new int[]{16843093, 16843097, 16843173, 2130969221, 2130969432};

    public static final int[] attrsGroup94 = new int[]{2130968651, 2130968927, 2130969084, 2130969085, 2130969090,
            2130969091, 2130969095, 2130969096, 2130969097, 2130969109, 2130969110, 2130969111, 2130969120,
            2130969273};

    public static final int[] attrsGroup95 = new int[]{2130969039, 2130969093, 2130969274, 2130969343, 2130969349};

    public static final int[] attrsGroup96 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968678,
            2130968899, 2130968900, 2130968918, 2130968927, 2130969039, 2130969085, 2130969087, 2130969089,
            2130969090, 2130969091, 2130969092, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101,
            2130969102, 2130969103, 2130969104, 2130969108, 2130969111, 2130969112, 2130969273, 2130969432,
            2130969435, 2130969502, 2130969503, 2130969504, 2130969505, 2130969646};

    public static final int[] attrsGroup97 = new int[]{2130968762, 2130969548};

    public static final int[] attrsGroup98 = new int[]{2130968904, 2130968905, 2130968906, 2130969195, 2130969263,
            2130969270, 2130969306, 2130969329, 2130969339, 2130969647, 2130969648, 2130969649};

    public static final int[] attrsGroup99 = new int[]{16843126, 16843465, 2130969340};

    public static final int[] attrsGroup100 = new int[]{2130969490};

    public static final int[] attrsGroup101 = new int[]{16842972, 16843551, 2130969167, 2130969301, 2130969685};

    /**
     * Single id 2130969254 with its constant. The same id is attrsGroup30Index1 in attrsGroup30.
     */
    public static final int[] attrsGroup102 = new int[]{2130969254};
    public static final int attrsGroup102Index0 = 0;

    public static final int[] attrsGroup103 = new int[]{2130969277, 2130969681};

    public static final int[] attrsGroup104 = new int[]{2130969342, 2130969348};

    public static final int[] attrsGroup105 = new int[]{16842948, 16842987, 16842993, 2130968974, 2130968975,
            2130968976, 2130968977, 2130968978, 2130969130, 2130969415, 2130969476, 2130969483};

    public static final int[] attrsGroup106 = new int[]{2130969080};

    public static final int[] attrsGroup107 = new int[]{2130968670};
    public static final int attrsGroup107Index0 = 0;

    /**
     * Seventeen ids with no position constants.
     */
    public static final int[] attrsGroup108 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968767,
            2130968827, 2130968887, 2130969036, 2130969067, 2130969127, 2130969402, 2130969403, 2130969424,
            2130969425, 2130969506, 2130969515, 2130969686};

    /**
     * Ten ids, all named. The values run from 2130968852 to 2130968862 without 2130968857, so
     * Index4 reads 2130968856 and Index5 reads 2130968858. 2130968857 sits instead at position 8
     * of attrsGroup71.
     */
    public static final int[] attrsGroup109 = new int[]{2130968852, 2130968853, 2130968854, 2130968855, 2130968856,
            2130968858, 2130968859, 2130968860, 2130968861, 2130968862};
    public static final int attrsGroup109Index0 = 0;
    public static final int attrsGroup109Index1 = 1;
    public static final int attrsGroup109Index2 = 2;
    public static final int attrsGroup109Index3 = 3;
    public static final int attrsGroup109Index4 = 4;
    public static final int attrsGroup109Index5 = 5;
    public static final int attrsGroup109Index6 = 6;
    public static final int attrsGroup109Index7 = 7;
    public static final int attrsGroup109Index8 = 8;
    public static final int attrsGroup109Index9 = 9;

    public static final int[] attrsGroup110 = new int[]{2130968841, 2130968842, 2130968843, 2130968844, 2130968845,
            2130968846, 2130968847, 2130969432, 2130969435, 2130969499, 2130969500};

    public static final int[] attrsGroup111 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487,
            2130969037, 2130969038, 2130969117, 2130969118, 2130969607, 2130969608, 2130969609, 2130969610,
            2130969611, 2130969615, 2130969616, 2130969617, 2130969621, 2130969651, 2130969652, 2130969653,
            2130969655};

    public static final int[] attrsGroup112 = new int[]{2130969473, 2130969474, 2130969475};

    /**
     * Eight ids, all named by the constants below. attrsGroup113Index0 reads 16843039 and Index7
     * reads 2130969264.
     */
    public static final int[] attrsGroup113 = new int[]{16843039, 2130968612, 2130968625, 2130968648, 2130968651,
            2130968652, 2130968927, 2130969264};
    public static final int attrsGroup113Index0 = 0;
    public static final int attrsGroup113Index1 = 1;
    public static final int attrsGroup113Index2 = 2;
    public static final int attrsGroup113Index3 = 3;
    public static final int attrsGroup113Index4 = 4;
    public static final int attrsGroup113Index5 = 5;
    public static final int attrsGroup113Index6 = 6;
    public static final int attrsGroup113Index7 = 7;

    public static final int[] attrsGroup114 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969393};

    public static final int[] attrsGroup115 = new int[]{16842960, 2130968832};

    /**
     * Same six values as attrsGroup8 but its own instance.
     */
    public static final int[] attrsGroup116 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * Single id 16843161 with no constant.
     */
    public static final int[] attrsGroup117 = new int[]{16843161};

    public static final int[] attrsGroup118 = new int[]{2130968888};

    public static final int[] attrsGroup119 = new int[]{16843044, 16843045, 16843074, 2130969444, 2130969480,
            2130969516, 2130969517, 2130969519, 2130969612, 2130969613, 2130969614, 2130969650, 2130969657,
            2130969658};

    /**
     * Single id 2130969679 with its constant. It is also the last entry of attrsGroup76 and
     * attrsGroup78.
     */
    public static final int[] attrsGroup120 = new int[]{2130969679};
    public static final int attrsGroup120Index0 = 0;

    public static final int[] attrsGroup121 = new int[]{16842754, 16842994, 16843087};

    /**
     * Twenty-six ids, each named by Index0 to Index25. The values ascend but are not consecutive
     * near the end, so a position cannot be worked out by subtraction. Index21 reads 2130969541
     * while Index22 reads 2130969543.
     */
    public static final int[] attrsGroup122 = new int[]{2130969520, 2130969521, 2130969522, 2130969523, 2130969524,
            2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532,
            2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540,
            2130969541, 2130969543, 2130969545, 2130969546, 2130969547};
    public static final int attrsGroup122Index0 = 0;
    public static final int attrsGroup122Index1 = 1;
    public static final int attrsGroup122Index2 = 2;
    public static final int attrsGroup122Index3 = 3;
    public static final int attrsGroup122Index4 = 4;
    public static final int attrsGroup122Index5 = 5;
    public static final int attrsGroup122Index6 = 6;
    public static final int attrsGroup122Index7 = 7;
    public static final int attrsGroup122Index8 = 8;
    public static final int attrsGroup122Index9 = 9;
    public static final int attrsGroup122Index10 = 10;
    public static final int attrsGroup122Index11 = 11;
    public static final int attrsGroup122Index12 = 12;
    public static final int attrsGroup122Index13 = 13;
    public static final int attrsGroup122Index14 = 14;
    public static final int attrsGroup122Index15 = 15;
    public static final int attrsGroup122Index16 = 16;
    public static final int attrsGroup122Index17 = 17;
    public static final int attrsGroup122Index18 = 18;
    public static final int attrsGroup122Index19 = 19;
    public static final int attrsGroup122Index20 = 20;
    public static final int attrsGroup122Index21 = 21;
    public static final int attrsGroup122Index22 = 22;
    public static final int attrsGroup122Index23 = 23;
    public static final int attrsGroup122Index24 = 24;
    public static final int attrsGroup122Index25 = 25;

    /**
     * Sixteen ids. Constants cover positions 0 to 10, 12 and 14. Positions 11 (16844165), 13
     * (2130969021) and 15 (2130969601) have none.
     */
    public static final int[] attrsTextAppearance = new int[]{16842901, 16842902, 16842903, 16842904, 16842906,
            16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969012, 2130969021,
            2130969552, 2130969601};
    public static final int attrsTextAppearanceIndex0 = 0;
    public static final int attrsTextAppearanceIndex1 = 1;
    public static final int attrsTextAppearanceIndex2 = 2;
    public static final int attrsTextAppearanceIndex3 = 3;
    public static final int attrsTextAppearanceIndex4 = 4;
    public static final int attrsTextAppearanceIndex5 = 5;
    public static final int attrsTextAppearanceIndex6 = 6;
    public static final int attrsTextAppearanceIndex7 = 7;
    public static final int attrsTextAppearanceIndex8 = 8;
    public static final int attrsTextAppearanceIndex9 = 9;
    public static final int attrsTextAppearanceIndex10 = 10;
    /**
     * Past Index10 only positions 12 and 14 are named. attrsTextAppearanceIndex12 reads 2130969012
     * and Index14 reads 2130969552.
     */
    public static final int attrsTextAppearanceIndex12 = 12;
    public static final int attrsTextAppearanceIndex14 = 14;

    public static final int[] attrsGroup124 = new int[]{2130969596};
    public static final int attrsGroup124Index0 = 0;

    /**
     * Sixty-seven ids. Constants cover positions 0 to 56 and 59 to 66. The unnamed positions 57
     * and 58 hold 2130969432 and 2130969435.
     */
    public static final int[] attrsGroup125 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095,
            16843098, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688,
            2130968689, 2130968690, 2130968691, 2130968692, 2130968863, 2130968864, 2130968865, 2130968866,
            2130968867, 2130968868, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938,
            2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968951,
            2130969041, 2130969042, 2130969043, 2130969044, 2130969050, 2130969051, 2130969052, 2130969053,
            2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969387, 2130969388, 2130969389,
            2130969395, 2130969396, 2130969397, 2130969432, 2130969435, 2130969485, 2130969486, 2130969487,
            2130969488, 2130969489, 2130969512, 2130969513, 2130969514};
    /**
     * attrsGroup125Index3 reads 16843071, and Index7 reads 2130968682, the first of the larger
     * ids.
     */
    public static final int attrsGroup125Index0 = 0;
    public static final int attrsGroup125Index1 = 1;
    public static final int attrsGroup125Index2 = 2;
    public static final int attrsGroup125Index3 = 3;
    public static final int attrsGroup125Index4 = 4;
    public static final int attrsGroup125Index5 = 5;
    public static final int attrsGroup125Index6 = 6;
    public static final int attrsGroup125Index7 = 7;
    public static final int attrsGroup125Index8 = 8;
    public static final int attrsGroup125Index9 = 9;
    public static final int attrsGroup125Index10 = 10;
    public static final int attrsGroup125Index11 = 11;
    public static final int attrsGroup125Index12 = 12;
    public static final int attrsGroup125Index13 = 13;
    public static final int attrsGroup125Index14 = 14;
    public static final int attrsGroup125Index15 = 15;
    public static final int attrsGroup125Index16 = 16;
    public static final int attrsGroup125Index17 = 17;
    public static final int attrsGroup125Index18 = 18;
    public static final int attrsGroup125Index19 = 19;
    public static final int attrsGroup125Index20 = 20;
    public static final int attrsGroup125Index21 = 21;
    public static final int attrsGroup125Index22 = 22;
    public static final int attrsGroup125Index23 = 23;
    public static final int attrsGroup125Index24 = 24;
    public static final int attrsGroup125Index25 = 25;
    public static final int attrsGroup125Index26 = 26;
    public static final int attrsGroup125Index27 = 27;
    public static final int attrsGroup125Index28 = 28;
    public static final int attrsGroup125Index29 = 29;
    public static final int attrsGroup125Index30 = 30;
    public static final int attrsGroup125Index31 = 31;
    public static final int attrsGroup125Index32 = 32;
    public static final int attrsGroup125Index33 = 33;
    public static final int attrsGroup125Index34 = 34;
    public static final int attrsGroup125Index35 = 35;
    public static final int attrsGroup125Index36 = 36;
    public static final int attrsGroup125Index37 = 37;
    public static final int attrsGroup125Index38 = 38;
    public static final int attrsGroup125Index39 = 39;
    public static final int attrsGroup125Index40 = 40;
    public static final int attrsGroup125Index41 = 41;
    public static final int attrsGroup125Index42 = 42;
    public static final int attrsGroup125Index43 = 43;
    public static final int attrsGroup125Index44 = 44;
    public static final int attrsGroup125Index45 = 45;
    public static final int attrsGroup125Index46 = 46;
    public static final int attrsGroup125Index47 = 47;
    public static final int attrsGroup125Index48 = 48;
    public static final int attrsGroup125Index49 = 49;
    public static final int attrsGroup125Index50 = 50;
    public static final int attrsGroup125Index51 = 51;
    public static final int attrsGroup125Index52 = 52;
    public static final int attrsGroup125Index53 = 53;
    public static final int attrsGroup125Index54 = 54;
    public static final int attrsGroup125Index55 = 55;
    public static final int attrsGroup125Index56 = 56;
    /**
     * The run resumes at 59 after 56. Index59 reads 2130969485 and Index66 reads the last id,
     * 2130969514.
     */
    public static final int attrsGroup125Index59 = 59;
    public static final int attrsGroup125Index60 = 60;
    public static final int attrsGroup125Index61 = 61;
    public static final int attrsGroup125Index62 = 62;
    public static final int attrsGroup125Index63 = 63;
    public static final int attrsGroup125Index64 = 64;
    public static final int attrsGroup125Index65 = 65;
    public static final int attrsGroup125Index66 = 66;

    /**
     * Three ids, all named. Index1 and Index2 read the consecutive ids 2130968939 and 2130968940.
     */
    public static final int[] attrsGroup126 = new int[]{16842804, 2130968939, 2130968940};
    public static final int attrsGroup126Index0 = 0;
    public static final int attrsGroup126Index1 = 1;
    public static final int attrsGroup126Index2 = 2;

    /**
     * Thirty ids with no position constants. Its 2130968835 to 2130968840 also fill positions 3 to
     * 8 of attrsGroup1.
     */
    public static final int[] attrsGroup127 = new int[]{16842927, 16843072, 2130968700, 2130968775, 2130968776,
            2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130969215, 2130969217,
            2130969265, 2130969273, 2130969323, 2130969324, 2130969393, 2130969507, 2130969509, 2130969510,
            2130969624, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969635,
            2130969636};

    public static final int[] attrsGroup128 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072,
            16843087, 2130968651};

    /**
     * Eleven ids with no constants, equal to positions 1 to 11 of attrsindexed1 (16843552 through
     * 16843840).
     */
    public static final int[] attrsGroup129 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840};

    public static final int[] attrsGroup130 = new int[]{16842960, 2130968641, 2130968829, 2130968830, 2130968922,
            2130969129, 2130969298, 2130969359, 2130969484, 2130969659, 2130969661};

    /**
     * Five ids. Position 0, 2130968832, is also position 1 of attrsGroup115.
     */
    public static final int[] attrsGroup131 = new int[]{2130968832, 2130969411, 2130969412, 2130969413, 2130969414};

    public static final int[] attrsGroup132 = new int[]{16842752, 16842970, 2130969344, 2130969347, 2130969604};

    public static final int[] attrsGroup133 = new int[]{16842964, 2130968651, 2130968652};

    /**
     * Single id 16842948, which opens attrsGroup35, attrsGroup36, attrsGroup38, attrsGroup63 and
     * attrsGroup105.
     */
    public static final int[] attrsGroup134 = new int[]{16842948};

    /**
     * Three ids with no constants. 16842994 at position 1 is also position 1 of attrsGroup121 and
     * position 0 of attrsGroup7.
     */
    public static final int[] attrsGroup135 = new int[]{16842960, 16842994, 16842995};
}
