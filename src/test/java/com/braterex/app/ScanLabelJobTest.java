package com.braterex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.braterex.app.activity.MainActivity;
import com.braterex.app.bean.Material;
import com.braterex.app.bean.MaterialLabel;
import com.braterex.app.db.MaterialLabelDao;
import com.braterex.app.net.ResponseCallback;
import com.braterex.app.net.http.DataRepositoryNew;
import com.braterex.app.printer.Printer;
import com.braterex.app.utils.Utils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;
import standin.Tv;

/** Job 10: a printed label scanned on the home screen is marked used up and dropped everywhere; also the helpers of LabelJobTest and ReminderJobTest. */
@RunWith(RobolectricTestRunner.class)
public class ScanLabelJobTest {
    @Test
    public void scannedLabelIsUsedUpAndDropped() throws Exception {
        Backend backend = Host.start();
        Tv tv = tv();
        // The finally block stops what tv() started even when an assertion fails.
        try {
            MainActivity home = home();
            String code = print(backend, "m1");
            Host.click(home, "扫码核销");
            Host.scan(home, "ty=0&code=" + code);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.tv_change_status_used).performClick();
            Host.runUntil(() -> tv.pushes().stream().anyMatch(p -> p.path.equals("/removeLabel") && p.body.contains(code)));
            // After "used", the backend status is 2, and the local row is gone.
            assertEquals(2, backend.record(code).status);
            assertEquals(0, App.getMaterialLabelDao().queryBuilder().where(MaterialLabelDao.Properties.Identifier.eq(code)).count());
            assertFalse(dialog.isShowing());
            assertEquals("操作成功", Host.toast());
            // After the action, the scanner is opened again.
            assertEquals(CaptureActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
        } finally {
            tv.stop();
        }
    }

    /** Cancel leaves the label in use; a label this device has no local row of is still destroyed, and the scanner opens again. */
    @Test
    public void cancelAndLabelPrintedElsewhere() throws Exception {
        Backend backend = Host.start();
        MainActivity home = home();
        // No local row is kept, so destroy must work from the server record alone.
        String code = print(backend, "m6", false);
        Host.click(home, "扫码核销");
        Host.scan(home, "ty=0&code=" + code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel only closes the dialog and leaves the label status as it was.
        dialog.findViewById(R.id.tv_change_status_cancel).performClick();
        assertFalse(dialog.isShowing());
        Thread.sleep(250); // a bound click is taken once in 200 ms
        Host.click(home, "扫码核销");
        Host.scan(home, "ty=0&code=" + code);
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.tv_change_status_destroy).performClick();
        Host.runUntil(() -> !again.isShowing());
        // After destroy, the backend status is 3.
        assertEquals(3, backend.record(code).status);
        assertEquals(CaptureActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** Host.tv(), with the TV host registered as its /index call does. */
    static Tv tv() throws Exception {
        Tv tv = Host.tv();
        // Registered as the TV's /index call would, so pushes are sent to this host.
        App.addTVHost(InetAddress.getLoopbackAddress().getHostAddress());
        return tv;
    }

    /** The home screen of a device bound to the seed's store (SN0002), once its caches are filled. */
    static MainActivity home() throws Exception {
        Utils.setSn("SN0002");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // print() looks materials up in this cache, so the test waits until it is filled.
        Host.runUntil(() -> !DataRepositoryNew.getCacheMaterials().isEmpty());
        return home;
    }

    /** Prints a label of the material as the print dialogs do, through DataRepositoryNew; returns its code. */
    static String print(Backend backend, String materialId) throws Exception {
        return print(backend, materialId, true);
    }

    /** local false: the label's row is not kept in this device's label table (printed elsewhere). */
    static String print(Backend backend, String materialId, boolean local) throws Exception {
        String[] code = new String[1];
        // This is the same call the print dialogs make. The server returns the label code.
        DataRepositoryNew.print(materialId, new ResponseCallback<String>() {
            @Override
            protected void onSuccessful(String data) {
                code[0] = data;
            }
        });
        Host.runUntil(() -> code[0] != null);
        // get() throws if the material id is not in the cache.
        Material material = DataRepositoryNew.getCacheMaterials().stream().filter(m -> m.getId().equals(materialId)).findFirst().get();
        MaterialLabel label = Printer.convertLabel(material, Utils.getCurrentTimeLong(), false);
        label.setIdentifier(code[0]);
        // Only a local print keeps a row in this device's label table.
        if (local) DataRepositoryNew.printLabel(label);
        DataRepositoryNew.printSuccess(code[0], materialId);
        // printSuccess reports asynchronously, so this waits until the backend shows status "1".
        Host.runUntil(() -> "1".equals(backend.record(code[0]).printStatus));
        return code[0];
    }
}
