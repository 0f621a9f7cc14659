package dji.logic.album.manager.litchis;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import dji.annotation.TypeMarker;
import dji.log.DJILog;
import dji.logic.album.manager.AlbumFileFetcher.PullCallback;
import dji.logic.album.manager.AlbumManager;
import dji.logic.album.model.DJIAlbumPullErrorType;
import dji.midware.StringDecoder;
import dji.midware.data.manager.session.SessionHolder;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.model.litchis.PullEvent;
import dji.midware.util.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * AbstractLitchisPoller指的是[有节奏的查询器]
 */
@TypeMarker
public abstract class AbstractLitchisPoller<E> {
    /** TAG */
    protected static final String TAG = StringDecoder.decode("");
    /** TAG */
    protected static final String SIMPLE_NAME = AbstractLitchisPoller.class
            .getSimpleName();
    /** 唯一Tag */
    protected final String name = getClass().getSimpleName();
    /** timer */
    protected java.util.Timer pollTimer;
    /** timer scheduled tick times */
    protected final AtomicInteger tickCount = new AtomicInteger();
    /** retryTimes(查询重试次数) */
    protected volatile int retryCount = 0;
    /** 闹钟时间间隔(默认1秒) */
    protected int pollIntervalMs = 1 * 1000;
    /** 是否在查询中 */
    protected volatile boolean polling = false;
    /** 是否在接收事件 **/
    protected volatile boolean listening = false;
    /** 是否被置为pause状态 */
    protected boolean paused = false;
    /** 待查询的item总量(下载模式下看成"待下载量") */
    protected int pendingCount = 0;
    /** 查询(或下载)完成的item总量 */
    protected int doneCount = 0;
    /** 下载进度 */
    protected volatile int progress = 0;
    /** 开始查询时间(或开始下载时间) */
    protected long startTime = 0;
    protected int lastCount = 0;
    /** 相册管理器 */
    protected AlbumManager albumManager;
    /** 业务回调   */
    protected PullCallback<E> callback;
    /** 索引 */
    protected int index = -1;
    /** 设备类型 */
    protected DeviceType deviceType = DeviceType.CAMERA;
    /** 消息(无) */
    protected final int MSG_NONE = 0;
    /** 消息(启动查询) */
    protected final int MSG_START = 1;
    /** 消息(停止/完成消息) */
    protected final int MSG_STOP = 2;
    /** 消息(刷新UI消息) */
    protected final int MSG_REFRESH = 3;
    /** 消息(定时器触发消息) */
    protected final int MSG_TICK = 4;
    /** 消息(错误消息) */
    protected final int MSG_ERROR = 5;
    /** 进度回调消息 */
    protected static final int MSG_PROGRESS = 6;
    /** 完成消息 */
    protected static final int MSG_COMPLETE = 7;
    /** 重启查询 */
    protected final int MSG_RESTART = 8;
    /** 重启在子线程的消息 */
    protected static final int MSG_RETRY = 9;
    /** event worker thread */
    private HandlerThread workerThread;
    /* event worker handler */
    protected Handler workerHandler;
    /** UI消息队列(主线程) */
    protected Handler uiHandler = new Handler(Looper.getMainLooper(),
            new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    switch (msg.what) {
                        case MSG_START:
                            listening = true;
                            setPaused(false);
                            onStart();
                            break;
                        case MSG_STOP:
                            listening = false;
                            setPaused(true);
                            onStop();
                            break;
                        case MSG_REFRESH:
                            uiHandler.removeMessages(MSG_TICK);
                            tickCount.set(0);
                            onRefresh();
                            break;
                        case MSG_TICK:
                            listening = false;
                            setPaused(true);
                            uiHandler.sendEmptyMessage(MSG_RESTART);
                            break;
                        case MSG_RESTART:
                            setPaused(true);
                            onError();
                            break;
                        case MSG_ERROR:
                            setPaused(true);
                            break;
                        case MSG_PROGRESS:
                            DJILog.logWriteD(SIMPLE_NAME,
                                    "receiver MSG_PROGRESS, index: " + index + ", percent: " + msg.arg1,
                                    TAG);
                            if (callback != null) {
                                callback.onProgress(msg.arg1, 102400);
                            }
                            break;
                        case MSG_COMPLETE:
                            DJILog.logWriteD(SIMPLE_NAME,
                                    "receiver MSG_COMPLETE, index: " + index + ", errorCode: " + msg.obj,
                                    TAG);
                            DJIAlbumPullErrorType err = msg.obj instanceof DJIAlbumPullErrorType ? (DJIAlbumPullErrorType) msg.obj : null;
                            if (err == null) {
                                if (callback != null) {
                                    callback.onSuccess((E) msg.obj);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onFailure(err);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });

    /**
     * 正在接收事件时, 记录日志并发送消息
     *
     * @param pullEvent
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent3BackgroundThread(PullEvent pullEvent) {
        if (!listening) {
            return;
        }
        DJILog.logWriteD(SIMPLE_NAME,
                StringDecoder.decode("")
                        + pullEvent.getInfo().value
                        + StringDecoder.decode("")
                        + SessionHolder.sessionId(), TAG);
        uiHandler.sendMessage(uiHandler.obtainMessage(MSG_COMPLETE,
                DJIAlbumPullErrorType.INTERRUPTED));
    }

    protected void onPause() {
    }

    protected void onResume() {
    }

    protected void pauseState() {
        polling = false;
        onStart();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType dType) {
        if (dType != null) {
            deviceType = dType;
        }
    }

    public abstract void start();

    public abstract void setPaused(boolean paused);

    public abstract void stop();

    protected abstract void onStart();

    protected abstract void onStop();

    protected abstract void onRefresh();

    protected abstract void onError();

    public void requestRefresh() {
        uiHandler.sendEmptyMessage(MSG_REFRESH);
    }

    /**
     * 启动定时器(周期1秒)
     */
    protected void startTimer() {
        synchronized (this) {
            resetTicks();
            if (pollTimer != null) {
                pollTimer.cancel();
                pollTimer = null;
            }
            pollTimer = new Timer(StringDecoder.decode(""));
            pollTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (tickCount.incrementAndGet() > 1000 / pollIntervalMs) {
                        DJILog.logWriteD(SIMPLE_NAME,
                                "schedule MSG_TICK, tickCount: " + tickCount,
                                TAG);
                        uiHandler.removeMessages(MSG_TICK);
                        uiHandler.sendEmptyMessage(MSG_TICK);
                    }
                }
            }, 1 * 1000, 1 * 1000);
        }
    }

    protected void stopTimer() {
        synchronized (this) {
            listening = false;
            uiHandler.removeMessages(MSG_TICK);
            if (pollTimer != null) {
                pollTimer.cancel();
                pollTimer = null;
            }
        }
    }

    /**
     * 注销事件并退出工作线程
     */
    protected void release() {
        EventBusHelper.unregister(this);
        workerThread.quit();
    }

    protected void resetTicks() {
        tickCount.set(0);
        scheduleTimeout();
    }

    protected void scheduleTimeout() {
        uiHandler.removeMessages(MSG_TICK);
        uiHandler.sendEmptyMessageDelayed(MSG_TICK, pollIntervalMs);
    }

    protected void resetRetry() {
        uiHandler.removeMessages(MSG_TICK);
        tickCount.set(0);
    }

    protected void resetState() {
        uiHandler.removeMessages(MSG_RESTART);
        retryCount = 0;
    }

    public AbstractLitchisPoller() {
        initWorker();
        albumManager = AlbumManager.getInstance();
        EventBusHelper.register(this);
    }

    private void initWorker() {
        workerThread = new HandlerThread(StringDecoder.decode(""));
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }
}
