package com.ixlarex.huayu.my.ui;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.databinding.FragmentNoticeBinding;

import org.junit.Test;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class NoticeFragmentTest extends AppTest {

    @Test
    public void refreshesAndLoadsMore() {
        String token = signIn("13700000003");
        for (int i = 0; i < 10; i++) {
            server.confirmPayment(api(token, "/api/publish/buy", "id", i % 6 + 1, "pay_type", 2).getString("data"));
        }
        NoticeFragment fragment = new NoticeFragment();
        open(fragment);
        FragmentNoticeBinding db = fragment.getDB();
        NoticeFragment.MyAdapter adapter = (NoticeFragment.MyAdapter) db.list.getAdapter();
        advance(1000);
        waitFor(() -> adapter.getData().size() == 10);
        assertEquals("充值成功", adapter.getData().get(0).getTitle());
        assertNotNull(findText(db.list, "充值成功"));

        advance(1000);
        db.flush.autoLoadMore();
        waitFor(() -> adapter.getData().size() == 11);
        assertEquals("欢迎来到花语", adapter.getData().get(10).getTitle());
        advance(2000);
        db.flush.autoLoadMore();
        advance(2000);
        settle();
        assertEquals(11, adapter.getData().size());
    }

    private static JSONObject api(String token, String path, Object... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add((String) kv[i], String.valueOf(kv[i + 1]));
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).header("token", token).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
