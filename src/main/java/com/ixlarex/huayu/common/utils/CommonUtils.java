/*
 * Holds a single instance method, toPath, whose body is empty.
 */
package com.ixlarex.huayu.common.utils;

/**
 * 这里可以弄点集合utils
 */
public class CommonUtils {

    public void toPath(){
    }



}
