/*
 * Drives the English to Turkish form through the emulated phone and checks what each lookup shows.
 * A lookup puts a word in the form's search field and fires its translate command. A hit leaves
 * the meaning in the status text and opens a list of the found entry and the headwords after it,
 * and picking a row looks that row up again. Row 0 returns to the form. A miss stays on the form
 * with a not-found message.
 */
package VelvoLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import javax.microedition.lcdui.List;

import org.junit.Test;

/** English > Turkish lookup. */
public class EnglishTurkishTest {

    static EnglishTurkishForm form;

    /**
     * searchField is static, so setting it needs no form instance. The press acts on whichever
     * screen is current, so the form must be showing first.
     */
    static void lookUp(String word) {
        EnglishTurkishForm.searchField.setString(word);
        Phone.press("Çevir");
    }

    /**
     * Checks the exact count and order, so an extra or missing padding row fails the test.
     */
    static void assertList(String... items) {
        List list = (List) Phone.current();
        assertEquals("Seçenekler", list.getTitle());
        assertEquals(items.length, list.size());
        for (int i = 0; i < items.length; i++) {
            assertEquals(items[i], list.getString(i));
        }
    }

    @Test
    public void wordsAreFoundShortenedSuggestedOrRefused() {
        Phone.start();
        // Read only after Phone.start returns, once the screen after the splash is up and the form
        // exists.
        form = VelvoLio_2.englishTurkishForm;

        lookUp("Bread");
        assertEquals("bread=\nekmek", form.status.getText());
        // The list always has six rows: here the hit plus two following headwords, then three
        // "Boş" fillers.
        assertList("bread=ekmek", "brother", "build", "Boş", "Boş", "Boş");
        // Picking brother shifts the window forward, so only build follows it and four "Boş" rows
        // fill the rest.
        Phone.select(1);
        assertEquals("brother=\nerkek kardeş", form.status.getText());
        assertList("brother=erkek kardeş", "build", "Boş", "Boş", "Boş", "Boş");
        Phone.select(0);
        assertEquals(form, Phone.current());

        // "jumping" is shortened until "jump" is found.
        lookUp("jumping");
        // Status text is headword, "=", a newline, then the meanings joined by ", ".
        assertEquals("jump=\nzıplamak, atlamak", form.status.getText());
        Phone.select(0);

        lookUp("took");
        assertEquals("took=\ntake 'in geçmiş hali", form.status.getText());
        Phone.select(0);

        // A word in a table of the first commit.
        lookUp("water");
        // Only the list title and a non-empty status are checked, so this entry's meaning is not
        // pinned down.
        assertEquals("Seçenekler", Phone.current().getTitle());
        Phone.select(0);
        assertNotEquals("", form.status.getText());

        lookUp("bxq");
        assertEquals(form, Phone.current());
        assertEquals("bxq=\nSözcük bulunamadı.", form.status.getText());

        lookUp("");
        assertEquals("Lütfen sözcüğü yazınız !", form.status.getText());
    }
}
