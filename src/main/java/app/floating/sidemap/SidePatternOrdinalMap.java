/*
 * Static tables that give each SidePattern a small int by ordinal, so callers can switch on ints
 * instead of the enum. Each array has one slot per constant, and slots that are not set stay 0.
 */
package app.floating.sidemap;

import com.norrinex.floating.enums.SidePattern;

public final class SidePatternOrdinalMap {
	/**
	 * Non-result patterns LEFT through AUTO_SIDE get 1 to 7; RESULT_ constants and every other
	 * constant read 0.
	 */
	public static final int[] sidePatternMap;
	public static final int[] resultSidePatternMap;
	public static final int[] resultSidePatternAltMap;
	static {
		sidePatternMap = new int[SidePattern.values().length];
		sidePatternMap[SidePattern.LEFT.ordinal()] = 1;
		sidePatternMap[SidePattern.RIGHT.ordinal()] = 2;
		sidePatternMap[SidePattern.TOP.ordinal()] = 3;
		sidePatternMap[SidePattern.BOTTOM.ordinal()] = 4;
		sidePatternMap[SidePattern.AUTO_HORIZONTAL.ordinal()] = 5;
		sidePatternMap[SidePattern.AUTO_VERTICAL.ordinal()] = 6;
		sidePatternMap[SidePattern.AUTO_SIDE.ordinal()] = 7;
		resultSidePatternMap = new int[SidePattern.values().length];
		resultSidePatternMap[SidePattern.RESULT_LEFT.ordinal()] = 1;
		resultSidePatternMap[SidePattern.RESULT_RIGHT.ordinal()] = 2;
		resultSidePatternMap[SidePattern.RESULT_TOP.ordinal()] = 3;
		resultSidePatternMap[SidePattern.RESULT_BOTTOM.ordinal()] = 4;
		resultSidePatternMap[SidePattern.RESULT_HORIZONTAL.ordinal()] = 5;
		resultSidePatternMap[SidePattern.RESULT_VERTICAL.ordinal()] = 6;
		resultSidePatternMap[SidePattern.RESULT_SIDE.ordinal()] = 7;

		// Holds the same seven RESULT_ constants as resultSidePatternMap, but RESULT_HORIZONTAL
		// takes 3, which pushes TOP and BOTTOM to 4 and 5. RESULT_TOP therefore reads 3 in the
		// first table and 4 here, so a switch must index the table its cases were written for.
		resultSidePatternAltMap = new int[SidePattern.values().length];
        resultSidePatternAltMap[SidePattern.RESULT_LEFT.ordinal()] = 1;
        resultSidePatternAltMap[SidePattern.RESULT_RIGHT.ordinal()] = 2;
        resultSidePatternAltMap[SidePattern.RESULT_HORIZONTAL.ordinal()] = 3;
        resultSidePatternAltMap[SidePattern.RESULT_TOP.ordinal()] = 4;
        resultSidePatternAltMap[SidePattern.RESULT_BOTTOM.ordinal()] = 5;
        resultSidePatternAltMap[SidePattern.RESULT_VERTICAL.ordinal()] = 6;
        resultSidePatternAltMap[SidePattern.RESULT_SIDE.ordinal()] = 7;
	}
}
