package VelvoLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;

import org.junit.Test;

/** The on-screen keypad and the "Word" form. */
public class TouchTest {

    static DictionaryCanvas canvas;

    /** Taps the keypad box in column col (from the left) and row (from the bottom), from 0. */
    static void box(int col, int row) {
        Phone.tap(col * canvas.box_x + canvas.box_xh, canvas.getHeight() - row * canvas.box_y - canvas.box_yh);
    }

    @Test
    public void keypadTapsTypeMoveAndSwitchAndTheWordFormLooksUp() throws InterruptedException {
        Phone.start();
        canvas = VelvoLio_2.homeScreen;

        Phone.tap(canvas.getWidth() / 2, canvas.getHeight() / 2);
        assertTrue(canvas.touch);
        assertTrue("portrait keypad", canvas.getWidth() <= 410 || canvas.getWidth() <= canvas.getHeight());

        // ghi, abc, tuv, then def twice.
        box(0, 2);
        box(1, 3);
        box(1, 1);
        box(2, 3);
        box(2, 3);
        assertEquals("gate", canvas.query);
        Phone.waitFor("gate", () -> "gate".equals(canvas.headword));
        assertEquals("kapı", canvas.definition);

        box(3, 2); // next
        assertEquals("gift", canvas.headword);
        assertEquals("hediye", canvas.definition);

        // A tap on the top bar opens the "Word" form. Its Ok looks the text up, right after a
        // lookup in another file.
        Phone.tap(canvas.getWidth() / 2, 2);
        assertEquals("Word", ((Form) Phone.current()).getTitle());
        canvas.wordInput.setString("Cake");
        Phone.press("Ok");
        assertEquals(canvas, Phone.current());
        Phone.waitFor("cake", () -> "cake".equals(canvas.headword));
        assertEquals("kek, pasta", canvas.definition);

        box(0, 3); // backspace
        assertEquals("cak", canvas.query);

        box(2, 0); // e>t, already active: clears
        assertEquals("_", canvas.query);
        box(0, 0); // t>e
        assertEquals("2", canvas.filenum);
        box(2, 0); // e>t
        assertEquals("1", canvas.filenum);

        // The Word form after a switch of direction.
        Phone.tap(canvas.getWidth() / 2, 2);
        canvas.wordInput.setString("bag");
        Phone.press("Ok");
        Phone.waitFor("bag", () -> "bag".equals(canvas.headword));
        assertEquals("çanta", canvas.definition);

        // An empty field searches nothing.
        Phone.tap(canvas.getWidth() / 2, 2);
        canvas.wordInput.setString("");
        Phone.press("Ok");
        assertEquals("_", canvas.query);

        // Multi-tap: another box between two quick taps on abc ends the run, so the second one
        // adds an a. Here mno, a wait past the key delay, abc, backspace, abc.
        box(2, 2);
        Thread.sleep(VelvoLio_2.charDelay + 100);
        box(1, 3);
        box(0, 3);
        box(1, 3);
        assertEquals("ma", canvas.query);
        // From an empty query: abc, backspace, abc, and later taps still type.
        box(2, 0);
        box(1, 3);
        box(0, 3);
        box(1, 3);
        assertEquals("a", canvas.query);
        box(2, 3);
        assertEquals("ad", canvas.query);
    }
}
