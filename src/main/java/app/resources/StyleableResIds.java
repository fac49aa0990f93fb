/*
 * Holds styleable data in two forms: int arrays of attribute resource IDs, and int index constants
 * that name positions within those arrays. An index has meaning only together with the array it
 * belongs to, which is why the same small numbers recur. Every field is public, static and not
 * final, so none is a compile-time constant, and any code can reassign a field or change an array
 * element at runtime.
 */
package app.resources;

import androidx.annotation.StyleableRes;

public abstract class StyleableResIds {
    /**
     * Indices count from zero within their own array. The largest here is 35, and the longest
     * array, styleArray07, has 36 entries, so it covers positions 0 to 35. Shorter arrays accept
     * only smaller indices; styleArray03, for example, has 12 entries and positions 0 to 11.
     */
    @StyleableRes public static int styleValue01 = 0;
    @StyleableRes public static int styleValue02 = 1;
    /**
     * Neighbouring indices are not always in order (3 and then 2 here), so none can be worked out
     * by adding one to the index before it; each must be read as written.
     */
    @StyleableRes public static int styleValue03 = 3;
    @StyleableRes public static int styleValue04 = 2;
    @StyleableRes public static int styleValue05 = 4;
    @StyleableRes public static int styleValue06 = 5;
    @StyleableRes public static int styleValue07 = 0;
    @StyleableRes public static int styleValue08 = 1;
    @StyleableRes public static int styleValue09 = 2;
    @StyleableRes public static int styleValue10 = 4;
    @StyleableRes public static int styleValue11 = 3;
    @StyleableRes public static int styleValue12 = 5;
    @StyleableRes public static int styleValue13 = 6;
    @StyleableRes public static int styleValue14 = 8;
    @StyleableRes public static int styleValue15 = 7;
    @StyleableRes public static int styleValue16 = 9;
    @StyleableRes public static int styleValue17 = 11;
    @StyleableRes public static int styleValue18 = 10;
    @StyleableRes public static int styleValue19 = 0;
    @StyleableRes public static int styleValue20 = 1;
    @StyleableRes public static int styleValue21 = 0;
    @StyleableRes public static int styleValue22 = 2;
    @StyleableRes public static int styleValue23 = 4;
    @StyleableRes public static int styleValue24 = 3;
    @StyleableRes public static int styleValue25 = 0;
    @StyleableRes public static int styleValue26 = 6;
    @StyleableRes public static int styleValue27 = 1;
    @StyleableRes public static int styleValue28 = 2;
    @StyleableRes public static int styleValue29 = 3;
    @StyleableRes public static int styleValue30 = 0;
    @StyleableRes public static int styleValue31 = 1;
    @StyleableRes public static int styleValue32 = 3;
    @StyleableRes public static int styleValue33 = 2;
    @StyleableRes public static int styleValue34 = 4;
    @StyleableRes public static int styleValue35 = 5;
    @StyleableRes public static int styleValue36 = 10;
    @StyleableRes public static int styleValue37 = 8;
    @StyleableRes public static int styleValue38 = 7;
    @StyleableRes public static int styleValue39 = 9;
    @StyleableRes public static int styleValue40 = 11;
    @StyleableRes public static int styleValue41 = 13;
    @StyleableRes public static int styleValue42 = 14;
    @StyleableRes public static int styleValue43 = 15;
    @StyleableRes public static int styleValue44 = 16;
    @StyleableRes public static int styleValue45 = 17;
    @StyleableRes public static int styleValue46 = 18;
    @StyleableRes public static int styleValue47 = 19;
    @StyleableRes public static int styleValue48 = 20;
    @StyleableRes public static int styleValue49 = 21;
    @StyleableRes public static int styleValue50 = 22;
    @StyleableRes public static int styleValue51 = 24;
    @StyleableRes public static int styleValue52 = 23;
    @StyleableRes public static int styleValue53 = 25;
    @StyleableRes public static int styleValue54 = 26;
    @StyleableRes public static int styleValue55 = 5;
    @StyleableRes public static int styleValue56 = 4;
    @StyleableRes public static int styleValue57 = 1;
    @StyleableRes public static int styleValue58 = 2;
    @StyleableRes public static int styleValue59 = 3;
    @StyleableRes public static int styleValue60 = 6;
    @StyleableRes public static int styleValue61 = 5;
    @StyleableRes public static int styleValue62 = 0;
    @StyleableRes public static int styleValue63 = 1;
    @StyleableRes public static int styleValue64 = 3;
    @StyleableRes public static int styleValue65 = 4;
    @StyleableRes public static int styleValue66 = 1;
    @StyleableRes public static int styleValue67 = 9;
    @StyleableRes public static int styleValue68 = 6;
    @StyleableRes public static int styleValue69 = 3;
    @StyleableRes public static int styleValue70 = 2;
    @StyleableRes public static int styleValue71 = 4;
    @StyleableRes public static int styleValue72 = 5;
    @StyleableRes public static int styleValue73 = 7;
    @StyleableRes public static int styleValue74 = 6;
    @StyleableRes public static int styleValue75 = 8;
    @StyleableRes public static int styleValue76 = 2;
    @StyleableRes public static int styleValue77 = 9;
    @StyleableRes public static int styleValue78 = 8;
    @StyleableRes public static int styleValue79 = 7;
    @StyleableRes public static int styleValue80 = 0;
    @StyleableRes public static int styleValue81 = 12;
    @StyleableRes public static int styleValue82 = 29;
    @StyleableRes public static int styleValue83 = 30;
    @StyleableRes public static int styleValue84 = 31;
    @StyleableRes public static int styleValue85 = 32;
    @StyleableRes public static int styleValue86 = 35;
    @StyleableRes public static int styleValue87 = 33;
    @StyleableRes public static int styleValue88 = 2;
    @StyleableRes public static int styleValue89 = 2;
    @StyleableRes public static int styleValue90 = 27;
    @StyleableRes public static int styleValue91 = 1;
    @StyleableRes public static int styleValue92 = 34;
    @StyleableRes public static int styleValue93 = 3;
    @StyleableRes public static int styleValue94 = 28;
    /**
     * Each array lists its IDs in ascending order. Inserting or removing an entry shifts the
     * position of everything after it, so every index constant aimed at that array would have to
     * shift too.
     */
    @StyleableRes public static int[] styleArray01 = {16843534, 2130903334};
    @StyleableRes public static int[] styleArray02 = {16843247, 16843248, 16843249, 2130903166, 2130903370, 2130903371};
    @StyleableRes public static int[] styleArray03 = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130903159, 2130903160,
            2130903161, 2130903165, 2130903279, 2130903297};
    @StyleableRes public static int[] styleArray04 = {2130903424};
    /**
     * styleArray05 is styleArray06 with one extra ID appended, and that ID is also the only entry
     * of styleArray04, so positions 0 to 3 mean the same IDs in styleArray05 and styleArray06.
     */
    @StyleableRes public static int[] styleArray05 = {16842930, 16843256, 2130903193, 2130903194, 2130903424};
    @StyleableRes public static int[] styleArray06 = {16842930, 16843256, 2130903193, 2130903194};
    @StyleableRes public static int[] styleArray07 = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241,
            16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130903083, 2130903085,
            2130903156, 2130903157, 2130903191, 2130903192, 2130903218, 2130903225, 2130903226, 2130903237, 2130903239,
            2130903243, 2130903282, 2130903292, 2130903333, 2130903337, 2130903344, 2130903369, 2130903404, 2130903427};
    /**
     * styleArray08 and styleArray09 have identical contents but are separate array objects, so
     * changing an element of one leaves the other unchanged.
     */
    @StyleableRes public static int[] styleArray08 = {16842994, 16843049, 16843050, 2130903084};
    @StyleableRes public static int[] styleArray09 = {16842994, 16843049, 16843050, 2130903084};
    @StyleableRes public static int[] styleArray10 = {16843239, 2130903235, 2130903283};
    @StyleableRes public static int[] styleArray11 = {16843039, 16843040, 2130903270, 2130903271};
    /**
     * Contains every AttrResIds value in the same order, with extra IDs between them. For example,
     * attrValue06 (2130903305) sits at position 11, after the run 2130903298 to 2130903304 at
     * positions 4 to 10.
     */
    @StyleableRes public static int[] styleArray12 = {2130903120, 2130903162, 2130903184, 2130903187, 2130903298, 2130903299, 2130903300,
            2130903301, 2130903302, 2130903303, 2130903304, 2130903305, 2130903306, 2130903307, 2130903331, 2130903375,
            2130903376};
    @StyleableRes public static int[] styleArray13 = {16842994, 16843062, 2130903078, 2130903274, 2130903330, 2130903340, 2130903423};
    /**
     * styleArray14 and styleArray15 match element for element. Their first three entries and their
     * sixth to eighth entries are styleArray02's six IDs, so positions do not carry over: position
     * 3 in styleArray02 is position 5 here.
     */
    @StyleableRes public static int[] styleArray14 = {16843247, 16843248, 16843249, 16843627, 16843628, 2130903166, 2130903370,
            2130903371, 2130903379, 2130903380};
    @StyleableRes public static int[] styleArray15 = {16843247, 16843248, 16843249, 16843627, 16843628, 2130903166, 2130903370,
            2130903371, 2130903379, 2130903380};
}
