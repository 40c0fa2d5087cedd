/*
 * Starts the dictionary MIDlet: the constructor builds every screen once and stores them in static
 * fields so the screens can switch between each other, startApp shows the splash, and quitApp ends
 * the MIDlet.
 */
package VelvoLio;

import javax.microedition.midlet.MIDlet;

public class VelvoLio_2 extends MIDlet
{
    String disclaimer = "ICERIGIN ALINMASI HALINDE HAKKIMI HELAL ETMIYORUM";
    static SplashCanvas splashCanvas;
    static EnglishTurkishForm englishTurkishForm;
    static DictionaryForm turkishEnglishForm;
    static MenuList menuList;
    static VelvoLio_2 instance;

    public VelvoLio_2()
    {
        // Set before any screen is built; the screens later pass it to Display.getDisplay.
        instance = this;

        splashCanvas = new SplashCanvas();
        englishTurkishForm = new EnglishTurkishForm();
        turkishEnglishForm = new DictionaryForm();
        menuList = new MenuList();
    }

    public void startApp()
    {
        // Runs again on each resume, showing the splash canvas each time.
        javax.microedition.lcdui.Display.getDisplay(this).setCurrent(splashCanvas);
    }

    public void pauseApp()
    {}

    public void destroyApp(boolean unconditional)
    {}

    public static void quitApp()
    {
        instance.destroyApp(true);
        instance.notifyDestroyed();
        instance = null;
    }
}
