/*
 * Shows a pull-to-refresh, paged list of posts and lets the user praise, comment on, send flowers
 * to or delete them. The fragment's mode comes from its constructor arguments. A non-empty keyword
 * selects keyword search on the circle index endpoint. Type 100 or 101 selects the user's own post
 * list. Any other type lists the circle index by type. Refresh always asks for page 1 and replaces
 * the adapter data, while load-more asks for mPage + 1 and appends. The nested adapter binds each
 * post, handles the praise toggle and flower dialogs, and shows a delete button only in mode 100.
 */
package com.ixlarex.huayu.reward.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.app.ZqsApplication;
import com.ixlarex.huayu.common.base.DataBindingFragment;
import com.ixlarex.huayu.common.base.ZqsDBViewHolder;
import com.ixlarex.huayu.common.utils.AUtils;
import com.ixlarex.huayu.common.utils.FastJsonUtils;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.StringUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.databinding.AdapterItemRewardListBinding;
import com.ixlarex.huayu.databinding.FragmentListRewardBinding;
import com.ixlarex.huayu.dialog.BuyFlowerDialog;
import com.ixlarex.huayu.reward.pojo.ListModel;
import com.ixlarex.huayu.reward.pojo.rewardlist.JsonRootBean;
import com.ixlarex.huayu.utils.EmptyViewUtils;
import com.lxj.xpopup.XPopup;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import okhttp3.Response;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.parse.AbstractParser;

/**
 * When mKeyword is non-empty it takes precedence over mType in both listeners. Without a keyword,
 * 100 and 101 go to the user endpoint and every other value goes to the index endpoint.
 */
public class RewardListFragment extends DataBindingFragment<FragmentListRewardBinding> {
    /**
     * Sent as the "type" form field and also handed to the adapter, which shows the delete button
     * only when it is 100.
     */
    int mType;
    String mKeyword;
    /**
     * Last page successfully loaded. A successful refresh resets it to 1, and load-more requests
     * mPage + 1, raising it only in onNext so a failed page is requested again next time.
     */
    int mPage = 1;
    /**
     * Seconds since the epoch, taken at the start of each refresh and sent as refresh_time with
     * that refresh and with the load-more calls that follow it. It stays null until the first
     * refresh runs.
     */
    Long mFlushTime;

    /**
     * Keyword-search mode. The keyword is also stored in the arguments so onCreate can restore it;
     * since no "type" is stored, onCreate sets mType to 0 in this mode.
     */
    public RewardListFragment(String keyword){
        //关键字搜索
        mKeyword = keyword;
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_reward;
    }

    /**
     * Empty constructor the framework can use when recreating the fragment; onCreate then fills
     * the fields from the saved arguments.
     */
    public RewardListFragment(){

    }

    /**
     * The stored type is the given value plus one, so index 0 becomes type 1. Passing 99 gives 100
     * (own posts with is_del 0 and delete buttons), and passing 100 gives 101 (is_del 1).
     */
    public RewardListFragment(int type){
        mType = type + 1;
        Bundle args = new Bundle();
        args.putInt("type", mType);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments replace whatever the constructor set. Bundle.getInt gives 0 for a missing
        // "type" and getString gives null for a missing "keyword", which StringUtils.isEmpty then
        // treats as no search.
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
            mKeyword = getArguments().getString("keyword");
        }
    }

    /**
     * Builds the list, adapter and listeners once, then starts the first load through autoRefresh
     * at the end.
     */
    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        getDB().list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is local and only the listener lambdas below capture it, so all later data
        // changes go through those closures.
        RewardListAdapter mAdapter = new RewardListAdapter(R.layout.adapter_item_reward_list);
        mAdapter.setType(mType);
        getDB().list.setAdapter(mAdapter);
        // Lets load-more fire even when the first page does not fill the screen.
        getDB().flush.setEnableLoadMoreWhenContentNotFull(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_footer_empty,getDB().list,false);
        // An extra footer row inflated from item_footer_empty is appended below the items.
        mAdapter.addFooterView(view);
        getDB().flush.setOnRefreshListener(rf->{
            mFlushTime = System.currentTimeMillis() / 1000L;
            if(!StringUtils.isEmpty(mKeyword)){
                //关键字搜索
                RxHttp.postForm(NetUtils.get("/api/circle/index"))
                        .add("type",mType)
                        .add("page",1)
                        .add("keyword",mKeyword)
                        .add("refresh_time",mFlushTime)
                        .asParser(new AbstractParser<JsonRootBean>() {
                            // The parser runs before observeOn switches to the main thread. It
                            // turns any status other than 1 into an IllegalArgumentException
                            // carrying the server msg, which lands in onError instead of onNext.
                            @Override
                            public JsonRootBean onParse(@NonNull Response response) throws IOException {
                                JsonRootBean bean = FastJsonUtils.getJsonToBean(response.body().string(),JsonRootBean.class);
                                if(bean.getStatus() == 1){
                                    return bean;
                                }else{
                                    throw new IllegalArgumentException(bean.getMsg());
                                }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<JsonRootBean>() {
                            @Override
                            public void onNext(@NonNull JsonRootBean listModels) {
                                // Replaces the whole list with page 1 and resets mPage, so the
                                // next load-more asks for page 2.
                                mAdapter.setNewInstance(listModels.getData().getData());
                                rf.finishRefresh();
                                mPage = 1;
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                LogUtils.e("错误:"+e.getMessage());
                                // Errors only log and toast. The refresh indicator is closed by
                                // the delayed finishRefresh at the end of the listener.
                                TUtils.show("失败：" + e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }else{
                // Mode 100 sends is_del 0 and mode 101 sends is_del 1 to the user post endpoint.
                // This endpoint gets neither type nor refresh_time.
                if(mType == 100 || mType == 101){
                    //我的
                    String url = "/api/user/circle_list";
                    RxHttp.postForm(NetUtils.get(url))
                            .add("page",1)
                            .add("is_del",mType == 100?0:1)
                            .asParser(new AbstractParser<JsonRootBean>() {
                                @Override
                                public JsonRootBean onParse(@NonNull Response response) throws IOException {
                                    JsonRootBean bean = FastJsonUtils.getJsonToBean(response.body().string(),JsonRootBean.class);
                                    if(bean.getStatus() == 1){
                                        return bean;
                                    }else{
                                        throw new IllegalArgumentException(bean.getMsg());
                                    }
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultObserver<JsonRootBean>() {
                                @Override
                                public void onNext(@NonNull JsonRootBean listModels) {
                                    mAdapter.setNewInstance(listModels.getData().getData());
                                    rf.finishRefresh();
                                    mPage = 1;
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    LogUtils.e("错误:"+e.getMessage());
                                    TUtils.show("失败：" + e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }else{
                    RxHttp.postForm(NetUtils.get("/api/circle/index"))
                            .add("type",mType)
                            .add("page",1)
                            .add("refresh_time",mFlushTime)
                            .asParser(new AbstractParser<JsonRootBean>() {
                                @Override
                                public JsonRootBean onParse(@NonNull Response response) throws IOException {
                                    JsonRootBean bean = FastJsonUtils.getJsonToBean(response.body().string(),JsonRootBean.class);
                                    if(bean.getStatus() == 1){
                                        return bean;
                                    }else{
                                        throw new IllegalArgumentException(bean.getMsg());
                                    }
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultObserver<JsonRootBean>() {
                                @Override
                                public void onNext(@NonNull JsonRootBean listModels) {
                                    mAdapter.setNewInstance(listModels.getData().getData());
                                    rf.finishRefresh();
                                    mPage = 1;
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    LogUtils.e("错误:"+e.getMessage());
                                    TUtils.show("失败：" + e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
            // Runs right after the request is subscribed, not after it finishes. The indicator
            // therefore closes within 1.5 s whatever the outcome, and sooner if onNext calls
            // finishRefresh first.
            rf.finishRefresh(1500);
        });
        // Load-more mirrors the refresh branches but asks for mPage + 1 and appends the results.
        // It reuses mFlushTime from the last refresh for the index and keyword requests.
        getDB().flush.setOnLoadMoreListener(rf->{
            if(!StringUtils.isEmpty(mKeyword)){
                //关键字搜索
                RxHttp.postForm(NetUtils.get("/api/circle/index"))
                        .add("type",mType)
                        .add("page",mPage + 1)
                        .add("keyword",mKeyword)
                        .add("refresh_time",mFlushTime)
                        .asParser(new AbstractParser<JsonRootBean>() {
                            @Override
                            public JsonRootBean onParse(@NonNull Response response) throws IOException {
                                JsonRootBean bean = FastJsonUtils.getJsonToBean(response.body().string(),JsonRootBean.class);
                                if(bean.getStatus() == 1){
                                    return bean;
                                }else{
                                    // Unlike the refresh parsers, this one throws without a
                                    // message, so onError logs a null message for a server-side
                                    // failure.
                                    throw new IllegalArgumentException();
                                }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<JsonRootBean>() {
                            @Override
                            public void onNext(@NonNull JsonRootBean listModels) {
                                // Appends the new page and only then advances mPage. For example,
                                // after page 1 a successful load-more fetches page 2 and sets
                                // mPage to 2.
                                mAdapter.addData(listModels.getData().getData());
                                rf.finishLoadMore();
                                mPage++;
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // Load-more errors are only logged with no toast. The
                                // finishLoadMore(1500) below still ends the footer spinner.
                                LogUtils.e("错误:"+e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }else{
                if(mType == 100 || mType == 101){
                    //我的
                    String url = "/api/user/circle_list";
                    // Same mapping as in refresh: 100 gives is_del 0 and anything else on this
                    // path gives 1.
                    int is_del = 1;
                    if(mType == 100){
                        is_del=0;
                    }
                    RxHttp.postForm(NetUtils.get(url))
                            .add("page",mPage + 1)
                            .add("is_del",is_del)
                            .asParser(new AbstractParser<JsonRootBean>() {
                                @Override
                                public JsonRootBean onParse(@NonNull Response response) throws IOException {
                                    JsonRootBean bean = FastJsonUtils.getJsonToBean(response.body().string(),JsonRootBean.class);
                                    if(bean.getStatus() == 1){
                                        return bean;
                                    }else{
                                        throw new IllegalArgumentException();
                                    }
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultObserver<JsonRootBean>() {
                                @Override
                                public void onNext(@NonNull JsonRootBean listModels) {
                                    // This branch raises mPage before adding the data, while the
                                    // others raise it after. Either way it goes up once per
                                    // successful page.
                                    mPage ++;
                                    mAdapter.addData(listModels.getData().getData());
                                    rf.finishLoadMore();
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    LogUtils.e("错误:"+e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }else{
                    RxHttp.postForm(NetUtils.get("/api/circle/index"))
                            .add("type",mType)
                            .add("page",mPage + 1)
                            .add("refresh_time",mFlushTime)
                            .asParser(new AbstractParser<JsonRootBean>() {
                                @Override
                                public JsonRootBean onParse(@NonNull Response response) throws IOException {
                                    JsonRootBean bean = FastJsonUtils.getJsonToBean(response.body().string(),JsonRootBean.class);
                                    if(bean.getStatus() == 1){
                                        return bean;
                                    }else{
                                        throw new IllegalArgumentException();
                                    }
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultObserver<JsonRootBean>() {
                                @Override
                                public void onNext(@NonNull JsonRootBean listModels) {
                                    // Appends the page, then closes both the refresh and the
                                    // load-more indicators.
                                    mAdapter.addData(listModels.getData().getData());
                                    rf.finishRefresh();
                                    mPage++;
                                    rf.finishLoadMore();
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    LogUtils.e("错误:"+e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
            // Delayed close of the load-more indicator, queued at once for the same reason as
            // finishRefresh(1500) above.
            rf.finishLoadMore(1500);
        });
        // Triggers the refresh listener programmatically, so the first page loads through the same
        // code path as a manual pull.
        getDB().flush.autoRefresh();
    }

    /**
     * Binds ListModel items through data binding. The binding also gets this adapter instance, so
     * item views can reach the click handlers below.
     */
    public static class RewardListAdapter extends BaseQuickAdapter<ListModel, ZqsDBViewHolder<AdapterItemRewardListBinding>>{
        /**
         * Copied from the fragment by setType. Only the value 100 makes the delete button visible.
         */
        int mType;
        public RewardListAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
            // Installs the empty view once, at construction.
            EmptyViewUtils.setEmptyView(this);
        }

        public void setType(int type){
            mType = type;
        }

        @Override
        protected void convert(@NotNull ZqsDBViewHolder<AdapterItemRewardListBinding> zqsViewHolder, @NotNull ListModel listModel) {
            zqsViewHolder.getDataBinding().setListModel(listModel);
            int shareResid = R.mipmap.common_share;
            // An is_praise of 1 means praised, which gets the selected icon and the pink text
            // color. Any other value gets the plain icon and grey text.
            if(listModel.getIs_praise() != 1){
                shareResid = R.mipmap.common_share;
            }else{
                shareResid = R.mipmap.common_share_select;
            }
            String color = listModel.getIs_praise() != 1?"#757575":"#FF8DA8";
            // The praise text and icon are looked up inside the view with id share. clickShare
            // receives a view and does the same lookups on it.
            TextView tv = zqsViewHolder.itemView.findViewById(R.id.share).findViewById(R.id.praise_tv);
            ImageView iv = zqsViewHolder.itemView.findViewById(R.id.share).findViewById(R.id.praise_image);
            tv.setTextColor(Color.parseColor(color));
            iv.setImageResource(shareResid);
            // Hands the row position, this adapter and the post id to the binding, giving the
            // layout what it needs to call clickShare, clickComment and clickFlower.
            zqsViewHolder.getDataBinding().setPosition(getItemPosition(listModel));
            zqsViewHolder.getDataBinding().setAdapter(this);
            zqsViewHolder.getDataBinding().setListId(listModel.getId());
            // Content is set directly on the content view rather than through the bound ListModel.
            zqsViewHolder.getDataBinding().content.setContent(listModel.getContent());
            // Opens the flower dialog for this post. When flowers are sent, the local count grows
            // by the sent number and the row is rebound; for example, 10 flowers plus 5 sent shows
            // 15 without reloading.
            zqsViewHolder.getDataBinding().sendFlowerImage.setOnClickListener(v->{
                new XPopup.Builder(getContext()).asCustom(new BuyFlowerDialog(getContext(), listModel.getId() + "", listModel.getHeadPic(), listModel.getUsername(), new BuyFlowerDialog.OnFlowerListener() {
                    @Override
                    public void onSendFlowerNum(long num) {
                        // The num + "" round trip through Long.parseLong yields the same long
                        // value that was passed in.
                        Long flowerNum =listModel.getFlowerNum() + Long.parseLong(num+"");
                        listModel.setFlowerNum(flowerNum);
                        zqsViewHolder.getDataBinding().setListModel(listModel);
                    }
                })).show();
            });
            // The flower count text opens the same dialog with the same callback as the flower
            // icon.
            zqsViewHolder.getDataBinding().sendFlowerNum.setOnClickListener(v->{
                new XPopup.Builder(getContext()).asCustom(new BuyFlowerDialog(getContext(), listModel.getId() + "", listModel.getHeadPic(), listModel.getUsername(), new BuyFlowerDialog.OnFlowerListener() {
                    @Override
                    public void onSendFlowerNum(long num) {
                        Long flowerNum =listModel.getFlowerNum() + Long.parseLong(num+"");
                        listModel.setFlowerNum(flowerNum);
                        zqsViewHolder.getDataBinding().setListModel(listModel);
                    }
                })).show();
            });
            // Only mode 100, the user's own undeleted posts, shows the delete button. Every other
            // mode hides it so recycled rows do not keep it.
            if(mType == 100){
                zqsViewHolder.getDataBinding().delete.setVisibility(View.VISIBLE);
                zqsViewHolder.getDataBinding().delete.setOnClickListener(v->{
                    // Shows an iOS-style confirmation on the top activity. DeleteRewardListener
                    // receives this adapter and the item so it can handle removal when OK is
                    // pressed.
                    MessageDialog.show(ZqsApplication.getTopActivity(), "请确定是否删除", "",  "确定",  "取消")
                            .setStyle(DialogSettings.STYLE.STYLE_IOS)
                            .setOnOkButtonClickListener(new DeleteRewardListener(this, listModel));
                });
            }else{
                zqsViewHolder.getDataBinding().delete.setVisibility(View.GONE);
            }
        }

        /**
         * Binding adapter for the setSex attribute: 1 shows the male icon and any other value
         * shows the female icon.
         */
        @BindingAdapter("setSex")
        public static void setSex(ImageView view,int value){
            view.setImageResource(value == 1?R.mipmap.common_male:R.mipmap.common_female);
        }

        /**
         * Stores the target fragment in the static JumpActivity.JUMP_FRAGMENT before navigating.
         * JumpActivity needs it set first to show the comment details for this post id.
         */
        public void clickComment(View view, Integer integer) {
            TUtils.showLog("评论");
            JumpActivity.JUMP_FRAGMENT = new CommentInfoFragment(integer + "");
            AUtils.toPath("/app/JumpActivity");
        }

        /**
         * Toggles the praise of the post at the given adapter position. It first restyles the
         * clicked view from the current is_praise value, then asks the server and rebinds the row
         * on success.
         */
        public void clickShare(View view, int postion) {
            ListModel listModel = getData().get(postion);
            int shareResid = R.mipmap.common_share;
            if(listModel.getIs_praise() != 1){
                shareResid = R.mipmap.common_share;
            }else{
                shareResid = R.mipmap.common_share_select;
            }
            String color = listModel.getIs_praise() != 1?"#757575":"#FF8DA8";
            TextView tv = view.findViewById(R.id.praise_tv);
            ImageView iv = view.findViewById(R.id.praise_image);
            tv.setTextColor(Color.parseColor(color));
            iv.setImageResource(shareResid);
            // Request type 1 adds a praise when the post is not praised, and type 2 removes it
            // when is_praise is 1.
            int type = listModel.getIs_praise() != 1?1:2;
            RxHttp.postForm(NetUtils.get("/api/circle/praise"))
                    .add("id",listModel.getId())
                    .add("type",type)
                    .asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(str->{
                        JSONObject jsonObject = JSONObject.parseObject(str);
                        // Reads status from the raw JSON. Any value other than 1 shows the server
                        // msg and leaves the item unchanged.
                        int resultCode = jsonObject.getInteger("status");
                        if(resultCode != 1){
                            TUtils.show(jsonObject.getString("msg"));
                            return;
                        }
                        // Applies the toggle locally. For example, with praise_num 4, type 1 gives
                        // 5 and is_praise 1, while type 2 gives 3 and is_praise 0.
                        int shareNum = type == 2?listModel.getPraise_num() - 1:listModel.getPraise_num() + 1;
                        listModel.setIs_praise(type==2?0:1);
                        listModel.setPraise_num(shareNum);
                        // Replaces the item at that position, which rebinds the row through
                        // convert and updates the icon and color.
                        setData(postion,listModel);
                    },throwable->{
                        TUtils.show("失败：" + throwable.getMessage());
                    });
        }

        /**
         * Opens the flower dialog with only the post id and a callback that does nothing, so no
         * local count changes on this path.
         */
        public void clickFlower(View v,Integer id){
            TUtils.showLog("鲜花:" + id);
            new XPopup.Builder(getContext()).asCustom(new BuyFlowerDialog(getContext(), id + "", new BuyFlowerDialog.OnFlowerListener() {
                @Override
                public void onSendFlowerNum(long num) {

                }
            })).show();
        }
    }
}
