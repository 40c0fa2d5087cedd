package VelvoLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Settings from record store "CSP", the splash, then the dictionary canvas. */
public class StartTest {

    @Test
    public void firstStartWritesDefaultsReadBackLaterAndShowsTheCanvas() throws Exception {
        Phone.start();
        assertEquals(VelvoLio_2.homeScreen, Phone.current());
        assertTrue(VelvoLio_2.homeScreen.showHelp);

        RecordStore store = RecordStore.openRecordStore("CSP", false);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
        store.closeRecordStore();
        assertEquals(VelvoLio_2.productCode, in.readInt());
        assertEquals(System.getProperty("microedition.platform"), in.readUTF());
        assertEquals(800, in.readInt());
        assertEquals("65", in.readUTF());
        assertEquals(0, in.readInt());
        assertEquals("", in.readUTF());
        assertEquals(1, in.readInt());

        // The next start reads the stored values instead of the defaults.
        VelvoLio_2.charDelay = 0;
        VelvoLio_2.fontCode = "";
        VelvoLio_2.flag1 = true;
        VelvoLio_2.syncSettings();
        assertEquals(800, VelvoLio_2.charDelay);
        assertEquals(1, VelvoLio_2.search_font);
        assertEquals(0, VelvoLio_2.result_font);

        // A resume, as the phone window's restore gives it, shows the splash again, then the canvas.
        MIDletBridge.getMIDletAccess().pauseApp();
        MIDletBridge.getMIDletAccess().startApp();
        Phone.waitFor("the splash", () -> Phone.current() instanceof SplashCanvas);
        Phone.waitFor("the canvas again", () -> Phone.current() == VelvoLio_2.homeScreen);
    }
}
