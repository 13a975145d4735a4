/*
 * Lets the user publish a circle post with a type, some text and one image. The layout is bound to
 * the inner Model, whose methods handle clicks: clickSelectType and clickAdd store the choices in
 * mType and mSelectImage. clickRelease checks all three, uploads the image through
 * QiNiuUpdateUtils, then posts the first returned image with the type and text to the publish
 * endpoint, closing the host activity on success.
 */
package com.ixlarex.huayu.reward.ui;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.app.ZqsApplication;
import com.ixlarex.huayu.common.base.AutoBackFragment;
import com.ixlarex.huayu.common.utils.GlideApp;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.StringUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.databinding.FragmentReleaseBinding;
import com.ixlarex.huayu.dialog.SelectTypeDialog;
import com.ixlarex.huayu.utils.GlideEngine;
import com.ixlarex.huayu.utils.LoadUtils;
import com.ixlarex.huayu.utils.QiNiuUpdateUtils;
import com.ixlarex.huayu.utils.pojo.CommonJsonBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class ReleaseFragment extends AutoBackFragment<FragmentReleaseBinding> {

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        setBackView(getDB().back);
        // Binds a Model so the layout's click attributes reach its methods.
        getDB().setModel(new Model());
        getDB().addImage.setClickable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_release;
    }

    /**
     * Null until a type is chosen; clickRelease also treats 0 as not chosen.
     */
    Integer mType;
    /**
     * Local path of the chosen image; set to an empty string when its preview is deleted.
     */
    String mSelectImage;

    /**
     * Maps type codes 1 to 7 to their labels; any other code gives an empty string.
     */
    public String getTypeName(int type) {
        switch (type) {
            case 1:
                return "美食";
            case 2:
                return "自拍";
            case 3:
                return "搞笑";
            case 4:
                return "美女";
            case 5:
                return "表情";
            case 6:
                return "风景";
            case 7:
                return "设计";
            default:
                return "";
        }
    }

    /**
     * An inner class, so its handlers can reach getDB(), mType and mSelectImage of the fragment.
     */
    public class Model {
        /**
         * 点击选择类型
         */
        public void clickSelectType() {
            TUtils.showLog("clickSelectType");
            new XPopup.Builder(getContext())
                    .asCustom(new SelectTypeDialog(getContext(), type -> {
                        // The type label stays hidden until the first selection.
                        getDB().type.setVisibility(View.VISIBLE);
                        getDB().type.setText(getTypeName(type));
                        mType = type;
                    })).show();
        }

        /**
         * 点击发布
         * 接口：/api/circle/publish
         * type  圈子类型：1=美食,2=自拍,3=搞笑,4=美女,5=表情,6=风景,7=设计
         * content  内容
         * image  图片
         */
        public void clickRelease() {
            TUtils.showLog("clickRelease");
            // 1.选择的类型，内容，图片
            String text = getDB().content.getText().toString();
            // Checks run in order: content, then type, then image; the first failure shows a
            // message and stops.
            if (StringUtils.isEmpty(text)) {
                TUtils.show("内容不能为空" + text);
                return;
            }
            if (mType == null || mType == 0) {
                TUtils.show("类型不能为空");
                return;
            }

            if (StringUtils.isEmpty(mSelectImage)) {
                TUtils.show("图片不能为空");
                return;
            }

            List<String> images = new ArrayList<>();
            images.add(mSelectImage);
            // The loader covers the upload; the publish request's doOnSubscribe then shows its own
            // message.
            LoadUtils.showLoad("正在上传图片...");
            QiNiuUpdateUtils.updateImage(images, new QiNiuUpdateUtils.Callback() {
                @Override
                public void callback(List<String> images) {
                    // A null or empty result means the upload failed, so publishing is skipped.
                    if (images == null || images.size() == 0) {
                        LoadUtils.hideLoad();
                        TUtils.show("图片上传失败");
                        return;
                    }
                    // Only the first uploaded image is sent, since one image can be chosen.
                    RxHttp.postForm(NetUtils.get("/api/circle/publish"))
                            .add("type", mType)
                            .add("image", images.get(0))
                            .add("content", text)
                            .aszqsParse(CommonJsonBean.class)
                            .doOnSubscribe(other -> {
                                LoadUtils.showLoad("正在发布...");
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultObserver<CommonJsonBean>() {
                                @Override
                                public void onNext(CommonJsonBean bean) {
                                    // With any status other than 1 the loader is hidden and the
                                    // page stays open, with no message shown.
                                    if (bean.getStatus() == 1) {
                                        TUtils.show(bean.getMsg());
                                        // Success closes the host activity, leaving the page.
                                        getActivity().finish();
                                    }
                                    LoadUtils.hideLoad();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LogUtils.e(e.getMessage());
                                    LoadUtils.hideLoad();
                                    TUtils.show("失败：" + e.getMessage());
                                }

                                @Override
                                public void onComplete() {
                                    LoadUtils.hideLoad();
                                }
                            });
                }
            });

        }

        /**
         * 点击添加图片
         * 目前支持1张
         */
        public void clickAdd() {

            TUtils.showLog("clickAdd");
            // Opens the picker for one image, with Android Q path conversion on.
            PictureSelector.create(ZqsApplication.getTopActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .isAndroidQTransform(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // 删除
                            for (int i = 0; i < getDB().imageCon.getChildCount(); i++) {
                                // Clears the earlier preview but keeps the add button, so only one
                                // image stays shown.
                                if (getDB().imageCon.getChildAt(i).getId() != R.id.add_image) {
                                    getDB().imageCon.removeViewAt(i);
                                }
                            }
                            View view = LayoutInflater.from(ZqsApplication.getTopActivity()).inflate(R.layout.item_have_delete_image, null, false);
                            // The preview gets the tag "image".
                            view.setTag("image");
                            ImageView updateImage = view.findViewById(R.id.update_image);
                            ImageView delete = view.findViewById(R.id.delete);
                            delete.setOnClickListener(v -> {
                                getDB().imageCon.removeView(view);
                                // Deleting the preview also clears the path, so clickRelease
                                // rejects until a new image is picked.
                                mSelectImage = "";
                            });
                            // On Android Q and later the converted path is used for upload;
                            // earlier versions use the original path.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                mSelectImage = result.get(0).getAndroidQToPath();
                            } else {
                                mSelectImage = result.get(0).getPath();
                            }
                            // The preview always loads from the original path, whatever path is
                            // used for upload.
                            GlideApp.with(view).load(result.get(0).getPath()).into(updateImage);
                            getDB().imageCon.addView(view);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }
}
