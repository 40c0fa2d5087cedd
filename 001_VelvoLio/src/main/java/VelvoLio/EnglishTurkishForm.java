/*
 * Runs the English-to-Turkish lookup screen: the OK command reads the text field, show lowercases
 * it and calls lookupWord, which picks an encoded table by the first letters, encodes the query
 * with encode and scans the table for a matching entry. show decodes the translation, writes it to
 * the status item and opens a list holding the result plus up to five following table entries,
 * collected by lookupWord into the resultItem fields. Picking a suggestion feeds its text back
 * through show. The fields are shared working state between these calls.
 */
package VelvoLio;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public class EnglishTurkishForm extends Form implements CommandListener
{
    /**
     * Built anew on each successful lookup in show; commandAction reads its selected index when an
     * item is picked.
     */
    List resultList;
    /**
     * Static, and written by lookupWord as well as by show, so the field's text changes during a
     * lookup before show reads it back.
     */
    static TextField searchField;
    StringItem status = new StringItem("", "");
    /**
     * Set by commandAction and read by show; lookupWord's parameter of the same name shadows it,
     * so shortening inside lookupWord never changes this field.
     */
    String query;

    /**
     * Holds whichever encoded table lookupWord selected; the suggestion loop keeps scanning the
     * same string after the match.
     */
    String table;
    String separator, word, translation, encodedWord;

    /**
     * found is true only when some table entry matched, possibly after shortening the query.
     */
    boolean searching, found;

    String meaning;

    String decodeBuffer;
    boolean decodePending;
    int decodeIndex;

    String encodeBuffer;
    boolean encodePending;
    int encodeIndex;
    
    /**
     * Item 0 is the current result and items 1 to 5 are the suggestions; "Boş" is the filler shown
     * for any slot lookupWord did not fill.
     */
    String resultItem0 = "Boş";
    String resultItem1 = "Boş";
    String resultItem2 = "Boş";
    String resultItem3 = "Boş";
    String resultItem4 = "Boş";
    String resultItem5 = "Boş";

    /**
     * scanIndex is the table position where the next suggestion scan starts; passIndex counts the
     * suggestion passes, 0 to 4.
     */
    int scanIndex, passIndex;

    /**
     * True after a match, which lets the suggestion loop run.
     */
    boolean hasMore;

    public EnglishTurkishForm()
    {
        super("English > Turkish");

	try {
	            this.buildForm();
	}

	catch (Exception ex) 
	{
	            ex.printStackTrace();
	}

	}

	private void buildForm() throws Exception { this.setCommandListener(this);

		// commandAction opens the menu on HELP, so this type and that check must change together.
		this.addCommand(new javax.microedition.lcdui.Command("Menü", Command.HELP, 10));
		this.addCommand(new javax.microedition.lcdui.Command("Çevir", Command.OK, 1));

		// Input is limited to 20 characters, so a query is never longer than that.
		searchField = new TextField("", "", 20, TextField.ANY);
		this.append(searchField);
		status.setText("(Sözcüğü yazınız ve Çevir tuşuna basarak bekleyiniz !)");
		this.append(status);
	}

	// Letter pairs; pair k is replaced by character k of symbolMap
	String pairMap = "ermame4k5kanenlaallereteonlitietiskaastaorrainardeunur,  () = ,~";

	String symbolMap = "3456789EGIJSUVZQXW?*+<>@[_:,()=2";

	// Expands each symbol of symbolMap back into its letter pair, last symbol first
	public String decode(String what)
	{
            // Reverse order is needed because some pairs contain symbols made by earlier pairs:
            // "mak" encodes to "4k" (pair 1 "ma" is symbol '4') and then to "6" (pair 3 "4k"), and
            // decoding "6" gives "4k" before '4' is expanded, giving "mak" again.
            for (decodeIndex = 0; decodeIndex < 32; decodeIndex++)
            {
		decodeBuffer = "";
		for (int i = 0; i < what.length(); i++)
		{
			decodePending = true;
			if (i < what.length())
			{
				// Compares one character of the input against the single symbol for this pass;
				// every other character is copied unchanged.
				if (symbolMap.substring(31 - decodeIndex, 31 - decodeIndex + 1).equals(what.substring(i, i + 1)))
				{
					decodeBuffer = decodeBuffer.concat(pairMap.substring((31 - decodeIndex) * 2, ((31 - decodeIndex) * 2) + 2));
					decodePending = false;
				}
				else
				{
						decodeBuffer = decodeBuffer.concat(what.substring(i, i + 1));
				}
			}
			else
			{
				if (decodePending)
				{
						decodeBuffer = decodeBuffer.concat(what.substring(i, i + 1));
				}
			}
		}
            // Each pass works on the previous pass's output, so an expansion can produce a symbol
            // that a later pass expands. An empty input returns "" after all 32 passes.
            what = decodeBuffer;
            }
		return decodeBuffer;
	}

	// Replaces the first 27 letter pairs of pairMap with their symbols, in order
	public String encode(String what)
	{
            // Earlier pairs win. For "ten", pass 6 ("en", symbol '9') runs before pass 11 ("te"),
            // so the result is "t9" and "te" is never seen. Pairs 27 to 31 are never produced
            // here, though decode expands them.
            for (encodeIndex = 0; encodeIndex < 27; encodeIndex++)
            {
		encodeBuffer = "";
		for (int i = 0; i < what.length(); i++)
		{
			encodePending = true;
			// A two-character window exists only before the last character; the final character is
			// always copied as it stands.
			if (i < what.length() - 1)
			{
				if (pairMap.substring(encodeIndex * 2, (encodeIndex * 2) + 2).equals(what.substring(i, 2 + i)))
				{
					encodeBuffer = encodeBuffer.concat(symbolMap.substring(encodeIndex, 1 + encodeIndex));
					// Skips the second letter of the replaced pair, so overlapping matches are not
					// both taken: with pair "er", "ere" becomes "3e".
					i++;
					encodePending = false;
				}
				else
						encodeBuffer = encodeBuffer.concat(what.substring(i, i + 1));
			}
			else
			{
				if (encodePending)
						encodeBuffer = encodeBuffer.concat(what.substring(i, i + 1));
			}
		}
            // Feeds this pass's output into the next pass, which is what lets "4k" form after "ma"
            // has become '4'.
            what = encodeBuffer;
            }
		return encodeBuffer;
	}

	public void itemStateChanged(Item item)
	{
	}

	void show()
	{
                // The table switch in lookupWord only has cases for lowercase letters, so
                // upper-case input would find no table.
                query = query.toLowerCase();
                // At least two characters are required, which lookupWord relies on when it reads
                // charAt(1) for the table choice.
                if (query.hashCode() != "".hashCode() && query.length() > 1)
                {
                    System.gc();
                    status.setText("Aranıyor...");
                    meaning = lookupWord(query);

                    // "x" is lookupWord's marker for no match.
                    if (meaning.equals("x"))
                    {
                        meaning = "Sözcük bulunamadı.";
                        status.setText(query + "=" + "\n" + meaning);
                        searchField.setString("");
                        // A failed pick from resultList shows the form and its message too. The
                        // form itself is not set again, which would drop its text field's focus.
                        if (!isShown())
                        {
                            javax.microedition.lcdui.Display.getDisplay(VelvoLio_2.instance).setCurrent(this);
                        }
                    }
                    else
                    {
                        // lookupWord returns the translation still encoded, so it is expanded here
                        // before any test on its text.
                        meaning = decode(meaning);
                        // A trailing '|' in an entry is replaced by a fixed Turkish phrase
                        // appended to the remaining text.
                        if (meaning.endsWith("|"))
                        {
                            meaning = meaning.substring(0, meaning.length() - 1) + " 'in geçmiş hali";
                        }
                        // searchField now holds the query that matched, which may be a shortened
                        // form of the input. When the translation starts with "=", its first two
                        // characters are dropped before display.
                        if (meaning.startsWith("="))
                        {
                            status.setText(searchField.getString() + "=" + "\n" + meaning.substring(2, meaning.length()));
                            resultItem0 = searchField.getString() + "=" + meaning.substring(2, meaning.length());
                        }
                        else
                        {
                            status.setText(searchField.getString() + "\n" + meaning);
                            resultItem0 = searchField.getString() + meaning;
                        }

                        // Item 0 repeats the result, and items 1 to 5 come from lookupWord's
                        // suggestion scan, so this must run after lookupWord has filled them.
                        resultList = new List("Seçenekler", List.IMPLICIT);
                        resultList.append(resultItem0,null);
                        resultList.append(resultItem1,null);
                        resultList.append(resultItem2,null);
                        resultList.append(resultItem3,null);
                        resultList.append(resultItem4,null);
                        resultList.append(resultItem5,null);
                        resultList.setCommandListener(this);
                        javax.microedition.lcdui.Display.getDisplay(VelvoLio_2.instance).setCurrent(resultList);
                        
                        // Cleared only after the status and item 0 have read the matched query
                        // from the field.
                        searchField.setString("");
                    }
                }
                else
                {
                    // Reached for an empty or one-letter query; no lookup is made.
                    status.setText("Lütfen sözcüğü yazınız !");
                }
	}

        
	public void commandAction(Command c, Displayable d)
	{
                // HELP is the type given to the "Menü" command in buildForm.
                if (c.getCommandType() == Command.HELP)
                {
                    javax.microedition.lcdui.Display.getDisplay(VelvoLio_2.instance).setCurrent(VelvoLio_2.menuList);
                }
                // The text typed by the user becomes the query for show.
                if (c.getCommandType() == Command.OK)
                {
                    query = searchField.getString();
                    show();
                }

                // Only resultList is a list using this listener, so the select command is assumed
                // to come from it.
                if (c == List.SELECT_COMMAND)
                {
                    switch (resultList.getSelectedIndex())
                    {
                        // Item 0 is the result itself; going back to the form shows it in the
                        // status item.
                        case 0:
                        {
                            javax.microedition.lcdui.Display.getDisplay(VelvoLio_2.instance).setCurrent(this);  
                            break;
                        }
                        case 1:
                        {
                            // The suggestion text is looked up as a new query; an unfilled slot is
                            // looked up as "Boş", which show lowercases first.
                            query = resultItem1;
                            show();
                            break;
                        }
                        case 2:
                        {
                            query = resultItem2;
                            show();
                            break;
                        }
                        case 3:
                        {
                            query = resultItem3;
                            show();
                            break;
                        }
                        case 4:
                        {
                            query = resultItem4;
                            show();
                            break;
                        }
                        case 5:
                        {
                            query = resultItem5;
                            show();
                            break;
                        }
                        default:
                            break;
                    }
                }
            }

        // Picks the table by the first letters, then searches for the encoded word,
        // shortening the parameter while nothing is found; word keeps the original input
        public String lookupWord(String query)
        {
            // Every call resets the search state, so nothing from an earlier lookup carries over.
            table = "";
            // "0" marks entry boundaries in every table; an entry is the separator, the encoded
            // word, then its translation.
            separator = "0";
            translation = "x";
            searching = true;
            found = false;
            word = query;

            // The table is chosen once, from the first one or two letters. For example, "al..."
            // uses WORD_CHUNK_A and "an..." uses WORD_CHUNK_B, since 'n' > 'm'. A first character
            // with no case, such as 'x' or a digit, leaves table empty, so the result is "x".
            switch (word.charAt(0))
            {
                // The second character always exists here, since show only calls this for queries
                // of two or more characters.
                case 'a':
                {
                    if (word.charAt(1) > 'm')
                    {
                        table = EncodedWordTables.WORD_CHUNK_B;
                    }
                    else
                    {
                        table = EncodedWordTables.WORD_CHUNK_A;
                    }
                    break;
                }
                case 'b':
                {
                    table = DictionaryTable.entriesB;
                    break;
                }
                case 'c':
                {
                    if (word.charAt(1) > 'n')
                    {
                        table = EncodedWordTables.WORD_CHUNK_D;
                    }
                    else
                    {
                        table = EncodedWordTables.WORD_CHUNK_C;
                    }
                    break;
                }
                case 'd':
                {
                    if (word.charAt(1) > 'h')
                    {
                        table = DictionaryTable.entriesDMore;
                    }
                    else
                    {
                        table = DictionaryTable.entriesD;
                    }
                    break;
                }
                case 'e':
                {
                    if ('o' < word.charAt(1))
                    {
                        table = DictionaryTable.entriesEMore;
                    }
                    else
                    {
                        table = DictionaryTable.entriesE;
                    }
                    break;
                }
                case 'f':
                {
                    if ('n' < word.charAt(1))
                    {
                        table = DictionaryTables.entriesPart2;
                    }
                    else
                    {
                        table = DictionaryTables.entriesPart1;
                    }
                    break;
                }
                case 'g':
                {
                    table = DictionaryTables.entriesPartG;
                    break;
                }
                case 'h':
                {
                    table = DictionaryTables.entriesPartH;
                    break;
                }
                case 'i':
                {
                    table = DictionaryTables.entriesPartI;
                    break;
                }
                case 'j':
                {
                    table = DictionaryTables.entriesPartJ;
                    break;
                }
                case 'k':
                {
                    table = WordTable.k;
                    break;
                }
                case 'l':
                {
                    table = DictionaryTable.entriesL;
                    break;
                }
                case 'm':
                {
                    if ('h' < word.charAt(1))
                    {
                        table = DictionaryTables.entriesPartM2;
                    }
                    else
                    {
                        table = DictionaryTables.entriesPartM1;
                    }
                    break;
                }
                case 'n':
                {
                    table = EncodedWordTables.WORD_CHUNK_E;
                    break;
                }
                case 'o':
                {
                    table = WordTable.o;
                    break;
                }
                case 'p':
                {
                    if ('m' < word.charAt(1))
                    {
                        table = WordTable.p2;
                    }
                    else
                    {
                        table = WordTable.p1;
                    }
                    break;
                }
                case 'q':
                {
                    table = WordTable.q;
                    break;
                }
                case 'r':
                {
                    table = WordTable.r;
                    break;
                }
                case 's':
                {
                    // Three ranges by the second letter: "sun" ('u' > 's') uses block three, "so"
                    // ('o' > 'j') block two and "sea" block one.
                    if ('s' < word.charAt(1))
                    {
                        table = DictionaryData.wordBlockThree;
                    }
                    else if ('j' < word.charAt(1))
                    {
                        table = DictionaryData.wordBlockTwo;
                    }
                    else
                    {
                        table = DictionaryData.wordBlockOne;
                    }
                    break;
                }
                case 't':
                {
                    if ('n' < word.charAt(1))
                    {
                        table = DictionaryData.wordBlockFive;
                    }
                    else
                    {
                        table = DictionaryData.wordBlockFour;
                    }
                    break;
                }
                case 'u':
                {
                    table = DictionaryData.wordBlockSix;
                    break;
                }
                case 'v':
                {
                    table = DictionaryData.wordBlockSeven;
                    break;
                }
                case 'w':
                {
                    table = WordTable.w;
                    break;
                }
                case 'y':
                {
                    table = WordTable.y;
                    break;
                }
                case 'z':
                {
                    table = WordTable.z;
                }
            }
            hasMore = false;
            while (searching)
            {
                // Encoded again on each pass because the query may have been shortened by one
                // character.
                encodedWord = encode(query);

                for (int i = 0; i < table.length(); i++)
                {
                    if (separator.equals(table.substring(i, i + 1)))
                    {
                        if (i + 1 + encodedWord.length() < table.length())
                        { 
                            // A prefix match: the first entry in table order whose text after the
                            // separator begins with the encoded query wins, and the translation is
                            // whatever follows those characters.
                            if (table.substring(i + 1, i + 1 + encodedWord.length()).equals(encodedWord))
                            {
                                // The translation runs to the next separator, or to the end of the
                                // table for the last entry.
                                for (int n = i + 1 + encodedWord.length(); n < table.length(); n++)
                                {
                                    if (separator.equals(table.substring(n, n + 1)))
                                    {
                                        translation = table.substring(i + 1 + encodedWord.length(), n);
                                        // Stops just before the closing separator at n, so the
                                        // suggestion loop finds that separator first and starts
                                        // with the following entry.
                                        scanIndex = n - 1;
                                        break;
                                    }
                                    else if (n == table.length() - 1)
                                    {
                                        translation = table.substring(i + 1 + encodedWord.length(), table.length());
                                        scanIndex = n - 1;
                                        break;
                                    }
                                }
                                found = true;
                                break;
                            }
                        }
                    }
                }
                // Shortens one character at a time down to three. For "walking" the tries are
                // "walking", "walkin", "walki", "walk" and "wal", all in the table chosen from the
                // original letters.
                if ((translation.equals("x")) && (query.length() > 3))
                {
                    query = query.substring(0, query.length() - 1);
                    searching = true;
                }
                else
                {
                    // A match, or a query of three characters or fewer, ends the search; hasMore
                    // is false here and only turns true below if a translation was found.
                    searching = false;
                    hasMore = false;
                    break;
                }
            }
            if (!translation.equals("x"))
            {
                hasMore = true;
            }
            // Collect up to five following entries as suggestions
            passIndex = 0;
            // Reset on every call so suggestions from an earlier lookup are never shown with a new
            // result or a failed one.
            resultItem1 = "Boş";
            resultItem2 = "Boş";
            resultItem3 = "Boş";
            resultItem4 = "Boş";
            resultItem5 = "Boş";
            // hasMore is never cleared inside, so the loop ends only when passIndex reaches 5.
            // Passes that find no further separator still count.
            while ( hasMore)
            {
                if (passIndex < 5)
                    {
                        for (int m = scanIndex; m < table.length(); m++)
                        {

                            // The first separator from scanIndex ends the current entry; the text
                            // after it up to "=" is the next entry's word.
                            if ((separator.equals(table.substring(m, m + 1))))
                            {
                                if (m + 1 < table.length())
                                {
                                    //peek the beginning of next line
                                    for (int n = m + 1; n < table.length(); n++)
                                    {
                                        if ("=".equals(table.substring(n, n + 1)))
                                        {
                                            // Only the slot matching this pass receives new text,
                                            // but every slot is decoded on each pass, including
                                            // slots already decoded and those still "Boş".
                                            if (passIndex == 0)
                                            {
                                                resultItem1 = table.substring(m + 1, n);
                                            }
                                            resultItem1 = decode(resultItem1);
                                            if (passIndex == 1)
                                            {
                                                resultItem2 = table.substring(m + 1, n);
                                            }
                                            resultItem2 = decode(resultItem2);
                                            if (passIndex == 2)
                                            {
                                                resultItem3 = table.substring(m + 1, n);
                                            }
                                            resultItem3 = decode(resultItem3);
                                            if (passIndex == 3)
                                            {
                                                resultItem4 = table.substring(m + 1, n);
                                            }
                                            resultItem4 = decode(resultItem4);
                                            if (passIndex == 4)
                                            {
                                                resultItem5 = table.substring(m + 1, n);
                                            }
                                            resultItem5 = decode(resultItem5);
                                            // Resumes past the "=" of the entry just taken, so the
                                            // next pass finds the separator after that entry's
                                            // translation.
                                            scanIndex = n + 2;
                                            break;
                                        }
                                    }
                                    break;
                                }
                                else
                                {
                                    break;
                                }
                            }
                        }
                  }
                  else
                  {
                      break;
                  }
                  passIndex++;
                }

                // On a match the field shows the possibly shortened query that matched, which show
                // then uses in the status text; otherwise it shows the original input.
                if (found)
                {
                    searchField.setString(query);
                }
                else
                {
                    searchField.setString(word);
                }

                // Still encoded, or "x" when nothing matched; show decodes it.
                return translation;
        }
}
