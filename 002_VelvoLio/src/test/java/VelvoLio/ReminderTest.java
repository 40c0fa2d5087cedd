/*
 * Checks the reminder shown while the MIDlet is unlicensed, and that the "_" command leaves the
 * canvas showing. Each lookup of a word with a new first letter switches to another dictionary
 * file. The fourth switch brings up the "Uyarı" alert, which then returns to the canvas on its
 * own.
 */
package VelvoLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

/** The reminder while unlicensed, and the "_" command. */
public class ReminderTest {

    @Test
    public void fourthFileSwitchShowsTheReminderAndUnderscoreKeepsTheCanvas() {
        Phone.start();
        DictionaryCanvas canvas = VelvoLio_2.homeScreen;
        // The words start with four different letters, so each lookup opens a new file.
        String[] words = {"able", "bed", "cup", "dry"};
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            // '#' clears the query first, so each typed word starts from empty.
            Phone.key('#');
            Phone.type(word);
            Phone.waitFor(word, () -> word.equals(canvas.headword));
            // The reminder must not appear before the fourth switch, so the canvas stays current
            // for the first three words.
            if (i < 3) {
                assertEquals(canvas, Phone.current());
            }
        }
        Phone.waitFor("the reminder", () -> Phone.current() instanceof Alert);
        assertEquals("Uyarı", Phone.current().getTitle());
        // The alert times out by itself, with no key pressed.
        Phone.waitFor("the canvas again", () -> Phone.current() == canvas);

        // On a handset "_" puts the MIDlet in the background; MicroEmulator keeps the screen.
        Phone.press("_");
        assertEquals(canvas, Phone.current());
        assertTrue(VelvoLio_2.instance != null);
    }
}
