/*
 * Image helpers. see and seeWithLong open a full-screen preview of a single image on the current
 * top activity, and seeWithLong adds a long-press menu that saves the picture. copy duplicates a
 * file in 1 KB chunks. addMediaStore inserts an image row into the media store and asks the media
 * scanner to index the file. Both preview methods configure the shared ImagePreview instance and
 * set its context, index and image before calling start.
 */
package com.ixlarex.huayu.common.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.tool.image.DownloadPictureUtil;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.BottomMenu;
import com.ixlarex.huayu.common.app.ZqsApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 看图片
 *
 */
public class SeeImageUtils {
    public static void see(String image){
        // Index 0 because only one image is passed in.
        ImagePreview.getInstance()
                .setContext(ZqsApplication.getTopActivity())
                .setIndex(0)//当前选中图片索引
                .setImage(image) //设置图片网络
                .start();
    }
    public static void seeWithLong(String image){
        ImagePreview.getInstance().setContext(ZqsApplication.getTopActivity())
                .setBigImageLongClickListener(new OnBigImageLongClickListener() {
                    @Override
                    public boolean onLongClick(Activity activity, View view, int position) {
                        //弹出的菜单
                        BottomMenu.build( (AppCompatActivity)activity)
                                .setTitle("")
                                .setMenuTextList(new String[]{
                                        "保存图片"
                                })
                                .setStyle(DialogSettings.STYLE.STYLE_KONGZUE)//设置风格
                                .setOnMenuItemClickListener((text, index) -> {
                                    // Saves the same image that was passed to seeWithLong; the
                                    // menu has one item, so the tapped index is not checked.
                                    DownloadPictureUtil.downloadPicture(activity,image);
                                }).show();

                        // Returning false reports the long press as not consumed.
                        return false;
                    }
                })
                .setIndex(0)//当前选中图片索引
                .setImage(image) //设置图片网络
                .start();
    }
    /**
     * 复制文件
     *
     */
    public static boolean copy(File sourceFile, File targetFile) {
        // Both streams start as null so finally can close only the ones that were actually opened.
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(sourceFile);
            outputStream = new FileOutputStream(targetFile);
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of file, which ends the loop; a 2500-byte file is copied as
            // writes of 1024, 1024 and 452 bytes.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while opening, reading or writing returns false, and the target file may
            // already hold part of the data.
            return false;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Errors while closing are only logged, so true is returned even if a close failed.
        return true;
    }

    /**
     * 更新相册信息
     */
    public static void addMediaStore(Context context, File file, String filePath) {
        ContentResolver contentResolver = context.getContentResolver();
        // The initial capacity of 5 matches the five columns put below.
        ContentValues newValues = new ContentValues(5);
        newValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.getName());
        newValues.put(MediaStore.Images.ImageColumns.DATA, file.getPath());
        // DATE_MODIFIED is stored in seconds, hence the division: 12345678 ms becomes 12345.
        newValues.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        newValues.put(MediaStore.Images.ImageColumns.SIZE, file.length());
        // The MIME type is fixed to PNG whatever the file's real format.
        newValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        // The row's path comes from file, while the scan below uses the separate filePath
        // argument, so both should name the same file.
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newValues);
        //更新图库
        MediaScannerConnection.scanFile(//刷新图片
                context,
                new String[]{filePath},
                null,
                null);
    }

}
