/*
 * Drives the Turkish to English form through the emulated phone. It covers capital letters folded
 * by Turkish rules, the list of following headwords, words shortened until a match, misses and
 * empty input. The form is reached from the menu, so each lookup fires the translate command on
 * the form while it is showing.
 */
package VelvoLio;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.List;

import org.junit.Test;

/** Turkish > English lookup. */
public class TurkishEnglishTest {

    static DictionaryForm form;

    static void lookUp(String word) {
        // tfKelime is static, like the English form's search field, so lookUp needs no form
        // instance.
        DictionaryForm.tfKelime.setString(word);
        Phone.press("Çevir");
    }

    @Test
    public void turkishCapitalsAreFoldedAndWordsFoundShortenedOrRefused() {
        Phone.start();
        form = VelvoLio_2.turkishEnglishForm;
        Phone.press("Menü");
        // Menu row 0 opens the Turkish to English form, which is showing when lookUp presses its
        // command.
        Phone.select(0);

        lookUp("IRMAK");
        assertEquals("ırmak=\nriver", form.sonuc2.getText());
        List list = (List) Phone.current();
        assertEquals("Seçenekler", list.getTitle());
        assertEquals("ırmak=river", list.getString(0));
        // Rows after the hit are the next headwords in order: ısı, then ısırmak.
        assertEquals("ısı", list.getString(1));
        assertEquals("ısırmak", list.getString(2));
        Phone.select(2);
        assertEquals("ısırmak=\nto bite", form.sonuc2.getText());
        Phone.select(0);
        assertEquals(form, Phone.current());

        // Dotted capital İ folds to i, giving iki.
        lookUp("İki");
        assertEquals("iki=\ntwo", form.sonuc2.getText());
        Phone.select(0);

        // "kitaplar" is shortened until "kitap" is found.
        lookUp("kitaplar");
        assertEquals("kitap=\nbook", form.sonuc2.getText());
        Phone.select(0);

        lookUp("ÇAY");
        // Only the list title is checked, so a capital Ç is shown to fold into a found word
        // without pinning its meaning.
        assertEquals("Seçenekler", Phone.current().getTitle());
        Phone.select(0);

        lookUp("kxz");
        assertEquals(form, Phone.current());
        // A miss keeps the form current and puts the not-found text after the echoed word.
        assertEquals("kxz=\nSözcük bulunamadı.", form.sonuc2.getText());

        lookUp("");
        assertEquals("Lütfen sözcüğü yazınız !", form.sonuc2.getText());
    }
}
