// Stands in for UpdateAppUtils' UpdateDownloadListener: the download's progress, on the main thread.
package listener;

public interface UpdateDownloadListener {
    void onStart();

    /** progress in percent. */
    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
