/*
 * Plugs Glide into PictureSelector as its image loader, reached through the instance that
 * createGlideEngine creates on first use and then reuses. The plain loader passes the URL straight
 * to Glide. The folder and grid loaders center-crop it. The preview loader decodes a bitmap, shows
 * and hides the callback's loading indicator around the request, and puts the result into
 * whichever of its two views is visible.
 */
package com.ixlarex.huayu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 用 glide 加载图片
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loading is shown before the request; onLoadFailed or setResource hides it again.
        callback.onShowLoading();
        //预览页已按长图与否显示其中一个控件，图片加载到显示的那个
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // Letting the superclass run first keeps ImageViewTarget's own error-drawable
                // handling.
                super.onLoadFailed(errorDrawable);
                callback.onHideLoading();
            }

            @Override
            protected void setResource(Bitmap resource) {
                // A null bitmap returns early, so the loading indicator is not hidden on this
                // path.
                if (resource == null) {
                    return;
                }
                callback.onHideLoading();
                // A visible long-image view means the preview chose it; the bitmap is handed over
                // as a cached source, otherwise it goes into the plain ImageView.
                if (longImageView.getVisibility() == View.VISIBLE) {
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
