package dji.sdk.media;

import dji.common.error.DJIError;

/**
 * Progress callbacks for a download that yields a result of type E.
 */
public interface DownloadListener<E> {

    /**
     * This method will be called once the download is started.
     */
    void onStart();

    /**
     * This method will be called periodically during downloading, to provide progress update
     *
     * @param total          The total size to download.
     * @param current        The receiving size.
     */
    void onProgress(long total, long current);

    /**
     * This method will be called if the download succeeds.
     *
     * @param key The downloaded result.
     */
    void onSuccess(E key);

    /**
     *  This method will be called periodically during downloading, to provide download speed update.
     * @param total total size to download.
     * @param current received size.
     * @param speed download speed.
     */
    void onRateUpdate(long total, long current, long speed);

    /**
     * This method will be called if the download fails.
     *
     * @param djiError DJIError
     */
    void onFailure(DJIError djiError);
}
