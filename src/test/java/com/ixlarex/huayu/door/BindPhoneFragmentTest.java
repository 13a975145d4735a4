package com.ixlarex.huayu.door;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.common.utils.TokenUtils;
import com.ixlarex.huayu.databinding.FragmentBindPhoneBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class BindPhoneFragmentTest extends AppTest {

    @Test
    public void emptyFieldsAndWrongCodeAreRefused() {
        BindPhoneFragment fragment = new BindPhoneFragment("wx13800000311");
        open(fragment);
        FragmentBindPhoneBinding db = fragment.getDB();
        click(db.getCode);
        assertEquals("请输入手机号码", toast());
        db.phone.setText("13800000311");
        click(db.bind);
        assertEquals("有值为空", toast());
        db.code.setText("0000");
        click(db.bind);
        waitFor(() -> !latestDialog().isShowing());
        assertEquals("有值为空", toast());
        assertEquals("", TokenUtils.getToken());
        assertNull(launchNext());
    }
}
