/*
 * Gives the chunks passed to put() to the listener one at a time, in arrival order, on a daemon
 * thread started by the constructor. put() can be called from any thread and never blocks. size()
 * counts each chunk from put() until the listener returns.
 */
package dji.midware.util;

import dji.midware.data.model.common.ByteObject;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands the chunks put here, in order, to its listener on one consumer thread of its own.
 */
public class BufferQueue {
    private final LinkedBlockingQueue<ByteObject> queue = new LinkedBlockingQueue<>();
    /**
     * Incremented before the add, so a chunk already queued is always counted. It is decremented
     * in the finally block, even when the listener throws.
     */
    private final AtomicInteger pending = new AtomicInteger();
    private final Listener listener;

    public BufferQueue(Listener listener, String name) {
        this.listener = listener;
        Thread consumer = new Thread(new Runnable() {
            public void run() {
                consume();
            }
        }, name);
        // As a daemon, the consumer thread does not keep the process alive.
        consumer.setDaemon(true);
        consumer.start();
    }

    /**
     * Chunks put and not yet handled, the one being handled included.
     */
    public int size() {
        return this.pending.get();
    }

    public void put(ByteObject obj) {
        this.pending.incrementAndGet();
        this.queue.add(obj);
    }

    private void consume() {
        while (true) {
            ByteObject obj;
            try {
                obj = this.queue.take();
            } catch (InterruptedException e) {
                // An interrupt ends the consumer for good; chunks put after that stay queued and
                // pending keeps growing.
                return;
            }
            try {
                // The whole byte array is handed over. An exception from the listener still
                // decrements pending, then leaves the loop and ends the thread.
                this.listener.handleData(obj.getBytes(), 0, obj.getBytes().length);
            } finally {
                this.pending.decrementAndGet();
            }
        }
    }

    public interface Listener {
        void handleData(byte[] data, int from, int length);
    }
}
