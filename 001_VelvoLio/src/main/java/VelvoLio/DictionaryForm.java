/*
 * Looks up a Turkish word in compressed dictionary text and shows its English meaning along with
 * the five headwords that follow it. The OK command folds Turkish capitals to lower case and calls
 * show. Show runs islemeBirincil, which picks a text block from the first one or two letters,
 * encodes the word with security and searches the block. On a miss it retries with shorter
 * prefixes. A hit is decoded and put on a six-item list, and picking an item re-enters show, so
 * the search fields act as state shared between calls.
 */
package VelvoLio;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public class DictionaryForm extends Form implements CommandListener {
	List liste;
	/**
	 * Static, so every DictionaryForm shares one text field; islemeBirincil writes the matched
	 * word back into it.
	 */
	static TextField tfKelime;
	String sozluk;
	String separator;
	String anlam;
	String girilenKelime;
	String kelime;
	boolean devam;
	boolean bulundu;
	StringItem sonuc2 = new StringItem("", "");
	String yaz;
	String sb;
	String cozulmus;
	boolean cozmeKopya;
	int cozmeAdim;
	String sifreli;
	boolean sifreKopya;
	int sifreAdim;
	String i1 = "Boş";
	String i2 = "Boş";
	String i3 = "Boş";
	String i4 = "Boş";
	String i5 = "Boş";
	String i6 = "Boş";
	/**
	 * Position in sozluk where the scan for the next headword starts; a hit sets it and each
	 * collected neighbour advances it.
	 */
	int kaydirma;
	int alt;
	boolean bulundu2;
	/**
	 * Pair table: the two characters at 2p and 2p+1 correspond to the single character at index p
	 * of diziIki, giving 34 entries in all.
	 */
	String diziBir = "toermameanenrela4k5kcoalleteonlitietiseskarainarasurtaorde2 ,  () = ";
	String diziIki = "23456789LPQUVWXZ?*+<>@[_{}|:;~,()=";

	public DictionaryForm() {
		super("Turkish > English");
		try {
			initUi();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	private void initUi() throws Exception {
		this.setCommandListener(this);
		this.addCommand(new Command("Menü", Command.HELP, 10));
		this.addCommand(new Command("Çevir", Command.OK, 1));
		tfKelime = new TextField("", "", 20, TextField.ANY);
		this.append(tfKelime);
		sonuc2.setText("(Sözcüğü yazınız ve Çevir tuşuna basarak bekleyiniz !)");
		this.append(sonuc2);
	}

	public String islemeBirincil(String w) {
		sozluk = "";
		separator = "0";
		anlam = "x";
		devam = true; // kelime kısaltılarak aramaya devam edilecek mi
		bulundu = false;// bulundu boolean degıskenı.
		girilenKelime = w;
		// The first letter, and for split letters a comparison of the second, picks the block to
		// search; a first letter with no case leaves sozluk empty, so nothing matches and "x" is
		// returned.
		switch (w.charAt(0)) {
		case 'a':
			if (w.charAt(1) > 'r') {
				sozluk = EncodedDictionary.entriesAb;
			} else {
				sozluk = EncodedDictionary.entriesAa;
			}
			// ç and ğ have char values above 'r', so they are sent back to the first block
			// explicitly.
			if (w.charAt(1) == 'ç') {
				sozluk = EncodedDictionary.entriesAa;
			}
			if (w.charAt(1) == 'ğ') {
				sozluk = EncodedDictionary.entriesAa;
			}
			break;
		case 'b':
			if (w.charAt(1) > 'h') {
				sozluk = EncodedDictionary.entriesBb;
			} else {
				sozluk = EncodedDictionary.entriesBa;
			}
			break;
		case 'c':
			sozluk = EncodedDictionary.entriesC;
			break;
		case 'ç':
			sozluk = WordData.cWordBlock;
			break;
		case 'd':
			if (w.charAt(1) > 'h') {
				sozluk = EncodedDictionary.entriesDb;
			} else {
				sozluk = EncodedDictionary.entriesDa;
			}
			break;
		case 'e':
			sozluk = WordData.eWordBlock;
			break;
		case 'f':
			sozluk = WordData.fWordBlock;
			break;
		case 'g':
			if (w.charAt(1) > 'n') {
				sozluk = WordData.g2WordBlock;
			} else {
				sozluk = WordData.g1WordBlock;
			}
			// ı has a char value above 'n', so it is sent to the first g block rather than the
			// second.
			if (w.charAt(1) == 'ı') {
				sozluk = WordData.g1WordBlock;
			}
			break;
		case 'h':
			sozluk = WordData.hWordBlock;
			break;
		case 'ı':
			sozluk = EncodedDictionary.entriesDotlessI;
			break;
		case 'i':
			sozluk = EncodedDictionary.entriesI;
			break;
		case 'j':
			sozluk = EncodedDictionary.entriesJ;
			break;
		case 'k':
			if (w.charAt(1) > 'n') {
				sozluk = EncodedDictionary.entriesKc;
			} else if (w.charAt(1) > 'd') {
				sozluk = EncodedDictionary.entriesKb;
			} else {
				sozluk = EncodedDictionary.entriesKa;
			}
			// The same applies to ı after k, which would otherwise land in the last k block.
			if (w.charAt(1) == 'ı') {
				sozluk = EncodedDictionary.entriesKb;
			}
			break;
		case 'l':
			sozluk = WordData.lWordBlock;
			break;
		case 'm':
			if (w.charAt(1) > 'h') {
				sozluk = EncodedDictionary.entriesMb;
			} else {
				sozluk = EncodedDictionary.entriesMa;
			}
			break;
		case 'n':
			sozluk = EncodedDictionary.entriesN;
			break;
		case 'o':
			sozluk = EncodedDictionary.entriesO;
			break;
		case 'ö':
			sozluk = EncodedDictionary.entriesOUmlaut;
			break;
		case 'p':
			sozluk = EncodedDictionary.entriesP;
			break;
		case 'r':
			sozluk = EncodedDictionary.entriesR;
			break;
		case 's':
			if (w.charAt(1) > 'f') {
				sozluk = EncodedDictionary.entriesSb;
			} else {
				sozluk = EncodedDictionary.entriesSa;
			}
			break;
		case 'ş':
			sozluk = WordData.sWordBlock;
			break;
		case 't':
			if (w.charAt(1) > 'd') {
				sozluk = EncodedDictionary.entriesTb;
			} else {
				sozluk = EncodedDictionary.entriesTa;
			}
			break;
		case 'u':
			sozluk = EncodedDictionary.entriesU;
			break;
		case 'ü':
			sozluk = EncodedDictionary.entriesUUmlaut;
			break;
		case 'v':
			sozluk = EncodedDictionary.entriesV;
			break;
		case 'y':
			if (w.charAt(1) > 'd') {
				sozluk = EncodedDictionary.entriesYb;
			} else {
				sozluk = EncodedDictionary.entriesYa;
			}
			break;
		case 'z':
			sozluk = EncodedDictionary.entriesZ;
			break;
		}
		bulundu2 = false;
		while (devam) {
			// The key is encoded the same way as the stored text, so the comparison runs on
			// compressed strings.
			kelime = security(w);

			for (int i = 0; i < sozluk.length(); i++) {
				// An entry starts after each "0" separator; the encoded key only needs to be a
				// prefix of the stored text, and the meaning runs from the end of the key to the
				// next separator or to the end of the block.
				if (separator.equals(sozluk.substring(i, i + 1))) {
					if (i + 1 + kelime.length() < sozluk.length()) {
						if (sozluk
								.substring(i + 1, i + 1 + kelime.length())
								.equals(kelime)) {
							for (int k = i + 1 + kelime.length(); k < sozluk
									.length(); k++) {
								if (separator.equals(sozluk.substring(k,
										k + 1))) {
									anlam = sozluk.substring(i + 1
											+ kelime.length(), k);
									// After a separator end, kaydirma points one character before
									// that separator, so the neighbour scan below reaches it
									// first.
									kaydirma = k - 1;
									break;
								} else if (k == sozluk.length() - 1) {
									anlam = sozluk.substring(i + 1
											+ kelime.length(), sozluk.length());
									kaydirma = k - 1;
									break;
								}
							}
							bulundu = true;
							break;
						}
					}
				}
			}

			// On a miss, the last letter is dropped and the search runs again while the word is
			// longer than three letters; for example "kitap" tries "kitap", "kita", then "kit" and
			// stops.
			if (anlam.equals("x")) {
				if (w.length() > 3) {
					w = w.substring(0, w.length() - 1);
					devam = true;
				} else {
					devam = false;
					bulundu2 = false;
					break;
				}
			} else {
				devam = false;
				bulundu2 = false;
				break;

			}

		}
		if (!anlam.equals("x")) {
			bulundu2 = true;
		}
		alt = 0;
		i2 = "Boş";
		i3 = "Boş";
		i4 = "Boş";
		i5 = "Boş";
		i6 = "Boş";

		// bulunan kelimeden sonraki beş kelime seçenek olarak alınır
		while (bulundu2 && alt < 5) {
			// Each pass takes the first separator at or after kaydirma and uses the text between
			// it and the next "=" as a headword; kaydirma then moves two past that "=". If no "="
			// follows, the slot keeps "Boş" and kaydirma stays put.
			for (int j = kaydirma; j < sozluk.length(); j++) {
				if (separator.equals(sozluk.substring(j, j + 1))) {
					if (j + 1 < sozluk.length()) {
						for (int k = j + 1; k < sozluk.length(); k++) {
							if ("=".equals(sozluk.substring(k, k + 1))) {
								if (alt == 0) {
									i2 = sozluk.substring(j + 1, k);
								}
								i2 = decode(i2);
								if (alt == 1) {
									i3 = sozluk.substring(j + 1, k);
								}
								i3 = decode(i3);
								if (alt == 2) {
									i4 = sozluk.substring(j + 1, k);
								}
								i4 = decode(i4);
								if (alt == 3) {
									i5 = sozluk.substring(j + 1, k);
								}
								i5 = decode(i5);
								if (alt == 4) {
									i6 = sozluk.substring(j + 1, k);
								}
								i6 = decode(i6);
								kaydirma = k + 2;
								break;
							}
						}
					}
					break;
				}
			}
			alt++;

		}
		// A hit leaves the shortened word that matched in the field, so show can prefix it to the
		// meaning; a miss restores the typed word.
		if (bulundu == true) {
			this.tfKelime.setString(w);
		} else {
			this.tfKelime.setString(girilenKelime);
		}
		return anlam;

	}

	// diziIki'deki tek karakterleri diziBir'deki iki harfli karşılıklarına açar
	public String decode(String kelimeUc) {
		cozmeAdim = 0;

		// Undoes security by walking the table backwards from index 33 down to 0, so the
		// substitutions made last are expanded first; indices 30 to 33 are expanded here but never
		// produced by security.
		while (cozmeAdim < 34) {
			cozulmus = "";
			for (int n = 0; n < kelimeUc.length(); n++) {
				cozmeKopya = true;
				if (n < kelimeUc.length()) {
					if (diziIki.substring(33 - cozmeAdim, 33 - cozmeAdim + 1).equals(
							kelimeUc.substring(n, n + 1))) {
						cozulmus = cozulmus.concat(diziBir.substring(
								(33 - cozmeAdim) * 2, (33 - cozmeAdim) * 2 + 2));
						cozmeKopya = false;
					} else {
						cozulmus = cozulmus.concat(kelimeUc
								.substring(n, n + 1));
					}
				} else {
					if (cozmeKopya) {

						cozulmus = cozulmus.concat(kelimeUc
								.substring(n, n + 1));
					}
				}
			}
			kelimeUc = cozulmus;
			cozmeAdim++;
		}
		return cozulmus;
	}

	// diziBir'deki iki harfli parçaları diziIki'deki tek karakterlere sıkıştırır
	public String security(String kelimeBir) {
		sifreAdim = 0;

		// Pass p scans left to right and replaces each non-overlapping occurrence of pair p with
		// table character p; only the first 30 pairs are applied, and later passes also see
		// characters that earlier passes produced.
		while (sifreAdim < 30) {
			sifreli = "";
			for (int n = 0; n < kelimeBir.length(); n++) {
				sifreKopya = true;

				if (n < kelimeBir.length() - 1) {
					if (diziBir.substring(sifreAdim * 2, sifreAdim * 2 + 2).equals(
							kelimeBir.substring(n, n + 2))) {
						sifreli = sifreli.concat(diziIki
								.substring(sifreAdim, sifreAdim + 1));
						// Skips the second character of the pair just consumed.
						n++;
						sifreKopya = false;
					} else {
						sifreli = sifreli.concat(kelimeBir
								.substring(n, n + 1));

					}
				} else {
					if (sifreKopya) {

						sifreli = sifreli.concat(kelimeBir.substring(n,
								n + 1));
					}
				}
			}
			kelimeBir = sifreli;
			sifreAdim++;

		}

		return sifreli;
	}

	public void itemStateChanged(Item item) {

	}

	void show() {
		yaz = yaz.toLowerCase();

		// Only input of at least two characters is searched, which also keeps the charAt(1) reads
		// in islemeBirincil in range.
		if (yaz.hashCode() != "".hashCode() && yaz.length() > 1) {
			System.gc();
			sonuc2.setText("Aranıyor...");

			sb = islemeBirincil(yaz);
			if (sb.equals("x")) {
				sb = "Sözcük bulunamadı.";
				sonuc2.setText(yaz + "=" + "\n" + sb);
				this.tfKelime.setString("");
				// A failed pick from liste shows the form and its message too. The form itself
				// is not set again, which would drop its text field's focus.
				if (!isShown()) {
					Display.getDisplay(VelvoLio_2.instance).setCurrent(this);
				}
			} else {
				sb = decode(sb);
				// After decoding, a leading "=" means the searched word ended where the stored
				// headword ends. Otherwise the result begins with the rest of a longer headword,
				// which is appended to the field text.
				if (sb.startsWith("=")) {
					sonuc2.setText(tfKelime.getString() + "=" + "\n"
							+ sb.substring(2, sb.length()));
					i1 = tfKelime.getString() + "="
							+ sb.substring(2, sb.length());
				} else {
					sonuc2.setText(tfKelime.getString() + "\n" + sb);
					i1 = tfKelime.getString() + sb;
				}
				// A fresh list is built on every hit: item 0 is the found entry and items 1 to 5
				// are the neighbours, matching the indices handled in commandAction.
				liste = new List("Seçenekler", List.IMPLICIT);
				liste.append(i1, null);
				liste.append(i2, null);
				liste.append(i3, null);
				liste.append(i4, null);
				liste.append(i5, null);
				liste.append(i6, null);
				liste.setCommandListener(this);
				Display.getDisplay(VelvoLio_2.instance).setCurrent(liste);
				this.tfKelime.setString("");
			}
		} else {
			sonuc2.setText("Lütfen sözcüğü yazınız !");
		}
	}

	public void commandAction(Command c, Displayable d) {
		// HELP is the "Menü" command and switches to the shared menu list.
		if (c.getCommandType() == Command.HELP) {

			Display.getDisplay(VelvoLio_2.instance)
					.setCurrent(VelvoLio_2.menuList);
		}
		if (c.getCommandType() == Command.OK) {
			yaz = tfKelime.getString();
			yaz = yaz.replace('Ğ', 'ğ');
			yaz = yaz.replace('Ü', 'ü');
			yaz = yaz.replace('Ş', 'ş');
			yaz = yaz.replace('İ', 'i');
			yaz = yaz.replace('I', 'ı');
			yaz = yaz.replace('Ö', 'ö');
			yaz = yaz.replace('Ç', 'ç');

			yaz = yaz.toLowerCase();

			show();
		}

		// Selections come from the result list: index 0 returns to the form, and indices 1 to 5
		// look up the chosen neighbour, which show lowercases again.
		if (c == List.SELECT_COMMAND) {
			switch (liste.getSelectedIndex()) {
			case 0:
				Display.getDisplay(VelvoLio_2.instance).setCurrent(this);
				break;
			case 1:
				yaz = i2;

				show();
				break;
			case 2:
				yaz = i3;
				show();
				break;
			case 3:
				yaz = i4;
				show();
				break;
			case 4:
				yaz = i5;
				show();
				break;
			case 5:
				yaz = i6;
				show();
				break;

			}
		}
	}
}
