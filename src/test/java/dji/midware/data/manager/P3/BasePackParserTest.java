/*
 * Feeds byte streams to a BasePackParser whose handlePack only collects packs, checking how it
 * finds, validates and decodes frames. Packs.pack builds the frames, and Packs.feed waits for the
 * parser's consumer thread to drain its queue before any assertion runs.
 */
package dji.midware.data.manager.P3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dji.midware.data.config.P3.CmdSet;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.packet.core.DataPack;
import dji.midware.natives.GroudStation;

import static dji.midware.data.manager.P3.Packs.feed;
import static dji.midware.data.manager.P3.Packs.pack;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class BasePackParserTest {
    /**
     * Copy-on-write list, because handlePack adds from the parser's consumer thread while the test
     * thread reads.
     */
    private final List<DataPack> packs = new CopyOnWriteArrayList<>();
    private final BasePackParser parser = new BasePackParser() {
        protected void handlePack(DataPack dataPack) {
            BasePackParserTest.this.packs.add(dataPack);
        }
    };

    @Test
    public void packsAreFoundAcrossAnyChunkingPastJunk() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The leading junk holds 0x55, the same first byte the hand-built short pack below uses,
        // so the parser has to reject a false start and find the real frame after it.
        stream.writeBytes(new byte[]{1, 2, 0x55, 3});
        stream.writeBytes(pack(DeviceType.OSD, CmdSet.OSD.value(), 2, 0, 0x1234, 80, 1));
        stream.writeBytes(pack(DeviceType.RC, 0x30, 0x41, 1, 7));
        byte[] bytes = stream.toByteArray();
        // Chunk sizes of 1, 5 and the whole stream must all yield the same two packs, so parser
        // state carries across receiveBytes calls.
        for (int size : new int[]{1, 5, bytes.length}) {
            this.packs.clear();
            for (int from = 0; from < bytes.length; from += size) {
                feed(this.parser, Arrays.copyOfRange(bytes, from, Math.min(from + size, bytes.length)));
            }

            assertEquals(2, this.packs.size());
            DataPack first = this.packs.get(0);
            assertEquals(DeviceType.OSD.value(), first.senderType);
            assertEquals(DeviceType.APP.value(), first.receiverType);
            // receiverType APP and receiverId 3 come from Packs.pack, which fixes them for every
            // frame.
            assertEquals(3, first.receiverId);
            assertEquals(0x1234, first.seq);
            assertEquals(0, first.cmdType);
            assertSame(CmdSet.OSD, first.cmdSet);
            assertEquals(2, first.cmdId);
            assertArrayEquals(new byte[]{80, 1}, first.data);
            DataPack second = this.packs.get(1);
            assertEquals(1, second.cmdType);
            // 0x30 maps to no CmdSet, so cmdSet stays null while the raw cmdSetId is kept.
            assertEquals(null, second.cmdSet);
            assertEquals(0x30, second.cmdSetId);
            assertEquals(0x41, second.cmdId);
            assertEquals(0, second.data.length);
        }
    }

    @Test
    public void badCrcsAndShortPacksAreSkipped() {
        byte[] badCrc8 = pack(DeviceType.OSD, CmdSet.OSD.value(), 2, 0, 1, 9);
        // Index 3 is where the header check byte sits: shortPack below stores its CRC8 over its
        // first three bytes there, so flipping a bit at that index must fail the header check.
        badCrc8[3] ^= 1;
        byte[] badCrc16 = pack(DeviceType.OSD, CmdSet.OSD.value(), 2, 0, 2, 9);
        // Flipping the last byte must also get the frame dropped.
        badCrc16[badCrc16.length - 1] ^= 1;
        // A five-byte frame whose header check byte is valid must still be skipped as too short.
        byte[] shortPack = {0x55, 5, 0, 0, 0};
        shortPack[3] = (byte) GroudStation.native_getCrc8(shortPack, 3);
        byte[] good = pack(DeviceType.OSD, CmdSet.OSD.value(), 2, 0, 4, 9);

        feed(this.parser, badCrc8, badCrc16, shortPack, good);

        // Only the good frame, marked by seq 4, is handed on, and it still parses correctly after
        // the three rejected ones.
        assertEquals(1, this.packs.size());
        assertEquals(4, this.packs.get(0).seq);
    }
}
