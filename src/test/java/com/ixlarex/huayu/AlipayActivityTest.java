package com.ixlarex.huayu;

import android.content.Intent;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AlipayActivityTest extends AppTest {

    @Test
    public void paysTheOrderThroughAlipay() {
        String token = signIn("13600000031");
        String sn = JSON.parseObject(api(token, "/api/publish/buy", "id", "1", "pay_type", "2")).getString("data");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlipayActivity.class).putExtra("order_sn", sn);
        Robolectric.buildActivity(AlipayActivity.class, intent).setup();
        waitForToast("支付失败");
    }

    @Test
    public void refusesAnEmptyOrderNumber() {
        signIn("13600000032");
        AlipayActivity activity = Robolectric.buildActivity(AlipayActivity.class).setup().get();
        assertEquals("订单号为空", toast());
        assertTrue(activity.isFinishing());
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
