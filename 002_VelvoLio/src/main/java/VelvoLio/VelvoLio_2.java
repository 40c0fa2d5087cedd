/*
 * Runs as the MIDlet and keeps the app's shared state in static fields, such as settings, license
 * data and screens, which the other classes read and change directly. The constructor loads
 * settings before it builds the screens, and startApp shows the splash canvas. syncSettings stores
 * all settings as one record, reading when flag1 is set and writing when flag2 is set. Each flag
 * is cleared after use, so callers set the flags before each call.
 */
package VelvoLio;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;

public class VelvoLio_2 extends MIDlet{

    String disclaimer ="İYİ BİR HİZMETTE BULUNMAK İÇİN UZUN BİR ZAMAN HARCAYARAK HAZIRLADIĞIM BU PROGRAMIMIN KIRILMASI HALINDE HAKKIMI HELAL ETMIYORUM. KIRDIĞINIZ TAKDİRDE,KULLANACAK HER KİŞİ KUL HAKKI YİYECEK VE GÜNAHLARI SİZİN HANENİZE DE YAZILACCAKTIR BUNU DA UNUTMAYIN !";
    
    static int search_font, result_font, interfc;
    /**
     * Both start true, so the first syncSettings call loads the record and then writes it back.
     */
    static boolean flag1 =true, flag2 =true;
    static int productCode, stateFlag1, licensed,charDelay;
    static String platformName, fontCode, licensee;

    static RecordStore recordStore;
    static DictionaryCanvas homeScreen;
    static MenuScreen menu;
    static SplashCanvas canvas;
    static VelvoLio_2 instance;
    public VelvoLio_2() {
        // Runs before the screens are built, so MenuScreen sees the loaded licensed value when it
        // decides on the Buy item.
        syncSettings();        
        instance  = this;
        canvas =new SplashCanvas();
        homeScreen = new DictionaryCanvas();
        menu = new MenuScreen();
        
    }

    public void startApp() {

        Display.getDisplay(this).setCurrent(canvas);
        }
    

    public static void syncSettings()
    {
        try {
        recordStore = RecordStore.openRecordStore("CSP", true);
        } catch (Exception e) {}
        //Okuma...
        if(flag1)
             {
            try {
                
                // Read order must match the write order below; a missing record or short data
                // jumps to the empty catch and leaves the remaining fields unchanged.
                DataInputStream dis = new DataInputStream(new ByteArrayInputStream(recordStore.getRecord(1)));
                productCode = dis.readInt();
                platformName = dis.readUTF();
                charDelay = dis.readInt();
                fontCode = dis.readUTF();
                licensed = dis.readInt();
                licensee = dis.readUTF();                               
                interfc = dis.readInt();
                } catch (Exception e) {};

            //ilk defa çalıştırılıyorsa burada değerler atanır..
            if(charDelay<1)
            {
             // A delay below 1 means nothing usable was read, so defaults are set; productCode
             // folds the platform hash into six digits.
             productCode = System.getProperty("microedition.platform").hashCode();
             //eginin negatifliğini kaldırıyoruz.
             if(productCode<0){productCode*=-1;}
             while(productCode<1099999){productCode*=productCode;}
             productCode=productCode%1000000;
             if(productCode<100000){productCode+=100000;}
             
             platformName=System.getProperty("microedition.platform");
             
             charDelay = 800;
             fontCode = "65";
             licensed = 0;
             licensee ="";
             interfc = 1;
             }
            // Each fontCode digit minus 5 gives a size index; the default "65" gives search 1 and
            // result 0.
            search_font = Integer.parseInt(fontCode.substring(0,1))-5;
            result_font = Integer.parseInt(fontCode.substring(1,2))-5;
             flag1 =false;
             }
             //Yazma işlemi...
             if(flag2)
             {
            try {
                 ByteArrayOutputStream baos = new ByteArrayOutputStream();
                 DataOutputStream dos = new DataOutputStream(baos);       
                 dos.writeInt(productCode);
                 dos.writeUTF(platformName);
                 dos.writeInt(charDelay);
                 dos.writeUTF(fontCode);
                 dos.writeInt(licensed);
                 dos.writeUTF(licensee);
                 dos.writeInt(interfc);
                 byte[] array = baos.toByteArray();
                 try{              
                // Record 1 is overwritten when present; when it does not exist yet, the data is
                // added as a new record.
                recordStore.setRecord(1,array, 0, array.length);
                    }catch(InvalidRecordIDException e){recordStore.addRecord(array, 0, array.length);
                    }catch(Exception e){}
                    } catch (Exception e) {}
                 flag2 =false;
                 }
            try {
                recordStore.closeRecordStore();
                } catch (Exception e) {}

    }

    public void pauseApp() {
       
    }

    public void destroyApp(boolean unconditional) {
        
    }
    public static void quitApp()
    {
                // destroyApp is called directly because the platform does not call it after
                // notifyDestroyed.
                instance.destroyApp(true);
                instance.notifyDestroyed();
                instance = null;
                
                }

    }
