/*
 * Checks the ranking screen: one user's flowers and exchange income must appear on each of three
 * tabs, the first tab's page must still load after the activity is recreated, and the question
 * button must show the rules popup. rank prepares the data through the API, and row scrolls a
 * page's list to read a user's amount text.
 */
package com.ixlarex.huayu.sort;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlarex.huayu.AppTest;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class SortFragmentTest extends AppTest {

    /** sends 10000 flowers to an own post and exchanges them: on all three ranks this week */
    private static void rank(String mobile) {
        String t = server.loginToken(mobile);
        // Package 2 is bought and confirmed so the user has the 10000 flowers to send.
        server.confirmPayment(api(t, "/api/publish/buy", "id", "2", "pay_type", "2").getString("data"));
        api(t, "/api/circle/publish", "type", "1", "content", "花", "image", "static/share.png");
        String post = api(t, "/api/user/circle_list", "is_del", "0").getJSONObject("data").getJSONArray("data").getJSONObject(0).getString("id");
        // Sending to one's own post makes the user both sender and receiver; the exchange then
        // turns the 10000 received flowers into 1.00 yuan.
        api(t, "/api/circle/share", "id", post, "num", "10000");
        api(t, "/api/user/to_money");
    }

    /** the amount on this user's row, scrolling down the list as a user would (null when not there) */
    private static CharSequence row(View page, String username) {
        RecyclerView list = page.findViewById(R.id.list);
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            // Scrolling to each position in turn brings every row on screen once, and a little
            // clock time lets it lay out.
            list.scrollToPosition(p);
            advance(20);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.username);
                if (name != null && username.equals(name.getText().toString())) {
                    // The fourth child of a row is its amount text.
                    return ((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(3)).getText();
                }
            }
        }
        return null;
    }

    @Test
    public void switchesBetweenThreeRanks() {
        rank("13810007341");
        signIn("13810007342");
        SortFragment sort = new SortFragment();
        open(sort);
        String[] amounts = {"10000朵", "10000朵", "1.00元"};
        for (int i = 0; i < 3; i++) {
            click(sort.getDB().tab.getTabAt(i).view);
            int tab = i;
            // A one-slot array lets the lambda hand back the last amount it read.
            CharSequence[] amount = new CharSequence[1];
            waitFor(() -> {
                advance(500);
                // Pages are looked up by the tag "f" plus the tab index.
                Fragment page = sort.getChildFragmentManager().findFragmentByTag("f" + tab);
                return page != null && page.getView() != null
                        && amounts[tab].equals(String.valueOf(amount[0] = row(page.getView(), "花语用户7341")));
            });
            // Exactly one coloured span must mark part of the amount.
            assertEquals(1, ((Spanned) amount[0]).getSpans(0, amount[0].length(), ForegroundColorSpan.class).length);
        }
    }

    @Test
    public void keepsRankWhenRecreated() {
        rank("13810007344");
        signIn("13810007345");
        JumpActivity.JUMP_FRAGMENT = new SortFragment();
        ActivityController<JumpActivity> controller = Robolectric.buildActivity(JumpActivity.class).setup();
        settle();
        controller.recreate();
        SortFragment sort = (SortFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_con);
        waitFor(() -> {
            advance(500);
            // After recreation the first tab's page is the one checked.
            Fragment page = sort.getChildFragmentManager().findFragmentByTag("f0");
            return page != null && page.getView() != null && "10000朵".equals(String.valueOf(row(page.getView(), "花语用户7344")));
        });
    }

    @Test
    public void questionShowsRules() {
        signIn("13810007343");
        SortFragment sort = new SortFragment();
        open(sort);
        click(sort.getDB().question);
        Dialog popup = latestDialog();
        assertNotNull(findText(popup.getWindow().getDecorView(), "每周打赏榜、收花榜前十名均能获得平台奖励。下周一结算上周奖金。试运营期间奖励金额视平台收益浮动。"));
    }
}
