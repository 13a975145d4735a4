/*
 * Deletes a regular file at a path; directories and missing paths return false with nothing
 * deleted.
 */
package com.ixlarex.huayu.common.utils;

import java.io.File;

/**
 * 文件
 */
public class FileUtils {

    /**
     * 删除文件，成功返回 true
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}
