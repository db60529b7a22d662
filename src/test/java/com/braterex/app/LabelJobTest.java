/*
 * Runs LabelActivity, the expiry list, against a fresh backend and, in two tests, a TV receiver
 * from ScanLabelJobTest.tv, which has to be stopped in finally. Labels are made with
 * ScanLabelJobTest.print, which returns each label's code, after ScanLabelJobTest.home has bound
 * the device. The tests check order and countdown colour, choosing and removing rows, paging and
 * search, the remind time set with NumberPickerView, one-row removal and phone mode without a
 * store. rows waits for a given count and a finished layout; row, text and chosen index a row's
 * TextViews depth-first; tap sends a synthetic touch.
 */
package com.braterex.app;

import static com.braterex.app.ScanLabelJobTest.print;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.braterex.app.activity.LabelActivity;
import com.braterex.app.activity.MainActivity;
import com.braterex.app.db.MaterialLabelDao;
import com.braterex.app.net.http.DataRepositoryNew;
import com.braterex.app.utils.Utils;
import com.braterex.app.widget.CountDownTextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;
import standin.Tv;

/** Job 11: the expiry list. */
@RunWith(RobolectricTestRunner.class)
public class LabelJobTest {

    @Test
    public void listCountsDownAndRemovesChosenRows() throws Exception {
        Backend backend = Host.start();
        MainActivity home = ScanLabelJobTest.home();
        // Three labels for materials m1, m6 and m3; only soon and over get their end times moved.
        String late = print(backend, "m1"), soon = print(backend, "m6"), over = print(backend, "m3");
        // soon ends in 10 minutes, under the 30-minute remind time, so it is red; over ended a
        // minute ago; late keeps its default and stays green.
        backend.setExpiry(soon, System.currentTimeMillis() + 10 * 60000);
        backend.setExpiry(over, System.currentTimeMillis() - 60000);
        Host.click(home, "效期列表");
        LabelActivity list = (LabelActivity) Host.follow(home);
        // Waits for three laid-out rows, sorted by end time: over, soon, late.
        RecyclerView rows = rows(list, 3);
        // soonest end first; the countdown is red under the remind time (30 min) and "已超时" at the end
        assertEquals(List.of("编号：" + over, "编号：" + soon, "编号：" + late), List.of(text(rows, 0, 2), text(rows, 1, 2), text(rows, 2, 2)));
        assertEquals("已超时", text(rows, 0, 4));
        assertEquals(Color.RED, ((CountDownTextView) row(rows, 1, 4)).getCurrentTextColor());
        assertEquals(Color.GREEN, ((CountDownTextView) row(rows, 2, 4)).getCurrentTextColor());
        // choose the row running out and remove it as used up
        row(rows, 1, 0).performClick();
        list.findViewById(R.id.tvDel).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Waits for the list to reload with two rows; only soon's backend status changes, to 2,
        // and late moves up to row 1.
        rows(list, 2);
        assertEquals(List.of(2, 1, 1), List.of(backend.record(soon).status, backend.record(late).status, backend.record(over).status));
        assertEquals("编号：" + late, text(rows, 1, 2));
    }

    /** Choosing every row checks "全选" (event 985), dropping one unchecks it (986); "全选" toggles all rows. */
    @Test
    public void chooseAllAndNone() throws Exception {
        Backend backend = Host.start();
        ScanLabelJobTest.home();
        print(backend, "m1");
        print(backend, "m6");
        LabelActivity list = Robolectric.buildActivity(LabelActivity.class).setup().get();
        RecyclerView rows = rows(list, 2);
        CheckBox all = list.findViewById(R.id.cbAll);
        row(rows, 0, 0).performClick();
        // With a condition that is already true, runUntil only drains the main looper once, so
        // posted updates reach the checkbox.
        Host.runUntil(() -> true);
        assertFalse(all.isChecked());
        row(rows, 1, 0).performClick();
        Host.runUntil(() -> true);
        assertTrue(all.isChecked());
        Thread.sleep(250); // a bound click is taken once in 200 ms
        // Clicking a chosen row again unchooses it, which must uncheck cbAll.
        row(rows, 0, 0).performClick();
        Host.runUntil(() -> true);
        assertFalse(all.isChecked());
        // cbAll toggles every row: the first click chooses both, the second clears both.
        all.performClick();
        Host.runUntil(() -> true);
        assertEquals(List.of(true, true), List.of(chosen(rows, 0), chosen(rows, 1)));
        all.performClick();
        Host.runUntil(() -> true);
        assertEquals(List.of(false, false), List.of(chosen(rows, 0), chosen(rows, 1)));
        // Deleting with nothing chosen only toasts.
        list.findViewById(R.id.tvDel).performClick();
        Host.runUntil(() -> "请先选择要操作的商品".equals(Host.toast()));
    }

    /** 12 labels make two pages of 10; previous/next stop at the ends; a search lists the hits from page 1. */
    @Test
    public void pagingAndSearch() throws Exception {
        Backend backend = Host.start();
        ScanLabelJobTest.home();
        // Eleven m1 labels plus one m6 make 12, so page 1 holds 10 rows and page 2 holds 2.
        for (int i = 0; i < 11; i++) print(backend, "m1");
        String lemon = print(backend, "m6");
        LabelActivity list = Robolectric.buildActivity(LabelActivity.class).setup().get();
        RecyclerView rows = rows(list, 10);
        TextView page = list.findViewById(R.id.tvCurrent), pages = list.findViewById(R.id.tvTotal);
        assertEquals("1/2", page.getText() + "/" + pages.getText());
        // tvUp on page 1 does nothing; tvDown then moves to page 2 with its 2 rows.
        list.findViewById(R.id.tvUp).performClick();
        list.findViewById(R.id.tvDown).performClick();
        rows(list, 2);
        assertEquals("2", page.getText());
        // tvDown on the last page leaves page 2 in place and the list visible.
        list.findViewById(R.id.tvDown).performClick();
        Host.runUntil(() -> true);
        assertEquals("2", page.getText());
        assertEquals(View.VISIBLE, rows.getVisibility());
        list.findViewById(R.id.tvUp).performClick();
        rows(list, 10);
        assertEquals("1", page.getText());
        ((EditText) list.findViewById(R.id.searchView)).setText("柠檬");
        rows(list, 1);
        assertEquals("编号：" + lemon, text(rows, 0, 2));
        assertEquals("1/1", page.getText() + "/" + pages.getText());
    }

    /** The hour wheel wraps 0 back to 23, the minute wheel steps 30 to 31; the new time is kept, shown, pushed to the TV and colours the countdowns. */
    @Test
    public void remindTimeFromNumberPicker() throws Exception {
        Backend backend = Host.start();
        Tv tv = ScanLabelJobTest.tv();
        try {
            ScanLabelJobTest.home();
            print(backend, "m1");
            LabelActivity list = Robolectric.buildActivity(LabelActivity.class).setup().get();
            RecyclerView rows = rows(list, 1);
            assertEquals(Color.GREEN, ((CountDownTextView) row(rows, 0, 4)).getCurrentTextColor());
            // The remind time starts at 0 h 30 min, as the clicked label reads.
            Host.click(list, "提醒时间：0时30分");
            Dialog picker = ShadowDialog.getLatestDialog();
            // Taps are placed by share of height, so the wheels must be laid out first.
            Host.runUntil(() -> picker.findViewById(R.id.hour).getHeight() > 0);
            // At 1/6 of the height the tap falls in the upper row (below h/3), so the hour wheel
            // selects 0 − 1, wrapped: (−1 % 24 + 24) % 24 = 23.
            tap(picker.findViewById(R.id.hour), 1 / 6f);
            // At 5/6 of the height the tap falls below 2h/3, so the minute wheel steps 30 + 1 =
            // 31.
            tap(picker.findViewById(R.id.minute), 5 / 6f);
            picker.findViewById(R.id.tvConfirm).performClick();
            Host.runUntil(() -> tv.pushes().stream().anyMatch(p -> p.path.equals("/remindTime")));
            // The pushed body is the remind time in minutes: 23 × 60 + 31 = 1411, the same value
            // DataRepositoryNew keeps.
            assertEquals("1411", tv.pushes().stream().filter(p -> p.path.equals("/remindTime")).findFirst().get().body);
            assertEquals(23 * 60 + 31, DataRepositoryNew.getRemindTime());
            assertFalse(picker.isShowing());
            assertTrue(Host.find(list.getWindow().getDecorView(), "提醒时间：23时31分") != null);
            // The row's countdown, green under the 30-minute remind time, turns red under the new
            // one.
            Host.runUntil(() -> ((CountDownTextView) row(rows, 0, 4)).getCurrentTextColor() == Color.RED);
        } finally {
            // Stopping the TV frees port 8081 for later tests and other runs.
            tv.stop();
        }
    }

    /** A row's remove button marks it destroyed, drops it locally and from the TV, and reloads the list. */
    @Test
    public void oneRowRemovedAsDestroyed() throws Exception {
        Backend backend = Host.start();
        Tv tv = ScanLabelJobTest.tv();
        try {
            ScanLabelJobTest.home();
            String keep = print(backend, "m1"), gone = print(backend, "m6");
            LabelActivity list = Robolectric.buildActivity(LabelActivity.class).setup().get();
            RecyclerView rows = rows(list, 2);
            // Index 5 is row 0's remove button; row 0 is gone's label, since m6's label ends
            // sooner. The positive button confirms.
            row(rows, 0, 5).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Waits for the TV push that names the removed code, then for the list to reload with
            // one row.
            Host.runUntil(() -> tv.pushes().stream().anyMatch(p -> p.path.equals("/removeLabel") && p.body.contains(gone)));
            rows(list, 1);
            assertEquals("编号：" + keep, text(rows, 0, 2));
            // The backend status of the removed label becomes 3 while the kept one stays 1, and no
            // local database row keeps its identifier.
            assertEquals(List.of(3, 1), List.of(backend.record(gone).status, backend.record(keep).status));
            assertEquals(0, App.getMaterialLabelDao().queryBuilder().where(MaterialLabelDao.Properties.Identifier.eq(gone)).count());
        } finally {
            tv.stop();
        }
    }

    /** Phone mode shows the settings button; a phone the server no longer knows (20010) is asked to bind again. */
    @Test
    public void phoneModeUnboundAsksToBindAgain() throws Exception {
        Host.start();
        // Phone mode and the phone number are stored before the activity is built, so its first
        // list request goes out as a phone.
        SPUtils.getInstance().put("bindType", 1);
        Utils.setPhone("13800000000");
        LabelActivity list = Robolectric.buildActivity(LabelActivity.class).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvSetting).getVisibility());
        // The server's answer for this phone brings up the rebind dialog while the empty layout
        // shows.
        Host.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("未绑定门店，请重新绑定", shadowOf(popup).getMessage().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.rlEmptyLayout).getVisibility());
        // Confirming finishes the list and starts MainActivity to bind again.
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.runUntil(list::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** The list once it holds n rows and has laid them out. */
    private static RecyclerView rows(LabelActivity list, int n) throws Exception {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The count alone can arrive before layout; also waiting for !isLayoutRequested makes sure
        // the row views exist.
        Host.runUntil(() -> rows.getAdapter().getItemCount() == n && !rows.isLayoutRequested());
        return rows;
    }

    /** The i-th text of a row: 0 choose box, 1 name, 2 code, 3 end time, 4 countdown, 5 remove. */
    private static View row(RecyclerView rows, int row, int i) {
        // getChildAt takes the child index, which matches the row's list position only while
        // nothing has been scrolled off.
        return all(rows.getChildAt(row)).get(i);
    }

    private static String text(RecyclerView rows, int row, int i) {
        return ((TextView) row(rows, row, i)).getText().toString();
    }

    private static boolean chosen(RecyclerView rows, int row) {
        return ((CheckBox) row(rows, row, 0)).isChecked();
    }

    /**
     * CheckBox extends TextView, so the choose box is index 0; unlike HomeJobTest.shown,
     * visibility is not checked.
     */
    private static List<TextView> all(View view) {
        List<TextView> out = new ArrayList<>();
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(all(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** A finger tap at the given share of the view's height. */
    private static void tap(View view, float y) {
        // DOWN and UP at the same point with no MOVE, so the wheel sees no drag and takes the tap
        // branch by row.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() * y, 0));
        }
    }
}
