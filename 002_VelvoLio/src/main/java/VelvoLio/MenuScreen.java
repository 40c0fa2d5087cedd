/*
 * Runs the settings and licensing menu as an implicit list whose items build Settings, About,
 * License and Buy forms, all with this object as their command listener. One commandAction handles
 * every screen by command type: EXIT leaves for the home screen, BACK returns to this list, and OK
 * either saves settings or checks a license password. Which OK action runs depends on
 * showSettingsScreen, which each form sets when it is built. Accepted values go into static fields
 * of VelvoLio_2 and are stored through its syncSettings, with flags set first so that call only
 * writes.
 */
package VelvoLio;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

public class MenuScreen extends List implements CommandListener {

    /**
     * Assigned only when the Settings or License form is built; the OK branch reads them, so they
     * stay null until that form has been opened.
     */
    static TextField tf_password;
    static TextField tf_name;
    static TextField tf_delay;
    ChoiceGroup cg1,cg2,cg3;
    /**
     * True after the Settings form is built and false after the License form; it tells the shared
     * OK handler which form sent the command.
     */
    boolean showSettingsScreen;
    String s;
    int cp0,cp;

    public MenuScreen() {

        super("Menu", Choice.IMPLICIT);
       this.addCommand(new Command("Back",Command.EXIT,1));
       
       this.append("Exit", null);
       this.append("Settings", null);
       this.append("About", null);
       this.append("License", null);
       // Buy is appended only when unlicensed, so index 4 exists, and can be selected in the
       // switch below, only then.
       if(VelvoLio_2.licensed==0) this.append("Buy", null);

       setCommandListener(this);

	}
    public void commandAction(Command c, Displayable param1) {
	   // Only this list carries the EXIT-typed Back, so this branch leaves the menu for the home
	   // screen.
	   if(c.getCommandType() == Command.EXIT){
         Display.getDisplay(VelvoLio_2.instance).setCurrent(VelvoLio_2.homeScreen);
         }

       // Back and Cancel on the sub-forms are BACK-typed and return the user to this list.
       if(c.getCommandType() == Command.BACK){
         Display.getDisplay(VelvoLio_2.instance).setCurrent(this);
         }
       
       if(c.getCommandType() == Command.OK){
           
         if(showSettingsScreen){
            // The empty test comes first so the short-circuit never parses an empty string; with
            // the three-character field, accepted delays run from 101 to 999 ms.
            if(tf_delay.getString().equals("")||Integer.parseInt(tf_delay.getString())<=100){
            Alert alert = new Alert("Warning", "Girilen değer 100 milisaniye 'den büyük olmalıdır !", null ,AlertType.WARNING);
                 alert.setTimeout(Alert.FOREVER);
                 Display.getDisplay(VelvoLio_2.instance).setCurrent(alert);
                 }else{
                VelvoLio_2.charDelay = Integer.parseInt(tf_delay.getString());
                VelvoLio_2.search_font = cg2.getSelectedIndex();
                VelvoLio_2.result_font = cg3.getSelectedIndex();
                // Each size index is offset by 5 into one digit, e.g. search 1 and result 2 give
                // "67", which syncSettings decodes by subtracting 5.
                VelvoLio_2.fontCode = ""+(VelvoLio_2.search_font+5)+(VelvoLio_2.result_font+5);
                // flag1 false skips the reload, and flag2 true makes syncSettings write the new
                // values to the record store.
                VelvoLio_2.flag1=false;VelvoLio_2.flag2=true;                    
                VelvoLio_2.syncSettings();}
              }else{
                // The expected password comes from the platform property: its hash is folded into
                // six digits the same way syncSettings builds productCode, then the hash of that
                // number's decimal text is folded again.
                cp0 = System.getProperty("microedition.platform").hashCode();
                //eginin negatifliğini kaldırıyoruz.
                if(cp0<0){cp0 *= -1;}
                // Squares until the value reaches 1099999, then keeps the last six digits; e.g.
                // 1500 squares to 2250000, which leaves 250000.
                while(cp0<1099999){cp0 *= cp0;}
                cp0 = cp0%1000000;
                // Values under 100000 get 100000 added, so the result has six digits.
                if(cp0<100000){cp0+=100000;}
                this.s = cp0+"";
                this.cp = s.hashCode();
                //eginin negatifliğini kaldırıyoruz.
                if(cp<0){cp *= -1;}
                while(cp<1099999){cp *= cp;}
                cp = cp%1000000;
                if(cp<100000){cp+=100000;}
                // On a match the license state and name are saved, and the app quits once the
                // write is done.
                if(Integer.parseInt(tf_password.getString())==cp){
                VelvoLio_2.licensed =1;
                VelvoLio_2.licensee = tf_name.getString();
                // Keeps the two size digits and appends 8, e.g. "65" becomes "658"; syncSettings
                // decodes only the first two.
                VelvoLio_2.fontCode=VelvoLio_2.fontCode.substring(0, 2)+8;
                VelvoLio_2.flag1=false;VelvoLio_2.flag2=true;
                VelvoLio_2.syncSettings();
                VelvoLio_2.quitApp();
                }else{
                Alert alert = new Alert("Warning", "Invalid Password !", null ,AlertType.WARNING);
                alert.setTimeout(Alert.FOREVER);
                Display.getDisplay(VelvoLio_2.instance).setCurrent(alert);
                }
                
                }
           
	}

        // An implicit list fires SELECT_COMMAND when an item is chosen, and the indices follow the
        // append order in the constructor.
        if(c == List.SELECT_COMMAND) {		
            switch(getSelectedIndex()) {
                case 0:VelvoLio_2.quitApp();
                    break;
                case 1: Form settingsForm = new Form("Settings");				//Settings MenuItem
                    settingsForm.append(cg3 = new ChoiceGroup("Results Screen Font Size:",Choice.EXCLUSIVE,
                            new String[]{"Small","Medium","Large"},null));
                    cg3.setSelectedIndex(VelvoLio_2.result_font, true);
                    settingsForm.append(cg2 = new ChoiceGroup("Searching Word Font Size:",Choice.EXCLUSIVE,
                            new String[]{"Small","Medium","Large"},null));
                    cg2.setSelectedIndex(VelvoLio_2.search_font, true);
                    // Numeric field of at most three characters, prefilled with the current delay.
                    settingsForm.append(tf_delay = new TextField("Yeni karaktere geçme hızı (milisaniye):",VelvoLio_2.charDelay +"", 3, TextField.NUMERIC));
                    settingsForm.append("(Tuş takımını hızlı kullanabilenler için küçük değerler önerilir)");
                    settingsForm.setCommandListener(this);
                    // Set before the form is shown, so OK from this form goes to the settings
                    // branch.
                    this.showSettingsScreen = true;
                    settingsForm.addCommand(new Command("Ok",Command.OK,1));
                    settingsForm.addCommand(new Command("Cancel",Command.BACK,1));
                    Display.getDisplay(VelvoLio_2.instance).setCurrent(settingsForm);
		    break;
		
                case 2:Form aboutForm = new Form("About");			//About MenuItem                             
                    aboutForm.append("CepSozlukPRO v3.0 Build 03.12.2009 Copyright © 2009 John Doe All Rights Reserved. www.vendor.example & wap.vendor.example");
                    aboutForm.setCommandListener(this);
                    aboutForm.addCommand(new Command("Back",Command.BACK,1));
                    Display.getDisplay(VelvoLio_2.instance).setCurrent(aboutForm);
		    break;
                    
                case 3:Form registerForm = new Form("License");                                              // Register MenuItem              
                    // Only an unlicensed copy gets the name and password fields and an OK command;
                    // a licensed copy just shows the licensee.
                    if(VelvoLio_2.licensed==0){
                        
                    registerForm.append("Product Code:\n");
                    registerForm.append(VelvoLio_2.productCode+"-"+VelvoLio_2.platformName+"\n");
                    registerForm.append("-------------");
                    registerForm.append(tf_name = new TextField("Name-Surname","", 16, TextField.ANY));
                    registerForm.append(tf_password = new TextField("Password","", 6,TextField.NUMERIC|TextField.PASSWORD));
                    // Sends OK from this form to the password check.
                    this.showSettingsScreen = false;
                    registerForm.addCommand(new Command("Ok",Command.OK,1));
                    }else{
                    registerForm.append("This product is licensed to: "+VelvoLio_2.licensee+
                            "\nProduct Code:\n"+VelvoLio_2.productCode+"-"+VelvoLio_2.platformName);
                    }
                    registerForm.addCommand(new Command("Back",Command.BACK,1));				
                    registerForm.setCommandListener(this);
		    Display.getDisplay(VelvoLio_2.instance).setCurrent(registerForm);
		    break;

                case 4:Form buyForm = new Form("Buy");			//Buy MenuItem
                    buyForm.append("Programın ücretini ve satın alma prosedürünü öğrenmek için lütfen www.vendor.example 'u ziyaret edin.");
                    buyForm.setCommandListener(this);
                    buyForm.addCommand(new Command("Back",Command.BACK,1));
                    Display.getDisplay(VelvoLio_2.instance).setCurrent(buyForm);
		    break;                     

	    }			
	}
         

}
}
