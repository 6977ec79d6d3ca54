package jp.zenranor.advancedelectrictools.api;

import java.util.Random;

public class MathUtil {

	private static final Random RANDOM = new Random();

	/** A random whole number from min to max, both included. */
	public static int getRandomFromRange(int max, int min) {
		// max comes first. A max below min makes the bound non-positive, and nextInt throws. (5,
		// 3) gives 3, 4 or 5.
		return min + RANDOM.nextInt(max - min + 1);
	}
}
