/*
 * Uploads local images to Qiniu storage. updateImage first asks the app server for an upload
 * token, then puts each file through a lazily built shared UploadManager under a random key and
 * turns each key into a public URL by prefixing QiNiuUrl. Results are collected by position and
 * reported once through Callback. resetUpdate re-uploads chosen positions with a given token and
 * reports each upload on its own.
 */
package com.ixlarex.huayu.utils;

import android.util.Log;

import com.ixlarex.huayu.common.fun.Consumer1;
import com.ixlarex.huayu.common.utils.FastJsonUtils;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.utils.pojo.JsonBean;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Response;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.parse.AbstractParser;

public class QiNiuUpdateUtils {

    /**
     * Prefix added before each uploaded key to form the image URL; while empty, URLs are the bare
     * keys.
     */
    public static String QiNiuUrl="";
    /**
     * Read only when the upload manager is first built, as is useHttps; later changes have no
     * effect.
     */
    public static Zone zone = FixedZone.zone0;//上传区域
    public static boolean useHttps = true;//是否使用https上传域名
    public static String PARAM_FILE = "file";//上传图片接参数 file
    private static UploadManager uploadManager;

    public static UploadManager getUploadManager() {

        // Built once on first use and then shared by every upload.
        if (uploadManager == null) {

            Configuration config = new Configuration.Builder()
                    .chunkSize(512 * 1024)        // 分片上传时，每个片的大小
                    .putThreshhold(1024 * 1024)  // 启用分片上传阀值
                    .connectTimeout(30)           // 链接超时
                    .useHttps(useHttps)            // 是否使用https上传域名
                    .putThreshhold(3)
                    .responseTimeout(60)          // 服务器响应超时
                    .zone(zone)                   // 设置区域
                    .build();
            uploadManager = new UploadManager(config, 3);
        }

        return uploadManager;
    }

    /**
     * 请求七牛上传token，失败时回调null
     */
    public static void requestQiNiuToken(Consumer1<String> callback) {
        RxHttp.postForm(NetUtils.get("/api/publish/getToken"))
                .asParser(new AbstractParser<JsonBean<String>>() {
                    @Override
                    public JsonBean<String> onParse(Response response) throws IOException {
                        // Reads the whole body as text and maps it to a JsonBean with FastJson.
                        String json = response.body().string();
                        return FastJsonUtils.getJsonToBean(json, JsonBean.class);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<JsonBean<String>>() {
                    @Override
                    public void onNext(JsonBean<String> bean) {
                        // Status 1 carries the token; any other status, like a request error,
                        // gives the callback null.
                        if (bean.getStatus() == 1) {
                            callback.accept(bean.getData());
                        } else {
                            callback.accept(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.v("请求七牛token失败:"+e.getMessage());
                        callback.accept(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void updateImage(List<String> images, Callback callback) {

        LogUtils.v(FastJsonUtils.getBeanToJson(images));

        requestQiNiuToken((String qiniuToken) -> {
            // No token means no uploads; the caller gets null at once.
            if (qiniuToken == null) {
                callback.callback(null);
                return;
            }
            updateImageToQiNiu(qiniuToken, images, callback);
        });

    }

    private static void updateImageToQiNiu(String qiniuToken, List<String> images, Callback callback) {
        // A copy the same size as the input, so each finished upload can overwrite its own
        // position.
        List<String> newImages = images == null ? new ArrayList<>() : new ArrayList<>(images);

        // Null or empty input finishes at once with an empty list and no uploads.
        if (images == null || images.size() == 0) {
            callback.callback(newImages);
            return;
        }

        // One-element array so the anonymous handlers can share and increment a counter.
        int[] done = {0};
        for (int i = 0; i < images.size(); i++) {
            // Fixed copy of the loop index for the handler to use.
            int index = i;
            // Key is the position, then a 32-character hex UUID, then ".jpg", e.g. position 3
            // gives "3" plus the hex plus ".jpg".
            String cloudName = i + UUID.randomUUID().toString().replace("-", "") + ".jpg";


            getUploadManager().put(images.get(i), cloudName, qiniuToken,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            LogUtils.i(key + "  " + FastJsonUtils.getBeanToJson(info) + " ");

                            //成功的位置换成图片地址，失败的置空
                            newImages.set(index, info.isOK() ? getImageUrl(key) : null);
                            // Fires once, when the last upload finishes: with three images after
                            // the third completion. If any failed, the whole result is null.
                            if (++done[0] == newImages.size()) {
                                callback.callback(newImages.contains(null) ? null : newImages);
                            }

                        }
                    }, null);
        }

    }


    /**
     * Uploads images at each position listed in resetIndexs and calls the callback once per
     * upload, with a one-URL list or null, so two positions give two calls.
     */
    public static void resetUpdate(List<String> completeUrl, List<Integer> resetIndexs, List<String> images, String token, Callback callback) {

        for (int i = 0; i < resetIndexs.size(); i++) {

            // The key prefix is the loop counter, not the image's position in images.
            String cloudName = i + UUID.randomUUID().toString().replace("-", "") + ".jpg";
            getUploadManager().put(images.get(resetIndexs.get(i)), cloudName, token,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo infoList, JSONObject response) {


                            if (infoList.isOK()) {
                                List<String> urls=new ArrayList<>();
                                String imageUrl = getImageUrl(key);
                                urls.add(imageUrl);

                                callback.callback(urls);

                            } else {
                                callback.callback(null);
                            }

                            Log.i("qiniu", key + ",\r\n " + infoList + ",\r\n " + response);


                        }
                    }, null);
        }

    }


    /**
     * Reads a number from the first two characters of a key: "12…" gives 12, "05…" gives 5, and a
     * non-digit such as "3a…" gives -1. A key shorter than two characters throws, since substring
     * runs before the try.
     */
    private static int getIndex(String keyname) {

        String index = keyname.substring(0, 2);

        try {
            if ("0".equals("" + index.charAt(0))) {
                return Integer.parseInt(index.substring(1, 2));
            } else {
                return Integer.parseInt(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    private static String getImageUrl(String key) {
        return QiNiuUrl + key;
    }


    public interface TokenCallback {
        void callback(String token);
    }

    /**
     * Gets the uploaded URLs in input order, or null when the upload failed.
     */
    public interface Callback {
        void callback(List<String> urls);
    }


}
