/*
 * 替身（stand-in）：应用内更新库 update.UpdateAppUtils。
 * update() 在当前最上层的 Activity 上弹出 android.app.AlertDialog（标题、更新内容）；“立即更新”在后台用 OkHttp 把 apkUrl
 * 下载到 UpdateConfig 的 apkSavePath/apkSaveName。force 时没有“暂不更新”，也不能取消。
 */
package update;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import com.ixlarex.huayu.common.app.ZqsApplication;

import java.io.File;
import java.io.IOException;

import io.reactivex.schedulers.Schedulers;
import model.UiConfig;
import model.UpdateConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class UpdateAppUtils {

    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private String apkUrl;
    private String updateTitle;
    private String updateContent;
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
        return this;
    }

    public UpdateAppUtils updateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public void update() {
        String url = apkUrl;
        UpdateConfig config = updateConfig;
        UiConfig ui = uiConfig;

        AlertDialog.Builder builder = new AlertDialog.Builder(ZqsApplication.getTopActivity())
                .setTitle(updateTitle)
                .setMessage(updateContent)
                .setPositiveButton("立即更新", null)
                .setCancelable(!config.isForce());
        if (ui.getUpdateLogoImgRes() != null) {
            builder.setIcon(ui.getUpdateLogoImgRes());
        }
        if (!config.isForce()) {
            builder.setNegativeButton("暂不更新", null);
        }
        AlertDialog dialog = builder.show();

        Button updateBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (ui.getUpdateBtnBgColor() != null) {
            updateBtn.setBackgroundColor(ui.getUpdateBtnBgColor());
        }
        updateBtn.setOnClickListener(v -> {
            updateBtn.setEnabled(false);
            updateBtn.setText("正在下载...");
            File apk = new File(config.getApkSavePath(), config.getApkSaveName());
            Schedulers.io().scheduleDirect(() -> {
                boolean done = download(url, apk);
                new Handler(Looper.getMainLooper()).post(() -> {
                    // A finished download only relabels the button; nothing here opens the saved
                    // apk for installing, while the real library by default installs the apk once
                    // its download ends.
                    if (done) {
                        updateBtn.setText("下载完成");
                    } else {
                        updateBtn.setEnabled(true);
                        updateBtn.setText("下载失败，重试");
                    }
                });
            });
        });
    }

    private static boolean download(String url, File apk) {
        apk.getParentFile().mkdirs();
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                return false;
            }
            try (BufferedSink sink = Okio.buffer(Okio.sink(apk))) {
                sink.writeAll(response.body().source());
            }
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }
}
