package dji.midware.data.manager.P3;

import dji.midware.data.packet.core.DataPack;

/**
 * The parser of the link to the remote controller: every good pack shows the remote controller
 * is sending, so it restarts the remote controller's timeout.
 */
public class LinkPackParser extends BasePackParser {

    @Override
    protected void handlePack(DataPack dataPack) {
        // Any pack that reaches this parser counts; its content is never read.
        resetRcTimeout();
    }
}
