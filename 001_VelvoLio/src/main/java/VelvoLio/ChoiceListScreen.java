/*
 * Builds a separate implicit list titled "Seçenekler" with three placeholder entries and an exit
 * command, registers this object as its command listener, and shows that list on the
 * VelvoLio_2.instance display during construction; this object, itself an untitled list, is never
 * made current here.
 */
package VelvoLio;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class ChoiceListScreen extends List implements CommandListener {

	List liste;

	/**
	 * Any exception from setup is printed and swallowed, so construction itself never throws.
	 */
	public ChoiceListScreen() {
		super("", List.IMPLICIT);
		try {
			initUi();

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	void initUi() throws Exception {

		liste = new List("Seçenekler", List.IMPLICIT);
		liste.append("Boş", null);
		liste.append("Boş", null);
		liste.append("Boş", null);

		liste.setCommandListener(this);
		liste.addCommand(new Command("Çık", Command.EXIT, 1));
		Display.getDisplay(VelvoLio_2.instance).setCurrent(liste);

	}

	public void commandAction(Command c, Displayable d) {
		if (c.getCommandType() == Command.OK) {

		}
		if (c.getCommandType() == Command.EXIT) {

		}
		if (c.getCommandType() == Command.BACK) {

		}
		if (c == List.SELECT_COMMAND) {
			switch (this.getSelectedIndex()) {
			default:
				break;

			}

		}
	}
}
