/*
 * One static table that turns SidePattern constants into switch case numbers by ordinal; its
 * length equals the constant count, so any ordinal is in range.
 */
package app.floating.switchmap;

import com.norrinex.floating.enums.SidePattern;

public final class SidePatternSwitchMap {
	public static final int[] sidePatternMap;
	static {
		// Each side is followed by its RESULT_ form (LEFT 1, RESULT_LEFT 2), and DEFAULT is 9;
		// AUTO_SIDE and RESULT_SIDE are not set and read 0.
		sidePatternMap = new int[SidePattern.values().length];
		sidePatternMap[SidePattern.LEFT.ordinal()] = 1;
		sidePatternMap[SidePattern.RESULT_LEFT.ordinal()] = 2;
		sidePatternMap[SidePattern.RIGHT.ordinal()] = 3;
		sidePatternMap[SidePattern.RESULT_RIGHT.ordinal()] = 4;
		sidePatternMap[SidePattern.TOP.ordinal()] = 5;
		sidePatternMap[SidePattern.RESULT_TOP.ordinal()] = 6;
		sidePatternMap[SidePattern.BOTTOM.ordinal()] = 7;
		sidePatternMap[SidePattern.RESULT_BOTTOM.ordinal()] = 8;
		sidePatternMap[SidePattern.DEFAULT.ordinal()] = 9;
		sidePatternMap[SidePattern.AUTO_HORIZONTAL.ordinal()] = 10;
		sidePatternMap[SidePattern.RESULT_HORIZONTAL.ordinal()] = 11;
		sidePatternMap[SidePattern.AUTO_VERTICAL.ordinal()] = 12;
		sidePatternMap[SidePattern.RESULT_VERTICAL.ordinal()] = 13;
	}
}
