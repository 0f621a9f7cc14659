package dji.midware.interfaces;

public interface PushDataSource {
}
