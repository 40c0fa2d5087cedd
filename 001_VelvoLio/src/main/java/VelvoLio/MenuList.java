/*
 * Provides the main menu list: choosing an item switches the Display to one of the screens stored
 * in VelvoLio_2's static fields, builds and shows an about form, or ends the MIDlet. The list is
 * its own command listener, and it also listens to the about form, so a single commandAction
 * handles the menu's back command, the about form's back command and list selection.
 */
package VelvoLio;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

public class MenuList extends List implements CommandListener
{
    public MenuList()
    {
        super("Menü", List.IMPLICIT);

        try
        {
	    buildMenu();
	}
	catch (Exception ex)
	{
            ex.printStackTrace();
	}
    }

    private void buildMenu() throws Exception
    {
        this.setCommandListener(this);
	// EXIT here switches to the splash canvas; once the splash has set its state to 1, its paint
	// forwards straight to the English-Turkish form.
	this.addCommand(new javax.microedition.lcdui.Command("Geri", Command.EXIT, 1));
        this.append("Turkish>English",null);
        this.append("English>Turkish",null);
        this.append("Hakkında",null);
        this.append("Çıkış",null);
    }

    public void commandAction(Command c, Displayable d)
    {
        if (c.getCommandType() == Command.EXIT)
        {
            Display.getDisplay(VelvoLio_2.instance).setCurrent(VelvoLio_2.splashCanvas);
        }

      	// BACK only comes from the about form built below, and it returns to this menu.
      	if (c.getCommandType() == Command.BACK)
        {
            Display.getDisplay(VelvoLio_2.instance).setCurrent(this);
        }
        if (c == List.SELECT_COMMAND)
        {
            // The case numbers follow the append order in buildMenu, so both must change together.
            switch (this.getSelectedIndex())
            {
                case 0:
                {
                    Display.getDisplay(VelvoLio_2.instance).setCurrent(VelvoLio_2.turkishEnglishForm);
                    break;
                }
                case 1:
                {
                    Display.getDisplay(VelvoLio_2.instance).setCurrent(VelvoLio_2.englishTurkishForm);
                    break;
                }
                case 2:
                {    
                    // A new about form is built on each selection, with this menu as its listener
                    // so its back command lands in commandAction.
                    Form aboutForm = new Form("Hakkında");
                    aboutForm.append("CepSozluk v2.0 Yapı 13.08.2006 Telif Hakkı © 2004 Deniz Yildiz. Her Hakkı Mahfuzdur. Web: www.sample-site.example Wap: wap.sample-site.example E-Mail: contact@sample-site.example Gsm: 0500 0000000");
                    aboutForm.setCommandListener(this);
                    aboutForm.addCommand(new javax.microedition.lcdui.Command("Geri", Command.BACK, 1));
                    Display.getDisplay(VelvoLio_2.instance).setCurrent(aboutForm);
                    break;
                }
                case 3:
                {
                    // Ends the MIDlet. VelvoLio_2.instance is null afterwards, so no screen can
                    // reach the Display.
                    VelvoLio_2.quitApp();
                    break;
                }
                default:
                    break;
            }
        }
    }
}
