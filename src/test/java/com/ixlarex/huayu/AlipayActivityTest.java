/*
 * Robolectric tests of how AlipayActivity starts, run against the replacement server from AppTest.
 * One order is bought through the API, one order number the server does not know, and one start
 * has no number at all. Each test signs in its own mobile and checks the toast the activity shows.
 */
package com.ixlarex.huayu;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AlipayActivityTest extends AppTest {

    @Test
    public void paysTheOrderThroughAlipay() {
        String token = signIn("13600000031");
        // Buys item 1 with pay_type 2 and takes the order number from the answer's data field.
        String sn = api(token, "/api/publish/buy", "id", "1", "pay_type", "2").getString("data");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlipayActivity.class).putExtra("order_sn", sn);
        Robolectric.buildActivity(AlipayActivity.class, intent).setup();
        waitForToast("支付失败");
    }

    @Test
    public void tellsWhyThePaymentCannotStart() {
        signIn("13600000033");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlipayActivity.class).putExtra("order_sn", "0");
        Robolectric.buildActivity(AlipayActivity.class, intent).setup();
        waitForToast("失败：订单不存在");
        // The loading dialog must already be closed once the error toast appears.
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void refusesAnEmptyOrderNumber() {
        signIn("13600000032");
        // Built without an intent, so no order_sn extra is present.
        AlipayActivity activity = Robolectric.buildActivity(AlipayActivity.class).setup().get();
        assertEquals("订单号为空", toast());
        // After the empty-number toast the activity must finish itself.
        assertTrue(activity.isFinishing());
    }
}
