/*
 * Holds a fixed set of public int arrays of resource identifiers, built once when the class is
 * initialized and never changed by any code here. Each field is its own array object; several
 * carry the same values at different positions, so a value's index depends on which array is read.
 * Within each non-empty array the values rise in strict numeric order, so none repeats inside one
 * array. Many arrays are empty. Only the last array takes its value from R; every other value is a
 * literal.
 */
package app.theme;

import com.bratavik.mobile.ahli.R;

/**
 * The class declares no constructor, so the compiler supplies a public no-argument one, but an
 * instance holds no state. Everything is reached through the static fields. "final" on each field
 * fixes only the reference: any caller can still overwrite elements, and such a write is seen by
 * every reader of that field.
 */
public final class StyleableAttributes {

    /**
     * Six entries, so the valid indices are 0 to 5. Any reader that uses a fixed index finds a
     * different value if an entry is inserted or removed before it, so edits should append or keep
     * positions.
     */
    public static final int[] attrIds001 = new int[] {
        0x7f040000, 0x7f040001, 0x7f040037, 0x7f040062, 0x7f0401d9, 0x7f04021f
    };
    /**
     * An empty array has length 0. A loop over it runs zero times, while any indexed read such as
     * attrIds002[0] throws ArrayIndexOutOfBoundsException. The same holds for every other empty
     * array in this class.
     */
    public static final int[] attrIds002 = new int[] {
    };
    /**
     * The single value 0x010100b3 is also index 0 of attrIds046 and attrIds075. These are separate
     * array objects, so changing an element in one leaves the others untouched.
     */
    public static final int[] attrIds003 = new int[] {
        0x010100b3
    };
    /**
     * 0x0101013f also sits at index 9 of attrIds042. A lookup by position must use the array it
     * was written for.
     */
    public static final int[] attrIds004 = new int[] {
        0x0101013f
    };
    public static final int[] attrIds005 = new int[] {
    };
    public static final int[] attrIds006 = new int[] {
        0x7f040042, 0x7f040049, 0x7f0400c6, 0x7f0401d0, 0x7f0403a7, 0x7f040425
    };
    public static final int[] attrIds007 = new int[] {
        0x7f040175, 0x7f0401f6
    };
    public static final int[] attrIds008 = new int[] {
    };
    /**
     * This array has the same six values in the same order as attrIds134. Arrays.equals reports
     * them equal, but == does not, because each initializer creates a new array.
     */
    public static final int[] attrIds009 = new int[] {
        0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
    };
    /**
     * 0x010100d0 is index 0 here and in attrIds133 and attrIds154, but index 1 in attrIds059 and
     * attrIds097. The same identifier therefore needs a different index depending on the array.
     */
    public static final int[] attrIds010 = new int[] {
        0x010100d0, 0x01010199
    };
    /**
     * 0x01010199 is index 0 here, index 1 in attrIds010, and the only entry of attrIds135.
     */
    public static final int[] attrIds011 = new int[] {
        0x01010199, 0x01010449, 0x0101044a, 0x0101044b
    };
    public static final int[] attrIds012 = new int[] {
    };
    public static final int[] attrIds013 = new int[] {
        0x7f040393, 0x7f040394, 0x7f040396, 0x7f040397
    };
    public static final int[] attrIds014 = new int[] {
        0x7f040266, 0x7f040267, 0x7f040268
    };
    public static final int[] attrIds015 = new int[] {
    };
    public static final int[] attrIds016 = new int[] {
        0x01010119, 0x7f04038a, 0x7f040416, 0x7f040417
    };
    public static final int[] attrIds017 = new int[] {
        0x01010142, 0x7f040412, 0x7f040413, 0x7f040414
    };
    /**
     * Seven entries, indices 0 to 6. 0x01010034 is index 0 here and also index 0 of attrIds094 and
     * attrIds144.
     */
    public static final int[] attrIds018 = new int[] {
        0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393
    };
    public static final int[] attrIds019 = new int[] {
    };
    public static final int[] attrIds020 = new int[] {
    };
    public static final int[] attrIds021 = new int[] {
        0x7f040176
    };
    public static final int[] attrIds022 = new int[] {
    };
    public static final int[] attrIds023 = new int[] {
    };
    public static final int[] attrIds024 = new int[] {
    };
    /**
     * 0x01010140 is index 0 here but index 10 in attrIds042, and 0x7f040200 appears in no other
     * array.
     */
    public static final int[] attrIds025 = new int[] {
        0x01010140, 0x7f040200
    };
    public static final int[] attrIds026 = new int[] {
    };
    public static final int[] attrIds027 = new int[] {
        0x7f04002b
    };
    public static final int[] attrIds028 = new int[] {
        0x7f04033c, 0x7f04035d
    };
    public static final int[] attrIds029 = new int[] {
    };
    public static final int[] attrIds030 = new int[] {
        0x01010108, 0x7f040095, 0x7f040096, 0x7f040097
    };
    public static final int[] attrIds031 = new int[] {
    };
    public static final int[] attrIds032 = new int[] {
        0x7f04009a, 0x7f0400ae, 0x7f0400af, 0x7f0400b0, 0x7f040356, 0x7f04036a, 0x7f04036b
    };
    public static final int[] attrIds033 = new int[] {
        0x7f0401f2, 0x7f0401f4, 0x7f0401f5
    };
    public static final int[] attrIds034 = new int[] {
        0x7f0400bb, 0x7f0400be
    };
    public static final int[] attrIds035 = new int[] {
        0x7f0400bc, 0x7f0402a6, 0x7f040357
    };
    public static final int[] attrIds036 = new int[] {
    };
    public static final int[] attrIds037 = new int[] {
    };
    public static final int[] attrIds038 = new int[] {
        0x7f04022e, 0x7f04022f
    };
    public static final int[] attrIds039 = new int[] {
        0x010101a5, 0x0101031f, 0x01010647, 0x7f04002c, 0x7f04021c
    };
    /**
     * 0x7f040082 is index 1 here but index 0 in attrIds088 and attrIds090.
     */
    public static final int[] attrIds040 = new int[] {
        0x01010107, 0x7f04007b, 0x7f040082, 0x7f040083
    };
    public static final int[] attrIds041 = new int[] {
    };
    public static final int[] attrIds042 = new int[] {
        0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 0x010100dc, 0x0101011f,
        0x01010120, 0x0101013f, 0x01010140, 0x010103b3, 0x010103b4, 0x01010440, 0x7f040054, 0x7f040055,
        0x7f040056, 0x7f040094, 0x7f0400fc, 0x7f0400ff, 0x7f0401a0, 0x7f0401a1, 0x7f0401a2, 0x7f0401a3,
        0x7f0401a4, 0x7f0401a5, 0x7f0401a6, 0x7f0401a7, 0x7f0401a8, 0x7f0401a9, 0x7f0401aa, 0x7f0401ab,
        0x7f0401ac, 0x7f0401ae, 0x7f0401af, 0x7f0401b0, 0x7f0401b1, 0x7f0401b2, 0x7f040228, 0x7f040230,
        0x7f040231, 0x7f040232, 0x7f040233, 0x7f040234, 0x7f040235, 0x7f040236, 0x7f040237, 0x7f040238,
        0x7f040239, 0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f04023d, 0x7f04023e, 0x7f04023f, 0x7f040240,
        0x7f040241, 0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246, 0x7f040247, 0x7f040248,
        0x7f040249, 0x7f04024a, 0x7f04024b, 0x7f04024c, 0x7f04024d, 0x7f04024e, 0x7f04024f, 0x7f040250,
        0x7f040251, 0x7f040252, 0x7f040253, 0x7f040254, 0x7f040255, 0x7f040256, 0x7f040257, 0x7f040258,
        0x7f040259, 0x7f04025b, 0x7f04025c, 0x7f04025d, 0x7f04025e, 0x7f04025f, 0x7f040260, 0x7f040261,
        0x7f040262, 0x7f040265
    };
    public static final int[] attrIds043 = new int[] {
        0x7f040101, 0x7f04032e
    };
    public static final int[] attrIds044 = new int[] {
    };
    public static final int[] attrIds045 = new int[] {
        0x7f04021b, 0x7f040398
    };
    public static final int[] attrIds046 = new int[] {
        0x010100b3, 0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04025a, 0x7f040263, 0x7f040264
    };
    public static final int[] attrIds047 = new int[] {
    };
    public static final int[] attrIds048 = new int[] {
        0x7f040445
    };
    public static final int[] attrIds049 = new int[] {
    };
    public static final int[] attrIds050 = new int[] {
        0x7f04015f
    };
    /**
     * Index 1 holds 0x7f04015f, the only value of attrIds050. Code reading that value from this
     * array needs index 1, not 0.
     */
    public static final int[] attrIds051 = new int[] {
        0x7f0400c9, 0x7f04015f, 0x7f040180, 0x7f0401d6, 0x7f040362, 0x7f040366
    };
    /**
     * Index 0 equals the sole entry of attrIds054. Index 1 is found only here.
     */
    public static final int[] attrIds052 = new int[] {
        0x7f040057, 0x7f040058
    };
    public static final int[] attrIds053 = new int[] {
    };
    public static final int[] attrIds054 = new int[] {
        0x7f040057
    };
    public static final int[] attrIds055 = new int[] {
        0x7f040211, 0x7f04026d
    };
    public static final int[] attrIds056 = new int[] {
        0x7f0401b5, 0x7f0401b6, 0x7f0401b7, 0x7f0401b8, 0x7f0401b9, 0x7f0401ba, 0x7f0401bb
    };
    public static final int[] attrIds057 = new int[] {
    };
    public static final int[] attrIds058 = new int[] {
        0x01010109, 0x01010200, 0x7f0401c1
    };
    /**
     * Three entries. attrIds060 is this array without its middle value, so index 1 is 0x010100d0
     * here but 0x010100d1 in attrIds060. Swapping one array for the other shifts every later
     * index.
     */
    public static final int[] attrIds059 = new int[] {
        0x01010003, 0x010100d0, 0x010100d1
    };
    public static final int[] attrIds060 = new int[] {
        0x01010003, 0x010100d1
    };
    public static final int[] attrIds061 = new int[] {
    };
    public static final int[] attrIds062 = new int[] {
        0x010101a5, 0x01010514
    };
    public static final int[] attrIds063 = new int[] {
    };
    public static final int[] attrIds064 = new int[] {
        0x7f040286, 0x7f040287, 0x7f040288, 0x7f0402ff, 0x7f040301, 0x7f040302, 0x7f040305
    };
    public static final int[] attrIds065 = new int[] {
    };
    public static final int[] attrIds066 = new int[] {
    };
    public static final int[] attrIds067 = new int[] {
    };
    public static final int[] attrIds068 = new int[] {
    };
    public static final int[] attrIds069 = new int[] {
    };
    public static final int[] attrIds070 = new int[] {
    };
    public static final int[] attrIds071 = new int[] {
    };
    public static final int[] attrIds072 = new int[] {
    };
    /**
     * 67 entries: eight rows of eight plus three, so indices run 0 to 66. The array shares a long
     * run with attrIds042 at shifted positions. For example, 0x7f040054 is index 9 here but index
     * 14 there.
     */
    public static final int[] attrIds073 = new int[] {
        0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5,
        0x010103b6, 0x7f040054, 0x7f040055, 0x7f040056, 0x7f040094, 0x7f0400ff, 0x7f040230, 0x7f040231,
        0x7f040232, 0x7f040233, 0x7f040234, 0x7f040235, 0x7f040236, 0x7f040237, 0x7f040238, 0x7f040239,
        0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f04023d, 0x7f04023e, 0x7f04023f, 0x7f040240, 0x7f040241,
        0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246, 0x7f040247, 0x7f040248, 0x7f040249,
        0x7f04024a, 0x7f04024b, 0x7f04024c, 0x7f04024d, 0x7f04024e, 0x7f040250, 0x7f040251, 0x7f040252,
        0x7f040253, 0x7f040254, 0x7f040255, 0x7f040256, 0x7f040257, 0x7f040258, 0x7f040259, 0x7f04025b,
        0x7f04025c, 0x7f04025d, 0x7f04025e, 0x7f04025f, 0x7f040260, 0x7f040261, 0x7f040262, 0x7f0402b3,
        0x7f0402b7, 0x7f0402bb, 0x7f0402bf
    };
    public static final int[] attrIds074 = new int[] {
    };
    /**
     * 0x010100f4 and 0x010100f5 are indices 1 and 2 here, while they are indices 1 and 2 of
     * attrIds073 as well. In both arrays index 0 holds a different value.
     */
    public static final int[] attrIds075 = new int[] {
        0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
    };
    public static final int[] attrIds076 = new int[] {
        0x7f0401ef, 0x7f0401f3
    };
    public static final int[] attrIds077 = new int[] {
        0x010102ac, 0x010102ad
    };
    public static final int[] attrIds078 = new int[] {
        0x7f0400b7, 0x7f0401ec, 0x7f0401ed
    };
    public static final int[] attrIds079 = new int[] {
    };
    /**
     * Four consecutive values, 0x7f040044 to 0x7f040047. Here index i equals the first value plus
     * i, which holds only where no value is skipped.
     */
    public static final int[] attrIds080 = new int[] {
        0x7f040044, 0x7f040045, 0x7f040046, 0x7f040047
    };
    public static final int[] attrIds081 = new int[] {
        0x7f04028a, 0x7f04028b, 0x7f04028c, 0x7f04028d, 0x7f04028e, 0x7f04028f
    };
    public static final int[] attrIds082 = new int[] {
        0x01010220, 0x7f040367, 0x7f040368
    };
    public static final int[] attrIds083 = new int[] {
    };
    public static final int[] attrIds084 = new int[] {
        0x7f040099, 0x7f040356, 0x7f04036b
    };
    public static final int[] attrIds085 = new int[] {
    };
    public static final int[] attrIds086 = new int[] {
    };
    public static final int[] attrIds087 = new int[] {
    };
    /**
     * 0x7f04044f is index 2 here, index 1 in attrIds090, which drops the middle value, and index 0
     * in attrIds138.
     */
    public static final int[] attrIds088 = new int[] {
        0x7f040082, 0x7f040093, 0x7f04044f
    };
    public static final int[] attrIds089 = new int[] {
        0x7f040141, 0x7f040143, 0x7f040144, 0x7f040146, 0x7f040222
    };
    public static final int[] attrIds090 = new int[] {
        0x7f040082, 0x7f04044f
    };
    public static final int[] attrIds091 = new int[] {
        0x7f040358, 0x7f04035b
    };
    public static final int[] attrIds092 = new int[] {
        0x7f0402db, 0x7f0402dc, 0x7f0402dd, 0x7f0402de, 0x7f0402df, 0x7f0402e0, 0x7f0402e1, 0x7f0402e2,
        0x7f0402e3, 0x7f0402e4, 0x7f0402e5, 0x7f0402e6, 0x7f0402e7, 0x7f0402e8, 0x7f0402e9
    };
    /**
     * This array and attrIds094 differ only at index 0. Indices 1 and 2 carry the same two values
     * in both.
     */
    public static final int[] attrIds093 = new int[] {
        0x010104b6, 0x0101057f, 0x7f04026c
    };
    public static final int[] attrIds094 = new int[] {
        0x01010034, 0x0101057f, 0x7f04026c
    };
    public static final int[] attrIds095 = new int[] {
        0x7f0400bd, 0x7f04021a
    };
    public static final int[] attrIds096 = new int[] {
        0x7f040280, 0x7f040282, 0x7f0402ed, 0x7f0403a4, 0x7f040419
    };
    public static final int[] attrIds097 = new int[] {
        0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0
    };
    public static final int[] attrIds098 = new int[] {
    };
    public static final int[] attrIds099 = new int[] {
    };
    public static final int[] attrIds100 = new int[] {
        0x7f0402c0, 0x7f0402c1, 0x7f0402c2, 0x7f0402c3, 0x7f0402c4, 0x7f0402c5
    };
    public static final int[] attrIds101 = new int[] {
        0x7f040030, 0x7f04014b, 0x7f0402d4, 0x7f0402d6, 0x7f04030f, 0x7f04043c
    };
    public static final int[] attrIds102 = new int[] {
        0x7f0402f7, 0x7f0402fa
    };
    public static final int[] attrIds103 = new int[] {
        0x7f040033, 0x7f040126, 0x7f040228, 0x7f0402c6, 0x7f0402d5, 0x7f040363
    };
    public static final int[] attrIds104 = new int[] {
        0x7f040136, 0x7f040229
    };
    public static final int[] attrIds105 = new int[] {
        0x7f0403cd, 0x7f0403ce, 0x7f0403cf
    };
    public static final int[] attrIds106 = new int[] {
        0x01010155, 0x01010159, 0x010101a5, 0x7f040285, 0x7f040358
    };
    public static final int[] attrIds107 = new int[] {
    };
    public static final int[] attrIds108 = new int[] {
        0x7f0401cf, 0x7f040205, 0x7f0402ba, 0x7f0402ff, 0x7f040305
    };
    public static final int[] attrIds109 = new int[] {
    };
    public static final int[] attrIds110 = new int[] {
        0x7f0400ba, 0x7f0403cc
    };
    public static final int[] attrIds111 = new int[] {
    };
    public static final int[] attrIds112 = new int[] {
        0x7f04031a, 0x7f04031b, 0x7f04031c, 0x7f04031d, 0x7f04031e, 0x7f04031f, 0x7f040320, 0x7f040321,
        0x7f040322, 0x7f040323, 0x7f040324, 0x7f040325, 0x7f040326, 0x7f040327, 0x7f040328, 0x7f040329
    };
    public static final int[] attrIds113 = new int[] {
    };
    public static final int[] attrIds114 = new int[] {
        0x01010176, 0x010102c9, 0x7f0402fc
    };
    public static final int[] attrIds115 = new int[] {
        0x7f040392
    };
    public static final int[] attrIds116 = new int[] {
        0x010100dc, 0x0101031f, 0x7f04024f, 0x7f0402d5, 0x7f040455
    };
    public static final int[] attrIds117 = new int[] {
        0x7f0402a6
    };
    public static final int[] attrIds118 = new int[] {
        0x7f0402bd, 0x7f040451
    };
    public static final int[] attrIds119 = new int[] {
        0x7f0402fe, 0x7f040304
    };
    public static final int[] attrIds120 = new int[] {
    };
    public static final int[] attrIds121 = new int[] {
        0x7f0401f8
    };
    public static final int[] attrIds122 = new int[] {
    };
    public static final int[] attrIds123 = new int[] {
        0x7f04005e
    };
    public static final int[] attrIds124 = new int[] {
    };
    /**
     * Ten entries, but 0x7f040119 is skipped. Index cannot be computed from the first value:
     * 0x7f04011a is index 5, not 6.
     */
    public static final int[] attrIds125 = new int[] {
        0x7f040114, 0x7f040115, 0x7f040116, 0x7f040117, 0x7f040118, 0x7f04011a, 0x7f04011b, 0x7f04011c,
        0x7f04011d, 0x7f04011e
    };
    public static final int[] attrIds126 = new int[] {
    };
    public static final int[] attrIds127 = new int[] {
        0x7f04007f, 0x7f0400f1, 0x7f04034c
    };
    public static final int[] attrIds128 = new int[] {
    };
    /**
     * Nineteen consecutive values: 0x7f04037f minus 0x7f04036d is 0x12, which is 18, plus one
     * gives 19. So index i holds 0x7f04036d plus i.
     */
    public static final int[] attrIds129 = new int[] {
        0x7f04036d, 0x7f04036e, 0x7f04036f, 0x7f040370, 0x7f040371, 0x7f040372, 0x7f040373, 0x7f040374,
        0x7f040375, 0x7f040376, 0x7f040377, 0x7f040378, 0x7f040379, 0x7f04037a, 0x7f04037b, 0x7f04037c,
        0x7f04037d, 0x7f04037e, 0x7f04037f
    };
    public static final int[] attrIds130 = new int[] {
        0x7f040381, 0x7f040382, 0x7f040383
    };
    public static final int[] attrIds131 = new int[] {
    };
    public static final int[] attrIds132 = new int[] {
        0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f040331
    };
    public static final int[] attrIds133 = new int[] {
        0x010100d0, 0x7f040100
    };
    public static final int[] attrIds134 = new int[] {
        0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
    };
    public static final int[] attrIds135 = new int[] {
        0x01010199
    };
    public static final int[] attrIds136 = new int[] {
        0x7f040138
    };
    public static final int[] attrIds137 = new int[] {
    };
    public static final int[] attrIds138 = new int[] {
        0x7f04044f
    };
    public static final int[] attrIds139 = new int[] {
        0x01010002, 0x010100f2, 0x0101014f
    };
    /**
     * 26 entries: three rows of eight plus two. 0x7f0403c6 and 0x7f0403c8 are skipped, so the last
     * three indices do not follow the start-plus-offset pattern. For example, index 23 is
     * 0x7f0403c9.
     */
    public static final int[] attrIds140 = new int[] {
        0x7f0403b0, 0x7f0403b1, 0x7f0403b2, 0x7f0403b3, 0x7f0403b4, 0x7f0403b5, 0x7f0403b6, 0x7f0403b7,
        0x7f0403b8, 0x7f0403b9, 0x7f0403ba, 0x7f0403bb, 0x7f0403bc, 0x7f0403bd, 0x7f0403be, 0x7f0403bf,
        0x7f0403c0, 0x7f0403c1, 0x7f0403c2, 0x7f0403c3, 0x7f0403c4, 0x7f0403c5, 0x7f0403c7, 0x7f0403c9,
        0x7f0403ca, 0x7f0403cb
    };
    public static final int[] attrIds141 = new int[] {
    };
    public static final int[] attrIds142 = new int[] {
        0x7f0403fc
    };
    public static final int[] attrIds143 = new int[] {
    };
    public static final int[] attrIds144 = new int[] {
        0x01010034, 0x7f04016b, 0x7f04016c
    };
    public static final int[] attrIds145 = new int[] {
    };
    public static final int[] attrIds146 = new int[] {
    };
    public static final int[] attrIds147 = new int[] {
        0x7f040443
    };
    /**
     * Eleven entries, indices 0 to 10. The first nine values are consecutive, then the run breaks
     * at 0x010103fa. 0x01010440 at index 10 is also index 13 of attrIds042.
     */
    public static final int[] attrIds148 = new int[] {
        0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327,
        0x01010328, 0x010103fa, 0x01010440
    };
    public static final int[] attrIds149 = new int[] {
    };
    public static final int[] attrIds150 = new int[] {
        0x7f040100, 0x7f040343, 0x7f040344, 0x7f040345, 0x7f040346
    };
    /**
     * Five entries. 0x01010000 is the smallest value in the class and appears only here, at index
     * 0.
     */
    public static final int[] attrIds151 = new int[] {
        0x01010000, 0x010100da, 0x7f040300, 0x7f040303, 0x7f040404
    };
    public static final int[] attrIds152 = new int[] {
        0x010100d4, 0x7f04004b, 0x7f04004c
    };
    public static final int[] attrIds153 = new int[] {
        0x010100c4
    };
    /**
     * The last literal array, three entries. 0x010100f2 is index 1 here and also index 1 of
     * attrIds139, while 0x010100f3 appears only here.
     */
    public static final int[] attrIds154 = new int[] {
        0x010100d0, 0x010100f2, 0x010100f3
    };
    /** ScrimInsetsFrameLayout's attributes: index 0 is the scrim drawable drawn over the insets. */
    public static final int[] scrimInsetsAttrs = new int[] {
        R.attr.insetForeground
    };

}
