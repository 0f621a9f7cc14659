/*
 * Checks that BaseComponent2 ties EventBus registration to start and stop. A component with a
 * @Subscribe method is registered before onStart runs and stays registered through onStop. A
 * component without one is never registered.
 */
package dji.fr.base;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class BaseComponent2Test {

    public static class Quiet extends BaseComponent2 {
        final List<Object> seen = new ArrayList<>();

        Quiet() {
            super(null);
        }

        protected void onStart() {
            // Records whether the bus already holds this component when onStart runs, which pins
            // down the order of steps inside start.
            seen.add("start registered=" + EventBus.getDefault().isRegistered(this));
        }

        protected void onStop() {
            seen.add("stop registered=" + EventBus.getDefault().isRegistered(this));
        }
    }

    public static class Listening extends Quiet {
        @Subscribe
        public void onEvent(Integer event) {
            seen.add(event);
        }
    }

    @Test
    public void startRegistersBeforeOnStartAndStopUnregistersAfterOnStop() {
        Listening component = new Listening();
        component.start();
        EventBus.getDefault().post(1);
        component.stop();
        // 2 is not delivered because stop has already unregistered the component.
        EventBus.getDefault().post(2);

        assertEquals(Arrays.asList("start registered=true", 1, "stop registered=true"), component.seen);
        assertFalse(EventBus.getDefault().isRegistered(component));
    }

    @Test
    public void aComponentWithNoSubscriberMethodStartsAndStops() {
        Quiet component = new Quiet();
        component.start();
        // start must skip registration here, because EventBus rejects a subscriber class that has
        // no @Subscribe method.
        component.stop();

        assertEquals(Arrays.asList("start registered=false", "stop registered=false"), component.seen);
    }
}
