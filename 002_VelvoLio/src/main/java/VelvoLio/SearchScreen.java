/*
 * Shows a form with one English-to-Turkish search field and Back and Search commands, and listens
 * to its own commands; Back is EXIT-typed and switches the display to VelvoLio_2's home screen.
 */
package VelvoLio;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public class SearchScreen extends Form implements CommandListener{
    
    static TextField tf_search, tf_spare;
    String text1, text2, text3;
    static boolean flag;
    int number, c = 0;
    static String txt = "(Sonuç ekranında sol ve sağ yön tuşlarını kullanarak önceki ve sonraki kelimeler arasında geçiş yapabilirsiniz. T9 özelliğini kullanmıyorsanız; klasik tuş takımı kullanan telefonlar için hızlı kullanım sağlayan Grafik arayüzünü kullanabilirsiniz.)";
    public SearchScreen(){

    super("CepSozlukPRO");
    this.addCommand(new Command("Back",Command.EXIT,0));
    this.addCommand(new Command("Search",Command.OK,1));
    // The field is static, so every instance shares the last field created; input is capped at 20
    // characters.
    this.append(tf_search = new TextField("English > Turkish","", 20, TextField.ANY));
    this.setCommandListener(this);
    }

    public void commandAction(Command c, Displayable param1) {
        
        if(c.getCommandType() == Command.EXIT){
        Display.getDisplay(VelvoLio_2.instance).setCurrent(VelvoLio_2.homeScreen);
        }
        if(c.getCommandType() == Command.OK){}

    }}
