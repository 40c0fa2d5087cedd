package VelvoLio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The second page, next and previous word, backspace and clearing. */
public class EditAndMoveTest {

    @Test
    public void pagesStepsDeletesAndClears() throws InterruptedException {
        Phone.start();
        DictionaryCanvas canvas = VelvoLio_2.homeScreen;

        // A second c within the key delay would give ç, so the user waits between them.
        Phone.type("ac");
        Thread.sleep(VelvoLio_2.charDelay);
        Phone.type("co");
        Phone.waitFor("account", () -> "account".equals(canvas.headword));
        Phone.waitFor("the first page to overflow", () -> canvas.devam);

        Phone.key(-2);
        assertEquals(1, canvas.sayfasay);
        assertEquals("account", canvas.headword);

        Phone.key(-2);
        assertEquals("air", canvas.headword);
        assertEquals("hava", canvas.definition);

        Phone.key(-1);
        assertEquals("account", canvas.headword);
        assertEquals(0, canvas.sayfasay);

        Phone.key(-1);
        assertEquals("accept", canvas.headword);

        Phone.key(8);
        assertEquals("accep", canvas.query);
        Phone.key(' ');
        assertEquals("accep ", canvas.query);

        // The active direction's key clears the query.
        Phone.key('#');
        assertEquals("_", canvas.query);
    }
}
