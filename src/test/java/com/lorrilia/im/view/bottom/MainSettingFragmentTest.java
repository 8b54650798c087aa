/*
 * Builds the taxi main screen, then the my-page screen over it with a two-item menu passed in the
 * intent. It checks that a row is drawn for each item and that tapping the second row starts the
 * web page activity for that row's link. The main looper is idled after each step so posted layout
 * and click work runs before anything is read.
 */
package com.lorrilia.im.view.bottom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorrilia.im.R;
import com.lorrilia.im.data.model.MainMenuListModel;
import com.lorrilia.im.view.main.CallMainActivity;
import com.lorrilia.im.view.web.BaseWebViewActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The menu tab shows a row for each menu item of the main info, and a tapped row opens the page its link names (the
 * taxi main screen below it takes the row's link, as it takes a push's).
 */
@RunWith(RobolectricTestRunner.class)
public class MainSettingFragmentTest {
    @Test
    public void tappedRowOpensItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<MainMenuListModel> menu = new ArrayList<>(List.of(
                new MainMenuListModel(1, "Coupons", "1", "im-rider://move?page=coupon", "N", null, null),
                new MainMenuListModel(7, "Notices", "1", "im-rider://move?page=notice", "N", null, null)));
        Robolectric.buildActivity(CallMainActivity.class).setup();
        shadowMainLooper().idle();
        // Drops whatever the main screen started during its setup, so the next started activity
        // read below is the one the row tap caused.
        shadowOf(app).clearNextStartedActivities();
        MypageActivity mypage = Robolectric.buildActivity(MypageActivity.class,
                new Intent(app, MypageActivity.class).putExtra("mypage_list_state", menu)).setup().get();
        shadowMainLooper().idle();
        LinearLayout rows = mypage.findViewById(R.id.ll_menu);
        // One child per menu item, in list order, so two items give two rows and index 1 is
        // Notices.
        assertEquals(2, rows.getChildCount());
        assertEquals("Notices", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());

        rows.getChildAt(1).performClick();
        shadowMainLooper().idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://support.app.example/notice", started.getStringExtra("WEB_URL"));
    }
}
