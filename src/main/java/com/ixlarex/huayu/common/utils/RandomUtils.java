/*
 * Returns min up to max minus one, e.g. (3, 7) gives 3 to 6; max must exceed min.
 */
package com.ixlarex.huayu.common.utils;

import java.util.Random;

/**
 * 随机数
 */
public class RandomUtils {

    private static final Random mRandom = new Random();

    /**
     * [min, max) 之间的随机整数
     */
    public static int randomInt(int min, int max) {
        return min + mRandom.nextInt(max - min);
    }
}
