/*
 * Walks each menu entry and checks what it does. Settings refuses a key delay that is too short or
 * empty, and stores accepted values in record 1 of store "CSP", where syncSettings reads them
 * back. About, License and Buy each return to the menu. A wrong license password leaves the
 * licensed state unchanged, and the entry at row 0 ends the MIDlet.
 */
package VelvoLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** The menu's Settings, About, License, Buy and Exit. */
public class MenuTest {

    static String title() {
        return Phone.current().getTitle();
    }

    /**
     * Pressing OK dismisses the alert, so the next assertion sees the screen the alert was shown
     * over.
     */
    static void expectWarning(String text) {
        assertEquals(text, ((Alert) Phone.current()).getString());
        Phone.press("OK");
    }

    @Test
    public void settingsAboutLicenseBuyAndExit() throws Exception {
        Phone.start();
        Phone.press("Menu");
        MenuScreen menu = VelvoLio_2.menu;
        assertEquals(menu, Phone.current());
        // Five entries, with Buy last at index 4. The rows used below are 0 Exit, 1 Settings, 2
        // About, 3 License and 4 Buy.
        assertEquals(5, menu.size());
        assertEquals("Buy", menu.getString(4));

        Phone.select(1);
        assertEquals("Settings", title());
        String tooShort = "Girilen değer 100 milisaniye 'den büyük olmalıdır !";
        // 100 and an empty field both give the same warning and leave Settings showing, so 100 is
        // not accepted as a delay.
        menu.tf_delay.setString("100");
        Phone.press("Ok");
        expectWarning(tooShort);
        menu.tf_delay.setString("");
        Phone.press("Ok");
        expectWarning(tooShort);
        assertEquals("Settings", title());
        menu.tf_delay.setString("450");
        menu.cg2.setSelectedIndex(2, true);
        menu.cg3.setSelectedIndex(0, true);
        Phone.press("Ok");
        // Record 1 holds an int, a UTF string, the delay as an int, then a font code string. The
        // first two fields are skipped here.
        RecordStore store = RecordStore.openRecordStore("CSP", false);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
        store.closeRecordStore();
        in.readInt();
        in.readUTF();
        assertEquals(450, in.readInt());
        // With font choices 2 and 0, the stored code is "75" instead of the default "65".
        assertEquals("75", in.readUTF());
        // Read back as at the next start.
        VelvoLio_2.charDelay = 0;
        VelvoLio_2.flag1 = true;
        // Clearing charDelay and setting flag1 before syncSettings makes it load the stored
        // record, as at the next start, so 450 and search font 2 come from the store.
        VelvoLio_2.syncSettings();
        assertEquals(450, VelvoLio_2.charDelay);
        assertEquals(2, VelvoLio_2.search_font);
        Phone.press("Cancel");
        assertEquals(menu, Phone.current());

        Phone.select(2);
        assertEquals("About", title());
        Phone.press("Back");

        Phone.select(3);
        assertEquals("License", title());
        assertTrue(((Form) Phone.current()).size() > 3);
        menu.tf_name.setString("Ayşe Kaya");
        // A wrong password gives a warning and leaves licensed at 0.
        menu.tf_password.setString("0");
        Phone.press("Ok");
        expectWarning("Invalid Password !");
        assertEquals(0, VelvoLio_2.licensed);
        Phone.press("Back");

        Phone.select(4);
        assertEquals("Buy", title());
        Phone.press("Back");
        assertEquals(menu, Phone.current());

        Phone.select(0);
        // Exit sets instance to null, which Phone.current reports as no screen.
        assertNull(VelvoLio_2.instance);
    }
}
