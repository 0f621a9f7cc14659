package dji.midware.interfaces;

/**
 * Data the device pushes on its own.
 */
public interface PushDataSource {

    boolean isGetted();
}
