package VelvoLio;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Splash screen shown for about a second, then replaced by the English-to-Turkish form.
 */
public class SplashCanvas extends Canvas
{
    int state = 0;
    int tickLimit = 1;
    int tick = 0;

    static int r, g, b;

    Image splashImage, footerImage;


    public SplashCanvas()
    {
        try
        {
            // If loading fails, the error is ignored and the images stay null.
            splashImage = Image.createImage("/VelvoLio/cv.png");
            footerImage = Image.createImage("/VelvoLio/chd.png");
        }
        catch (Exception e_splash)
        {

        }

        // Starts at construction, before startApp. The first run, at delay 0, sets tick to 1, and
        // the run one second later sets state to 1 and ends the timer. state stays 1, so from then
        // on every paint forwards to the form.
        Timer timerSplash = new Timer();

        // every second increment the counter
        TimerTask timerTaskSplashState = new TimerTask()
        {
            public void run()
            {
                if (tick < tickLimit)
                {
                    tick++;
                }
                else
                {
                    state = 1;
                    timerSplash.cancel();
                }
                repaint();
            }
        };
          // Start now and repeat every second
        timerSplash.schedule(timerTaskSplashState, 0, 1 * 1000);
    }

    void init()
    {
    }

    void destroy()
    {
    }

    protected void paint(Graphics g)
    {
        if (state == 0)
        {
            // Draw an app logo
            g.setColor(0,0,0);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(255, 255, 255);
            g.drawImage(splashImage,  (getWidth() / 2) + 3, getHeight() / 3, Graphics.HCENTER | Graphics.VCENTER);

            g.drawImage(footerImage,  (getWidth() / 2), getHeight() - 10, Graphics.HCENTER | Graphics.BOTTOM);
        }
        else
        {
            javax.microedition.lcdui.Display.getDisplay(VelvoLio_2.instance).setCurrent(VelvoLio_2.englishTurkishForm);
        }
    }
}
