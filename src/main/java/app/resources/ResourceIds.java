/*
 * Declares two unrelated blocks of static data that other code reads directly: int constants, then
 * int arrays. No method ties them together, and nothing shown pairs a given constant with a given
 * array, so any pairing is made at the point of use. Reading one of the int constants does not
 * trigger class initialization, because each is a constant variable; the first read of any array
 * does, and that builds all the arrays at once.
 */
package app.resources;

// Attribute id arrays for styled views and the indices into them.
public final class ResourceIds {
    /**
     * Each value is inlined at compile time into every class that reads it, so changing a number
     * here only takes effect where those classes are recompiled. Used as an index, a value is in
     * range only when it is below that array's length: 19 fits ARRAY_1, which has 29 entries, but
     * reading ARRAY_6, which has 2, at 19 throws ArrayIndexOutOfBoundsException.
     */
    public static final int VALUE_1 = 19;
    public static final int VALUE_2 = 6;
    /**
     * Several rising runs interleave through this block, for example 25, 26, 27 and 28 at VALUE_3,
     * VALUE_7, VALUE_10 and VALUE_12, so neighbouring names do not hold neighbouring values and
     * none can be derived from its name.
     */
    public static final int VALUE_3 = 25;
    public static final int VALUE_4 = 20;
    /**
     * Many names share a value (0 here, and again at VALUE_14, VALUE_16 and others), so equal ints
     * cannot tell two constants apart at run time, and listing two equal ones as case labels in
     * one switch does not compile.
     */
    public static final int VALUE_5 = 0;
    public static final int VALUE_6 = 7;
    public static final int VALUE_7 = 26;
    public static final int VALUE_8 = 21;
    public static final int VALUE_9 = 1;
    public static final int VALUE_10 = 27;
    public static final int VALUE_11 = 22;
    public static final int VALUE_12 = 28;
    public static final int VALUE_13 = 23;
    public static final int VALUE_14 = 0;
    public static final int VALUE_15 = 29;
    public static final int VALUE_16 = 0;
    public static final int VALUE_17 = 24;
    public static final int VALUE_18 = 1;
    public static final int VALUE_19 = 30;
    public static final int VALUE_20 = 1;
    public static final int VALUE_21 = 25;
    public static final int VALUE_22 = 31;
    public static final int VALUE_23 = 2;
    public static final int VALUE_24 = 26;
    public static final int VALUE_25 = 0;
    public static final int VALUE_26 = 0;
    public static final int VALUE_27 = 32;
    public static final int VALUE_28 = 3;
    public static final int VALUE_29 = 27;
    public static final int VALUE_30 = 1;
    public static final int VALUE_31 = 33;
    public static final int VALUE_32 = 4;
    public static final int VALUE_33 = 28;
    public static final int VALUE_34 = 0;
    public static final int VALUE_35 = 34;
    public static final int VALUE_36 = 5;
    public static final int VALUE_37 = 29;
    public static final int VALUE_38 = 0;
    public static final int VALUE_39 = 35;
    public static final int VALUE_40 = 6;
    public static final int VALUE_41 = 30;
    public static final int VALUE_42 = 0;
    public static final int VALUE_43 = 1;
    public static final int VALUE_44 = 0;
    public static final int VALUE_45 = 36;
    public static final int VALUE_46 = 7;
    public static final int VALUE_47 = 31;
    public static final int VALUE_48 = 1;
    public static final int VALUE_49 = 1;
    public static final int VALUE_50 = 37;
    public static final int VALUE_51 = 8;
    public static final int VALUE_52 = 32;
    public static final int VALUE_53 = 2;
    public static final int VALUE_54 = 0;
    public static final int VALUE_55 = 2;
    public static final int VALUE_56 = 38;
    public static final int VALUE_57 = 9;
    public static final int VALUE_58 = 33;
    public static final int VALUE_59 = 3;
    public static final int VALUE_60 = 1;
    public static final int VALUE_61 = 3;
    public static final int VALUE_62 = 39;
    public static final int VALUE_63 = 10;
    public static final int VALUE_64 = 34;
    public static final int VALUE_65 = 4;
    public static final int VALUE_66 = 2;
    public static final int VALUE_67 = 4;
    public static final int VALUE_68 = 40;
    public static final int VALUE_69 = 11;
    public static final int VALUE_70 = 35;
    public static final int VALUE_71 = 5;
    public static final int VALUE_72 = 5;
    public static final int VALUE_73 = 41;
    public static final int VALUE_74 = 36;
    public static final int VALUE_75 = 6;
    public static final int VALUE_76 = 6;
    public static final int VALUE_77 = 42;
    public static final int VALUE_78 = 0;
    public static final int VALUE_79 = 38;
    public static final int VALUE_80 = 7;
    public static final int VALUE_81 = 7;
    public static final int VALUE_82 = 43;
    public static final int VALUE_83 = 1;
    public static final int VALUE_84 = 39;
    public static final int VALUE_85 = 8;
    public static final int VALUE_86 = 8;
    public static final int VALUE_87 = 44;
    public static final int VALUE_88 = 2;
    public static final int VALUE_89 = 40;
    public static final int VALUE_90 = 9;
    public static final int VALUE_91 = 9;
    public static final int VALUE_92 = 45;
    public static final int VALUE_93 = 3;
    public static final int VALUE_94 = 10;
    public static final int VALUE_95 = 10;
    public static final int VALUE_96 = 46;
    public static final int VALUE_97 = 4;
    public static final int VALUE_98 = 0;
    public static final int VALUE_99 = 11;
    public static final int VALUE_100 = 12;
    public static final int VALUE_101 = 47;
    public static final int VALUE_102 = 5;
    public static final int VALUE_103 = 1;
    public static final int VALUE_104 = 12;
    public static final int VALUE_105 = 14;
    public static final int VALUE_106 = 48;
    public static final int VALUE_107 = 6;
    public static final int VALUE_108 = 2;
    public static final int VALUE_109 = 13;
    public static final int VALUE_110 = 49;
    public static final int VALUE_111 = 7;
    public static final int VALUE_112 = 3;
    public static final int VALUE_113 = 14;
    public static final int VALUE_114 = 0;
    public static final int VALUE_115 = 50;
    public static final int VALUE_116 = 8;
    public static final int VALUE_117 = 4;
    public static final int VALUE_118 = 15;
    public static final int VALUE_119 = 51;
    public static final int VALUE_120 = 9;
    public static final int VALUE_121 = 5;
    public static final int VALUE_122 = 16;
    public static final int VALUE_123 = 0;
    public static final int VALUE_124 = 0;
    public static final int VALUE_125 = 54;
    public static final int VALUE_126 = 10;
    public static final int VALUE_127 = 6;
    public static final int VALUE_128 = 19;
    public static final int VALUE_129 = 1;
    public static final int VALUE_130 = 55;
    public static final int VALUE_131 = 11;
    public static final int VALUE_132 = 20;
    public static final int VALUE_133 = 2;
    public static final int VALUE_134 = 56;
    public static final int VALUE_135 = 0;
    public static final int VALUE_136 = 3;
    public static final int VALUE_137 = 57;
    public static final int VALUE_138 = 1;
    public static final int VALUE_139 = 4;
    public static final int VALUE_140 = 58;
    public static final int VALUE_141 = 1;
    public static final int VALUE_142 = 2;
    public static final int VALUE_143 = 5;
    public static final int VALUE_144 = 59;
    public static final int VALUE_145 = 0;
    public static final int VALUE_146 = 2;
    public static final int VALUE_147 = 3;
    public static final int VALUE_148 = 6;
    public static final int VALUE_149 = 60;
    public static final int VALUE_150 = 1;
    public static final int VALUE_151 = 3;
    public static final int VALUE_152 = 4;
    public static final int VALUE_153 = 7;
    /**
     * 61 is the largest value in this block, so an array indexed with this constant needs at least
     * 62 entries; among the arrays below, only ARRAY_18, with 127 entries, and ARRAY_87, with
     * exactly 62, are long enough.
     */
    public static final int VALUE_154 = 61;
    public static final int VALUE_155 = 2;
    public static final int VALUE_156 = 4;
    public static final int VALUE_157 = 5;
    public static final int VALUE_158 = 8;
    public static final int VALUE_159 = 3;
    public static final int VALUE_160 = 5;
    public static final int VALUE_161 = 6;
    public static final int VALUE_162 = 9;
    public static final int VALUE_163 = 0;
    public static final int VALUE_164 = 0;
    public static final int VALUE_165 = 4;
    public static final int VALUE_166 = 6;
    public static final int VALUE_167 = 7;
    public static final int VALUE_168 = 10;
    public static final int VALUE_169 = 1;
    public static final int VALUE_170 = 1;
    public static final int VALUE_171 = 5;
    public static final int VALUE_172 = 0;
    public static final int VALUE_173 = 7;
    public static final int VALUE_174 = 8;
    public static final int VALUE_175 = 11;
    public static final int VALUE_176 = 2;
    public static final int VALUE_177 = 2;
    public static final int VALUE_178 = 6;
    public static final int VALUE_179 = 1;
    public static final int VALUE_180 = 8;
    public static final int VALUE_181 = 9;
    public static final int VALUE_182 = 12;
    public static final int VALUE_183 = 3;
    public static final int VALUE_184 = 7;
    public static final int VALUE_185 = 13;
    public static final int VALUE_186 = 4;
    public static final int VALUE_187 = 8;
    public static final int VALUE_188 = 0;
    public static final int VALUE_189 = 2;
    public static final int VALUE_190 = 14;
    public static final int VALUE_191 = 5;
    public static final int VALUE_192 = 9;
    public static final int VALUE_193 = 0;
    public static final int VALUE_194 = 1;
    public static final int VALUE_195 = 3;
    public static final int VALUE_196 = 15;
    public static final int VALUE_197 = 6;
    public static final int VALUE_198 = 10;
    public static final int VALUE_199 = 2;
    public static final int VALUE_200 = 16;
    public static final int VALUE_201 = 7;
    public static final int VALUE_202 = 11;
    public static final int VALUE_203 = 0;
    public static final int VALUE_204 = 3;
    public static final int VALUE_205 = 17;
    public static final int VALUE_206 = 12;
    public static final int VALUE_207 = 1;
    public static final int VALUE_208 = 4;
    public static final int VALUE_209 = 18;
    public static final int VALUE_210 = 13;
    public static final int VALUE_211 = 5;
    public static final int VALUE_212 = 0;
    public static final int VALUE_213 = 19;
    public static final int VALUE_214 = 0;
    public static final int VALUE_215 = 14;
    public static final int VALUE_216 = 6;
    public static final int VALUE_217 = 1;
    public static final int VALUE_218 = 20;
    public static final int VALUE_219 = 1;
    public static final int VALUE_220 = 15;
    public static final int VALUE_221 = 7;
    public static final int VALUE_222 = 2;
    public static final int VALUE_223 = 21;
    public static final int VALUE_224 = 16;
    public static final int VALUE_225 = 0;
    public static final int VALUE_226 = 8;
    public static final int VALUE_227 = 3;
    public static final int VALUE_228 = 22;
    public static final int VALUE_229 = 17;
    public static final int VALUE_230 = 1;
    public static final int VALUE_231 = 9;
    public static final int VALUE_232 = 4;
    public static final int VALUE_233 = 23;
    public static final int VALUE_234 = 18;
    public static final int VALUE_235 = 2;
    public static final int VALUE_236 = 5;
    /**
     * Being constant variables, none of these values needs the arrays below, so reading them
     * leaves this class uninitialized.
     */
    public static final int VALUE_237 = 24;
    /**
     * Entries here run in strictly ascending order with no repeats, as they do in every
     * multi-entry array below. Inserting an id shifts every later position by one, so an index
     * that pointed past the insertion point would then read a different id.
     */
    public static final int[] ARRAY_1 = {2130968678, 2130968685, 2130968686, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968897, 2130968913, 2130968914, 2130968941, 2130969027, 2130969033, 2130969039, 2130969040, 2130969043, 2130969055, 2130969068, 2130969186, 2130969253, 2130969296, 2130969303, 2130969304, 2130969434, 2130969437, 2130969523, 2130969533};
    /**
     * final fixes only the reference; the elements can still be written, and because all readers
     * share this one array object, an assignment such as ARRAY_2[0] = x would be seen by every
     * later reader. Its single id is also index 0 of ARRAY_32 and ARRAY_46.
     */
    public static final int[] ARRAY_2 = {16842931};
    /**
     * Its one id also sits at index 0 of ARRAY_24 but at index 3 of ARRAY_90, so the same id has
     * no fixed position across arrays.
     */
    public static final int[] ARRAY_3 = {16843071};
    /**
     * Empty, so every index, 0 included, throws ArrayIndexOutOfBoundsException, and only its
     * length of 0 can be read.
     */
    public static final int[] ARRAY_4 = new int[0];
    /**
     * Five of its six ids also appear in ARRAY_1 but at other positions: 2130969027 is at index 3
     * here and at index 13 there, so an index into one array cannot be reused for the other.
     */
    public static final int[] ARRAY_5 = {2130968678, 2130968685, 2130968786, 2130969027, 2130969437, 2130969533};
    public static final int[] ARRAY_6 = {2130968960, 2130969056};
    public static final int[] ARRAY_7 = {16842994, 2130968732, 2130968733, 2130969175, 2130969176, 2130969250, 2130969368, 2130969370};
    /**
     * Holds the same six ids in the same order as ARRAY_79.
     */
    public static final int[] ARRAY_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ARRAY_9 = {16842960, 16843161};
    /**
     * Its first id is index 1 of ARRAY_9 and the sole entry of ARRAY_80, another case of one id at
     * differing positions.
     */
    public static final int[] ARRAY_10 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] ARRAY_11 = {16842964, 16843919, 16844096, 2130968941, 2130968961, 2130969166, 2130969167, 2130969399};
    public static final int[] ARRAY_12 = {2130969393, 2130969394, 2130969396, 2130969397};
    public static final int[] ARRAY_13 = {2130969163, 2130969164};
    public static final int[] ARRAY_14 = {16843033, 2130969383, 2130969521, 2130969522};
    public static final int[] ARRAY_15 = {16843074, 2130969518, 2130969519, 2130969520};
    public static final int[] ARRAY_16 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Shares its last two ids, 2130969476 and 2130969504, with the end of ARRAY_85, but they sit
     * at indices 19 and 20 here and at 14 and 15 there.
     */
    public static final int[] ARRAY_17 = {16842804, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968925, 2130968926, 2130968927, 2130968928, 2130968930, 2130968931, 2130968932, 2130968933, 2130968983, 2130969007, 2130969016, 2130969090, 2130969169, 2130969476, 2130969504};
    /**
     * The longest array here, with 127 entries at indices 0 to 126. Its ids climb by one from
     * 2130968576 to 2130968588 and then skip 2130968589, so positions cannot be computed from id
     * values; only the listed order decides what an index reads.
     */
    public static final int[] ARRAY_18 = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968612, 2130968653, 2130968654, 2130968655, 2130968656, 2130968671, 2130968708, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968735, 2130968736, 2130968748, 2130968755, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968805, 2130968806, 2130968813, 2130968836, 2130968910, 2130968911, 2130968912, 2130968918, 2130968920, 2130968935, 2130968936, 2130968938, 2130968939, 2130968940, 2130969039, 2130969054, 2130969171, 2130969172, 2130969173, 2130969174, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969274, 2130969275, 2130969276, 2130969295, 2130969297, 2130969308, 2130969310, 2130969311, 2130969312, 2130969329, 2130969330, 2130969331, 2130969332, 2130969380, 2130969381, 2130969444, 2130969487, 2130969489, 2130969490, 2130969491, 2130969493, 2130969494, 2130969495, 2130969496, 2130969499, 2130969500, 2130969535, 2130969536, 2130969537, 2130969538, 2130969564, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582};
    public static final int[] ARRAY_19 = {2130968679, 2130968689, 2130968691, 2130969041, 2130969211, 2130969257, 2130969563};
    public static final int[] ARRAY_20 = {2130968687, 2130968941, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130969034, 2130969268, 2130969270, 2130969271};
    public static final int[] ARRAY_21 = {2130968687, 2130968941, 2130969060, 2130969063, 2130969065, 2130969066, 2130969069, 2130969081, 2130969082, 2130969083, 2130969089, 2130969219};
    public static final int[] ARRAY_22 = {16843840, 2130968687, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968704, 2130968705, 2130968706, 2130969021, 2130969334, 2130969337};
    public static final int[] ARRAY_23 = {2130968659};
    public static final int[] ARRAY_24 = {16843071, 16843072, 2130968739, 2130968740, 2130968741, 2130968743, 2130968744, 2130968745, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833};
    /**
     * 41 entries, indices 0 to 40, so every index value above 40 is out of range for it.
     */
    public static final int[] ARRAY_25 = {16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968751, 2130968752, 2130968753, 2130968754, 2130968756, 2130968757, 2130968758, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968771, 2130968772, 2130968773, 2130968775, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968952, 2130969032, 2130969044, 2130969048, 2130969319, 2130969334, 2130969337, 2130969365, 2130969501, 2130969505};
    public static final int[] ARRAY_26 = {2130968750, 2130968767, 2130968768, 2130968769, 2130969333, 2130969371, 2130969372};
    public static final int[] ARRAY_27 = {2130968789, 2130968790, 2130968834, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130969215, 2130969324, 2130969326, 2130969400, 2130969523, 2130969524, 2130969534};
    public static final int[] ARRAY_28 = {2130969099, 2130969100};
    public static final int[] ARRAY_29 = {16843173, 16843551, 2130968660};
    public static final int[] ARRAY_30 = {16843015, 2130968730, 2130968737, 2130968738};
    public static final int[] ARRAY_31 = {2130969086, 2130969398};
    public static final int[] ARRAY_32 = {16842931, 2130969096, 2130969097, 2130969098, 2130969143, 2130969155, 2130969156};
    public static final int[] ARRAY_33 = {2130968668, 2130968669, 2130968692, 2130968791, 2130968929, 2130969020, 2130969379, 2130969508};
    public static final int[] ARRAY_34 = {2130968941, 2130968969, 2130969032, 2130969365, 2130969369};
    public static final int[] ARRAY_35 = {2130968696, 2130968697};
    public static final int[] ARRAY_36 = {16842766, 2130968687, 2130968688, 2130968707, 2130968941, 2130968952, 2130968976, 2130968977, 2130969032, 2130969042, 2130969213, 2130969302, 2130969319, 2130969334, 2130969337, 2130969365, 2130969560};
    /**
     * Equal to the first element of ARRAY_35 alone, so index 0 reads the same id in both, while
     * index 1 is valid only in ARRAY_35.
     */
    public static final int[] ARRAY_37 = {2130968696};
    public static final int[] ARRAY_38 = {2130969077, 2130969170};
    public static final int[] ARRAY_39 = {2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014};
    public static final int[] ARRAY_40 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969006, 2130969015, 2130969016, 2130969017, 2130969559};
    public static final int[] ARRAY_41 = {16843017, 16843264, 2130969018};
    public static final int[] ARRAY_42 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ARRAY_43 = {16843173, 16844052};
    /**
     * Repeats the last three ids of ARRAY_20, which sit there at indices 8, 9 and 10, so an id
     * found at index 0 here is at index 8 in ARRAY_20.
     */
    public static final int[] ARRAY_44 = {2130969268, 2130969270, 2130969271};
    public static final int[] ARRAY_45 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968914, 2130968919, 2130969218, 2130969364};
    public static final int[] ARRAY_46 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] ARRAY_47 = {16843436, 16843437};
    public static final int[] ARRAY_48 = {2130968680, 2130968681, 2130968682, 2130968683};
    public static final int[] ARRAY_49 = {2130969188, 2130969189, 2130969190, 2130969191, 2130969192};
    /**
     * Its id is also index 2 of ARRAY_72.
     */
    public static final int[] ARRAY_50 = {16843296};
    public static final int[] ARRAY_51 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968687, 2130968688, 2130968843, 2130968941, 2130969043, 2130969045, 2130969046, 2130969047, 2130969049, 2130969050, 2130969319, 2130969334, 2130969337, 2130969430, 2130969431};
    public static final int[] ARRAY_52 = {2130968749, 2130969333, 2130969372};
    public static final int[] ARRAY_53 = {16843277, 2130968900, 2130968901, 2130968902, 2130968903, 2130969309, 2130969583, 2130969584, 2130969585};
    public static final int[] ARRAY_54 = {16843191, 16843192, 16843193, 16843194, 2130969061, 2130969070, 2130969071, 2130969078, 2130969079, 2130969083};
    public static final int[] ARRAY_55 = {16843237, 2130968742, 2130968751, 2130968753, 2130969319, 2130969334, 2130969337, 2130969395, 2130969430, 2130969431};
    /**
     * Same contents as ARRAY_57.
     */
    public static final int[] ARRAY_56 = {2130968737, 2130969561};
    /**
     * A separate array object from ARRAY_56 with the same two ids, so ARRAY_56 == ARRAY_57 is
     * false while Arrays.equals on them returns true, and a write to one leaves the other
     * unchanged.
     */
    public static final int[] ARRAY_57 = {2130968737, 2130969561};
    /**
     * The same two ids open ARRAY_74 and also appear inside ARRAY_22, ARRAY_25, ARRAY_36,
     * ARRAY_51, ARRAY_55 and ARRAY_87 at varying positions.
     */
    public static final int[] ARRAY_58 = {2130969334, 2130969337};
    public static final int[] ARRAY_59 = {16844159, 2130969169};
    /**
     * ARRAY_59 with 16842804 put in front, so each shared id sits one position later here:
     * 2130969169 is index 1 in ARRAY_59 and index 2 in this array.
     */
    public static final int[] ARRAY_60 = {16842804, 16844159, 2130969169};
    public static final int[] ARRAY_61 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * 23 entries; the first 13 ids are below the remaining 10, so the strict ascending order
     * places all of them first.
     */
    public static final int[] ARRAY_62 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968661, 2130968822, 2130969049, 2130969050, 2130969258, 2130969360, 2130969540};
    public static final int[] ARRAY_63 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969301, 2130969432};
    public static final int[] ARRAY_64 = {16842964, 16842973, 16843039, 2130968941, 2130969026, 2130969060, 2130969062, 2130969064, 2130969065, 2130969066, 2130969067, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969080, 2130969083, 2130969219};
    public static final int[] ARRAY_65 = {16843126, 16843465, 2130969265};
    public static final int[] ARRAY_66 = {2130969392};
    public static final int[] ARRAY_67 = {2130969562};
    public static final int[] ARRAY_68 = {2130969267, 2130969273};
    public static final int[] ARRAY_69 = {16842948, 16842987, 16842993, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130969094, 2130969318, 2130969378, 2130969384};
    public static final int[] ARRAY_70 = {2130969057};
    public static final int[] ARRAY_71 = {2130968703};
    public static final int[] ARRAY_72 = {16842970, 16843039, 16843296, 16843364, 2130968779, 2130968814, 2130968905, 2130969023, 2130969051, 2130969091, 2130969305, 2130969306, 2130969327, 2130969328, 2130969433, 2130969441, 2130969566};
    public static final int[] ARRAY_73 = {2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848};
    public static final int[] ARRAY_74 = {2130969334, 2130969337, 2130969430, 2130969431};
    public static final int[] ARRAY_75 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969024, 2130969025, 2130969087, 2130969088, 2130969509, 2130969510, 2130969511, 2130969515, 2130969516, 2130969517, 2130969545, 2130969546, 2130969547, 2130969548};
    public static final int[] ARRAY_76 = {2130969375, 2130969376, 2130969377};
    public static final int[] ARRAY_77 = {16843039, 2130968610, 2130968664, 2130968684, 2130968687, 2130968688, 2130968941, 2130969209};
    public static final int[] ARRAY_78 = {16842930, 16843126, 16843131, 16843362, 2130969296};
    /**
     * Same six ids in the same order as ARRAY_8, yet a distinct object, so identity comparison
     * fails and an assignment into either does not reach the other.
     */
    public static final int[] ARRAY_79 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ARRAY_80 = {16843161};
    public static final int[] ARRAY_81 = {16843044, 16843045, 16843074, 2130969367, 2130969382, 2130969442, 2130969443, 2130969445, 2130969512, 2130969513, 2130969514, 2130969544, 2130969549, 2130969550};
    /**
     * Its id is index 1 of ARRAY_56 and ARRAY_57 but index 0 here.
     */
    public static final int[] ARRAY_82 = {2130969561};
    public static final int[] ARRAY_83 = {16842754, 16842994, 16843087};
    /**
     * 25 entries running from 2130969446 to 2130969471 with 2130969468 absent, so index equals id
     * minus 2130969446 only up to index 21; from index 22 on the offset is one larger, and
     * 2130969470 sits at index 23, not 24.
     */
    public static final int[] ARRAY_84 = {2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969469, 2130969470, 2130969471};
    /**
     * Its last four ids also appear in ARRAY_17, but there 2130969090 and 2130969169 sit between
     * them, so only 2130969007 and 2130969016 keep adjacent positions in both.
     */
    public static final int[] ARRAY_85 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969007, 2130969016, 2130969476, 2130969504};
    public static final int[] ARRAY_86 = {2130969502};
    /**
     * 62 entries, so its last valid index is 61, the largest value among the int constants above.
     */
    public static final int[] ARRAY_87 = {16842766, 16842906, 16843088, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130969028, 2130969029, 2130969030, 2130969031, 2130969035, 2130969036, 2130969037, 2130969038, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969290, 2130969291, 2130969292, 2130969298, 2130969299, 2130969300, 2130969334, 2130969337, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969438, 2130969439, 2130969440};
    public static final int[] ARRAY_88 = {16842804, 2130968950, 2130968951};
    public static final int[] ARRAY_89 = {16842927, 16843072, 2130968731, 2130968787, 2130968788, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130969186, 2130969187, 2130969210, 2130969219, 2130969251, 2130969252, 2130969296, 2130969434, 2130969435, 2130969436, 2130969523, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532};
    public static final int[] ARRAY_90 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968687};
    public static final int[] ARRAY_91 = {16842752, 16842970, 2130969269, 2130969272, 2130969506};
    public static final int[] ARRAY_92 = {16842964, 2130968687, 2130968688};
    public static final int[] ARRAY_93 = {16842948};
    /**
     * Three entries, so only indices 0 to 2 are valid; its first id also opens ARRAY_9 and sits at
     * index 1 of ARRAY_61 and index 2 of ARRAY_62.
     */
    public static final int[] ARRAY_94 = {16842960, 16842994, 16842995};
}
