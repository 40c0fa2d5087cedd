/*
 * Looks up words in two directions on a MIDP phone. The first letter of the query and filenum ("1"
 * or "2") name a resource file. That file's whole text is kept in dictionaryData and scanned for
 * the first entry, at or after joker, whose headword starts with the query. Input reaches the same
 * fields by three paths: key codes in keyPressed, an on-screen keypad that paint draws and
 * pointerPressed hit-tests in touch mode, and a text form opened by tapping the query bar. Typing
 * only changes query and sets flags, so the lookup happens later on the worker thread. The next,
 * previous and page steps instead search at once on the event thread. search(), previously() and
 * paint() share the paging and browsing fields (sayfasay, pageResume, devam, joker, matchEnd,
 * hint1), so a change to how one of them sets these fields affects the others.
 */
package VelvoLio;

import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

/**
 * Dictionary screen. Keys and taps edit query and set searchPending. The worker thread started in
 * the constructor then loads the data file for the query's first letter and runs search(). paint()
 * shows the headword, the definition over at most two pages, and the headwords that follow it.
 * The worker and the key and tap handlers both load, search and step, so selector1, selector2,
 * search and previously are synchronized.
 */
public class DictionaryCanvas extends Canvas implements CommandListener, Runnable {

    Form helpForm;
    /**
     * Created anew each time the query bar is tapped. commandAction reads it when the form's Ok
     * command arrives, so it always refers to the form shown last.
     */
    TextField wordInput;
    /**
     * Canvas size. It is read in the constructor and again on every touch-mode paint and tap,
     * because full-screen mode changes it.
     */
    int canvasWidth;
    int canvasHeight;
    /**
     * Size of the area the result may use. In touch mode drawHeight stops above the on-screen
     * keypad; otherwise both equal the whole canvas.
     */
    int drawWidth;
    int drawHeight;
    /**
     * Index of the letter chosen within the active key's letter array. It advances on quick
     * repeats of the same key and wraps to 0 at that array's length.
     */
    int keyCycle = 0;
    /**
     * Last value returned by the reader; -1 marks the end of the data file.
     */
    int charRead;
    /**
     * Index one before the '&' that closes the current match, or length-2 when the match is the
     * last entry. The hint scan and previously() both start from it.
     */
    int matchEnd;
    /**
     * Height of searchFont, set at the start of each paint. The query bar is fontHeight+7 pixels
     * tall, and pointerPressed uses the same bound to detect a tap on it.
     */
    int fontHeight;
    /**
     * Extra pixels between result lines. One line pitch is the result font height plus this value.
     */
    int lineSpacing = 2;
    /**
     * Where the next hint scan starts. Each hint found moves it just past that hint's '='.
     */
    int nextFieldPos;
    /**
     * found is true when search() took a definition, and it gates the hint scan. matched records
     * that the headword loop reached an entry.
     */
    boolean found;
    boolean matched;
    /**
     * Help lines are drawn until the first key press or tap clears this flag.
     */
    boolean showHelp = true;
    /**
     * While false, paint skips the result fill, the headword and the definition, so the old result
     * is not drawn while the query changes. paint sets it back to true at its end.
     */
    boolean showResult = true;
    /**
     * Time of the last multi-tap letter. A repeat of the same key must come within
     * VelvoLio_2.charDelay milliseconds of it to change that letter.
     */
    long lastKeyTime = System.currentTimeMillis();
    /**
     * Whole text of the loaded data file, as entries "&headword=definition". It holds "#" before
     * the first load, during a reload and after a failed one.
     */
    String dictionaryData = "#";
    /**
     * The query being typed. The literal "_" stands for an empty query: handlers replace it with
     * the first letter, and backspace puts it back when the text becomes empty.
     */
    String query = "_";
    /**
     * Label of the key that produced the last multi-tap letter. "xx" matches no label, so the next
     * press starts a new letter.
     */
    String lastKeyChar = "xx";
    /**
     * The key code of the last keyPressed, or the code of the last tapped keypad box. Another key
     * or box ends the multi-tap run of lastKeyChar.
     */
    int lastKeyCode;
    /**
     * Filled by search(). headword becomes the full headword of the match, or the query when
     * nothing matches. definition becomes the text after the '=', with spaces added after commas.
     */
    String headword = "";
    String definition = "";
    /**
     * The three system fonts are created once. paint picks among them by VelvoLio_2.search_font
     * and VelvoLio_2.result_font, where 0, 1 and 2 mean small, medium and large.
     */
    Font fontLarge = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE);
    Font fontMedium = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    Font fontSmall = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    Font searchFont;
    Font resultFont;
    /**
     * Headwords of up to five entries after the match, with "-" for a slot that has no entry.
     * hint1 is also the target of the next step.
     */
    String hint1 = ".";
    String hint2;
    String hint3;
    String hint4;
    String hint5;
    /**
     * Selects the data file set. The value is appended to the letter to form the resource name,
     * and it also decides whether the worker calls selector1 or selector2.
     */
    String filenum = "1";
    /**
     * Height of fontSmall, used to centre keypad labels and to space the help lines.
     */
    int smallFontHeight;
    /**
     * Number of file loads since the last warning alert. reader() resets it to 1 when the alert is
     * shown.
     */
    int readCount = 0;
    /**
     * Hash code of the letter and filenum of the file now in dictionaryData. reader() reloads only
     * when the requested name hashes differently.
     */
    int filenumstate = 0;
    /**
     * Horizontal offset of the next definition character within the current line.
     */
    int lineX = 0;
    /**
     * satiryuk is the result font height. satirsay is how many result lines fit below the query,
     * and osatirsay is the index of the line being drawn.
     */
    int satiryuk;
    /**
     * Result page on screen: 0 for the first page, 1 for the continuation. The selectors reset it
     * to 0 for every new search.
     */
    int sayfasay = 0;
    int satirsay;
    int osatirsay = 0;
    int virgulsay = 0;
    /**
     * Index in definition where the second page starts. It is saved while the first page is drawn.
     */
    int pageResume = 0;
    boolean sayfasonu = false;
    boolean neticedevam = false;
    /**
     * Set by paint when the definition did not fit, so the next step shows page two instead of
     * moving to hint1. search() clears it.
     */
    boolean devam = false;
    /**
     * Flags used by previously(). defa is set once the start of the current entry has been passed,
     * and buldum keeps the forward scan for '=' going.
     */
    boolean defa;
    boolean buldum;
    /**
     * True after the first tap, so paint goes full screen and draws the on-screen keypad. Any key
     * press sets it back to false.
     */
    boolean touch = false;
    /**
     * Cleared by the step and menu handlers, so the end of pointerPressed or keyPressed does not
     * queue a worker search on top of the step just made.
     */
    boolean shouldSearch = true;
    /**
     * Set by the input handlers, then read and cleared by the worker thread. The search runs at
     * the worker's next poll.
     */
    boolean searchPending = false;
    /**
     * position is the index just after the '&' that starts the previous entry, and scanIndex walks
     * from there to that entry's '='.
     */
    int position;
    int scanIndex;
    /**
     * Index where search() begins scanning. After a match it holds that entry's '&', so a longer
     * query resumes from there. Backspace, a direction switch and the word form reset it to 0.
     */
    int joker = 0;
    /**
     * Scan index of the comma pass at the end of search().
     */
    int commaPos;
    /**
     * Stream and reader of the data file being loaded; both are reassigned on each load.
     */
    InputStream resourceStream;
    InputStreamReader ISreader;
    /**
     * Collects the decoded characters of a file. It is emptied after each load that finishes and
     * is then reused.
     */
    StringBuffer buffer = new StringBuffer();
    /**
     * cmin is an EXIT command that hides the application; cmenu opens VelvoLio_2.menu.
     */
    Command cmin = new Command("_", Command.EXIT, 1);
    Command cmenu = new Command("Menu", Command.OK, 0);
    /**
     * Touch keypad geometry, set in paint. box_x and box_y are a box's width and height, the h and
     * q variants are half and a third of them, used to place labels and triangles, and font_b is
     * the gap below a label.
     */
    int box_y;
    int box_x;
    int box_xh;
    int box_yh;
    int box_xq;
    int box_yq;
    int font_b;
    /**
     * Runs run() for the life of the canvas.
     */
    Thread worker;
    /**
     * Letters for multi-tap keys 2 to 9, in the order repeated presses cycle through them. Key 4
     * and key 7 have five letters, keys 3 and 5 three, and the others four. Each handler wraps
     * keyCycle at its array's length.
     */
    String[] key2 = {"a", "b", "c", "ç"};
    String[] key3 = {"d", "e", "f"};
    String[] key4 = {"g", "h", "i", "ı", "ğ"};
    String[] key5 = {"j", "k", "l"};
    String[] key6 = {"m", "n", "o", "ö"};
    String[] key7 = {"p", "q", "r", "s", "ş"};
    String[] key8 = {"t", "u", "v", "ü"};
    String[] key9 = {"w", "x", "y", "z"};
    /**
     * Two-letter cycles for the QWERTY layout, each pairing a Latin letter with its Turkish
     * variant. One press gives the first letter; a quick second press swaps it for the second.
     */
    String[] key_i = {"i", "ı"};
    String[] key_o = {"o", "ö"};
    String[] key_u = {"u", "ü"};
    String[] key_s = {"s", "ş"};
    String[] key_g = {"g", "ğ"};
    String[] key_c = {"c", "ç"};

    /**
     * Adds both commands, makes this canvas their listener and starts the worker thread at normal
     * priority, so run() begins polling right away.
     */
    public DictionaryCanvas() {
        canvasWidth = getWidth();
        canvasHeight = getHeight();
        this.addCommand(cmenu);
        this.addCommand(cmin);
        this.setCommandListener(this);
        worker = new Thread(this);
        worker.setPriority(Thread.NORM_PRIORITY);
        worker.start();
    }

    void init() {
    }

    void destroy() {
    }

    /**
     * Polls for pending searches about once a second (800 ms, the check, then 200 ms) and never
     * returns. Each poll that finds searchPending runs one search, so letters typed between two
     * polls lead to a single search for the latest query.
     */
    public final void run() {
        while (true) {
            try {
                Thread.sleep(800);
            } catch (Exception e) {
            }
            // The placeholder and an empty query are not searched. showResult is set before the
            // selector runs, so the repaint the selector requests shows the new result.
            if (query != "_" && query != "" && searchPending == true) {
                showResult = true;
                searchPending = false;
                // The selector for the current direction loads the file for the query's first
                // letter, searches and repaints. Both selectors are synchronized, so this waits
                // while a key or tap handler is stepping.
                if (filenum.equals("1")) {
                    selector1();
                } else {
                    selector2();
                }
            }
            try {
                Thread.sleep(200);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Finds the first entry at or after joker whose headword starts with query, splits it, and
     * collects the following headwords as hints. Example: with data
     * "&ant=x&apple=fruit,red&apply=use" and query "ap" from joker 0, the match is the '&' at 6.
     * definition first takes "ple=fruit,red". The headword loop moves "ple" onto headword, giving
     * "apple", and the comma pass leaves "fruit, red", with hint1 "apply".
     */
    public synchronized void search() {
        found = false;
        matched = false;
        devam = false;
        // The sentinel "x" is checked after the scan to tell whether a definition was taken.
        definition = "x";
        headword = query;
        // Entries are stored as "&headword=definition"
        int entryPos = this.joker;
        // Stops where the rest of the data is shorter than the query and cannot match it.
        while (entryPos + 3 < dictionaryData.length() - 1 && entryPos + 1 + headword.length() <= dictionaryData.length()) {
            // An entry boundary is a '&'. The query must equal the characters right after it, so
            // this is a prefix match on headwords and the first such entry wins.
            if ("&".equals(dictionaryData.substring(entryPos, entryPos + 1))) {
                if (dictionaryData.substring(entryPos + 1, entryPos + 1 + headword.length()).equals(headword)) {
                    // Remembering the match position lets a longer query, or a search right after
                    // previously(), start here instead of at index 0.
                    this.joker = entryPos;
                    // The definition runs from just after the matched prefix to the next '&', or
                    // to the end of the data for the last entry. It still begins with the rest of
                    // the headword and its '='.
                    for (int i = entryPos + 1 + headword.length(); i < dictionaryData.length(); i++) {
                        if ("&".equals(dictionaryData.substring(i, i + 1))) {
                            definition = dictionaryData.substring(entryPos + 1 + headword.length(), i);
                            matchEnd = i - 1;
                            break;
                        } else if (i == dictionaryData.length() - 1) {
                            definition = dictionaryData.substring(entryPos + 1 + headword.length(), dictionaryData.length());
                            matchEnd = i - 1;
                            break;
                        }
                    }
                    matched = true;
                    break;
                }
            }
            entryPos++;
        }
        // With no match the message starts with '=', so the headword loop below moves nothing and
        // headword stays equal to the query.
        if (definition.equals("x")) {
            definition = "=No match found !";
            found = false;
        } else {
            found = true;
        }
        // Collect the next five headwords as hints
        int i = 0;
        hint1 = "-";
        hint2 = "-";
        hint3 = "-";
        hint4 = "-";
        hint5 = "-";
        // matchEnd sits just before the '&' that closes the match, so the first round finds the
        // next entry. Each of up to five rounds takes the text between a '&' and the following
        // '=', then continues after that '='.
        this.nextFieldPos = matchEnd;
        while (found && i < 5) {
            int fieldPos = this.nextFieldPos;
            // A round that reaches the end without finding a '&' leaves its hint as "-"; so does
            // every later round, which starts from the same nextFieldPos.
            while (fieldPos < dictionaryData.length() - 1) {
                if ("&".equals(dictionaryData.substring(fieldPos, fieldPos + 1))) {
                    if (fieldPos + 1 < dictionaryData.length()) {
                        for (int j = fieldPos + 1; j < dictionaryData.length(); j++) {
                            if ("=".equals(dictionaryData.substring(j, j + 1))) {
                                if (i == 0) {
                                    hint1 = dictionaryData.substring(fieldPos + 1, j);
                                }
                                if (i == 1) {
                                    hint2 = dictionaryData.substring(fieldPos + 1, j);
                                }
                                if (i == 2) {
                                    hint3 = dictionaryData.substring(fieldPos + 1, j);
                                }
                                if (i == 3) {
                                    hint4 = dictionaryData.substring(fieldPos + 1, j);
                                }
                                if (i == 4) {
                                    hint5 = dictionaryData.substring(fieldPos + 1, j);
                                }
                                this.nextFieldPos = j + 1;
                                break;
                            }
                        }
                    }
                    break;
                }
                fieldPos++;
            }
            i++;
        }
        // The matched prefix may be shorter than the headword. This moves each character before
        // '=' from definition onto headword; the '=' itself is then dropped.
        while (!"=".equals(definition.substring(0, 1))) {
            headword = headword + definition.substring(0, 1);
            definition = definition.substring(1, definition.length());
        }
        definition = definition.substring(1, definition.length());
        commaPos = 0;
        // Inserts a space after each comma not followed by one, so "a,b" becomes "a, b". The
        // string grows as the pass goes. The last two characters are never examined, so a comma in
        // either of them is left as it is.
        while (commaPos < definition.length() - 2) {
            if (",".equals(definition.substring(commaPos, commaPos + 1)) && !" ".equals(definition.substring(commaPos + 1, commaPos + 2))) {
                definition = definition.substring(0, commaPos) + ", " + definition.substring(commaPos + 1, definition.length());
            }
            commaPos++;
        }
    }

    /**
     * Steps to the entry before the current one. It walks back from matchEnd: the first '&' met
     * starts the current entry (defa), and the second starts the previous one, whose headword
     * becomes query. joker is set to that '&' so the search() run right after finds exactly this
     * entry. Without an earlier entry, query and joker stay unchanged. h stops at 1, so the
     * characters examined run from matchEnd-1 down to index 0.
     */
    public synchronized void previously() {
        defa = false;
        buldum = true;
        position = 0;
        // Example: in "&ant=x&apple=fruit&apply=use" with apple matched, the walk first meets the
        // '&' at 6 and sets defa. It then meets the '&' at 0, giving position 1, joker 0 and query
        // "ant".
        for (int h = matchEnd; h > 0; h--) {
            if ("&".equals(dictionaryData.substring(h - 1, h))) {
                position = h;
                if (defa) {
                    scanIndex = position;
                    this.joker = position - 1;
                    while (buldum) {
                        // The scan stops at the first '=' after the '&', and the headword in
                        // between becomes the new query. The callers then run search(), which
                        // starts at joker.
                        if ("=".equals(dictionaryData.substring(scanIndex, scanIndex + 1))) {
                            query = dictionaryData.substring(position, scanIndex);
                            buldum = false;
                        }
                        scanIndex++;
                    }
                    break;
                }
                defa = true;
            }
        }
    }

    /**
     * Loads the file that the query's first letter names in filenum's set. A first character
     * outside a to z matches no case, and then nothing is loaded or searched. Page state is reset
     * first so a new result opens on its first page.
     */
    public synchronized void selector1() {
        sayfasay = 0;
        pageResume = 0;
        // Only the first character picks the file; search() then matches the whole query.
        switch (query.charAt(0)) {
            case 'a':
                reader("a");
                // A one-letter query loads its file but is not searched, so the screen keeps the
                // previous result until a second letter is typed.
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'b':
                reader("b");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'c':
                reader("c");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'd':
                reader("d");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'e':
                reader("e");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'f':
                reader("f");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'g':
                reader("g");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'h':
                reader("h");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'i':
                reader("i");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'j':
                reader("j");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'k':
                reader("k");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'l':
                reader("l");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'm':
                reader("m");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'n':
                reader("n");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'o':
                reader("o");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'p':
                reader("p");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'q':
                reader("q");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'r':
                reader("r");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 's':
                reader("s");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 't':
                reader("t");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'u':
                reader("u");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'v':
                reader("v");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'w':
                reader("w");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'x':
                reader("x");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'y':
                reader("y");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'z':
                reader("z");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Works as selector1, but with other cases. q, w, x and ğ have no case here and do nothing. ç,
     * ö, ü, ı and ş load files named cc, oo, uu, ii and ss.
     */
    public synchronized void selector2() {
        sayfasay = 0;
        pageResume = 0;
        switch (query.charAt(0)) {
            case 'a':
                reader("a");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'b':
                reader("b");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'c':
                reader("c");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'd':
                reader("d");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'e':
                reader("e");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'f':
                reader("f");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'g':
                reader("g");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'h':
                reader("h");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'i':
                reader("i");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'j':
                reader("j");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'k':
                reader("k");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'l':
                reader("l");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'm':
                reader("m");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'n':
                reader("n");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'o':
                reader("o");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'p':
                reader("p");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'r':
                reader("r");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 's':
                reader("s");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 't':
                reader("t");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'u':
                reader("u");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'v':
                reader("v");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'y':
                reader("y");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'z':
                reader("z");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'ç':
                // Example: a query starting with ç, with filenum "2", reads /cc2.dat.
                reader("cc");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'ö':
                reader("oo");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'ü':
                reader("uu");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'ı':
                reader("ii");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            case 'ş':
                reader("ss");
                if (query.length() != 1) {
                    search();
                    repaint();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads /<character><filenum>.dat as UTF-8 into dictionaryData, unless that name was loaded
     * last. Example: reader("a") with filenum "1" reads /a1.dat, and a second call with the same
     * pair returns at once.
     */
    public void reader(String character) {
        if (filenumstate != (character + filenum).hashCode()) {
            // The old text is dropped before reading, so at most one file's text is held. A failed
            // read leaves "#", in which search() finds no entry.
            dictionaryData = "#";
            System.gc();
            // The name is recorded before the read. If the resource is missing or reading throws,
            // the exception is swallowed and the same name is not read again until another file
            // has been loaded.
            filenumstate = (character + filenum).hashCode();
            try {
                resourceStream = getClass().getResourceAsStream("/" + character + filenum + ".dat");
                ISreader = new InputStreamReader(resourceStream, "UTF-8");
                // Reads one character at a time into buffer until -1.
                while ((charRead = ISreader.read()) != -1) {
                    buffer.append((char) charRead);
                }
                // buffer is emptied after its text is copied, so the next load starts from
                // nothing.
                dictionaryData = buffer.toString();
                buffer.delete(0, buffer.length());
                // reset is not supported by this reader and throws, so close comes first.
                ISreader.close();
                ISreader.reset();
            } catch (Exception e) {
            }
            // Counts every load attempt, whether it worked or not. When licensed is 0, a warning
            // alert shows for three seconds on the 4th load and then on every 3rd after it (7th,
            // 10th, and so on), because the count restarts at 1.
            readCount++;
            if (VelvoLio_2.licensed == 0 && readCount > 3) {
                readCount = 1;
                Alert alert = new Alert("Uyarı", "CepSozlukPRO 'yu satın almak için lütfen Buy menüsüne bakınız.", null, AlertType.WARNING);
                alert.setTimeout(3000);
                Display.getDisplay(VelvoLio_2.instance).setCurrent(alert);
            }
        }
    }

    /**
     * Handles the two canvas commands and the Ok command of the word form. Ok is created with type
     * BACK, which neither canvas command has, so only Ok reaches the last branch.
     */
    public void commandAction(Command c, Displayable d) {
        if (c == cmenu) {
            Display.getDisplay(VelvoLio_2.instance).setCurrent(VelvoLio_2.menu);
        }
        if (c == cmin) {
            // Passing null to setCurrent asks the device to move the application to the
            // background.
            Display.getDisplay(VelvoLio_2.instance).setCurrent(null);
        }
        if (c.getCommandType() == Command.BACK) {
            // 'İ' and 'I' are mapped to their Turkish lower-case letters before toLowerCase, so a
            // dotted or dotless capital becomes i or ı, as the key arrays spell them.
            query = wordInput.getString();
            query = query.replace('İ', 'i');
            query = query.replace('I', 'ı');
            query = query.toLowerCase();
            // An emptied field restores the "_" placeholder, which the worker skips.
            if ("".equals(query)) {
                query = "_";
            }
            // A new word may lie in another file, or earlier in this one, so the search starts
            // from the beginning.
            joker = 0;
            // The result is hidden and the canvas is shown first. The flag is set last, so the
            // worker takes up the new query at its next poll.
            showResult = false;
            this.repaint();
            Display.getDisplay(VelvoLio_2.instance).setCurrent(this);
            searchPending = true;
        }
    }

    /**
     * Redraws the whole screen: the query bar, the touch keypad when in touch mode, the result and
     * the help lines. It also sets the layout fields that pointerPressed hit-tests and the paging
     * fields devam and pageResume. A tap or step therefore works on the geometry and pages of the
     * last paint.
     */
    public void paint(Graphics g) {
        if (VelvoLio_2.search_font == 0) {
            searchFont = fontSmall;
        }
        if (VelvoLio_2.search_font == 1) {
            searchFont = fontMedium;
        }
        if (VelvoLio_2.search_font == 2) {
            searchFont = fontLarge;
        }
        fontHeight = searchFont.getHeight();
        if (touch == true) {
            // Full-screen mode changes the canvas size, so width and height are read again after
            // switching to it.
            this.setFullScreenMode(true);
            canvasWidth = getWidth();
            canvasHeight = getHeight();
            drawWidth = canvasWidth;
            g.setFont(fontSmall);
            smallFontHeight = fontSmall.getHeight();

            // A screen wider than it is tall and over 410 pixels wide gets the 11-by-3 QWERTY
            // keypad; any other screen gets the 4-by-4 phone keypad. Both keypads take a third of
            // the height.
            if ((canvasWidth > canvasHeight) && (canvasWidth > 410)) {

                // Each of the three rows is a ninth of the height, and each column an eleventh of
                // the width less 2. Example on 480x320: box_y 35, box_x 43, box_xh 21, box_yh 17,
                // box_xq 14, box_yq 11, and drawHeight 320-105-1 = 214.
                box_y = canvasHeight / 3 / 3;
                box_x = (canvasWidth - 2) / 11;
                box_yh = box_y / 2;
                box_xh = box_x / 2;
                box_yq = box_y / 3;
                box_xq = box_x / 3;
                // Half of the room left in a box once a small-font label is in it, so labels sit
                // centred vertically.
                font_b = (box_y - smallFontHeight) / 2;
                drawHeight = canvasHeight - box_y * 3 - 1;
                g.setColor(0x313250);
                // The query bar spans y 1 to fontHeight+7; the result area starts just below it.
                g.fillRect(0, 1, drawWidth, fontHeight + 6 + 1);
                g.setColor(0x313230);
                if (showResult == true) {
                    g.fillRect(0, fontHeight + 8, drawWidth, drawHeight);
                }
                g.setColor(0x313250);
                g.fillRect(0, canvasHeight - box_y * 3 - 1, drawWidth, canvasHeight); // arka plan
                // Grid lines: four horizontal lines at the bottom edge and at each row top, and
                // twelve vertical lines at every column edge.
                g.setColor(0xffffff);
                g.drawLine(0, canvasHeight - 1, box_x * 11, canvasHeight - 1);
                g.drawLine(0, canvasHeight - box_y, box_x * 11, canvasHeight - box_y);
                g.drawLine(0, canvasHeight - box_y * 2, box_x * 11, canvasHeight - box_y * 2);
                g.drawLine(0, canvasHeight - box_y * 3, box_x * 11, canvasHeight - box_y * 3);
                g.drawLine(0, canvasHeight - box_y * 3, 0, canvasHeight);
                g.drawLine(box_x, canvasHeight - box_y * 3, box_x, canvasHeight);
                g.drawLine(box_x * 2, canvasHeight - box_y * 3, box_x * 2, canvasHeight);
                g.drawLine(box_x * 3, canvasHeight - box_y * 3, box_x * 3, canvasHeight);
                g.drawLine(box_x * 4, canvasHeight - box_y * 3, box_x * 4, canvasHeight);
                g.drawLine(box_x * 5, canvasHeight - box_y * 3, box_x * 5, canvasHeight);
                g.drawLine(box_x * 6, canvasHeight - box_y * 3, box_x * 6, canvasHeight);
                g.drawLine(box_x * 7, canvasHeight - box_y * 3, box_x * 7, canvasHeight);
                g.drawLine(box_x * 8, canvasHeight - box_y * 3, box_x * 8, canvasHeight);
                g.drawLine(box_x * 9, canvasHeight - box_y * 3, box_x * 9, canvasHeight);
                g.drawLine(box_x * 10, canvasHeight - box_y * 3, box_x * 10, canvasHeight);
                g.drawLine(box_x * 11, canvasHeight - box_y * 3, box_x * 11, canvasHeight);
                // Each label is centred in its box, font_b above the lower edge. The bottom row
                // holds z..m, space, the two direction boxes and the next triangle.
                g.drawString("z", box_xh, canvasHeight - font_b, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("x", box_xh + box_x, canvasHeight - font_b, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("c", box_xh + box_x * 2, canvasHeight - font_b, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("v", box_xh + box_x * 3, canvasHeight - font_b, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("b", box_xh + box_x * 4, canvasHeight - font_b, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("n", box_xh + box_x * 5, canvasHeight - font_b, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("m", box_xh + box_x * 6, canvasHeight - font_b, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("_", box_xh + box_x * 7, canvasHeight - font_b, Graphics.HCENTER | Graphics.BOTTOM);
                // The label of the active direction is drawn in yellow: filenum "2" lights t>e,
                // and filenum "1" lights e>t.
                if (filenum.equals("2")) {
                    g.setColor(0xFFFC00);
                }
                g.drawString("t>e", box_xh + box_x * 8, canvasHeight - font_b, Graphics.HCENTER | Graphics.BOTTOM);
                g.setColor(0xffffff);
                if (filenum.equals("1")) {
                    g.setColor(0xFFFC00);
                }
                g.drawString("e>t", box_xh + box_x * 9, canvasHeight - font_b, Graphics.HCENTER | Graphics.BOTTOM);
                g.setColor(0xffffff);
                // A downward triangle in the last bottom box marks the next step. Its base is
                // 2*box_yq above the bottom edge and its apex box_yq above it.
                g.fillTriangle(box_xq + box_x * 10, canvasHeight - box_yq * 2, box_xq * 2 + box_x * 10, canvasHeight - box_yq * 2, box_xh + box_x * 10, canvasHeight - box_yq);
                // Middle row: a to l, then the left-pointing backspace triangle and M, which opens
                // the menu.
                g.drawString("a", box_xh, canvasHeight - font_b - box_y, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("s", box_xh + box_x, canvasHeight - font_b - box_y, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("d", box_xh + box_x * 2, canvasHeight - font_b - box_y, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("f", box_xh + box_x * 3, canvasHeight - font_b - box_y, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("g", box_xh + box_x * 4, canvasHeight - font_b - box_y, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("h", box_xh + box_x * 5, canvasHeight - font_b - box_y, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("j", box_xh + box_x * 6, canvasHeight - font_b - box_y, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("k", box_xh + box_x * 7, canvasHeight - font_b - box_y, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("l", box_xh + box_x * 8, canvasHeight - font_b - box_y, Graphics.HCENTER | Graphics.BOTTOM);
                g.fillTriangle(box_xq + box_x * 9, canvasHeight - box_yh - box_y, box_xq * 2 + box_x * 9, canvasHeight - box_yq - box_y, box_xq * 2 + box_x * 9, canvasHeight - box_yq * 2 - box_y); // back
                g.drawString("M", box_xh + box_x * 10, canvasHeight - font_b - box_y, Graphics.HCENTER | Graphics.BOTTOM);
                // Top row: q to p, then the upward triangle in the last box, which marks the
                // previous step.
                g.drawString("q", box_xh, canvasHeight - font_b - box_y * 2, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("w", box_xh + box_x, canvasHeight - font_b - box_y * 2, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("e", box_xh + box_x * 2, canvasHeight - font_b - box_y * 2, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("r", box_xh + box_x * 3, canvasHeight - font_b - box_y * 2, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("t", box_xh + box_x * 4, canvasHeight - font_b - box_y * 2, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("y", box_xh + box_x * 5, canvasHeight - font_b - box_y * 2, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("u", box_xh + box_x * 6, canvasHeight - font_b - box_y * 2, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("i", box_xh + box_x * 7, canvasHeight - font_b - box_y * 2, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("o", box_xh + box_x * 8, canvasHeight - font_b - box_y * 2, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("p", box_xh + box_x * 9, canvasHeight - font_b - box_y * 2, Graphics.HCENTER | Graphics.BOTTOM);
                g.fillTriangle(box_xh + box_x * 10, canvasHeight - box_yq * 2 - box_y * 2, box_xq + box_x * 10, canvasHeight - box_yq - box_y * 2, box_xq * 2 + box_x * 10, canvasHeight - box_yq - box_y * 2);
            } else {
                // Four rows, each a twelfth of the height, and four columns, each a quarter of the
                // width less 2. Example on 240x320: box_y 26, box_x 59, and drawHeight 320-104-1 =
                // 215.
                box_y = canvasHeight / 3 / 4;
                box_x = (canvasWidth - 2) / 4;
                box_yh = box_y / 2;
                box_xh = box_x / 2;
                box_yq = box_y / 3;
                box_xq = box_x / 3;
                font_b = (box_y - smallFontHeight) / 2;
                drawHeight = canvasHeight - box_y * 4 - 1;
                g.setColor(0x313250);
                g.fillRect(0, 1, drawWidth, fontHeight + 6 + 1);
                g.setColor(0x313230);
                if (showResult == true) {
                    g.fillRect(0, fontHeight + 8, drawWidth, drawHeight);
                }
                g.setColor(0x313250); // arkaplan
                g.fillRect(0, canvasHeight - box_y * 4 - 1, drawWidth, canvasHeight);
                g.setColor(0xffffff);
                g.drawLine(0, canvasHeight - 1, box_x * 4, canvasHeight - 1);
                g.drawLine(0, canvasHeight - box_y, box_x * 4, canvasHeight - box_y);
                g.drawLine(0, canvasHeight - box_y * 2, box_x * 4, canvasHeight - box_y * 2);
                g.drawLine(0, canvasHeight - box_y * 3, box_x * 4, canvasHeight - box_y * 3);
                g.drawLine(0, canvasHeight - box_y * 4, box_x * 4, canvasHeight - box_y * 4);
                g.drawLine(0, canvasHeight - box_y * 4, 0, canvasHeight);
                g.drawLine(box_x, canvasHeight - box_y * 4, box_x, canvasHeight);
                g.drawLine(box_x * 2, canvasHeight - box_y * 4, box_x * 2, canvasHeight);
                g.drawLine(box_x * 3, canvasHeight - box_y * 4, box_x * 3, canvasHeight);
                g.drawLine(box_x * 4, canvasHeight - box_y * 4, box_x * 4, canvasHeight);

                // Bottom row: t>e, space, e>t and M, with the active direction in yellow as in the
                // wide layout.
                if (filenum.equals("2")) {
                    g.setColor(0xFFFC00);
                }
                g.drawString("t>e", box_xh, canvasHeight - font_b, Graphics.HCENTER | Graphics.BOTTOM);
                g.setColor(0xffffff);
                g.drawString("_", box_xh + box_x, canvasHeight - font_b, Graphics.HCENTER | Graphics.BOTTOM);
                if (filenum.equals("1")) {
                    g.setColor(0xFFFC00);
                }
                g.drawString("e>t", box_xh + box_x * 2, canvasHeight - font_b, Graphics.HCENTER | Graphics.BOTTOM);
                g.setColor(0xffffff);
                g.drawString("M", box_xh + box_x * 3, canvasHeight - font_b, Graphics.HCENTER | Graphics.BOTTOM);
                // The next two rows hold the letter groups of keys 7 to 9 and 4 to 6. The fourth
                // box of the 7 to 9 row stays blank, and the 4 to 6 row ends with the downward
                // next triangle.
                g.drawString("pqrs", box_xh, canvasHeight - font_b - box_y, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("tuv", box_xh + box_x, canvasHeight - font_b - box_y, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("wxyz", box_xh + box_x * 2, canvasHeight - font_b - box_y, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("ghi", box_xh, canvasHeight - font_b - box_y * 2, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("jkl", box_xh + box_x, canvasHeight - font_b - box_y * 2, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("mno", box_xh + box_x * 2, canvasHeight - font_b - box_y * 2, Graphics.HCENTER | Graphics.BOTTOM);
                g.fillTriangle(box_xq + box_x * 3, canvasHeight - box_yq * 2 - box_y * 2, box_xq * 2 + box_x * 3, canvasHeight - box_yq * 2 - box_y * 2, box_xh + box_x * 3, canvasHeight - box_yq - box_y * 2);
                // Top row: the backspace triangle, keys 2 and 3, and the upward previous triangle.
                // The grid has no box for key 1.
                g.fillTriangle(box_xq, canvasHeight - box_yh - box_y * 3, box_xq * 2, canvasHeight - box_yq - box_y * 3, box_xq * 2, canvasHeight - box_yq * 2 - box_y * 3); // back
                g.drawString("abc", box_xh + box_x, canvasHeight - font_b - box_y * 3, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("def", box_xh + box_x * 2, canvasHeight - font_b - box_y * 3, Graphics.HCENTER | Graphics.BOTTOM);
                g.fillTriangle(box_xq + box_x * 3, canvasHeight - box_yq - box_y * 3, box_xq * 2 + box_x * 3, canvasHeight - box_yq - box_y * 3, box_xh + box_x * 3, canvasHeight - box_yq * 2 - box_y * 3);
            }

        } else {
            // Without touch, the result may use the whole canvas.
            drawWidth = getWidth();
            drawHeight = getHeight();
            g.setColor(0x313250);
            g.fillRect(0, 1, drawWidth, fontHeight + 6 + 1);
            g.setColor(0x313230);
            if (showResult == true) {
                g.fillRect(0, fontHeight + 8, drawWidth, drawHeight);
            }
        }

        // Yellow lines above and below the query bar.
        g.setColor(0xFFFC00);
        g.drawLine(0, 0, drawWidth, 0);
        g.drawLine(0, fontHeight + 7, drawWidth, fontHeight + 7);
        g.setFont(searchFont);
        g.setColor(0xffffff);
        // A query wider than the screen is right-aligned so its latest letters stay visible.
        // Otherwise it is centred.
        if (searchFont.stringWidth(query) > drawWidth) {
            g.drawString(query, drawWidth - 4, 4, Graphics.RIGHT | Graphics.TOP);
        } else {
            g.drawString(query, drawWidth / 2, 4, Graphics.HCENTER | Graphics.TOP);
        }
        if (VelvoLio_2.result_font == 0) {
            resultFont = fontSmall;
        }
        if (VelvoLio_2.result_font == 1) {
            resultFont = fontMedium;
        }
        if (VelvoLio_2.result_font == 2) {
            resultFont = fontLarge;
        }
        g.setFont(resultFont);
        g.setColor(0xD5FFD5);
        // Line counters restart on every paint. Text starts at y = fontHeight*2+6, and each line
        // is satiryuk+lineSpacing pixels lower than the last.
        lineX = 0;
        osatirsay = 0;
        virgulsay = 0;
        satiryuk = resultFont.getHeight();
        // Lines that fit below the query bar. Example: drawHeight 215, a search font 16 high and a
        // result font 14 high give (215-38)/16 = 11 lines.
        satirsay = (drawHeight - (fontHeight * 2 + 6)) / (satiryuk + lineSpacing);

        // Nothing is drawn before the first search gives headword a value.
        if (showResult && headword != "") {
            // The headword is drawn only on the first page; the second page starts directly with
            // definition text.
            if (sayfasay == 0) {
                g.drawString(headword, 2, (fontHeight * 2 + 6) + (satiryuk + lineSpacing) * osatirsay, Graphics.TOP | Graphics.LEFT);
                osatirsay++;
            }
            g.setColor(0xFFFC00);
            if (sayfasay == 0) {
                pageResume = 0;
            }
            // Draw the definition character by character, wrapping lines and paging
            int charIndex = pageResume;
            // Each character is measured and drawn on its own, so lines can wrap anywhere. A wrap
            // that would leave fewer than two free lines ends the page. On the first page pageResume
            // then keeps the index where the second page starts, and devam tells the next key to
            // show it.
            // sayfasay is only ever 0 or 1, so there is no third page.
            while (charIndex < definition.length()) {
                if ((lineX + resultFont.stringWidth(definition.substring(charIndex, charIndex + 1))) > drawWidth) {
                    lineX = 0;
                    if ((osatirsay + 2) > satirsay) {
                        if (sayfasay == 0) {
                            pageResume = charIndex;
                        }
                        devam = true;
                        break;
                    }
                    osatirsay++;
                }
                // Each character is drawn 2 pixels from the left edge plus the width of what
                // precedes it on the line.
                g.drawString(definition.substring(charIndex, charIndex + 1), 2 + lineX, (fontHeight * 2 + 6) + (satiryuk + lineSpacing) * osatirsay, Graphics.TOP | Graphics.LEFT);
                lineX += resultFont.stringWidth(definition.substring(charIndex, charIndex + 1));
                charIndex++;
            }
            // Hints start on a fresh line, and each is drawn only while two free lines remain, the
            // same margin the definition keeps. After a definition that filled the page, no hint
            // fits. hint2 to hint5 are reached only when hint1 was drawn.
            osatirsay++;
            if ((osatirsay + 2) <= satirsay) {
                g.setColor(0xD5FFD5);
                g.drawString(hint1, 2, (fontHeight * 2 + 6) + (satiryuk + lineSpacing) * osatirsay, Graphics.TOP | Graphics.LEFT);
                osatirsay++;
                if ((osatirsay + 2) <= satirsay) {
                    g.drawString(hint2, 2, (fontHeight * 2 + 6) + (satiryuk + lineSpacing) * osatirsay, Graphics.TOP | Graphics.LEFT);
                    osatirsay++;
                }
                if ((osatirsay + 2) <= satirsay) {
                    g.drawString(hint3, 2, (fontHeight * 2 + 6) + (satiryuk + lineSpacing) * osatirsay, Graphics.TOP | Graphics.LEFT);
                    osatirsay++;
                }
                if ((osatirsay + 2) <= satirsay) {
                    g.drawString(hint4, 2, (fontHeight * 2 + 6) + (satiryuk + lineSpacing) * osatirsay, Graphics.TOP | Graphics.LEFT);
                    osatirsay++;
                }
                if ((osatirsay + 2) <= satirsay) {
                    g.drawString(hint5, 2, (fontHeight * 2 + 6) + (satiryuk + lineSpacing) * osatirsay, Graphics.TOP | Graphics.LEFT);
                    osatirsay++;
                }
            }
        }

        // The help lines name the keys for each direction and for backspace. They are drawn under
        // the query bar until the first input.
        if (showHelp) {
            int textX;
            int combo_y = 2;
            g.setFont(fontSmall);
            smallFontHeight = fontSmall.getHeight();

            // textX centres the widest help line, or starts it 2 pixels in when that line is wider
            // than the screen.
            if (fontSmall.stringWidth("En>Tr Çevirme # - ENTER") > drawWidth) {
                textX = 2;
            } else {
                textX = (drawWidth - fontSmall.stringWidth("En>Tr Çevirme # - ENTER")) / 2;
            }
            int helpHeight = drawHeight - fontHeight - 7;
            int helpY;
            if ((helpHeight / fontSmall.getHeight()) < 5) {
                combo_y = fontHeight + 9;
                helpY = 0;
            }
            if ((helpHeight / fontSmall.getHeight()) < 9) {
                combo_y = (helpHeight - (smallFontHeight * 5)) / (5 + 1);
                helpY = fontHeight + 7 + combo_y;
            } else {
                combo_y = smallFontHeight / 2;
                helpY = fontHeight + 7 + (helpHeight - ((smallFontHeight * 5) + combo_y * 4)) / 3;
            }

            g.setColor(0xD5FFD5);
            // The lines start at three search-font heights and are smallFontHeight+5 pixels apart.
            g.drawString("En>Tr Çevirme # - ENTER", textX, (fontHeight * 3), Graphics.TOP | Graphics.LEFT);
            g.drawString("Tr>En Çevirme * - .", textX, (fontHeight * 3) + smallFontHeight + 5, Graphics.TOP | Graphics.LEFT);
            g.drawString("1 - Silme(Backspace)", textX, (fontHeight * 3) + smallFontHeight * 2 + 10, Graphics.TOP | Graphics.LEFT);
        }
        // Resetting here means a handler's showResult = false hides the result for one paint only.
        // The next repaint, such as the one after the worker's search, shows it again.
        showResult = true;
    }

    /**
     * The first tap only switches to touch mode and draws the keypad. After that, a tap is matched
     * against the boxes paint drew last. Letters edit query, the triangles step through results,
     * and most taps queue a worker search. In either mode, a tap in the query bar also opens a
     * text form for entering the word.
     */
    public void pointerPressed(int x, int y) {
        shouldSearch = true;
        canvasWidth = getWidth();
        canvasHeight = getHeight();
        // Any tap ends the help screen.
        showHelp = false;

        if (touch == true) {
            // A box's code is its column and row from the bottom, below -1000 so that it is no
            // key's code.
            int tapCode = box_x == 0 ? -1000 : -1000 - x / box_x - 100 * ((canvasHeight - y) / box_y);
            // Example on 480x320: a tap at (100, 300) gives column 100/43 = 2 and row (320-300)/35
            // = 0, so tapCode is -1002, the c box.
            if (tapCode != lastKeyCode) {
                lastKeyChar = "xx";
            }
            lastKeyCode = tapCode;
            // Same test as paint's layout choice, so taps are read against the keypad on screen.
            // Box bounds use strict comparisons, so a tap exactly on a grid line hits no box.
            if ((canvasWidth > canvasHeight) && (canvasWidth > 410)) {

                // Bottom row. A plain letter replaces the placeholder or is appended to the query.
                if (x > 0 && x < (box_x) && y < canvasHeight && y > canvasHeight - box_y) {
                    if (query != "_") {
                        query = query + "z";
                    } else {
                        query = "z";
                    }
                    showResult = false;
                    this.repaint();
                }
                if (x > (box_x) && x < (box_x * 2) && y < canvasHeight && y > canvasHeight - box_y) {
                    if (query != "_") {
                        query = query + "x";
                    } else {
                        query = "x";
                    }
                    showResult = false;
                    this.repaint();
                }
                if (x > (box_x * 2) && x < (box_x * 3) && y < canvasHeight && y > canvasHeight - box_y) {
                    if (query == "_") {
                        query = "";
                    }
                    // Multi-tap: the same key again within VelvoLio_2.charDelay milliseconds
                    // moves to its next letter and replaces the last one. A different key or a
                    // slower tap starts again at the first letter. The limit 2 is the length of
                    // key_c.
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "c") {
                        keyCycle++;
                        if (keyCycle == 2) {
                            keyCycle = 0;
                        }
                    } else {
                        keyCycle = 0;
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "c") {
                        query = query.substring(0, query.length() - 1);
                        query = query + key_c[keyCycle];
                    } else {
                        query = query + key_c[keyCycle];
                    }
                    // lastKeyTime and lastKeyChar are updated after the letter is placed, so the
                    // next tap is compared with this one.
                    lastKeyTime = System.currentTimeMillis();
                    showResult = false;
                    this.repaint();
                    lastKeyChar = "c";
                }
                if (x > (box_x * 3) && x < (box_x * 4) && y < canvasHeight && y > canvasHeight - box_y) {
                    if (query != "_") {
                        query = query + "v";
                    } else {
                        query = "v";
                    }
                    showResult = false;
                    this.repaint();
                }
                if (x > (box_x * 4) && x < (box_x * 5) && y < canvasHeight && y > canvasHeight - box_y) {
                    if (query != "_") {
                        query = query + "b";
                    } else {
                        query = "b";
                    }
                    showResult = false;
                    this.repaint();
                }
                if (x > (box_x * 5) && x < (box_x * 6) && y < canvasHeight && y > canvasHeight - box_y) {
                    if (query != "_") {
                        query = query + "n";
                    } else {
                        query = "n";
                    }
                    showResult = false;
                    this.repaint();
                }
                if (x > (box_x * 6) && x < (box_x * 7) && y < canvasHeight && y > canvasHeight - box_y) {
                    if (query != "_") {
                        query = query + "m";
                    } else {
                        query = "m";
                    }
                    showResult = false;
                    this.repaint();
                }
                // A space is added only to a query that is not the placeholder.
                if (x > (box_x * 7) && x < (box_x * 8) && y < canvasHeight && y > canvasHeight - box_y) {
                    if (query != "_") {
                        query = query + " ";
                        showResult = false;
                        this.repaint();
                    }
                }
                // t>e box. If set "2" is already active the query is cleared; otherwise set "2" is
                // selected. joker returns to 0 because positions in one file do not carry over to
                // another. The search queued at the end then looks the current query up in the new
                // set.
                if (x > (box_x * 8) && x < (box_x * 9) && y < canvasHeight && y > canvasHeight - box_y) {
                    if (filenum.equals("2")) {
                        query = "_";
                        showResult = false;
                    } else {
                        filenum = "2";
                    }
                    joker = 0;
                    this.repaint();
                }
                // e>t box: the same toggle for set "1".
                if (x > (box_x * 9) && x < (box_x * 10) && y < canvasHeight && y > canvasHeight - box_y) {
                    if (filenum.equals("1")) {
                        query = "_";
                        showResult = false;
                    } else {
                        filenum = "1";
                    }
                    joker = 0;
                    this.repaint();
                }
                // Next step. While the definition has a second page not yet shown, this shows it.
                // Otherwise query becomes hint1 and the selector searches at once on this thread.
                // shouldSearch is cleared so the worker does not search again.
                if (x > (box_x * 10) && x < (box_x * 11) && y < canvasHeight && y > canvasHeight - box_y) {
                    shouldSearch = false;
                    if (devam && sayfasay == 0) {
                        showResult = true;
                        sayfasay = 1;
                        devam = false;
                        this.repaint();

                    } else {
                        System.gc();
                        // hint1 is "-" when no entry follows the match, and headword is empty
                        // before the first search; in those cases the tap does nothing.
                        if (hint1 != "" && hint1 != "-" && headword != "") {
                            showResult = true;
                            query = hint1;
                            if (filenum.equals("1")) {
                                selector1();
                            } else {
                                selector2();
                            }
                            this.repaint();
                        }
                    }

                }

                // Middle row.
                if (x > 0 && x < (box_x) && y < canvasHeight - box_y && y > canvasHeight - (box_y * 2)) {
                    if (query != "_") {
                        query = query + "a";
                    } else {
                        query = "a";
                    }
                    showResult = false;
                    this.repaint();
                }
                // s box: multi-tap between s and ş, in the same way as the c box.
                if (x > (box_x) && x < (box_x * 2) && y < canvasHeight - box_y && y > canvasHeight - (box_y * 2)) {
                    if (query == "_") {
                        query = "";
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "s") {
                        keyCycle++;
                        if (keyCycle == 2) {
                            keyCycle = 0;
                        }
                    } else {
                        keyCycle = 0;
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "s") {
                        query = query.substring(0, query.length() - 1);
                        query = query + key_s[keyCycle];
                    } else {
                        query = query + key_s[keyCycle];
                    }
                    lastKeyTime = System.currentTimeMillis();
                    showResult = false;
                    this.repaint();
                    lastKeyChar = "s";
                }
                if (x > (box_x * 2) && x < (box_x * 3) && y < canvasHeight - box_y && y > canvasHeight - (box_y * 2)) {
                    if (query != "_") {
                        query = query + "d";
                    } else {
                        query = "d";
                    }
                    showResult = false;
                    this.repaint();
                }
                if (x > (box_x * 3) && x < (box_x * 4) && y < canvasHeight - box_y && y > canvasHeight - (box_y * 2)) {
                    if (query != "_") {
                        query = query + "f";
                    } else {
                        query = "f";
                    }
                    showResult = false;
                    this.repaint();
                }
                // g box: multi-tap between g and ğ.
                if (x > (box_x * 4) && x < (box_x * 5) && y < canvasHeight - box_y && y > canvasHeight - (box_y * 2)) {
                    if (query == "_") {
                        query = "";
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "g") {
                        keyCycle++;
                        if (keyCycle == 2) {
                            keyCycle = 0;
                        }
                    } else {
                        keyCycle = 0;
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "g") {
                        query = query.substring(0, query.length() - 1);
                        query = query + key_g[keyCycle];
                    } else {
                        query = query + key_g[keyCycle];
                    }
                    lastKeyTime = System.currentTimeMillis();
                    showResult = false;
                    this.repaint();
                    lastKeyChar = "g";
                }
                if (x > (box_x * 5) && x < (box_x * 6) && y < canvasHeight - box_y && y > canvasHeight - (box_y * 2)) {
                    if (query != "_") {
                        query = query + "h";
                    } else {
                        query = "h";
                    }
                    showResult = false;
                    this.repaint();
                }
                if (x > (box_x * 6) && x < (box_x * 7) && y < canvasHeight - box_y && y > canvasHeight - (box_y * 2)) {
                    if (query != "_") {
                        query = query + "j";
                    } else {
                        query = "j";
                    }
                    showResult = false;
                    this.repaint();
                }

                if (x > (box_x * 7) && x < (box_x * 8) && y < canvasHeight - box_y && y > canvasHeight - (box_y * 2)) {
                    if (query != "_") {
                        query = query + "k";
                    } else {
                        query = "k";
                    }
                    showResult = false;
                    this.repaint();
                }
                if (x > (box_x * 8) && x < (box_x * 9) && y < canvasHeight - box_y && y > canvasHeight - (box_y * 2)) {
                    if (query != "_") {
                        query = query + "l";
                    } else {
                        query = "l";
                    }
                    showResult = false;
                    this.repaint();
                }
                // Backspace. joker is reset because the shorter query may match an earlier entry.
                // On the placeholder, the substring drops the "_" and the empty result turns back
                // into "_".
                if (x > (box_x * 9) && x < (box_x * 10) && y < canvasHeight - box_y && y > canvasHeight - (box_y * 2)) {
                    showResult = false;
                    joker = 0;
                    if (query != "") {
                        query = query.substring(0, query.length() - 1);
                        this.repaint();
                    }
                    if (query.length() == 0) {
                        query = "_";
                    }
                }
                // M box: opens the menu, and no search is queued.
                if (x > (box_x * 10) && x < (box_x * 11) && y < canvasHeight - box_y && y > canvasHeight - (box_y * 2)) {
                    shouldSearch = false;
                    Display.getDisplay(VelvoLio_2.instance).setCurrent(VelvoLio_2.menu);
                }
                // Top row.
                if (x > 0 && x < (box_x) && y < canvasHeight - (box_y * 2) && y > canvasHeight - (box_y * 3)) {
                    if (query != "_") {
                        query = query + "q";
                    } else {
                        query = "q";
                    }
                    showResult = false;
                    this.repaint();
                }
                if (x > (box_x) && x < (box_x * 2) && y < canvasHeight - (box_y * 2) && y > canvasHeight - (box_y * 3)) {
                    if (query != "_") {
                        query = query + "w";
                    } else {
                        query = "w";
                    }
                    showResult = false;
                    this.repaint();
                }
                if (x > (box_x * 2) && x < (box_x * 3) && y < canvasHeight - (box_y * 2) && y > canvasHeight - (box_y * 3)) {
                    if (query != "_") {
                        query = query + "e";
                    } else {
                        query = "e";
                    }
                    showResult = false;
                    this.repaint();
                }
                if (x > (box_x * 3) && x < (box_x * 4) && y < canvasHeight - (box_y * 2) && y > canvasHeight - (box_y * 3)) {
                    if (query != "_") {
                        query = query + "r";
                    } else {
                        query = "r";
                    }
                    showResult = false;
                    this.repaint();
                }
                if (x > (box_x * 4) && x < (box_x * 5) && y < canvasHeight - (box_y * 2) && y > canvasHeight - (box_y * 3)) {
                    if (query != "_") {
                        query = query + "t";
                    } else {
                        query = "t";
                    }
                    showResult = false;
                    this.repaint();
                }
                if (x > (box_x * 5) && x < (box_x * 6) && y < canvasHeight - (box_y * 2) && y > canvasHeight - (box_y * 3)) {
                    if (query != "_") {
                        query = query + "y";
                    } else {
                        query = "y";
                    }
                    showResult = false;
                    this.repaint();
                }
                // u box: cycles u and ü. The i and o boxes after it cycle i/ı and o/ö in the same
                // way.
                if (x > (box_x * 6) && x < (box_x * 7) && y < canvasHeight - (box_y * 2) && y > canvasHeight - (box_y * 3)) {
                    if (query == "_") {
                        query = "";
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "u") {
                        keyCycle++;
                        if (keyCycle == 2) {
                            keyCycle = 0;
                        }
                    } else {
                        keyCycle = 0;
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "u") {
                        query = query.substring(0, query.length() - 1);
                        query = query + key_u[keyCycle];
                    } else {
                        query = query + key_u[keyCycle];
                    }
                    lastKeyTime = System.currentTimeMillis();
                    showResult = false;
                    this.repaint();
                    lastKeyChar = "u";
                }
                if (x > (box_x * 7) && x < (box_x * 8) && y < canvasHeight - (box_y * 2) && y > canvasHeight - (box_y * 3)) {
                    if (query == "_") {
                        query = "";
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "i") {
                        keyCycle++;
                        if (keyCycle == 2) {
                            keyCycle = 0;
                        }
                    } else {
                        keyCycle = 0;
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "i") {
                        query = query.substring(0, query.length() - 1);
                        query = query + key_i[keyCycle];
                    } else {
                        query = query + key_i[keyCycle];
                    }
                    lastKeyTime = System.currentTimeMillis();
                    showResult = false;
                    this.repaint();
                    lastKeyChar = "i";
                }
                if (x > (box_x * 8) && x < (box_x * 9) && y < canvasHeight - (box_y * 2) && y > canvasHeight - (box_y * 3)) {
                    if (query == "_") {
                        query = "";
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "o") {
                        keyCycle++;
                        if (keyCycle == 2) {
                            keyCycle = 0;
                        }
                    } else {
                        keyCycle = 0;
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "o") {
                        query = query.substring(0, query.length() - 1);
                        query = query + key_o[keyCycle];
                    } else {
                        query = query + key_o[keyCycle];
                    }
                    lastKeyTime = System.currentTimeMillis();
                    showResult = false;
                    this.repaint();
                    lastKeyChar = "o";
                }
                if (x > (box_x * 9) && x < (box_x * 10) && y < canvasHeight - (box_y * 2) && y > canvasHeight - (box_y * 3)) {
                    showResult = false;
                    if (query != "_") {
                        query = query + "p";
                    } else {
                        query = "p";
                    }
                    this.repaint();
                }
                // Previous step. From the second page this returns to the first. Otherwise
                // previously() picks the entry before the current one, and search() runs at once
                // from the joker it set.
                if (x > (box_x * 10) && x < (box_x * 11) && y < canvasHeight - (box_y * 2) && y > canvasHeight - (box_y * 3)) {
                    shouldSearch = false;
                    if (sayfasay == 1) {
                        showResult = true;
                        pageResume = 0;
                        sayfasay = 0;
                        this.repaint();

                    } else {
                        System.gc();
                        if (headword != "") {
                            showResult = true;
                            sayfasay = 0;
                            pageResume = 0;
                            previously();
                            search();
                            this.repaint();
                        }
                    }

                }
            } else {
                // Phone-keypad layout. The bottom row holds t>e, space, e>t and menu, with the
                // same toggles as in the wide layout.
                if ((x > 0 && x < box_x) && y < canvasHeight && y > canvasHeight - (box_y)) {
                    if (filenum.equals("2")) {
                        query = "_";
                        showResult = false;
                    } else {
                        filenum = "2";
                    }
                    joker = 0;
                    this.repaint();
                }
                if ((x > box_x && x < box_x * 2) && y < canvasHeight && y > canvasHeight - (box_y)) {
                    showResult = false;
                    if (query != "_") {
                        query = query + " ";
                        this.repaint();
                    }
                }
                if ((x > box_x * 2 && x < box_x * 3) && y < canvasHeight && y > canvasHeight - (box_y)) {
                    if (filenum.equals("1")) {
                        query = "_";
                        showResult = false;
                    } else {
                        filenum = "1";
                    }
                    joker = 0;
                    this.repaint();
                }


                if ((x > box_x * 3 && x < box_x * 4) && y < canvasHeight && y > canvasHeight - (box_y)) {
                    shouldSearch = false;
                    Display.getDisplay(VelvoLio_2.instance).setCurrent(VelvoLio_2.menu);
                }
                // Key 7 box: cycles p, q, r, s, ş and wraps after the fifth.
                if (x > 0 && x < box_x && y < canvasHeight - box_y && y > canvasHeight - (box_y * 2)) {
                    if (query == "_") {
                        query = "";
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "7") {
                        keyCycle++;
                        if (keyCycle == 5) {
                            keyCycle = 0;
                        }
                    } else {
                        keyCycle = 0;
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "7") {
                        query = query.substring(0, query.length() - 1);
                        query = query + key7[keyCycle];
                    } else {
                        query = query + key7[keyCycle];
                    }
                    lastKeyTime = System.currentTimeMillis();
                    showResult = false;
                    this.repaint();
                    lastKeyChar = "7";
                }
                // Key 8 box: cycles t, u, v, ü and wraps after the fourth.
                if (x > box_x && x < box_x * 2 && y < canvasHeight - box_y && y > canvasHeight - (box_y * 2)) {
                    if (query == "_") {
                        query = "";
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "8") {
                        keyCycle++;
                        if (keyCycle == 4) {
                            keyCycle = 0;
                        }
                    } else {
                        keyCycle = 0;
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "8") {
                        query = query.substring(0, query.length() - 1);
                        query = query + key8[keyCycle];
                    } else {
                        query = query + key8[keyCycle];
                    }
                    lastKeyTime = System.currentTimeMillis();
                    showResult = false;
                    this.repaint();
                    lastKeyChar = "8";
                }
                // Key 9 box: cycles w, x, y, z.
                if (x > box_x * 2 && x < box_x * 3 && y < canvasHeight - box_y && y > canvasHeight - (box_y * 2)) {
                    if (query == "_") {
                        query = "";
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "9") {
                        keyCycle++;
                        if (keyCycle == 4) {
                            keyCycle = 0;
                        }
                    } else {
                        keyCycle = 0;
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "9") {
                        query = query.substring(0, query.length() - 1);
                        query = query + key9[keyCycle];
                    } else {
                        query = query + key9[keyCycle];
                    }
                    lastKeyTime = System.currentTimeMillis();
                    showResult = false;
                    this.repaint();
                    lastKeyChar = "9";
                }
                if (x > box_x * 3 && x < box_x * 4 && y < canvasHeight - box_y && y > canvasHeight - (box_y * 2)) {
                }
                // Key 4 box: cycles g, h, i, ı, ğ and wraps after the fifth.
                if (x > 0 && x < box_x && y < canvasHeight - (box_y * 2) && y > canvasHeight - (box_y * 3)) {
                    if (query == "_") {
                        query = "";
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "4") {
                        keyCycle++;
                        if (keyCycle == 5) {
                            keyCycle = 0;
                        }
                    } else {
                        keyCycle = 0;
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "4") {
                        query = query.substring(0, query.length() - 1);
                        query = query + key4[keyCycle];
                    } else {
                        query = query + key4[keyCycle];
                    }
                    lastKeyTime = System.currentTimeMillis();
                    showResult = false;
                    this.repaint();
                    lastKeyChar = "4";
                }
                // Key 5 box: cycles j, k, l.
                if (x > box_x && x < box_x * 2 && y < canvasHeight - (box_y * 2) && y > canvasHeight - (box_y * 3)) {
                    if (query == "_") {
                        query = "";
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "5") {
                        keyCycle++;
                        if (keyCycle == 3) {
                            keyCycle = 0;
                        }
                    } else {
                        keyCycle = 0;
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "5") {
                        query = query.substring(0, query.length() - 1);
                        query = query + key5[keyCycle];
                    } else {
                        query = query + key5[keyCycle];
                    }
                    lastKeyTime = System.currentTimeMillis();
                    showResult = false;
                    this.repaint();
                    lastKeyChar = "5";
                }
                // Key 6 box: cycles m, n, o, ö.
                if (x > (box_x * 2) && x < (box_x * 3) && y < canvasHeight - (box_y * 2) && y > canvasHeight - (box_y * 3)) {
                    if (query == "_") {
                        query = "";
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "6") {
                        keyCycle++;
                        if (keyCycle == 4) {
                            keyCycle = 0;
                        }
                    } else {
                        keyCycle = 0;
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "6") {
                        query = query.substring(0, query.length() - 1);
                        query = query + key6[keyCycle];
                    } else {
                        query = query + key6[keyCycle];
                    }
                    lastKeyTime = System.currentTimeMillis();
                    showResult = false;
                    this.repaint();
                    lastKeyChar = "6";
                }
                // Next step, as in the wide layout.
                if (x > box_x * 3 && x < box_x * 4 && y < canvasHeight - box_y * 2 && y > canvasHeight - (box_y * 3)) {
                    shouldSearch = false;
                    if (devam && sayfasay == 0) {
                        showResult = true;
                        sayfasay = 1;
                        devam = false;
                        this.repaint();

                    } else {
                        System.gc();
                        if (hint1 != "" && hint1 != "-" && headword != "") {
                            showResult = true;
                            query = hint1;
                            if (filenum.equals("1")) {
                                selector1();
                            } else {
                                selector2();
                            }
                            this.repaint();
                        }
                    }
                }
                // Backspace box, top left, with the same placeholder handling as the wide layout.
                if (x > 0 && x < box_x && y < canvasHeight - box_y * 3 && y > canvasHeight - (box_y * 4)) {
                    joker = 0;
                    showResult = false;
                    if (query != "") {
                        query = query.substring(0, query.length() - 1);
                        this.repaint();
                    }
                    if (query.length() == 0) {
                        query = "_";
                    }
                }
                // Key 2 box: cycles a, b, c, ç.
                if (x > box_x && x < box_x * 2 && y < canvasHeight - box_y * 3 && y > canvasHeight - (box_y * 4)) {
                    if (query == "_") {
                        query = "";
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "2") {
                        keyCycle++;
                        if (keyCycle == 4) {
                            keyCycle = 0;
                        }
                    } else {
                        keyCycle = 0;
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "2") {
                        query = query.substring(0, query.length() - 1);
                        query = query + key2[keyCycle];
                    } else {
                        query = query + key2[keyCycle];
                    }
                    lastKeyTime = System.currentTimeMillis();
                    showResult = false;
                    this.repaint();
                    lastKeyChar = "2";
                }
                // Key 3 box: cycles d, e, f.
                if (x > box_x * 2 && x < box_x * 3 && y < canvasHeight - box_y * 3 && y > canvasHeight - (box_y * 4)) {
                    if (query == "_") {
                        query = "";
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "3") {
                        keyCycle++;
                        if (keyCycle == 3) {
                            keyCycle = 0;
                        }
                    } else {
                        keyCycle = 0;
                    }
                    if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "3") {
                        query = query.substring(0, query.length() - 1);
                        query = query + key3[keyCycle];
                    } else {
                        query = query + key3[keyCycle];
                    }
                    lastKeyTime = System.currentTimeMillis();
                    showResult = false;
                    this.repaint();
                    lastKeyChar = "3";
                }
                // Previous step, as in the wide layout.
                if ((x > (box_x * 3) && x < (box_x * 4)) && y < canvasHeight - (box_y * 3) && y > canvasHeight - (box_y * 4)) {
                    shouldSearch = false;
                    if (sayfasay == 1) {
                        showResult = true;
                        pageResume = 0;
                        sayfasay = 0;
                        this.repaint();

                    } else {
                        System.gc();
                        if (headword != "") {
                            showResult = true;
                            sayfasay = 0;
                            pageResume = 0;
                            previously();
                            search();
                            this.repaint();
                        }
                    }
                }
            }
            // Any tap that did not clear shouldSearch, including one outside every box, queues a
            // search for the worker's next poll.
            if (shouldSearch) {
                searchPending = true;
            }
        } else {
            // The first tap only enters touch mode; the repaint draws the keypad, and nothing is
            // typed.
            touch = true;
            showResult = false;
            this.repaint();
        }

        //open search window process
        if (y < fontHeight + 7) {
            Form form = new Form("Word");
            if (query == "_") {
                form.append(wordInput = new TextField("", "", 25, TextField.ANY));
            } else {
                form.append(wordInput = new TextField("", query, 25, TextField.ANY));
            }
            form.addCommand(new Command("Ok", Command.BACK, 1));
            form.setCommandListener(this);
            Display.getDisplay(VelvoLio_2.instance).setCurrent(form);
        }

    }

    /**
     * Handles phone keypad and QWERTY keys. The tests are independent ifs, so a code that passes
     * several of them runs each branch. Digits 2 to 9 multi-tap through the key arrays. Letters
     * arrive by ASCII code, and Turkish letters by key name. Star and pound pick the direction,
     * and codes -1 and -2 step back and forward. Any key leaves touch mode.
     */
    public void keyPressed(int keyCode) {
        if (keyCode != lastKeyCode) {
            lastKeyChar = "xx";
        }
        lastKeyCode = keyCode;
        shouldSearch = true;
        showHelp = false;
        touch = false;
        // 0 or the space code 32 adds a space, but only to a query that is not the placeholder.
        if ((getKeyName(keyCode).equals("0") || keyCode == 32) && query != "_") {
            showResult = false;
            query = query + " ";
            this.repaint();
        }
        // 1, or code 8 or -8, deletes the last character, as the backspace box does.
        if (getKeyName(keyCode).equals("1") || keyCode == -8 || keyCode == 8) {
            joker = 0;
            showResult = false;
            if (query != "") {
                query = query.substring(0, query.length() - 1);
                this.repaint();
            }
            if (query.length() == 0) {
                query = "_";
            }
        }

        // Key 2. A quick repeat, within charDelay ms, replaces the last letter with the next one
        // in key2. Example: quick presses give a, then b, then c; a fourth gives ç, and a fifth
        // wraps back to a.
        if (getKeyName(keyCode).equals("2")) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "2") {
                keyCycle++;
                if (keyCycle == 4) {
                    keyCycle = 0;
                }
            } else {
                keyCycle = 0;
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "2") {
                query = query.substring(0, query.length() - 1);
                query = query + key2[keyCycle];
            } else {
                query = query + key2[keyCycle];
            }
            lastKeyTime = System.currentTimeMillis();
            this.repaint();
            lastKeyChar = "2";
        }
        // Key 3 cycles d, e, f, wrapping after the third.
        if (getKeyName(keyCode).equals("3")) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "3") {
                keyCycle++;
                if (keyCycle == 3) {
                    keyCycle = 0;
                }
            } else {
                keyCycle = 0;
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "3") {
                query = query.substring(0, query.length() - 1);
                query = query + key3[keyCycle];
            } else {
                query = query + key3[keyCycle];
            }
            lastKeyTime = System.currentTimeMillis();
            this.repaint();
            lastKeyChar = "3";
        }
        // Key 4 cycles through five letters, so keyCycle wraps at 5.
        if (getKeyName(keyCode).equals("4")) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "4") {
                keyCycle++;
                if (keyCycle == 5) {
                    keyCycle = 0;
                }
            } else {
                keyCycle = 0;
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "4") {
                query = query.substring(0, query.length() - 1);
                query = query + key4[keyCycle];
            } else {
                query = query + key4[keyCycle];
            }
            lastKeyTime = System.currentTimeMillis();
            this.repaint();
            lastKeyChar = "4";
        }
        // Key 5 cycles j, k, l.
        if (getKeyName(keyCode).equals("5")) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "5") {
                keyCycle++;
                if (keyCycle == 3) {
                    keyCycle = 0;
                }
            } else {
                keyCycle = 0;
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "5") {
                query = query.substring(0, query.length() - 1);
                query = query + key5[keyCycle];
            } else {
                query = query + key5[keyCycle];
            }
            lastKeyTime = System.currentTimeMillis();
            this.repaint();
            lastKeyChar = "5";
        }
        // Key 6 cycles m, n, o, ö.
        if (getKeyName(keyCode).equals("6")) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "6") {
                keyCycle++;
                if (keyCycle == 4) {
                    keyCycle = 0;
                }
            } else {
                keyCycle = 0;
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "6") {
                query = query.substring(0, query.length() - 1);
                query = query + key6[keyCycle];
            } else {
                query = query + key6[keyCycle];
            }
            lastKeyTime = System.currentTimeMillis();
            this.repaint();
            lastKeyChar = "6";
        }
        // Key 7 cycles through five letters, ending with ş.
        if (getKeyName(keyCode).equals("7")) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "7") {
                keyCycle++;
                if (keyCycle == 5) {
                    keyCycle = 0;
                }
            } else {
                keyCycle = 0;
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "7") {
                query = query.substring(0, query.length() - 1);
                query = query + key7[keyCycle];
            } else {
                query = query + key7[keyCycle];
            }
            lastKeyTime = System.currentTimeMillis();
            this.repaint();
            lastKeyChar = "7";
        }
        // Key 8 cycles t, u, v, ü.
        if (getKeyName(keyCode).equals("8")) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "8") {
                keyCycle++;
                if (keyCycle == 4) {
                    keyCycle = 0;
                }
            } else {
                keyCycle = 0;
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "8") {
                query = query.substring(0, query.length() - 1);
                query = query + key8[keyCycle];
            } else {
                query = query + key8[keyCycle];
            }
            lastKeyTime = System.currentTimeMillis();
            this.repaint();
            lastKeyChar = "8";
        }
        // Key 9 cycles w, x, y, z.
        if (getKeyName(keyCode).equals("9")) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "9") {
                keyCycle++;
                if (keyCycle == 4) {
                    keyCycle = 0;
                }
            } else {
                keyCycle = 0;
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "9") {
                query = query.substring(0, query.length() - 1);
                query = query + key9[keyCycle];
            } else {
                query = query + key9[keyCycle];
            }
            lastKeyTime = System.currentTimeMillis();
            this.repaint();
            lastKeyChar = "9";
        }
        // '*', '.' (46) and ',' (44) select filenum "2", as the help text says. Pressing
        // again while it is active clears the query.
        if (keyCode == KEY_STAR || keyCode == 46 || keyCode == 44) {
            if (filenum.equals("2")) {
                query = "_";
                showResult = false;
            } else {
                filenum = "2";
            }
            joker = 0;
            this.repaint();
        }
        // '#' and newline (10) select filenum "1", with the same toggle rule.
        if (keyCode == KEY_POUND || keyCode == 10) {
            if (filenum.equals("1")) {
                query = "_";
                showResult = false;
            } else {
                filenum = "1";
            }
            joker = 0;
            this.repaint();
        }
        // Code -1 works like the upward triangle: back to page one, or on to the previous entry.
        if (keyCode == -1) {
            shouldSearch = false;
            if (sayfasay == 1) {
                showResult = true;
                pageResume = 0;
                sayfasay = 0;
                this.repaint();

            } else {
                System.gc();
                if (headword != "") {
                    showResult = true;
                    sayfasay = 0;
                    pageResume = 0;
                    previously();
                    search();
                    this.repaint();
                }
            }
        }
        // Code -2 works like the downward triangle: page two if it is waiting, otherwise a jump to
        // hint1.
        if (keyCode == -2) {
            shouldSearch = false;
            if (devam && sayfasay == 0) {
                showResult = true;
                sayfasay = 1;
                devam = false;
                this.repaint();

            } else {
                System.gc();
                if (hint1 != "" && hint1 != "-" && headword != "") {
                    showResult = true;
                    query = hint1;
                    if (filenum.equals("1")) {
                        selector1();
                    } else {
                        selector2();
                    }
                    this.repaint();
                }
            }
        }
        // QWERTY letters arrive as upper- or lower-case ASCII codes, such as 65 or 97 for a.
        // Letters with a Turkish variant (c, i, o, u, s, g) are handled further down with
        // multi-tap.
        if (keyCode == 65 || keyCode == 97) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "a";
            this.repaint();
        }
        if (keyCode == 66 || keyCode == 98) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "b";
            this.repaint();
        }
        if (keyCode == 68 || keyCode == 100) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "d";
            this.repaint();
        }
        if (keyCode == 69 || keyCode == 101) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "e";
            this.repaint();
        }
        if (keyCode == 70 || keyCode == 102) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "f";
            this.repaint();
        }
        if (keyCode == 72 || keyCode == 104) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "h";
            this.repaint();
        }
        if (keyCode == 74 || keyCode == 106) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "j";
            this.repaint();
        }
        if (keyCode == 75 || keyCode == 107) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "k";
            this.repaint();
        }
        if (keyCode == 76 || keyCode == 108) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "l";
            this.repaint();
        }
        if (keyCode == 77 || keyCode == 109) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "m";
            this.repaint();
        }
        if (keyCode == 78 || keyCode == 110) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "n";
            this.repaint();
        }
        if (keyCode == 80 || keyCode == 112) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "p";
            this.repaint();
        }
        if (keyCode == 81 || keyCode == 113) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "q";
            this.repaint();
        }
        if (keyCode == 82 || keyCode == 114) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "r";
            this.repaint();
        }
        if (keyCode == 84 || keyCode == 116) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "t";
            this.repaint();
        }
        if (keyCode == 86 || keyCode == 118) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "v";
            this.repaint();
        }
        if (keyCode == 87 || keyCode == 119) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "w";
            this.repaint();
        }
        if (keyCode == 88 || keyCode == 120) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "x";
            this.repaint();
        }
        if (keyCode == 89 || keyCode == 121) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "y";
            this.repaint();
        }
        if (keyCode == 90 || keyCode == 122) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "z";
            this.repaint();
        }

        // Turkish letters are recognised by the key name the device reports, in either case, and
        // are appended directly.
        if ((getKeyName(keyCode).equals("Ö")) || (getKeyName(keyCode).equals("ö"))) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "ö";
            this.repaint();
        }
        if ((getKeyName(keyCode).equals("Ü")) || (getKeyName(keyCode).equals("ü"))) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "ü";
            this.repaint();
        }
        if ((getKeyName(keyCode).equals("Ş")) || (getKeyName(keyCode).equals("ş"))) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "ş";
            this.repaint();
        }
        if ((getKeyName(keyCode).equals("Ğ")) || (getKeyName(keyCode).equals("ğ"))) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "ğ";
            this.repaint();
        }
        if ((getKeyName(keyCode).equals("Ç")) || (getKeyName(keyCode).equals("ç"))) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            query = query + "ç";
            this.repaint();
        }
        // c (67 or 99): a quick second press turns c into ç, and a third turns it back into c.
        if (keyCode == 67 || keyCode == 99) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "c") {
                keyCycle++;
                if (keyCycle == 2) {
                    keyCycle = 0;
                }
            } else {
                keyCycle = 0;
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "c") {
                query = query.substring(0, query.length() - 1);
                query = query + key_c[keyCycle];
            } else {
                query = query + key_c[keyCycle];
            }
            lastKeyTime = System.currentTimeMillis();
            this.repaint();
            lastKeyChar = "c";
        }
        // i, or a key named ı or İ, starts the i/ı cycle at i; a quick repeat swaps in ı.
        if (keyCode == 73 || keyCode == 105 || (getKeyName(keyCode).equals("ı")) || (getKeyName(keyCode).equals("İ"))) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "i") {
                keyCycle++;
                if (keyCycle == 2) {
                    keyCycle = 0;
                }
            } else {
                keyCycle = 0;
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "i") {
                query = query.substring(0, query.length() - 1);
                query = query + key_i[keyCycle];
            } else {
                query = query + key_i[keyCycle];
            }
            lastKeyTime = System.currentTimeMillis();
            this.repaint();
            lastKeyChar = "i";
        }
        if (keyCode == 79 || keyCode == 111) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "o") {
                keyCycle++;
                if (keyCycle == 2) {
                    keyCycle = 0;
                }
            } else {
                keyCycle = 0;
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "o") {
                query = query.substring(0, query.length() - 1);
                query = query + key_o[keyCycle];
            } else {
                query = query + key_o[keyCycle];
            }
            lastKeyTime = System.currentTimeMillis();
            this.repaint();
            lastKeyChar = "o";
        }
        if (keyCode == 85 || keyCode == 117) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "u") {
                keyCycle++;
                if (keyCycle == 2) {
                    keyCycle = 0;
                }
            } else {
                keyCycle = 0;
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "u") {
                query = query.substring(0, query.length() - 1);
                query = query + key_u[keyCycle];
            } else {
                query = query + key_u[keyCycle];
            }
            lastKeyTime = System.currentTimeMillis();
            this.repaint();
            lastKeyChar = "u";
        }
        if (keyCode == 83 || keyCode == 115) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "s") {
                keyCycle++;
                if (keyCycle == 2) {
                    keyCycle = 0;
                }
            } else {
                keyCycle = 0;
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "s") {
                query = query.substring(0, query.length() - 1);
                query = query + key_s[keyCycle];
            } else {
                query = query + key_s[keyCycle];
            }
            lastKeyTime = System.currentTimeMillis();
            this.repaint();
            lastKeyChar = "s";
        }
        if (keyCode == 71 || keyCode == 103) {
            showResult = false;
            if (query == "_") {
                query = "";
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "g") {
                keyCycle++;
                if (keyCycle == 2) {
                    keyCycle = 0;
                }
            } else {
                keyCycle = 0;
            }
            if (System.currentTimeMillis() - lastKeyTime < VelvoLio_2.charDelay & lastKeyChar == "g") {
                query = query.substring(0, query.length() - 1);
                query = query + key_g[keyCycle];
            } else {
                query = query + key_g[keyCycle];
            }
            lastKeyTime = System.currentTimeMillis();
            this.repaint();
            lastKeyChar = "g";
        }
        // Every key except codes -1 and -2 queues a worker search, including keys that changed
        // nothing.
        if (shouldSearch) {
            searchPending = true;
        }
    }
}
