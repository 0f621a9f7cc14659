package dji.internal.media;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import dji.common.camera.SettingsDefinitions;
import dji.common.error.DJIAccessoryAggregationError;
import dji.common.error.DJICameraError;
import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;
import dji.internal.callback.UiThreadRunner;
import dji.internal.fsm.MediaManagerBaseState;
import dji.internal.fsm.MediaManagerStateMachine;
import dji.log.DJILog;
import dji.logic.album.manager.AbstractAlbumPuller;
import dji.logic.album.manager.AlbumFileFetcher;
import dji.logic.album.model.DJIAlbumDirInfo;
import dji.logic.album.model.DJIAlbumPullErrorType;
import dji.midware.StringDecoder;
import dji.midware.callback.CommandCallback;
import dji.midware.data.config.P3.Ccode;
import dji.midware.data.model.P3.DataCameraDeleteFile;
import dji.midware.data.model.P3.DataCameraSetStorageInfo;
import dji.midware.util.TimeoutUtils;
import dji.sdk.media.MediaFile;
import dji.sdk.media.MediaManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class MediaFileListManager<E extends MediaFile> {
    private static final String TAG = StringDecoder.decode("");
    protected List<E> files = new CopyOnWriteArrayList();
    protected List<E> failedFiles = new CopyOnWriteArrayList();
    protected List<Integer> failedIndexes = new CopyOnWriteArrayList();
    private List<MediaManager.FileListStateListener> fileListStateListeners = new CopyOnWriteArrayList();
    protected AbstractAlbumPuller albumManager;
    private final MediaManagerStateMachine.Callback stateMachineCallback = new StateChangeCallback();
    protected int timeoutMs = 0;
    final MediaManagerStateMachine stateMachine;
    final String logTag = getClass().getSimpleName();
    protected final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    MediaManager.FileListState fileListState;
    protected SettingsDefinitions.StorageLocation storageLocation;

    class StateChangeCallback implements MediaManagerStateMachine.Callback {
        StateChangeCallback() {
        }

        public void onStateChange(MediaManagerBaseState lastState, MediaManagerBaseState currentState) {
            MediaFileListManager.this.lock.writeLock().lock();
            try {
                MediaFileListManager.this.fileListState = MediaFileListManager.this.toFileListState(currentState);
                MediaFileListManager.this.notifyFileListStateChanged();
            } finally {
                MediaFileListManager.this.lock.writeLock().unlock();
            }
        }
    }

    class AlbumPullCallback implements AlbumFileFetcher.PullCallback<DJIAlbumDirInfo> {
        final CommonCallbacks.CompletionCallback callback;
        final boolean isFullPull;

        AlbumPullCallback(boolean isFullPull, CommonCallbacks.CompletionCallback callback) {
            this.isFullPull = isFullPull;
            this.callback = callback;
        }

        public void onSuccess(DJIAlbumDirInfo dirInfo) {
            MediaFileListManager.this.loadAlbumDirInfo(this.isFullPull, dirInfo);
            MediaFileListManager.this.stateMachine.sendMessage(MediaManagerStateMachine.MSG_UPDATE_TO_UP_TO_DATE);
            UiThreadRunner.invokeCompletion(this.callback, null);
        }

        public void onStart() {
        }

        public void onProgress(long current, long total) {
        }

        public void onRateUpdate(long total, long current, long pinSize) {
        }

        public void onFailure(DJIAlbumPullErrorType errorType) {
            MediaFileListManager.this.stateMachine.sendMessage(MediaManagerStateMachine.MSG_UPDATE_FILE_LIST_FAILED);
            UiThreadRunner.invokeCompletion(this.callback, DJICameraError.COMMON_EXECUTION_FAILED);
        }
    }

    class RenameCallback extends CommandCallback {
        final CommonCallbacks.CompletionCallback callback;
        final int index;
        final String newName;
        final MediaManager.FileListState originalState;

        RenameCallback(int index, String newName, CommonCallbacks.CompletionCallback callback, MediaManager.FileListState originalState) {
            this.index = index;
            this.newName = newName;
            this.callback = callback;
            this.originalState = originalState;
        }

        public void onSuccess(Object o) {
            MediaFileListManager.this.lock.writeLock().lock();
            try {
                E file = MediaFileListManager.this.findFileByIndex(this.index);
                if (file != null) {
                    file.setFileName(this.newName);
                }
            } finally {
                MediaFileListManager.this.lock.writeLock().unlock();
            }
            UiThreadRunner.invokeCompletion(this.callback, null);
            if (this.originalState == MediaManager.FileListState.INCOMPLETE) {
                MediaFileListManager.this.stateMachine.sendMessage(MediaManagerStateMachine.MSG_UPDATE_TO_INCOMPLETE);
            }
            if (this.originalState == MediaManager.FileListState.UP_TO_DATE) {
                MediaFileListManager.this.stateMachine.sendMessage(MediaManagerStateMachine.MSG_UPDATE_TO_UP_TO_DATE);
            }
        }

        public void onFailure(Ccode errCode) {
            UiThreadRunner.invokeCompletion(this.callback, DJICameraError.getDJIError(errCode));
            if (this.originalState == MediaManager.FileListState.INCOMPLETE) {
                MediaFileListManager.this.stateMachine.sendMessage(MediaManagerStateMachine.MSG_RENAMING_FILE_FAILED);
            }
            if (this.originalState == MediaManager.FileListState.UP_TO_DATE) {
                MediaFileListManager.this.stateMachine.sendMessage(MediaManagerStateMachine.MSG_RENAMING_FILE_FAILED);
            }
        }
    }

    class DeleteFilesCallback extends CommandCallback {
        final CommonCallbacks.CompletionCallbackWithTwoParam callback;
        final List files;
        final List remainFiles;
        final MediaManager.FileListState state;

        DeleteFilesCallback(List files, List remainFiles, MediaManager.FileListState state, CommonCallbacks.CompletionCallbackWithTwoParam callback) {
            this.files = files;
            this.remainFiles = remainFiles;
            this.state = state;
            this.callback = callback;
        }

        public void onSuccess(Object obj) {
            MediaFileListManager.this.onDeleteFilesResult(this.files, this.remainFiles, this.state, this.callback, null);
        }

        public void onFailure(Ccode errCode) {
            MediaFileListManager.this.onDeleteFilesResult(this.files, this.remainFiles, this.state, this.callback, errCode);
        }
    }

    class DeleteIndexesCallback extends CommandCallback {
        final CommonCallbacks.CompletionCallbackWithTwoParam callback;
        final List indexes;
        final List remainIndexes;
        final MediaManager.FileListState state;

        DeleteIndexesCallback(List indexes, List remainIndexes, MediaManager.FileListState state, CommonCallbacks.CompletionCallbackWithTwoParam callback) {
            this.indexes = indexes;
            this.remainIndexes = remainIndexes;
            this.state = state;
            this.callback = callback;
        }

        public void onSuccess(Object obj) {
            MediaFileListManager.this.onDeleteIndexesResult(this.indexes, this.remainIndexes, this.state, this.callback, null);
        }

        public void onFailure(Ccode errCode) {
            MediaFileListManager.this.onDeleteIndexesResult(this.indexes, this.remainIndexes, this.state, this.callback, errCode);
        }
    }

    class ListenerNotifier implements Runnable {
        final MediaManager.FileListStateListener listener;

        ListenerNotifier(MediaManager.FileListStateListener listener) {
            this.listener = listener;
        }

        public void run() {
            this.listener.onFileListStateChange(MediaFileListManager.this.fileListState);
        }
    }

    public MediaFileListManager() {
        this.fileListState = MediaManager.FileListState.RESET;
        this.stateMachine = new MediaManagerStateMachine(TAG, this);
        this.stateMachine.addCallback(this.stateMachineCallback);
        this.stateMachine.start();
    }

    public void destroy() {
        this.lock.writeLock().lock();
        try {
            resetFileList(false, false);
            this.stateMachine.sendMessage(MediaManagerStateMachine.MSG_UPDATE_TO_UNKNOWN);
            this.stateMachine.removeCallback(this.stateMachineCallback);
            this.stateMachine.quiteNowDecorator();
            this.fileListStateListeners.clear();
            this.fileListStateListeners = null;
            this.albumManager = null;
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    public List<E> getFiles() {
        List<E> fileClones = new ArrayList();
        this.lock.readLock().lock();
        try {
            for (MediaFile file : this.files) {
                fileClones.add((E) file.clone());
            }
        } finally {
            this.lock.readLock().unlock();
        }
        return fileClones;
    }

    public MediaManager.FileListState getFileListState() {
        return this.fileListState;
    }

    public void fetchFileList(@Nullable CommonCallbacks.CompletionCallback callback) {
        if (isAvailable()) {
            if (this.fileListState == MediaManager.FileListState.UP_TO_DATE) {
                UiThreadRunner.invokeCompletion(callback, null);
                return;
            } else if (this.fileListState == MediaManager.FileListState.INCOMPLETE) {
                fetchIncompleteFileList(callback);
                return;
            } else if (this.fileListState == MediaManager.FileListState.RESET) {
                fetchAllFiles(callback);
                return;
            } else {
                UiThreadRunner.invokeCompletion(callback, DJIError.COMMON_SYSTEM_BUSY);
                return;
            }
        }
    }

    protected abstract void fetchIncompleteFileList(CommonCallbacks.CompletionCallback callback);

    protected abstract void fetchAllFiles(@Nullable CommonCallbacks.CompletionCallback callback);

    protected abstract void fetchFileByIndex(int index, @Nullable CommonCallbacks.CompletionCallback callback);

    protected abstract void loadAlbumDirInfo(boolean isFullPull, DJIAlbumDirInfo albumDirInfo);

    private E findFileByIndex(int fileIndex) {
        E hitFile = null;
        for (E file : this.files) {
            if (fileIndex == file.getIndex()) {
                hitFile = file;
                break;
            }
        }
        return hitFile;
    }

    public void deleteFilesByIndex(@NonNull List<Integer> fileIndexes, CommonCallbacks.CompletionCallbackWithTwoParam<List<Integer>, DJIError> callback) {
        List<Integer> indexes = new ArrayList();
        for (Integer index : fileIndexes) {
            indexes.add(Integer.valueOf(index.intValue()));
        }
        if (this.fileListState == MediaManager.FileListState.DELETING || this.fileListState == MediaManager.FileListState.SYNCING || this.fileListState == MediaManager.FileListState.RENAMING) {
            UiThreadRunner.invokeFailure(callback, DJIError.COMMON_SYSTEM_BUSY);
            return;
        }
        if (this.fileListState == MediaManager.FileListState.RESET) {
            UiThreadRunner.invokeFailure(callback, DJICameraError.MEDIA_FILE_RESET);
            return;
        }
        if (this.fileListState == MediaManager.FileListState.UP_TO_DATE || this.fileListState == MediaManager.FileListState.INCOMPLETE) {
            MediaManager.FileListState state = this.fileListState;
            if (this.failedIndexes == null) {
                this.failedIndexes = new CopyOnWriteArrayList();
            } else {
                this.failedIndexes.clear();
            }
            deleteIndexesInBatches(indexes, state, callback);
        }
    }

    public void deleteFiles(@NonNull List<E> files, CommonCallbacks.CompletionCallbackWithTwoParam<List<E>, DJICameraError> callback) {
        if (isAvailable()) {
            List films = new ArrayList();
            for (MediaFile file : files) {
                if (file.isValid() && file.getStorageLocation() == this.storageLocation) {
                    films.add(file);
                } else {
                    UiThreadRunner.invokeFailure(callback, DJIError.COMMON_PARAM_ILLEGAL);
                    return;
                }
            }
            if (this.fileListState == MediaManager.FileListState.DELETING || this.fileListState == MediaManager.FileListState.SYNCING || this.fileListState == MediaManager.FileListState.RENAMING) {
                UiThreadRunner.invokeFailure(callback, DJIError.COMMON_SYSTEM_BUSY);
                return;
            }
            if (this.fileListState == MediaManager.FileListState.RESET) {
                UiThreadRunner.invokeFailure(callback, DJICameraError.MEDIA_FILE_RESET);
                return;
            }
            if (this.fileListState == MediaManager.FileListState.UP_TO_DATE || this.fileListState == MediaManager.FileListState.INCOMPLETE) {
                MediaManager.FileListState state = this.fileListState;
                if (this.failedFiles == null) {
                    this.failedFiles = new CopyOnWriteArrayList();
                } else {
                    this.failedFiles.clear();
                }
                deleteInBatches(films, state, callback);
            }
        }
    }

    public void renameFile(int index, String newName, @Nullable CommonCallbacks.CompletionCallback callback) {
        if (TextUtils.isEmpty(newName)) {
            UiThreadRunner.invokeCompletion(callback, DJIError.COMMON_PARAM_INVALID);
        } else if (this.fileListState == MediaManager.FileListState.DELETING || this.fileListState == MediaManager.FileListState.SYNCING || this.fileListState == MediaManager.FileListState.RENAMING) {
            UiThreadRunner.invokeCompletion(callback, DJIError.COMMON_SYSTEM_BUSY);
        } else if (this.fileListState == MediaManager.FileListState.RESET) {
            UiThreadRunner.invokeCompletion(callback, DJICameraError.MEDIA_FILE_RESET);
        } else {
            MediaFile file;
            this.lock.readLock().lock();
            try {
                file = findFileByIndex(index);
            } finally {
                this.lock.readLock().unlock();
            }
            if (file == null) {
                UiThreadRunner.invokeCompletion(callback, DJIAccessoryAggregationError.FILE_NOT_EXIST_ERROR);
                return;
            }
            MediaManager.FileListState fileListState = this.fileListState;
            this.stateMachine.sendMessage(MediaManagerStateMachine.MSG_RENAMING_FILE);
            sendRenameFile(index, newName, createRenameCallback(fileListState, index, newName, callback));
        }
    }

    protected AlbumFileFetcher.PullCallback createAlbumCallback(boolean isFullPull, CommonCallbacks.CompletionCallback callback) {
        return new AlbumPullCallback(isFullPull, callback);
    }

    private CommandCallback createRenameCallback(MediaManager.FileListState originalState, int index, String newName, CommonCallbacks.CompletionCallback callback) {
        return new RenameCallback(index, newName, callback, originalState);
    }

    protected abstract void sendRenameFile(int index, String newName, CommandCallback callback);

    public void addFileListStateListener(MediaManager.FileListStateListener listener) {
        DJILog.d(this.logTag, StringDecoder.decode(""), new Object[0]);
        if (!this.fileListStateListeners.contains(listener)) {
            this.fileListStateListeners.add(listener);
            listener.onFileListStateChange(this.fileListState);
        }
    }

    public void removeFileListStateListener(MediaManager.FileListStateListener listener) {
        if (this.fileListStateListeners != null && this.fileListStateListeners.contains(listener)) {
            this.fileListStateListeners.remove(listener);
        }
    }

    private void deleteInBatches(List<E> files, MediaManager.FileListState originalState, CommonCallbacks.CompletionCallbackWithTwoParam<List<E>, DJICameraError> callback) {
        this.stateMachine.sendMessage(MediaManagerStateMachine.MSG_DELETING_FILES);
        ArrayList<Integer> indexes = new ArrayList<>();
        ArrayList<E> remainFiles = new ArrayList<>();
        List<E> returnFiles = new ArrayList<>();
        // Deleting the whole list is sent without indexes
        if (files.size() == this.files.size()) {
            sendDeleteIndexes(null, createDeleteFilesCallback(files, remainFiles, originalState, callback));
            return;
        }
        // At most 20 files per command, the rest go in later batches
        for (int i = 0; i < files.size(); i++) {
            if (i < 20) {
                E file = files.get(i);
                returnFiles.add(file);
                indexes.add(Integer.valueOf(file.getIndex()));
            } else {
                remainFiles.add(files.get(i));
            }
        }
        sendDeleteIndexes(indexes, createDeleteFilesCallback(returnFiles, remainFiles, originalState, callback));
    }

    private void deleteIndexesInBatches(List<Integer> fileIndexes, MediaManager.FileListState originalState, CommonCallbacks.CompletionCallbackWithTwoParam<List<Integer>, DJIError> callback) {
        this.stateMachine.sendMessage(MediaManagerStateMachine.MSG_DELETING_FILES);
        ArrayList<Integer> indexes = new ArrayList();
        ArrayList<Integer> remainIndexes = new ArrayList();
        List<Integer> returnIndexes = new ArrayList();
        // At most 20 indexes per command, the rest go in later batches
        for (int i = 0; i < fileIndexes.size(); i++) {
            if (i < 20) {
                returnIndexes.add(fileIndexes.get(i));
                indexes.add(fileIndexes.get(i));
            } else {
                remainIndexes.add(fileIndexes.get(i));
            }
        }
        sendDeleteIndexes(indexes, createDeleteIndexesCallback(returnIndexes, remainIndexes, originalState, callback));
    }

    protected abstract void sendDeleteIndexes(ArrayList<Integer> indexes, CommandCallback callback);

    private CommandCallback createDeleteFilesCallback(List<E> files, List<E> remainFiles, MediaManager.FileListState originalState, CommonCallbacks.CompletionCallbackWithTwoParam<List<E>, DJICameraError> callback) {
        return new DeleteFilesCallback(files, remainFiles, originalState, callback);
    }

    private CommandCallback createDeleteIndexesCallback(List<Integer> indexes, List<Integer> remainIndexes, MediaManager.FileListState originalState, CommonCallbacks.CompletionCallbackWithTwoParam<List<Integer>, DJIError> callback) {
        return new DeleteIndexesCallback(indexes, remainIndexes, originalState, callback);
    }

    final void onDeleteFilesResult(List<E> files, List<E> remainFiles, MediaManager.FileListState originalState, CommonCallbacks.CompletionCallbackWithTwoParam<List<E>, DJICameraError> callback, Ccode ccode) {
        List<Integer> nums = null;
        if (ccode != null) {
            nums = DataCameraDeleteFile.getInstance().getFailNum();
        }
        this.lock.writeLock().lock();
        try {
            if (nums == null) {
                if (files.size() == this.files.size()) {
                    this.files.clear();
                } else {
                    removeFiles(files);
                }
            } else {
                // Move the files the camera could not delete to the failed list
                for (Integer num : nums) {
                    Iterator<E> it = files.iterator();
                    while (it.hasNext()) {
                        E file = it.next();
                        if (file.getIndex() == num.intValue()) {
                            it.remove();
                            this.failedFiles.add(file);
                        }
                    }
                }
                removeFiles(files);
            }
        } finally {
            this.lock.writeLock().unlock();
        }
        if (remainFiles.size() > 0) {
            deleteInBatches(remainFiles, originalState, callback);
        } else if (this.failedFiles.size() == 0) {
            if (originalState == MediaManager.FileListState.INCOMPLETE) {
                this.stateMachine.sendMessage(MediaManagerStateMachine.MSG_UPDATE_TO_INCOMPLETE);
            }
            if (originalState == MediaManager.FileListState.UP_TO_DATE) {
                this.stateMachine.sendMessage(MediaManagerStateMachine.MSG_UPDATE_TO_UP_TO_DATE);
            }
            UiThreadRunner.invokeResult(callback, this.failedFiles, null);
        } else {
            this.stateMachine.sendMessage(MediaManagerStateMachine.MSG_DELETE_FILES_FAILED);
            if (ccode != null) {
                UiThreadRunner.invokeFailure(callback, DJICameraError.getDJIError(ccode));
            } else {
                UiThreadRunner.invokeResult(callback, this.failedFiles, DJICameraError.COULD_NOT_DELETE_ALL_FILES);
            }
        }
    }

    final void onDeleteIndexesResult(List<Integer> indexes, List<Integer> remainIndexes, MediaManager.FileListState originalState, CommonCallbacks.CompletionCallbackWithTwoParam<List<Integer>, DJIError> callback, Ccode ccode) {
        List<Integer> nums = null;
        if (ccode != null) {
            nums = DataCameraDeleteFile.getInstance().getFailNum();
        }
        this.lock.writeLock().lock();
        try {
            if (nums != null) {
                // Move the indexes the camera could not delete to the failed list
                for (Integer failNum : nums) {
                    int num = failNum.intValue();
                    Iterator<Integer> it = indexes.iterator();
                    while (it.hasNext()) {
                        Integer index = it.next();
                        if (index.intValue() == num) {
                            it.remove();
                            this.failedIndexes.add(index);
                        }
                    }
                }
            }
            removeFilesByIndex(indexes);
        } finally {
            this.lock.writeLock().unlock();
        }
        if (remainIndexes.size() > 0) {
            deleteIndexesInBatches(remainIndexes, originalState, callback);
        } else {
            if (originalState == MediaManager.FileListState.INCOMPLETE) {
                this.stateMachine.sendMessage(MediaManagerStateMachine.MSG_UPDATE_TO_INCOMPLETE);
            }
            if (originalState == MediaManager.FileListState.UP_TO_DATE) {
                this.stateMachine.sendMessage(MediaManagerStateMachine.MSG_UPDATE_TO_UP_TO_DATE);
            }
            if (this.failedIndexes.size() == 0) {
                UiThreadRunner.invokeResult(callback, this.failedIndexes, null);
            } else if (ccode != null) {
                UiThreadRunner.invokeFailure(callback, DJICameraError.getDJIError(ccode));
            } else {
                UiThreadRunner.invokeResult(callback, this.failedIndexes, DJICameraError.COULD_NOT_DELETE_ALL_FILES);
            }
        }
    }

    private void removeFiles(List<E> filmsToRemove) {
        for (MediaFile file : filmsToRemove) {
            for (MediaFile f : this.files) {
                if (file.getIndex() == f.getIndex()) {
                    this.files.remove(f);
                }
            }
        }
    }

    private void removeFilesByIndex(List<Integer> indexes) {
        for (Integer index : indexes) {
            for (MediaFile f : this.files) {
                if (index.intValue() == f.getIndex()) {
                    this.files.remove(f);
                }
            }
        }
    }

    private MediaManager.FileListState toFileListState(MediaManagerBaseState state) {
        DJILog.d(this.logTag, StringDecoder.decode("") + state.getName(), new Object[0]);
        String stateName = state.getName();
        // Match the state machine's state name by its hash code
        int index = -1;
        switch (stateName.hashCode()) {
            case -1600185543:
                if (stateName.equals(StringDecoder.decode(""))) {
                    index = 4;
                }
                break;
            case -1543876907:
                if (stateName.equals(StringDecoder.decode(""))) {
                    index = 0;
                }
                break;
            case -1404910154:
                if (stateName.equals(StringDecoder.decode(""))) {
                    index = 3;
                }
                break;
            case 1335877807:
                if (stateName.equals(StringDecoder.decode(""))) {
                    index = 1;
                }
                break;
            case 1377678348:
                if (stateName.equals(StringDecoder.decode(""))) {
                    index = 5;
                }
                break;
            case 1753446238:
                if (stateName.equals(StringDecoder.decode(""))) {
                    index = 2;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return MediaManager.FileListState.UP_TO_DATE;
            case 1:
                return MediaManager.FileListState.INCOMPLETE;
            case 2:
                return MediaManager.FileListState.RESET;
            case 3:
                return MediaManager.FileListState.SYNCING;
            case 4:
                return MediaManager.FileListState.DELETING;
            case 5:
                return MediaManager.FileListState.RENAMING;
            default:
                return MediaManager.FileListState.UNKNOWN;
        }
    }

    public boolean resetFileList(boolean acquiredLock, boolean forceSendMessage) {
        boolean should = false;
        if (acquiredLock) {
            this.lock.writeLock().lock();
        }
        try {
            if ((this.fileListState == MediaManager.FileListState.RESET || this.fileListState == MediaManager.FileListState.UNKNOWN) && !forceSendMessage) {
                should = false;
            } else {
                should = true;
            }
            if (should) {
                if (!(this.files == null || this.files.isEmpty())) {
                    for (MediaFile file : this.files) {
                        file.setValid(false);
                    }
                    this.files.clear();
                }
                this.stateMachine.sendMessage(MediaManagerStateMachine.MSG_REVERT_TO_RESET);
            }
        } finally {
            if (acquiredLock) {
                this.lock.writeLock().unlock();
            }
        }
        return should;
    }

    public boolean isReadyToUpdate() {
        boolean ready = true;
        this.lock.writeLock().lock();
        try {
            switch (this.fileListState) {
                case RESET:
                case UNKNOWN:
                    ready = false;
                    break;
                case SYNCING:
                case DELETING:
                case RENAMING:
                    ready = false;
                    break;
                case INCOMPLETE:
                case UP_TO_DATE:
                    this.stateMachine.sendMessage(MediaManagerStateMachine.MSG_UPDATE_TO_INCOMPLETE);
                    break;
                default:
                    break;
            }
        } finally {
            this.lock.writeLock().unlock();
        }
        return ready;
    }

    public void markUnknown() {
        this.stateMachine.sendMessage(MediaManagerStateMachine.MSG_UPDATE_TO_UNKNOWN);
    }

    protected boolean isAvailable() {
        return true;
    }

    protected int getTimeoutMs() {
        return TimeoutUtils.toTimeout(this.timeoutMs);
    }

    protected DataCameraSetStorageInfo.Storage toStorage(SettingsDefinitions.StorageLocation storageLocation) {
        if (storageLocation == null) {
            return DataCameraSetStorageInfo.Storage.OTHER;
        }
        return DataCameraSetStorageInfo.Storage.find(storageLocation.value());
    }

    private void notifyFileListStateChanged() {
        if (this.fileListStateListeners != null) {
            for (MediaManager.FileListStateListener listener : this.fileListStateListeners) {
                DJILog.d(this.logTag, StringDecoder.decode("") + this.fileListState, new Object[0]);
                UiThreadRunner.post(new ListenerNotifier(listener));
            }
        }
    }
}
