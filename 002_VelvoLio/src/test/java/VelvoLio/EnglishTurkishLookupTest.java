package VelvoLio;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** e>t lookup, typed as ASCII key codes or by phone-key multi-tap. */
public class EnglishTurkishLookupTest {

    @Test
    public void typedWordIsFoundWithItsDefinitionAndHints() {
        Phone.start();
        DictionaryCanvas canvas = VelvoLio_2.homeScreen;

        Phone.key('#');
        Phone.type("ans");
        Phone.waitFor("answer", () -> "answer".equals(canvas.headword));
        assertEquals("cevap, yanıt, cevap vermek", canvas.definition);
        assertEquals("apple", canvas.hint1);
        assertEquals("arm", canvas.hint2);
        assertEquals("ask", canvas.hint3);
        assertEquals("autumn", canvas.hint4);
        assertEquals("-", canvas.hint5);

        // Phone key 2 three times within the key delay gives c.
        Phone.key('1');
        Phone.key('1');
        Phone.key('1');
        Phone.key(Canvas.KEY_NUM2);
        Phone.key(Canvas.KEY_NUM2);
        Phone.key(Canvas.KEY_NUM2);
        Phone.type("at");
        Phone.waitFor("cat", () -> "cat".equals(canvas.headword));
        assertEquals("kedi", canvas.definition);

        Phone.key('1');
        Phone.key('1');
        Phone.type("x");
        Phone.waitFor("no match", () -> "No match found !".equals(canvas.definition));
        assertEquals("cx", canvas.headword);
        assertEquals("-", canvas.hint1);

        // A query longer than the file's last entry, then a word again. Typed fast, its second s
        // follows other letters, so it is a new letter and no multi-tap step. Staying in one file
        // keeps the unlicensed reminder away.
        Phone.key('#');
        Phone.type("cupboardsandplates");
        Phone.waitFor("no match", () -> "cupboardsandplates".equals(canvas.headword));
        assertEquals("No match found !", canvas.definition);
        Phone.key('#');
        Phone.type("cake");
        Phone.waitFor("cake", () -> "cake".equals(canvas.headword));
        assertEquals("kek, pasta", canvas.definition);

        // 2, backspace and 2 again within the key delay: the backspace ends the multi-tap run.
        Phone.key('#');
        Phone.key(Canvas.KEY_NUM2);
        Phone.key('1');
        Phone.key(Canvas.KEY_NUM2);
        assertEquals("a", canvas.query);
    }
}
