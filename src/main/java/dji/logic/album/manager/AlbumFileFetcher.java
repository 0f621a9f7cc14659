package dji.logic.album.manager;

import dji.annotation.TypeMarker;
import dji.logic.album.model.DJIAlbumDirInfo;
import dji.logic.album.model.DJIAlbumFile;
import dji.logic.album.model.DJIAlbumFileInfo;
import dji.logic.album.model.DJIAlbumPullErrorType;
import dji.midware.data.model.P3.DataCameraSetStorageInfo;

import java.util.ArrayList;

@TypeMarker
public interface AlbumFileFetcher {
    void fetchDirList(PullCallback<DJIAlbumDirInfo> callback);

    void fetchDirList(PullCallback<DJIAlbumDirInfo> callback, DataCameraSetStorageInfo.Storage storage);

    void fetchPhotoDirList(PullCallback<DJIAlbumDirInfo> callback, DataCameraSetStorageInfo.Storage storage);

    void fetchFileList(PullCallback<DJIAlbumDirInfo> callback, int index);

    void fetchFileList(PullCallback<DJIAlbumDirInfo> callback, int index, DataCameraSetStorageInfo.Storage storage);

    void fetchExpandedFileList(PullCallback<DJIAlbumDirInfo> callback, int index, DataCameraSetStorageInfo.Storage storage);

    void fetchUpdateMd5(DJIAlbumFileInfo fileInfo, PullCallback<DJIAlbumFile> callback);

    void fetchPreview(DJIAlbumFileInfo fileInfo, PullCallback<DJIAlbumFile> callback);

    void fetchThumbnailList(DJIAlbumFileInfo fileInfo, PullCallback<DJIAlbumFile> callback);

    void fetchThumbnail(DJIAlbumFileInfo fileInfo, PullCallback<DJIAlbumFile> callback);

    void fetchOriginal(DJIAlbumFileInfo fileInfo, PullCallback<DJIAlbumFile> callback);

    void fetchDownloadPreview(DJIAlbumFileInfo fileInfo, PullCallback<DJIAlbumFile> callback);

    void downloadOriginal(DJIAlbumFileInfo fileInfo, PullCallback<DJIAlbumFile> callback);

    void deleteDir(DJIAlbumFileInfo fileInfo, PullCallback<DJIAlbumFile> callback);

    void deleteFiles(ArrayList<DJIAlbumFileInfo> fileInfoList, PullCallback<ArrayList<DJIAlbumFile>> callback);

    void deleteFile(DJIAlbumFileInfo fileInfo, PullCallback<DJIAlbumFile> callback);

    void fetchPreviewMp4Thumbnail(DJIAlbumFileInfo fileInfo, PullCallback<DJIAlbumFile> callback);

    void fetchPreviewMp4(DJIAlbumFileInfo fileInfo, PullCallback<DJIAlbumFile> callback);

    void fetchFileData(DJIAlbumFileInfo fileInfo, PullCallback<DJIAlbumFile> callback);

    void fetchFileDetail(DJIAlbumFileInfo fileInfo, PullCallback<DJIAlbumFile> callback);


    void cancelAll();


    interface PullCallback<E> {

        void onStart();

        void onProgress(long current, long total);

        void onRateUpdate(long total, long current, final long pinSize);

        void onSuccess(final E modelInfo);

        void onFailure(final DJIAlbumPullErrorType err);
    }
}
