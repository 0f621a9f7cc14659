/*
 * Tests MediaFileListManager through a Mockito mock that runs real methods, so camera requests
 * such as sendRenameFile and sendDeleteIndexes can be verified and captured while the list logic
 * runs for real. Answers go through done, which records the error or null, and through deleted,
 * which records the failed items on success or the error on failure. Both land in one results list
 * in arrival order. Each test idles the main looper before checking, so answers posted there are
 * counted. The manager is set to the SD card, the storage that deletes are compared against.
 */
package dji.internal.media;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dji.common.camera.SettingsDefinitions;
import dji.common.error.DJIAccessoryAggregationError;
import dji.common.error.DJICameraError;
import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;
import dji.logic.album.model.DJIAlbumDirInfo;
import dji.logic.album.model.DJIAlbumPullErrorType;
import dji.midware.callback.CommandCallback;
import dji.midware.data.config.P3.Ccode;
import dji.sdk.media.MediaFile;
import dji.sdk.media.MediaManager;
import dji.sdk.media.MediaManager.FileListState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.withSettings;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaFileListManagerTest {
    private final List<Object> results = new ArrayList<>();
    private final CommonCallbacks.CompletionCallback done = results::add;

    @SuppressWarnings("rawtypes")
    private final CommonCallbacks.CompletionCallbackWithTwoParam deleted = new CommonCallbacks.CompletionCallbackWithTwoParam() {
        public void onSuccess(Object failed, Object error) {
            results.add(failed);
        }

        public void onFailure(DJIError error) {
            results.add(error);
        }
    };
    private final MediaFile file = new MediaFile(3, "a.mp4", 30f, SettingsDefinitions.StorageLocation.SDCARD);
    private MediaFileListManager<MediaFile> list;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        list = mock(MediaFileListManager.class, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
        // Files on any other storage are refused on delete, as the last test shows.
        list.storageLocation = SettingsDefinitions.StorageLocation.SDCARD;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pulledListAndStateChangesReachTheListeners() {
        List<FileListState> heard = new ArrayList<>();
        MediaManager.FileListStateListener listener = heard::add;
        list.addFileListStateListener(listener);
        list.fetchFileList(done);
        // fetchFileList hands the very same callback on to fetchAllFiles.
        verify(list).fetchAllFiles(done);
        DJIAlbumDirInfo dir = new DJIAlbumDirInfo();
        // A successful pull with true loads the album info with that same flag and answers done
        // with null.
        list.createAlbumCallback(true, done).onSuccess(dir);
        idle();

        verify(list).loadAlbumDirInfo(true, dir);
        assertEquals(Collections.singletonList(null), results);
        // The state names are hidden, so every state of the machine reads UNKNOWN.
        assertEquals(Arrays.asList(FileListState.RESET, FileListState.UNKNOWN, FileListState.UNKNOWN), heard);
        // A second fetch and an interrupted pull add COMMON_SYSTEM_BUSY and
        // COMMON_EXECUTION_FAILED to results, and one more state reaches the listener.
        list.fetchFileList(done);
        list.createAlbumCallback(false, done).onFailure(DJIAlbumPullErrorType.INTERRUPTED);
        idle();

        assertEquals(Arrays.asList(null, DJIError.COMMON_SYSTEM_BUSY, DJIError.COMMON_EXECUTION_FAILED), results);
        assertEquals(4, heard.size());
        list.removeFileListStateListener(listener);
        // A removed listener hears nothing more, even when the state changes.
        list.markUnknown();
        idle();
        assertEquals(4, heard.size());
    }

    @Test
    public void renameGoesToTheCameraAndReportsItsAnswer() {
        // The looper is idled before the file is added, so any work already posted runs before the
        // renames.
        idle();
        list.files.add(file);
        ArgumentCaptor<CommandCallback> sent = ArgumentCaptor.forClass(CommandCallback.class);
        // Two renames of the same index are both sent, and neither waits for the other's answer.
        list.renameFile(3, "b.mp4", done);
        list.renameFile(3, "c.mp4", done);
        verify(list).sendRenameFile(eq(3), eq("b.mp4"), sent.capture());
        verify(list).sendRenameFile(eq(3), eq("c.mp4"), sent.capture());
        // Only the acknowledged rename changes the name. The failed one leaves b.mp4 in place and
        // reports COMMON_EXECUTION_FAILED.
        sent.getAllValues().get(0).onSuccess(null);
        sent.getAllValues().get(1).onFailure(Ccode.EXECUTION_FAILED);
        idle();

        assertEquals("b.mp4", list.getFiles().get(0).getFileName());
        assertEquals(Arrays.asList(null, DJIError.COMMON_EXECUTION_FAILED), results);

        list.renameFile(3, "d.mp4", done);
        verify(list).sendRenameFile(eq(3), eq("d.mp4"), sent.capture());
        // resetFileList empties the list while the rename is in flight. sent.getValue() is the
        // last callback captured, the one for d.mp4.
        list.resetFileList(true, true);
        sent.getValue().onSuccess(null); // acked once the file is no longer in the list
        idle();
        assertEquals(Arrays.asList(null, DJIError.COMMON_EXECUTION_FAILED, null), results);
    }

    @Test
    public void eachGetFilesCallReturnsItsOwnList() {
        list.files.add(file);
        // getFiles returns a copy, so clearing files afterwards does not shrink first.
        List<MediaFile> first = list.getFiles();
        list.files.clear();
        list.getFiles();
        assertEquals(1, first.size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void errorPathsThatDoNotDependOnTheStateNames() {
        // Before any list has been fetched, rename and delete both answer MEDIA_FILE_RESET.
        list.renameFile(3, "b.mp4", done);
        list.deleteFiles(Collections.singletonList(file), deleted);
        idle();
        // The six calls below record only three more answers: COMMON_PARAM_INVALID,
        // FILE_NOT_EXIST_ERROR and COMMON_PARAM_ILLEGAL, in that order.
        list.renameFile(3, "", done);
        list.renameFile(3, "b.mp4", done);
        MediaFile gone = new MediaFile(4, "b.mp4", 0f, SettingsDefinitions.StorageLocation.INTERNAL_STORAGE);
        gone.setValid(false);
        list.deleteFiles(Collections.singletonList(gone), deleted);
        list.deleteFilesByIndex(Collections.singletonList(3), deleted);
        // From here on isAvailable is stubbed false, and the fetch and delete that follow see
        // that.
        doReturn(false).when(list).isAvailable();
        list.fetchFileList(done);
        list.deleteFiles(Collections.singletonList(file), deleted);
        idle();

        assertEquals(Arrays.asList(DJICameraError.MEDIA_FILE_RESET, DJICameraError.MEDIA_FILE_RESET, DJIError.COMMON_PARAM_INVALID,
                DJIAccessoryAggregationError.FILE_NOT_EXIST_ERROR, DJIError.COMMON_PARAM_ILLEGAL), results);
        // No index delete reaches the camera on any of these paths, and the list stays empty.
        verify(list, never()).sendDeleteIndexes(any(), any());
        assertTrue(list.getFiles().isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void deleteRefusesAFileFromAnotherStorageOrNoLongerValid() {
        MediaFile stale = new MediaFile(3, "a.mp4", 30f, SettingsDefinitions.StorageLocation.SDCARD);
        stale.setValid(false);
        // Index 4 is on internal storage while the list is set to the SD card.
        list.deleteFiles(Collections.singletonList(new MediaFile(4, "b.mp4", 0f, SettingsDefinitions.StorageLocation.INTERNAL_STORAGE)), deleted);
        // stale matches file in index, name and storage but is marked invalid, and it is refused
        // the same way.
        list.deleteFiles(Collections.singletonList(stale), deleted);
        idle();

        assertEquals(Arrays.asList(DJIError.COMMON_PARAM_ILLEGAL, DJIError.COMMON_PARAM_ILLEGAL), results);
    }
}
