/*
 * Shows one circle post with its paged comment list, and lets the user comment on, like and send
 * flowers to that post. onFirstLoad wires the list, the flush layout and the comment button.
 * Pull-to-refresh and each accepted comment reload page 1 and replace the adapter data, while
 * load-more asks for mPage + 1 and appends, so mPage is shared state across these callbacks.
 * requestCommentInfo fetches the post into a Model, binds it, and attaches the like and flower
 * handlers, which change that same Model and bind it again. mId must be set before any request,
 * either by the id constructor or from the "id" argument in onCreate.
 */
package com.ixlarex.huayu.reward.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.AutoBackFragment;
import com.ixlarex.huayu.common.base.ZqsDBViewHolder;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.databinding.AdapterItemCommentListBinding;
import com.ixlarex.huayu.databinding.FragmentCommentInfoBinding;
import com.ixlarex.huayu.dialog.BuyFlowerDialog;
import com.ixlarex.huayu.reward.pojo.comment.JsonRootBean;
import com.ixlarex.huayu.utils.DateUtils;
import com.ixlarex.huayu.utils.EmptyViewUtils;
import com.ixlarex.huayu.utils.LoadUtils;
import com.ixlarex.huayu.utils.parse.ZqsDefaultParse;
import com.ixlarex.huayu.utils.pojo.CommonJsonBean;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DefaultObserver;

import java.sql.Date;

import rxhttp.wrapper.param.RxHttp;

public class CommentInfoFragment extends AutoBackFragment<FragmentCommentInfoBinding> {

    /**
     * Post id sent as "id" to every endpoint here, taken from the "id" argument.
     */
    String mId;
    /**
     * Number of the last comment page shown. It is reset to 1 after each page-1 reload and raised
     * only in a successful load-more, so a failed load-more asks for the same page again.
     */
    int mPage = 1;

    /**
     * Stores the id in the field and in the arguments, so an instance rebuilt through the no-arg
     * constructor can read it back in onCreate.
     */
    public CommentInfoFragment(String id) {
        this.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        setArguments(args);
    }

    /**
     * Used when the fragment is rebuilt; mId is then filled from the arguments in onCreate.
     */
    public CommentInfoFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mId keeps its current value, which is null for an instance made by
        // this constructor alone.
        if (getArguments() != null) {
            mId = getArguments().getString("id");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_info;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        setBackView(getDB().back);
        getDB().list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is a local; the refresh, load-more and comment callbacks below each capture
        // it.
        MyAdapter mAdapter = new MyAdapter(R.layout.adapter_item_comment_list);
        getDB().list.setAdapter(mAdapter);

        // Loads the post header; the refresh listener calls this again, so each pull-to-refresh
        // reloads both header and comments.
        requestCommentInfo();

        getDB().flush.setEnableRefresh(true);
        getDB().flush.setEnableLoadMore(true);

        /**
         * 设置刷新监听
         */
        getDB().flush.setOnRefreshListener(rf -> {
            requestCommentInfo();
            // 请求评论列表
            RxHttp.postForm(NetUtils.get("/api/circle/comment"))
                    .add("id", mId)
                    .add("page", 1)
                    .aszqsParse(JsonRootBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<JsonRootBean>() {
                        @Override
                        public void onNext(JsonRootBean bean) {
                            // The comment list sits at data.data in the response; page 1 replaces
                            // whatever rows were shown.
                            mAdapter.setNewInstance(bean.getData().getData());
                            mPage = 1;
                            // This finishes the refresh as soon as page 1 arrives. Because onError
                            // does nothing, the call with 1000 after subscribing is what ends the
                            // refresh when the request fails.
                            rf.finishRefresh();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            rf.finishRefresh(1000);
        });

        getDB().flush.autoRefresh();

        getDB().flush.setOnLoadMoreListener(rf -> {
            // 请求评论列表
            RxHttp.postForm(NetUtils.get("/api/circle/comment"))
                    .add("id", mId)
                    .add("page", mPage + 1)
                    .aszqsParse(JsonRootBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<JsonRootBean>() {
                        @Override
                        public void onNext(JsonRootBean bean) {
                            // Appends the new page below the rows already in the adapter.
                            mAdapter.addData(bean.getData().getData());
                            mPage++;
                            rf.finishLoadMore();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Shows the error text; the loading footer is closed by the
                            // finishLoadMore(1000) call after subscribing.
                            TUtils.show("失败：" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            rf.finishLoadMore(1000);
        });

        // 评论
        getDB().toComment.setOnClickListener(v -> {
            // 发送评论
            RxHttp.postForm(NetUtils.get("/api/circle/add_comment"))
                    .add("id", mId)
                    .add("content", getDB().commentEt.getText().toString())
                    .aszqsParse(CommonJsonBean.class)
                    .doOnSubscribe(o -> {
                        // The loader is shown once the request is subscribed; both the success
                        // consumer and the error consumer hide it.
                        LoadUtils.showLoad("正在评论...");
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CommonJsonBean>() {
                        @Override
                        public void accept(CommonJsonBean bean) throws Exception {
                            // The server message is shown for every answer, whether or not the
                            // comment was accepted.
                            LoadUtils.hideLoad();
                            TUtils.show(bean.getMsg());
                            // Status 1 means the comment was accepted; only then is the input
                            // cleared and the header and list reloaded.
                            if (bean.getStatus() == 1) {
                                getDB().commentEt.setText("");
                                /**
                                 * 刷新页面
                                 */
                                requestCommentInfo();
                                // Reloads page 1 and resets mPage, like a pull-to-refresh but with
                                // no refresh indicator to finish.
                                RxHttp.postForm(NetUtils.get("/api/circle/comment"))
                                        .add("id", mId)
                                        .add("page", 1)
                                        .aszqsParse(JsonRootBean.class)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new DefaultObserver<JsonRootBean>() {
                                            @Override
                                            public void onNext(JsonRootBean bean) {
                                                mAdapter.setNewInstance(bean.getData().getData());
                                                mPage = 1;
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }
                        }
                    }, throwable -> {
                        // On a failed request the loader is hidden and the error message shown;
                        // the input text is kept.
                        LoadUtils.hideLoad();
                        TUtils.show("失败：" + throwable.getMessage());
                    });
        });
    }

    /**
     * 获取圈子详情
     */
    public void requestCommentInfo() {
        // Posts the id to the detail endpoint and parses the answer into Model through
        // ZqsDefaultParse. Each successful call binds the new Model and sets the click listeners
        // again, so the handlers always capture the latest Model.
        RxHttp.postForm(NetUtils.get("/api/circle/detail"))
                .add("id", mId)
                .asParser(new ZqsDefaultParse<MyAdapter.Model>(MyAdapter.Model.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<MyAdapter.Model>() {
                    @Override
                    public void onNext(MyAdapter.Model model) {
                        // Binding the Model fills the header views; the handlers below change this
                        // same object and bind it again.
                        getDB().setModel(model);

                        /**
                         * 点赞
                         */
                        getDB().share.setOnClickListener(view -> {
                            TUtils.showLog("分享");
                            // Switches the icon and text colour to the opposite of the current
                            // state before the server answers; with is_praise 1 the unliked look
                            // is shown.
                            int imageRes = model.getIs_praise() == 1 ? R.mipmap.common_share : R.mipmap.common_share_select;
                            int color = Color.parseColor(model.getIs_praise() == 1 ? "#757575" : "#FF8DA8");
                            getDB().pTv.setTextColor(color);
                            getDB().pImage.setImageResource(imageRes);

                            // Type 2 removes the like when is_praise is 1, and type 1 adds it
                            // otherwise.
                            int type = model.getIs_praise() == 1 ? 2 : 1;
                            RxHttp.postForm(NetUtils.get("/api/circle/praise"))
                                    .add("id", model.getId())
                                    .add("type", type)
                                    .asString()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(str -> {
                                        // The answer is read as raw JSON; any status other than 1
                                        // shows the server message and leaves the Model unchanged.
                                        JSONObject jsonObject = JSONObject.parseObject(str);
                                        int status = jsonObject.getInteger("status");
                                        if (status != 1) {
                                            TUtils.show(jsonObject.getString("msg"));
                                            return;
                                        }
                                        // Example: praise_num 5 with is_praise 1 sends type 2, so
                                        // the count becomes 4 and is_praise becomes 0.
                                        int num = type == 2 ? model.getPraise_num() - 1 : model.getPraise_num() + 1;
                                        model.setIs_praise(type == 2 ? 0 : 1);
                                        model.setPraise_num(num);
                                        // Binding again refreshes the count and the like state in
                                        // the header.
                                        getDB().setModel(model);
                                    }, throwable -> {
                                        TUtils.show("失败：" + throwable.getMessage());
                                    });
                        });

                        /**
                         * 送花（图片）
                         */
                        getDB().sendFlowerImage.setOnClickListener(v -> {
                            // Opens the flower dialog with the post id as a string and the
                            // poster's avatar and name; the callback gets the number of flowers
                            // sent.
                            new XPopup.Builder(getContext())
                                    .asCustom(new BuyFlowerDialog(getContext(), mId + "", model.getHead_pic(), model.getUsername(), num -> {
                                        // Adds the sent number to the count as a Long, then turns
                                        // it back to int through its text. For example, 10 + 5
                                        // gives "15" and then 15; a sum past the int range makes
                                        // Integer.parseInt throw NumberFormatException.
                                        Long fnum = model.getFlower() + Long.parseLong(num + "");
                                        model.setFlower(Integer.parseInt(fnum + ""));
                                        getDB().setModel(model);
                                    }))
                                    .show();
                        });

                        /**
                         * 送花（数量）
                         */
                        getDB().sendFlowerNum.setOnClickListener(v -> {
                            // Same dialog and count update as the flower image, reached from the
                            // flower count view.
                            new XPopup.Builder(getContext())
                                    .asCustom(new BuyFlowerDialog(getContext(), mId + "", model.getHead_pic(), model.getUsername(), num -> {
                                        Long fnum = model.getFlower() + Long.parseLong(num + "");
                                        model.setFlower(Integer.parseInt(fnum + ""));
                                        getDB().setModel(model);
                                    }))
                                    .show();
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed detail request is only logged; the header keeps its previous
                        // binding.
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons, keyboard handling turned off.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor("#ffffffff")
                .navigationBarDarkIcon(false)
                .init();
    }

    /**
     * 评论列表的适配器
     */
    public static class MyAdapter extends BaseQuickAdapter<MyAdapter.CommentModel, ZqsDBViewHolder<AdapterItemCommentListBinding>> {

        /**
         * EmptyViewUtils sets the adapter's empty view, which is shown while the list has no rows.
         */
        public MyAdapter(int layoutResId) {
            super(layoutResId);
            EmptyViewUtils.setEmptyView(this);
        }

        @Override
        protected void convert(ZqsDBViewHolder<AdapterItemCommentListBinding> zqsDBViewHolder, CommentModel model) {
            // Each row is filled by data binding from its CommentModel.
            zqsDBViewHolder.getDataBinding().setModel(model);
        }

        /**
         * 实体，这里接收《具体帖子查看》的具体帖子下的评论
         */
        public static class CommentModel {
            private String head_pic;
            private String username;
            private String content;
            private String time;
            /**
             * Numeric sex is not read from JSON directly; setSex__ derives it from the text value.
             */
            private Integer sex;
            /**
             * Fastjson maps the JSON key "sex" to sex__, whose setter fills the numeric sex.
             */
            @JSONField(name = "sex")
            private String sex__;
            /**
             * Seconds since the epoch; setAdd_time also formats it into time.
             */
            private long add_time;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContent() {
                return content;
            }

            public String getSex__() {
                return sex__;
            }

            public void setSex__(String sex__) {
                this.sex__ = sex__;
                // "男" gives 1, and any other value, including null, gives 2.
                if ("男".equals(sex__)) {
                    sex = 1;
                } else {
                    sex = 2;
                }
            }

            public void setContent(String content) {
                this.content = content;
            }

            public Integer getSex() {
                return sex;
            }

            public void setSex(Integer sex) {
                this.sex = sex;
            }

            public long getAdd_time() {
                return add_time;
            }

            public void setAdd_time(long add_time) {
                this.add_time = add_time;
                // Seconds are turned into milliseconds for java.sql.Date; for example 60 becomes
                // 60000 ms before DateUtils formats it.
                this.time = DateUtils.format(new Date(add_time * 1000));
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }
        }

        /**
         * 实体：这里接收《具体帖子》的发帖人信息/帖子信息
         */
        public static class Model {

            /**
             * 具体帖子的主发帖人
             * 发帖人昵称
             */
            private String username;
            /**
             * Post image, bound directly in the layout.
             */
            private String image;
            private String head_pic;
            /**
             * 具体帖子
             * 鲜花数
             */
            private int flower;
            /**
             * Derived from sex__ in setSex__, not read from JSON directly.
             */
            private int sex;
            /**
             * The JSON key "sex" arrives as text and is mapped here.
             */
            @JSONField(name = "sex")
            private String sex__;
            /**
             * 具体帖子
             * 评论数
             */
            private int comment_num;
            /**
             * 具体帖子
             * 内容
             */
            private String content;
            /**
             * 具体帖子
             * 是否点赞：1点赞过，0未点赞
             */
            private int is_praise;
            /**
             * 具体帖子
             * 点赞数
             */
            private int praise_num;
            /**
             * 具体帖子的主发帖人
             * 发帖时间
             */
            private long add_time;
            /**
             * Formatted post time, filled by setAdd_time rather than by the server.
             */
            private String time;
            /**
             * 具体帖子
             * id
             */
            private int id;

            public int getIs_praise() {
                return is_praise;
            }

            public void setIs_praise(int is_praise) {
                this.is_praise = is_praise;
            }

            public int getPraise_num() {
                return praise_num;
            }

            public void setPraise_num(int praise_num) {
                this.praise_num = praise_num;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getSex__() {
                return sex__;
            }

            public void setSex__(String sex__) {
                this.sex__ = sex__;
                // Same rule as in CommentModel: "男" gives 1, any other text gives 2.
                if ("男".equals(sex__)) {
                    sex = 1;
                } else {
                    sex = 2;
                }
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            /**
             * Returns the int field boxed, so it is never null here.
             */
            public Integer getSex() {
                return sex;
            }

            public void setSex(Integer sex) {
                this.sex = sex;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public long getAdd_time() {
                return add_time;
            }

            public void setAdd_time(long add_time) {
                this.add_time = add_time;
                // add_time is in seconds; multiplying by 1000 gives the milliseconds java.sql.Date
                // expects.
                this.time = DateUtils.format(new Date(add_time * 1000));
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public int getFlower() {
                return flower;
            }

            /**
             * The flower dialog callbacks set the new total here before binding the Model again.
             */
            public void setFlower(int flower) {
                this.flower = flower;
            }

            public int getComment_num() {
                return comment_num;
            }

            public void setComment_num(int comment_num) {
                this.comment_num = comment_num;
            }
        }
    }
}
