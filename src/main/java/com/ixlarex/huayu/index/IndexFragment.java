/*
 * Drives the home screen, where two bubbles bob up and down and show the petal and money amounts
 * fetched from the user index endpoint. Their visibility and labels are set from that data. The
 * data is fetched on first load and on every onStart. It is fetched again after a tapped bubble
 * finishes its shrink animation, so each bubble comes back or stays hidden according to fresh
 * server values. A tap also posts the matching claim request through a Model instance. The bubble
 * animators are kept in a list so they can be cancelled when the view is destroyed.
 */
package com.ixlarex.huayu.index;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.alibaba.fastjson.annotation.JSONField;
import com.gyf.immersionbar.ImmersionBar;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.DataBindingFragment;
import com.ixlarex.huayu.common.utils.AUtils;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.RandomUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.databinding.FragmentIndexBinding;
import com.ixlarex.huayu.index.contract.IndexContract;
import com.ixlarex.huayu.my.ui.NoticeFragment;
import com.ixlarex.huayu.utils.HuayuUtils;
import com.ixlarex.huayu.utils.parse.ZqsDefaultParse;
import com.ixlarex.huayu.utils.pojo.CommonJsonBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class IndexFragment extends DataBindingFragment<FragmentIndexBinding> implements IndexContract.IIndexView {

    /**
     * Each animator started by startBubbleAnimator is added here so that onDestroyView can cancel
     * it.
     */
    List<ObjectAnimator> mAnimators = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();

        startBubbleAnimator(getDB().bubble1);
        startBubbleAnimator(getDB().bubble2);

        // This Model only carries the click actions: it is a different instance from the one the
        // server response binds to the layout, so its data fields stay unset.
        Model model = new Model();
        // The claim request starts at the same moment as the animation and does not wait for it;
        // the reload comes later, from the animation's end listener.
        getDB().bubble1.setOnClickListener(v -> {
            flyToFlower(v);
            model.clickBox1();
        });
        getDB().bubble2.setOnClickListener(v -> {
            flyToFlower(v);
            model.clickBox2();
        });

        requestData();
    }

    /**
     * Posts to the index endpoint, parses the body into Model with ZqsDefaultParse, and switches
     * to the main thread because onNext changes views.
     */
    public void requestData() {
        RxHttp.postForm(NetUtils.get("/api/user/index"))
                .asParser(new ZqsDefaultParse<>(Model.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Model>() {
                    @Override
                    public void onNext(Model model) {
                        getDB().setModel(model);
                        // A zero amount hides the bubble; otherwise the label is rebuilt through
                        // Float string conversion, e.g. money 12.5 gives "¥12.5".
                        if (model.getMoney() == 0) {
                            getDB().bubble2.setVisibility(View.GONE);
                        } else {
                            getDB().bubble2.setVisibility(View.VISIBLE);
                            getDB().bubble2Tv.setText("¥" + model.money);
                        }

                        // Same rule for petals, e.g. petal 3 gives "花瓣+3.0", since a Float always
                        // prints with a decimal part.
                        if (model.getPetal() == 0) {
                            getDB().bubble1.setVisibility(View.GONE);
                        } else {
                            getDB().bubble1.setVisibility(View.VISIBLE);
                            getDB().bubble1Tv.setText("花瓣+" + model.petal);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the bubbles keep their last visibility and
                        // text.
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refetches each time the fragment starts again, such as on return from another screen, so
        // the amounts shown are current.
        requestData();
    }

    /**
     * Moves the view 40 pixels down over 2000 ms and back again, without end. The random start
     * delay between 100 and 1000 ms, as passed to RandomUtils.randomInt, puts the bubbles out of
     * step.
     */
    public void startBubbleAnimator(View view) {
        // Start and end values are read now, so a view that is already offset moves relative to
        // that offset.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), view.getTranslationY() + 40);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration(2000);
        animator.setStartDelay(RandomUtils.randomInt(100, 1000));
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();
        mAnimators.add(animator);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops the endless animators from driving views that belong to the destroyed
        // layout.
        for (ObjectAnimator animator : mAnimators) {
            animator.cancel();
        }
    }

    public void flyToFlower(View view) {
        // Shrink and fade the bubble, then reset and hide it and reload the data.
        if (view.getVisibility() == View.VISIBLE) {
            // A bubble that is not visible, for example after a zero amount hid it, gets no
            // animation, and so no reload comes from this path.
            view.animate()
                    .scaleY(0.2f)
                    .scaleX(0.2f)
                    .alpha(0.1f)
                    .setDuration(2000)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            view.clearAnimation();
                            // Alpha and scale are restored before the view is hidden, so the
                            // bubble shows at full size if the next requestData makes it visible
                            // again.
                            view.setAlpha(1f);
                            view.setScaleX(1f);
                            view.setScaleY(1f);
                            view.setVisibility(View.GONE);
                            // The reload decides whether the bubble reappears: a non-zero amount
                            // from the server sets it VISIBLE again.
                            requestData();
                        }
                    })
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }


    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar text, light navigation-bar icons, no keyboard adjustment and no
        // status-bar colour transform for this screen.
        ImmersionBar.with(this).statusBarColorTransformEnable(false).keyboardEnable(false).statusBarDarkFont(true).navigationBarDarkIcon(false).init();
    }

    /**
     * Serves as both the data bound to the layout and the holder of its click handlers. fastjson
     * fills head_pic, my_petal and my_money into the annotated fields, while petal and money are
     * matched by their field names.
     */
    public static class Model {
        @JSONField(name = "head_pic")
        public String headPic;

        @JSONField(name = "my_petal")
        public String leafNum;
        @JSONField(name = "my_money")
        public String yue;

        public String getLeafNum() {
            return leafNum;
        }

        public void setLeafNum(String leafNum) {
            this.leafNum = leafNum;
        }

        public String getYue() {
            return yue;
        }

        public void setYue(String yue) {
            this.yue = yue;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public Float petal;
        public Float money;

        public Float getPetal() {
            return petal;
        }

        public void setPetal(Float petal) {
            this.petal = petal;
        }

        public Float getMoney() {
            return money;
        }

        public void setMoney(Float money) {
            this.money = money;
        }

        public void clickHeadPic() {

        }

        /**
         * Claims the petal reward. Whatever message the server returns goes to TUtils.show,
         * whatever its status, and request errors are only logged.
         */
        public void clickBox1() {
            RxHttp.postForm(NetUtils.get("/api/user/petal"))
                    .aszqsParse(CommonJsonBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<CommonJsonBean>() {
                        @Override
                        public void onNext(CommonJsonBean bean) {
                            TUtils.show(bean.getMsg());
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        /**
         * Claims the money reward, with the same handling of the message and errors as clickBox1.
         */
        public void clickBox2() {
            RxHttp.postForm(NetUtils.get("/api/user/money"))
                    .aszqsParse(CommonJsonBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<CommonJsonBean>() {
                        @Override
                        public void onNext(CommonJsonBean bean) {
                            TUtils.show(bean.getMsg());
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        public void clickNotice() {
            TUtils.showLog("公告");
            // The fragment to show is placed in the static JumpActivity.JUMP_FRAGMENT before the
            // route to JumpActivity is opened.
            JumpActivity.JUMP_FRAGMENT = new NoticeFragment();
            AUtils.toPath("/app/JumpActivity");
        }

        public void clickStrategy() {
            TUtils.showLog("攻略");
            // Passes the full introduction URL built by NetUtils to HuayuUtils.toWeb.
            HuayuUtils.toWeb(NetUtils.get("/api/index/introduction"));
        }
    }
}
