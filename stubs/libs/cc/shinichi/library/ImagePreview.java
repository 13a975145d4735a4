/*
 * 替身（stand-in）：大图预览库 cc.shinichi.library.ImagePreview。
 * start() 用一个全屏 android.app.Dialog 显示图片（ImageView，Glide 加载）；点一下关闭，长按交给长按监听 (activity, view, index)。
 * 每次 start() 之后设置清空，和真库预览结束时一样。
 */
package cc.shinichi.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cc.shinichi.library.view.listener.OnBigImageLongClickListener;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private String image;
    private OnBigImageLongClickListener bigImageLongClickListener;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    public ImagePreview setBigImageLongClickListener(OnBigImageLongClickListener bigImageLongClickListener) {
        this.bigImageLongClickListener = bigImageLongClickListener;
        return this;
    }

    public void start() {
        Context ctx = context;
        int position = index;
        OnBigImageLongClickListener listener = bigImageLongClickListener;
        String url = image;
        context = null;
        index = 0;
        image = null;
        bigImageLongClickListener = null;

        // In this stub start shows a full-screen Dialog holding one ImageView; the library instead
        // opens its own preview activity.
        Dialog dialog = new Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(ctx);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        if (listener != null) {
            imageView.setOnLongClickListener(v -> listener.onLongClick((Activity) ctx, v, position));
        }
        dialog.setContentView(imageView);
        Glide.with(ctx).load(url).into(imageView);
        dialog.show();
    }
}
