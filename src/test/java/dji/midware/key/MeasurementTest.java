/*
 * Checks that Measurement equality and hash code depend on the name alone, not on scale or value,
 * that a Measurement never equals a String, and that a null name is refused with a
 * RuntimeException.
 */
package dji.midware.key;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {

    @Test
    public void equalByNameAndNullNameRefused() {
        Measurement height = measurement("height", 1);
        Measurement sameName = measurement("height", 2);

        assertEquals(height, sameName);
        assertEquals(height.hashCode(), sameName.hashCode());
        assertNotEquals(height, measurement("speed", 1));
        assertNotEquals(height, "height");
        assertThrows(RuntimeException.class, () -> measurement(null, 1));
    }

    /**
     * Builds an anonymous Measurement with its own stored value and a fixed scale, so two
     * instances differ only in the name and scale given here.
     */
    private static Measurement measurement(String name, final double scale) {
        return new Measurement(name) {
            private double value;

            public void setValue(double value) {
                this.value = value;
            }

            public double getValue() {
                return this.value;
            }

            public double getScale() {
                return scale;
            }
        };
    }
}
