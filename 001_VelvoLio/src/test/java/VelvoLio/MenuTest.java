package VelvoLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The splash, then the English > Turkish form; the menu. */
public class MenuTest {

    @Test
    public void splashThenFormAndTheMenuLeadsEverywhere() {
        Phone.start();
        assertEquals("English > Turkish", Phone.current().getTitle());
        MenuList menu = VelvoLio_2.menuList;

        Phone.press("Menü");
        assertEquals(menu, Phone.current());
        Phone.select(0);
        assertEquals(VelvoLio_2.turkishEnglishForm, Phone.current());
        assertEquals("Turkish > English", Phone.current().getTitle());

        Phone.press("Menü");
        Phone.select(1);
        assertEquals(VelvoLio_2.englishTurkishForm, Phone.current());

        Phone.press("Menü");
        Phone.select(2);
        assertEquals("Hakkında", Phone.current().getTitle());
        Phone.press("Geri");
        assertEquals(menu, Phone.current());

        // The menu's own Geri shows the splash, which goes on to the English > Turkish form.
        Phone.press("Geri");
        Phone.waitFor("the form", () -> Phone.current() == VelvoLio_2.englishTurkishForm);

        Phone.press("Menü");
        Phone.select(3);
        assertNull(VelvoLio_2.instance);
    }
}
