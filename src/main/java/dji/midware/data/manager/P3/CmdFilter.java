package dji.midware.data.manager.P3;

import dji.midware.natives.GroudStation;

/**
 * Swaps one pack read by a local parser for a set one. Once set, a rule is armed by a pack of its
 * trigger command, and the next pack of its target command is then replaced by the rule's pack,
 * given the replaced pack's seq. No rule is set at first, so nothing triggers or matches.
 */
public class CmdFilter {
    private static final CmdFilter INSTANCE = new CmdFilter();
    /**
     * Each method reads the rule once into a local, so a concurrent setRule cannot mix two rules
     * within one call.
     */
    private volatile Rule rule;
    private volatile boolean active;

    public static CmdFilter getInstance() {
        return INSTANCE;
    }

    public void setRule(int triggerCmdSet, int triggerCmdId, int cmdSet, int cmdId, byte[] replacement) {
        // The replacement array is kept, not copied, so changing it later changes future
        // replacements.
        this.rule = new Rule(triggerCmdSet, triggerCmdId, cmdSet, cmdId, replacement);
    }

    public boolean matches(byte[] data) {
        Rule rule = this.rule;
        // Matching needs both an active filter and a rule, while triggering needs only a rule.
        return this.active && rule != null && isCmd(data, rule.cmdSet, rule.cmdId);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public byte[] process(byte[] data, short seq) {
        Rule rule = this.rule;
        if (rule == null) {
            return data;
        }
        // The replacement is cloned so that the stored copy keeps its own seq and CRC for the next
        // use.
        byte[] result = rule.replacement.clone();
        // The seq goes little-endian into bytes 6 and 7; for example, seq 0x1234 gives 0x34 and
        // then 0x12.
        result[6] = (byte) seq;
        result[7] = (byte) (seq >> 8);
        // The CRC covers all but the last two bytes, so it must be computed after the seq is
        // written; it is stored low byte first.
        int crc = GroudStation.native_getCrc16(result, result.length - 2);
        result[result.length - 2] = (byte) crc;
        result[result.length - 1] = (byte) (crc >> 8);
        return result;
    }

    public boolean isTrigger(byte[] data) {
        Rule rule = this.rule;
        return rule != null && isCmd(data, rule.triggerCmdSet, rule.triggerCmdId);
    }

    private static boolean isCmd(byte[] data, int cmdSet, int cmdId) {
        // The set is byte 9 and the id is byte 10, both compared unsigned.
        return (data[9] & 0xFF) == cmdSet && (data[10] & 0xFF) == cmdId;
    }

    private static class Rule {
        final int triggerCmdSet;
        final int triggerCmdId;
        final int cmdSet;
        final int cmdId;
        final byte[] replacement;

        Rule(int triggerCmdSet, int triggerCmdId, int cmdSet, int cmdId, byte[] replacement) {
            this.triggerCmdSet = triggerCmdSet;
            this.triggerCmdId = triggerCmdId;
            this.cmdSet = cmdSet;
            this.cmdId = cmdId;
            this.replacement = replacement;
        }
    }
}
