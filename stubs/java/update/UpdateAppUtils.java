// Stands in for UpdateAppUtils: the update dialog on the top activity and the apk download.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;

public class UpdateAppUtils {
    private static final UpdateAppUtils instance = new UpdateAppUtils();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private CharSequence title;
    private CharSequence content;
    private UpdateConfig updateConfig = new UpdateConfig();
    private UiConfig uiConfig = new UiConfig();
    private UpdateDownloadListener listener;

    public static UpdateAppUtils getInstance() {
        return instance;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public UpdateAppUtils updateContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the update dialog; confirm starts the download. */
    public void update() {
        Activity activity = ActivityUtils.getTopActivity();
        TextView titleView = text(activity, title, uiConfig.titleTextColor, uiConfig.titleTextSize);
        TextView contentView = text(activity, content, uiConfig.contentTextColor, uiConfig.contentTextSize);
        // uiConfig.uiType is never read, so there is one dialog look, while the library chooses
        // its dialog layout from that value.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCustomTitle(titleView).setView(contentView)
                .setCancelable(!updateConfig.force)
                .setPositiveButton("立即更新", (d, w) -> new Thread(this::download).start());
        if (!updateConfig.force) builder.setNegativeButton(uiConfig.cancelBtnText, null);
        builder.show();
    }

    private static TextView text(Activity activity, CharSequence text, Integer color, Float size) {
        TextView view = new TextView(activity);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, 0);
        view.setText(text);
        if (color != null) view.setTextColor(color);
        if (size != null) view.setTextSize(size);
        return view;
    }

    /** Downloads apkUrl to apkSavePath/apkSaveName, reporting to the listener on the main thread. */
    private void download() {
        // Only apkUrl, apkSavePath and apkSaveName are used: needCheckMd5, checkWifi and
        // showNotification are ignored, and the downloaded apk is left in place, whereas the
        // library applies these settings and then starts the install itself.
        UpdateDownloadListener l = listener;
        main.post(() -> { if (l != null) l.onStart(); });
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(apkUrl).openConnection();
            File dir = new File(updateConfig.apkSavePath);
            dir.mkdirs();
            try (InputStream in = conn.getInputStream();
                 OutputStream out = new FileOutputStream(new File(dir, updateConfig.apkSaveName))) {
                long total = conn.getContentLength(), done = 0;
                int last = -1;
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != last) {
                        last = progress;
                        main.post(() -> { if (l != null) l.onDownload(progress); });
                    }
                }
            } finally {
                conn.disconnect();
            }
            main.post(() -> { if (l != null) l.onFinish(); });
        } catch (Exception e) {
            main.post(() -> { if (l != null) l.onError(e); });
        }
    }
}
