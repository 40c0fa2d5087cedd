/*
 * Checks that lookups find words at the edges of each letter range, which shows that the first
 * letters select the right table. Lookups call the forms' search methods directly and pass the raw
 * result through decode, without any screen or key events. Each expected value is "= " followed by
 * the meanings, and the failure message names the word that missed.
 */
package VelvoLio;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/** The table that each lookup picks by the first letters, at the edges of every letter range. */
public class TableChoiceTest {

    /**
     * A single start serves both tests, since each reads its form from the running MIDlet without
     * changing any screen.
     */
    @BeforeClass
    public static void start() {
        Phone.start();
    }

    @Test
    public void englishWordsAreFoundInTheTableOfTheirLetters() {
        EnglishTurkishForm form = VelvoLio_2.englishTurkishForm;
        String[][] words = {{"bag", "çanta"}, {"desk", "çalışma masası"}, {"dinner", "akşam yemeği"},
            {"enemy", "düşman"}, {"equal", "eşit"}, {"find", "bulmak"}, {"food", "yiyecek"},
            {"gift", "hediye"}, {"hand", "el"}, {"ice", "buz"}, {"job", "iş"}, {"lamp", "lamba"},
            {"meet", "buluşmak, tanışmak"}, {"milk", "süt"}, {"ship", "gemi"}, {"sky", "gök"},
            {"speak", "konuşmak"}, {"star", "yıldız"}, {"time", "zaman, vakit"}, {"today", "bugün"},
            {"use", "kullanmak"}, {"voice", "ses"}};
        for (String[] word : words) {
            // Worked case: lookupWord("bag") decodes to "= çanta". A word filed in the wrong field
            // would decode to something else and fail here.
            assertEquals(word[0], "= " + word[1], form.decode(form.lookupWord(word[0])));
        }
    }

    @Test
    public void turkishWordsAreFoundInTheTableOfTheirLetters() {
        DictionaryForm form = VelvoLio_2.turkishEnglishForm;
        // The pairs put ı beside i (ışık, iyi), ö and ü after o and u (örnek, üç), and words split
        // at range edges such as kış and kitap. Together they test table choice where Turkish
        // letters fall between ASCII ones.
        String[][] words = {{"cep", "pocket"}, {"ışık", "light"}, {"iyi", "good"}, {"jet", "jet"},
            {"kavga", "fight"}, {"kedi", "cat"}, {"kış", "winter"}, {"kitap", "book"}, {"koku", "smell"},
            {"köy", "village"}, {"meyve", "fruit"}, {"mısır", "corn"}, {"mide", "stomach"},
            {"not", "note, grade"}, {"oda", "room"}, {"örnek", "example"}, {"pul", "stamp"},
            {"renk", "colour"}, {"ses", "sound, voice"}, {"sıcak", "hot"}, {"simit", "bagel"},
            {"taze", "fresh"}, {"tek", "single, only"}, {"tıp", "medicine"}, {"uzak", "far"},
            {"üç", "three"}, {"vazo", "vase"}, {"yaz", "summer"}, {"yeni", "new"}, {"yıl", "year"}};
        for (String[] word : words) {
            // islemeBirincil is the Turkish form's counterpart to lookupWord, and its result goes
            // through the same decode.
            assertEquals(word[0], "= " + word[1], form.decode(form.islemeBirincil(word[0])));
        }
    }
}
