package com.ixlarex.huayu.index.ui;

import com.alibaba.fastjson.JSON;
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

public class IndexNoticeFragmentTest extends AppTest {

    @Test
    public void refreshesAndLoadsMoreMessages() {
        String token = signIn("13600000111");
        for (int i = 0; i < 10; i++) {
            server.confirmPayment(JSON.parseObject(api(token, "/api/publish/buy", "id", String.valueOf(i % 5 + 1), "pay_type", "2")).getString("data"));
        }
        IndexNoticeFragment fragment = new IndexNoticeFragment();
        open(fragment);
        FragmentNoticeBinding db = fragment.getDB();
        IndexNoticeFragment.MyAdapter adapter = (IndexNoticeFragment.MyAdapter) db.list.getAdapter();
        waitForRows(adapter, 10);
        assertNotNull(findText(db.list, "充值成功"));

        db.flush.autoLoadMore();
        waitForRows(adapter, 11);
        assertEquals("欢迎来到花语", adapter.getItem(10).getTitle());
    }

    private static void waitForRows(IndexNoticeFragment.MyAdapter adapter, int rows) {
        waitFor(() -> {
            advance(100);
            return adapter.getData().size() == rows;
        });
        advance(1000);
    }

    private static String api(String token, String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).header("token", token).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
