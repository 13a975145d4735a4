/*
 * Opens RewardInfoFragment and checks its 1000-row list and the first row's text straight after
 * open, with no waiting for a server reply.
 */
package com.ixlarex.huayu.my.ui;

import com.ixlarex.huayu.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class RewardInfoFragmentTest extends AppTest {

    @Test
    public void showsTheRewardRecords() {
        signIn("13600000101");
        RewardInfoFragment fragment = new RewardInfoFragment();
        open(fragment);
        assertEquals(1000, fragment.getDB().list.getAdapter().getItemCount());
        assertNotNull(findText(fragment.getDB().list, "标题0"));
        assertNotNull(findText(fragment.getDB().list, "+10"));
    }
}
