/*
 * Settings screen that shows the user's profile and lets them change the avatar, username and sex,
 * check for an app update, log out, or open the user-agreement page. onFirstLoad binds the back
 * view, calls requestData to fill the profile views, then attaches one click listener per action.
 * Each profile edit posts a single field to the same user-update endpoint. When the reply's status
 * is 1, it calls requestData again so the views show the server's stored values. Where a loading
 * dialog is opened, it is closed on both the result and the error path.
 */
package com.ixlarex.huayu.my.ui;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.InputDialog;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.app.ZqsApplication;
import com.ixlarex.huayu.common.base.AutoBackFragment;
import com.ixlarex.huayu.common.utils.AppUtils;
import com.ixlarex.huayu.common.utils.GlideApp;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.common.utils.TokenUtils;
import com.ixlarex.huayu.databinding.FragmentSettingBinding;
import com.ixlarex.huayu.door.updateBean.UpdateBean;
import com.ixlarex.huayu.my.MyFragment;
import com.ixlarex.huayu.utils.GlideEngine;
import com.ixlarex.huayu.utils.HuayuUtils;
import com.ixlarex.huayu.utils.LoadUtils;
import com.ixlarex.huayu.utils.QiNiuUpdateUtils;
import com.ixlarex.huayu.utils.parse.ZqsDefaultParse;
import com.ixlarex.huayu.utils.pojo.CommonJsonBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import java.util.ArrayList;
import java.util.List;

import model.UiConfig;
import model.UpdateConfig;

import rxhttp.wrapper.param.RxHttp;

import update.UpdateAppUtils;

public class SettingFragment extends AutoBackFragment<FragmentSettingBinding> {

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();

        setBackView(getDB().back);

        //加载当前个人资料数据
        requestData();

        //更新头像
        getDB().headPicCon.setOnClickListener((view)->{

            // Opens the gallery limited to a single image. isAndroidQTransform asks the picker for
            // a copy the app can read on Android 10 and later, which is why onResult reads
            // getAndroidQToPath on those versions.
            PictureSelector.create(ZqsApplication.getTopActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .isAndroidQTransform(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {

                            // This dialog covers only the upload; the callback hides it before the
                            // profile update opens its own "正在修改..." dialog.
                            LoadUtils.showLoad("正在上传...");

                            String path;

                            // Only result.get(0) is read because maxSelectNum(1) caps the
                            // selection at one image.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10
                                path = result.get(0).getAndroidQToPath();
                            } else {
                                // 使用result.get(0).getPath()字段
                                path = result.get(0).getPath();
                            }

                            // QiNiuUpdateUtils works on lists, so the single path is wrapped in
                            // one. The callback returns a list of uploaded URLs.
                            List<String> images = new ArrayList<>();
                            images.add(path);

                            QiNiuUpdateUtils.updateImage(images,new QiNiuUpdateUtils.Callback(){

                                @Override
                                public void callback(List<String> images) {
                                    LoadUtils.hideLoad();
                                    // A null or empty URL list is treated as a failed upload.
                                    // Otherwise only the first URL is sent as head_pic.
                                    if(images!=null && images.size()!=0){
                                        String url = images.get(0);

                                        RxHttp.postForm(NetUtils.get("/api/user/update"))
                                                .add("head_pic",url)
                                                .aszqsParse(CommonJsonBean.class)
                                                .doOnSubscribe(_disposable -> LoadUtils.showLoad("正在修改..."))
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe((bean)->{

                                                    LoadUtils.hideLoad();
                                                    // Only status 1 shows the server message and reloads
                                                    // the profile. Any other status just closes the
                                                    // dialog without a message.
                                                    if(bean.getStatus()==1){

                                                        TUtils.show(bean.getMsg());
                                                        requestData();

                                                    }


                                                }, throwable -> {
                                                    LoadUtils.hideLoad();
                                                    TUtils.show("失败：" + throwable.getMessage());
                                                });
                                    }else{
                                        TUtils.show("图片上传失败");
                                    }
                                }
                            });







                        }

                        @Override
                        public void onCancel() {

                        }
                    });


        });

        //用户名称
        getDB().username.setOnClickListener((view)->{

            InputDialog.build(ZqsApplication.getTopActivity())
                    .setStyle(DialogSettings.STYLE.STYLE_KONGZUE)
                    .setBackgroundColor(Color.parseColor("#ffffff"))
                    .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                            // The typed text is posted as the username exactly as entered, with no
                            // trimming or empty check.
                            RxHttp.postForm(NetUtils.get("/api/user/update"))
                                    .add("username",inputStr)
                                    .aszqsParse(CommonJsonBean.class)
                                    .doOnSubscribe(_disposable -> LoadUtils.showLoad("正在修改..."))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe((bean)-> {
                                        LoadUtils.hideLoad();
                                        if (bean.getStatus() == 1) {
                                            TUtils.show(bean.getMsg());
                                            requestData();
                                        }

                                    }, throwable -> {
                                        LoadUtils.hideLoad();
                                        TUtils.show("失败：" + throwable.getMessage());
                                    });
                            return false;
                        }
                    }).setMessage("")
                    .setHintText("")
                    .setTitle("修改用户名")
                    .show();

        });

        //版本更新
        getDB().versionUpdate.setOnClickListener((view)->{

            // HuayuUtils.checkUpdate calls back with the update configuration and the server's
            // UpdateBean. Everything below runs only inside that callback.
            HuayuUtils.checkUpdate((UpdateConfig updateConfig, UpdateBean updateBean) -> {
                // updateConfig 为检查更新的配置信息，updateBean为接口返回的更新数据

                //获取当前的版本号
                if(AppUtils.getVersionCode(ZqsApplication.getApp())>=updateBean.getVersion_code()){
                    TUtils.show("当前已是最新版本");
                    return;
                }

                //更新地址
                String apkUrl = updateBean.getUrl();

                //标题
                String updateTitle = "发现新版本v "+updateBean.getVersion_name();

                //内容
                String updateContent = updateBean.getContent();

                // Sets the dialog's look: the "PLENTIFUL" layout, a pink button and the app logo.
                UiConfig uiConfig = new UiConfig();
                uiConfig.setUiType("PLENTIFUL");
                uiConfig.setUpdateBtnBgColor(Color.parseColor("#FFFF8DA8"));
                uiConfig.setUpdateLogoImgRes(R.mipmap.common_logo);

                // Passes the APK address, title, content, UI settings and the config from
                // checkUpdate to the UpdateAppUtils singleton, which presents the update.
                UpdateAppUtils
                        .getInstance()
                        .apkUrl(apkUrl)
                        .updateTitle(updateTitle)
                        .updateContent(updateContent)
                        .uiConfig(uiConfig)
                        .updateConfig(updateConfig)
                        .update();

            });


        });

        //退出登录
        getDB().exit.setOnClickListener((view)->{

            RxHttp.postForm(NetUtils.get("/api/user/login_out"))
                    .aszqsParse(CommonJsonBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(_disposable -> LoadUtils.showLoad("正在退出..."))
                    .subscribe((bean)->{

                        LoadUtils.hideLoad();

                        if (bean.getStatus()==1){
                            TUtils.show(bean.getMsg());
                            // On success the stored token is set to an empty string before
                            // HuayuUtils.toLoginBackAll runs. Other statuses leave the token as it
                            // is.
                            TokenUtils.setToken("");
                            HuayuUtils.toLoginBackAll();
                        }

                    }, throwable -> {
                        LoadUtils.hideLoad();
                        TUtils.show("失败：" + throwable.getMessage());
                    });

        });

        //点击修改性别
        List<String> sexs = new ArrayList<>();
        sexs.add("男");
        sexs.add("女");


        getDB().sexCon.setOnClickListener((view)->{

            // The cast requires the host activity to be an AppCompatActivity; any other host
            // throws ClassCastException when the menu is opened.
            BottomMenu.build((AppCompatActivity)getActivity())
                    .setTitle("请选择性别")
                    .setMenuTextList(sexs)
                    .setStyle(DialogSettings.STYLE.STYLE_KONGZUE)
                    .setOnMenuItemClickListener(((text, index) -> {
                        
                        RxHttp.postForm(NetUtils.get("/api/user/update"))
                                .add("sex",text)
                                .aszqsParse(CommonJsonBean.class)
                                .doOnSubscribe(_disposable -> LoadUtils.showLoad("正在修改..."))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((bean)-> {
                                    LoadUtils.hideLoad();
                                    if (bean.getStatus() == 1) {
                                        TUtils.show(bean.getMsg());
                                        requestData();
                                    }
                                }, throwable -> {
                                    LoadUtils.hideLoad();
                                    TUtils.show("失败：" + throwable.getMessage());
                                });


                    }))
                    .show();

        });

        //用户协议
        getDB().userXieyi.setOnClickListener((view)->{

            // Opens the agreement page through HuayuUtils.toWeb with a fixed absolute address, not
            // one built by NetUtils.get.
            HuayuUtils.toWeb("https://www.sample-host.example/api/index/about");

        });






    }


    /**
     * Fetches the profile and parses it into MyFragment.Model. It fills the avatar through Glide
     * and sets the sex, username and ID text from the response, plus the version name. It runs at
     * first load and after each successful edit. RxLife ties it to the fragment's lifecycle.
     */
    public void requestData(){


        RxHttp.postForm(NetUtils.get("/api/user/information"))
                .asParser(new ZqsDefaultParse<>(MyFragment.Model.class))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this)).subscribe(new DefaultObserver<MyFragment.Model>() {
            @Override
            public void onNext(MyFragment.Model bean) {

                GlideApp.with(getDB().headPic)
                        .load(bean.headPic)
                        .into(getDB().headPic);

                getDB().sex.setText(bean.getSex());
                getDB().username.setText(bean.username);
                getDB().huayuId.setText(bean.userId);

                // The version text comes from the installed app through AppUtils, not from the
                // profile response.
                getDB().versionCode.setText(AppUtils.getVersionName(getContext()));

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, and the views keep whatever values they showed before.
                LogUtils.e("错误："+e.getMessage());
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });


    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }
}
