package dji.midware.data.manager.P3;

import dji.annotation.TypeMarker;
import dji.midware.interfaces.CommandCallback;
import dji.midware.interfaces.CommandStarter;
import dji.midware.interfaces.PushDataSource;

@TypeMarker
public abstract class AbstractPushData extends DataBase implements CommandStarter, PushDataSource {
    @Override
    public void start(CommandCallback callback) {
        doStart(callback, true);
    }
}
