/*
 * Drives MainActivity and MaterialActivity under Robolectric against a fresh backend from
 * Host.start, covering binding by SN or phone, the home tile list, its refresh with an update
 * offer, the search box and one type's materials. Each test acts through clicks, typed text and
 * Host.scan, then waits with Host.runUntil until the asynchronous answers reach the screen. The
 * helpers tiles, texts and shown read only visible views, so a hidden input or list counts as
 * absent. bound() is the shared starting point: a device preset with SN0002 whose home list has
 * loaded.
 */
package com.braterex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.braterex.app.activity.LabelActivity;
import com.braterex.app.activity.MainActivity;
import com.braterex.app.activity.MaterialActivity;
import com.braterex.app.utils.Utils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Backend;

/** Jobs 2-5 on MainActivity and MaterialActivity: binding, the home list, its search, a type's materials. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    /**
     * The first text of each home tile, in order; tests compare whole lists, so both order and
     * count must match what the backend yields for store s1.
     */
    private static final List<String> HOME = List.of("5S模板打印", "原料分装", "冷藏备料", "饮品小料", "酱料");

    @Test
    public void bindBySnShowsHomeList() throws Exception {
        // Switching bind type only swaps the input's hint, checked both ways before binding.
        Backend backend = Host.start();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText input = a.findViewById(R.id.etInputSn);
        a.findViewById(R.id.bindTypePhone).performClick();
        assertEquals("请输入成员手机号", input.getHint().toString());
        a.findViewById(R.id.bindTypeSn).performClick();
        assertEquals("请输入设备SN序列号", input.getHint().toString());

        // With the SN field still empty the button toasts the hint and opens no scanner, so no
        // started-for-result intent is pending.
        Host.click(a, "扫码绑定门店");
        assertEquals("请输入设备SN序列号", Host.toast());
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        input.setText("SN0001");
        Thread.sleep(250); // the button drops clicks within 200 ms of the last
        Host.click(a, "扫码绑定门店");
        // Answers the scanner the second click opened with a store code; the bind request follows
        // and the home list loads.
        Host.scan(a, "MD1001");
        Host.runUntil(() -> tiles(a).equals(HOME));
        // Once bound, the backend maps SN0001 to store s1, the store name shows and the bind input
        // is hidden.
        assertEquals("s1", backend.boundStore("SN0001"));
        assertTrue(texts(a).contains("示范门店"));
        assertFalse(input.isShown());
    }

    @Test
    public void bindByPhoneOpensExpiryList() throws Exception {
        Backend backend = Host.start();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.bindTypePhone).performClick();
        ((EditText) a.findViewById(R.id.etInputSn)).setText("13800000000");
        Host.click(a, "扫码绑定门店");
        Host.scan(a, "MD1001");
        // In phone mode a successful bind starts LabelActivity and finishes MainActivity instead
        // of showing the home list.
        ComponentName label = new ComponentName(a, LabelActivity.class);
        Host.runUntil(() -> {
            // getNextStartedActivity takes each started intent off the queue, so polling it sees
            // each intent once until LabelActivity's turns up.
            Intent next = shadowOf(a).getNextStartedActivity();
            return next != null && label.equals(next.getComponent());
        });
        assertEquals("s1", backend.boundStore("13800000000"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void homeListRefreshesAndOffersUpdate() throws Exception {
        Backend backend = Host.start();
        MainActivity a = bound();
        // The IP text comes from the DHCP address Host.start gives the Wi-Fi manager.
        assertTrue(texts(a).containsAll(List.of("示范门店", "V2.29", "IP：127.0.0.1")));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Raising the backend's update version and pulling to refresh makes the app offer the
        // update, with the version as the dialog's custom title.
        backend.update().addProperty("verName", "V2.30");
        pull(a);
        Host.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        View title = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getCustomTitleView();
        assertEquals("V2.30", ((TextView) title).getText().toString());
        assertEquals(HOME, tiles(a));

        // 立即更新 downloads the update's file into the app's apk cache on shared storage
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File dir = new File(PathUtils.getExternalAppCachePath() + "/apk");
        // A one-slot array so the lambda can keep the directory listing; the wait ends when
        // exactly one non-empty file named 229_ plus digits plus .apk exists.
        File[][] saved = new File[1][];
        Host.runUntil(() -> (saved[0] = dir.listFiles((d, name) -> name.matches("229_\\d+\\.apk"))) != null
                && saved[0].length == 1 && saved[0][0].length() > 0);
        // No toast at all in this test, so the download raised no message.
        assertNull(Host.toast());
    }

    @Test
    public void unboundOrUnknownDeviceShowsBindFormAgain() throws Exception {
        Host.start();
        // Pairs of preset SN and the toast its startup answer must show; each round builds a new
        // MainActivity on the same backend.
        for (String[] sn : new String[][]{{"SN0001", "设备未绑定门店"}, {"SN9999", "设备未注册"}}) {
            Utils.setSn(sn[0]);
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The app clears the stored SN on either answer, which is what the wait watches.
            Host.runUntil(() -> Utils.getSn().isEmpty());
            assertEquals(sn[1], Host.toast());
            assertTrue(a.findViewById(R.id.etInputSn).isShown());
            assertTrue(tiles(a).isEmpty());
        }
    }

    @Test
    public void searchListsMatchingMaterials() throws Exception {
        Host.start();
        MainActivity a = bound();
        EditText search = a.findViewById(R.id.searchView);
        // No wait after setText: the filter runs synchronously on the loaded list, and clearing
        // the text restores all five tiles.
        search.setText("西");
        assertEquals(List.of("鲜切西瓜"), tiles(a));
        search.setText("");
        assertEquals(HOME, tiles(a));
    }

    @Test
    public void typeTileListsItsMaterials() throws Exception {
        Host.start();
        MainActivity a = bound();
        Host.click(a, "饮品小料");
        // Host.follow builds MaterialActivity from the intent the tile click started.
        Activity m = Host.follow(a);
        assertTrue(texts(m).contains("饮品小料"));
        assertEquals(List.of("珍珠", "红豆沙"), tiles(m));
        EditText search = m.findViewById(R.id.searchView);
        search.setText("豆");
        assertEquals(List.of("红豆沙"), tiles(m));
        // with text typed the box stays, even when nothing matches
        search.setText("无此物料");
        assertEquals(List.of(), tiles(m));
        assertTrue(search.isShown());
    }

    @Test
    public void materialsWithoutTypeIdToastAndHideSearch() throws Exception {
        Host.start();
        // The intent carries typeName but no typeId; the toast and the hidden search box are
        // checked without waiting.
        Activity m = Robolectric.buildActivity(MaterialActivity.class, new Intent().putExtra("typeName", "酱料")).setup().get();
        assertEquals("typeId不能为空", Host.toast());
        assertTrue(tiles(m).isEmpty());
        assertFalse(m.findViewById(R.id.searchView).isShown());
    }

    /** MainActivity on a device bound (SN0002) to the store, once its home list is shown. */
    private static MainActivity bound() throws Exception {
        // The SN is stored before the activity is built, so startup goes straight to loading the
        // home list.
        Utils.setSn("SN0002");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.runUntil(() -> tiles(a).equals(HOME));
        return a;
    }

    /** The pull-down gesture's end: SwipeRefreshLayout calls the listener the app set. */
    private static void pull(Activity a) throws Exception {
        SwipeRefreshLayout layout = a.findViewById(R.id.refreshLayout);
        // Reads the support library's private listener field by reflection; a rename there fails
        // with NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The first text of each tile of the shown list, after a layout pass. */
    private static List<String> tiles(Activity a) {
        View root = a.getWindow().getDecorView();
        // Measures and lays out at a fixed 480x800 so RecyclerView creates its rows under
        // Robolectric; only rows that fit in those 800 px are counted.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        List<String> out = new ArrayList<>();
        for (RecyclerView list : shown(root, RecyclerView.class)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                // get(0) throws if a row holds no visible TextView.
                out.add(shown(list.getChildAt(i), TextView.class).get(0).getText().toString());
            }
        }
        return out;
    }

    /**
     * Every visible TextView's text in tree order, with no layout pass first.
     */
    private static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        for (TextView view : shown(a.getWindow().getDecorView(), TextView.class)) {
            out.add(view.getText().toString());
        }
        return out;
    }

    /**
     * Depth-first, parent before children; a view that is not VISIBLE (INVISIBLE or GONE) drops
     * its whole subtree.
     */
    private static <T extends View> List<T> shown(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (type.isInstance(view)) {
                out.add(type.cast(view));
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(shown(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }
}
