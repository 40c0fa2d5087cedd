package VelvoLio;

import static org.junit.Assert.fail;

import java.util.Enumeration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.device.ui.CommandUI;

/**
 * Test helper of both parts, compiled with each part's own VelvoLio_2 and SplashCanvas: starts the
 * MIDlet in MicroEmulator without a window and hands it keys, taps and commands the way the
 * emulator delivers them.
 */
class Phone {

    /** Starts the MIDlet and waits for the screen that follows the splash. */
    static void start() {
        org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "VelvoLio.VelvoLio_2"});
        waitFor("the splash", () -> current() instanceof SplashCanvas);
        waitFor("the screen after it", () -> current() != null && !(current() instanceof SplashCanvas));
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static Displayable current() {
        return VelvoLio_2.instance == null ? null : Display.getDisplay(VelvoLio_2.instance).getCurrent();
    }

    /**
     * Waits until the emulator's event thread has handled everything queued before, and what
     * that queued in turn (a screen change is queued too).
     */
    static void settle() {
        for (int round = 0; round < 2 && VelvoLio_2.instance != null; round++) {
            final CountDownLatch done = new CountDownLatch(1);
            Display.getDisplay(VelvoLio_2.instance).callSerially(done::countDown);
            try {
                done.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static void key(int keyCode) {
        display().keyPressed(keyCode);
        display().keyReleased(keyCode);
        settle();
    }

    static void type(String text) {
        for (char c : text.toCharArray()) {
            key(c);
        }
    }

    static void tap(int x, int y) {
        display().pointerPressed(x, y);
        display().pointerReleased(x, y);
        settle();
    }

    /** Fires the current screen's command with this label. */
    static void press(String label) {
        for (Enumeration e = display().getCurrentUI().getCommandsUI().elements(); e.hasMoreElements();) {
            Command c = ((CommandUI) e.nextElement()).getCommand();
            if (c.getLabel().equals(label)) {
                display().commandAction(c, current());
                settle();
                return;
            }
        }
        fail("no command " + label + " on " + current());
    }

    /** Picks an item of the current implicit list. */
    static void select(int index) {
        List list = (List) current();
        list.setSelectedIndex(index, true);
        display().commandAction(List.SELECT_COMMAND, list);
        settle();
    }

    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
