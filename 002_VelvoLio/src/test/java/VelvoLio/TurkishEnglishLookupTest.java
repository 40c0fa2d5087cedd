package VelvoLio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** t>e lookup, with Turkish first letters from a key pressed twice. */
public class TurkishEnglishLookupTest {

    @Test
    public void turkishFirstLettersOpenTheirOwnFiles() {
        Phone.start();
        DictionaryCanvas canvas = VelvoLio_2.homeScreen;

        Phone.key('*');
        Phone.type("ccay");
        Phone.waitFor("çay", () -> "çay".equals(canvas.headword));
        assertEquals("tea", canvas.definition);
        assertEquals("çiçek", canvas.hint1);

        // '*' again clears the query; i twice gives ı.
        Phone.key('*');
        Phone.type("iislak");
        Phone.waitFor("ıslak", () -> "ıslak".equals(canvas.headword));
        assertEquals("wet", canvas.definition);

        Phone.key('*');
        Phone.type("kitap");
        Phone.waitFor("kitap", () -> "kitap".equals(canvas.headword));
        assertEquals("book", canvas.definition);
    }
}
