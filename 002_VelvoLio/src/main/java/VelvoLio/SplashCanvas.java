package VelvoLio;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashCanvas extends Canvas{

    int x,y; //canvas'ımızın en ve yüksekliğini tutacağımız değişkenler
    int frameCount = 0;
    Image image, amblem;

    Timer t;
    TimerTask task;
    public SplashCanvas()
    {
       {
          try
          {
        // getting the sprite file from resource, and trying to make Image object from this
        image=Image.createImage("/VelvoLio/cv.png");
        amblem=Image.createImage("/VelvoLio/chd.png");
          }catch(Exception e){}
              
	}
       t = new Timer();
       task = new TimerTask(){
           public void run(){
           //Her çalışmada önceki değeri de takip ediyoruz.
           if(frameCount>0) {frameCount++;}
           else{                             
           Display.getDisplay(VelvoLio_2.instance).setCurrent(VelvoLio_2.homeScreen);
           }
         
           }
           };

           // First run after two seconds: a run at once would switch to the canvas before the
           // splash is shown, or to a canvas not built yet.
           t.schedule(task,2000,2000);
    }
    
    protected void hideNotify() {

    t.cancel();
    }

    // Every show, the first and those of startApp on a resume, starts a new timer for the same
    // task: a timer cancelled in hideNotify cannot run again.
    protected void showNotify() {
    t.cancel();
    t = new Timer();
    t.schedule(new TimerTask(){ public void run(){ task.run(); } }, 2000, 2000);
    }
   
    void init(){}
    
    void destroy(){}
        
   
    
    public void keyPressed(int keyCode){
    //Şu an kullanılmıyor
    }

    public void paint(Graphics g)
    {
        x=this.getWidth();
        y=this.getHeight();
        g.setColor(0x0);
        g.fillRect(0, 0, x, y);
        g.drawImage(image,getWidth()/2+3, getHeight()/3, Graphics.HCENTER|Graphics.VCENTER);
        g.drawImage(amblem, (getWidth()/2), getHeight()-10, Graphics.HCENTER|Graphics.BOTTOM);
    }
    
}
