/*
 * 替身（stand-in）：大图预览库的保存图片工具 cc.shinichi.library.tool.image.DownloadPictureUtil。
 * 在后台用 OkHttp 下载图片，存进应用的外部 Pictures 目录（getExternalFilesDir(DIRECTORY_PICTURES)），再用 Toast 告知结果。
 */
package cc.shinichi.library.tool.image;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class DownloadPictureUtil {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void downloadPicture(Context context, String url) {
        Context app = context.getApplicationContext();
        Schedulers.io().scheduleDirect(() -> {
            String message;
            try {
                File file = save(app, url);
                message = "图片已保存到" + file.getAbsolutePath();
            } catch (IOException | IllegalArgumentException e) {
                message = "保存失败";
            }
            String toast = message;
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, toast, Toast.LENGTH_SHORT).show());
        });
    }

    private static File save(Context context, String url) throws IOException {
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = System.currentTimeMillis() + ".jpg";
        }
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeAll(response.body().source());
            }
        }
        return file;
    }
}
