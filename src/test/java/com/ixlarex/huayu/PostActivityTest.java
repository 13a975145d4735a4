package com.ixlarex.huayu;

import com.ixlarex.huayu.door.LoginFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

/**
 * Checks the splash screen's routing. After 1.5 seconds of looper time it finishes and starts
 * JumpActivity with the login fragment when no token is saved, and MainActivity once signIn has
 * stored one.
 */
public class PostActivityTest extends AppTest {

    @Test
    public void routesToLoginWithoutTokenAndToMainWithOne() {
        PostActivity splash = Robolectric.buildActivity(PostActivity.class).setup().get();
        advance(1500);
        assertTrue(splash.isFinishing());
        JumpActivity login = (JumpActivity) launchNext();
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.fragment_con) instanceof LoginFragment);

        signIn("13800000101");
        Robolectric.buildActivity(PostActivity.class).setup();
        advance(1500);
        assertTrue(launchNext() instanceof MainActivity);
    }
}
