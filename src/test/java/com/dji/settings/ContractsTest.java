/*
 * Checks four key constants against the empty string. It also checks that ProtoDescriptor and
 * QrStateListener can be implemented by an anonymous class and by a method reference.
 */
package com.dji.settings;

import com.dji.proto.ProtoDescriptor;
import com.dji.scan.qr.QrStateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dji.fr.command.FlightRecordControl;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {

    @Test
    public void keysStayHiddenAndContractsCanBeImplemented() {
        for (String key : new String[]{SettingsKeys.keyB, SettingsKeys.ConfigKeys.keyL, MediaKeys.keyK, FlightRecordControl.dataKey}) {
            assertEquals("", key);
        }

        // An anonymous class that supplies both methods is enough to implement ProtoDescriptor.
        ProtoDescriptor descriptor = new ProtoDescriptor() {
            public String getProtoPackage() {
                return "record";
            }

            public String getProtoName() {
                return "Status";
            }
        };
        List<Integer> states = new ArrayList<>();
        // states::add fits, so QrStateListener has one abstract method, whose argument the list
        // can take as an Integer.
        QrStateListener listener = states::add;
        listener.onStateChanged(3);

        // The package and name joined by a dot give record.Status.
        assertEquals("record.Status", descriptor.getProtoPackage() + "." + descriptor.getProtoName());
        assertEquals(Arrays.asList(3), states);
    }
}
